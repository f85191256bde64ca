/*
 * Lays out a horizontal strip of employee tiles, each an avatar circle above a one-line name,
 * sized to fit the screen width. setEmployees drives it all: it clears old tiles, has
 * setUIDimenstions work out how many tiles fit and how wide each is, optionally sorts the list,
 * then builds one tile per visible slot through createEmployeeImageCollage and getEmployeeView.
 * itemWidth and numberOfItems are shared state written by setUIDimenstions and read while tiles
 * are built, so they must be set before any tile is made. When employees outnumber slots, the last
 * tile becomes a stacked "+N More" summary.
 */
package com.britebex.book.notes.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.britebex.book.R;
import com.britebex.book.util.ColorHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomEmployeesView extends LinearLayout {
    private static final String LOG_TAG = CustomEmployeesView.class.getName();
    private int mViewHeight;
    private int mSeparatorWidth;
    private int mSeparatorColor;
    private int mSeparatorHeight;
    private TypedArray mTypedArray;
    private Context mContext;

    ClickListener clickListener;
    int itemWidthForTablet = 100;
    int itemWidthForMobile = 70;
    /**
     * Widths are in dp: itemWidth is the working tile width that setUIDimenstions overwrites, and
     * numberOfItems is how many tiles fit in one row.
     */
    int itemWidth = 100;
    int numberOfItems = 5;

    public enum SortBy {
        EMPLOYEE_STATUS,EMPLOYEE_NAME;
    }


    private List<? extends EmployeeList> mEmployees;

    public interface EmployeeList {
        String getImageUrl();
        String getEmployeeName();

    }

    public CustomEmployeesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);

    }


    public CustomEmployeesView(Context context) {
        this(context, null);
    }

    public CustomEmployeesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }




    private void initView(Context context, AttributeSet attrs, int defStyle) {

        mContext = context;
        // Attributes are read by their position in the EmployeesView styleable, so reordering that
        // styleable changes which value lands in which field; the array is recycled once the
        // values are copied out.
        mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EmployeesView, defStyle, 0);
        mViewHeight = mTypedArray.getDimensionPixelSize(3, 0);
        mSeparatorWidth = mTypedArray.getDimensionPixelSize(2, 0);
        mSeparatorHeight = mTypedArray.getDimensionPixelSize(1, 0);
        mSeparatorColor = mTypedArray.getColor(0, 0);
        mTypedArray.recycle();

        setOrientation(HORIZONTAL);
        setClickable(true);
    }


    /**
     * Rebuilds the strip from scratch on each call, and a null list counts as zero employees,
     * giving an empty strip. The list is kept by reference, so sorting it also reorders the
     * caller's list.
     */
    public void setEmployees(List<? extends EmployeeList> employees, SortBy[] sortBy) {
        mEmployees = employees;
        int employeeCount = mEmployees == null ? 0 : mEmployees.size();
        removeAllViews();
        // Both values are reset first because setUIDimenstions derives the new width from the
        // current itemWidth and takes 15 off it; without the reset, each call would start from the
        // previous, already reduced width.
        itemWidth = itemWidthForTablet;
        numberOfItems =5;
        setUIDimenstions();

        if (employeeCount < 0) {
            sortEmployeeList(sortBy);
            throw new RuntimeException("Employee count should be greater than 0");

        } else {
            if (employeeCount > 0) {
                sortEmployeeList(sortBy);
            }
            createEmployeeImageCollage(employeeCount);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            setLayoutParams(params);
            invalidate();
        }
    }

    /**
     * Works out the tile count and tile width in dp. dp is the screen width in dp, and
     * pixelToDpMultiplier is the display density. Phones in portrait use the whole width with 70
     * dp tiles, tablets in landscape use ratio_width percent of it, and every other case uses the
     * whole width with 100 dp tiles. Example: a phone in portrait, 1080 px wide at density 2.625,
     * gives dp 411.4, then getDp(156) = 409, so numberOfItems = 409 / 70 = 5 and itemWidth = 409 /
     * 5 - 15 = 66.
     */
    private void setUIDimenstions() {
        double pixelToDpMultiplier = getPixelToDpMultiplier(1);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        float dp = dm.widthPixels / dm.density;
        float itemPer;
        if (getResources().getBoolean(R.bool.isTablet) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            itemPer = getDp((int) (dp * getResources().getInteger(R.integer.ratio_width) / (pixelToDpMultiplier * 100.0)));
        } else if (!getResources().getBoolean(R.bool.isTablet) && getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            itemPer = getDp((int) (dp / pixelToDpMultiplier));
            itemWidth = itemWidthForMobile ;
        } else {
            itemPer = dp;
        }
        int value = (int) (itemPer / itemWidth);
        numberOfItems = value;
        // On an exact fit the base width is kept less 15; otherwise the width is split evenly over
        // the tile count, with 15 dp taken off each tile.
        if (itemPer % itemWidth == 0f) {
            itemWidth -= 15;
        } else {
            itemWidth = (int) (itemPer / value)-15;
        }
    }


    /**
     * Only EMPLOYEE_NAME reorders the list, ascending by name compared in upper case so letter
     * case does not affect the order.
     */
    private void sortEmployeeList(SortBy[] sortBy) {
        if (sortBy != null && sortBy.length > 0) {
            for (SortBy s : sortBy) {
                if (s == SortBy.EMPLOYEE_NAME) {
                    Collections.sort(mEmployees, (o1, o2) -> o1.getEmployeeName().toUpperCase().compareTo(o2.getEmployeeName().toUpperCase()));
                }
            }
        }
    }

    /**
     * Converting 1 dp to pixels and dividing by 1 yields the display density, e.g. 2.625.
     */
    private double getPixelToDpMultiplier(int dimensionInPixel) {
        float dimensionInDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dimensionInPixel, getResources().getDisplayMetrics());

        return (double) dimensionInDp / dimensionInPixel;
    }

    /**
     * Builds at most numberOfItems tiles: with 8 employees and 5 slots, tiles 0 to 4 are built and
     * tile 4 becomes the summary.
     */
    private void createEmployeeImageCollage(int employeeCount) {

        employeeCount = numberOfItems <= employeeCount ? numberOfItems : employeeCount;

        for (int count = 0; count < employeeCount; count++) {
            addView(getEmployeeView(count));
        }
    }

    public void setClickListener (ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Each tile is a vertical layout with the avatar frame over a name label, itemWidth dp wide,
     * with 5 dp padding inside that width.
     */
    private LinearLayout getEmployeeView(int count) {
        LinearLayout parentLayout = new LinearLayout(mContext);
        parentLayout.setLayoutParams(new LayoutParams(getDp(itemWidth), LayoutParams.WRAP_CONTENT));
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        parentLayout.setGravity(Gravity.CENTER);
        parentLayout.setPadding(getDp(5), getDp(5), getDp(5), getDp(5));

        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        CircularImageView bgBlueCircularImgView = new CircularImageView(mContext);
        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(getDp(35), getDp(35));
        bgBlueCircularImgView.setLayoutParams(linearLayoutParam);
        bgBlueCircularImgView.setBgColor(ColorHelper.getColor(R.color.jnote_blue_color));
        bgBlueCircularImgView.setBorderWidth(getDp(1));
        bgBlueCircularImgView.setBorderColor(ColorHelper.getColor(R.color.white));
        // The last slot gets blue backing circles so it reads as a stack: exactly one extra
        // employee adds one circle, and more than one adds two, the second offset 5 dp.
        if (mEmployees.size() == numberOfItems + 1 && count >= numberOfItems - 1) {
            frameLayout.addView(bgBlueCircularImgView);
        } else if (mEmployees.size() > numberOfItems + 1 && count >= numberOfItems - 1) {
            frameLayout.addView(bgBlueCircularImgView);
            CircularImageView bg2BlueCircularImgView = new CircularImageView(mContext);
            linearLayoutParam.setMargins(getDp(5), 0, 0, 0);
            bg2BlueCircularImgView.setLayoutParams(linearLayoutParam);
            bg2BlueCircularImgView.setBgColor(ColorHelper.getColor(R.color.jnote_blue_color));
            bg2BlueCircularImgView.setBorderWidth(getDp(1));
            bg2BlueCircularImgView.setBorderColor(ColorHelper.getColor(R.color.white));
            frameLayout.addView(bg2BlueCircularImgView);
        }

        CircularImageView imgView = new CircularImageView(mContext);
        LinearLayout.LayoutParams innerLayoutParam = new LinearLayout.LayoutParams(getDp(35), getDp(35));
        // The real avatar is shifted 5 dp past one backing circle or 10 dp past two, and added
        // last so it draws on top.
        if (mEmployees.size() == (numberOfItems + 1) && count >= numberOfItems - 1) {
            innerLayoutParam.setMargins(getDp(5), 0, 0, 0);
        } else if (mEmployees.size() > (numberOfItems + 1) && count >= numberOfItems - 1) {
            innerLayoutParam.setMargins(getDp(10), 0, 0, 0);
        }
        imgView.setLayoutParams(innerLayoutParam);
        imgView.setBgColor(ColorHelper.getColor(R.color.jnote_blue_color));
        imgView.setTextColor(ColorHelper.getColor(R.color.white));
        imgView.setTextSize(14);
        imgView.setBorderWidth(getDp(1));
        imgView.setBorderColor(ColorHelper.getColor(R.color.white));
        imgView.setUserImage(mEmployees.get(count).getImageUrl(), mEmployees.get(count).getEmployeeName());
        frameLayout.addView(imgView);
        showEmployeeStatus(frameLayout, count);

        parentLayout.addView(frameLayout);

        // The listener field is read at tap time, so a listener set after setEmployees still gets
        // taps, and it receives the tapped frame.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null) {
                    clickListener.onCLick(view);
                }
            }
        });

        TextView employeeName = new TextView(mContext);
        LayoutParams fullLayout = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        employeeName.setLayoutParams(fullLayout);
        // The count includes the employee of this tile: with 8 employees and 5 slots, tiles 0 to 3
        // show names and tile 4 shows "+4 More" (8 - 4).
        employeeName.setText(mEmployees.size() > numberOfItems && count >= numberOfItems - 1 ? "+" + (mEmployees.size() - (numberOfItems - 1)) + " More" : mEmployees.get(count).getEmployeeName());
        employeeName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        employeeName.setTextColor(ColorHelper.getColor(R.color.less_black));
        employeeName.setMaxLines(1);
        employeeName.setEllipsize(TextUtils.TruncateAt.END);
        employeeName.setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
        employeeName.setGravity(Gravity.CENTER);
        parentLayout.addView(employeeName);

        return parentLayout;
    }

    private void showEmployeeStatus(FrameLayout frameLayout, int count) {
    }

    /**
     * Converts dp to whole pixels, dropping the fraction: 35 dp at density 2.625 gives 91 px.
     */
    private int getDp(int dimensionInPixel) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dimensionInPixel, getResources().getDisplayMetrics());
    }

    private void addVerticalSeparator(LinearLayout parent) {
        View verticalSeparator = new View(mContext);
        parent.addView(verticalSeparator);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mSeparatorWidth, LayoutParams.MATCH_PARENT);
        verticalSeparator.setLayoutParams(params);
        verticalSeparator.setBackgroundColor(mSeparatorColor);
    }

    private void addHorizontalSeparator(LinearLayout parent) {
        View horizontalSeparator = new View(mContext);
        parent.addView(horizontalSeparator);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mSeparatorHeight);
        horizontalSeparator.setLayoutParams(params);
        horizontalSeparator.setBackgroundColor(mSeparatorColor);
    }

    private class ItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
        }
    }

    private ArrayList<String> getAttachmentUrls() {
        ArrayList<String> attachmentUrls = new ArrayList<>();
        return attachmentUrls;
    }


    public interface ClickListener {
        void onCLick (View view);
    }
}
