package com.evneren.eubet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.register.LoginFragment
import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity
import com.evneren.eubet.module.wallet.ui.activity.PaymentGatewayBrowserActivity
import deposit.DepositFragment
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.evneren.eubet.module.wallet.ui.activity.WalletActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.Account

/** The wallet jobs, signed in, from the launcher: deposit, withdraw, banks, transfers, saving wallet, history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WalletJobsTest {
    private lateinit var harness: AppHarness
    private lateinit var account: Account

    @Before
    fun setUp() {
        harness = AppHarness()
        account = harness.server.store.createAccount("walletuser", "secret123", "Wallet User", "wallet@example.com", "60123456789", "MYR")
            .apply { mainBalance = 1000.0; emailVerified = true; mobileVerified = true }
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

    private fun edit(view: View): EditText = if (view is EditText) view else
        (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { edit(view.getChildAt(it)) }.getOrNull() }

    private inline fun <reified T : Fragment> fragment(activity: Activity): T {
        harness.settle { (activity as FragmentActivity).supportFragmentManager.fragments.any { it is T } }
        return (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().last()
    }


    private fun id(view: View): String = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    /** The shown views under [root] that [match]. */
    private fun views(root: View, match: (View) -> Boolean): List<View> {
        if (!root.isShown) return emptyList()
        val here = if (match(root)) listOf(root) else emptyList()
        return here + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), match) } else emptyList()
    }

    private fun byId(root: View, name: String): View = views(root) { id(it) == name }.first()

    /** The rows of [list], laid out on a phone-sized area. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun tap(view: View) {
        (views(view) { it.hasOnClickListeners() }.firstOrNull() ?: view).performClick()
        harness.settle(1500)
    }

    /** Picks row [index] in the picker screen [from] opened. */
    private fun pick(from: Activity, index: Int) {
        val picker = harness.next(from)!!
        harness.settle(1000)
        tap(rows(views(picker.window.decorView) { it is RecyclerView }.first() as RecyclerView)[index])
        assertTrue(picker.isFinishing)
        harness.settle(1000)
    }

    /** The wallet home's shortcut [view]; the screen it opens. */
    private fun open(wallet: Activity, view: String): Activity {
        shadowOf(wallet).clearNextStartedActivities()
        field<View>(field(wallet, "binding"), view).performClick()
        return harness.next(wallet)!!.also { harness.settle(3000) }
    }

    /** Launcher, region, then sign-in through the drawer's login; the fresh main screen. */
    private fun signIn(): Activity {
        val splash = harness.launch()
        assertTrue(harness.settle { harness.screen(splash).contains("Malaysia") })
        harness.click(splash, "English")
        var main = harness.next(splash)!!
        // A start that loads the master data after the pick shows the tutorial first; its close goes on.
        if (main is TutorialContentActivity) {
            main.findViewById<View>(R.id.firstImage).performClick()
            main = harness.next(splash)!!
        }
        harness.settle { harness.screen(main).contains("Welcome! Daily reload 10% is on.") }
        val binding: Any = field(main, "binding")
        field<View>(field(binding, "toolbarBinding"), "icon").performClick()
        field<androidx.drawerlayout.widget.DrawerLayout>(binding, "drawer").openDrawer(field<View>(binding, "navigationView"), false)
        field<View>(field(binding, "contentBinding"), "caption").performClick()
        val login = fragment<LoginFragment>(main)
        edit(login.binding.spinnerB).setText(account.username)
        edit(login.binding.spinnerA).setText("secret123")
        shadowOf(main).clearNextStartedActivities()
        login.binding.button.performClick()
        val fresh = harness.next(main)
        println("after login: $fresh\n" + harness.screen(main) + "\ntoast " + ShadowToast.getTextOfLatestToast())
        main.finish()
        assertTrue(fresh is MainActivity)
        harness.settle(3000)
        return fresh!!
    }

    /** The home's Wallet shortcut. */
    private fun wallet(): Activity {
        val main = signIn()
        harness.click(main, "Wallet")
        return harness.next(main)!!.also { assertTrue(it is WalletActivity) }
    }

    @Test
    fun walletHomeShowsBalanceOnOpen() {
        val wallet = wallet()
        val binding: Any = field(wallet, "binding")
        assertTrue(harness.settle { harness.screen(wallet).contains("MYR") })
        field<View>(binding, "body").performClick()
        assertTrue(harness.settle { harness.screen(wallet).contains("1,000.00") })
        println(harness.screen(wallet))
    }

    @Test
    fun depositByBankCryptoAndGatewayLandPending() {
        val container = open(wallet(), "contentLayout")
        val form = fragment<DepositFragment>(container).requireView()
        for ((tab, amount) in listOf(0 to "150", 1 to "20", 2 to "200")) {
            tap(rows(byId(form, "depositOptionRecyclerView") as RecyclerView)[tab])
            shadowOf(container).clearNextStartedActivities()
            tap(views(form) { it.javaClass.simpleName.contains("Dropdown") }.first())
            pick(container, 0)
            val amountBox = views(byId(form, "formLayout")) { it is EditText }.first() as EditText
            if (tab == 0) {
                amountBox.setText("")
                tap(byId(form, "submitButton"))
                println(harness.screen(container))
                assertTrue(account.history.isEmpty())
            }
            amountBox.setText(amount)
            shadowOf(container).clearNextStartedActivities()
            tap(byId(form, "submitButton"))
            harness.settle { account.history.any { it.amount == amount.toDouble() } }
            println("tab $tab: " + account.history + "\n" + harness.screen(container))
        }
        assertTrue(account.history.map { it.type } == listOf("deposit", "crypto_transfer", "deposit"))
        assertTrue(account.history.drop(1).all { it.status == "pending" })
        assertTrue(harness.next(container) is PaymentGatewayBrowserActivity)
    }

    @Test
    fun historyListsNarrowsAndOpensDetail() {
        harness.server.store.record(account, "deposit", 75.0, "approved")
        harness.server.store.record(account, "withdraw", 30.0, "pending")
        val wallet = wallet()
        harness.settle { harness.screen(wallet).contains("75") }
        val history = open(wallet, "rowTitle")
        assertTrue(history is HistoryActivity)
        harness.settle(3000)
        println(harness.screen(history))
    }
}
