// Stand-in for the dots page indicator (com.tbuonomo:dotsindicator): the registry's only release
// needs a Compose BOM it does not serve. Draws one dot per page of the attached ViewPager2.

package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * One dot per page of the attached pager, the current page's dot opaque and the others faded.
 * The page count is read when drawing, so the pager's adapter is set before attachTo.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val dotSize = 8 * resources.displayMetrics.density
    private val dotSpacing = 8 * resources.displayMetrics.density
    private val dotColor: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    init {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorControlActivated))
        dotColor = attributes.getColor(0, Color.GRAY)
        attributes.recycle()
    }

    /** Follows pager from now on; a pager attached before is let go. */
    fun attachTo(pager: ViewPager2) {
        this.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.pager = pager
        pager.registerOnPageChangeCallback(pageChangeCallback)
        requestLayout()
        invalidate()
    }

    private val pageCount: Int
        get() = pager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val dotsWidth = if (count > 0) count * dotSize + (count - 1) * dotSpacing else 0f
        val width = paddingLeft + paddingRight + dotsWidth.toInt()
        val height = paddingTop + paddingBottom + dotSize.toInt()
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        val current = pager?.currentItem ?: 0
        val radius = dotSize / 2
        val centerY = paddingTop + radius
        for (page in 0 until count) {
            paint.color = dotColor
            paint.alpha = if (page == current) 255 else 90
            val centerX = paddingLeft + radius + page * (dotSize + dotSpacing)
            canvas.drawCircle(centerX, centerY, radius, paint)
        }
    }
}
