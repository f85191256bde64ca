/*
 * Callbacks for the four ways of adding media to an attachment, each receiving the clicked View.
 */
package com.britebex.book.v2.media_attachment;

import android.view.View;

public interface AddMediaListener {

    void onClickAddImage(View view);

    void onClickAddPdf(View view);

    void onClickAddVideo(View view);

    void onClickAudioRecord(View view);
}
