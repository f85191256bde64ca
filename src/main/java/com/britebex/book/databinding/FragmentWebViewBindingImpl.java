/*
 * Keeps the visibility of the web view and the no-help text in step with the view model's
 * urlToLoad. The web view shows when the string is non-empty, and the text shows otherwise.
 * Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and applies both visibilities.
 * Bit 0x1 marks a new view model and 0x2 marks a full invalidate.
 */
package com.britebex.book.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    /**
     * Both are null because the layout has no included layouts and no views known by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views. The casts below show index 0 is the root
        // FrameLayout, 1 the web view and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoHelp.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass applies visibilities even with no model. A null model
        // gives length 0, so the text is shown and the web view is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x2, which alone passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 48, so the caller learns this binding has no such
        // variable.
        boolean variableSet = true;
        // 48 is the BR id of webViewFragmentViewModel
        if (48 == variableId) {
            setWebViewFragmentViewModel((com.britebex.book.webview.viewmodel.WebViewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewFragmentViewModel(@Nullable com.britebex.book.webview.viewmodel.WebViewFragmentViewModel WebViewFragmentViewModel) {
        this.mWebViewFragmentViewModel = WebViewFragmentViewModel;
        synchronized(this) {
            // OR keeps a pending invalidate bit while adding the model bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told first, then a rebind is queued.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String webViewFragmentViewModelUrlToLoad = null;
        com.britebex.book.webview.viewmodel.WebViewFragmentViewModel webViewFragmentViewModel = mWebViewFragmentViewModel;
        int webViewFragmentViewModelUrlToLoadLengthGt0ViewVISIBLEViewGONE = 0;
        int webViewFragmentViewModelUrlToLoadLengthGt0ViewGONEViewVISIBLE = 0;
        int javaLangStringUrlToLoadLength = 0;
        boolean javaLangStringUrlToLoadLengthGt0 = false;

        // Either a new model (0x1) or a full invalidate (0x2) forces the visibilities to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (webViewFragmentViewModel != null) {
                    // read webViewFragmentViewModel.urlToLoad
                    webViewFragmentViewModelUrlToLoad = webViewFragmentViewModel.getUrlToLoad();
                }

                // read webViewFragmentViewModel.urlToLoad.length()
                javaLangStringUrlToLoadLength = webViewFragmentViewModelUrlToLoad != null ? webViewFragmentViewModelUrlToLoad.length() : 0;

                // read webViewFragmentViewModel.urlToLoad.length() > 0
                javaLangStringUrlToLoadLengthGt0 = (javaLangStringUrlToLoadLength) > (0);

                // Example: urlToLoad "abc" has length 3 > 0, giving the web view VISIBLE and the
                // text GONE. A null model, null string or "" gives length 0, which reverses them.
                if( javaLangStringUrlToLoadLengthGt0 ) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                webViewFragmentViewModelUrlToLoadLengthGt0ViewVISIBLEViewGONE = ((javaLangStringUrlToLoadLengthGt0) ? (View.VISIBLE) : (View.GONE));
                webViewFragmentViewModelUrlToLoadLengthGt0ViewGONEViewVISIBLE = ((javaLangStringUrlToLoadLengthGt0) ? (View.GONE) : (View.VISIBLE));
        }
        // The same mask guards the writes because otherwise the locals still hold 0, which equals
        // View.VISIBLE, and would show both views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvNoHelp.setVisibility(webViewFragmentViewModelUrlToLoadLengthGt0ViewGONEViewVISIBLE);
            this.webView.setVisibility(webViewFragmentViewModelUrlToLoadLengthGt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
