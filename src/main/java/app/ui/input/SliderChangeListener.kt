package app.ui.input

import com.google.android.material.slider.Slider

/** Passes the slider's moves to the widget, which rounds them to its step and writes the amount. */
class SliderChangeListener(private val widget: TextWithOptionSliderWidget) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        widget.handleSliderChange(value)
    }
}
