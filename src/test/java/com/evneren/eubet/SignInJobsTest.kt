/*
 * Signs in through the app's drawer and checks what the app shows from the server's data: the
 * fresh main screen with its balance and Logout, the server's wording for a wrong password, and
 * the Malaysian contact number. Each test starts a new AppHarness and opens the main screen with
 * main().
 */
package com.evneren.eubet

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.register.LoginFragment
import com.evneren.eubet.module.main.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Signing in through the drawer, and the stub server's data and answers that the app's rules read. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SignInJobsTest {
    private lateinit var h: AppHarness

    @Before
    fun setUp() {
        h = AppHarness()
    }

    @After
    fun tearDown() = h.close()

    /** The launcher, then the region picker's first "English" (Malaysia), to the main screen. */
    private fun main(): Activity {
        return h.start()
    }

    @Test
    fun signInMovesOnToFreshMainWithLogoutAndBalance() {
        val main = main()
        val next = h.signIn(main)
        // Signing in replaces the main screen: a new MainActivity instance is started and the old
        // one is finishing.
        assertTrue(next is MainActivity && next !== main && main.isFinishing)
        // The home's balance shows at a tap while it is masked (each home load masks it again).
        assertTrue(h.settle {
            // The balance is tapped on every poll while it still reads masked, so a reload that
            // masks it after an earlier tap is still covered.
            if (h.screen(next).contains("MYR ******")) next.findViewById<View>(R.id.balanceLayout).performClick()
            h.screen(next).contains("MYR 250.00")
        })
        // Opens the drawer so its Logout entry is on screen.
        h.drawer(next)
        assertTrue(h.screen(next).contains("Logout"))
    }

    @Test
    fun wrongPasswordShowsServersRefusal() {
        val main = main()
        h.drawer(main).contentBinding.caption.performClick()
        // The drawer's caption opens the login form, which is taken once a LoginFragment is
        // resumed.
        h.settle { (main as FragmentActivity).supportFragmentManager.fragments.any { it is LoginFragment && it.isResumed } }
        val login = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LoginFragment>().last()
        login.binding.spinnerB.binding.customEditTextView.setText("demo01")
        login.binding.spinnerA.binding.customEditTextView.setText("wrong1234")
        login.binding.button.performClick()
        h.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Incorrect username or password", ShadowToast.getTextOfLatestToast())
        // The store must hold no session after the refused login.
        assertTrue(h.server.store.sessions.isEmpty())
    }

    @Test
    fun malaysiaContactUsShowsMalaysiasData() {
        val main = main()
        h.drawer(main)
        h.click(main, "Contact us")
        val contact = h.next(main)!!
        assertTrue(h.settle { h.screen(contact).contains("+60100000000") })
    }
}
