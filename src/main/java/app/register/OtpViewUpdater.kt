/*
 * Updates the reset-password form from two streams, chosen by caseIndex. Index 0 switches between
 * the OTP and reset sections and hides the keyboard. Any other index shows a resend countdown on
 * the OTP button.
 */
package app.register

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.core.ThemeResourceHelper
import app.constant.ResetState
import app.ui.binding.RegisterFormBinding
import app.ui.visibilityFor
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.R

class OtpViewUpdater(val binding: RegisterFormBinding, val fragment: ResetPasswordFragment, val caseIndex: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (caseIndex) {
            0 -> {
                val resetState = value as ResetState?
                binding.layoutSecond.visibility = (resetState == ResetState.OTP).visibilityFor(false)
                binding.layoutThird.visibility = (resetState == ResetState.RESET).visibilityFor(false)
                // requireActivity throws when the fragment is detached, and view is null without a
                // layout, so the keyboard is hidden only when both exist.
                if (fragment.activity != null && fragment.view != null) {
                    val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(fragment.view!!.windowToken, 0)
                }
            }
            else -> {
                // A null countdown throws at the non-null assertion below. The send-OTP label
                // shows when the countdown is empty, and the button becomes clickable only then.
                val countdown = value as String?
                binding.spinnerSecond.setExtraButtonLabel(ThemeResourceHelper.selectString(fragment.getString(R.string.send_otp), countdown!!, countdown.isNullOrEmpty()))
                binding.spinnerSecond.setExtraButtonEnable(countdown.isEmpty())
            }
        }
    }
}
