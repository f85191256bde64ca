package com.britebex.book.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of one image preview page. The page binding only sets its picture, so it is a plain
 * image view.
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
