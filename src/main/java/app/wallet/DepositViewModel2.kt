/*
 * Keeps the deposit screen's state in observable subjects and derives it from the server's deposit
 * master data. loadDepositMasterData stores the template and signature, publishes the tabs and
 * calls updateTabs. updateTabs reads the selected tab's flags, fills either compactForms or
 * visibleForms, then calls updateSelectedForm. That method copies the chosen form's inputs, seeds
 * inputValues and sets whether submit is enabled. tabCompact, tabAllFormsHidden and the two form
 * indexes are shared state, so updateTabs must set them before updateSelectedForm reads them.
 */
package app.wallet

import android.app.Application
import app.api.WalletApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.base.SelectionResult
import app.base.WebViewData
import app.core.LogEventListener
import app.core.AppsFlyerTracker
import app.core.EventPublisher
import app.core.SessionManager
import app.core.SignatureGenerator
import app.network.ApiClient
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.formatDate
import app.repository.AccountRepository
import app.repository.TransferRepository
import com.appsflyer.AppsFlyerLib
import com.evneren.eubet.server.response.Deposit
import com.evneren.eubet.server.response.Form
import com.evneren.eubet.server.response.GeneralError
import com.evneren.eubet.server.response.GetBankListCover
import com.evneren.eubet.server.response.Inputs
import com.evneren.eubet.server.response.Tab
import com.evneren.eubet.server.response.TextWithOptionOption
import com.google.gson.Gson
import model.CheckBoxModel
import model.DepositSubmissionModel
import model.DepositValidationModel
import app.preference.AppsFlyerPreference

