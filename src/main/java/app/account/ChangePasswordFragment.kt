/*
 * Builds a change-password screen from a view with three text fields and a button. Each field's
 * text changes and the button's clicks travel through ChangePasswordInputs into matching
 * ChangePasswordViewModel handlers. Validation errors flow back from three view-model subjects,
 * each shown on its own field. The view model gets the fragment's dispose bag before any of these
 * subscriptions is made.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.profile.ChangePasswordViewModel
import app.ui.binding.TripleSpinnerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: TripleSpinnerBinding
    private val viewModel: ChangePasswordViewModel by viewModel()

    /**
     * Inflates through the fragment's own layoutInflater and stores the result in the lateinit
     * binding, which onViewCreated reads. Reading binding before this runs would throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TripleSpinnerBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel)

        viewModel.run {
            val inputs = ChangePasswordInputs(this@ChangePasswordFragment, binding)

            // Hands the fragment's dispose bag to the view model
            disposeBagSubject.onNext(inputs.disposeBag())

            subscribeSafely(inputs.currentPasswordChanges()) { onCurrentPasswordChanged(it) }
            subscribeSafely(inputs.newPasswordChanges()) { onNewPasswordChanged(it) }
            subscribeSafely(inputs.confirmNewPasswordChanges()) { onConfirmNewPasswordChanged(it) }
            subscribeSafely(inputs.changeClicks()) { changePassword() }
        }

        binding.run {
            // The field mapping is fixed: fieldA shows current-password errors, fieldB
            // new-password errors and fieldC confirmation errors.
            observe(viewModel.passwordErrorSubject) {
                fieldA.setValidateError(requireContext(), it)
            }
            observe(viewModel.newPasswordErrorSubject) {
                fieldB.setValidateError(requireContext(), it)
            }
            observe(viewModel.confirmPasswordErrorSubject) {
                fieldC.setValidateError(requireContext(), it)
            }
        }
    }
}
