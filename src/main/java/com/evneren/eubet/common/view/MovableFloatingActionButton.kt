/*
 * Image view that the user can drag inside its parent and that reports short taps as clicks. It is
 * its own touch listener. A press records the touch point and the offset from the touch to the
 * view's position, and each move places the view at the finger plus that offset within the
 * parent's margins. A release that stayed within 10 pixels calls the custom ClickListener.
 */
package com.evneren.eubet.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class MovableFloatingActionButton(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs), View.OnTouchListener {

    private var offsetX = 0f
    private var offsetY = 0f

    private var downRawX = 0f
    private var downRawY = 0f

    private var customClickListener: ClickListener? = null

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // Horizontally the position is clamped between leftMargin and parent width minus view
        // width minus rightMargin, and vertically likewise with the top and bottom margins. The
        // min is applied last, so it wins when the parent is too small.
        fun setViewPosition(xOffset: Float, yOffset: Float) {
            val parent = view.parent as View

            val newX = max(
                layoutParams.leftMargin.toFloat(),
                motionEvent.rawX + xOffset
            )

            val newXRightBound = min(
                (parent.width - view.width - layoutParams.rightMargin).toFloat(),
                newX
            )

            val newY = max(
                layoutParams.topMargin.toFloat(),
                motionEvent.rawY + yOffset
            )
            val newYBottomBound = min(
                (parent.height - view.height - layoutParams.bottomMargin).toFloat(),
                newY
            )

            view.animate().x(newXRightBound).y(newYBottomBound).setDuration(0).start()
        }

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // For example, view.x 100 pressed at rawX 150 gives offsetX -50, so a move to rawX
                // 300 places the view at x 250 before clamping.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
            }
            MotionEvent.ACTION_MOVE -> setViewPosition(offsetX, offsetY)
            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY
                val upDxX = upRawX - downRawX
                val upDxY = upRawY - downRawY

                // Treat a release close to the press point as a click rather than a drag
                if (abs(upDxX) < 10f &&
                    abs(upDxY) < 10f
                ) {
                    customClickListener?.onClick()
                    return false
                } else {
                    return true
                }
            }
            else -> return super.onTouchEvent(motionEvent)

        }
        // DOWN and MOVE return true so that this listener keeps getting the rest of the gesture.
        return true
    }

    fun setCustomClickListener(customClickListener: ClickListener?) {
        this.customClickListener = customClickListener
    }

    fun interface ClickListener {
        fun onClick()
    }
}
