/*
 * Full-screen image gallery that pages through the image URLs passed in the launch Intent. The
 * view model reads the Intent extras first. Then the layout is bound and a pager adapter is built
 * from the view model's URL list and start index. The close button finishes the activity.
 */
package com.britebex.book.v2.media_attachment.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britebex.book.R;
import com.britebex.book.activities.BaseActivity;
import com.britebex.book.databinding.ActivityImagePreviewBinding;
import com.britebex.book.v2.media_attachment.adapters.ImagePreviewPagerAdapter;
import com.britebex.book.v2.media_attachment.viewmodels.ImagePreviewVm;

public class ImagePreviewActivity extends BaseActivity {

  /**
   * Intent keys for the list of image URLs and the index to open first.
   */
  public static final String EXTRA_URLS = "extra_urls";
  public static final String EXTRA_INDEX = "extra_index";

  private ActivityImagePreviewBinding activityImagePreviewBinding;
  private ImagePreviewVm imagePreviewVm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setOrientation();
    initViews();
    setViewsListener();
    setUpViewPager();
  }

  /**
   * The resource boolean isMobile locks phones to portrait and other devices to landscape, and
   * both follow the sensor within that orientation.
   */
  public void setOrientation() {
    boolean isPhoneDevice = getResources().getBoolean(R.bool.isMobile);
    if (isPhoneDevice) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
  }

  private void initViews() {
    // The view model is taken from ViewModelProvider, so it survives configuration changes, and it
    // is filled from the Intent before any view reads it.
    imagePreviewVm = new ViewModelProvider(this).get(ImagePreviewVm.class);
    imagePreviewVm.setIntentData(getIntent());
    activityImagePreviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
    activityImagePreviewBinding.setLifecycleOwner(this);
  }

  private void setViewsListener() {
    activityImagePreviewBinding.ivClose.setOnClickListener(view -> finish());
  }

  private void setUpViewPager() {
    ImagePreviewPagerAdapter imagePreviewPagerAdapter =
      new ImagePreviewPagerAdapter(R.layout.layout_image_preview_pager_item,
        imagePreviewVm,
        imagePreviewVm.getImageUrls(),
        imagePreviewVm.getIndex());
    activityImagePreviewBinding.vpIntroScreen.setAdapter(imagePreviewPagerAdapter);
    // Moves to the start index only when it is below the list size, so an index past the end
    // leaves the pager on its first page.
    if (imagePreviewVm.getIndex() < imagePreviewVm.getImageUrls().size())
      activityImagePreviewBinding.vpIntroScreen.setCurrentItem(imagePreviewVm.getIndex());
  }
}
