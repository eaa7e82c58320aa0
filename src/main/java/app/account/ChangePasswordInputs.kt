/*
 * Wraps a change-password fragment and its binding, exposing the button's clicks and the text
 * changes of fieldA, fieldB and fieldC as streams, plus the fragment's dispose bag.
 */
package app.account

import app.ui.binding.TripleSpinnerBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

class ChangePasswordInputs(
    @JvmField val fragment: ChangePasswordFragment,
    @JvmField val binding: TripleSpinnerBinding
) {
    fun disposeBag(): DisposeBag = fragment.disposeBag

    fun changeClicks() = binding.button.clicks()
    fun currentPasswordChanges() = binding.fieldA.textChanges()
    fun newPasswordChanges() = binding.fieldB.textChanges()
    fun confirmNewPasswordChanges() = binding.fieldC.textChanges()
}
