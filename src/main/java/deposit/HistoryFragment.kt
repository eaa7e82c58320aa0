/*
 * Shows a paged history list filtered by a HistoryFilter passed in the arguments under "OBJECT".
 * onCreate stores that filter in argsRelay. onViewCreated then builds the adapter from the
 * filter's type, keeps it in historyRelay, and attaches it with an endless scroll listener.
 * bindViewModel sends the fragment's subjects and the filter into the view model, and binds the
 * view model's outputs back to adapter updates. The filter must be read in onCreate before
 * onViewCreated, because the adapter's type is taken from argsRelay only once.
 */
package deposit

import app.adapters.HistoryListAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.BaseFragment
import android.content.Intent
import app.base.BaseActivity
import app.core.ActionIntent
import app.core.EventType
import app.ui.binding.RecyclerRowBinding
import com.evneren.eubet.server.response.HistoryData
import app.model.HistoryFilter
import app.rx.BehaviorRelay
import app.ui.listener.EndlessScrollListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.createSubject
import app.wallet.HistoryViewModel

class HistoryFragment : BaseFragment() {
    private lateinit var binding: RecyclerRowBinding
    private val viewModel: HistoryViewModel by viewModel()
    val historyRelay: BehaviorRelay<HistoryListAdapter> = createSubject()
    private val argsRelay: BehaviorRelay<HistoryFilter> = createSubject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments, or a value that is not a HistoryFilter, returns early and leaves
        // argsRelay with no value.
        val arguments = arguments ?: return
        // API 33 and above use the typed getSerializable overload. Older versions use the untyped
        // one with a safe cast, and null on a mismatch.
        val historyFilter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("OBJECT", HistoryFilter::class.java) ?: return
                } else {
                    arguments.getSerializable("OBJECT") as? HistoryFilter ?: return
                }
        historyFilter.let(argsRelay::onNext)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = RecyclerRowBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no filter was stored, argsRelay.value is null and the adapter is built with a null
        // type.
        val historyAdapter = HistoryListAdapter(argsRelay.value?.type)
        historyRelay.onNext(historyAdapter)

        binding.recyclerView.adapter = historyRelay.value
        // The scroll listener gets the same adapter instance that is set on the list, plus the
        // base fragment's badgeCountSubject and reloadSubject.
        binding.recyclerView.addOnScrollListener(
                EndlessScrollListener(
                        badgeCountSubject,
                        historyRelay.value as BaseListAdapter<HistoryData?>,
                        reloadSubject
                )
        )

        bindViewModel()
    }

    private fun bindViewModel() {
        bindBaseViewModel(viewModel)
        val input = ViewModelStreams(this)
        with(viewModel) {
            disposeBagSubject.onNext(input.disposeBag())
            argsRelay.subscribeOn(historyDataLoadAction)
            refreshSubject.subscribeOn(updateWhenRefreshSuccess)
            dismissSubject.subscribeOn(dismissLoadingAndRefreshing)
            loadingSubject.subscribeOn(bindLoadingState)
            reloadSubject.subscribeOn(updateReloadWhenApiFailed)
            // The type stream comes from ViewModelStreams and drives reloadWhenTypeChanged.
            input.typeStream().subscribeOn(reloadWhenTypeChanged)

            isLoading.bindTo(::updateLoadingState)
            // Deposit and withdraw outputs both replace the list in the same adapter, so whichever
            // emits last decides what is shown.
            depositHistoryItems.bindTo(::updateDepositHistoryList)
            withdrawHistoryItems.bindTo(::updateWithdrawHistoryList)
            selectedHistory.bindTo(::updateSelectedHistory)
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        // True shows the progress dialog and false hides it.
        when (isLoading) {
            false -> {
                hideProgressDialog()
            }

            else -> {
                showProgressDialog()
            }
        }
    }

    private fun updateDepositHistoryList(depositHistoryItems: ArrayList<HistoryData>) {
        historyRelay.value?.updateList(depositHistoryItems)
    }

    private fun updateWithdrawHistoryList(withdrawHistoryItems: ArrayList<HistoryData>) {
        historyRelay.value?.updateList(withdrawHistoryItems)
    }

    private fun updateSelectedHistory(historyData: HistoryData) {
        // The adapter row is updated first. The event is published only when the activity is a
        // BaseActivity with a non-null event bus.
        historyRelay.value?.updateItem(historyData)
        // The history screen shows the tapped record in its detail drawer.
        (activity as? BaseActivity)?.eventBus?.publish(ActionIntent(EventType.NEW_SELECTED_ITEM, Intent().putExtra("OBJECT", historyData)))
    }
}
