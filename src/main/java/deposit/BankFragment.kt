/*
 * Builds the saving-wallet records list and wires it to SavingWalletViewModel, all during
 * onViewCreated. The adapter is published through a subject and attached to the recycler, together
 * with an EndlessScrollListener that signals reloads. Fragment subjects and BankInputBinder
 * streams are bound to consumers that take the view model and an index. View-model outputs are
 * subscribed to observers that take the fragment and an index, and backSubject is emitted last.
 */
package deposit

import app.adapters.SavingWalletAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BaseFragment
import app.ui.binding.RecyclerRootBinding3
import app.ui.listener.EndlessScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.createSubject
import app.wallet.SavingWalletViewModel
import app.wallet.DateDropdownConsumer
import app.wallet.SavingRecordConsumer
import app.wallet.TypeListConsumer
import app.wallet.WalletCoverConsumer
import app.wallet.WalletSelectionConsumer
import app.wallet.WalletVerificationObserver

/**
 * Records screen: paginated list plus paid, unpaid and total summaries. Fragment events feed
 * SavingWalletViewModel, and its outputs are rendered by observers below.
 */
class BankFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerRootBinding3

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access and scopes it to this
     * fragment, so it outlives a recreated view.
     */
    val viewModel: SavingWalletViewModel by viewModel()

    /**
     * The recycler and the scroll listener both read this subject's value, so it must be filled
     * before either reads it.
     */
    val adapter = createSubject<SavingWalletAdapter>()
    val adapterSubject get() = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerRootBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is pushed on every view creation and tied to disposeBag; this must come
        // before the value reads below, which would otherwise see no adapter or a stale one.
        adapter.onNext(SavingWalletAdapter(disposeBag))
        binding.recycler.apply {
            adapter = this@BankFragment.adapter.value
            // EndlessScrollListener needs the adapter typed as BaseListAdapter<Any?>.
            val baseAdapter = this@BankFragment.adapter.value as BaseListAdapter<Any?>
            // Reaching the list end emits on reloadSubject, which is bound below to
            // WalletCoverConsumer.
            addOnScrollListener(
                EndlessScrollListener(
                    badgeCountSubject,
                    baseAdapter,
                    reloadSubject
                ),
            )
        }
        bind(viewModel)

        // Feed the fragment's events into the view model
        val input = BankInputBinder(this)
        // Pushed before the bindTo calls, so the view model already holds the binder's dispose bag
        // when they run.
        viewModel.disposeBagSubject.onNext(input.disposeBag)
        // Each consumer class appears twice, with index 0 on a fragment subject and index 1 on a
        // binder stream, for example TypeListConsumer on backSubject and on input.contentApi.
        viewModel.bindTo(backSubject, TypeListConsumer(viewModel, 0))
        viewModel.bindTo(dismissSubject, SavingRecordConsumer(viewModel, 0))
        viewModel.bindTo(loadingSubject, DateDropdownConsumer(viewModel, 0))
        viewModel.bindTo(refreshSubject, WalletVerificationObserver(viewModel, 0))
        viewModel.bindTo(input.injectedSelectWalletObservable, DateDropdownConsumer(viewModel, 1))
        viewModel.bindTo(input.getmBalance(), SavingRecordConsumer(viewModel, 1))
        viewModel.bindTo(input.contentApi, TypeListConsumer(viewModel, 1))
        viewModel.bindTo(input.reloadSubject, WalletCoverConsumer(viewModel, 1))
        viewModel.bindTo(input.passbookUpdateObservable, WalletSelectionConsumer(viewModel, 1))
        viewModel.bindTo(input.itemListSubject, WalletVerificationObserver(viewModel, 1))
        // This is the subject EndlessScrollListener emits on, so reaching the list end reaches
        // WalletCoverConsumer index 0; the binder's own reloadSubject uses index 1.
        viewModel.bindTo(reloadSubject, WalletCoverConsumer(viewModel, 0))
        viewModel.bindTo(viewModel.selectedItemResult.subject, WalletSelectionConsumer(viewModel, 0))

        // Render the view model's outputs
        subscribe(viewModel.walletTypeTappedSubject, WalletTypeObserver(this, 0))
        // Observers pair up the same way: RecordListObserver index 0 gets recordListLoadSuccess,
        // index 1 gets unpaidAmount.
        subscribe(viewModel.recordListLoadSuccess, RecordListObserver(this, 0))
        subscribe(viewModel.errorLayoutLoadSuccess, ErrorLayoutObserver(this, 0))
        subscribe(viewModel.noRecordLayoutLoadSuccess, NoRecordObserver(this, 0))
        subscribe(viewModel.paidCount, PaidCountObserver(this, 0))
        subscribe(viewModel.paidAmount, PaidAmountObserver(this, 0))
        subscribe(viewModel.unpaidCount, WalletTypeObserver(this, 1))
        subscribe(viewModel.unpaidAmount, RecordListObserver(this, 1))
        subscribe(viewModel.startDate, ErrorLayoutObserver(this, 1))
        subscribe(viewModel.endDate, NoRecordObserver(this, 1))
        subscribe(viewModel.totalCount, PaidCountObserver(this, 1))
        subscribe(viewModel.totalAmount, PaidAmountObserver(this, 1))
        // Fires once after every binding and subscription exists, so TypeListConsumer(viewModel,
        // 0) receives it and any output it triggers already has observers.
        backSubject.onNext(Unit)
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        fun newInstance() = BankFragment()
    }
}
