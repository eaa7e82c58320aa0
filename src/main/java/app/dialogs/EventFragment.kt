/*
 * Displays event campaigns from EventListViewModel in a RecyclerView. onCreateView checks the
 * layout and builds the binding. onViewCreated then attaches the adapter held in adapterRelay,
 * binds the view model and passes the fragment's subjects to it through BlogInputsAdapter. It also
 * routes campaign, refresh and message outputs to the adapter and openNewTab. The binding is
 * lateinit, so onViewCreated depends on onCreateView having returned normally.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerListBinding
import com.evneren.eubet.R
import com.evneren.eubet.common.view.LottieAnimatorSwipeRefreshLayout
import app.rx.BehaviorRelay
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class EventFragment : app.base.BaseFragment() {

    private lateinit var binding: app.ui.binding.RecyclerListBinding

    val adapterRelay: BehaviorRelay<app.adapter.HomeEventCampaignAdapter> =
        app.ui.createBehaviorSubject(app.adapter.HomeEventCampaignAdapter())

    /**
     * Resolved from Koin on first access without synchronization, so it is meant for main-thread
     * use only.
     */
    private val viewModel6: app.viewmodel.EventListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        org.koin.androidx.viewmodel.resolveViewModel(
            app.viewmodel.EventListViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_event, null, false)
        // Each required view must be present; the id of the first missing one is reported
        var missingId = R.id.guidelineTopContainer
        // Example: if the guideline exists but the swipe layout does not, missingId has already
        // moved to lottieSwipeRefreshLayout and that name is reported.
        if (view.findViewById<Guideline>(R.id.guidelineTopContainer) != null) {
            missingId = R.id.lottieSwipeRefreshLayout
            if (view.findViewById<LottieAnimatorSwipeRefreshLayout>(R.id.lottieSwipeRefreshLayout) != null) {
                missingId = R.id.recyclerView
                val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                if (recyclerView != null) {
                    // The root must be a LinearLayout or this cast throws.
                    binding = RecyclerListBinding(view as LinearLayout, recyclerView)
                    return view
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapterRelay.value
        bindViewModel(viewModel6)
        // BlogInputsAdapter reads adapterRelay when tabSelects is accessed, so the relay needs its
        // adapter by the time the inputs are consumed.
        viewModel6.bindInputs(BlogInputsAdapter(this))
        subscribeTo(viewModel6.eventCampaigns) { adapterRelay.value?.replaceItems(it) }
        subscribeTo(viewModel6.refreshRequests) { adapterRelay.value?.updateLoadingStatus(it) }
        subscribeTo(viewModel6.messageEvents) { openNewTab(it) }
        // Sent after every subscription and the input binding are set up, so the subject's
        // consumers are already attached.
        backSubject.onNext(Unit)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
