/*
 * Builds pager pages from one shared ImagePreviewVm, and each page is a fresh data-binding layout
 * told only its position. The ViewPager creates and destroys pages on demand, and the inflated
 * root view itself serves as the page key.
 */
package com.britebex.book.v2.media_attachment.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.britebex.book.databinding.LayoutImagePreviewPagerItemBinding;
import com.britebex.book.v2.media_attachment.model.ImageUrl;
import com.britebex.book.v2.media_attachment.viewmodels.ImagePreviewVm;

import java.util.ArrayList;

/**
 * One page per image URL: each page inflates the item layout and binds the view model and its
 * position, so the page shows imageUrls[position]. The pager itself opens at the start index.
 */
public class ImagePreviewPagerAdapter extends PagerAdapter {

  private final int layoutId;
  private final ImagePreviewVm imagePreviewVm;
  private final ArrayList<ImageUrl> imageUrls;

  /**
   * The list is kept by reference, so getCount follows later changes to it.
   */
  public ImagePreviewPagerAdapter(int layoutId, ImagePreviewVm imagePreviewVm,
                                  ArrayList<ImageUrl> imageUrls, int index) {
    this.layoutId = layoutId;
    this.imagePreviewVm = imagePreviewVm;
    this.imageUrls = imageUrls;
  }

  @Override
  public int getCount() {
    return imageUrls.size();
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    LayoutImagePreviewPagerItemBinding binding =
      DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId, container, false);
    binding.setImagePreviewVm(imagePreviewVm);
    binding.setPosition(position);
    // Bindings are applied now so the page is filled before it is attached and measured.
    binding.executePendingBindings();
    // Returning the root view as the key is what lets isViewFromObject compare by identity and
    // destroyItem remove the page directly.
    container.addView(binding.getRoot());
    return binding.getRoot();
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }
}
