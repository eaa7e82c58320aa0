/*
 * Drives the wallet screens of a signed-in demo01 account and checks each job's effect on the
 * server's store: records, balances, banks and applied promotions. setUp gives the account a main
 * balance of 1000 and both verification flags. Much of the UI is reached without public accessors:
 * field reads private bindings by reflection, views and byId search the shown view tree, rows
 * forces a RecyclerView to lay out its rows, and tap clicks the first clickable view under a
 * target. Screens are reached through wallet() or open(), and pickers through pick(). Each step
 * settles before the next.
 */
package com.evneren.eubet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity
import com.evneren.eubet.module.wallet.ui.activity.PaymentGatewayBrowserActivity
import deposit.DepositFragment
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.Account
import androidx.fragment.app.DialogFragment
import app.ui.binding.DetailFormBinding
import deposit.PromoTransferFragment
import stubserver.Record
import android.app.DatePickerDialog
import android.content.DialogInterface
import app.ui.binding.ButtonFormBinding
import app.ui.binding.DrawerNavBinding
import deposit.HistoryDatePickerFragment
import org.robolectric.shadows.ShadowDialog
import app.account.MyBankFragment
import deposit.AddBankDialogFragment
import stubserver.Bank
import app.ui.binding.FormSpinnerBinding
import android.widget.TextView
import deposit.BankFragment
import deposit.BankTransferDialog
import deposit.SavingDepositDialogFragment
import deposit.WithdrawFragment
import app.history.HeaderItemHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals

