package app.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.bonus.DailyCheckInActivity
import app.bonus.PromotionActivity
import app.bonus.RebateActivity
import app.bonus.ReferralActivity
import app.bonus.VipActivity
import app.bonus.gift.QuickActionsViewModel
import app.bonus.gift.RewardActivity
import app.games.LuckyWheelActivity
import app.home.adapter.QuickActionsAdapter
import app.message.ContactUsActivity
import app.message.InboxActivity
import app.message.LiveChatActivity
import app.profile.AffiliateActivity
import app.profile.BankAccountActivity
import app.profile.ChangePasswordActivity
import app.profile.ProfileActivity
import app.settings.SettingsActivity
import app.ui.binding.DualListBinding
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.wallet.DepositActivity
import app.wallet.HistoryActivity
import app.wallet.TransferActivity
import app.wallet.WithdrawActivity
import com.evneren.eubet.server.response.QuickActions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the quick-action list and turns each navigation event from the view model into the
 * matching activity launch.
 */
class QuickActionFragment : BaseFragment() {

    private val viewModel2: QuickActionsViewModel by viewModel()
    private lateinit var binding: DualListBinding
    val quickActionsSubject = createSubject<ArrayList<QuickActions>>()
    val adapterSubject = createSubject<QuickActionsAdapter>()
    val flagSubject = createBehaviorSubject(false)
    val dismissSubject2 = createPublishSubject<Unit>()

    companion object {
        const val DEFAULT_COUNT = 0
        // The list goes under "LIST" and the flag under "BOOLEAN". onCreate reads these same keys,
        // so renaming one side breaks the other.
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
            // A missing "BOOLEAN" key reads as false, which matches the subject's initial value.
            flagSubject.accept(it.getBoolean("BOOLEAN"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here; the fragment manager adds the returned
        // view itself.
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

        // The adapter must be in adapterSubject before QuickActionInput is created, because its
        // itemClicks reads adapterSubject.value with a non-null assertion.
        binding.recyclerSecond.adapter = adapterSubject.value

        bindViewModel(viewModel2)
        // Input setup comes after binding and after the adapter exists, so item clicks can be
        // wired to this adapter.
        viewModel2.setupInput(QuickActionInput(this))

        /* **********************************************************
         *               Observe Events
         ************************************************************/

        viewModel2.quickActions.observe {
            // Each emission replaces the whole list shown by the adapter.
            adapterSubject.value?.submitList(it)
        }

        /* **********************************************************
         *               Navigation
         ************************************************************/

        viewModel2.openDeposit.observe {
            // requireContext throws if the fragment is no longer attached when a navigation event
            // arrives.
            startActivity(Intent(requireContext(), DepositActivity::class.java))
        }
        viewModel2.openWithdraw.observe {
            startActivity(Intent(requireContext(), WithdrawActivity::class.java))
        }
        viewModel2.openTransfer.observe {
            startActivity(Intent(requireContext(), TransferActivity::class.java))
        }
        viewModel2.openHistory.observe {
            startActivity(Intent(requireContext(), HistoryActivity::class.java))
        }
        viewModel2.openPromotion.observe {
            startActivity(Intent(requireContext(), PromotionActivity::class.java))
        }
        viewModel2.openReferral.observe {
            startActivity(Intent(requireContext(), ReferralActivity::class.java))
        }
        viewModel2.openRebate.observe {
            startActivity(Intent(requireContext(), RebateActivity::class.java))
        }
        viewModel2.openVip.observe {
            startActivity(Intent(requireContext(), VipActivity::class.java))
        }
        viewModel2.openBankAccount.observe {
            startActivity(Intent(requireContext(), BankAccountActivity::class.java))
        }
        viewModel2.openInbox.observe {
            startActivity(Intent(requireContext(), InboxActivity::class.java))
        }
        viewModel2.openLiveChat.observe {
            startActivity(Intent(requireContext(), LiveChatActivity::class.java))
        }
        viewModel2.openProfile.observe {
            startActivity(Intent(requireContext(), ProfileActivity::class.java))
        }
        viewModel2.openChangePassword.observe {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }
        viewModel2.openReward.observe {
            startActivity(Intent(requireContext(), RewardActivity::class.java))
        }
        viewModel2.openDailyCheckIn.observe {
            startActivity(Intent(requireContext(), DailyCheckInActivity::class.java))
        }
        viewModel2.openLuckyWheel.observe {
            startActivity(Intent(requireContext(), LuckyWheelActivity::class.java))
        }
        viewModel2.openAffiliate.observe {
            startActivity(Intent(requireContext(), AffiliateActivity::class.java))
        }
        viewModel2.openSettings.observe {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        viewModel2.openContactUs.observe {
            startActivity(Intent(requireContext(), ContactUsActivity::class.java))
        }

        // This is emitted last, so the view model only learns the view is ready after every
        // observer above is registered.
        viewCreatedSubject.accept(Unit)
    }
}
