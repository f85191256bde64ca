package com.rodolfonavalon.shaperipplelibrary.model;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for the ShapeRipple library's circle shape (see
 * {@link com.rodolfonavalon.shaperipplelibrary.ShapeRipple}): draws one circle of the ripple.
 */
public class Circle {

    public void draw(Canvas canvas, float centerX, float centerY, float radius, Paint paint) {
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
}
