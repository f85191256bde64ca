/*
 * Returns a Uri for a file: a plain file Uri on API 23 and below, and a FileProvider content Uri
 * under the app's authority above that. From API 24, file Uris may not be exposed to other apps.
 */
package com.britebex.book.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUri {

    public static Uri getUri(Context context, File imageSaveFile){

        if(Build.VERSION.SDK_INT<=23){
            return  Uri.fromFile(imageSaveFile);
        }else {
            return  FileProvider.getUriForFile(context, "com.britebex.book.fileprovider", imageSaveFile);

        }

    }
}
