package com.rodolfonavalon.shaperipplelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.rodolfonavalon.shaperipplelibrary.model.Circle;

/**
 * Stand-in for the ShapeRipple library's view, which no registry serves. While it runs it draws
 * circles of its shape growing from its centre to its edge and fading out, one after another. It runs
 * from the moment it is shown (the recorder sheet only sets its shape), stops on
 * {@link #stopRipple()} and runs again on {@link #startRipple()}.
 */
public class ShapeRipple extends View {

    private static final int CIRCLE_COUNT = 3;
    private static final long CIRCLE_DURATION_MS = 1500;
    private static final int DEFAULT_SIZE_DP = 64;
    private static final int RIPPLE_COLOR = Color.rgb(0x21, 0x96, 0xF3);

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Circle mShape = new Circle();
    private boolean mRunning = true;
    private long mStartTime = AnimationUtils.currentAnimationTimeMillis();

    public ShapeRipple(Context context) {
        this(context, null);
    }

    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setRippleShape(Circle shape) {
        mShape = shape;
        invalidate();
    }

    public void startRipple() {
        if (!mRunning) {
            mRunning = true;
            mStartTime = AnimationUtils.currentAnimationTimeMillis();
        }
        invalidate();
    }

    public void stopRipple() {
        mRunning = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mRunning) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float maxRadius = Math.min(centerX, centerY);
        float elapsed = (AnimationUtils.currentAnimationTimeMillis() - mStartTime) / (float) CIRCLE_DURATION_MS;
        for (int circle = 0; circle < CIRCLE_COUNT; circle++) {
            float progress = (elapsed + circle / (float) CIRCLE_COUNT) % 1f;
            mPaint.setColor(RIPPLE_COLOR);
            mPaint.setAlpha(Math.round(255 * (1f - progress)));
            mShape.draw(canvas, centerX, centerY, maxRadius * progress, mPaint);
        }
        postInvalidateOnAnimation();
    }
}
