/*
 * Shows a bottom sheet whose recycler view lists gameBalances through a GameBalanceAdapter and
 * whose text view shows turnover, both from PreTransferViewModel. onCreate runs setup before any
 * view exists. onCreateView then sizes the dialog window and inflates the layout into binding.
 * onViewCreated attaches the adapter, hands the state views found by id to inherited fields, and
 * binds the view-model streams to inherited handlers. The adapter lives in adapterSubject for the
 * fragment's whole life, so a recreated view reattaches the same instance.
 */
package deposit

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.adapters.GameBalanceAdapter
import app.base.BaseSheetFragment
import app.base.RefreshListener
import app.dialogs.SheetShowListener
import app.ui.binding.GameListItemBinding
import app.ui.createBehaviorSubject
import app.wallet.PreTransferViewModel
import com.evneren.eubet.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class GameBalanceSheet : BaseSheetFragment() {

    // UI and Binding
    lateinit var binding: GameListItemBinding

    // ViewModel and Subjects
    val viewModel: PreTransferViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            PreTransferViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }
    val adapterSubject = createBehaviorSubject(GameBalanceAdapter())

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(
                SheetShowListener(1)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setup runs before onCreateView, so binding is not yet initialised at this point.
        setup()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // InsetDrawable with a single value insets all four sides, leaving a transparent 16 dp
        // margin inside the full-screen window.
        val insetValue = settingsStore.value.dpToPx(16f)
        val insetDrawable =
            InsetDrawable(
                colorDrawable,
                insetValue
            ) // Specify the desired padding size in pixels
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(insetDrawable)
        dialog?.setCanceledOnTouchOutside(true)
        // Inflated without a parent; binding is assigned here, before onViewCreated reads it.
        return layoutInflater.inflate(R.layout.bottom_fragment_game_balance, null, false).apply {
            binding =
                GameListItemBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before gameBalances is bound below, so every setData call
        // updates an adapter that is already on screen.
        binding.recyclerView.adapter = adapterSubject.value

        viewModel.apply {
            // These views are looked up in the inflated layout; an id that is not present leaves
            // its field null.
            this@GameBalanceSheet.contentLayout = view.findViewById(R.id.connectionRootLayout)
            this@GameBalanceSheet.bodyLayout = view.findViewById(R.id.loadingLayout)
            this@GameBalanceSheet.actionLayout = view.findViewById(R.id.emptyLayout)
            this@GameBalanceSheet.footerLayout = view.findViewById(R.id.failLayout)
            this@GameBalanceSheet.headerLayout = view.findViewById(R.id.noInternetLayout)
            this@GameBalanceSheet.positiveButton = view.findViewById(R.id.retryButton)
            this@GameBalanceSheet.negativeButton = view.findViewById(R.id.noInternetRetryButton)
            this@GameBalanceSheet.refreshLayout =
                view.findViewById(R.id.lottieSwipeRefreshLayout)
            // Pull-to-refresh is wired only when the refresh layout was found; the listener is
            // given this fragment.
            this@GameBalanceSheet.refreshLayout?.setOnRefreshListener(
                RefreshListener(this@GameBalanceSheet)
            )
        }

        viewModel.apply {
            bindObservable(
                state,
                ::onStateChanged
            )
            bindObservable(
                message,
                ::onMessageChanged
            )
            bindObservable(
                messageId,
                ::onMessageChanged
            )
            bindObservable(
                toastMessage,
                ::onToastMessageChanged
            )
            bindObservable(
                titleId,
                ::onTitleChanged
            )

            bindBinding(
                RefreshInputs(
                    owner = this@GameBalanceSheet,
                    binding = binding
                )
            )

            bindObservable(viewModel.turnover) {
                binding.textView.text = it
            }
            bindObservable(viewModel.gameBalances) {
                adapterSubject.value?.setData(it)
            }

            bindObservable(
                viewModel.refreshEvent,
                ::onRefresh
            )

        }

        // This is emitted last, after every stream above has been bound.
        showLoadingSubject.onNext(Unit)

    }
}
