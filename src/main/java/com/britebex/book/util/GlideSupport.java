package com.britebex.book.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads pictures into image views through Glide: files on the device, people's photos, the
 * pictures attached to posts, and the answer pictures, signatures and attachments of tasks and
 * corrective actions (a web URL or a path on the device).
 */
public class GlideSupport {

    public static void loadSdcardImage(Activity activity, String filePath, ImageView imageView) {
        Glide.with(activity).load(new File(filePath)).into(imageView);
    }

    public static void loadEmployeeImage(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load(imageUrl).into(imageView);
    }

    public static void loadPostImage(Activity activity, String imageUrl, ImageView imageView) {
        Glide.with(activity).load(imageUrl).into(imageView);
    }

    private static Object source(String value) {
        return value != null && value.startsWith("/") ? new File(value) : value;
    }

    public static void loadQuestionImage(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load(source(imageUrl)).into(imageView);
    }

    public static void loadAttachedMediaImage(String mediaUrl, ImageView imageView) {
        Glide.with(imageView.getContext()).load(source(mediaUrl)).into(imageView);
    }

    public static void loadImageAsBitmap(String imageUrl, ImageView imageView) {
        Glide.with(imageView.getContext()).asBitmap().load(source(imageUrl)).into(imageView);
    }

    public static void loadImageAsDrawable(String imageUrl, ImageView imageView) {
        Glide.with(imageView.getContext()).asDrawable().load(source(imageUrl)).into(imageView);
    }
}
