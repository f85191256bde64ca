package com.britebex.book.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Loads pictures into image views through Glide: files on the device, people's photos and the
 * pictures attached to posts.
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
}
