/*
 * Every stroke goes into one shared Path: a touch down starts a new subpath, each move or lift
 * adds a straight segment and tells the callback, and onDraw strokes the whole path again on each
 * invalidate.
 */
package com.britebex.book.report_review.signature

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * The pad a signature is drawn on: finger strokes build one path, drawn in black. The callback
 * hears of each stroke as it is drawn and of the pad being cleared.
 */
class SignatureView(
    context: Context?,
    attrs: AttributeSet?,
    private val callback: SignatureCallback?
) : View(context, attrs) {

    interface SignatureCallback {
        fun onDraw(path: Path)
        fun onClear()
    }

    val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // 5 dp in pixels: on a screen of density 3 the line is 15 px wide.
        strokeWidth = 5 * resources.displayMetrics.density
    }

    init {
        // Set here so a parent adding the pad without its own params makes it fill the space.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Other actions, such as ACTION_CANCEL, return false without a redraw.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                callback?.onDraw(path)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    fun clear() {
        path.reset()
        invalidate()
        callback?.onClear()
    }
}
