/*
 * Checks that tapping a game row, in the home's popular list or in a provider's game list, asks a
 * guest to sign in and opens the game browser for a signed-in user. Each test gets its own
 * AppHarness. slotStudioGames walks from the home's Slots tile through the provider list to that
 * provider's games. loginShown waits until a LoginFragment's dialog is showing.
 */
package com.evneren.eubet

import android.app.Activity
import app.register.LoginFragment
import com.evneren.eubet.module.game.ui.activity.GameBrowserActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Game rows in lists report their taps: a guest who taps a game is asked to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class RowTapTest {
    private lateinit var harness: AppHarness

    @Before
    fun setUp() {
        harness = AppHarness()
    }

    @After
    fun tearDown() = harness.close()

    private fun main(): Activity = harness.start()

    /**
     * True once any fragment of the activity is a LoginFragment whose dialog is showing, as
     * harness.settle reports it.
     */
    private fun loginShown(activity: Activity) = harness.settle {
        harness.fragments(activity)
            .any { it is LoginFragment && it.dialog?.isShowing == true }
    }

    @Test
    fun guestTappingHomePopularGameIsAskedToSignIn() {
        // The 30-second wait below covers the first load of the home and its popular games.
        val main = main()
        // The home's popular games list its products.
        assertTrue(harness.settle(30_000) { harness.screen(main).contains("SLOTA") })
        harness.click(main, "SLOTA")
        assertTrue(loginShown(main))
    }

    /** The home's "Slots" tile, then the provider "Slot Studio A": its games. */
    private fun slotStudioGames(main: Activity): Activity {
        assertTrue(harness.settle { harness.screen(main).contains("Slots") })
        harness.click(main, "Slots")
        val vendors = harness.next(main)!!
        assertTrue(harness.settle { harness.screen(vendors).contains("Slot Studio A") })
        harness.click(vendors, "Slot Studio A")
        val games = harness.next(vendors)!!
        assertTrue(harness.settle { harness.screen(games).contains("Lucky Fruits") })
        return games
    }

    @Test
    fun guestTappingGameInProviderListIsAskedToSignIn() {
        val games = slotStudioGames(main())
        harness.click(games, "Lucky Fruits")
        assertTrue(loginShown(games))
    }

    @Test
    fun signedInTappingGameInProviderListLaunchesIt() {
        val games = slotStudioGames(harness.signIn(main()))
        harness.click(games, "Lucky Fruits")
        // For a signed-in user, the tap starts GameBrowserActivity instead of showing the login
        // dialog.
        assertTrue(harness.next(games) is GameBrowserActivity)
    }
}
