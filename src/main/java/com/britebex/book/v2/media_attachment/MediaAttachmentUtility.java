/*
 * Builds file names and sizes for media attachments and copies content from a content Uri into a
 * local folder. getPdfFilePathFromURI ties the parts together: it takes a display name through
 * getFileName and getFileNameFromUri, rejects any target that resolves outside the folder, then
 * streams the bytes with copy and copyStream. The other helpers stand alone: timestamp file names
 * per media type, readable size strings and MIME lookup by extension.
 */
package com.britebex.book.v2.media_attachment;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Date;

public class MediaAttachmentUtility {

  /**
   * Chunk size shared by the read buffer and both buffered stream wrappers in copyStream.
   */
  private static final int BUFFER_SIZE = 2048;

  /**
   * The name is the current time in milliseconds plus an extension picked by type, so calls in the
   * same millisecond give the same file.
   */
  public static File getFileName(File fileFolder, MediaAttachmentType attachmentType) throws IllegalArgumentException {
    switch (attachmentType) {
      case TYPE_VIDEO:
        return new File(fileFolder, new Date().getTime() + ".mp4");
      case TYPE_IMAGE:
        return new File(fileFolder, new Date().getTime() + ".jpeg");
      case TYPE_PDF:
        return new File(fileFolder, new Date().getTime() + ".pdf");
      case TYPE_AUDIO:
        return new File(fileFolder, new Date().getTime() + ".m4a");
    }

    throw new IllegalArgumentException("Not a valid media type.");
  }

  /**
   * Zero or negative sizes return "0" with no unit.
   */
  public static String getFileSize(long size) {
    if (size <= 0) return "0";
    final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
    // The unit index is the floor of log base 1024 of the size, e.g. 1536 gives 1.06, so 1, and
    // the result is 1536/1024 = "1.5 KB".
    int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
    return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
  }

  /**
   * The extension comes from the URL-style path, and the MimeTypeMap lookup returns null for
   * extensions it does not know.
   */
  public static String getMediaMimeType(String path) {
    String extension = MimeTypeMap.getFileExtensionFromUrl(path);
    return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
  }

  /**
   * Returns the absolute path of the local copy, or null when no name can be found, the name
   * escapes the folder, or the copy did not produce a file.
   */
  public static String getPdfFilePathFromURI(Context mContext, String mFolderPath, Uri contentUri) {
    //copy file and send new file path
    String fileName = getFileName(mContext, contentUri);
    if (!TextUtils.isEmpty(fileName)) {
      File copyFile = new File(mFolderPath + File.separator + fileName);
      if (!isInsideFolder(new File(mFolderPath + File.separator), copyFile)) {
        return null;
      }
      // copy removes a copy that failed, so the path is returned only for a whole file.
      copy(mContext, contentUri, copyFile);
      return copyFile.exists() ? copyFile.getAbsolutePath() : null;
    }
    return null;
  }

  /**
   * Compares canonical paths, so "..", "." and symbolic links are resolved before the prefix
   * check, and a failure to resolve counts as outside.
   */
  private static boolean isInsideFolder(File folder, File file) {
    try {
      String base = folder.getCanonicalPath();
      // The trailing separator keeps a sibling such as "/data/docs2" from matching the base
      // "/data/docs".
      if (!base.endsWith(File.separator)) {
        base = base + File.separator;
      }
      return file.getCanonicalPath().startsWith(base);
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * Leading slash lets callers append the result straight to a directory path.
   */
  public static String getAudioFileName() {
    return "/Media-" + System.currentTimeMillis() + ".m4a";
  }

  public static String getFileName(Context mContext, Uri uri) {
    if (uri == null) return null;
    String fileName = null;
    String path = uri.toString();
    if (path.startsWith("content://")) {
      fileName = getFileNameFromUri(mContext, uri);
      if (fileName != null) {
        fileName = fileName.replaceAll(" ", " ");
      }
      return fileName;
    }
    if (path == null) return null;
    int cut = path.lastIndexOf('/');
    if (cut != -1) {
      fileName = path.substring(cut + 1);
    }
    if (fileName != null) {
      fileName = fileName.replaceAll(" ", " ");
    }
    return fileName;
  }

  /**
   * Reads only the first row and returns null when there is no row or no DISPLAY_NAME column; the
   * cursor is closed on every path.
   */
  public static String getFileNameFromUri(Context mContext, Uri uri) {
    Cursor cursor = null;
    try {
      cursor = mContext.getContentResolver().query(uri, null, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        if (index == -1) {
          return null;
        }
        return cursor.getString(index);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * A null stream from the resolver returns early without creating the destination file.
   */
  public static void copy(Context mContext, Uri sourceUri, File destination) {
    InputStream in = null;
    OutputStream out = null;
    try {
      in = mContext.getContentResolver().openInputStream(sourceUri);
      if (in == null) {
        return;
      }
      out = new FileOutputStream(destination);
      copyStream(in, out);
      in.close();
      out.close();
    } catch (IOException e) {
      e.printStackTrace();
      destination.delete();
    } catch (Exception e) {
      e.printStackTrace();
      destination.delete();
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          Log.e(String.valueOf(e.getMessage()), String.valueOf(e));
        }
      }
    }
  }

  /**
   * Returns the number of bytes copied. Both streams are closed here even on failure, so callers
   * must not reuse them afterwards.
   */
  public static int copyStream(InputStream input, OutputStream output)
    throws Exception {
    byte[] buffer = new byte[BUFFER_SIZE];

    BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
    BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
    int count = 0, n = 0;
    try {
      // Only the n bytes actually read are written, since the last read usually fills the buffer
      // only in part.
      while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
        out.write(buffer, 0, n);
        count += n;
      }
      out.flush();
    } finally {
      try {
        out.close();
      } catch (IOException e) {
        Log.e(e.getMessage(), String.valueOf(e));
      }
      try {
        in.close();
      } catch (IOException e) {
        Log.e(e.getMessage(), String.valueOf(e));
      }
    }
    return count;
  }
}
