/*
 * Shows a saving-wallet transfer form as a dialog and connects it to SavingWalletViewModel3.
 * onCreate reads a SavingWalletInfoCover from the arguments into coverSubject. onCreateView
 * inflates FormSpinnerBinding, and onViewCreated builds TransferInputs from that binding, so the
 * order of these callbacks matters: reaching binding before onCreateView has run throws. The view
 * model receives the cover, close clicks, spinner text, all-button clicks and transfer clicks, and
 * its savingWalletInfo, loadingState, errorInput and retryTrigger outputs are observed back into
 * the binding.
 */
package deposit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ProfileCallback
import app.account.SwitchCallback
import app.authenticate.ui.UiUpdateCallback
import app.base.BaseDialogFragment
import app.base.LoadingStateCallback
import app.ui.binding.FormSpinnerBinding
import app.ui.createSubject
import app.ui2.UiActionConsumer
import app.wallet.SavingCoverHandler
import app.wallet.SavingWalletViewModel3
import com.evneren.eubet.server.response.SavingWalletInfoCover
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BankTransferDialog : BaseDialogFragment() {

    lateinit var binding: FormSpinnerBinding

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first read must not race across
     * threads. The view model is resolved through Koin against this fragment's viewModelStore.
     */
    val viewModel22: SavingWalletViewModel3 by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            SavingWalletViewModel3::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras, qualifier = null, scope = getKoinScope(), parameters = null
        )
    }

    /**
     * Created with the fragment, so onCreate can fill it before any view exists;
     * SavingCoverHandler is subscribed to it in onViewCreated.
     */
    val coverSubject: ni.a_2<SavingWalletInfoCover> = createSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed getSerializable overload, and older versions use the
            // untyped call with a safe cast. A missing key or a wrong type hits ?: return, which
            // leaves onCreate with coverSubject untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                coverSubject.f(
                    it.getSerializable("OBJECT", SavingWalletInfoCover::class.java) ?: return
                )
            } else {
                coverSubject.f(
                    it.getSerializable("OBJECT") as? SavingWalletInfoCover ?: return
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDialogWindow()

        // Inflated from the fragment's own layoutInflater with no container, so the inflater and
        // container parameters go unused.
        binding = FormSpinnerBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel22)
        // TransferInputs exposes getters, so each line below that reads one gets a stream of its
        // own.
        val inputs = TransferInputs(this, binding)
        // The dispose bag is handed over before any subscription below is made.
        viewModel22.disposeBagSubject.f(inputs.disposeBag)
        viewModel22.subscribeSafely(coverSubject, SavingCoverHandler(viewModel22, 0))
        viewModel22.subscribeSafely(inputs.closeClicks, UiActionConsumer(29, viewModel22))
        // Spinner text changes become strings and feed savingWalletId.
        viewModel22.subscribeSafely(inputs.backPress.map { it.toString() }, viewModel22.savingWalletId)
        viewModel22.subscribeSafely(inputs.allButtonClicks, CallbackDispatcher(10, viewModel22))
        viewModel22.subscribeSafely(inputs.transferClicks, SwitchCallback(17, viewModel22))
        observe(viewModel22.savingWalletInfo, UiUpdateCallback(binding, 16, this))
        observe(viewModel22.loadingState, LoadingStateCallback(binding, 9, this))
        observe(viewModel22.errorInput, ProfileCallback(17, binding))
        observe(viewModel22.retryTrigger, UiActionConsumer(21, this))
        // Called last, after every subscription and observer above is attached.
        reloadSignal.f(Unit)
    }

    companion object {
        const val REQUEST_CODE: Int = 0
        const val DEFAULT_INDEX = 0
    }

}
