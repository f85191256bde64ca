/*
 * Checks the quick-tour pager without a server. One test opens the tour from the drawer and pages
 * through every image, checking the image and the indicator on each page; the other opens it bare
 * and checks when skip gives way to cancel. The helpers read what is actually drawn rather than
 * the adapter's state: shownImage finds the pager child scrolled into view, and markedPage draws
 * the indicator onto a canvas and reads Robolectric's record of the circles.
 * Constant.port_intro_screen_ids supplies both the expected page count and each page's drawable
 * resource.
 */
package com.britebex.book.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.britebex.book.R;
import com.britebex.book.constant.Constant;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowCanvas;

/**
 * The quick tour: one tour image a page, the page indicator following the pager, and the way out
 * (cancel from the drawer at once, skip on first run until the last page).
 */
@RunWith(RobolectricTestRunner.class)
public class IntroScreenActivityTest {

    /** The tour image shown on the page the pager is at. */
    private static int shownImage(ViewPager pager) {
        // The pager also keeps neighbouring pages as children, so the page in view is the child
        // whose left edge equals the scroll offset; with page width 480 and no margin, page 2 sits
        // at left 960 when scrollX is 960.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return shadowOf(((ImageView) page.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
            }
        }
        // Returns 0 when no child lines up; Android resource ids are never 0, so the caller's
        // assertion then fails.
        return 0;
    }

    /** The page the indicator marks: the circle filled with the fill colour, counted from the left. */
    private static int markedPage(CirclePageIndicator indicator) {
        // Drawing onto an off-screen bitmap canvas lets the canvas shadow record each circle
        // together with its paint.
        Canvas canvas = new Canvas(Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888));
        indicator.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        int page = 0;
        // Counts the filled, non-white circles drawn before the first filled white one and returns
        // that count; stroke circles are skipped, and -1 means no filled white circle was drawn.
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            Paint paint = drawn.getDrawnCircle(i).paint;
            if (paint.getStyle() != Paint.Style.FILL) continue;
            if (paint.getColor() == Color.WHITE) return page;
            page++;
        }
        return -1;
    }

    @Test
    public void tourPagesThroughItsImagesWithTheIndicatorFollowing() {
        BaseActivity drawer = Robolectric.buildActivity(BaseActivity.class).setup().get();
        drawer.onNavigationItemSelected(new RoboMenuItem(R.id.menu_quick_tour));
        Intent open = shadowOf(drawer).getNextStartedActivity();
        // Built from the drawer's intent, this path starts with cancel showing and skip hidden,
        // unlike the bare launch in the second test.
        IntroScreenActivity tour = Robolectric.buildActivity(IntroScreenActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, tour.findViewById(R.id.cancel).getVisibility());
        assertEquals(View.GONE, tour.findViewById(R.id.skip).getVisibility());

        ViewPager pager = tour.findViewById(R.id.view_pager);
        CirclePageIndicator indicator = tour.findViewById(R.id.indicator);
        assertEquals(Constant.port_intro_screen_ids.length, pager.getAdapter().getCount());
        for (int page = 0; page < Constant.port_intro_screen_ids.length; page++) {
            // setCurrentItem with smooth scroll off jumps straight to the page; idling the looper
            // lets the pager and the indicator settle before they are read.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Constant.port_intro_screen_ids[page], shownImage(pager));
            assertEquals(page, markedPage(indicator));
        }

        tour.findViewById(R.id.cancel).performClick();
        assertTrue(tour.isFinishing());
    }

    @Test
    public void afterAnUpgradeSkipGivesWayToCancelOnTheLastPage() {
        // Launched with no intent at all, the path the test name ties to an upgrade, so skip shows
        // from the start.
        IntroScreenActivity tour = Robolectric.buildActivity(IntroScreenActivity.class).setup().get();
        ViewPager pager = tour.findViewById(R.id.view_pager);
        assertEquals(View.VISIBLE, tour.findViewById(R.id.skip).getVisibility());

        // Skip still shows on the second-last page and gives way to cancel only on the last one;
        // going back to page 0 keeps cancel, so the switch does not undo itself.
        pager.setCurrentItem(Constant.port_intro_screen_ids.length - 2);
        assertEquals(View.VISIBLE, tour.findViewById(R.id.skip).getVisibility());
        pager.setCurrentItem(Constant.port_intro_screen_ids.length - 1);
        assertEquals(View.GONE, tour.findViewById(R.id.skip).getVisibility());
        assertEquals(View.VISIBLE, tour.findViewById(R.id.cancel).getVisibility());
        pager.setCurrentItem(0);
        assertEquals(View.VISIBLE, tour.findViewById(R.id.cancel).getVisibility());
    }
}
