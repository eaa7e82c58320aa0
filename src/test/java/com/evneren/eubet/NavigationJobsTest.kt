/*
 * Exercises the main screen's navigation drawer and what its entries reach, including about,
 * contact, settings, theme, cache clearing, app update and logout, plus the promotion form's
 * picker, under Robolectric on a 411x1600dp screen. Each test starts from the launcher through
 * AppHarness, opens the drawer and taps an entry found by its text. It then inspects either the
 * intent the main screen started or the screen the harness opens for it. Each read of
 * Robolectric's started-activity queue removes one intent, so helpers drain the queue or skip
 * intents that are not the screen under test.
 */
package com.evneren.eubet

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.CommonDialogFragment
import app.core.SessionManager
import app.dialogs.AppUpdateDialogFragment
import app.preference.SharedPreference
import app.register.LoginFragment
import app.ui.binding.NavigationDrawerBinding
import com.evneren.eubet.common.activity.SpinnerPickerActivity
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.main.ui.activity.AboutUsActivity
import com.evneren.eubet.module.main.ui.activity.ContactUsActivity
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.SettingActivity
import com.evneren.eubet.module.main.ui.activity.ThemeActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The drawer's entries, the settings they reach, the promotion form's picker and logout, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class NavigationJobsTest {
    private lateinit var harness: AppHarness

    @Before
    fun setUp() {
        harness = AppHarness()
    }

    @After
    fun tearDown() = harness.close()

    /** The launcher, the region pick, then the main screen with the server's home. */
    private fun start(): MainActivity {
        // Throws a ClassCastException if the start ends on any other screen.
        return harness.start() as MainActivity
    }

    /**
     * Reads MainActivity's private binding by reflection, giving access to the drawer's footer and
     * content views without opening the drawer.
     */
    private fun drawer(main: MainActivity) = MainActivity::class.java.getDeclaredField("binding")
        .apply { isAccessible = true }.get(main) as NavigationDrawerBinding

    /** The menu button opens the drawer (its slide finished by hand); the entry showing [entry] is tapped. */
    private fun tapDrawer(main: MainActivity, entry: String): NavigationDrawerBinding {
        // Each read of nextStartedActivity removes one intent, so this loop empties the queue;
        // afterwards started(main) can only see the intent that the drawer tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val b = harness.drawer(main)
        // Fails early if the harness did not leave the drawer open.
        assertTrue(b.drawer.isDrawerOpen(b.navigationView))
        var v: View? = find(b.navigationView, entry)
        // A matched label may not be clickable itself, so the tap goes to its nearest clickable
        // ancestor, the entry row.
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v) { "the drawer shows no \"$entry\"" }.performClick()
        harness.settle(1000)
        return b
    }

    private fun find(view: View, text: String): View? {
        // Depth first: the first TextView whose text matches exactly is returned, whether or not
        // it is shown.
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Counts the drawer as closed when it is not open, or when the bit with value 4 is set in
     * DrawerLayout's private openState on the navigation view's layout params, read by reflection.
     */
    private fun closed(b: NavigationDrawerBinding) = !b.drawer.isDrawerOpen(b.navigationView) ||
        androidx.drawerlayout.widget.DrawerLayout.LayoutParams::class.java.getDeclaredField("openState")
            .apply { isAccessible = true }.getInt(b.navigationView.layoutParams) and 4 != 0

    /** The next screen [from] starts, past the permission requests it makes on the way. */
    private fun nextScreen(from: Activity): Activity {
        var intent: Intent? = null
        // generateSequence pops intents until the queue is empty. Intents without a component,
        // such as the permission requests, are consumed and dropped, and polling continues until
        // one naming a screen turns up.
        harness.settle { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }?.also { intent = it } != null }
        return harness.open(checkNotNull(intent) { "no screen started" })
    }

    /**
     * Pops exactly one started intent, so two calls in a row read two different starts.
     */
    private fun started(from: Activity): Intent = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started" }

    @Test
    fun drawerEntriesOpenTheirScreensAndCloseTheDrawer() {
        val main = start()
        for ((entry, screen) in listOf("About us" to AboutUsActivity::class.java, "Contact us" to ContactUsActivity::class.java,
                "Setting" to SettingActivity::class.java, "Live chat" to LiveChatActivity::class.java, "Referral" to ProfileActivity::class.java)) {
            val b = tapDrawer(main, entry)
            // The entry name is the failure message; the started component must be that entry's
            // screen class, with Referral leading to the profile screen.
            assertEquals(entry, screen.name, started(main).component!!.className)
            assertTrue(entry, closed(b))
        }
        // The loop never opens what it started, so AboutUs is opened here directly to check that
        // it renders its title.
        val opened = harness.open(Intent(main, AboutUsActivity::class.java))
        assertTrue(harness.screen(opened).contains("About us"))
        // Affiliate opens the server's affiliate page; Rebate asks a guest to sign in.
        tapDrawer(main, "Affiliate")
        // Affiliate starts an intent whose data is the affiliate URL rather than an app screen.
        assertEquals("https://www.example/affiliate", started(main).dataString)
        tapDrawer(main, "Rebate")
        // A guest who taps Rebate gets the login fragment on the main screen instead.
        assertTrue(main.supportFragmentManager.fragments.any { it is LoginFragment })
    }

    @Test
    fun languageOpensTheRegionPicker() {
        val main = start()
        // Language stays on the main screen: the drawer closes and the region list, with
        // "Malaysia", shows there.
        assertTrue(closed(tapDrawer(main, "Language")))
        assertTrue(harness.screen(main).contains("Malaysia"))
    }

    @Test
    fun privacyModeGoesOnAndOff() {
        val main = start()
        tapDrawer(main, "Setting")
        val settings = harness.next(main) as SettingActivity
        val stored = GlobalContext.get().get<SharedPreference>()
        // The same row toggles the setting: the first confirmed pass turns IS_CUSTOM_NAME_AND_ICON
        // on and the second turns it off, each read back from the stored preferences.
        for (on in listOf(true, false)) {
            settings.findViewById<View>(R.id.row5).performClick()
            harness.settle(1000)
            harness.click(settings, "Confirm")
            harness.settle(1000)
            assertEquals(on, stored.getBoolean("IS_CUSTOM_NAME_AND_ICON"))
        }
    }

    @Test
    fun chosenThemeIsAppliedAfterTheRestart() {
        val main = start()
        tapDrawer(main, "Setting")
        val settings = harness.next(main) as SettingActivity
        settings.findViewById<View>(R.id.row4).performClick()
        val theme = harness.next(settings) as ThemeActivity
        try {
            theme.findViewById<View>(R.id.darkLayout).performClick()
            // Picking dark restarts the app at the splash screen, whose resources must carry the
            // night flag.
            val restarted = harness.next(theme)
            assertTrue(restarted is CustomSplashScreenActivity)
            // uiMode is masked with UI_MODE_NIGHT_MASK so only the night bits are compared.
            assertEquals(Configuration.UI_MODE_NIGHT_YES, restarted!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } finally {
            // The session object outlives this test's application (see AppHarness).
            GlobalContext.get().get<SessionManager>().securityPreference.putString("THEME_SELECTED", null)
        }
    }

    @Test
    fun aboutUsContactUsAndLiveChatOpenFromTheDrawer() {
        val main = start()
        // Live chat's expected title is empty, so only the "== LiveChatActivity: " prefix is
        // checked against the start of the screen dump.
        for ((entry, title) in listOf("About us" to "About us", "Contact us" to "Contact us", "Live chat" to "")) {
            tapDrawer(main, entry)
            val screen = harness.open(started(main))
            assertTrue(entry, harness.screen(screen).startsWith("== ${screen.javaClass.simpleName}: $title"))
        }
    }

    @Test
    fun aboutUsIconsOpenTheirLinksAndContactUsMobileRowDials() {
        val main = start()
        tapDrawer(main, "About us")
        val about = harness.open(started(main))
        // Each icon must start an intent whose data is exactly its social link; started pops that
        // intent so the next icon's start is read fresh.
        for ((icon, link) in listOf(R.id.iconOne to "https://www.facebook.com/example.my", R.id.iconTwo to "https://www.instagram.com/example.my",
                R.id.iconThree to "https://twitter.com/example_my", R.id.iconFour to "https://www.youtube.com/@example_my")) {
            about.findViewById<View>(icon).performClick()
            harness.settle(300)
            assertEquals(link, started(about).dataString)
        }
        tapDrawer(main, "Contact us")
        val contact = harness.open(started(main))
        // The number comes from the server, so the test waits for it before tapping the row.
        assertTrue(harness.settle { harness.screen(contact).contains("+60100000000") })
        contact.findViewById<View>(R.id.row).performClick()
        harness.settle(300)
        val dial = started(contact)
        // The mobile row opens the dialer with ACTION_DIAL and a tel: URI of the shown number,
        // rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+60100000000", dial.dataString)
    }

    @Test
    fun contactUsWhatsappRowOpensTheChatAndEmailRowAMail() {
        val main = start()
        tapDrawer(main, "Contact us")
        val contact = harness.open(started(main))
        assertTrue(harness.settle { harness.screen(contact).contains("support@example.com") })
        contact.findViewById<View>(R.id.rightRow).performClick()
        harness.settle(300)
        // The WhatsApp row starts an intent that carries the chat intent in EXTRA_INTENT; that
        // inner intent names the Conversation class and a jid built from the number without its
        // "+".
        val chat = started(contact).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp.Conversation", chat.component!!.className)
        assertEquals("60100000000@s.whatsapp.net", chat.getStringExtra("jid"))
        contact.findViewById<View>(R.id.panel).performClick()
        harness.settle(300)
        val mail = started(contact)
        // The email row starts ACTION_SENDTO with a mailto: URI for the server's support address.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@example.com", mail.dataString)
    }

    @Test
    fun guestClearsTheCacheFromSettings() {
        val main = start()
        tapDrawer(main, "Setting")
        val settings = harness.next(main) as SettingActivity
        settings.findViewById<View>(R.id.row2).performClick()
        harness.settle(1000)
        (settings.supportFragmentManager.fragments.first { it is CommonDialogFragment } as CommonDialogFragment).binding.positiveButton.performClick()
        // The restart is reached through nextScreen, which skips permission-request intents on the
        // way.
        val restarted = nextScreen(settings)
        assertTrue(restarted is CustomSplashScreenActivity)
        // The stored region went with the cache: the restart asks for it again.
        assertTrue(harness.settle { harness.screen(restarted).contains("Malaysia") })
    }

    @Test
    fun appUpdateCancelClosesTheUpdateDialog() {
        val main = start()
        // The app-update dialog depends on the server's latest_ver, which is raised here before
        // settings open.
        harness.server.store.catalogue.getAsJsonObject("app_version").addProperty("latest_ver", "3.9.1")
        tapDrawer(main, "Setting")
        val settings = harness.next(main) as SettingActivity
        harness.click(settings, "App update")
        // Waits for both the dialog fragment and its rendered Cancel button, which the screen dump
        // shows in brackets.
        assertTrue(harness.settle { settings.supportFragmentManager.fragments.any { it is AppUpdateDialogFragment } && harness.screen(settings).contains("[Cancel]") })
        harness.click(settings, "Cancel")
        // Cancel must remove both the fragment and its button from the screen.
        assertTrue(harness.settle { settings.supportFragmentManager.fragments.none { it is AppUpdateDialogFragment } && !harness.screen(settings).contains("[Cancel]") })
    }

    @Test
    fun promotionDropdownOpensThePickerAndShowsTheChoice() {
        val main = start()
        // The footer's third row is tapped through the reflected binding, without opening the
        // drawer.
        drawer(main).footerBinding.rowThird.performClick()
        harness.settle(2000)
        val field = main.findViewById<com.evneren.eubet.common.view.CustomSpinnerEditText>(R.id.spinnerInput)
        // Tapping the inner text view of the custom spinner field is what opens
        // SpinnerPickerActivity.
        field.findViewById<View>(R.id.customEditTextView).performClick()
        val picker = harness.next(main) as SpinnerPickerActivity
        harness.settle(1000)
        harness.click(picker, "Daily")
        harness.settle(2000)
        assertTrue(picker.isFinishing)
        // Either the angle-bracket form or the plain text of the choice is accepted.
        assertTrue(harness.screen(main).contains("<Daily>") || harness.screen(main).contains("Daily"))
    }

    /** Logout, signed in with the catalogue's account. */
    @Test
    fun logoutAsksThenSignsOut() {
        // Signs in through the harness's own signIn with the catalogue's account.
        val main = harness.signIn(start()) as MainActivity
        harness.settle(2000)
        tapDrawer(main, "Logout")
        assertTrue(harness.screen(main).contains("Confirm to logout"))
        (main.supportFragmentManager.fragments.first { it is CommonDialogFragment } as CommonDialogFragment).binding.positiveButton.performClick()
        // The server must drop the session before the app's restart is checked.
        assertTrue(harness.settle { harness.server.store.sessions.isEmpty() })
        val restarted = nextScreen(main)
        assertTrue(restarted is CustomSplashScreenActivity)
        // Signing out clears the stored session, region included: the restart asks for it again.
        assertTrue(harness.settle { harness.screen(restarted).contains("Malaysia") })
        // Picking English in the region list leads on to a new main screen.
        harness.click(restarted, "English")
        val again = harness.mainAfter(restarted) as MainActivity
        harness.settle(2000)
        // The test expects secondaryLayout to be visible in the signed-out main screen's content.
        assertEquals(View.VISIBLE, drawer(again).contentBinding.secondaryLayout.visibility)
    }
}
