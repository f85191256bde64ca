/*
 * Holds the state an AudioView reads while it inflates: the audio file path, the AudioHandler that
 * carries the media URL and playing flag, the attachment mode (VIEW unless set) and two one-shot
 * flags.
 */
package com.britebex.book.v2.media_attachment.viewmodels;

import androidx.lifecycle.ViewModel;

import com.britebex.book.v2.media_attachment.constants.AttachmentMode;
import com.britebex.book.v2.media_attachment.model.AudioHandler;

public class AudioViewModel extends ViewModel {
    String filePath;
    AudioHandler mediaAttachment;
    AttachmentMode attachmentMode=AttachmentMode.VIEW;

    /**
     * When true, AudioView prepares the player at inflation without starting playback.
     */
    boolean needToPrepare=false;

    /**
     * When true, AudioView clicks its own play button at inflation, so playback toggles just as a
     * tap would.
     */
    boolean needToPlay=false;
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public AudioHandler getMediaAttachment() {
        return mediaAttachment;
    }

    public void setMediaAttachment(AudioHandler mediaAttachment) {
        this.mediaAttachment = mediaAttachment;
    }

    public AttachmentMode getAttachmentMode() {
        return attachmentMode;
    }

    public void setAttachmentMode(AttachmentMode attachmentMode) {
        this.attachmentMode = attachmentMode;
    }

    public boolean isNeedToPrepare() {
        return needToPrepare;
    }

    public void setNeedToPrepare(boolean needToPrepare) {
        this.needToPrepare = needToPrepare;
    }

    public boolean isNeedToPlay() {
        return needToPlay;
    }

    public void setNeedToPlay(boolean needToPlay) {
        this.needToPlay = needToPlay;
    }
}
