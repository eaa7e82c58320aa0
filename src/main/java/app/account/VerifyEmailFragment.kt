/*
 * Shows a dialog with one email field, a verify button and a close icon. Email edits go to
 * onEmailChanged, verify clicks to verifyEmail, and close clicks to closePopup on
 * ProfileViewModel3. Email validation errors come back on emailErrorSubject and appear on the
 * field. The dialog dismisses itself only when closeEvent emits, not directly on a click.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.profile.ProfileViewModel3
import app.ui.binding.SpinnerSubmitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyEmailFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: SpinnerSubmitBinding
    private val viewModel: ProfileViewModel3 by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDialogWindow()
        binding = SpinnerSubmitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel)

        with(viewModel) {
            val inputs = VerifyEmailInputs(this@VerifyEmailFragment, binding)

            // Hands the dialog's dispose bag to the view model
            disposeBagSubject.onNext(inputs.disposeBag())

            subscribeSafely(reloadSignal) { }
            subscribeSafely(inputs.emailChanges()) { onEmailChanged(it) }
            subscribeSafely(inputs.verifyClicks()) { verifyEmail() }
            subscribeSafely(inputs.closeClicks()) { closePopup() }
        }

        binding.run {
            observe(viewModel.emailErrorSubject) {
                spinnerInput.setValidateError(requireContext(), it)
            }
        }

        observe(viewModel.closeEvent) { dismiss() }

        // Emitted after all subscriptions are in place, so the subscriber registered above
        // receives this first signal.
        reloadSignal.onNext(Unit)
    }
}
