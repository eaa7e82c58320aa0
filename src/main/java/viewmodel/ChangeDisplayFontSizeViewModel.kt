package viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.preference.SecurityPreference
import app.rx.BehaviorRelay
import app.rx.EventSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.module.main.model.FontDisplaySizeModel
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * The font and display size screen's view model. Both sizes are percentages of the preview's own
 * size (100 = unchanged), kept in SecurityPreference next to the theme ("FONT_SIZE",
 * "DISPLAY_SIZE"). Sliders and +/- buttons change the preview; save stores both and restarts the
 * app.
 */
class ChangeDisplayFontSizeViewModel(
    application: Application,
    val securityPreference: SecurityPreference,
) : BaseViewModel(application) {

    /** Font and display each run from 80 to 120 percent in steps of 10. */
    val sizeRange = FontDisplaySizeModel(80f, 120f, 80f, 120f, 10f, 10f)

    val fontDisplaySizeModel: BehaviorRelay<FontDisplaySizeModel> = createSubject()
    val fontSliderValue: BehaviorRelay<Float> = createSubject()
    val displaySliderValue: BehaviorRelay<Float> = createSubject()
    val fontTextSize: BehaviorRelay<Pair<Float, Float>> = createSubject()
    val displayViewSize: BehaviorRelay<Pair<Float, Float>> = createSubject()
    val restartApp: EventSubject<Unit> = createPublishSubject()

    var fontSize = 100f
    var displaySize = 100f

    /** The preview's text sizes (font, display) and view size (width, height) at 100 percent. */
    var baseTextSizes = 0f to 0f
    var baseViewSize = 0f to 0f

    interface Inputs {
        val disposeBag: DisposeBag
        val viewCreated: Observable<Unit>
        val saveClicks: Observable<Unit>
        val displayViewSize: Pair<Float, Float>
        val increaseFontClicks: Observable<Unit>
        val displaySliderValues: Observable<Float>
        val fontTextSizes: Pair<Float, Float>
        val decreaseDisplayClicks: Observable<Unit>
        val decreaseFontClicks: Observable<Unit>
        val fontSliderValues: Observable<Float>
        val increaseDisplayClicks: Observable<Unit>
    }

    interface Outputs {
        val fontDisplaySizeModelObservable: Observable<FontDisplaySizeModel>
        val fontSliderValue: Observable<Float>
        val displaySliderValue: Observable<Float>
        val fontTextSize: Observable<Pair<Float, Float>>
        val displayViewSize: Observable<Pair<Float, Float>>
    }

    interface Navigation {
        val restartApp: Observable<Unit>
    }

    fun outputs(): Outputs = object : Outputs {
        override val fontDisplaySizeModelObservable get() = fontDisplaySizeModel
        override val fontSliderValue get() = this@ChangeDisplayFontSizeViewModel.fontSliderValue
        override val displaySliderValue get() = this@ChangeDisplayFontSizeViewModel.displaySliderValue
        override val fontTextSize get() = this@ChangeDisplayFontSizeViewModel.fontTextSize
        override val displayViewSize get() = this@ChangeDisplayFontSizeViewModel.displayViewSize
    }

    fun navigation(): Navigation = object : Navigation {
        override val restartApp get() = this@ChangeDisplayFontSizeViewModel.restartApp
    }

    /**
     * The preview sizes are read once here, before any size is applied, so later changes scale
     * from the original sizes and not from an already scaled one.
     */
    fun bindInputs(inputs: Inputs) {
        disposeBag.accept(inputs.disposeBag)
        baseTextSizes = inputs.fontTextSizes
        baseViewSize = inputs.displayViewSize

        subscribeSafely(inputs.viewCreated) { onViewCreated() }
        subscribeSafely(inputs.fontSliderValues) { setFont(it) }
        subscribeSafely(inputs.displaySliderValues) { setDisplay(it) }
        subscribeSafely(inputs.increaseFontClicks) { stepFont(sizeRange.fontStep) }
        subscribeSafely(inputs.decreaseFontClicks) { stepFont(-sizeRange.fontStep) }
        subscribeSafely(inputs.increaseDisplayClicks) { stepDisplay(sizeRange.displayStep) }
        subscribeSafely(inputs.decreaseDisplayClicks) { stepDisplay(-sizeRange.displayStep) }
        subscribeSafely(inputs.saveClicks) { save() }
    }

    /** The ranges go out before the values, then the preview at the stored sizes (100 if none). */
    fun onViewCreated() {
        fontSize = securityPreference.getString("FONT_SIZE")?.toFloatOrNull() ?: 100f
        displaySize = securityPreference.getString("DISPLAY_SIZE")?.toFloatOrNull() ?: 100f
        fontDisplaySizeModel.accept(sizeRange)
        fontSliderValue.accept(fontSize)
        displaySliderValue.accept(displaySize)
        emitSizes()
    }

    fun setFont(value: Float) {
        fontSize = value
        emitSizes()
    }

    fun setDisplay(value: Float) {
        displaySize = value
        emitSizes()
    }

    /** One step up or down, kept inside the range; the slider follows. */
    fun stepFont(step: Float) {
        fontSize = (fontSize + step).coerceIn(sizeRange.fontMin, sizeRange.fontMax)
        fontSliderValue.accept(fontSize)
        emitSizes()
    }

    fun stepDisplay(step: Float) {
        displaySize = (displaySize + step).coerceIn(sizeRange.displayMin, sizeRange.displayMax)
        displaySliderValue.accept(displaySize)
        emitSizes()
    }

    /** Text sizes: font preview by the font size, display preview by the display size. */
    fun emitSizes() {
        fontTextSize.accept(baseTextSizes.first * fontSize / 100f to baseTextSizes.second * displaySize / 100f)
        displayViewSize.accept(baseViewSize.first * displaySize / 100f to baseViewSize.second * displaySize / 100f)
    }

    fun save() {
        securityPreference.putString("FONT_SIZE", fontSize.toString())
        securityPreference.putString("DISPLAY_SIZE", displaySize.toString())
        restartApp.onNext(Unit)
    }
}
