/*
 * Implements the image preview page binding. setPosition and setImagePreviewVm store their values,
 * set a dirty bit and request a rebind. executeBindings later looks up the view model's URL list
 * at the stored position and hands that URL to BindingAdapters.loadImage for ivIntro. A null view
 * model, list or element yields a null URL rather than an exception. The flag word is read and
 * cleared under the object lock, the same lock the setters take.
 */
package com.britebex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutImagePreviewPagerItemBindingImpl extends LayoutImagePreviewPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the single binding slot holds the root itself.
        sViewsWithIds = null;
    }

    public LayoutImagePreviewPagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root view is the TouchImageView, which the constructor
        // takes from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutImagePreviewPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.britebex.book.util.TouchImageView) bindings[0]
            );
        this.ivIntro.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit so the first pass runs, calling loadImage with a null URL when
        // nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 and 27 are the variable ids this binding accepts for position and imagePreviewVm,
        // matching the ids passed to notifyPropertyChanged; any other id returns false.
        if (36 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setImagePreviewVm((com.britebex.book.v2.media_attachment.viewmodels.ImagePreviewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setImagePreviewVm(@Nullable com.britebex.book.v2.media_attachment.viewmodels.ImagePreviewVm ImagePreviewVm) {
        this.mImagePreviewVm = ImagePreviewVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = 0;
        com.britebex.book.v2.media_attachment.viewmodels.ImagePreviewVm imagePreviewVm = mImagePreviewVm;
        java.util.ArrayList<com.britebex.book.v2.media_attachment.model.ImageUrl> imagePreviewVmImageUrls = null;
        java.lang.Integer position1Int = null;
        java.lang.String imagePreviewVmImageUrlsPositionImageUrl = null;
        com.britebex.book.v2.media_attachment.model.ImageUrl imagePreviewVmImageUrlsPosition = null;

        // The mask 0x7 covers position, the view model and the catch-all bit, so a change to
        // either variable recomputes the whole lookup.
        if ((dirtyFlags & 0x7L) != 0) {

                    position1Int = mPosition;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                    position = androidx.databinding.ViewDataBinding.safeUnbox(position1Int);

                    if (imagePreviewVm != null) {
                        // read imagePreviewVm.imageUrls
                        imagePreviewVmImageUrls = imagePreviewVm.getImageUrls();
                    }


                    // The position must index an element of the list. For example, with three URLs
                    // and position 2, the third ImageUrl is read and its imageUrl string is
                    // loaded.
                    if (imagePreviewVmImageUrls != null) {
                        // read imagePreviewVm.imageUrls[position]
                        imagePreviewVmImageUrlsPosition = imagePreviewVmImageUrls.get(position);
                    }


                    if (imagePreviewVmImageUrlsPosition != null) {
                        // read imagePreviewVm.imageUrls[position].imageUrl
                        imagePreviewVmImageUrlsPositionImageUrl = imagePreviewVmImageUrlsPosition.getImageUrl();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass where any of the three bits was set, even if the resolved URL is
            // the same as before.
            com.britebex.book.v2.ca.adapters.BindingAdapters.loadImage(this.ivIntro, imagePreviewVmImageUrlsPositionImageUrl);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): imagePreviewVm
        flag 2 (0x4L): null
    flag mapping end*/
}
