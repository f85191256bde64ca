/*
 * Wraps R.layout.activity_splash, whose root LinearLayout is the only view it holds. inflate
 * builds the tree without attaching it, adds it to the parent if asked, and passes it to bind.
 */
package com.britebex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britebex.book.R;

import java.util.Objects;

/**
 * A view binding class for the layout {@code R.layout.activity_splash}
 */
@SuppressWarnings("unused")
public final class ActivitySplashBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivitySplashBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if(attachToParent) {
            // A non-null parent is needed when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull final View rootView) {
        // Null is rejected with a message naming rootView; a root of any other view type fails the
        // cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivitySplashBinding((LinearLayout) rootView);
    }
}
