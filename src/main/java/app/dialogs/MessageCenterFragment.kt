/*
 * Runs a paged message list. onCreate queues the "STRING" argument, and onCreateView inflates the
 * layout and keeps its binding. onViewCreated then installs the MessageAdapter, wires
 * fragment-side subjects into the view model through subscribe, and routes view model streams back
 * into consumers that hold this fragment. Those consumers reach the list through adapterRelay and
 * the view model through getViewModel, so the adapter is stored before any view model stream is
 * subscribed.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MessageAdapter
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.bonus.gift.ValueListener
import app.games.ResultConsumer
import app.games.SelectionConsumer
import app.games.SwitchCallback
import app.ui.binding.RelativeRecyclerBinding
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.listener.EndlessScrollListener
import app.viewmodel.MessageCenterConsumer
import app.viewmodel.MessageCenterEventConsumer
import app.viewmodel.MessageCenterViewModel
import app.viewmodel.ProfileConsumer
import com.evneren.eubet.R
import com.evneren.eubet.server.response.MessageData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import app.core.EventPublisher

class MessageCenterFragment : BaseFragment() {

    /**
     * Renames the JVM getter so the delegated private property does not clash with the public
     * getViewModel() below.
     */
    @get:JvmName("viewModelProperty")
    private val viewModel: MessageCenterViewModel by viewModel()
    private lateinit var binding: RelativeRecyclerBinding

    /**
     * Holds the single adapter made in onViewCreated; consumers read its value with ?., so before
     * then their updates do nothing.
     */
    val adapterRelay = createSubject<MessageAdapter>()
    /**
     * Koin's inject returns a Lazy, so the EventPublisher is resolved only on first access.
     */
    val eventPublisherLazy = inject<EventPublisher>()
    val messagesRelay = createSubject<ArrayList<MessageData>>()
    private val argumentRelay = createSubject<String>()
    val selectionSignal = createPublishSubject<Int>()
    val confirmSignal = createPublishSubject<Int>()
    val cancelSignal = createPublishSubject<Int>()

    fun getViewModel(): MessageCenterViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the "STRING" entry are missing, nothing is pushed. Otherwise the
        // string goes into argumentRelay, which onViewCreated later hands to the view model with
        // ProfileConsumer(viewModel, 1).
        arguments?.getString("STRING")?.let {
            argumentRelay.accept(it)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogView = layoutInflater.inflate(R.layout.fragment_message_center, null, false)
        val binding = RelativeRecyclerBinding.bind(dialogView)

        this.binding = binding
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        run {
            val listener = BankViewModel(this)

            val adapter = MessageAdapter(listener)
            adapterRelay.accept(adapter)

            binding.list.let { recyclerView ->

                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                // Stops multi-touch events from being split across rows, so two fingers cannot act
                // on two messages at once.
                recyclerView.setMotionEventSplittingEnabled(false)

                recyclerView.adapter = adapterRelay.value

                val listAdapter = adapterRelay.value as BaseListAdapter<MessageData>
                val reloadObservable = reloadSubject

                // The same reloadSubject is subscribed below to MessageCenterConsumer(viewModel,
                // 1), so whatever this listener pushes into it reaches the view model.
                val down = EndlessScrollListener(badgeCountSubject, listAdapter, reloadObservable)
                recyclerView.addOnScrollListener(down)

            }
        }
        bindViewModel(viewModel)
        val viewModel = viewModel
        val input = MessageCenterInput(this)
        viewModel.disposeBagSubject.accept(input.disposeBag())
        viewModel.subscribe(backSubject, ProfileConsumer(viewModel, 0))
        viewModel.subscribe(dismissSubject, MessageCenterConsumer(viewModel, 0))
        viewModel.subscribe(loadingSubject, MessageCenterEventConsumer(0, viewModel))
        viewModel.subscribe(selectionSignal, SelectionConsumer(21, viewModel))
        viewModel.subscribe(confirmSignal, SwitchCallback(28, viewModel))
        viewModel.subscribe(cancelSignal, ValueListener(22, viewModel))
        viewModel.subscribe(argumentRelay, ProfileConsumer(viewModel, 1))
        viewModel.subscribe(reloadSubject, MessageCenterConsumer(viewModel, 1))
        viewModel.subscribe(viewModel.refresh.source, MessageCenterEventConsumer(1, viewModel))

        val viewModel1 = viewModel
        viewModel1.readMessages.subscribeSafely(
           MessageConsumer(this, 0)
        )
        // The list asks for a next page while the server has more (as the blog's does).
        viewModel1.hasMore.subscribeSafely(MessageDeleteConsumer(this, 0))

        // Pages from unreadMessages are appended through the adapter's setOnNextPage. refreshEvent
        // below instead clears the items and sets the view model's state to LoadingState.EMPTY.
        viewModel1.unreadMessages.subscribeSafely(MessageListConsumer(this, 0))
        viewModel1.badgeEvent.subscribeSafely(SwitchCallback(18, this))
        viewModel1.badgeText.subscribeSafely(ValueListener(11, this))

        val viewModel2 = viewModel
        viewModel2.errorEvent.subscribeSafely(ResultConsumer(13, this))
        viewModel2.loadingEvent.subscribeSafely(MessageConsumer(this, 1))
        viewModel2.emptyEvent.subscribeSafely( MessageDeleteConsumer(this, 1))
        viewModel2.refreshEvent.subscribeSafely(MessageListConsumer(this, 1))
        // Emitted only after every subscription above exists, so ProfileConsumer(viewModel, 0) is
        // already listening when backSubject fires.
        backSubject.accept(Unit)

    }


}
