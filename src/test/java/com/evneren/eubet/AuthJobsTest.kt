/*
 * Drives the sign-up, LINE, password-reset and fingerprint flows through real screens and checks
 * both what each screen shows and what the stub server's store records. Every test builds a new
 * AppHarness, and tearDown closes it, so accounts, OTPs and sessions never carry over from one
 * test to the next. The private helpers chain into one path: start reaches the main screen,
 * drawerEntry and login open the drawer's entries, type and tap act on a view and then let the
 * main looper settle, and the harness's next picks up the activity the app starts. Biometrics stay
 * off unless enrol turns them on, and that decides whether a login lands on MainActivity or on
 * FingerprintActivity.
 */
package com.evneren.eubet

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.fragment.app.Fragment
import app.base.CommonDialogFragment
import app.network.ApiClient
import app.register.EmailSignUpFragment
import app.register.LoginFragment
import app.register.RegionDialogFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.register.RegularSignUpFragment
import app.register.ResetPasswordFragment
import app.register.SignUpFragment
import com.evneren.eubet.common.view.CustomSpinnerEditText
import com.evneren.eubet.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.auth.LineLoginResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The sign-up, LINE, reset-password and fingerprint jobs, each from the launcher as a user goes. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    /**
     * Assigned anew before every test, so each test gets its own stub server and its own list of
     * opened activities.
     */
    private lateinit var h: AppHarness

    @Before
    fun setUp() {
        // The harness constructor also empties the preferences and session that an earlier test in
        // this JVM left in ApiClient, and it turns biometrics off.
        h = AppHarness()
    }

    /**
     * Destroys every activity the harness opened, stops the stub server and stops Koin before the
     * next test builds its own.
     */
    @After
    fun tearDown() = h.close()

    /** The launcher, the region pick "English" (Malaysia, MYR), then the main screen. */
    private fun start(): Activity {
        // Fails with "no region picker" or "no home" if either screen does not appear within the
        // harness's ten-second settle.
        return h.start()
    }

    /** Opens the drawer with the toolbar's button and taps the drawer entry [id]. */
    private fun drawerEntry(main: Activity, id: Int) {
        // The drawer is opened first so its entries are laid out and shown.
        h.drawer(main)
        // The lookup is scoped to the contentBinding view, so only the entry inside the drawer's
        // content is tapped.
        tap(main.findViewById<View>(R.id.contentBinding).findViewById(id))
    }

    /** The drawer's join entry: the sign-up screen, on the tab named [tab]. */
    private fun signUp(tab: String): Activity {
        val main = start()
        // R.id.subtitle is the join entry; it starts the sign-up activity rather than adding a
        // fragment, so the screen is fetched with next.
        drawerEntry(main, R.id.subtitle)
        // next returns null if nothing started within ten seconds, and the !! then fails the test
        // here rather than at a later step.
        val su = h.next(main)!!
        h.settle(1000)
        // The tab's text must match a shown TextView exactly; click then climbs to the nearest
        // clickable parent.
        h.click(su, tab)
        h.settle(1000)
        return su
    }

    /** The drawer's login entry: the login dialog on [main]. */
    private fun login(main: Activity): LoginFragment {
        drawerEntry(main, R.id.caption)
        // The login entry adds LoginFragment to main itself, so the dialog is looked up among
        // main's fragments, not in a new activity.
        return fragment(main)
    }

    /** Opens the drawer with the toolbar's button and taps its row showing [text]. */
    private fun drawerRow(main: Activity, text: String) {
        h.drawer(main)
        // The row is matched by its visible text, so the drawer must already be open and the row
        // shown.
        h.click(main, text)
        h.settle(1000)
    }

    /** Logs out through the drawer; the restart's region pick "English" leads to the main screen again. */
    private fun logout(main: Activity): Activity {
        drawerRow(main, "Logout")
        // Logout asks for confirmation in a CommonDialogFragment, and its positive button is
        // pressed directly through the binding.
        fragment<CommonDialogFragment>(main).binding.positiveButton.performClick()
        // After logout the app starts the launcher screen again, and that screen asks for the
        // region once more.
        val splash = h.next(main)!!
        check(h.settle { h.screen(splash).contains("Malaysia") })
        h.click(splash, "English")
        // mainAfter also pages through the quick-join tutorial if the restart opens it.
        return h.mainAfter(splash)
    }

    /** Fills the login dialog [lf] with the catalogue's account, remember-me ticked, and logs in. */
    private fun rememberedLogin(main: Activity, lf: LoginFragment): Activity {
        // spinnerB takes the username and spinnerA the password, in the same order as the
        // harness's signIn.
        type(lf.binding.spinnerB, "demo01")
        type(lf.binding.spinnerA, "demo1234")
        // Ticking remember-me is what makes the login dialog come back filled after logout.
        tap(lf.binding.checkBox)
        tap(lf.binding.button)
        // What opens depends on biometrics: MainActivity by default and FingerprintActivity after
        // enrol, so callers cast the result.
        return h.next(main)!!
    }

    /**
     * last() takes the final match in the harness's depth-first list of fragments and their
     * children, and throws if none matches.
     */
    private inline fun <reified T : Fragment> fragment(a: Activity): T =
        h.fragments(a).filterIsInstance<T>().last()

    private fun type(v: CustomSpinnerEditText, text: String) {
        // The text goes into the EditText inside the custom spinner field; the 100 ms settle lets
        // its watchers run.
        v.binding.customEditTextView.setText(text)
        h.settle(100)
    }

    private fun tap(v: View) {
        v.performClick()
        // The one-second settle keeps taps at least a second apart and lets background requests
        // finish before the next check.
        h.settle(1000)
    }

    /**
     * Polls for up to three seconds and returns false instead of failing, so callers wrap it in
     * assertTrue.
     */
    private fun shows(a: Activity, text: String) = h.settle(3000) { h.screen(a).contains(text) }

    /** The digits of the code the server sent to [contact] (it shows the prefix, the user types these). */
    private fun otp(contact: String) = h.server.store.otps[contact]!!.substringAfter("-")

    /**
     * True while the button shows a countdown such as "(59s)"; the label "Send OTP" does not
     * match, so a true result shows the request went out.
     */
    private fun countdown(v: CustomSpinnerEditText) = v.binding.extraButton.text.matches(Regex("\\(\\d+s\\)"))

    /**
     * The username, display name, password and email shared by the email sign-up tests;
     * fingerprintOffer registers with them too.
     */
    private fun fillEmailForm(f: EmailSignUpFragment) = with(f.binding) {
        type(fieldA, "mailuser1")
        type(fieldB, "Mail Person")
        type(fieldC, "secret222")
        type(fieldE, "mail1@example.com")
    }

    @Test
    fun phoneSignUpRegistersWithOtp() {
        // On the phone tab an empty mobile is refused before any OTP is sent; the code then comes
        // from the server's store.
        val su = signUp("By phone")
        val b = fragment<SignUpFragment>(su).binding
        assertEquals("Send OTP", b.spinnerSecond.binding.extraButton.text.toString())
        tap(b.spinnerSecond.binding.extraButton)
        assertTrue(shows(su, "Mobile is required"))
        type(b.spinnerSecond, "0123456701")
        tap(b.spinnerSecond.binding.extraButton)
        assertTrue(countdown(b.spinnerSecond))
        // The screen shows the part of the stored code before the dash, and the user types the
        // part after it; for a stored "AB-1234" the prefix is "AB" and otp() returns "1234".
        assertEquals(h.server.store.otps["0123456701"]!!.substringBefore("-"), b.spinnerThird.binding.otpPrefixText.text.toString())
        type(b.spinnerThird, otp("0123456701"))
        type(b.spinnerFourth, "secret111")
        type(b.spinnerInput, "Phone Person")
        b.captchaView.binding.customEditTextView.setText(b.captchaView.currentCaptcha.m())
        tap(b.button)
        // The store is polled because registration completes on a background request.
        assertTrue(h.settle { h.server.store.findByContact("0123456701")?.name == "Phone Person" })
        // Without biometrics the sign-up ends on a fresh main screen, signed in.
        val home = h.next(su)!!
        assertTrue(home is MainActivity && su.isFinishing)
        // The greeting carries the mobile number, and "Join now" is gone from a signed-in home.
        assertTrue(shows(home, "Welcome 0123456701") && !h.screen(home).contains("Join now"))
    }

    @Test
    fun emailSignUpRegisters() {
        val su = signUp("By email")
        val f = fragment<EmailSignUpFragment>(su)
        tap(f.binding.buttonB)
        // Submitting the empty form shows the username error, and the next line checks that no
        // account was created.
        assertTrue(shows(su, "Username is required"))
        assertNull(h.server.store.accounts["mailuser1"])
        fillEmailForm(f)
        tap(f.binding.buttonB)
        assertTrue(h.settle { h.server.store.accounts["mailuser1"]?.email == "mail1@example.com" })
        // The display name typed into fieldB reaches the stored account unchanged.
        assertEquals("Mail Person", h.server.store.accounts["mailuser1"]!!.name)
    }

    @Test
    fun regularSignUpRegistersInChosenCurrency() {
        val su = signUp("Regular")
        val b = fragment<RegularSignUpFragment>(su).binding
        // The currency field is prefilled from the region picked at start, here MYR.
        assertEquals("MYR", b.nameInput.getEditTextText())
        // Values go in by binding name: phoneInput takes the display name, dobInput the email, and
        // addressInput the mobile that its Send OTP button reads.
        type(b.codeInput, "reguser1")
        type(b.phoneInput, "Regular Person")
        type(b.dobInput, "reg1@example.com")
        tap(b.addressInput.binding.extraButton)
        // Sending with an empty mobile shows the error; the second press, after the mobile is
        // typed, starts the countdown.
        assertTrue(shows(su, "Mobile is required"))
        type(b.addressInput, "0123456703")
        tap(b.addressInput.binding.extraButton)
        assertTrue(countdown(b.addressInput))
        type(b.cityInput, otp("0123456703"))
        type(b.zipInput, "secret333")
        // Tapping this field opens a DatePickerDialog, which is taken from ShadowDialog as the
        // latest dialog and confirmed with its positive button.
        tap(b.surnameInput.binding.customEditTextView)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so 0 is the first month.
            updateDate(1990, 0, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        tap(b.registerButton)
        assertTrue(h.settle { h.server.store.accounts["reguser1"] != null })
        // The account keeps the currency that the form showed.
        assertEquals("MYR", h.server.store.accounts["reguser1"]!!.currency)
    }

    @Test
    fun lineLoginCancelledShowsError() {
        val lf = login(start())
        // With no LINE result fed back to the fragment, the LINE button ends in the generic error
        // toast.
        tap(lf.binding.loginButton)
        assertEquals("Unexpected error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newLineUserRegistersOnLineRegister() {
        val main = start()
        val lf = login(main)
        // The LINE screen's answer for a LINE user no account knows yet.
        val result = LineLoginResult(LineApiResponseCode.SUCCESS, LineProfile("U-line-2"), LineCredential(LineAccessToken("tok-2", 3_600_000L)))
        // The result is handed straight to the deprecated onActivityResult, as the LINE screen's
        // return would be; the "authentication_result" extra carries the LineLoginResult.
        @Suppress("DEPRECATION")
        lf.onActivityResult(1, Activity.RESULT_OK, Intent().putExtra("authentication_result", result))
        // An unknown LINE id leads to LineRegisterActivity, and the cast fails the test if any
        // other screen opens.
        val lr = h.next(main) as LineRegisterActivity
        h.settle(1500)
        val b = lr.binding
        tap(b.submitButton)
        assertTrue(shows(lr, "Username is required"))
        // The server's request log holds entries of this form; an empty form must not have reached
        // the server.
        assertFalse("POST line-register" in h.server.requests)
        // notesInput takes the username and confirmInput the password, whatever their binding
        // names suggest.
        type(b.notesInput, "lineuser2")
        type(b.emailInput, "line2@example.com")
        type(b.phoneInput, "0123456712")
        type(b.confirmInput, "secret444")
        tap(b.submitButton)
        // The new account is linked to the user id of the LINE profile.
        assertTrue(h.settle { h.server.store.accounts["lineuser2"]?.lineId == "U-line-2" })
        assertTrue(h.next(lr) is MainActivity)
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun rememberMeKeepsTheLoginAfterLogout() {
        val main = start()
        // rememberedLogin ticks remember-me; with biometrics off it lands on MainActivity, which
        // the cast asserts.
        val signedIn = rememberedLogin(main, login(main)) as MainActivity
        // logout returns the main screen after the region pick, and login opens its dialog again.
        val again = login(logout(signedIn))
        // Both fields and the tick come back from storage, not from anything this dialog was
        // given.
        assertEquals("demo01", again.binding.spinnerB.getEditTextText())
        assertEquals("demo1234", again.binding.spinnerA.getEditTextText())
        assertTrue(again.binding.checkBox.isChecked)
    }

    @Test
    fun knownLineUserSignsIn() {
        // An account already linked to this LINE id, so the same kind of result signs in instead
        // of registering.
        h.server.store.createAccount("lineuser9", "secret555", "Line Person", "line9@example.com", "0188888888", "MYR").lineId = "U-line-9"
        val main = start()
        val lf = login(main)
        // The LINE screen's answer for the LINE user of an account.
        val result = LineLoginResult(LineApiResponseCode.SUCCESS, LineProfile("U-line-9"), LineCredential(LineAccessToken("tok-9", 3_600_000L)))
        @Suppress("DEPRECATION")
        lf.onActivityResult(1, Activity.RESULT_OK, Intent().putExtra("authentication_result", result))
        assertTrue(h.next(main) is MainActivity)
        // A session held for lineuser9 shows that the server signed that account in.
        assertTrue(h.server.store.sessions.containsValue("lineuser9"))
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun languageWhileSignedInLogsOutAndSwitchesRegion() {
        // signIn uses the fixed account and returns the activity the login moves on to.
        val main = h.signIn(start())
        h.settle(2000)
        drawerRow(main, "Language")
        h.click(main, "Thai")
        // Choosing another country while signed in asks first, and Change confirms.
        assertTrue(shows(main, "Changing to another country will proceed to logout user need to relogin again"))
        h.click(main, "Change")
        // Confirming logs out, which empties the server's sessions.
        assertTrue(h.settle { h.server.store.sessions.isEmpty() })
        // The JVM-wide ApiClient holds the session manager the screens use, so the app's state is
        // read from there.
        val session = ApiClient.sessionManagerProvider.value
        // Thai belongs to the THB region, and getUserCover() must be null, as after a logout.
        assertTrue(h.settle { session.getCurrency()?.currency == "THB" && session.getUserCover() == null })
        assertEquals("th", session.getCurrency()!!.selectedLanguage)
        // The main screen comes back in that region (the home's Thai announcement), with no picker left on it.
        var again: Activity? = null
        // The returning main screen is looked up among resumed activities instead of through next,
        // then polled until its home shows the Thai text.
        assertTrue(h.settle { again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull { it is MainActivity }; again != null && h.screen(again!!).contains("ยินดีต้อนรับ!") })
        // No region picker may be left, since the language choice already set the region.
        assertTrue(h.fragments(again!!).none { it is RegionDialogFragment })
    }

    @Test
    fun resetPasswordChangesServerPassword() {
        // Created before start so the reset flow can find this mobile.
        h.server.store.createAccount("resetuser", "oldpass11", "Reset Person", "reset@example.com", "0199999999", "MYR")
        val main = start()
        // labelB on the login dialog opens ResetPasswordFragment on main.
        tap(login(main).binding.labelB)
        val b = fragment<ResetPasswordFragment>(main).binding
        tap(b.cardView)
        tap(b.spinnerSecond.binding.extraButton)
        // Sending with no mobile stores no OTP, and a required-field error shows instead.
        assertTrue(h.server.store.otps.isEmpty())
        assertTrue(shows(main, "is required"))
        type(b.spinnerSecond, "0199999999")
        tap(b.spinnerSecond.binding.extraButton)
        type(b.spinnerThird, otp("0199999999"))
        // confirmButton submits the OTP; the next submit has empty passwords and is refused on
        // screen without reaching the server.
        tap(b.confirmButton)
        tap(b.submitButton)
        assertTrue(shows(main, "Password is required"))
        assertFalse("POST reset-password" in h.server.requests)
        // spinnerInput and spinnerFourth both take the new password.
        type(b.spinnerInput, "newpass77")
        type(b.spinnerFourth, "newpass77")
        tap(b.submitButton)
        // Read without polling, because the tap's one-second settle has already let the request
        // finish.
        assertEquals("newpass77", h.server.store.accounts["resetuser"]!!.password)
    }

    /** A device with a fingerprint enrolled signs up by email: the app offers fingerprint login. */
    private fun fingerprintOffer(): Activity {
        // enrol must come before the sign-up, or the flow would end on MainActivity and the cast
        // below would fail.
        enrol()
        val su = signUp("By email")
        val f = fragment<EmailSignUpFragment>(su)
        fillEmailForm(f)
        tap(f.binding.buttonB)
        return h.next(su) as FingerprintActivity
    }

    @Test
    fun fingerprintEnabledAfterSignUpReachesMain() {
        val fp = fingerprintOffer()
        h.settle(500)
        // R.id.button turns fingerprint login on; ShadowBiometricPrompt then completes the prompt
        // it opened as a match.
        tap(fp.findViewById(R.id.button))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(h.next(fp) is MainActivity)
    }

    @Test
    fun fingerprintSkippedAfterSignUpReachesMain() {
        val fp = fingerprintOffer()
        h.settle(500)
        h.click(fp, "Skip")
        assertTrue(h.next(fp) is MainActivity)
    }

    private fun enrol() = Shadow.extract<ShadowBiometricManager>(h.app.getSystemService(BiometricManager::class.java)).apply {
        // Overrides the harness's no-biometrics default, for this test only since each test builds
        // a new harness.
        setCanAuthenticate(true)
        // A strong-biometric authenticator type.
        setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun fingerprintEnabledAfterLoginThenBiometricLoginSignsIn() {
        enrol()
        val main = start()
        // With biometrics enrolled, the remembered login ends on the fingerprint offer.
        val fp = rememberedLogin(main, login(main)) as FingerprintActivity
        h.settle(500)
        tap(fp.findViewById(R.id.button))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val again = logout(h.next(fp) as MainActivity)
        val lf = login(again)
        // Once fingerprint login is on, the password field shows a fingerprint entry after logout.
        assertTrue(lf.binding.spinnerA.binding.fingerprintLayout.isShown)
        tap(lf.binding.spinnerA.binding.fingerprintLayout)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // A successful prompt signs in with the remembered account, and the server then holds a
        // session for it.
        assertTrue(h.next(again) is MainActivity)
        assertTrue(h.server.store.sessions.containsValue("demo01"))
    }

    @Test
    fun fingerprintSkippedAfterLoginReachesMain() {
        // Biometrics are enrolled here, but the offer is skipped.
        enrol()
        val main = start()
        val fp = rememberedLogin(main, login(main)) as FingerprintActivity
        h.settle(500)
        h.click(fp, "Skip")
        assertTrue(h.next(fp) is MainActivity)
    }
}
