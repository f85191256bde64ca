/*
 * Callbacks for audio play or stop and for removal; both do nothing by default.
 */
package com.britebex.book.v2.media_attachment;

public interface AudioListener {
    default void onPlayOrStop(int pos){

    }
    default void onRemoveAudio(){

    }
}
