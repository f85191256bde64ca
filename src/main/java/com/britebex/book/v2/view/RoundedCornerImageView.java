package com.britebex.book.v2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture tiles of the attachment strips and the corrective-action activity list: an image
 * view whose picture is clipped to rounded corners.
 */
public class RoundedCornerImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 8f;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedCornerImageView(Context context) {
        super(context);
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
