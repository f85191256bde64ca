/*
 * Holds the activity list shown in the tab and answers per-position questions about each
 * activity's attachments. Each question compares the attachment's content type, ignoring case,
 * against the MediaAttachmentType values. The boolean checks feed the visibility getters that the
 * adapter calls while binding. The other getters return the first matching attachment's URL, id,
 * name or object for the screen's click handlers. Except for getActivityDetailsAt, every method
 * indexes the list directly, so the list must be set and the position must be in range before they
 * are called.
 */
package com.britebex.book.v2.ca.details.datamodel;

import android.view.View;

import com.britebex.book.v2.ca.details.models.responses.CaActivityTabResponse;
import com.britebex.book.v2.media_attachment.constants.MediaAttachmentType;

import java.util.List;

public class CaActivityModel {
    List<CaActivityTabResponse> caActivities;

    public CaActivityModel() {

    }

    /* Setters */
    public void setCaActivities(List<CaActivityTabResponse> activities) {
        caActivities = activities;
    }

    public List<CaActivityTabResponse> getCaActivities() {
        return caActivities;
    }

    public boolean isImageVideoAttached(int position) {
        // Stops at the first image or video attachment. An activity with an empty attachments
        // array yields false.
        for (CaActivityTabResponse.Attachments attachment : caActivities.get(position).getAttachments()) {
            if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_IMAGE.getMediaType()) ||
                    attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_VIDEO.getMediaType())) {
                return true;
            }
        }
        return false;
    }

    public boolean isPdfAttached(int position) {
        CaActivityTabResponse.Attachments[] attachmentsList = caActivities.get(position).getAttachments();
        for (CaActivityTabResponse.Attachments attachment : attachmentsList) {
            if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_PDF.getMediaType())) {
                return true;
            }
        }
        return false;
    }

    public boolean isAudioAttached(int position) {
        for (CaActivityTabResponse.Attachments attachment : caActivities.get(position).getAttachments()) {
            // Audio counts under either of the two content types that TYPE_AUDIO supplies, so both
            // forms make the audio view show.
            if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_AUDIO.getMediaType()) ||
                    attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_AUDIO.getMediaTypeWav())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reports the type of the first attachment that is an image or a video, in array order. With a
     * video listed before an image, the result is TYPE_VIDEO. Returns null when neither is
     * present, and callers compare the result against TYPE_VIDEO.
     */
    public MediaAttachmentType isImageOrVideoAttached(int position) {
        for (CaActivityTabResponse.Attachments attachment : caActivities.get(position).getAttachments()) {
            if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_IMAGE.getMediaType())) {
                return MediaAttachmentType.TYPE_IMAGE;
            } else if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_VIDEO.getMediaType())) {
                return MediaAttachmentType.TYPE_VIDEO;
            }
        }
        return null;

    }

    /**
     * Uses the same first-match scan as isImageOrVideoAttached, so the URL returned belongs to the
     * attachment whose type that method reports.
     */
    public String getImageVideoAttached(int position) {
        for (CaActivityTabResponse.Attachments attachment : caActivities.get(position).getAttachments()) {
            if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_IMAGE.getMediaType()) ||
                    attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_VIDEO.getMediaType())) {
                return attachment.getUrl();
            }
        }
        return null;
    }

    public String getPdfAttached(int position) {
        for (CaActivityTabResponse.Attachments attachment : caActivities.get(position).getAttachments()) {
            if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_PDF.getMediaType())) {
                // Returns the attachment's id, not a URL; the screen places it into a viewer
                // address as the file id.
                return attachment.getId();
            }
        }
        return null;
    }

    /**
     * Returns the whole attachment, so the caller can use its media URL and also pass the
     * attachment on. Returns null when no audio is present.
     */
    public CaActivityTabResponse.Attachments getAudioAttached(int position) {
        for (CaActivityTabResponse.Attachments attachment : caActivities.get(position).getAttachments()) {
            if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_AUDIO.getMediaType()) ||
                    attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_AUDIO.getMediaTypeWav())) {
                return attachment;
            }
        }
        return null;
    }

    /**
     * Scans in the same order as getPdfAttached, so the name and the id come from the same first
     * PDF attachment.
     */
    public String getPdfAttachedTitle(int position) {
        for (CaActivityTabResponse.Attachments attachment : caActivities.get(position).getAttachments()) {
            if (attachment.getContentType().equalsIgnoreCase(MediaAttachmentType.TYPE_PDF.getMediaType())) {
                return attachment.getName();
            }
        }
        return null;
    }

    public CaActivityTabResponse getActivityDetailsAt(Integer position) {
        if (caActivities == null || position == null) {
            return null;
        }
        // This is the only bounds-checked lookup. For a list of 3 items, position 3 returns null
        // instead of throwing.
        return caActivities.size() > position ? caActivities.get(position) : null;
    }


    public int getImageOrVideoVisibility(int position) {
        return isImageVideoAttached(position) ? View.VISIBLE : View.GONE;
    }

    public int getPlayBtnVisibility(int position) {
        // Shows the play button only when the first image-or-video attachment is a video. A null
        // result compares unequal and gives GONE.
        return isImageOrVideoAttached(position) == MediaAttachmentType.TYPE_VIDEO ? View.VISIBLE : View.GONE;
    }
    public int getPdfLayoutVisibility(int position) {
        return isPdfAttached(position) ? View.VISIBLE : View.GONE;
    }
    public int getAudioLayoutVisibility(int position) {
        return isAudioAttached(position) ? View.VISIBLE : View.GONE;
    }

}
