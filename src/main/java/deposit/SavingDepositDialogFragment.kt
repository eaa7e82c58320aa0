/*
 * Deposit dialog for a saving wallet. onCreate reads a SavingWalletInfoCover from the arguments
 * into coverSubject. onCreateView inflates the layout by hand into an InputFormBinding.
 * onViewCreated resolves the view model, binds it to the cover and reload streams, registers the
 * LiveData observers and then fires the first reload. The cover must be pushed and the binding
 * built before onViewCreated uses them, and that order follows from the fragment lifecycle.
 */
package deposit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.account.ResultConsumer
import app.account.SwitchCallback
import app.authenticate.ui.DispatchingCallback
import app.authenticate.ui.UiUpdateCallback
import app.base.BaseDialogFragment
import app.ui.binding.CloseUnionBinding
import app.ui.binding.InputFormBinding
import app.ui.createSubject
import app.ui2.UiActionConsumer
import app.wallet.SavingWalletViewModel2
import com.evneren.eubet.R
import com.evneren.eubet.common.view.CustomSpinnerEditText
import com.evneren.eubet.server.response.SavingWalletInfoCover
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class SavingDepositDialogFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: InputFormBinding
    /**
     * Resolved on first access, which comes in onViewCreated after the fragment is attached, so
     * the Koin scope and view model store exist; LazyThreadSafetyMode.NONE means there is no
     * locking, so it must be read only from the main thread.
     */
    val viewModel: SavingWalletViewModel2 by lazy(
        LazyThreadSafetyMode.NONE,
        SavingViewModelResolver(this, SavingFragmentProvider(this)),
    )

    /**
     * Receives the cover in onCreate and is handed to the view model as coverStream in
     * onViewCreated.
     */
    val coverSubject = createSubject<SavingWalletInfoCover>()

    /**
     * Returns this same fragment, so the view model lives in the dialog's own ViewModelStore and
     * is cleared with the dialog rather than shared with the activity.
     */
    private class SavingFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class SavingViewModelResolver(
        private val fragment: Fragment,
        private val provider: () -> Fragment,
    ) : () -> SavingWalletViewModel2 {
        override fun invoke(): SavingWalletViewModel2 {
            // Fragment implements ViewModelStoreOwner, so this cast holds for any provider that
            // returns a fragment.
            val owner = provider() as ViewModelStoreOwner
            val factory = fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            return resolveViewModel<SavingWalletViewModel2>(SavingWalletViewModel2::class, owner.viewModelStore, null, factory, null, scope, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or when "OBJECT" is missing or not a SavingWalletInfoCover, onCreate
        // returns and coverSubject receives nothing.
        val args = arguments ?: return
        // API 33 added the type-checked getSerializable overload; older versions use the untyped
        // call with a safe cast, so a wrong type gives null and the same early return.
        val cover = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("OBJECT", SavingWalletInfoCover::class.java) ?: return
        } else {
            (args.getSerializable("OBJECT") as? SavingWalletInfoCover) ?: return
        }
        coverSubject.f(cover)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        configureDialogWindow()
        // Inflated with no parent, so the layout_* attributes on the XML root are not applied; the
        // fragment's own layoutInflater is used instead of the inflater parameter.
        val v = layoutInflater.inflate(R.layout.dialog_fragment_eu9_bank_deposit, null, false)
        // Fails fast with the resource name, so a renamed or removed view id shows up at once
        // instead of as a later null.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))
        val tv = v.findViewById<MaterialTextView>(R.id.accountBalanceTextView) ?: missing(R.id.accountBalanceTextView)
        val amountField = v.findViewById<CustomSpinnerEditText>(R.id.amountEditText) ?: missing(R.id.amountEditText)
        val depositBtn = v.findViewById<MaterialButton>(R.id.depositButton) ?: missing(R.id.depositButton)
        val firstInterest = v.findViewById<MaterialTextView>(R.id.firstInterestDateTextView) ?: missing(R.id.firstInterestDateTextView)
        val header = v.findViewById<View>(R.id.popupHeaderLayout) ?: missing(R.id.popupHeaderLayout)
        // The root cast requires the layout's top element to be a LinearLayout, otherwise it
        // throws ClassCastException.
        binding = InputFormBinding(
            v as LinearLayout,
            tv,
            amountField,
            depositBtn,
            firstInterest,
            CloseUnionBinding.bind(header),
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        val vm = viewModel
        val bindings = PromotionDetailBindings(this, binding)
        // The view model is bound before any observer is registered, so the streams it builds
        // exist when the LiveData values begin to arrive.
        vm.bind(
            bindings = bindings,
            coverStream = coverSubject,
            reloadStream = reloadSignal,
        )

        // Every observer uses the fragment itself as LifecycleOwner, so it is removed when the
        // fragment is destroyed.
        vm.savingWalletState.observe(this, CallbackDispatcher(2, binding))
        vm.nameState.observe(this, UiUpdateCallback(binding, 15, this))
        vm.codeState.observe(this, SwitchCallback(24, binding))
        vm.walletErrorState.observe(this, DispatchingCallback(binding, 11, this))
        vm.eventText.observe(this, UiActionConsumer(20, binding))
        vm.resultEvent.observe(this, ResultConsumer(16, this))

        // Fired last, after bind and all observers, so the results of the first load reach the
        // registered observers.
        reloadSignal.f(Unit)
    }

}
