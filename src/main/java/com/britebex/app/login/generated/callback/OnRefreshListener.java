package com.britebex.app.login.generated.callback;

/**
 * Pull-to-refresh listener of the data-binding layouts: forwards a refresh to the binding with
 * the id of the layout it was set on.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
