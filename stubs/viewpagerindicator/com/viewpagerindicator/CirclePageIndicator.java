package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the ViewPagerIndicator library's CirclePageIndicator, which no registry serves in a
 * usable form. It draws one circle per page of its ViewPager in a centred row: every circle filled
 * with the page colour and outlined with the stroke, the current page's filled with the fill colour.
 * It follows the pager's page changes.
 */
public class CirclePageIndicator extends View {

    private final Paint mPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentPage;
    private float mRadius;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mPagePaint.setStyle(Paint.Style.FILL);
        mPagePaint.setColor(Color.TRANSPARENT);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(Color.GRAY);
        mStrokePaint.setStrokeWidth(density);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // This stub accepts a pager that has no adapter and then draws no circles, whereas the
        // library's setViewPager throws IllegalStateException for such a pager.
        mCurrentPage = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The filled circle moves here only when a page is selected; the library, unless
                // snapping is on, also slides it between circles while the pager scrolls.
                mCurrentPage = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    public void setFillColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        mPagePaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        mStrokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        mStrokePaint.setStrokeWidth(width);
        requestLayout();
        invalidate();
    }

    public void setRadius(float radius) {
        mRadius = radius;
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Distance between the centres of two neighbouring circles. */
    private float getSpacing() {
        return 3 * mRadius + mStrokePaint.getStrokeWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float diameter = 2 * mRadius + mStrokePaint.getStrokeWidth();
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + (count > 0 ? diameter + (count - 1) * getSpacing() : 0));
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + diameter);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float spacing = getSpacing();
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (count - 1) * spacing) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int page = 0; page < count; page++) {
            float centerX = left + page * spacing;
            canvas.drawCircle(centerX, centerY, mRadius, page == mCurrentPage ? mFillPaint : mPagePaint);
            if (mStrokePaint.getStrokeWidth() > 0) {
                canvas.drawCircle(centerX, centerY, mRadius, mStrokePaint);
            }
        }
    }
}
