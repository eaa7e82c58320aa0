/*
 * Swipe-to-refresh layout whose indicator is a Lottie animation with a text view below it, stacked
 * in a centred vertical container. Pull progress sets the animation frame directly, and a trigger
 * plays it. Pause and resume calls reach the animation after the base layout's own handling.
 * setColorSchemeResources tints every layer of the animation with one colour.
 */
package com.evneren.eubet.common.view

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.evneren.eubet.R
import app.core.ThemeResourceHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import widget.BaseSwipeRefreshLayout

class LottieAnimatorSwipeRefreshLayout : BaseSwipeRefreshLayout, KoinComponent {

    //region Resource
    private val resourceManager: ThemeResourceHelper by inject()
    //endregion

    //region Animation
    override fun resumeAnimations() {
        super.resumeAnimations()
        lottieAnimationView.resumeAnimation()
    }

    override fun pauseAnimations() {
        super.pauseAnimations()
        lottieAnimationView.pauseAnimation()
    }
    //endregion

    //region View
    private val lottieAnimationView: LottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            setAnimation(rawResId)
        }
    }
    private val swipeDescriptionTextView: TextView by lazy {
        TextView(context)
    }

    //endregion

    private var rawResId: Int = -1

    /**
     * Order matters here: rawResId is assigned before the container adds the views, because that
     * first access creates lottieAnimationView and loads rawResId into it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // get the local defined values
        rawResId = R.raw.lottie_loader

        // create a container
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }

        // add the views in side the container
        container.addView(lottieAnimationView)
        container.addView(swipeDescriptionTextView)

        // add the container into the parent
        addView(container)

        // add the listeners
        addOnProgressListener { progress ->
            lottieAnimationView.progress = progress
        }
        addOnTriggerListener {
            lottieAnimationView.playAnimation()
        }
    }

    /**
     * The argument is used as a colour value, not as a resource id. SRC_ATOP replaces the colour
     * of every painted pixel and KeyPath("**") matches all layers, so the whole animation takes
     * that single colour.
     */
    fun setColorSchemeResources(color: Int) {
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val callback = LottieValueCallback<ColorFilter>(filter)
        lottieAnimationView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, callback)
    }
}
