/*
 * Helpers for uploading MediaAttachment lists and for splitting Attachment lists by content type.
 * Pending attachments, those with a null upload id, become OkHttp multipart parts. setUploadedData
 * copies upload ids back by matching media id, after which isAttachmentUploaded reports whether
 * any are still pending.
 */
package com.britebex.book.v2.media_attachment;

import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;
import com.britebex.book.v2.media_attachment.model.Attachment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MediaAttachmentUtil {
    /**
     * A null or empty input gives an empty list. Each part uses the media id as its form field
     * name and the file's own name as its filename, with the stored content type as the body's
     * media type.
     */
    public static List<MultipartBody.Part> convertToMultiBodyPart(List<MediaAttachment> trnMediaAttachments) {
        List<MultipartBody.Part> mMediaParts = new ArrayList<>();
        if (trnMediaAttachments != null && trnMediaAttachments.size() > 0) {
            for (int i = 0; i < trnMediaAttachments.size(); i++) {
                if(trnMediaAttachments.get(i).getMediaUploadId()==null){
                    File mediaFile = new File(trnMediaAttachments.get(i).getMediaUrl());
                    RequestBody requestBody = RequestBody.create(MediaType.parse(trnMediaAttachments.get(i).getContentType()), mediaFile);
                    mMediaParts.add(MultipartBody.Part.createFormData(trnMediaAttachments.get(i).getMediaId(), mediaFile.getName(), requestBody));
                }

            }
        }
        return mMediaParts;
    }
    /**
     * An empty list counts as fully uploaded and returns true.
     */
    public static boolean isAttachmentUploaded(List<MediaAttachment> attachmentList) {
        for (int i = 0; i < attachmentList.size(); i++) {
            if(attachmentList.get(i).getMediaUploadId() == null){
                return false;
            }
        }
        return true;
    }



    /**
     * Every source is scanned for each destination item. A source with a non-null upload id and an
     * equal media id sets that upload id, so when several match, the last one in the array wins.
     */
    public static void setUploadedData(MediaAttachment[] mediaAttachmentSrc, List<MediaAttachment> mediaAttachmentDist) {
        for (int i = 0; i < mediaAttachmentDist.size(); i++) {
            for (MediaAttachment mediaAttachment : mediaAttachmentSrc) {
                if(mediaAttachment.getMediaUploadId()!=null && mediaAttachment.getMediaId().equals(mediaAttachmentDist.get(i).getMediaId())) {
                    mediaAttachmentDist.get(i).setMediaUploadId(mediaAttachment.getMediaUploadId());
                }
            }
        }
    }

    /**
     * Matches the PDF media type, ignoring case; a null input gives an empty list.
     */
    public static List<Attachment> getPdfs(List<Attachment> attachments) {
        List<Attachment> pdfAttachments = new ArrayList<>();
        if(attachments!=null){
            for (int i = 0; i < attachments.size(); i++) {
                if(attachments.get(i).getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_PDF.getMediaType())){
                    pdfAttachments.add(attachments.get(i));
                }
            }
            return pdfAttachments;
        }
        return pdfAttachments;
    }
    /**
     * Keeps items whose content type is neither the PDF nor the audio media type, ignoring case; a
     * null input returns null instead of an empty list.
     */
    public static List<Attachment> getMediaAttachments(List<Attachment> attachments) {
        List<Attachment> mediaAttachments = new ArrayList<>();
        if(attachments!=null){
            for (int i = 0; i < attachments.size(); i++) {
                if(!attachments.get(i).getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_PDF.getMediaType())&& !attachments.get(i).getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_AUDIO.getMediaType())){
                    mediaAttachments.add(attachments.get(i));
                }
            }
            return mediaAttachments;
        }
        return null;
    }
}
