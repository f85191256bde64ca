/*
 * Contract for a serialisable audio item that exposes its media URL and a playback flag.
 */
package com.britebex.book.v2.media_attachment.model;

import java.io.Serializable;

public interface AudioHandler extends Serializable {
    boolean isPlaying();

    void setPlaying(boolean playing);
    String getMediaUrl();
}
