package com.britebex.book.notes.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The notes' round person picture: the login module's CircularImageView under the name the notes
 * layouts and bindings use.
 */
public class CircularImageView extends com.britebex.app.login.views.CircularImageView {

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
