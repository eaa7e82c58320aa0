/*
 * Shows a list of quick actions and routes the view model's events to screens. newInstance stores
 * the list and a flag in the arguments, and onCreate reads them into quickActionsSubject and
 * flagSubject. onViewCreated creates the adapter, hands the subjects to QuickActionsViewModel
 * through QuickActionInput, draws the emitted list, and subscribes each event stream to a consumer
 * or handler. viewCreatedSubject is emitted last, after every subscription is in place.
 */
package app.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.bonus.gift.QuickActionsViewModel
import app.home.adapter.QuickActionsAdapter
import app.ui.binding.DualListBinding
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.QuickActions
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuickActionFragment : BaseFragment() {

    private val viewModel2: QuickActionsViewModel by viewModel()
    private lateinit var binding: DualListBinding
    val quickActionsSubject = createSubject<ArrayList<QuickActions>>()
    val adapterSubject = createSubject<QuickActionsAdapter>()
    /**
     * Stays false until onCreate reads "BOOLEAN". getBoolean also returns false when that key is
     * absent.
     */
    val flagSubject = createBehaviorSubject(false)
    val dismissSubject2 = createPublishSubject<Unit>()

    companion object {
        const val DEFAULT_COUNT = 0
        // The list is stored under "LIST" and the flag under "BOOLEAN", the same keys onCreate
        // reads back.
        fun newInstance(arrayList: ArrayList<QuickActions>,flag: Boolean): QuickActionFragment {
            val fragment = QuickActionFragment()
            val bundle = Bundle()
            bundle.putSerializable("LIST", arrayList)
            bundle.putBoolean("BOOLEAN", flag)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, neither subject receives a value, and flagSubject keeps its
        // default of false.
        arguments?.let {
            // On API 33 and up the list is read with the typed getSerializable. Older versions read
            // "LIST" with a safe cast. A missing or wrongly typed list leaves quickActionsSubject
            // without a value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (it.getSerializable("LIST", ArrayList::class.java) as ArrayList<QuickActions>?)
                    ?.let{
                        quickActionsSubject.accept(it)
                    }
            } else {

                (it.getSerializable("LIST") as? ArrayList<QuickActions>)
                    ?.let {
                        quickActionsSubject.accept(it)
                    }
            }
            // The flag is read even when the list is missing or has the wrong type.
            flagSubject.accept(it.getBoolean("BOOLEAN"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DualListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* **********************************************************
         *                 Adapter
         ************************************************************/
        QuickActionsAdapter(false).also { n ->
            adapterSubject.accept(n)
        }

        binding.recyclerView.adapter = adapterSubject.value

        bindViewModel(viewModel2)
        viewModel2.setupInput(QuickActionInput(this))

        /* **********************************************************
         *               Observe Events
         ************************************************************/

        viewModel2.quickActions.observe {
            // Each emission is copied into a new ArrayList before it is submitted to the adapter.
            adapterSubject.value?.submitList(ArrayList<QuickActions?>(it))
        }

        /* **********************************************************
         *               Navigation
         ************************************************************/

        // Each view-model event goes to the menu consumer whose kind opens its screen; the item
        // types behind each event are decided by ValueListener 1.
        subscribeTo(viewModel2.showMessageEvent, HomeMenuConsumer(this, 0))
        subscribeTo(viewModel2.openProfileEvent, HomeMenuConsumer(this, 1))
        subscribeTo(viewModel2.gameTypeEvent, HomeMenuConsumer(this, 2))
        // Messages are shown directly with showInfo rather than being passed to a menu consumer.
        subscribeTo(viewModel2.messageEvent) { showInfo(it) }
        subscribeTo(viewModel2.openDepositEvent, InfoMenuConsumer(this, 0))
        subscribeTo(viewModel2.toggleEditEvent, InfoMenuConsumer(this, 1))
        subscribeTo(viewModel2.navigateHomeEvent, InfoMenuConsumer(this, 2))
        subscribeTo(viewModel2.screenEvent, LinkActionConsumer(this, 0))
        subscribeTo(viewModel2.closeEvent, LinkActionConsumer(this, 1))
        subscribeTo(viewModel2.searchQuery, LinkActionConsumer(this, 2))
        subscribeTo(viewModel2.reloadEvent, MainMenuConsumer(this, 0))
        subscribeTo(viewModel2.openWithdrawEvent, MainMenuConsumer(this, 1))
        subscribeTo(viewModel2.addActionEvent, MainMenuConsumer(this, 2))
        subscribeTo(viewModel2.navigateGamesEvent, MainMenuConsumer(this, 3))
        subscribeTo(viewModel2.openTransferEvent, SettingsMenuConsumer(this, 0))
        subscribeTo(viewModel2.backEvent, SettingsMenuConsumer(this, 1))
        subscribeTo(viewModel2.editableEvent, SettingsMenuConsumer(this, 2))
        subscribeTo(viewModel2.showDialogEvent, SupportMenuConsumer(this, 0))
        subscribeTo(viewModel2.giftClaimedEvent, SupportMenuConsumer(this, 1))
        subscribeTo(viewModel2.clearEvent, SupportMenuConsumer(this, 2))

        // Emitted only after all the subscriptions above, so anything triggered by view creation
        // reaches subscribers that are already attached.
        viewCreatedSubject.accept(Unit)
    }
}
