package com.britebex.book.util;

import android.content.Context;
import android.util.AttributeSet;

import com.britebex.app.login.views.CircularImageView;

/**
 * The signed-in employee's round picture in the main header and the drawer: the photo, or the
 * initials of the name until there is one.
 */
public class CustomImageView extends CircularImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserImage(String imageUrl, String name, Context context) {
        setUserImage(imageUrl, name);
    }
}
