/*
 * Shows announcements in a dialog with tabs and a pager. onCreate reads the "LIST" argument into
 * announcementsSubject. onViewCreated wires the tab adapter, hands the fragment's subjects to
 * AnnouncementsViewModel through AnnouncementInput, and then draws what the view model emits: the
 * list goes into the tab adapter, the selected page moves the tab layout and pager, and refresh
 * events redraw the pager. Tab clicks go back to the view model through selectedIndexSubject, and
 * the close button sends the checkbox state through doNotShowSubject.
 */
package app.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.base.ActionHandler
import app.base.BaseDialogFragment
import app.base.BaseListAdapter
import app.bonus.gift.AnnouncementsViewModel
import app.games.SwitchCallback
import app.home.adapter.AnnouncementTabAdapter
import app.ui.DismissListener
import app.ui.binding.TabPagerBinding2
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.setClickListener
import com.evneren.eubet.server.response.Announcements
import org.koin.androidx.viewmodel.ext.android.viewModel

class AnnouncementDialogFragment : BaseDialogFragment() {

    private val viewModel3: AnnouncementsViewModel by viewModel()
    lateinit var binding: TabPagerBinding2

    val announcementsSubject = createSubject<ArrayList<Announcements>>()
    /**
     * Holds a single adapter instance. onViewCreated reads its value both to attach the click
     * handler and to set the RecyclerView adapter, so clicks come from the adapter that is on
     * screen.
     */
    val tabAdapterSubject = createBehaviorSubject(AnnouncementTabAdapter())
    val selectedIndexSubject = createSubject<Int>()

    var dismissAction: DismissListener? = null
    val pageChangeListenerSubject = createSubject<ViewPager2.OnPageChangeCallback>()
    /**
     * Starts at page 0 (DEFAULT_INDEX) before any page change is reported.
     */
    val currentPageSubject = createBehaviorSubject(DEFAULT_INDEX)
    val doNotShowSubject = createPublishSubject<Boolean>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle is absent, or the list is missing or is not an ArrayList,
        // announcementsSubject is left without a value.
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (it.getSerializable("LIST", ArrayList::class.java) as ArrayList<Announcements>?)
                    ?.let { list ->
                        announcementsSubject.accept(list)
                    }
            } else {
                (it.getSerializable("LIST") as? ArrayList<Announcements>)
                    ?.let { list ->
                        announcementsSubject.accept(list)
                    }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDialogWindow()
        binding = TabPagerBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Two guards cover the unregister. No callback may ever have been set. And if
            // onCreateView never ran, reading the lateinit binding throws, and the catch block
            // absorbs that.
            if (pageChangeListenerSubject.value!=null) {
                binding.pager.unregisterOnPageChangeCallback(pageChangeListenerSubject.value!!)
            }
        }catch (e: Exception){

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            /* **********************************************************
             *                  Click
             * ***********************************************************/
            itemBinding.closeImageView.setClickListener(null) {
                // The close button does not dismiss here; it only sends whether the checkbox is
                // ticked.
                doNotShowSubject.accept(checkBox.isChecked)
            }

            /* **********************************************************
            *                 Adapter
            ************************************************************/
            tabAdapterSubject.value?.itemClickListener = { pos ->
                selectedIndexSubject.accept(pos)
            }

            recyclerView.adapter = tabAdapterSubject.value
        }

        bindViewModel(viewModel3)
        viewModel3.setupInput(AnnouncementInput(this))

        /* **********************************************************
         *               Observe Events
         ************************************************************/

        viewModel3.announcements
            .observe {
                // Each emission is copied into a new ArrayList, so the adapter gets a separate
                // list instance from the one the view model holds.
                tabAdapterSubject.value?.submitList(ArrayList<Announcements?>(it))
            }

        viewModel3.selectedPage.observe { state ->
            val currentItem = binding.pager.currentItem
            // A null page is ignored. For index 2 with the pager already on 2, only tab 2 is
            // selected. The pager's currentItem is set only when it shows a different page.
            state?.let { index ->
                binding.tabLayout.getTabAt(index)?.select()
                if (currentItem != index) {
                    binding.pager.currentItem = index
                }
            }
        }

        viewModel3.refreshEvent.observe {
            binding.pager.adapter?.notifyDataSetChanged()
        }

        // The announcements also build the pager pages and tabs (ActionHandler 23), and the refresh
        // that follows the "do not show" choice closes the dialog (SwitchCallback 3).
        observe(viewModel3.announcements, ActionHandler(23, this))
        observe(viewModel3.refreshEvent, SwitchCallback(3, this))
    }
}
