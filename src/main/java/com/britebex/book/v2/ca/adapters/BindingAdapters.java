/*
 * Static helpers that apply a value to a view: a profile picture and name from an employee record,
 * a drawable or background resource, an image loaded from a URL through GlideSupport, or a
 * drawable placed left of a TextView's text.
 */
package com.britebex.book.v2.ca.adapters;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.britebex.app.login.views.CircularImageView;
import com.britebex.book.util.GlideSupport;
import com.britebex.book.v2.ca.models.response.CaListResponse;

public class BindingAdapters {

    /**
     * A null record leaves the current image untouched.
     */
    public static void setUserImage(CircularImageView ivProfileImage, CaListResponse.ResEmp resEmp) {
        if (resEmp != null)
            ivProfileImage.setUserImage(resEmp.getImageUrl(), resEmp.getName());
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void loadImage(ImageView imageView, String imageUrl) {
        GlideSupport.loadImageAsBitmap(imageUrl, imageView);
    }

    public static void setDrawableLeft(TextView textView, int drawableResId) {
        Drawable drawable = textView.getContext().getDrawable(drawableResId);
        // The drawable keeps its intrinsic size, and the top, right and bottom drawables are
        // cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setImgResource(ViewGroup viewGroup, int resId) {
        viewGroup.setBackgroundResource(resId);
    }
}
