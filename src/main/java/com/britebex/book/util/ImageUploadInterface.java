package com.britebex.book.util;

import com.britebex.book.model.ImageInfo;

import java.util.ArrayList;

/**
 * Told by ImageUploadTask when an upload has ended. Each picture that the server took carries its
 * upload id; one it did not take keeps "0".
 */
public interface ImageUploadInterface {

    void imageUploadTaskCompleted(ArrayList<ImageInfo> userSelectedImageList, boolean isNeedToUploadData, int imageCategory);

    void imageUploadTaskCompleted(ArrayList<ImageInfo> uploadedImages, String trnBookTaskId);
}