class DepositViewModel2(
    application: Application, val sessionManager: SessionManager,
    val walletRepo: TransferRepository,
    val accountRepo: AccountRepository,
    val signatureManager: SignatureGenerator,
    val appsFlyerManager: AppsFlyerTracker,
    val appFlyerPreference: AppsFlyerPreference,
    val eventSubscribeManager: EventPublisher
) : BaseViewModel(application) {

    // region Loading & Base
    val isLoading6 = createSubject<Boolean>()
    /**
     * Set by updateSelectedForm to the selected form's url; when that form has no url, the
     * previous value is left in place.
     */
    val redirectUrl = createSubject<String>()
    val deposit = createSubject<Deposit>()
    val signature = createSubject<String>()
    // endregion

    // region Tabs & Forms
    val tabs = createSubject<ArrayList<Tab>>()
    /**
     * Index into tabs, starting at 0; updateTabs reads it to pick the tab whose forms are shown.
     */
    val selectedTabIndex = createBehaviorSubject(0)
    val tabName = createSubject<String>()
    /**
     * A value of 1 means the tab hides all its forms; updateTabs then shows only the tab's first
     * form through compactForms.
     */
    val tabAllFormsHidden = createSubject<Int>()
    /**
     * A value of 0 selects compact mode, where compactForms and compactFormIndex are read instead
     * of visibleForms and selectedFormIndex.
     */
    val tabCompact = createSubject<Int>()
    val compactForms = createSubject<ArrayList<Form?>>()
    val compactFormIndex = createBehaviorSubject(0)
    val visibleForms = createSubject<ArrayList<Form>>()
    /**
     * Holds at most the first three entries of visibleForms.
     */
    val selectedForms = createSubject<ArrayList<Form>>()
    val selectedFormIndex = createBehaviorSubject(0)
    val selectedForm = createSubject<Form>()
    val formHidden = createSubject<Int>()
    // endregion

    // region Inputs & Validation
    val inputs = createSubject<ArrayList<Inputs>>()
    /**
     * Keyed by input name; updateSelectedForm rebuilds it for each form, and updateAmountInput
     * rewrites only its "amount" entry.
     */
    val inputValues = createBehaviorSubject<HashMap<String?, DepositSubmissionModel?>>(hashMapOf())
    val inputStrings = createBehaviorSubject<HashMap<String, String>>(hashMapOf())
    val inputOptions = createSubject<ArrayList<DepositValidationModel>>()
    val amount = createSubject<String>()
    /**
     * Also exposed as amountOptions; updateSelectedForm empties it on every form change.
     */
    val inputErrors = createBehaviorSubject<HashMap<String?, CheckBoxModel>>(hashMapOf())
    /**
     * Starts true; updateSelectedForm sets it to false whenever the selected form has no url.
     */
    val isSubmitEnabled = createBehaviorSubject<Boolean>(true)

    // endregion

    // region Transactions
    val depositState = createSubject<SelectionResult>()
    // endregion

    // region Events
    val showErrorEvent = createPublishSubject<Unit>()
    val bankListEvent = createPublishSubject<GetBankListCover>()
    val navigationEvent = createPublishSubject<WebViewData>()
    val formsEvent = createPublishSubject<ArrayList<Form>>()
    val error = createSubject<String>()
    val inputValuesEvent = createSubject<HashMap<String?, DepositSubmissionModel?>>()
    val bankAccountType = createSubject<SelectionResult>()
    val message3 = createSubject<String>()
    // endregion

    // region Error Handling
    fun showGeneralError(it: GeneralError?) = it?.let {
        var msg = ""
        if (!it.bankId.isNullOrEmpty())
            msg += it.bankId?.first() + "\n"
        if (!it.amount.isNullOrEmpty())
            msg += it.amount?.first() + "\n"
        if (!it.product.isNullOrEmpty())
            msg += it.product?.first()
        message.accept(msg)
    }
    // endregion

    // region Main Functions
    fun loadDepositMasterData() {
        state.accept(LoadingState.LOADING)
        subscribeResult(
            ApiClient.createService<WalletApi>().getDepositMasterData(),
            { json ->
                if (!checkSuccess(json)) return@subscribeResult
                json.data?.template?.deposit?.let { deposit.accept(it) }
                json.data?.signature?.let { signature.accept(it) }
                // updateTabs reads tabs.value, so it runs only after the new list has been
                // accepted.
                deposit.value?.tabs?.let { tabs.accept(it).also { updateTabs() } }

                // Read after the accept above; if the response carries no signature, the previous
                // value is used, and with none at all toString yields "null".
                val signature = this.signature.value
                // Track first time open deposit
                if (!appsFlyerManager.appFlyerPreference.hasKey("FIRST_TIME_OPEN_DEPOSIT")) {
                    val eventData = hashMapOf<String, Any>(
                        "eubet_currency" to (appsFlyerManager.sessionManager.getCurrency()?.currency.toString()),
                        "eubet_user_id" to (appsFlyerManager.sessionManager.getUserCover()?.userEncryptedId.toString())
                    )
                    if (appsFlyerManager.sessionManager.homeCover?.user?.registerAt != null)
                        eventData["eubet_register_date"] = formatDate(appsFlyerManager.sessionManager.homeCover?.user?.registerAt,"yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                    if (appsFlyerManager.sessionManager.homeCover?.user?.firstDepositAt != null)
                        eventData["eubet_first_deposit_date"] = formatDate(appsFlyerManager.sessionManager.homeCover?.user?.firstDepositAt,"yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                    eventData["signature"] = signature.toString()

                    AppsFlyerLib.getInstance()
                        .logEvent(appsFlyerManager.context,"eubet_first_time_open_deposit",eventData,
                            LogEventListener())
                    appsFlyerManager.appFlyerPreference.sharedPreferences().edit()
                        .putBoolean("FIRST_TIME_OPEN_DEPOSIT", true).apply()
                }
            },
            { error ->
                handleError(error)
            }
        )
    }

    /** The ticked amount options, by key. */
    val amountOptions get() = inputErrors

    /**
     * Only refreshes the amount entry; the form and its inputs are not rebuilt.
     */
    fun updateForm() = updateAmountInput()

    /** Validates the form and sends it, as the submit button does. */
    fun submit() = DepositFormConsumer(this, 0).accept(Unit)

    /**
     * Copies amount.value into the "amount" entry and republishes the same map so subscribers see
     * it. With no such entry, item is null and "amount" is stored as null.
     */
    fun updateAmountInput() {
        val map = inputValues.value
        val item = map?.get("amount")
        item?.value = amount.value
        map?.put("amount", item)
        map?.let {
            inputValues.accept(it)
        }
    }

    fun updateSelectedForm() {
        // Update current form data if needed
        when {
            // In compact mode, the url comes from compactForms; otherwise it comes from
            // visibleForms.
            tabCompact.value == 0 -> {
                compactFormIndex.value?.let { index ->
                    compactForms.value?.get(index)?.url?.let { redirectUrl.accept(it) }
                }
            }

            else -> {
                selectedFormIndex.value?.let { index ->
                    visibleForms.value?.get(index)?.url?.let { redirectUrl.accept(it) }
                }
            }
        }
        // A new form always starts with an empty amount.
        amount.accept("")

        // Update inputs based on selected form
        val tempInputs = when {
            tabCompact.value == 0 -> {
                compactFormIndex.value?.let { index ->
                    compactForms.value?.get(index)?.inputs
                }
            }

            else -> {
                selectedFormIndex.value?.let { index ->
                    visibleForms.value?.get(index)?.inputs
                }
            }
        }

        // The Gson round trip builds new Inputs objects, so the option added below does not change
        // the forms held in tabs. Null inputs serialize as "null", parse back to null and end as
        // an empty list.
        val list = ArrayList(Gson().fromJson(Gson().toJson(tempInputs), Array<Inputs>::class.java)
            ?.toList().orEmpty())

        // Enhance inputs with special features
        list.forEach {
            // Only slider inputs with enableRandomAmount equal to 1 get the extra option.
            if (it?.type == "text_with_option_slider" && it.enableRandomAmount == 1) {
                it.textWithOptionSliderOptions?.add(TextWithOptionOption("?", "?"))
            }
        }

        inputs.accept(list)

        // Initialize input values
        hashMapOf<String?, DepositSubmissionModel?>().let { map ->
            inputs.value?.forEach {
                // Each entry starts from the input's own default value; when two inputs share a
                // name, the later one wins.
                val item = DepositSubmissionModel(it?.type, it?.name, it?.value, it?.isRequired)
                map[it?.name] = item
                // Publishes after each entry. If the form has no inputs, nothing is published and
                // the previous map stays current.
                inputValues.accept(map)
            }
        }

        // Compute the effective selected index based on the value of tabCompact
        val selectedIndex = when {
            tabCompact.value == 0 -> compactFormIndex.value
            else -> selectedFormIndex.value
        }

        // Compute the selected form from the shown form list using the effective selectedIndex
        val selectedForm = when {
            // When all forms are hidden, the single form lives in compactForms, so it is read from
            // there even if tabCompact is not 0.
            tabCompact.value == 0 || tabAllFormsHidden.value == 1 -> compactForms.value?.get(selectedIndex ?: 0)
            else -> visibleForms.value?.get(selectedIndex ?: 0)
        }

        // Determine enabled status
        val enabled = !selectedForm?.url.isNullOrEmpty()

        // Update enabled state
        isSubmitEnabled.accept(enabled)

        // Clear errors
        inputErrors.accept(hashMapOf())
    }

    fun updateTabs() {
        // An index past the end of tabs makes get throw IndexOutOfBoundsException.
        selectedTabIndex.value?.let { tabIndex ->
            tabs.value?.get(tabIndex)?.let { tab ->
                if (!tab.name.isNullOrEmpty())
                    // HTML line breaks in the tab name become spaces for display.
                    tabName.accept(tab.name.replace("<br />", " "))
                // Flags are overwritten only when the tab supplies them, so a tab without a flag
                // keeps the previous tab's value.
                tab.allFormsHidden?.let { tabAllFormsHidden.accept(it) }
                tab.compact?.let { tabCompact.accept(it) }
            }

            when {
                // The hidden-forms check comes first, so it wins over the compact flag.
                tabAllFormsHidden.value == 1 -> {
                    // Handle all forms hidden
                    compactFormIndex.accept(0)
                    selectedFormIndex.accept(0)
                    val singleForm = arrayListOf<Form?>()
                    // Takes the tab's first form whatever its hidden flag, so an empty forms list
                    // throws here.
                    singleForm.add(selectedTabIndex.value?.let { idx ->
                        tabs.value?.get(idx)?.forms?.get(0)
                    })
                    compactForms.accept(singleForm)
                    updateSelectedForm()
                }
                tabCompact.value == 0 -> {
                    // Handle compact view
                    compactFormIndex.accept(0)
                    val compactList = arrayListOf<Form?>()
                    selectedTabIndex.value?.let { idx ->
                        tabs.value?.get(idx)?.forms?.forEach {
                            // Only forms whose hidden is exactly 0 are kept; a null hidden flag
                            // excludes the form.
                            if (it?.hidden == 0) compactList.add(it)
                        }
                    }
                    compactForms.accept(compactList)
                    updateSelectedForm()
                }
                else -> {
                    // Handle regular tab view
                    val list = arrayListOf<Form>()
                    selectedTabIndex.value?.let { idx ->
                        tabs.value?.get(idx)?.forms?.forEach {
                            if (it?.hidden == 0) list.add(it)
                        }
                    }
                    visibleForms.accept(list)
                    // For example, five visible forms give a selectedForms of the first three.
                    selectedForms.accept(ArrayList(visibleForms.value!!.take(3)))
                    selectedFormIndex.accept(0)
                    updateSelectedForm()
                }
            }
        }
    }
    // endregion

    companion object {
        /**
         * Forwards to the instance method so callers holding only the view model and an error can
         * show it.
         */
        fun showGeneralError(owner: DepositViewModel2, error: GeneralError?) = owner.showGeneralError(error)
    }
}
