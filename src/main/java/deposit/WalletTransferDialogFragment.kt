/*
 * Wallet transfer dialog that lists wallet categories in a RecyclerView. onCreate pushes the
 * TransferData from the arguments into inputSubject, onCreateView builds a RecyclerPanelBinding,
 * and onStart sizes the window to 90% of the screen. onViewCreated creates the category adapter,
 * binds the view model to the input, reload, close-click, index and balance streams, registers
 * observers and fires the first reload. The subjects are shared state: WalletBalanceClickHandler
 * reads inputSubject and listSubject and writes balanceSubject, and CloseClickSource supplies the
 * close clicks.
 */
package deposit

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.account.ProfileCallback
import app.adapters.WalletCategoryAdapter
import app.authenticate.ui.BindingConsumer
import app.base.BaseDialogFragment
import app.model.TransferData
import app.ui.binding.CloseUnionBinding
import app.ui.binding.RecyclerPanelBinding
import app.ui.createSubject
import app.ui2.UiActionConsumer
import app.wallet.TransferProductViewModel
import com.evneren.eubet.R
import com.evneren.eubet.common.view.FullLengthRecyclerView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class WalletTransferDialogFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: RecyclerPanelBinding
    /**
     * Resolved lazily on first use in onViewCreated, when the Koin scope and view model store are
     * available; with LazyThreadSafetyMode.NONE it must only be touched from the main thread.
     */
    val viewModel: TransferProductViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WalletViewModelResolver(this, WalletFragmentProvider(this)),
    )

    /**
     * Holds the adapter, so click handlers can read the selected category from it.
     */
    val listSubject = createSubject<WalletCategoryAdapter>()
    /**
     * Given to the view model as selectedIndexStream.
     */
    val indexSubject = createSubject<Int>()
    /**
     * Fed by WalletBalanceClickHandler and read by the view model as eventStream.
     */
    val balanceSubject = createSubject<TransferData>()
    /**
     * Receives the TransferData from the arguments in onCreate and is read by the view model and
     * WalletBalanceClickHandler.
     */
    val inputSubject = createSubject<TransferData>()

    /**
     * Returns this same fragment, so the view model is scoped to the dialog's own ViewModelStore.
     */
    private class WalletFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment = fragment
    }

    private class WalletViewModelResolver(
        private val fragment: Fragment,
        private val provider: () -> Fragment,
    ) : () -> TransferProductViewModel {
        override fun invoke(): TransferProductViewModel {
            // Always succeeds, because Fragment implements ViewModelStoreOwner.
            val owner = provider() as ViewModelStoreOwner
            val factory = fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            return resolveViewModel<TransferProductViewModel>(TransferProductViewModel::class, owner.viewModelStore, null, factory, null, scope, null)
        }
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        val args = arguments ?: return
        // API 33 and above use the type-checked overload; older versions use the untyped call with
        // a safe cast, so a missing or wrongly typed value gives null.
        val data: TransferData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getSerializable("OBJECT", TransferData::class.java) else args.getSerializable("OBJECT") as? TransferData
        // A null value makes onCreate return here, and inputSubject receives nothing.
        inputSubject.f(data ?: return)
    }

    override fun onCreateView(i: LayoutInflater, c: ViewGroup?, b: Bundle?): View {
        configureDialogWindow()
        // Inflated without a parent, so the XML root's layout_* attributes are ignored.
        val root = layoutInflater.inflate(R.layout.dialog_fragment_wallet_transfer, null, false)
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val headerInclude = CloseUnionBinding.bind(root.findViewById<View>(R.id.popupHeaderLayout) ?: missing(R.id.popupHeaderLayout))
        val balanceWrap = root.findViewById<LinearLayout>(R.id.providerWalletBalanceLinearLayout) ?: missing(R.id.providerWalletBalanceLinearLayout)
        val listView = root.findViewById<FullLengthRecyclerView>(R.id.recyclerView) ?: missing(R.id.recyclerView)
        // Throws ClassCastException unless the layout's top element is a LinearLayout.
        binding = RecyclerPanelBinding(root as LinearLayout, headerInclude, balanceWrap, listView)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Size the dialog to 90% of the screen
        val percent = 90
        val scaleFactor: Float = percent.toFloat() / 100
        // Uses the system-wide display metrics, not the activity window's; on a 1080x2400 screen
        // the dialog becomes 972x2160, and toInt truncates, so 0.9 × 1081 = 972.9 gives 972.
        val resources = Resources.getSystem()
        val displayMetrics = resources.displayMetrics
        val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val scaledWidth = scaleFactor * rect.width()
        val scaledHeight = scaleFactor * rect.height()
        // Runs in onStart, when the dialog exists; if there is no dialog or window, the call is
        // skipped.
        dialog?.window?.setLayout(scaledWidth.toInt(), scaledHeight.toInt())
    }

    override fun onViewCreated(v: View, b: Bundle?) {
        super.onViewCreated(v, b)
        // Back press and touches outside the dialog no longer dismiss it.
        isCancelable = false

        val view = WalletCategoryAdapter(WalletCategoryClickHandler(this))
        // The adapter is stored before being attached, so handlers that read listSubject can find
        // it.
        listSubject.f(view)
        binding.itemsList.adapter = listSubject.m()

        bindViewModel(viewModel)

        val vm = viewModel
        // Serves as both the bindings object and the source of selectedCodeStream, so close-icon
        // taps reach the view model as that stream.
        val bindings = CloseClickSource(this, binding)
        vm.bind(
            bindings = bindings,
            inputStream = inputSubject,
            reloadStream = reloadSignal,
            selectedCodeStream = bindings.closeClicks(),
            selectedIndexStream = indexSubject,
            eventStream = balanceSubject,
        )

        vm.products.observe(this, UiActionConsumer(25, this))
        vm.transferResult.observe(this, BindingConsumer(binding, 13, this))
        vm.selectedIndex.observe(this, CallbackDispatcher(7, this))
        vm.transferEvent.observe(this, CallbackDispatcher2(0, this))
        vm.reloadEvent.observe(this, ProfileCallback(21, this))

        // Fired after bind and all observers are in place, so the first load's results are
        // observed.
        reloadSignal.f(Unit)
    }

}
