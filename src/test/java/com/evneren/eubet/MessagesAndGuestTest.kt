package com.evneren.eubet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An activity shows its view model's messages; a guest opens the wallet. */
@RunWith(RobolectricTestRunner::class)
class MessagesAndGuestTest {
    private lateinit var harness: AppHarness

    @Before
    fun setUp() {
        harness = AppHarness()
    }

    @After
    fun tearDown() = harness.close()

    /** The launcher and the region pick, as AppStartTest goes, to the main screen. */
    private fun main(): Activity {
        return harness.start()
    }

    /** The shown view of [activity] or its dialogs whose id is named [name]. */
    private fun view(activity: Activity, name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        fun find(v: View): View? = if (!v.isShown) null else if (v.id == id) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + activity.window.decorView
        return checkNotNull(roots.firstNotNullOfOrNull { find(it) }) { "no view $name" }
    }

    private fun type(field: View, text: String) {
        fun edit(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(field)!!.setText(text)
    }

    @Test
    fun profileActivityShowsItsViewModelsToast() {
        val account = harness.server.store.createAccount("tester", "secret123", "Tester", "tester@example.com", "0123456789", "MYR")
        val guest = main()
        // The home's login button, then the login dialog.
        view(guest, "loginButton").performClick()
        assertTrue(harness.settle { runCatching { view(guest, "spinner2") }.isSuccess })
        type(view(guest, "spinner2"), "tester")
        type(view(guest, "spinner"), "secret123")
        view(guest, "button").performClick()
        assertTrue(harness.settle { harness.server.store.sessions.isNotEmpty() })
        guest.finish()
        // A new start opens the main screen of the signed-in user; its drawer's profile row opens the profile.
        val main = harness.next(harness.launch())!!
        harness.settle(1000)
        harness.drawer(main)
        view(main, "footer").performClick()
        val profile = harness.next(main)!!
        assertTrue(profile is ProfileActivity)
        harness.settle(2000)
        // The email card asks the server to verify the email; the server's answer shows as a toast.
        view(profile, "firstCard").performClick()
        assertTrue(harness.settle { ShadowToast.getTextOfLatestToast() == "Email verified" })
        assertTrue(account.emailVerified)
    }
}
