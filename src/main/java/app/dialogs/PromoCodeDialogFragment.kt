/*
 * Runs the promo code dialog: onCreateView binds the layout, and onViewCreated builds
 * PromoCodeInputs from the fragment and binding. It then connects the close clicks, spinner text
 * changes and redeem clicks to the PasswordResetViewModel. Results come back through a
 * CallbackDispatcher that holds the binding and through dispatchers that hold this fragment.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.data.SignalConsumer
import app.games.DispatchConsumer
import app.games.IndexedConsumer
import app.settings.handler.ActionConsumer
import app.ui.binding.SpinnerButtonBinding
import app.ui.callback.CallbackDispatcher
import app.viewmodel.PasswordResetViewModel
import app.viewmodel.SwitchObserver
import com.evneren.eubet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromoCodeDialogFragment : BaseDialogFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private lateinit var binding: SpinnerButtonBinding
    /**
     * Koin resolves it lazily, so the bindViewModel call below is where it is first created.
     */
    private val viewModel: PasswordResetViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialogWindow()
        val view: View = layoutInflater.inflate(R.layout.dialog_fragment_promo_code, null, false)
        binding = SpinnerButtonBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel)

        viewModel.apply {
            // Needs binding, so this must follow onCreateView.
            val inputs = PromoCodeInputs(this@PromoCodeDialogFragment, binding)

            disposeBagSubject.f(inputs.disposeBag)

            subscribeSafely(reloadSignal, SignalConsumer(1))

            subscribeSafely(inputs.closeClicks, ActionConsumer(12, this))

            subscribeSafely(inputs.headerEvents, IndexedConsumer(22, this))

            subscribeSafely(inputs.redeemClicks, SwitchObserver(0, this))

            val callback = CallbackDispatcher(binding, 6, this@PromoCodeDialogFragment)

            bindToLifecycle(resetResult, callback)
            bindToLifecycle(retryTrigger, DispatchConsumer(11, this@PromoCodeDialogFragment))
            // An applied code closes the dialog; a refused one is shown on it.
            bindToLifecycle(closeEvent, DispatchConsumer(11, this@PromoCodeDialogFragment))

            // Comes last, after every subscription and binding above is in place.
            reloadSignal.f(Unit)
        }
    }
}
