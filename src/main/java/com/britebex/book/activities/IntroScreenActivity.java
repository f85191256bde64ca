/*
 * Shows a swipeable set of full-screen intro images and closes when the user taps skip or cancel.
 * A boolean resource picks the portrait or landscape image set and locks the orientation to match.
 * onCreate fills intro_screen_ids before it attaches the inner pager adapter, which inflates one
 * image cell per id, and a circle indicator tracks the pager. The "fromSettings" extra decides
 * which close button shows: cancel when it is set, otherwise skip until the last page is selected,
 * at which point cancel replaces it.
 */
package com.britebex.book.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.britebex.book.R;
import com.britebex.book.constant.Constant;

public class IntroScreenActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Image resource ids, one per page; getCount and instantiateItem read it, so it must be
     * assigned before the adapter is set on the pager.
     */
    public int[] intro_screen_ids;

    private TextView skipButton;
    private ImageView cancelButton;
    private boolean fromSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_intro_screen);

        // Phones get the portrait image set and sensor-portrait lock; any other device gets the
        // landscape set and sensor-landscape lock.
        if (getResources().getBoolean(R.bool.isMobile)) {
            intro_screen_ids = Constant.port_intro_screen_ids;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            intro_screen_ids = Constant.land_intro_screen_ids;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        setFinishOnTouchOutside(true); /* Allow to close tap outside activity */

        cancelButton = findViewById(R.id.cancel);

        skipButton = findViewById(R.id.skip);

        // With no extras, fromSettings keeps its default false, so the skip button is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromSettings = bundle.getBoolean("fromSettings");
        }

        if(fromSettings) {
            cancelButton.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
        }

        cancelButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        ViewPager viewPager = findViewById(R.id.view_pager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only in the first-run flow does the last page swap skip for cancel; e.g. with 4
                // ids, selecting position 3 gives 3 + 1 == 4. Paging back does not undo the swap.
                if(!fromSettings) {
                    if(position + 1 == intro_screen_ids.length) {
                        cancelButton.setVisibility(View.VISIBLE);
                        skipButton.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ViewPagerAdapter adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        CirclePageIndicator mIndicator = findViewById(R.id.indicator);
        mIndicator.setViewPager(viewPager);

        // Radius and stroke are given in dp and scaled to pixels; e.g. density 2.0 gives a 10 px
        // radius and a 2 px stroke.
        final float density = getResources().getDisplayMetrics().density;
        mIndicator.setBackgroundColor(Color.TRANSPARENT);
        mIndicator.setRadius(5 * density);
        mIndicator.setPageColor(Color.TRANSPARENT);
        mIndicator.setFillColor(Color.WHITE);
        mIndicator.setStrokeColor(Color.WHITE);
        mIndicator.setStrokeWidth(1 * density);
    }

    @Override
    public void onClick(View v) {
        // Both buttons lead to the same finish, so skip and cancel end the screen identically.
        if(v.getId() == R.id.cancel || v.getId() == R.id.skip) {
            navigateToFlow();
        }
    }

    private void navigateToFlow () {
        finish();
    }

    class ViewPagerAdapter extends PagerAdapter{

        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        public ViewPagerAdapter() { }

        @Override
        public int getCount() {
            return intro_screen_ids.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The cell is inflated with no parent and then added at index 0. The returned view is
            // also the key object, which isViewFromObject compares by identity and destroyItem
            // removes.
            View view = inflater.inflate(R.layout.intro_screen_cell, null);
            ImageView imgView = view.findViewById(R.id.image);
            imgView.setImageResource(intro_screen_ids[position]);
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object){
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
