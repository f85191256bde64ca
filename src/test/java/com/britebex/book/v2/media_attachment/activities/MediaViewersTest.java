/*
 * Starts ImagePreviewActivity with three image URLs and a start index, then moves its pager and
 * checks which image is on screen after each move. It also starts PlayVideoActivity with a file
 * path and checks the video's shadow state before and after closing. shownUrl finds the page that
 * is showing by comparing each child's left edge with the pager's scroll offset. It reads that
 * page's URL through the page's data binding, because a ViewPager keeps neighbouring pages as
 * children too.
 */
package com.britebex.book.v2.media_attachment.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.britebex.book.R;
import com.britebex.book.databinding.LayoutImagePreviewPagerItemBinding;
import com.britebex.book.v2.media_attachment.model.ImageUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

/**
 * The media viewers: the image preview pages through the images it is given, starting at the
 * given one, and the video player plays its video until closed.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {

    /** The image URL bound to the page the pager is at. */
    private static String shownUrl(ViewPager pager) {
        // A ViewPager lays its pages side by side, so the shown page's left edge equals the
        // pager's scrollX.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                LayoutImagePreviewPagerItemBinding binding = DataBindingUtil.getBinding(page);
                // The binding's view model holds the whole URL list, and the page's own position
                // picks its entry.
                return binding.getImagePreviewVm().getImageUrls().get(binding.getPosition()).getImageUrl();
            }
        }
        // Returns null when no page lines up, for example before any layout has run.
        return null;
    }

    @Test
    public void imagePreviewPagesThroughItsImages() {
        ArrayList<ImageUrl> urls = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ImageUrl url = new ImageUrl();
            url.setImageUrl("http://127.0.0.1:9/files/photo-" + i + ".jpg");
            urls.add(url);
        }
        // Index 1 picks the second URL, so photo-2 is shown first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.EXTRA_URLS, urls)
                .putExtra(ImagePreviewActivity.EXTRA_INDEX, 1);

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        ViewPager pager = preview.findViewById(R.id.vp_intro_screen);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("http://127.0.0.1:9/files/photo-2.jpg", shownUrl(pager));
        // Jumps without smooth scrolling, then idles the main looper so the pager can lay out the
        // new page before it is checked.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:9/files/photo-3.jpg", shownUrl(pager));
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:9/files/photo-1.jpg", shownUrl(pager));

        // The close icon finishes the preview.
        preview.findViewById(R.id.ivClose).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void videoPlaysUntilClosed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra(PlayVideoActivity.EXTRA_VIDEO_URI, "/sdcard/clip.mp4");

        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        // ShadowVideoView records the path the activity set and the last playback call made.
        assertEquals("/sdcard/clip.mp4", shadowOf(video).getVideoPath());
        // Setup alone leaves the video in the START state, so playback begins without any tap.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // The cross button stops the video before finishing the activity.
        player.findViewById(R.id.tv_cross_btn).performClick();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
        assertTrue(player.isFinishing());
    }
}
