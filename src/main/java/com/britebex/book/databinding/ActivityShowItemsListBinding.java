/*
 * Finds the views of R.layout.activity_show_items_list by id and wraps them: inflate builds the
 * tree and hands it to bind. bind finds the included header, binding it with
 * BackbuttonHeaderBinding, and the fragment container FrameLayout. A missing view aborts with a
 * NullPointerException that names its resource id.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.britebex.book.R;

/**
 * A view binding class for the layout {@code R.layout.activity_show_items_list}
 */
@SuppressWarnings("unused")
public final class ActivityShowItemsListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BackbuttonHeaderBinding header;

    @NonNull
    public final FrameLayout layFragmentContainer;

    private ActivityShowItemsListBinding(@NonNull final RelativeLayout rootView,
            @NonNull final BackbuttonHeaderBinding header,
            @NonNull final FrameLayout layFragmentContainer) {
        this.rootView = rootView;
        this.header = header;
        this.layFragmentContainer = layFragmentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowItemsListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowItemsListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout params; with
        // attachToParent true the parent must be non-null, or addView throws.
        final View root = inflater.inflate(R.layout.activity_show_items_list, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowItemsListBinding bind(@NonNull final View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Leaving this labelled block, either by the break or by falling out when the header is
        // absent, reaches the throw with id naming the view that was not found.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                final BackbuttonHeaderBinding binding_header = BackbuttonHeaderBinding.bind(header);
                // id is moved forward before each lookup; for example, if the header is found but
                // the container is missing, the message names lay_fragment_container.
                id = R.id.lay_fragment_container;
                FrameLayout layFragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (layFragmentContainer != null) {
                    // The root must be a RelativeLayout, or this cast throws ClassCastException.
                    return new ActivityShowItemsListBinding((RelativeLayout) rootView, binding_header, layFragmentContainer);
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
