/*
 * Keeps the image URL list and starting index for an image preview, filled from the extras of the
 * launching Intent.
 */
package com.britebex.book.v2.media_attachment.viewmodels;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.britebex.book.v2.media_attachment.model.ImageUrl;

import java.util.ArrayList;

public class ImagePreviewVm extends ViewModel {
    private final ArrayList<ImageUrl> imageUrls=new ArrayList<>();
    private int index=0;

    public void setIntentData(Intent intent){
        // The index falls back to 0 when its extra is missing, but a missing URL list leaves the
        // earlier list in place.
        this.index=intent.getIntExtra("extra_index",0);
        ArrayList<ImageUrl> imageUrlArrayList= (ArrayList) intent.getSerializableExtra("extra_urls");
        if(imageUrlArrayList!=null){
            this.imageUrls.clear();
            this.imageUrls.addAll(imageUrlArrayList);
        }
    }

    public ArrayList<ImageUrl> getImageUrls() {
        return imageUrls;
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
