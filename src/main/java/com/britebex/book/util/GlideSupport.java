package com.britebex.book.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.britebex.book.R;

import java.io.File;

/**
 * Loads pictures into image views through Glide: server URLs, files on the device and attachment
 * thumbnails, with the placeholder picture while loading or on failure.
 */
public class GlideSupport {

    public static void loadSdcardImage(Activity activity, String path, ImageView imageView) {
        Glide.with(imageView).load(new File(path)).placeholder(R.drawable.ic_placeholder).into(imageView);
    }

    public static void loadEmployeeImage(Context context, String url, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).circleCrop().into(imageView);
    }

    public static void loadPostImage(Activity activity, String url, ImageView imageView) {
        loadImageAsDrawable(url, imageView);
    }

    public static void loadQuestionImage(Activity activity, String url, ImageView imageView) {
        loadImageAsDrawable(url, imageView);
    }

    public static void loadAttachedMediaImage(String pathOrUrl, ImageView imageView) {
        loadImageAsDrawable(pathOrUrl, imageView);
    }

    public static void loadImageAsBitmap(String url, ImageView imageView) {
        Glide.with(imageView).asBitmap().load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(imageView);
    }

    public static void loadImageAsDrawable(String url, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(imageView);
    }
}
