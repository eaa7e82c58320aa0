/*
 * Shows a transfer form and wires it to TransferViewModel2 through streams. newInstance stores an
 * optional PromoArr in the arguments, onCreate reads it back and passes it to promoSubject, and
 * onCreateView inflates DetailFormBinding. onViewCreated binds the view model and pairs each
 * fragment, view and view-model input stream with a handler. It then pairs each view-model output
 * with a consumer built on the binding or the fragment, and calls backSubject last. The binding
 * must exist before onViewCreated, since HistoryStreams and most consumers are built from it.
 */
package deposit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.ProfileCallback
import app.account.SwitchCallback
import app.authenticate.ui.DispatchingCallback
import app.authenticate.ui.UiUpdateCallback
import app.base.BaseFragment
import app.ui.callback.CallbackDispatcher as BindingCallbackDispatcher
import app.model.TransferData
import app.register.CallbackDispatcher as RegisterCallbackDispatcher
import app.ui.binding.DetailFormBinding
import app.ui.createSubject
import app.viewmodel.SwitchObserver
import app.wallet.AutoTransferActionConsumer
import app.wallet.TransferActionHandler
import app.wallet.TransferDataConsumer
import app.wallet.TransferPromoHandler
import app.wallet.TransferSubmitHandler
import app.wallet.TransferViewModel2
import app.wallet.WalletEventConsumer
import com.evneren.eubet.server.response.PromoArr
import ni.a_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromoTransferFragment : BaseFragment() {

    /**
     * Fed only from the arguments in onCreate, so it gets nothing when no promotion was passed;
     * onViewCreated binds it to TransferPromoHandler with argument 0.
     */
    private val promoSubject: a_2<PromoArr> = createSubject()

    val transferFromSubject: a_2<String> = createSubject()

    val transferToSubject: a_2<String> = createSubject()

    /**
     * Bound in onViewCreated to TransferSubmitHandler with argument 0, while toAccountSubject goes
     * to TransferPromoHandler with argument 1.
     */
    val fromAccountSubject: a_2<TransferData> = createSubject()

    val toAccountSubject: a_2<TransferData> = createSubject()

    /**
     * Koin resolves the view model lazily, on its first access in onViewCreated.
     */
    private val viewModel: TransferViewModel2 by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0

        /** The promotion, when given, goes in the arguments under "OBJECT", where onCreate reads it. */
        fun newInstance(promoArr: PromoArr?) = PromoTransferFragment().apply {
            // A null promoArr is still put under the key, so onCreate then reads null and skips
            // promoSubject.
            arguments = Bundle().apply { putSerializable("OBJECT", promoArr) }
        }
    }

    /**
     * Set in onCreateView, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailFormBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the typed getSerializable overload, and older releases fall back to the
            // untyped call.
            val item = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("OBJECT", PromoArr::class.java)
            } else {
                // The safe cast turns a missing or non-PromoArr value into null instead of a
                // ClassCastException.
                it.getSerializable("OBJECT") as? PromoArr
            }

            item?.let {
                promoSubject.f(item)

            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DetailFormBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        // Forward fragment and view events to the view model
        val input = HistoryStreams(this, binding)
        // The dispose bag from HistoryStreams goes to the view model before any bindInput call.
        viewModel.disposeBagSubject.f(input.disposeBag())
        // Each handler is built from the view model and a small integer, and one class recurs with
        // different integers, e.g. TransferActionHandler gets backSubject with 1, restore clicks
        // with 0 and promotion clicks with 2.
        viewModel.bindInput(promoSubject, TransferPromoHandler(viewModel, 0))
        viewModel.bindInput(refreshSubject, TransferDataConsumer(viewModel, 1))
        viewModel.bindInput(retrySubject, AutoTransferActionConsumer(viewModel, 1))
        viewModel.bindInput(backSubject, TransferActionHandler(viewModel, 1))
        viewModel.bindInput(input.transferFromClicks(), AutoTransferActionConsumer(viewModel, 2))
        viewModel.bindInput(input.promoCodeChanges(), WalletEventConsumer(viewModel, 2))
        viewModel.bindInput(input.amountChanges(), WalletEventConsumer(viewModel, 0))
        viewModel.bindInput(input.gameBalanceClicks(), TransferDataConsumer(viewModel, 0))
        viewModel.bindInput(input.transferToClicks(), TransferDataConsumer(viewModel, 2))
        viewModel.bindInput(input.restoreClicks(), TransferActionHandler(viewModel, 0))
        viewModel.bindInput(input.promotionClicks(), TransferActionHandler(viewModel, 2))
        viewModel.bindInput(input.autoTransferChanges(), AutoTransferActionConsumer(viewModel, 0))
        viewModel.bindInput(input.moreInfoClicks(), TransferPromoHandler(viewModel, 2))
        viewModel.bindInput(input.submitClicks(), TransferSubmitHandler(viewModel, 1))
        viewModel.bindInput(fromAccountSubject, TransferSubmitHandler(viewModel, 0))
        viewModel.bindInput(toAccountSubject, TransferPromoHandler(viewModel, 1))
        // The view model's own event subject is fed back in here as an input.
        viewModel.bindInput(viewModel.eventManager.eventSubject, WalletEventConsumer(viewModel, 1))

        // Render view model outputs on the binding
        bindOutput(viewModel.selectedPromotion, FieldBindingConsumer(binding, this, 0))
        // CallbackDispatcher is the same-package class, distinct from the two dispatchers imported
        // under the BindingCallbackDispatcher and RegisterCallbackDispatcher aliases.
        bindOutput(viewModel.signature, CallbackDispatcher(5, binding))
        bindOutput(viewModel.amountError, UiUpdateCallback(binding, 18, this))
        bindOutput(viewModel.fromWalletError, RegisterCallbackDispatcher(binding, 10, this))
        bindOutput(viewModel.toWalletError, DispatchingCallback(binding, 12, this))
        bindOutput(viewModel.promoCodeError, FieldBindingConsumer(binding, this, 1))
        bindOutput(viewModel.transferError, ContentFieldConsumer(binding, this, 1))
        bindOutput(viewModel.loading, BindingCallbackDispatcher(binding, 15, this))
        bindOutput(viewModel.autoTransferUpdating, SwitchCallback(14, binding))
        bindOutput(viewModel.autoTransferEnabled, SwitchObserver(29, binding))
        bindOutput(viewModel.transferResult, ContentFieldConsumer(binding, this, 0))

        // Handle view model events that need the fragment
        bindOutput(viewModel.selectedPromotionItem, CallbackDispatcher(4, this))
        bindOutput(viewModel.promotionDialog, SwitchCallback(13, this))
        bindOutput(viewModel.walletSelectEvent, SwitchObserver(28, this))
        bindOutput(viewModel.refreshEvent, CallbackDispatcher2(1, this))
        // Called last, after every input and output above is bound.
        this.backSubject.f(Unit)
    }
}
