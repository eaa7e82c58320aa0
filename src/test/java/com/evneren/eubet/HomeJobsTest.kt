/*
 * Drives the app's home screen end to end under Robolectric on a tall 411x1600dp screen, checking
 * each home job against the stub server that the harness holds. Each test builds a fresh
 * AppHarness and starts at the launcher. Where a test needs a member, it creates an account in the
 * server's store and signs in through the home's login dialog, which yields a new MainActivity.
 * Helpers find views by resource id name or by shown text, and each tap is followed by a settle so
 * queued work runs before the asserts. Results are checked both on screen and in what the server's
 * store recorded.
 */
package com.evneren.eubet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.dialogs.MessageDetailsDialogFragment
import app.dialogs.PromoCodeDialogFragment
import app.dialogs.PromotionFragment
import app.game.dialog.PopularGameFragment
import app.home.AnnouncementDialogFragment
import app.home.RandomBonusDialogFragment
import app.register.LoginFragment
import com.evneren.eubet.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.TutorialsActivity
import com.evneren.eubet.server.response.PopularGame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The home's jobs from the launcher: announcement, popular games, quick actions, gifts, events, promotions, messages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class HomeJobsTest {
    private lateinit var harness: AppHarness

    @Before
    fun setUp() {
        // A new harness per test keeps accounts, server state and activities from carrying over
        // between tests; tearDown closes it.
        harness = AppHarness()
    }

    @After
    fun tearDown() = harness.close()

    /** The launcher, the region pick, the home with its scrolling message. */
    private fun start(): Activity {
        val home = harness.start()
        // The fixed settle after start lets the home's startup work and its scrolling message run
        // before a test reads the screen.
        harness.settle(1500)
        return home
    }

    /** The main screen [from] starts, past what it may start first (the permission request, a tutorial), with its home. */
    private fun mainFrom(from: Activity): Activity {
        var main: Activity? = null
        // Robolectric's nextStartedActivity removes each intent it returns, so every poll consumes
        // one started intent. Intents that do not name MainActivity (a permission request, a
        // tutorial) are dropped, and polling continues until MainActivity is opened through the
        // harness and main is set.
        harness.settle { org.robolectric.Shadows.shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }?.let { main = harness.open(it) } != null }
        // If the settle gave up, main is still null and this cast throws, failing the caller
        // before any home assert.
        val home = main as MainActivity
        // The welcome text appears only once the new home has drawn its data, which marks the
        // screen as ready.
        assertTrue(harness.settle { harness.screen(home).contains("Welcome! Daily reload 10% is on.") })
        harness.settle(1500)
        return home
    }

    /**
     * Only dialog fragments whose Dialog exists and is showing count, so one that was dismissed
     * but is still held by the fragment manager is left out.
     */
    private fun shown(a: Activity) = harness.fragments(a).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    private fun byId(root: View, name: String): View? {
        // The id is resolved from its name on each call, so callers pass the layout's id name
        // rather than an R constant.
        val id = harness.app.resources.getIdentifier(name, "id", harness.app.packageName)
        // isShown needs the view and every ancestor visible and attached, so a hidden match is
        // passed over and the depth-first search goes on; the first shown match in child order
        // wins.
        if (root.id == id && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) byId(root.getChildAt(i), name)?.let { return it }
        return null
    }

    private fun clickId(root: View, name: String) {
        // A missing or hidden view fails with "no shown #name" rather than a NullPointerException;
        // the settle afterwards lets the work the click queued finish.
        checkNotNull(byId(root, name)) { "no shown #$name" }.performClick()
        harness.settle(2500)
    }

    private fun edit(v: View): EditText =
        if (v is EditText) v else (0 until (v as ViewGroup).childCount).firstNotNullOf { runCatching { edit(v.getChildAt(it)) }.getOrNull() }

    private fun row(root: View, text: String): View {
        // Walks the tree level by level, mapping each level to its children and stopping at the
        // first empty level, so the shallowest shown TextView with exactly this text is picked.
        var v: View = generateSequence(listOf(root)) { l -> l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() } }
            .takeWhile { it.isNotEmpty() }.flatten().first { it is android.widget.TextView && it.isShown && it.text.toString() == text }
        // Climbs to the view whose parent is the RecyclerView, which is the list item holding the
        // text, so callers can search that one item for its buttons; the text must sit inside a
        // RecyclerView item.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** A member the test adds to the server, signed in through the home's login; the app starts a fresh main screen. */
    private fun signIn(main: Activity, setUp: stubserver.Account.() -> Unit = {}): Activity {
        // The setUp block runs on the new account before login, so any balances it sets are what
        // the server holds when the session starts.
        harness.server.store.createAccount("homejobs1", "homejobs2024", "Home Jobs", "homejobs@example.com", "+60123450009", "MYR").setUp()
        shown(main).filterIsInstance<AnnouncementDialogFragment>().forEach { it.dismissAllowingStateLoss() }
        clickId(main.window.decorView, "loginButton")
        val login = shown(main).filterIsInstance<LoginFragment>().first()
        // spinnerB takes the user name and spinnerA the password; edit reaches the EditText inside
        // each binding view.
        edit(login.binding.spinnerB).setText("homejobs1")
        edit(login.binding.spinnerA).setText("homejobs2024")
        login.binding.button.performClick()
        // The login starts a new MainActivity; the old one is finished and the signed-in home is
        // returned in its place.
        val home = mainFrom(main)
        main.finish()
        return home
    }

    /**
     * The !! throws unless signIn created the account first.
     */
    private fun account() = harness.server.store.accounts["homejobs1"]!!

    @Test
    fun homeShowsTheAnnouncementOnce() {
        val main = start()
        // Exactly one is required, so a second announcement dialog would fail this.
        assertEquals(1, shown(main).filterIsInstance<AnnouncementDialogFragment>().size)
    }

    @Test
    fun eachPopularGamesTabShowsItsGames() {
        val main = start()
        val home = main.window.decorView
        // The games each shown page of the popular games pager holds.
        fun shownGames() = harness.fragments(main).filterIsInstance<PopularGameFragment>().filter { it.isVisible }
            .flatMap { @Suppress("UNCHECKED_CAST") (it.requireArguments().getSerializable("LIST") as ArrayList<PopularGame>).map { g -> g.gameCode } }
        clickId(home, "fifthRow")
        // Checking both presence and absence shows that the visible page changed, not merely that
        // another page was added beside it.
        assertTrue(harness.settle(3000) { "sa_ocean" in shownGames() && "sa_temple" !in shownGames() })
        clickId(home, "captionText")
        assertTrue(harness.settle(3000) { "sa_temple" in shownGames() && "sa_ocean" !in shownGames() })
    }

    @Test
    fun quickActionsOpenTheirScreensAndAGuestWalletAsksToSignIn() {
        val main = start()
        harness.click(main, "Wallet"); harness.settle(1500)
        // A guest who taps Wallet gets the login dialog instead of the wallet.
        assertTrue(shown(main).any { it is LoginFragment })
        shown(main).forEach { it.dismissAllowingStateLoss() }; harness.settle(500)
        harness.click(main, "Promotions"); harness.settle(3000)
        assertTrue(harness.fragments(main).any { it is PromotionFragment && it.isVisible })
        clickId(main.window.decorView, "rowSecond")
        harness.click(main, "View all")
        val all = harness.next(main)!!
        harness.settle(1500)
        harness.click(all, "Tutorials")
        val tutorials = harness.next(all)!!
        assertTrue(tutorials is TutorialsActivity)
        // Each shown row opens its own tutorial's pages.
        for ((row, page) in listOf("Quick join" to "Quick join page 1", "Quick actions" to "Quick action page 1", "Enhanced privacy" to "Enhanced privacy page 1")) {
            harness.click(tutorials, row)
            // The row name is the failure message; each tap must start a screen that shows that
            // tutorial's first page.
            assertTrue(row, harness.next(tutorials)!!.let { pages -> harness.settle { harness.screen(pages).contains(page) } })
        }
    }

    @Test
    fun eventsTabListsTheCampaigns() {
        val main = start()
        clickId(main.window.decorView, "iconFirst")
        assertTrue(harness.settle(3000) { harness.screen(main).contains("Spring Festival") })
    }

    @Test
    fun promotionsTabListsThePromotions() {
        val main = start()
        clickId(main.window.decorView, "rowThird")
        assertTrue(harness.settle(3000) { harness.screen(main).contains("Welcome bonus 100%") })
    }

    // Signed in: these pass once LoginFragment starts a fresh MainActivity after sign-in.

    @Test
    fun manageQuickActionsSavesAndShowsTheSet() {
        val main = signIn(start())
        clickId(main.window.decorView, "customiseLayout")
        val manage = harness.next(main)!!
        assertTrue(manage is ManageQuickActionActivity)
        harness.settle(1500)
        harness.click(manage, "Live Casino"); harness.settle(500)
        clickId(manage.window.decorView, "saveButton")
        // Saving finishes the manage screen at once, while the home shows the new set only later,
        // hence the conditional settle that follows.
        assertTrue(manage.isFinishing)
        assertTrue(harness.settle(3000) { harness.screen(main).contains("Live Casino") })
    }

    @Test
    fun bannerAndRandomGiftsCreditTheServer() {
        val main = signIn(start())
        clickId(main.window.decorView, "randomBonusBannerGiftsImageView")
        // No setUp block was given, so the test expects the banner gift alone to bring the main
        // balance to 5.0.
        assertEquals(5.0, account().mainBalance, 0.001)
        // The claimed gift leaves the home.
        assertTrue(byId(main.window.decorView, "randomBonusBannerGiftsImageView") == null)
        // The announcement closed as a user closes it, the home pops out the random gift next.
        clickId(shown(main).filterIsInstance<AnnouncementDialogFragment>().first().dialog!!.window!!.decorView, "closeImageView")
        val gift = shown(main).filterIsInstance<RandomBonusDialogFragment>().first()
        clickId(gift.dialog!!.window!!.decorView, "claimNowConstraintLayout")
        // The random gift's credit is whatever the server added on top of the banner's 5.0; for
        // example, a balance of 7.35 gives 2.35.
        val amount = account().mainBalance - 5.0
        assertTrue(amount > 0)
        // After the claim, the first shown RandomBonusDialogFragment carries the result text,
        // which must be on screen and equal the credited amount as a number.
        val success = shown(main).filterIsInstance<RandomBonusDialogFragment>().first()
        assertTrue(harness.screen(main).contains(success.binding.text.text.toString()))
        assertEquals(amount, success.binding.text.text.toString().toDouble(), 0.001)
    }

    @Test
    fun promoCodeIsRefusedThenApplied() {
        val main = signIn(start())
        clickId(main.window.decorView, "rowThird")
        harness.settle(2000)
        val promotions = harness.fragments(main).first { it is PromotionFragment }
        clickId(promotions.requireView(), "button")
        val dialog = shown(main).filterIsInstance<PromoCodeDialogFragment>().first()
        val root = dialog.dialog!!.window!!.decorView
        clickId(root, "button")
        // The empty code marks the field (its error line shows) and sends nothing.
        assertTrue(byId(root, "validateText") != null)
        assertFalse("POST apply-promotion" in harness.server.requests)
        edit(root).setText("NOSUCHCODE")
        // Toasts are reset so that the latest toast can only come from this refused code.
        ShadowToast.reset()
        clickId(root, "button")
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        // A refused code keeps the dialog open for another try.
        assertTrue(dialog.dialog?.isShowing == true)
        edit(root).setText("DAILY10")
        clickId(root, "button")
        // The valid code must both reach the account's applied promotions and close the dialog.
        assertTrue(account().appliedPromotions.isNotEmpty())
        assertTrue(dialog.dialog?.isShowing != true)
    }

    @Test
    fun messageCenterReadsAndDeletes() {
        // 14 messages: more than a page (10), the 10 older ones after the catalogue's.
        val messages = harness.server.store.catalogue.getAsJsonArray("messages")
        // Ten extra notices, ids 101 to 110, go into the catalogue before start so the server has
        // them from its first request.
        for (i in 1..10) messages.add(com.google.gson.JsonParser.parseString("""{"id": ${100 + i}, "category": "notice", "title": "Older note $i", "created_at": "2023-01-${10 + i} 09:00:00", "is_pn": 0}"""))
        val main = signIn(start())
        harness.click(main, "View all")
        val all = harness.next(main)!!
        harness.settle(1500)
        harness.click(all, "Inbox")
        val inbox = harness.next(all)!!
        harness.settle(3000)
        assertTrue(harness.screen(inbox).contains("Notices"))
        // Scrolled to its end, the list asks for the next page and holds all 14.
        val list = harness.fragments(inbox).filterIsInstance<app.dialogs.MessageCenterFragment>().first().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        // Scrolling to the last loaded item is what triggers the request for the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(harness.settle { list.adapter!!.itemCount == 14 && harness.screen(inbox).contains("Older note 1") })
        // The oldest message shows too: no loading footer stands in its place.
        assertTrue(harness.screen(inbox).contains("Welcome"))
        clickId(row(inbox.window.decorView, "Daily reload is back"), "messageCardView")
        // The test expects the tapped "Daily reload is back" message to be id 2, marked read on
        // the server by the tap.
        assertTrue(2 in account().readMessages)
        val page = byId(harness.fragments(inbox).filterIsInstance<MessageDetailsDialogFragment>().first().requireView(), "webView") as WebView
        // The details dialog renders the message body through loadDataWithBaseURL, read back from
        // the WebView's shadow.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Get 10% extra on one deposit every day."))
        shown(inbox).forEach { it.dismissAllowingStateLoss() }; harness.settle(500)
        clickId(row(inbox.window.decorView, "Maintenance"), "deleteImageView")
        // Deleting asks for confirmation first; the test expects "Maintenance" to be id 3.
        harness.click(inbox, "Confirm"); harness.settle(2500)
        assertTrue(3 in account().deletedMessages)
        // A category chip lists only that category's messages.
        harness.click(inbox, "Notices")
        assertTrue(harness.settle { harness.screen(inbox).let { it.contains("Welcome") && !it.contains("Daily reload is back") && !it.contains("Spring Festival") } })
    }

    @Test
    fun blogFromTheDrawerShowsTheServersArticles() {
        val main = start()
        harness.drawer(main)
        harness.click(main, "Blog")
        val blog = harness.next(main)!!
        assertTrue(harness.settle { harness.screen(blog).contains("How to play slots responsibly") })
        harness.click(blog, "News")
        // The News tab must drop the slots article and show the update article, so the tab filters
        // rather than adds.
        assertTrue(harness.settle { !harness.screen(blog).contains("How to play slots responsibly") && harness.screen(blog).contains("App update 3.7") })
        // A tapped article opens its page, the link the server gives.
        clickId(row(blog.window.decorView, "App update 3.7"), "blogMaterialCardView")
        val page = harness.next(blog)!!
        // The article's screen receives the server's link in its "URL" extra.
        assertEquals("https://www.example/blog/app-update-3-7", page.intent.getStringExtra("URL"))
    }

    @Test
    fun vipTabLoadsTheServersVipPage() {
        val main = start()
        clickId(main.window.decorView, "rowFourth")
        val vip = harness.fragments(main).first { it is app.dialogs.VipFragment && it.isVisible }
        val web = vip.requireView().findViewById<android.webkit.WebView>(R.id.webView)
        // The VIP tab loads the catalogue's home.vip_url unchanged into its WebView.
        assertEquals(harness.server.store.catalogue.getAsJsonObject("home").get("vip_url").asString, org.robolectric.Shadows.shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun transferAllMovesTheGameWalletsToMain() {
        // A main balance of 25.0 plus two game wallets of 7.5 each gives 25.0 + 7.5 + 7.5 = 40.0
        // once everything is moved; with fewer than two non-MAIN wallets the sum would fall short.
        val main = signIn(start()) { mainBalance = 25.0; wallets.keys.filter { it != "MAIN" }.take(2).forEach { wallets[it] = 7.5 } }
        clickId(main.window.decorView, "refreshWalletLayout")
        assertEquals(40.0, account().mainBalance, 0.001)
        // Every non-MAIN wallet must end at zero, not only the two that held money.
        assertTrue(account().wallets.filterKeys { it != "MAIN" }.values.all { it == 0.0 })
    }
}
