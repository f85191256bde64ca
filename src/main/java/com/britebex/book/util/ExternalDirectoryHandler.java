package com.britebex.book.util;

import com.britebex.book.managers.BookAppManager;

import java.io.File;

/**
 * Gives access to the app's external files directory.
 */
public class ExternalDirectoryHandler {

    public static File getExternalFilesDir() {
        // May return null when shared storage is unavailable.
        return BookAppManager.Companion.getAppInstance().getExternalFilesDir(null);
    }
}
