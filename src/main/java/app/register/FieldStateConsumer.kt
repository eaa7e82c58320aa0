/*
 * Consumer for ResetPasswordFragment whose kind picks the branch. Kind 0 takes a mode string and
 * switches the form between mobile and email. The matching card gets the highlight colour,
 * visibility of each input follows its mode, and the keyboard is closed. Any other kind takes a
 * ValidateResult and shows it as spinnerField's error label.
 */
package app.register

import app.ui.ValidateResult
import app.ui.binding.RegisterFormBinding
import app.ui.toLabelState
import app.ui.visibilityFor
import com.evneren.eubet.R
import android.view.inputmethod.InputMethodManager
import io.reactivex.rxjava3.functions.Consumer

internal class FieldStateConsumer(
    val binding: RegisterFormBinding,
    val fragment: ResetPasswordFragment,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
        0 -> {
            val mode = value as String
            val themeHelper = fragment.loader
            val requireContext = fragment.requireContext()
            // Example: "by_mobile" gives cardView color_title_big and cardSecond
            // color_button_secondary. Any mode other than the two gives both cards
            // color_button_secondary.
            binding.cardView.setCardBackgroundColor(
                themeHelper.getColorByCondition(
                    conditionIfTrue = R.attr.color_title_big,
                    conditionIfFalse = R.attr.color_button_secondary,
                    context = requireContext,
                    predicate = mode == "by_mobile"
                )
            )
            val themeHelper2 = fragment.loader
            val requireContext2 = fragment.requireContext()
            binding.cardSecond.setCardBackgroundColor(
                themeHelper2.getColorByCondition(
                    conditionIfTrue = R.attr.color_title_big,
                    conditionIfFalse = R.attr.color_button_secondary,
                    context = requireContext2,
                    predicate = mode == "by_email"
                )
            )
            binding.spinnerSecond.visibility = visibilityFor(mode == "by_mobile", false)
            binding.spinnerField.visibility = visibilityFor(mode == "by_email", false)
            // Hide the soft keyboard
            val activity = fragment.activity
            // Both checks matter: the keyboard call needs the view's window token, and
            // requireActivity throws when the fragment is detached.
            if (activity != null) {
                val view = fragment.view
                if (view != null) {
                    (fragment.requireActivity().getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken,
                        0
                    )
                }
            }
        }
        else -> {
            // toLabelState needs a context, so this branch also requires the fragment to be
            // attached.
            val state = value as ValidateResult
            binding.spinnerField.setValidateError(toLabelState(fragment.requireContext(), state))
        }
    }
    }
}
