package com.britebex.book.report_review.signature

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The pad a signature is drawn on: touches become strokes of one path, and the callback hears
 * when a stroke ends and when the pad is cleared.
 */
class SignatureView(
    activity: Activity?,
    attrs: AttributeSet?,
    private val signatureCallback: SignatureCallback?
) : View(activity, attrs) {

    interface SignatureCallback {
        fun onDraw(path: Path)
        fun onClear()
    }

    val path = Path()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 6f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                signatureCallback?.onDraw(path)
            }
            else -> return false
        }
        invalidate()
        return true
    }

    fun clear() {
        path.reset()
        invalidate()
        signatureCallback?.onClear()
    }
}
