/*
 * Shows a blog's article list in a RecyclerView and connects it to BlogViewModel2 through Rx
 * subjects. The title argument is read in onCreate and the view is built in onCreateView.
 * onViewCreated then installs a BlogAdapter, an endless-scroll listener and all input and output
 * subscriptions before emitting on backSubject. Fragment events flow into viewModel5 through
 * subscribeSafely, and its article, loading, paging and URL streams flow back into the adapter,
 * the list and openNewTab.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BlogAdapter
import app.base.BaseListAdapter
import app.ui.listener.EndlessScrollListener
import app.ui.binding.RelativeRecyclerBinding2
import com.evneren.eubet.R
import com.evneren.eubet.server.response.ArticleData
import com.evneren.eubet.server.response.MessageData
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BlogFragment : app.base.BaseFragment() {

    /**
     * Holds the latest title, so the value pushed in onCreate is still delivered when
     * onViewCreated later forwards it to blogTitle.
     */
    val titleRelay: BehaviorSubject<String> = BehaviorSubject.create()
    val articlesRelay: BehaviorSubject<ArrayList<ArticleData>> = BehaviorSubject.create()

    private lateinit var binding: app.ui.binding.RelativeRecyclerBinding2
    /**
     * Being a PublishSubject, it does not forward indexes emitted before onViewCreated subscribes
     * to currentIndex.
     */
    val indexRelay: PublishSubject<Int> = PublishSubject.create()

    /**
     * Resolved from Koin on first access without locking, so it must only be touched from the main
     * thread.
     */
    val viewModel5: app.viewmodel.BlogViewModel2 by lazy(LazyThreadSafetyMode.NONE) {
        org.koin.androidx.viewmodel.resolveViewModel(app.viewmodel.BlogViewModel2::class, viewModelStore, null, defaultViewModelCreationExtras, qualifier = null, scope = getKoinScope(), parameters = null)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing bundle or key leaves titleRelay without a value, so no title reaches the view
        // model.
        args?.getString("STRING")?.let {
            titleRelay.onNext(it)
        }
    }
    val adapterRelay: BehaviorSubject<BlogAdapter> = BehaviorSubject.create()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent; the root must be a RelativeLayout or the cast below throws.
        val view = layoutInflater.inflate(R.layout.fragment_blog, null, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        binding = RelativeRecyclerBinding2(view as RelativeLayout, recyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is published to adapterRelay before anything reads it, so the value read
        // next is the adapter just created.
        adapterRelay.onNext(BlogAdapter(AnnouncementInput(this)))
        val adapter = adapterRelay.value

        binding.list.adapter = adapter
        binding.list.addOnScrollListener(EndlessScrollListener(badgeCountSubject, adapter as BaseListAdapter<MessageData>, reloadSubject))
        bindViewModel(viewModel5)

        val changeAction = ChangeAction(this)
        viewModel5.disposeBag.onNext(changeAction.disposeBag)
        viewModel5.subscribeSafely(backSubject) { viewModel5.back() }
        viewModel5.subscribeSafely(dismissSubject) { viewModel5.finish() }
        viewModel5.subscribeSafely(loadingSubject) { viewModel5.loading() }
        viewModel5.subscribeSafely(indexRelay) { viewModel5.currentIndex.onNext(it) }
        viewModel5.subscribeSafely(titleRelay) { viewModel5.blogTitle.onNext(it) }
        viewModel5.subscribeSafely(reloadSubject) { viewModel5.reloadData() }
        subscribeTo(viewModel5.latestArticles) { adapter.replaceItems(it) }
        subscribeTo(viewModel5.isLoading) { adapter.updateLoadingStatus(it) }
        // A null page flag counts as no more pages.
        subscribeTo(viewModel5.hasMorePage) { binding.list.updateScrollListener(it == true) }
        subscribeTo(viewModel5.openUrlEvent, { openNewTab(it) })

        // Emitted last, once every subscription above is in place, so the backSubject handler that
        // calls back() receives it.
        backSubject.onNext(Unit)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
