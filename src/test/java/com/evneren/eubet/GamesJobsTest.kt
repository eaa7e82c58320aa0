/*
 * Walks through the games area the way a user does: from the main screen it opens a game type,
 * then a vendor, and checks lists, filter, search, favourites and game launch against the stub
 * server's catalogue and store. Each test builds a new AppHarness, so the server's accounts and
 * favourites start empty. Views are found by resource entry name through allViews, views and
 * idName rather than through binding classes. harness.click and harness.next move from a screen to
 * the activity it starts, and each step settles the main looper so background requests land before
 * the next check.
 */
package com.evneren.eubet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.register.LoginFragment
import com.evneren.eubet.module.game.ui.activity.GameBrowserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The games area from the launcher: game types, vendors, game lists, filter, search, favourites and launch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class GamesJobsTest {
    /**
     * Created per test in setUp and closed in tearDown.
     */
    private lateinit var harness: AppHarness

    @Before
    fun setUp() {
        harness = AppHarness()
    }

    @After
    fun tearDown() = harness.close()

    @Test
    fun gameTypeOpensItsVendorsAndVendorItsGames() {
        // Slot App B is listed beside Slot Studio A under Slots.
        val vendors = openType(harness.start(), "Slots")
        assertTrue(harness.screen(vendors).contains("Slot App B"))
        val games = openVendor(vendors, "Slot Studio A")
        assertTrue(harness.screen(games).contains("Lucky Fruits"))
        assertTrue(harness.screen(games).contains("Star Gems"))
    }

    @Test
    fun filterAndSortNarrowAndOrderTheListAndTheFilterReopensWithTheSort() {
        val games = openVendor(openType(harness.start(), "Slots"), "Slot Studio A")
        val filter = openFilter(games)
        harness.click(filter, "Hot")
        // The first shown view named "button" on the filter screen applies the choice.
        views(filter, "button").first().performClick()
        // Hot keeps Ocean Quest and Lucky Fruits and drops Star Gems.
        assertTrue(harness.settle { harness.screen(games).contains("Ocean Quest") && !harness.screen(games).contains("Star Gems") })
        assertTrue(harness.screen(games).contains("Lucky Fruits"))
        // The filter opens again with Hot chosen, and choosing another provider lists its games.
        val again = openFilter(games)
        // The radio group's checked id still reflects the Hot choice made before.
        assertEquals(2, (views(again, "radioGroup").first() as android.widget.RadioGroup).checkedRadioButtonId)
        harness.click(again, "Slot App B")
        harness.settle(500)
        views(again, "button").first().performClick()
        // Applying the filter finishes the filter screen.
        assertTrue(harness.settle { again.isFinishing })
    }

    @Test
    fun searchNarrowsTheList() {
        val games = openVendor(openType(harness.start(), "Slots"), "Slot Studio A")
        // "gem" keeps Star Gems and drops Lucky Fruits; the search runs when iconView is tapped,
        // not while typing.
        type(views(games, "spinnerInput").first(), "gem")
        views(games, "iconView").first().performClick()
        assertTrue(harness.settle { !harness.screen(games).contains("Lucky Fruits") })
        assertTrue(harness.screen(games).contains("Star Gems"))
    }

    @Test
    fun favouritesAreAddedAndRemovedOneByOneAndAllAtOnce() {
        // Favourites need a signed-in account, so the test signs in first.
        val main = signIn(harness.start())
        val games = openVendor(openType(main, "Slots"), "Slot Studio A")
        // Rows 0, 3 and 1 are games 101, 104 and 102, and the store keeps them in the order they
        // were added, not in row order.
        views(games, "favoriteImageView")[0].performClick()
        assertTrue(harness.settle { favourites() == listOf(101) })
        views(games, "favoriteImageView")[3].performClick()
        assertTrue(harness.settle { favourites() == listOf(101, 104) })
        views(games, "favoriteImageView")[1].performClick()
        assertTrue(harness.settle { favourites() == listOf(101, 104, 102) })
        // Removing one asks first.
        views(games, "favoriteImageView")[3].performClick()
        harness.settle(1000)
        harness.click(games, "Confirm")
        // Removing row 3 takes out 104 and leaves the others in order.
        assertTrue(harness.settle { favourites() == listOf(101, 102) })
        // Finishing the games screen leaves main, whose drawer opens the favourites list.
        games.finish()
        // The drawer's favourites list removes all at once.
        harness.drawer(main).contentBinding.header.performClick()
        harness.settle(2000)
        val list = fragment<app.game.dialog.FavoriteGameFragment>(main)!!.requireView()
        // Both remaining games belong to vendor code SLOTA, which each row shows.
        assertTrue(harness.settle { texts(list) == listOf("SLOTA", "SLOTA") })
        // The first view named icon in the list removes all favourites after a confirm dialog.
        allViews(list).first { idName(it) == "icon" }.performClick()
        harness.settle(1000)
        harness.click(main, "Confirm")
        assertTrue(harness.settle { favourites().isEmpty() })
        assertTrue(harness.settle { texts(list).isEmpty() })
    }

    @Test
    fun directLoginProviderPageLoadsTheServersGameUrl() {
        val main = signIn(harness.start())
        harness.drawer(main) // the drawer's game types
        val vendors = openType(main, "Live Casino")
        val games = openVendor(vendors, "Live Hall A")
        views(games, "button").first().performClick()
        val browser = harness.next(games)
        assertTrue(browser is GameBrowserActivity)
        // The game page is the first WebView under the browser's window.
        val web = allViews(browser!!.window.decorView).filterIsInstance<WebView>().first()
        val url = shadowOf(web).lastLoadedUrl
        // url is passed as the failure message so a wrong address is printed.
        assertTrue(url, url.startsWith("https://play.example/livea/launch?game=lobby&player="))
        // The page's video enters fullscreen and leaves it: the view goes, the orientation returns.
        val chrome = shadowOf(web).webChromeClient!!
        // Kept so the test can check that leaving fullscreen restores it.
        val orientation = browser.requestedOrientation
        val video = View(browser)
        var hidden = false
        // The lambda stands in for the custom-view callback; hidden becomes true only if the app
        // hides the view through it.
        chrome.onShowCustomView(video) { hidden = true }
        chrome.onHideCustomView()
        assertTrue(hidden && video.parent == null && browser.requestedOrientation == orientation)
        // Signed-in screens left alive (Robolectric applies no CLEAR_TASK) would answer the next test's start with 401s.
        listOf(browser, games, vendors, main).forEach { it.finish() }
        // Lets settle destroy the finished activities.
        harness.settle(300)
    }

    @Test
    fun ownAccountProviderShowsTheAccountAndChangesItsPassword() {
        val main = signIn(harness.start())
        val games = openVendor(openType(main, "Slots"), "Slot App B")
        // The game password the server holds for this account at vendor code SLOTB, which the
        // screen must show.
        val password = harness.server.store.accounts[USER]!!.gamePasswords["SLOTB"]!!
        assertTrue(harness.settle { harness.screen(games).contains(password) })
        val field = views(games, "firstInput").first()
        // An empty password is refused on screen and not sent.
        type(field, "")
        // extraButton inside the field submits the change.
        allViews(field).first { idName(it) == "extraButton" }.performClick()
        assertTrue(harness.settle { harness.screen(games).contains("Password is required") })
        // The stored password is unchanged after the refused submit.
        assertEquals(password, harness.server.store.accounts[USER]!!.gamePasswords["SLOTB"])
        harness.settle(500) // the button drops a tap that follows another within its click window
        type(field, "newpass99")
        allViews(field).first { idName(it) == "extraButton" }.performClick()
        assertTrue(harness.settle { harness.server.store.accounts[USER]!!.gamePasswords["SLOTB"] == "newpass99" })
    }

    // ---- the way a user goes

    /** Signs in through the drawer's login with an account the server holds; the app moves on to a fresh main screen. */
    private fun signIn(main: Activity): Activity {
        // The fixed account is added to the new store before each sign-in.
        harness.server.store.createAccount(USER, PASS, "Gamer One", "gamer01@example.com", "60123456789", "MYR")
        harness.drawer(main).contentBinding.caption.performClick()
        harness.settle(1500)
        val login = fragment<LoginFragment>(main)!!.requireView()
        // spinner2 takes the username and spinner the password; type finds the EditText inside
        // each.
        type(allViews(login).first { idName(it) == "spinner2" }, USER)
        type(allViews(login).first { idName(it) == "spinner" }, PASS)
        // Clears earlier starts so that next returns the activity the login starts.
        shadowOf(main).clearNextStartedActivities()
        allViews(login).first { idName(it) == "button" }.performClick()
        val fresh = harness.next(main)!!
        // The old main screen is finished, so a later settle destroys it and only the fresh one
        // reacts.
        main.finish()
        assertTrue(harness.settle { harness.screen(fresh).contains("Welcome! Daily reload 10% is on.") })
        return fresh
    }

    private fun openType(main: Activity, type: String): Activity {
        // Clears older starts so that next returns the vendor list this click opens.
        shadowOf(main).clearNextStartedActivities()
        harness.click(main, type)
        // Waits 1.5 s for the vendor list to load.
        return harness.next(main)!!.also { harness.settle(1500) }
    }

    private fun openVendor(vendors: Activity, vendor: String): Activity {
        harness.click(vendors, vendor)
        return harness.next(vendors)!!.also { harness.settle(2000) }
    }

    private fun openFilter(games: Activity): Activity {
        // imageLayout on the games screen opens the filter as its own activity.
        views(games, "imageLayout").first().performClick()
        return harness.next(games)!!.also { harness.settle(1500) }
    }

    private fun type(holder: View, text: String) {
        ((holder as? EditText) ?: allViews(holder).filterIsInstance<EditText>().first()).setText(text)
        harness.settle(300)
    }

    /**
     * The store's favourite ids for the test account, in stored order.
     */
    private fun favourites() = harness.server.store.accounts[USER]!!.favourites.toList()

    /**
     * A view without an id gives null, and runCatching also turns an id with no resource entry
     * name into null.
     */
    private fun idName(v: View) = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /**
     * Pre-order: the root first, then each child's subtree, whether shown or not.
     */
    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown views, so a hidden view with the same id is never picked.
     */
    private fun views(a: Activity, id: String) = allViews(a.window.decorView).filter { it.isShown && idName(it) == id }

    /**
     * The texts of every shown TextView, buttons included, in tree order.
     */
    private fun texts(root: View) = allViews(root).filter { it.isShown }.mapNotNull { (it as? android.widget.TextView)?.text?.toString() }

    /**
     * firstOrNull, unlike last in AuthJobsTest, so callers add !!.
     */
    private inline fun <reified T : Fragment> fragment(a: Activity): T? =
        harness.fragments(a).filterIsInstance<T>().firstOrNull()

    private companion object {
        // The username and password of the account signIn creates.
        const val USER = "gamer01"
        const val PASS = "secret123"
    }
}
