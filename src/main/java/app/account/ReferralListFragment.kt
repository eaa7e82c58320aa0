/*
 * Shows referral users in a refreshable list that loads further pages as the user scrolls. An
 * EndlessScrollListener on the list is given the adapter, badgeCountSubject and reloadSubject, and
 * each reloadSubject emission calls loadNextPage. Records from pagedUserRecords replace the
 * adapter's contents, loadedUserRecords appends to them, and isLoading drives the refresh spinner.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.ReferralUserListAdapter
import app.base.BaseListAdapter
import app.base.BaseFragment
import app.profile.ReferralUserListViewModel
import app.ui.binding.RefreshListBinding
import app.ui.createBehaviorSubject
import app.ui.listener.EndlessScrollListener
import com.evneren.eubet.server.response.ReferralUserListData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to display a paginated list of referrals.
 */
class ReferralListFragment : BaseFragment() {

    private lateinit var binding: RefreshListBinding
    private val viewModel: ReferralUserListViewModel by viewModel()

    /**
     * A behavior subject seeded with one adapter, so its value is set before the view exists. That
     * same instance is attached to the list and passed to the scroll listener.
     */
    val adapterHolder = createBehaviorSubject(ReferralUserListAdapter())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.adapter = adapterHolder.value
        
        binding.listView.addOnScrollListener(
            EndlessScrollListener(
                badgeCountSubject,
                adapterHolder.value as BaseListAdapter<ReferralUserListData?>,
                reloadSubject
            )
        )

        bindViewModel(viewModel)
        
        with(viewModel) {
            val inputs = ReferralListInputs(this@ReferralListFragment)

            // Hands the fragment's dispose bag to the view model
            disposeBagSubject.onNext(inputs.disposeBag())

            // Page index 0 asks for the first page, so a dismiss signal restarts the list from the
            // top.
            subscribeSafely(dismissSubject) { fetchPagedUserRecords(0) }
            subscribeSafely(loadingSubject) { onLoadingObserve(it) }
            subscribeSafely(refreshSubject) { onSwipeRefresh() }
            subscribeSafely(resumeSubject) { afterObserveReload() }
            subscribeSafely(reloadSubject) { loadNextPage() }
        }

        observe(viewModel.pagedUserRecords) { adapterHolder.value?.replaceItems(it) }
        observe(viewModel.loadedUserRecords) { adapterHolder.value?.addItems(it) }
        observe(viewModel.isLoading) { binding.refreshLayout.isRefreshing = it }

        // Emitted last, after every subscription and observer above is in place, so the handlers
        // registered here are already listening when this first signal arrives.
        dismissSubject.onNext(Unit)
    }
}
