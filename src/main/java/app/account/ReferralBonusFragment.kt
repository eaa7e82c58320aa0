package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.ReferralBonusRecordsAdapter
import app.profile.ReferralBonusViewModel
import app.ui.toBehaviorSubject
import app.ui.createSubject
import app.ui.listener.EndlessScrollListener
import app.base.BaseListAdapter
import app.base.BaseFragment
import app.ui.binding.SearchFormBinding
import com.evneren.eubet.server.response.ReferralBonusRecordsData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Needed for the generic adapter cast in onViewCreated, which type erasure keeps from being
 * checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class ReferralBonusFragment : BaseFragment() {

    // ViewBinding
    private lateinit var binding: SearchFormBinding

    // ViewModel
    private val viewModel: ReferralBonusViewModel by viewModel()

    // RecyclerView Adapter
    val adapterHolder = ReferralBonusRecordsAdapter().toBehaviorSubject()

    // Text value handed to the view model as input
    val selectedValueSubject = createSubject<String>()

    companion object {
        internal const val INITIAL_ID = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here and read in onViewCreated, which runs after this returns.
        // Reading it earlier throws because it is lateinit.
        binding = SearchFormBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setup RecyclerView
            resultsList.adapter = adapterHolder.m()
            // The cast fails only if the held adapter is not a BaseListAdapter. Its element type
            // is never checked.
            resultsList.addOnScrollListener(EndlessScrollListener(badgeCountSubject, adapterHolder.m() as BaseListAdapter<ReferralBonusRecordsData>, reloadSubject))
        }

        // Bind ViewModel
        bindViewModel(viewModel)

        // Setup UI interactions
        viewModel.bindUserInteractions(ButtonBinder(this, binding))
        // Subscribe to handlers
        viewModel.output().apply {
            bindObservable(startDate) { binding.firstInput.setEditTextText(it) }
            bindObservable(endDate) { binding.secondInput.setEditTextText(it) }
            // The from-date and to-date checks show on their own fields.
            bindObservable(bonusLoadedEvent) { binding.firstInput.setValidateError(requireContext(), it) }
            bindObservable(bonusErrorEvent) { binding.secondInput.setValidateError(requireContext(), it) }
            bindObservable(isLoading) { showLoading(it) }
            bindObservable(pagedBonusRecords) { adapterHolder.m()?.replaceItems(it) }
            bindObservable(loadedBonusRecords) { adapterHolder.m()?.addItems(it) }
        }
        viewModel.event().apply {
            // Inside apply, `this` is the event object, so the fragment is named explicitly.
            // toastEvent carries the date to start the picker on; pageEvent a tapped row.
            bindObservable(toastEvent, ActionConsumer(this@ReferralBonusFragment, 0))
            bindObservable(pageEvent, ResultConsumer2(this@ReferralBonusFragment, 0))
        }
        backSubject.f(Unit)
    }
}
