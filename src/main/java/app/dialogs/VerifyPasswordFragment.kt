/*
 * Shows a password dialog backed by FingerprintViewModel. onCreateView configures the window,
 * inflates the layout and keeps its binding. onViewCreated feeds the close clicks, the
 * lifecycleProvider() stream and the confirm clicks from a DialogViewBinder into the view model,
 * then observes passwordErrors, fingerprintSaved and fingerprintStatus back onto the view.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.authenticate.ui.CallbackDispatcher
import app.base.BaseDialogFragment
import app.games.DispatchConsumer
import app.games.ResultConsumer
import app.settings.handler.ActionConsumer
import app.ui.binding.SpinnerFormBinding2
import app.viewmodel.FingerprintViewModel
import com.evneren.eubet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog that asks the user to enter their password.
 */
class VerifyPasswordFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; onViewCreated reads it, so it must not be touched earlier.
     */
    private lateinit var binding: SpinnerFormBinding2

    /**
     * Koin's viewModel() delegate creates the view model lazily, on first access, scoped to this
     * fragment.
     */
    private val viewModel: FingerprintViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialogWindow()
        val dialogView = layoutInflater.inflate(R.layout.dialog_fragment_verify_password, null, false)
        val binding = SpinnerFormBinding2.bind(dialogView)
        this.binding = binding
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        val binding = binding
        val viewModel = viewModel
        val input = binding.run {
            DialogViewBinder(binding)
        }
        viewModel.subscribe(input.closeClicks(), ResultConsumer(29, viewModel))
        viewModel.subscribe(input.lifecycleProvider(), DispatchConsumer(24, viewModel))
        viewModel.subscribe(input.confirmClicks(), ActionConsumer(16, viewModel))


        observe(viewModel.passwordErrors, binding.run {
            CallbackDispatcher(binding, 5, this@VerifyPasswordFragment)
        })
        observe(viewModel.fingerprintSaved, DispatchConsumer(15, this))
        observe(viewModel.fingerprintStatus, ActionConsumer(4, this))
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