/** The wallet jobs, signed in, from the launcher: deposit, withdraw, banks, transfers, saving wallet, history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WalletJobsTest {
    private lateinit var harness: AppHarness
    private lateinit var account: Account

    @Before
    fun setUp() {
        harness = AppHarness()
        // The store's own demo01 object is changed. The server answers with these values, and the
        // tests read results from the same object.
        account = harness.server.store.accounts.getValue("demo01").apply { mainBalance = 1000.0; emailVerified = true; mobileVerified = true }
    }

    @After
    fun tearDown() = harness.close()

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(obj: Any, name: String): T {
        var type: Class<*>? = obj.javaClass
        while (type != null) try {
            return type.getDeclaredField(name).apply { isAccessible = true }.get(obj) as T
        } catch (e: NoSuchFieldException) { type = type.superclass }
        error("no $name in ${obj.javaClass.name}")
    }

    /**
     * Depth first: the view itself if it is an EditText, otherwise the first EditText among its
     * children. A leaf that is neither fails its ViewGroup cast, which runCatching turns into null
     * for the parent. A tree with no EditText throws from firstNotNullOf.
     */
    private fun edit(view: View): EditText = if (view is EditText) view else
        (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { edit(view.getChildAt(it)) }.getOrNull() }

    private inline fun <reified T : Fragment> fragment(activity: Activity): T {
        // Waits until some fragment of type T has a view, then takes the last such one. If none
        // ever does, last throws.
        harness.settle { harness.fragments(activity).any { it is T && it.view != null } }
        return harness.fragments(activity).filterIsInstance<T>().last { it.view != null }
    }


    /**
     * The id's resource entry name, or an empty string when the view has no id or the lookup
     * fails, so byId only matches views that have a named id.
     */
    private fun id(view: View): String = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    /** The shown views under [root] that [match]. */
    private fun views(root: View, match: (View) -> Boolean): List<View> {
        // A view that is not shown prunes its whole subtree, so hidden form sections never match.
        if (!root.isShown) return emptyList()
        val here = if (match(root)) listOf(root) else emptyList()
        // Pre-order: the root before its children and children in index order, so first() means
        // the first match in that order.
        return here + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), match) } else emptyList()
    }

    private fun byId(root: View, name: String): View = views(root) { id(it) == name }.first()

    /** The rows of [list], laid out on a phone-sized area. */
    private fun rows(list: RecyclerView): List<View> {
        // Measuring exactly 1080 by 3000 pixels and then laying out makes the list create its row
        // views even when no real layout pass has run. Rows beyond the 3000-pixel height are not
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Clicks the first view under the target, the target included, that has a click listener,
     * falling back to the target itself. Then 1.5 seconds let the click's work finish.
     */
    private fun tap(view: View) {
        (views(view) { it.hasOnClickListeners() }.firstOrNull() ?: view).performClick()
        harness.settle(1500)
    }

    /** Picks row [index] in the picker screen [from] opened. */
    private fun pick(from: Activity, index: Int) {
        // The picker is the activity the earlier tap started, so callers clear started activities
        // first when an older start could still be queued.
        val picker = harness.next(from)!!
        harness.settle(1000)
        tap(rows(views(picker.window.decorView) { it is RecyclerView }.first() as RecyclerView)[index])
        // Choosing a row must close the picker; that is how the choice goes back to the screen
        // that opened it.
        assertTrue(picker.isFinishing)
        harness.settle(1000)
    }

    /** The wallet home's shortcut [view]; the screen it opens. */
    private fun open(wallet: Activity, view: String): Activity {
        // Cleared so that harness.next returns the activity this click starts, not one queued
        // earlier.
        shadowOf(wallet).clearNextStartedActivities()
        // view names a field of the wallet's private binding. For example, contentLayout opens
        // deposit and rowLast opens withdraw, as the tests use them.
        field<View>(field(wallet, "binding"), view).performClick()
        // Three seconds let the new screen load its data before the caller looks for its
        // fragments.
        return harness.next(wallet)!!.also { harness.settle(3000) }
    }

    /** Launcher, region (past the start's tutorial or asks), then the harness's sign-in on a device without biometrics; the fresh main screen. */
    private fun signIn(): Activity {
        val main = harness.start()
        val fresh = harness.signIn(main)
        // The old main screen is finished here, so only the fresh one remains.
        main.finish()
        assertTrue(fresh is MainActivity)
        harness.settle(3000)
        return fresh
    }

    /** The home's Wallet shortcut. */
    private fun wallet(): Activity {
        val main = signIn()
        harness.click(main, "Wallet")
        // The home's Wallet text must start WalletActivity; any other activity fails here.
        return harness.next(main)!!.also { assertTrue(it is WalletActivity) }
    }

    @Test
    fun walletHomeShowsBalanceAndLatestRecordsOnOpen() {
        harness.server.store.record(account, "deposit", 75.0, "approved", to = "MAIN")
        // With interest off in the home data, menuLayout must stay hidden, as the last check
        // asserts.
        harness.server.store.catalogue.getAsJsonObject("home").addProperty("interest", false)
        val wallet = wallet()
        val binding: Any = field(wallet, "binding")
        assertTrue(harness.settle { harness.screen(wallet).contains("MYR") })
        // Tapping body is what brings the 1,000.00 balance onto the screen for the next wait.
        field<View>(binding, "body").performClick()
        assertTrue(harness.settle { harness.screen(wallet).contains("1,000.00") })
        // The 75 deposit from the start of the test must appear among the rows.
        assertTrue(harness.settle { rows(field(binding, "recyclerView")).isNotEmpty() && harness.screen(wallet).contains("75.00") })
        // A record's detail, closed again: the EU9 shortcut stays hidden while the home has it off.
        tap(rows(field(binding, "recyclerView"))[0])
        tap(field(field<Any>(binding, "navBinding"), "closeImageView"))
        harness.settle(500)
        assertEquals(View.GONE, field<View>(binding, "menuLayout").visibility)
    }

    @Test
    fun depositByBankCryptoAndGatewayLandPending() {
        val container = open(wallet(), "contentLayout")
        val form = fragment<DepositFragment>(container).requireView()
        // Tab 0 is the bank deposit with 150, tab 1 crypto with 20, and tab 2 the gateway with
        // 200. Each tab's dropdown gets its first option through the picker.
        for ((tab, amount) in listOf(0 to "150", 1 to "20", 2 to "200")) {
            tap(rows(byId(form, "depositOptionRecyclerView") as RecyclerView)[tab])
            shadowOf(container).clearNextStartedActivities()
            // The dropdown is the first shown view whose class's simple name contains Dropdown.
            tap(views(form) { it.javaClass.simpleName.contains("Dropdown") }.first())
            pick(container, 0)
            val amountBox = views(byId(form, "formLayout")) { it is EditText }.first() as EditText
            // Only on the first tab, an empty amount must be refused on screen with no record
            // reaching the store.
            if (tab == 0) {
                amountBox.setText("")
                tap(byId(form, "submitButton"))
                assertTrue(harness.screen(container).contains("This field is required"))
                assertTrue(account.history.isEmpty())
            }
            amountBox.setText(amount)
            shadowOf(container).clearNextStartedActivities()
            tap(byId(form, "submitButton"))
            // This wait's result is not asserted; the order check below fails if any record did
            // not land.
            harness.settle { account.history.any { it.amount == amount.toDouble() } }
        }
        // One record per tab, in tab order: the crypto tab's record is typed crypto_transfer, and
        // all three are pending.
        assertTrue(account.history.map { it.type } == listOf("deposit", "crypto_transfer", "deposit"))
        assertTrue(account.history.all { it.status == "pending" })
        // Started activities were cleared just before the gateway submit, so the next one is the
        // payment browser that this submit opened.
        assertTrue(harness.next(container) is PaymentGatewayBrowserActivity)
    }

    @Test
    fun historyListsNarrowsByTypeAndDateAndOpensDetail() {
        // Four records: a 75 deposit, a 30 withdrawal, a 50 promotion, and a 40 deposit dated five
        // days back (5 × 86400 seconds), which the today-only date range later drops.
        val deposit = harness.server.store.record(account, "deposit", 75.0, "approved", to = "MAIN")
        harness.server.store.record(account, "withdraw", 30.0, "pending", from = "MAIN")
        harness.server.store.record(account, "user_promotion", 50.0, "pending", detail = "Welcome")
        account.history.add(Record(harness.server.store.nextId(), "deposit", 40.0, "approved", System.currentTimeMillis() / 1000 - 5 * 86400, to = "MAIN"))
        val history = open(wallet(), "rowTitle")
        assertTrue(history is HistoryActivity)
        // True when the screen shows the amount with its MYR prefix, for example MYR 75.00.
        val shown = { amount: String -> harness.screen(history).contains("MYR $amount") }
        assertTrue(harness.settle { shown("75.00") && shown("30.00") && shown("40.00") })
        val binding: DrawerNavBinding = field(history, "binding")
        // The newest record, the promotion, labels its amount row as the target.
        tap(rows(views(history.window.decorView) { it is RecyclerView }.first() as RecyclerView)[0])
        assertTrue(harness.settle { binding.headerInclude.amountLabel.text.toString() == "Target amount" })
        // The type field's picker: Withdrawal, then Deposit.
        shadowOf(history).clearNextStartedActivities()
        tap(binding.searchInput)
        // Row 1 is Withdrawal, which leaves only the 30. Row 0 below is Deposit, which shows 75
        // and 40 but not 30.
        pick(history, 1)
        assertTrue(harness.settle { shown("30.00") && !shown("75.00") })
        tap(binding.searchInput)
        pick(history, 0)
        assertTrue(harness.settle { shown("75.00") && shown("40.00") && !shown("30.00") })
        // The date image: today to today.
        tap(binding.menuIcon)
        // The date fragment's private binding: fieldA and fieldB are the two dates, and buttonB
        // applies them.
        val dates: ButtonFormBinding = field(fragment<HistoryDatePickerFragment>(history), "binding")
        for (date in listOf(dates.fieldA, dates.fieldB)) {
            tap(date)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            harness.settle(500)
        }
        tap(dates.buttonB)
        // Today to today keeps the 75 deposit and drops the 40 one from five days back, while the
        // Deposit filter still holds.
        assertTrue(harness.settle { shown("75.00") && !shown("40.00") })
        // A record's detail.
        tap(rows(views(history.window.decorView) { it is RecyclerView }.first() as RecyclerView)[0])
        // Row 0 is now the 75 deposit, so the detail header shows its id. A plain deposit labels
        // its amount Amount, not Target amount.
        assertTrue(harness.settle { binding.headerInclude.idTextView.text == deposit.id.toString() })
        assertEquals("Amount", binding.headerInclude.amountLabel.text.toString())
    }

    @Test
    fun withdrawalLandsPendingOnTheServer() {
        // The bank is put straight into the store so the withdraw form has an account to choose.
        account.banks.add(Bank(harness.server.store.nextId(), "ALPHA", "Alpha Bank", "Demo", "1234567890"))
        val container = open(wallet(), "rowLast")
        val form: Any = field(fragment<WithdrawFragment>(container), "binding")
        // Row 0 of the form's list is that bank. Choosing it is what the final check on Please
        // select bank covers.
        tap(rows(field(form, "recyclerView"))[0])
        edit(field(form, "nameInput")).setText("60")
        tap(field(form, "actionButton"))
        // 60 of the 1000 balance goes out as a pending withdraw record.
        assertTrue(harness.settle { account.history.any { it.type == "withdraw" && it.amount == 60.0 && it.status == "pending" } })
        assertFalse(harness.screen(container).contains("Please select bank"))
    }

    @Test
    fun eu9ShortcutOpensSavingWalletWhichTakesDepositAndTransferOut() {
        // Twenty days ago 20 went into the saving wallet and out again; its interest waits to be claimed.
        val day = 86400L; val now = System.currentTimeMillis() / 1000
        account.history.add(Record(harness.server.store.nextId(), "saving_transfer", 20.0, "approved", now - 20 * day, from = "MAIN", to = "SAVING"))
        account.history.add(Record(harness.server.store.nextId(), "saving_transfer", 20.0, "approved", now - 19 * day, from = "SAVING", to = "MAIN"))
        // These two older records and the claimable interest give the history filters below
        // entries to include or leave out.
        account.savingInterestClaimable = 0.5
        val container = open(wallet(), "menuLayout")
        val saving = fragment<BankFragment>(container).requireView()
        val list = views(saving) { it is RecyclerView }.first() as RecyclerView
        // Each row as its third text followed by its first text, for example Deposit 100.00000.
        // Rows whose holder is not a HeaderItemHolder are skipped.
        val records = { rows(list).mapNotNull { (list.getChildViewHolder(it) as? HeaderItemHolder)?.binding?.run { "${thirdText.text} ${firstText.text}" } } }
        tap(byId(saving, "depositCardView"))
        val deposit = fragment<SavingDepositDialogFragment>(container).requireView()
        // Each form's empty submit sends nothing.
        tap(byId(deposit, "depositButton"))
        assertFalse("POST saving-wallet-deposit" in harness.server.requests)
        edit(byId(deposit, "amountEditText")).setText("100")
        tap(byId(deposit, "depositButton"))
        // 100 moves from main to saving: 1000 − 100 = 900 left in main.
        assertTrue(harness.settle { account.savingBalance == 100.0 && account.mainBalance == 900.0 })
        tap(byId(saving, "transferCardView"))
        val out: FormSpinnerBinding = field(fragment<BankTransferDialog>(container), "binding")
        tap(out.button)
        assertFalse("POST saving-wallet-withdraw" in harness.server.requests)
        edit(out.spinner).setText("40")
        tap(out.button)
        // 40 comes back out: saving 100 − 40 = 60, and main 900 + 40 = 940.
        assertTrue(harness.settle { account.savingBalance == 60.0 && account.mainBalance == 940.0 })
        // The claimed interest is listed (Interest, last 7 days); the type filter's Transfer lists this week's two, Last 30 days all four.
        tap(byId(saving, "claimCardView"))
        assertTrue(harness.settle { records() == listOf("Interest 0.50000") })
        for ((filter, shown) in listOf("Interest" to listOf("Withdraw 40.00000", "Deposit 100.00000"), "Last 7 days" to listOf("Withdraw 40.00000", "Deposit 100.00000", "Withdraw 20.00000", "Deposit 20.00000"))) {
            shadowOf(container).clearNextStartedActivities()
            // Each filter field is found by the text it currently shows; the picker's row 1 then
            // replaces that text.
            tap(views(saving) { it is EditText && it.text.toString() == filter }.first())
            pick(container, 1)
            // Newest first: the 40 out and the 100 in, then the older 20 out and 20 in.
            assertTrue(harness.settle { records() == shown })
        }
    }

    /** The drawer's profile entry, then the profile's My bank tab; the profile screen. */
    private fun myBank(): Activity {
        val main = signIn()
        // The drawer's footer opens the profile, and its secondLayout tab is My bank.
        harness.drawer(main).contentBinding.footer.performClick()
        val profile = harness.next(main)!!.also { harness.settle(1500) }
        profile.findViewById<View>(R.id.secondLayout).performClick()
        harness.settle(1500)
        return profile
    }

    /** The accounts My bank lists, the add row left out. */
    private fun listed(profile: Activity) = rows(fragment<MyBankFragment>(profile).binding.list).dropLast(1).map { (byId(it, "bankAccNoTextView") as TextView).text.toString() }

    @Test
    fun myBankAddsBankAccountAfterShowingTheServersRefusal() {
        val profile = myBank()
        // The add row, then Save with no number, then a bank account number with letters: the form stays and shows why.
        tap(rows(fragment<MyBankFragment>(profile).binding.list).last())
        // The add-bank dialog's private binding: secondInput is the account number field and
        // saveButton submits.
        val form: Any = field(fragment<AddBankDialogFragment>(profile), "binding")
        tap(field(form, "saveButton"))
        assertTrue(harness.screen(profile).contains("Account no. is required"))
        assertFalse("POST add-bank" in harness.server.requests)
        // Letters in the number are refused with the 6 to 20 digits message, and the store keeps
        // no bank.
        edit(field(form, "secondInput")).setText("12ab")
        tap(field(form, "saveButton"))
        assertTrue(harness.settle { harness.screen(profile).contains("The account number must be 6 to 20 digits") })
        assertTrue(account.banks.isEmpty())
        // A valid number: the bank lands on the server and the form closes.
        edit(field(form, "secondInput")).setText("1234567890")
        harness.settle(1000)
        tap(field(form, "saveButton"))
        // The single stored bank pairs its bank name with the number exactly as typed.
        assertTrue(harness.settle { account.banks.map { it.bankName + "/" + it.accountNo } == listOf("Alpha Bank/1234567890") })
        assertTrue(harness.settle { harness.fragments(profile).none { it is AddBankDialogFragment } })
        // The list, without its add row, shows only the new number.
        assertTrue(harness.settle { listed(profile) == listOf("1234567890") })
    }

    @Test
    fun myBankAddsCryptoWalletThroughPaymentTypePickerThenRemovesIt() {
        val profile = myBank()
        tap(rows(fragment<MyBankFragment>(profile).binding.list).last())
        val form: Any = field(fragment<AddBankDialogFragment>(profile), "binding")
        // Save with the bank section empty first: its refusal does not hold back the crypto wallet.
        tap(field(form, "saveButton"))
        assertTrue(harness.screen(profile).contains("Account no. is required"))
        // The payment type field's picker: Crypto wallet; the first crypto currency stays chosen.
        shadowOf(profile).clearNextStartedActivities()
        // discountInput is the payment type field; row 1 of its picker is Crypto wallet.
        tap(field(form, "discountInput"))
        pick(profile, 1)
        // The crypto section (address) takes the bank section's place.
        assertTrue(field<View>(form, "emailInput").isShown && !field<View>(form, "secondInput").isShown)
        edit(field(form, "emailInput")).setText("TXa1b2c3d4")
        tap(field(form, "saveButton"))
        // The stored entry's name is the chosen crypto currency, and its number is the typed
        // address.
        assertTrue(harness.settle { account.banks.map { it.bankName + "/" + it.accountNo } == listOf("USDT (TRC20)/TXa1b2c3d4") })
        assertTrue(harness.settle { listed(profile) == listOf("TXa1b2c3d4") })
        // Its remove icon, then the confirmation's Remove: gone from the server and from the list.
        tap(byId(rows(fragment<MyBankFragment>(profile).binding.list)[0], "removeBankImageView"))
        // Remove is the confirmation's button text.
        harness.click(profile, "Remove")
        assertTrue(harness.settle { account.banks.isEmpty() })
        // The removal reloads the profile (REFRESH_PROFILE), which shows the My profile tab again.
        assertTrue(harness.settle { harness.fragments(profile).none { it is MyBankFragment } })
        // Opening the My bank tab again after the reload must show an empty list.
        profile.findViewById<View>(R.id.secondLayout).performClick()
        assertTrue(harness.settle { listed(profile).isEmpty() })
    }

    @Test
    fun autoTransferAndRestoreAllChangeTheServersBalances() {
        // Turns on promotion_transfer in the home data that these transfer screens read.
        harness.server.store.catalogue.getAsJsonObject("home").addProperty("promotion_transfer", true)
        // 50 sits in slot_a for restore-all to bring back: 1000 + 50 = 1050 in main and 0 left in
        // slot_a.
        account.wallets["slot_a"] = 50.0
        val wallet = wallet()
        val binding: Any = field(wallet, "binding")
        harness.settle(2000)
        // The auto-transfer switch, then the wallet home's restore-all (refresh) button.
        tap(field(binding, "header"))
        // The switch's effect is read from the store's autoTransfer flag.
        assertTrue(harness.settle { account.autoTransfer })
        tap(field(binding, "rowFirst"))
        assertTrue(harness.settle { account.mainBalance == 1050.0 && account.wallets["slot_a"] == 0.0 })
        assertTrue(harness.settle { harness.screen(wallet).contains("MYR 1,050.00") })
    }

    @Test
    fun transferToGameWalletWithPromotionChosen() {
        harness.server.store.catalogue.getAsJsonObject("home").addProperty("promotion_transfer", true)
        // rowSecond opens the transfer form with its promotion field.
        val container = open(wallet(), "rowSecond")
        val screen = fragment<PromoTransferFragment>(container)
        val form: DetailFormBinding = field(screen, "binding")
        // Submit with nothing chosen: the fields say why and nothing is sent.
        tap(form.submitButton)
        // The destination wallet is checked before anything is sent.
        assertTrue(harness.screen(container).contains("Transfer to is required"))
        assertFalse("POST transfer-wallet" in harness.server.requests)
        chooseMainToFirstGameWallet(container, form)
        // The promotion field's picker: the second promotion on offer for that wallet.
        shadowOf(container).clearNextStartedActivities()
        tap(edit(form.secondInput))
        // Row 1 is the second promotion on offer, and its name must then show in the field.
        pick(container, 1)
        assertTrue(edit(form.secondInput).text.toString() == "Daily reload 10%")
        edit(form.nameInput).setText("25")
        tap(form.submitButton)
        // 25 moves from main to slot_a, 1000 − 25 = 975, and the promotion with id 2 is recorded
        // as applied.
        assertTrue(harness.settle { account.mainBalance == 975.0 && account.wallets["slot_a"] == 25.0 && "2" in account.appliedPromotions })
    }

    @Test
    fun transferWithNoPromotionOnOfferLands() {
        harness.server.store.catalogue.getAsJsonObject("home").addProperty("promotion_transfer", true)
        // With no promotions in the catalogue, the transfer must still go through with the
        // promotion field left empty.
        harness.server.store.catalogue.remove("promotions")
        val container = open(wallet(), "rowSecond")
        val form: DetailFormBinding = field(fragment<PromoTransferFragment>(container), "binding")
        chooseMainToFirstGameWallet(container, form)
        edit(form.nameInput).setText("25")
        tap(form.submitButton)
        assertTrue(harness.settle { account.mainBalance == 975.0 && account.wallets["slot_a"] == 25.0 })
    }

    /** From Main, to the first game wallet: each chooser's category card, then its first wallet. */
    private fun chooseMainToFirstGameWallet(container: Activity, form: DetailFormBinding) {
        // thirdInput is the source field and takes category card 0; fourthInput is the destination
        // field and takes card 1.
        for ((input, index) in listOf(form.thirdInput to 0, form.fourthInput to 1)) {
            tap(edit(input))
            // The chooser is the newest dialog fragment whose dialog is showing.
            val chooser = harness.fragments(container).last { it is DialogFragment && it.dialog?.isShowing == true }.requireView()
            // The last non-empty list in the chooser holds the category cards; tapping a card's
            // cardView shows its wallets.
            tap(byId(rows(views(chooser) { it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0 }.last() as RecyclerView)[index], "cardView"))
            // The first clickable view under the wallet balance row picks the first wallet.
            tap(views(byId(chooser, "providerWalletBalanceLinearLayout")) { it.hasOnClickListeners() }.first())
        }
    }
}

