/*
 * Sets up the withdraw form: it puts a DecimalInputFilter on the name input, attaches a bank
 * adapter to the recycler and wires WithdrawViewModel in onViewCreated. A FormBinder built from
 * the fragment and its binding supplies the form's event streams, and each stream is bound to a
 * consumer that holds the view model. Each view-model output is subscribed to a handler built from
 * the binding, the fragment or both. backSubject is emitted only after all wiring is done.
 */
package deposit

import app.account.ProfileCallback
import app.account.ResultConsumer
import app.account.SwitchCallback
import app.adapters.UserBankAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.authenticate.ui.BindingConsumer
import app.authenticate.ui.CallbackDispatcher
import app.base.BaseFragment
import common.ViewActionConsumer
import data.DataConsumer
import app.ui.binding.ProfileFormBinding
import app.ui.listener.DecimalInputFilter
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.BindingUpdateConsumer
import app.ui2.UiActionConsumer
import app.ui.createBehaviorSubject
import wallet.AmountInputConsumer
import app.wallet.ScreenRefreshConsumer
import app.wallet.TransferAllObserver
import app.wallet.WithdrawSubmitConsumer
import app.wallet.WithdrawViewModel

class WithdrawFragment : BaseFragment() {

    lateinit var binding: ProfileFormBinding

    val viewModel: WithdrawViewModel by viewModel()

    /**
     * Created once per fragment instance, unlike BankFragment's per-view adapter, so a recreated
     * view reattaches this same UserBankAdapter.
     */
    val adapter = createBehaviorSubject(UserBankAdapter())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container parameters go unused.
        binding = ProfileFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning a new array replaces any filters the edit text already had, which leaves
        // DecimalInputFilter(2) as the only one.
        binding.nameInput.binding.customEditTextView.filters = arrayOf(DecimalInputFilter(2))
        binding.recyclerView.adapter = adapter.value
        bind(viewModel)

        // Feed the fragment's events into the view model
        val input = FormBinder(this@WithdrawFragment, binding)
        // As on the records screen, this comes before any bindTo call.
        viewModel.disposeBagSubject.onNext(input.disposeBag)
        viewModel.bindTo(backSubject, TransferAllObserver(viewModel, 0))
        viewModel.bindTo(dismissSubject, ScreenRefreshConsumer(viewModel, 0))
        // The Deposit consumers take a number first and the view model second, the reverse of the
        // wallet consumers' argument order.
        viewModel.bindTo(loadingSubject, DepositViewModelConsumer(14, viewModel))
        viewModel.bindTo(input.prepareWalletSubject, TransferAllObserver(viewModel, 1))
        viewModel.bindTo(input.refreshSubject, DepositActionConsumer(7, viewModel))
        viewModel.bindTo(input.buttonClickSubject, WithdrawSubmitConsumer(viewModel, 0))
        viewModel.bindTo(input.showPasswordSubject, AmountInputConsumer(viewModel, 0))
        viewModel.bindTo(input.restoreSubject, ScreenRefreshConsumer(viewModel, 1))

        // Render the view model's outputs
        subscribe(viewModel.addressInfo, ProfileCallback(22, binding))
        // This is the imported app.authenticate.ui CallbackDispatcher; the handler on maskedInfo
        // is app.register.CallbackDispatcher, which is named in full because the two classes share
        // a name.
        subscribe(viewModel.gameSubject, CallbackDispatcher(binding, 14, this))
        subscribe(viewModel.initDrawerTrigger, DataConsumer(binding, 16, this))
        subscribe(viewModel.info, WithdrawBindingConsumer(binding, this, 0))
        subscribe(viewModel.maskedInfo, app.register.CallbackDispatcher(binding, 11, this))
        subscribe(viewModel.errorSymbol, ProfileCallback(23, this))
        subscribe(viewModel.dismissFocusOutlineCommand, BindingConsumer(binding, 14, this))
        subscribe(viewModel.withdrawAmountLimit, SwitchCallback(15, this))
        subscribe(viewModel.initUpdate, ViewActionConsumer(2, binding))
        subscribe(viewModel.playShakeAnimationCommand, WithdrawBindingConsumer(binding, this, 1))
        subscribe(viewModel.resultError, BindingUpdateConsumer(26, binding))
        subscribe(viewModel.eraseItemUiList, ResultConsumer(28, this))
        // DepositActionConsumer also serves on the output side, taking the fragment here instead
        // of the view model.
        subscribe(viewModel.withdrawProcess, DepositActionConsumer(1, this))
        // Sent after every binding and subscription, so TransferAllObserver(viewModel, 0) gets it
        // and its results reach subscribed handlers.
        backSubject.onNext(Unit)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        fun newInstance() = WithdrawFragment()
    }

}
