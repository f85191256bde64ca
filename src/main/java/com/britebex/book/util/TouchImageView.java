/*
 * Pinch and pan both edit the single matrix mMatrix and apply it with setImageMatrix. Every touch
 * event goes to the scale detector first; a one-finger move while zoomed then shifts the image by
 * how far the finger moved since the previous event. mScale keeps the total zoom so that each
 * pinch step can be clamped. The first pinch copies the layout's current image matrix and switches
 * the view to MATRIX scaling, so zooming starts from the picture as it is shown.
 */
package com.britebex.book.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image in the picture viewer that the user zooms with two fingers (1x to 4x, around the
 * fingers) and pans with one while zoomed.
 */
public class TouchImageView extends AppCompatImageView {
    /**
     * The whole transform; it holds the shown image's placement only after startZoom has copied it
     * in.
     */
    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    /**
     * Total zoom, kept between 1 and 4 by onScale; panning works only while it is above 1.
     */
    private float mScale = 1f;
    /**
     * Position of the previous touch event, used as the start point of the next pan step.
     */
    private float mLastX, mLastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total and turns it back into a step; for example, mScale 3 with a
                // detector factor of 1.5 gives 4.5, which is clamped to 4, so the step is 4/3;
                // shrinking at mScale 1 gives a step of 1.
                float factor = Math.max(1f, Math.min(4f, mScale * detector.getScaleFactor())) / mScale;
                mScale *= factor;
                // Must run before postScale, or the first zoom would start from a matrix that does
                // not match the picture on screen.
                startZoom();
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(mMatrix);
                return true;
            }
        });
    }

    private void startZoom() {
        // Copies only once; later pinches keep adding to the matrix already built.
        if (getScaleType() != ScaleType.MATRIX) {
            mMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && mScale > 1f) {
            mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            setImageMatrix(mMatrix);
        }
        // Updated on every event, including down and pinch events, so a pan step never measures
        // from an old position.
        mLastX = event.getX();
        mLastY = event.getY();
        // Consumes the whole gesture so that move events keep arriving.
        return true;
    }
}
