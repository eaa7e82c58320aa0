/*
 * Lets the user change font size and display size with two sliders and plus/minus buttons, and
 * shows the result live on preview text and a preview view. onCreate inflates the binding, then
 * hands the view model an Inputs object of view streams, then renders its Outputs onto the sliders
 * and previews. It also watches the view model's restartApp navigation to relaunch the app. The
 * view-created event is emitted last, after all inputs and outputs are bound.
 */
package com.evneren.eubet.module.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import app.base.BaseActivity
import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.main.model.FontDisplaySizeModel
import app.ui.binding.ActivityChangeDisplayFontSizeBinding
import extensions.changes
import app.rx.EventSubject
import app.ui.clicks
import app.ui.createPublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ChangeDisplayFontSizeViewModel

class ChangeDisplayFontSizeActivity : BaseActivity() {
    private lateinit var binding: ActivityChangeDisplayFontSizeBinding
    private val viewModel: ChangeDisplayFontSizeViewModel by viewModel()
    /**
     * Feeds the view model's viewCreated input; it gets a value only once, at the end of onCreate.
     */
    private val onViewCreated: EventSubject<Unit> = createPublishSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        setupView()
        onViewCreated.onNext(Unit)
    }

    private fun initBinding() {
        binding = ActivityChangeDisplayFontSizeBinding.inflate(layoutInflater)
        bindLayout(binding)
    }

    private fun setupView() {
        bindViewModel(viewModel)

        bindInputs()
        bindOutputs()
        observeNavigation()
    }

    private fun bindInputs() {
        with(viewModel) {
            bindInputs(
                object : ChangeDisplayFontSizeViewModel.Inputs {
                    // Each member is a custom getter, so every read by the view model builds a
                    // fresh stream or reads the view's current state.
                    override val disposeBag get() = this@ChangeDisplayFontSizeActivity.disposeBag
                    override val viewCreated get() = this@ChangeDisplayFontSizeActivity.onViewCreated
                    override val saveClicks get() = binding.saveButton.clicks()
                    // Reads the preview view's layout width and height as floats, so a 200 by 100
                    // pixel view gives (200f, 100f). With match_parent or wrap_content the pair
                    // holds the negative constants -1 or -2.
                    override val displayViewSize
                        get() = binding.previewView.layoutParams.width.toFloat() to binding.previewView.layoutParams.height.toFloat()
                    override val increaseFontClicks get() = binding.increaseFontImageView.clicks()
                    override val displaySliderValues get() = binding.displaySlider.changes()
                    // Both sizes come from TextView.getTextSize, which is in pixels, paired as
                    // (font preview, display preview). applyTextSizes sets them back with
                    // COMPLEX_UNIT_PX in the same order.
                    override val fontTextSizes
                        get() = binding.fontPreviewText.textSize to binding.displayPreviewText.textSize
                    override val decreaseDisplayClicks get() = binding.decreaseDisplayImageView.clicks()
                    override val decreaseFontClicks get() = binding.decreaseFontImageView.clicks()
                    override val fontSliderValues get() = binding.fontSlider.changes()
                    override val increaseDisplayClicks get() = binding.increaseDisplayImageView.clicks()
                }
            )
        }
    }

    private fun bindOutputs(): ChangeDisplayFontSizeViewModel.Outputs =
        with(viewModel.outputs()) {
            // Each observer pushes one view model output onto the matching view through the
            // binding extensions below.
            observe(fontDisplaySizeModelObservable) { binding.applySliderRanges(it) }
            observe(fontSliderValue) { binding.setFontSliderValue(it) }
            observe(displaySliderValue) { binding.setDisplaySliderValue(it) }
            observe(fontTextSize) { binding.applyTextSizes(it) }
            observe(displayViewSize) { binding.applyViewSize(it) }
            this
        }

    private fun observeNavigation() {
        observe(
            viewModel.navigation().restartApp,
            ::navigateToSplash
        )
    }

    override fun getScreenTitle(): String {
        return getString(R.string.display_font_size_setting_title)
    }

    override fun showBackArrow(): Boolean {
        return true
    }

    /**
     * The Unit argument only fits the observer's signature. NEW_TASK together with CLEAR_TASK
     * drops every activity in the current task, so the splash screen starts on a fresh back stack.
     */
    private fun navigateToSplash(unit: Unit) {
        val intent = Intent(activityContext, CustomSplashScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    // extensions
    private fun ActivityChangeDisplayFontSizeBinding.applySliderRanges(fontDisplaySizeModel: FontDisplaySizeModel) {
        fontSlider.apply {
            valueFrom = fontDisplaySizeModel.fontMin
            valueTo = fontDisplaySizeModel.fontMax
            stepSize = fontDisplaySizeModel.fontStep
        }

        displaySlider.apply {
            valueFrom = fontDisplaySizeModel.displayMin
            valueTo = fontDisplaySizeModel.displayMax
            stepSize = fontDisplaySizeModel.displayStep
        }
    }

    private fun ActivityChangeDisplayFontSizeBinding.setDisplaySliderValue(f: Float) {
        displaySlider.value = f
    }

    private fun ActivityChangeDisplayFontSizeBinding.setFontSliderValue(f: Float) {
        fontSlider.value = f
    }

    private fun ActivityChangeDisplayFontSizeBinding.applyTextSizes(n: Pair<Float, Float>) {
        val (fontPreview, displayPreview) = n
        binding.fontPreviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontPreview)
        binding.displayPreviewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, displayPreview)
    }

    /**
     * Float sizes are cut toward zero by toInt, so 150.7f becomes 150. Setting layoutParams again
     * makes the view request a new layout, so the new size takes effect.
     */
    private fun ActivityChangeDisplayFontSizeBinding.applyViewSize(n: Pair<Float, Float>) {
        val (width, height) = n
        previewView.layoutParams = previewView.layoutParams.apply {
            this.width = width.toInt()
            this.height = height.toInt()
        }
    }
}
