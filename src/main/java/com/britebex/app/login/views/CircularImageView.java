package com.britebex.app.login.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.britebex.app.login.utils.AbbrUtil;

/**
 * A round picture of a person: the photo at the given URL, or the initials of the name on a
 * coloured circle until a photo is there, with an optional border.
 */
public class CircularImageView extends AppCompatImageView {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private String mInitials;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        mBgPaint.setColor(Color.LTGRAY);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(0);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14);
    }

    public void setBgColor(int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        mBorderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    /**
     * Size of the initials in sp.
     */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    /**
     * Shows the initials of the name, then the photo once it has loaded. A null or empty URL keeps
     * the initials.
     */
    public void setUserImage(String imageUrl, String name) {
        setIvText(name);
        setImgUrl(imageUrl);
    }

    /**
     * The initials shown while there is no photo.
     */
    public void setIvText(String name) {
        mInitials = AbbrUtil.getShortName(name);
        invalidate();
    }

    /**
     * Loads the photo at the URL; a null or empty URL clears it, so the initials show.
     */
    public void setImgUrl(String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(getContext()).load(imageUrl).into(this);
        } else {
            Glide.with(getContext()).clear(this);
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        canvas.drawCircle(cx, cy, radius, mBgPaint);
        if (getDrawable() != null) {
            super.onDraw(canvas);
        } else if (mInitials != null) {
            canvas.drawText(mInitials, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
        canvas.restore();
        if (mBorderPaint.getStrokeWidth() > 0) {
            canvas.drawCircle(cx, cy, radius - mBorderPaint.getStrokeWidth() / 2, mBorderPaint);
        }
    }
}
