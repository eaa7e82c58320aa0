/*
 * Applies one update per value to a SpinnerFormBinding: mode 0 expects a Boolean that toggles
 * secondInput and the label's visibility, and other modes expect a nullable FormValue shown in
 * fifthInput.
 */
package app.account

import base.FormValue
import app.ui.binding.SpinnerFormBinding
import app.ui.visibilityFor
import java.util.Locale
import zh.b_2

class SpinnerTextConsumer(
    val binding: SpinnerFormBinding,
    val mode: Int,
) : b_2<Any> {

    override fun a(it: Any) {
        when (mode) {
            0 ->
                (it as Boolean).apply {
                    binding.secondInput.setViewEnable(this)
                    binding.label.visibility = visibilityFor(this, false)
                }
            else ->
                (it as FormValue?).apply {
                    // Uppercasing uses the device's default locale; a null FormValue or null value
                    // passes null.
                    binding.fifthInput.setEditTextText(
                        this?.value?.uppercase(
                            Locale.getDefault()
                        )
                    )
                }
        }
    }
}
