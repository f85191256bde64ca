package com.britebex.book.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.britebex.book.R;

import java.io.File;

/**
 * Loads the app's pictures (answer images and signatures, attachments, note posts, employee
 * photos, picked files) into image views through Glide. A value may be a web URL or a path on the
 * device; a missing picture shows the placeholder.
 */
public class GlideSupport {

    private static Object source(String value) {
        if (value != null && value.startsWith("/")) return new File(value);
        return value;
    }

    private static void load(Context context, String value, ImageView imageView) {
        Glide.with(context).load(source(value)).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder).into(imageView);
    }

    public static void loadQuestionImage(Context context, String imageUrl, ImageView imageView) {
        load(context, imageUrl, imageView);
    }

    public static void loadAttachedMediaImage(String mediaUrl, ImageView imageView) {
        load(imageView.getContext(), mediaUrl, imageView);
    }

    public static void loadEmployeeImage(Context context, String imageUrl, ImageView imageView) {
        load(context, imageUrl, imageView);
    }

    public static void loadPostImage(Context context, String imageUrl, ImageView imageView) {
        load(context, imageUrl, imageView);
    }

    public static void loadSdcardImage(Context context, String imagePath, ImageView imageView) {
        load(context, imagePath, imageView);
    }

    public static void loadImageAsBitmap(String imageUrl, ImageView imageView) {
        Glide.with(imageView.getContext()).asBitmap().load(source(imageUrl)).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder).into(imageView);
    }

    public static void loadImageAsDrawable(String imageUrl, ImageView imageView) {
        Glide.with(imageView.getContext()).asDrawable().load(source(imageUrl)).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder).into(imageView);
    }
}
