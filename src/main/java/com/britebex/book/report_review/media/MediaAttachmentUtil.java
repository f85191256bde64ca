/*
 * Prepares media attachments for a multipart upload, then copies server-assigned upload ids back
 * onto the local list. convertToMultiBodyPart builds the request parts. After the upload response
 * arrives, setUploadedData matches the returned items to local ones by media id.
 */
package com.britebex.book.report_review.media;

import com.britebex.book.v2.media_attachment.MediaAttachment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MediaAttachmentUtil {

  public static List<MultipartBody.Part> convertToMultiBodyPart(List<MediaAttachment> mediaAttachments){
    List<MultipartBody.Part> parts =  new ArrayList<>();
    if(mediaAttachments!=null && mediaAttachments.size()>0) {
      for (int count = 0; count < mediaAttachments.size(); count++) {
        // Only attachments without an upload id are sent, so items that already have one are
        // skipped on a later call. A null or empty list yields an empty part list.
        if (mediaAttachments.get(count).getMediaUploadId() == null){
          File file = new File(mediaAttachments.get(count).getMediaUrl());
          RequestBody requestFile =
                  RequestBody.create(
                          MediaType.parse(mediaAttachments.get(count).getContentType()),
                          file);
          MultipartBody.Part body =MultipartBody.Part.createFormData(mediaAttachments.get(count).getMediaId(), file.getName(), requestFile);
          parts.add(body);
        }

      }
    }
    return parts;
  }

  public static void setUploadedData(MediaAttachment[] mediaAttachmentsUploaded, List<MediaAttachment> mediaAttachments){
    for(int count = 0; count < mediaAttachments.size(); count++){
      for(MediaAttachment mediaAttachment : mediaAttachmentsUploaded) {
        // Returned items whose upload id is null are ignored. If several returned items share a
        // media id, the local item keeps the upload id of the last one.
        if(mediaAttachment.getMediaUploadId() !=null && mediaAttachment.getMediaId().equals(mediaAttachments.get(count).getMediaId())){
          mediaAttachments.get(count).setMediaUploadId(mediaAttachment.getMediaUploadId());
        }
      }
    }
  }
}
