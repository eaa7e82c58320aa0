/*
 * RecyclerView that, while expanded (the default), measures itself at its full content height
 * instead of the height its parent offers. It writes that height into its layout params, and
 * setExpanded(false) brings back normal measuring.
 */
package com.evneren.eubet.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FullLengthRecyclerView : RecyclerView {
    private var expanded: Boolean = true

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (expanded) {
            // AT_MOST with the largest size lets the content take all the height it needs.
            val expandSpec = MeasureSpec.makeMeasureSpec(
                View.MEASURED_SIZE_MASK,
                MeasureSpec.AT_MOST
            )
            super.onMeasure(widthSpec, expandSpec)
            getLayoutParams().height = measuredHeight
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }

    fun setExpanded(isExpanded: Boolean) {
        expanded = isExpanded
    }
}
