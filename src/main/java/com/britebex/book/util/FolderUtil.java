/*
 * Resolves and creates folders inside the app folder in the external files directory, and deletes
 * their contents recursively. There is one folder per task and per task question, plus temp and
 * default folders. Each getter creates its folder with mkdirs when missing and returns the default
 * folder if anything throws. The default folder falls back in turn to a temp folder directly under
 * the external files directory.
 */
package com.britebex.book.util;

import android.util.Log;

import com.britebex.book.constant.Constant;

import java.io.File;

public class FolderUtil {

  private static final String TAG = "FolderUtil.java";

  public static File getAppTaskFolder(String taskId) {
    File folder = null;

    try {
      // The path is external files dir, then APP_FOLDER_NAME, then taskId. A failing mkdirs
      // returns false rather than throwing, so the returned folder may not exist.
      folder = new File(ExternalDirectoryHandler.getExternalFilesDir(), Constant.APP_FOLDER_NAME + "/" + taskId);
      if (!folder.exists())
        folder.mkdirs();
    }catch (Exception ne){
      Log.e(TAG, ne.getMessage() + "");
      folder = FolderUtil.getAppDefaultFolder();
    }
    return folder;
  }

  public static File getAppTaskQuestionFolder(String taskId, String questionId) {
    File folder = null;
    try {
      folder = new File(ExternalDirectoryHandler.getExternalFilesDir() , Constant.APP_FOLDER_NAME + "/" + taskId +"/"+questionId);
      if (!folder.exists())
        folder.mkdirs();
    }catch (Exception ne){
      Log.i(TAG, ne.getMessage() + "");
      folder = FolderUtil.getAppDefaultFolder();
    }
    return folder;
  }

  public static File getAppFolder() {
    File folder = null;
    try {
      folder = new File(ExternalDirectoryHandler.getExternalFilesDir() , "" + Constant.APP_FOLDER_NAME);
      if (!folder.exists())
        folder.mkdirs();
    }catch (Exception ne){
      Log.i(TAG, ne.getMessage() + "");
      folder = FolderUtil.getAppDefaultFolder();
    }
    return folder;
  }

  public static File getAppTempFolder() {
    File folder = null;

    try {
      folder = new File(ExternalDirectoryHandler.getExternalFilesDir() , Constant.APP_FOLDER_NAME + "/" + Constant.TEMP_FOLDER_NAME);
      if (!folder.exists()) {
        folder.mkdirs();
      }
    }catch (Exception ne){
      Log.i(TAG, ne.getMessage() + "");
      folder = FolderUtil.getAppDefaultFolder();
    }
    return folder;
  }

  public static File getAppDefaultFolder() {
    File folder = null;

    try {
      folder = new File(ExternalDirectoryHandler.getExternalFilesDir() , Constant.APP_FOLDER_NAME + "/" + Constant.DEFAULT_FOLDER_NAME);
      if (!folder.exists()) {
        folder.mkdirs();
      }
    }catch (Exception ne){
      Log.i(TAG, ne.getMessage() + "");
      // This last fallback is not created, so callers can receive a folder that does not exist.
      folder = new File(ExternalDirectoryHandler.getExternalFilesDir() , "temp");
    }
    return folder;
  }

  public static void deleteAppTaskImages(String taskId) {
    try {
      File taskFolder = FolderUtil.getAppTaskFolder(taskId);
      // This deletes the task folder itself and everything in it, not only images.
      // getAppTaskFolder creates the folder first when missing, so a task with no folder yet gets
      // one made and then removed.
      deleteFiles(taskFolder.getPath());
    } catch (Exception e) {
      Log.i(TAG, " "+e);
    }
  }

  public static void deleteTempFiles() {
    try {
      File appTempFolder = FolderUtil.getAppTempFolder();
      if (appTempFolder.exists()) {
        deleteFiles(appTempFolder.getPath());
      }
    } catch (Exception ne) {
      Log.i(TAG, ne.getMessage()+"");
    }
  }

  public static void deleteAppFolder(){
    try {
      File appTempFolder = FolderUtil.getAppFolder();
      deleteFiles(appTempFolder.getPath());
    } catch (Exception ne) {
      Log.i(TAG, ne.getMessage()+"");
    }
  }

  public static void deleteFiles(String pathName) {
    try {
      File file = new File(pathName);
      if (file.isDirectory()) {
        // listFiles returns null on an I/O error, which throws in the loop. The catch logs it, and
        // the directory itself is then left in place.
        File[] files = file.listFiles();
        for (File tempFile : files) {
          deleteFiles(tempFile.toString());
        }
      }
      // Children are removed first because File.delete fails on a non-empty directory. Its false
      // result is ignored.
      file.delete();
    } catch (Exception ne) {
      Log.i(TAG, ne.getMessage()+"");

    }
  }

}
