/*
 * Builds the deposit screen and connects it to DepositViewModel2 through reactive subjects.
 * onCreateView inflates the layout, looks up each required view and packs them into a
 * HomeSectionsBinding. onViewCreated must run next, because it reads that lateinit binding to set
 * up the two recyclers and then wires the streams in two directions. subscribeSafely feeds the
 * fragment's subjects and the click streams from LayoutStreams into the view model's consumers,
 * and subscribeTo routes the view model's state and events back to UI consumers. onActivityResult
 * turns a picked file into a ReceiptModel and sends it through depositRequestSubject into that
 * same wiring.
 */
package deposit

import app.account.ResultConsumer
import app.account.SwitchCallback
import app.adapters.DepositAdapter
import app.adapters.FormOptionAdapter
import app.adapters.FormTabAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.authenticate.ui.BindingConsumer
import app.authenticate.ui.DispatchingCallback
import app.authenticate.ui.UiUpdateCallback
import app.base.BaseFragment
import app.ui.callback.CallbackDispatcher as BindingCallbackDispatcher
import com.evneren.eubet.R
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.HomeSectionsBinding
import app.ui.input.BaseInputWidget
import model.AmountModel
import model.CheckBoxModel
import model.DepositSubmissionModel
import model.InputListenerModel
import model.ReceiptModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register.CallbackDispatcher as RegisterCallbackDispatcher
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui2.UiActionConsumer
import app.wallet.ActionConsumer
import app.wallet.AmountInputConsumer
import app.wallet.DepositFormConsumer
import app.wallet.DepositViewModel2
import app.wallet.DropdownOptionConsumer
import app.wallet.WalletAmountConsumer
import app.wallet.WalletEventObserver
import java.io.File
import java.io.IOException

class DepositFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeSectionsBinding
    /**
     * Resolved lazily through Koin on first access, which here is the bindViewModel call in
     * onViewCreated.
     */
    val depositViewModel : DepositViewModel2 by viewModel()
    /**
     * Seeded with a new adapter at construction so onViewCreated can read it back and attach it to
     * binding.recycler.
     */
    val adapterSubject = createBehaviorSubject(DepositAdapter())
    /**
     * Holds the tab adapter that onViewCreated attaches to binding.recycler2.
     */
    val typeOptionAdapter = createBehaviorSubject(FormTabAdapter())
    val depositOptionsSubject = createSubject<FormOptionAdapter>()
    val depositRequestSubject = createSubject<DepositSubmissionModel>()
    /**
     * Read in onActivityResult to copy the current form's type, key and isRequired into the
     * receipt submission.
     */
    val depositFormSubject = createSubject<InputListenerModel>()
    val inputWidgets = createSubject<HashMap<String, BaseInputWidget>>()
    val bankSelectSubject = createSubject<AmountModel>()
    val bankItemSubject = createSubject<CheckBoxModel>()
    /**
     * Created with createPublishSubject, unlike its neighbours, and wired to
     * DropdownOptionConsumer(depositViewModel, 0).
     */
    val submitSubject = createPublishSubject<Unit>()
    val clearSubject = createSubject<Unit>()
    val amountSubject = createSubject<Int>()
    private val depositReceiptSubject = createSubject<Any>()
    val fileNameSubject = createSubject<String>()
    /**
     * Handles only request code 1001 with RESULT_OK; any other result, or a missing intent or URI,
     * is ignored without feedback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            data?.let { returnIntent ->
                returnIntent.data?.let { uri ->
                    requireContext().contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )

                    // A null or blank path from this copy ends handling with no message to the
                    // user.
                    val filePath = appConfig.copyToDownloads(uri)

                    // file size
                    if (filePath.isNullOrBlank()) return
                    val file = File(filePath)
                    // The limit is 2,048,000 bytes, which the error message shows as "2 MB"; a
                    // 2,100,000-byte file is rejected, while one of exactly 2,048,000 bytes
                    // passes.
                    if (file.length() > 2048000) {
                        depositViewModel.message.f(getString(R.string.invalid_file_size_with_param, "2 MB"))
                        return
                    }

                    // PDFs and images alike: an IOException ends handling without building a
                    // receipt, and a null result from uriToBase64 throws at !!.
                    val encodedData = try {
                        appConfig.uriToBase64(requireActivity(), returnIntent.data)!!
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return
                    }

                    // Reads returnIntent.data again rather than the uri captured above; both refer
                    // to the same value.
                    val fileName = appConfig.getFileName(requireActivity(), returnIntent.data)

                    val receipt = ReceiptModel().apply {
                        this.fileName = fileName
                        this.encodedData = encodedData
                    }

                    // With no current form, the lookups through ?. leave type, key and isRequired
                    // null, and the receipt is still sent.
                    val request = DepositSubmissionModel().apply {
                        this.type = depositFormSubject.m()?.type
                        this.key = depositFormSubject.m()?.key
                        this.isRequired = depositFormSubject.m()?.isRequired

                        // add receipt to submission model
                        this.selectedReceipt = receipt
                    }
                    // depositRequestSubject is wired in onViewCreated to
                    // DropdownOptionConsumer(depositViewModel, 2), so the view model receives the
                    // request there.
                    depositRequestSubject.f(request)
                }
            }
        }
    }
    /**
     * Inflates through the fragment's own layoutInflater with no parent, so the inflater and
     * container arguments go unused and the root takes no layout params from a container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = R.layout.fragment_deposit;
        val view = layoutInflater.inflate(inflate, null, false)
        // Throws NullPointerException naming the missing resource, so a layout lacking any listed
        // ID fails at once, at creation time.
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val depositOptionLayout = requireChild<LinearLayout>(R.id.depositOptionLayout)
        val depositOptionRecyclerView = requireChild<RecyclerView>(R.id.depositOptionRecyclerView)
        val formLayout = requireChild<LinearLayout>(R.id.formLayout)
        // not kept in the binding, but the layout must contain it
        requireChild<MaterialTextView>(R.id.gameBalanceTextView)
        val importantNoticeLayout = requireChild<LinearLayout>(R.id.importantNoticeLayout)
        val maintenanceLinearLayout = requireChild<LinearLayout>(R.id.maintenanceLinearLayout)
        val submitButton = requireChild<MaterialButton>(R.id.submitButton)
        val typeOptionLayout = requireChild<LinearLayout>(R.id.typeOptionLayout)
        val typeOptionMoreBankCardView = requireChild<MaterialCardView>(R.id.typeOptionMoreBankCardView)
        val typeOptionMoreBankItemCardView = requireChild<MaterialCardView>(R.id.typeOptionMoreBankItemCardView)
        val typeOptionMoreBankItemConstraintLayout = requireChild<ConstraintLayout>(R.id.typeOptionMoreBankItemConstraintLayout)
        val typeOptionMoreBankItemFloatImageView = requireChild<SimpleDraweeView>(R.id.typeOptionMoreBankItemFloatImageView)
        val typeOptionMoreBankItemImageView = requireChild<SimpleDraweeView>(R.id.typeOptionMoreBankItemImageView)
        val typeOptionMoreBankLinearLayout = requireChild<LinearLayout>(R.id.typeOptionMoreBankLinearLayout)
        val typeOptionRecyclerView = requireChild<RecyclerView>(R.id.typeOptionRecyclerView)
        val typeOptionTextView = requireChild<MaterialTextView>(R.id.typeOptionTextView)
        val typeOptionWithMoreLinearLayout = requireChild<LinearLayout>(R.id.typeOptionWithMoreLinearLayout)
        val typeOptionWithMoreRecyclerView = requireChild<RecyclerView>(R.id.typeOptionWithMoreRecyclerView)
        // The cast requires fragment_deposit's root to be a RelativeLayout; any other root throws
        // ClassCastException here.
        binding = HomeSectionsBinding(view as RelativeLayout,
            depositOptionLayout,
            depositOptionRecyclerView,
            formLayout,
            importantNoticeLayout,
            maintenanceLinearLayout,
            submitButton,
            typeOptionLayout,
            typeOptionMoreBankCardView,
            typeOptionMoreBankItemCardView,
            typeOptionMoreBankItemConstraintLayout,
            typeOptionMoreBankItemFloatImageView,
            typeOptionMoreBankItemImageView,
            typeOptionMoreBankLinearLayout,
            typeOptionRecyclerView,
            typeOptionTextView,
            typeOptionWithMoreLinearLayout,
            typeOptionWithMoreRecyclerView
        )
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A row-direction, wrapping Flexbox manager lays adapter items left to right and moves
        // them onto new lines when a row fills, instead of scrolling in a single list.
        binding.recycler.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.recycler.adapter = adapterSubject.m()
        binding.recycler2.adapter = typeOptionAdapter.m()
        // Must run before the subscriptions below, which go through depositViewModel.
        bindViewModel(depositViewModel)
        // LayoutStreams exposes click and notice streams built from the binding.
        val uiBinding = LayoutStreams(this, binding)
        // Hands the LayoutStreams disposables to the view model's disposeBag so both are tied to
        // the view model's subscriptions.
        depositViewModel.disposeBag.f(uiBinding.disposeBag())
        // Each subscribeSafely pairs a source with a consumer built from the view model and a
        // small index; the same consumer class with different indexes is reused for different
        // sources.
        depositViewModel.subscribeSafely(backSubject, WalletEventObserver(depositViewModel, 0))
        depositViewModel.subscribeSafely(dismissSubject, AmountInputConsumer(depositViewModel, 1))
        depositViewModel.subscribeSafely(loadingSubject, WalletAmountConsumer(depositViewModel, 1))
        depositViewModel.subscribeSafely(uiBinding.importantNoticeClicks(), DropdownOptionConsumer(depositViewModel, 1))
        depositViewModel.subscribeSafely(uiBinding.noticeStream(), ActionConsumer(depositViewModel, 1))
        depositViewModel.subscribeSafely(uiBinding.stream(), WalletEventObserver(depositViewModel, 2))
        depositViewModel.subscribeSafely(amountSubject, DepositFormConsumer(depositViewModel, 2))
        depositViewModel.subscribeSafely(uiBinding.typeOptionMoreBankClicks(), AmountInputConsumer(depositViewModel, 2))
        depositViewModel.subscribeSafely(uiBinding.typeOptionMoreBankCardClicks(), WalletAmountConsumer(depositViewModel, 2))
        depositViewModel.subscribeSafely(depositRequestSubject, DropdownOptionConsumer(depositViewModel, 2))
        depositViewModel.subscribeSafely(uiBinding.submitClicks(), DepositFormConsumer(depositViewModel, 0))
        depositViewModel.subscribeSafely(bankSelectSubject, AmountInputConsumer(depositViewModel, 0))
        depositViewModel.subscribeSafely(bankItemSubject, WalletAmountConsumer(depositViewModel, 0))
        depositViewModel.subscribeSafely(submitSubject, DropdownOptionConsumer(depositViewModel, 0))
        depositViewModel.subscribeSafely(clearSubject, ActionConsumer(depositViewModel, 0))
        depositViewModel.subscribeSafely(fileNameSubject, WalletEventObserver(depositViewModel, 1))
        // Also feeds the view model's own eventSubscribeManager.eventSubject back into it through
        // DepositFormConsumer(depositViewModel, 1).
        depositViewModel.subscribeSafely(depositViewModel.eventSubscribeManager.eventSubject, DepositFormConsumer(depositViewModel, 1))

        // From here on, view model outputs flow back to UI consumers, some built from the binding
        // and some from this fragment.
        subscribeTo(depositViewModel.tabs, BindingCallbackDispatcher(this, 14, binding))
        subscribeTo(depositViewModel.selectedTabIndex, DepositFieldUpdater(this, 1))
        subscribeTo(depositViewModel.tabName, UiActionConsumer(19, binding))
        subscribeTo(depositViewModel.tabAllFormsHidden, ResultConsumer(15, binding))
        subscribeTo(depositViewModel.tabCompact, CallbackDispatcher(1, binding))
        subscribeTo(depositViewModel.compactForms, BankListConsumer(this, 0))
        subscribeTo(depositViewModel.compactFormIndex, GatewayConsumer(this, 1))
        subscribeTo(depositViewModel.visibleForms, DispatchingCallback(this, 10, binding))
        subscribeTo(depositViewModel.selectedForms, ValidationConsumer(this, 1))
        subscribeTo(depositViewModel.selectedFormIndex, BindingConsumer(this, 11, binding))
        subscribeTo(depositViewModel.selectedForm, SwitchCallback(10, binding))
        subscribeTo(depositViewModel.inputs, RegisterCallbackDispatcher(binding, 8, this))
        subscribeTo(depositViewModel.inputValues, DepositFieldUpdater(this, 0))
        subscribeTo(depositViewModel.inputOptions, ValidationConsumer(this, 0))
        subscribeTo(depositViewModel.amount, ResultConsumer(14, this))
        // depositState and bankAccountType both go to RequestDialogConsumer(this, 0), so each new
        // value from either stream reaches the same handler.
        subscribeTo(depositViewModel.depositState, RequestDialogConsumer(this, 0))
        // The picker's choice (DepositFormConsumer 1) goes the same way into the form's values.
        subscribeTo(depositViewModel.bankAccountType, RequestDialogConsumer(this, 0))
        // Drives submit-button state from isSubmitEnabled through UiUpdateCallback, which receives
        // the binding.
        subscribeTo(depositViewModel.isSubmitEnabled, UiUpdateCallback(this, 14, binding))
        subscribeTo(depositViewModel.inputValuesEvent, GatewayConsumer(this, 0))
        subscribeTo(depositViewModel.showErrorEvent, RequestDialogConsumer(this, 1))
        subscribeTo(depositViewModel.bankListEvent, BankListConsumer(this, 1))
        subscribeTo(depositViewModel.navigationEvent, GatewayConsumer(this, 2))
        subscribeTo(depositViewModel.formsEvent, DepositFieldUpdater(this, 2))
        subscribeTo(depositViewModel.message3, ValidationConsumer(this, 2))
        // Sent only after every subscription above is in place, so
        // WalletEventObserver(depositViewModel, 0) is already subscribed to backSubject when this
        // Unit goes out.
        backSubject.f(Unit)
    }
    companion object {
        const val NO_FLAG = 0

        /**
         * Takes no arguments and sets no Bundle, so the fragment's state comes from the view model
         * alone.
         */
        fun newInstance() = DepositFragment()
    }
}
