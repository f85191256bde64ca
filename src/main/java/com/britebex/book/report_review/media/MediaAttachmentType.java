/*
 * Maps each attachment kind to the MIME type sent with it: JPEG for images and MP4 for video.
 */
package com.britebex.book.report_review.media;

public enum MediaAttachmentType {
  TYPE_IMAGE , TYPE_VIDEO;

  public String getMediaType(){
    String mediaType = "";
    switch (this){
      case TYPE_IMAGE:
        mediaType = "image/jpeg";
        break;
      case TYPE_VIDEO:
        mediaType = "video/mp4";
        break;
    }

    return  mediaType;
  }

}
