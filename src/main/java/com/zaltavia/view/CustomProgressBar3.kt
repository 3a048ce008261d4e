/*
 * Draws a pill-shaped grey track and a blue fill whose width is the progress share of the view's
 * width.
 */
package com.zaltavia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded horizontal bar filled to progress percent (0..100).
 */
class CustomProgressBar3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var progress: Int = 0
        set(value) {
            // Values are clamped, so 150 becomes 100 and -5 becomes 0, and each assignment
            // redraws.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E6E6E6") }
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3A7BFF") }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height gives fully round ends.
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, bgPaint)
        // Width 300 at progress 40 fills to x = 120; at 0 the fill is skipped.
        rect.right = width * progress / 100f
        if (rect.right > 0) canvas.drawRoundRect(rect, r, r, fgPaint)
    }
}
