/*
 * Drives the signed-in profile screens under Robolectric through AppHarness, then checks each
 * result on the server's in-memory store as well as on the screen. Each test builds a fresh
 * harness in setUp and takes the demo01 account from the store with account(). It reaches the
 * profile activity through openProfile, which signs in from the launcher and taps the drawer's
 * profile row. Steps are paced with harness.settle: given a condition, its Boolean result is
 * asserted, and given only a duration, it just lets the app run. Fragments are looked up by type
 * among the harness's fragments for an activity, and form bindings are read from those fragments.
 */
package com.evneren.eubet

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.ChangePasswordFragment
import app.account.MyProfileFragment
import app.account.ReferralBonusDetailDialog
import app.account.ReferralBonusFragment
import app.account.NewMemberRewardDialog
import app.account.SendOtpFragment
import app.account.MyReferralFragment
import app.account.ReferralListFragment
import app.account.VerifyEmailFragment
import app.account.VerifyMobileFragment
import app.ui.binding.SearchFormBinding
import app.ui.binding.TripleSpinnerBinding
import com.google.android.material.tabs.TabLayout
import com.evneren.eubet.common.view.CustomSpinnerEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Account

/** The profile jobs, signed in from the launcher: the drawer's login, then its profile row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ProfileJobsTest {
    /**
     * Built anew in setUp and closed in tearDown for every test.
     */
    private lateinit var harness: AppHarness

    @Before
    fun setUp() {
        harness = AppHarness()
    }

    @After
    fun tearDown() = harness.close()

    @Test
    fun myProfileShowsTheProfileAndSavesNameGenderAndBirthDate() {
        val me = account()
        val profile = openProfile(me)
        // The profile's layout row opens the My profile form. The wait polls form() until the name
        // field holds the stored name, since the fields can still be empty right after the tap.
        profile.findViewById<View>(R.id.layout).performClick()
        assertTrue(harness.settle { form(profile)?.fourthInput?.textValue == "Demo Player" })
        // Taken only after the wait above passed; before that, form() can still be null.
        val form = form(profile)!!
        assertEquals("demo01", form.seventhInput.textValue)
        assertEquals("demo01@example.com", form.thirdInput.textValue)
        // The new name is only typed here. It reaches the server with the submit at the end,
        // together with the gender and birth date.
        form.fourthInput.textValue = "Demo Playa"
        // Gender opens the picker; its row comes back to the form.
        edit(form.fifthInput).performClick()
        // The gender field starts a separate picker activity, which harness.next returns. Clicking
        // its Female row sends that choice back to the form.
        val picker = harness.next(profile)!!
        harness.settle(1000)
        harness.click(picker, "Female")
        harness.settle(1000)
        // Birth date opens the date picker.
        edit(form.secondInput).performClick()
        harness.settle(1000)
        val dates = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so (1990, 4, 6) is 6 May 1990, and the field
        // must read 1990-05-06 after the positive button.
        dates.updateDate(1990, 4, 6)
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(harness.settle(2000) { form.secondInput.textValue == "1990-05-06" })
        form.submitButton.performClick()
        // Success is read from the store's account object. The Female row is stored as f, while
        // the email and username must come back exactly as the form showed them.
        assertTrue(harness.settle { me.name == "Demo Playa" })
        assertEquals("f", me.gender)
        assertEquals("1990-05-06", me.dob)
        assertEquals("demo01@example.com", me.email)
        assertEquals("demo01", me.username)
    }

    @Test
    fun verifyEmailSendsTheTypedAddress() {
        // The account starts with no email, so the verify-email form has nothing to send until an
        // address is typed.
        val me = account(email = null)
        val profile = openProfile(me)
        profile.findViewById<View>(R.id.firstCard).performClick()
        assertTrue(harness.settle { fragment<VerifyEmailFragment>(profile) != null })
        val dialog = fragment<VerifyEmailFragment>(profile)!!.requireView()
        // Empty: the form says why and sends nothing.
        dialog.findViewById<View>(R.id.button).performClick()
        assertTrue(harness.settle { harness.screen(profile).contains("Email is required") })
        // The extra second gives any request the empty submit might have made time to reach the
        // server's request log before it is checked.
        harness.settle(1000)
        assertFalse("GET verify-email" in harness.server.requests)
        // This typed address is the one the account must hold as its email once it is verified.
        edit(dialog.findViewById(R.id.spinnerInput)).setText("new.mail@example.com")
        harness.settle(600)
        dialog.findViewById<View>(R.id.button).performClick()
        assertTrue(harness.settle { me.emailVerified })
        assertEquals("new.mail@example.com", me.email)
        assertTrue(harness.settle { ShadowToast.getTextOfLatestToast() == "Email verified" })
    }

    @Test
    fun verifyMobileWithTheSentCodeMarksTheFlagAndAWrongCodeIsRefused() {
        val me = account()
        val profile = openProfile(me)
        profile.findViewById<View>(R.id.secondCard).performClick()
        // Opening the card makes the server issue a code for the account's mobile. The wait
        // therefore covers both the dialog's view and the code in the store's otps map, which is
        // keyed by mobile number.
        assertTrue(harness.settle { fragment<VerifyMobileFragment>(profile)?.view != null && harness.server.store.otps[me.mobile!!] != null })
        val dialog = fragment<VerifyMobileFragment>(profile)!!.binding
        val code = harness.server.store.otps[me.mobile!!]!!
        harness.settle(600)
        // The field shows the code's prefix; the user types the six digits after it.
        edit(dialog.spinnerInput).text = code.substringBefore('-') + "-000000"
        harness.settle(600)
        // A code with the right prefix but other digits must be refused: the dialog's label shows
        // the refusal and the account stays unverified.
        dialog.submitButton.performClick()
        assertTrue(harness.settle { dialog.labelText.text.toString() == "Invalid verification code" })
        assertFalse(me.mobileVerified)
        // Here the whole stored code is typed, prefix and dash included, unlike the add-mobile
        // form below, which takes only the part after the dash.
        edit(dialog.spinnerInput).text = code
        harness.settle(600)
        dialog.submitButton.performClick()
        assertTrue(harness.settle { me.mobileVerified })
    }

    @Test
    fun verificationRewardIsClaimed() {
        // Both verification flags are set directly in the store, so the claim needs no verify flow
        // first.
        val me = account().apply { emailVerified = true; mobileVerified = true }
        val before = me.mainBalance
        val profile = openProfile(me)
        profile.findViewById<View>(R.id.actionButton).performClick()
        assertTrue(harness.settle { me.rewardClaimed })
        // The balance must grow by exactly the catalogue's home.verification_reward. For example,
        // a reward of 5.0 on a balance of 250.0 must leave 255.0, compared within 0.001.
        assertEquals(before + harness.server.store.catalogue.getAsJsonObject("home").get("verification_reward").asDouble, me.mainBalance, 0.001)
    }

    @Test
    fun rewardDialogMobileCardAddsAndVerifiesANumber() {
        // The account has no mobile, so the number typed below becomes its mobile once verified,
        // as the final check expects.
        val me = account().apply { mobile = null }
        val main = harness.signIn(harness.start())
        // This wait's result is not asserted; it only lets the home load before the toolbar is
        // used.
        harness.settle { harness.screen(main).contains("Welcome! Daily reload 10% is on.") }
        // The toolbar's verify text opens the reward dialog; with no mobile on file its mobile card opens the add-mobile form.
        harness.drawer(main).toolbarBinding.bodyText.performClick()
        assertTrue(harness.settle { fragment<NewMemberRewardDialog>(main)?.view != null })
        fragment<NewMemberRewardDialog>(main)!!.requireView().findViewById<View>(R.id.secondCard).performClick()
        assertTrue(harness.settle { fragment<SendOtpFragment>(main)?.view != null })
        val form = fragment<SendOtpFragment>(main)!!.binding
        // Send OTP with no number: the field says why and nothing is sent.
        form.spinnerSecond.binding.extraButton.performClick()
        assertTrue(harness.settle { harness.screen(main).contains("Mobile is required") })
        harness.settle(1000)
        // Only a POST to register-send-otp in the server's request log would show that a code was
        // asked for.
        assertFalse("POST register-send-otp" in harness.server.requests)
        edit(form.spinnerFirst).text = "60165550999"
        harness.settle(600)
        form.spinnerSecond.binding.extraButton.performClick()
        // The code is stored under the newly typed number, not under any earlier mobile of the
        // account.
        assertTrue(harness.settle { harness.server.store.otps["60165550999"] != null })
        // Submit with no code sends nothing.
        form.button.performClick()
        harness.settle(1000)
        assertFalse("POST verify-mobile" in harness.server.requests)
        // The field shows the code's prefix; the user types the digits after it.
        edit(form.spinnerSecond).text = harness.server.store.otps["60165550999"]!!.substringAfter('-')
        harness.settle(600)
        form.button.performClick()
        // Verifying both stores the new number on the account and sets its flag. The next wait
        // then expects the add-mobile form to close itself.
        assertTrue(harness.settle { me.mobileVerified && me.mobile == "60165550999" })
        assertTrue(harness.settle { fragment<SendOtpFragment>(main) == null })
    }

    @Test
    fun referralTabShowsTheLinkAndEachReferredUserOnce() {
        val me = account()
        // Two accounts are created in the store with this user as their referrer, so the referral
        // list must hold exactly those two.
        for (name in listOf("kidone", "kidtwo")) harness.server.store.createAccount(name, "secret1", name, null, null, "MYR").referredBy = me.username
        // Without a referral page the tab is the app's own referral screen.
        harness.server.store.catalogue.getAsJsonObject("home").remove("referral_page_url")
        val profile = openProfile(me)
        profile.findViewById<View>(R.id.fourthLayout).performClick()
        // The referral screen is ready once its right-hand text shows the account's own referral
        // code.
        assertTrue(harness.settle { fragment<MyReferralFragment>(profile)?.binding?.rightText?.text?.contains(me.referralCode) == true })
        fragment<MyReferralFragment>(profile)!!.binding.titleText.performClick()
        // The title text starts the commission activity, whose referral list is checked here.
        val commission = harness.next(profile)!!
        val list = { fragment<ReferralListFragment>(commission)?.view?.findViewById<RecyclerView>(R.id.listView) }
        // After the count reaches 2, another 1.5 seconds pass and the count is checked again. A
        // later load that appended the same users a second time would fail the second check.
        assertTrue(harness.settle { list()?.adapter?.itemCount == 2 })
        harness.settle(1500)
        assertEquals(2, list()!!.adapter!!.itemCount)
        val shown = mutableListOf<String>()
        // Collects the text of every TextView under a view, depth first, so the names are found
        // however deep each row nests them.
        fun texts(v: View) { if (v is TextView) shown += v.text.toString(); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i)) }
        texts(list()!!)
        // Only texts starting with kid are kept, then sorted, so other row texts and the order of
        // the rows do not matter.
        assertEquals(listOf("kidone", "kidtwo"), shown.filter { it.startsWith("kid") }.sorted())
    }

    @Test
    fun changePasswordRefusesAMismatchAndAWrongOldPasswordThenChangesIt() {
        val me = account()
        val profile = openProfile(me)
        profile.findViewById<View>(R.id.thirdLayout).performClick()
        assertTrue(harness.settle { fragment<ChangePasswordFragment>(profile)?.view != null })
        // The fragment's root is bound as a TripleSpinnerBinding. As submit fills them, fieldA is
        // the current password, fieldB the new one and fieldC the confirmation.
        val form = TripleSpinnerBinding.bind(fragment<ChangePasswordFragment>(profile)!!.requireView())
        // Empty fields: the form says why and sends nothing.
        form.button.performClick()
        assertTrue(harness.settle { harness.screen(profile).contains("Password is required") })
        harness.settle(1000)
        assertFalse("POST change-password" in harness.server.requests)
        // Fills all three fields, waits for input handling, submits, and allows two seconds for
        // the answer. It asserts nothing itself.
        fun submit(old: String, new: String, confirm: String) {
            edit(form.fieldA).text = old; edit(form.fieldB).text = new; edit(form.fieldC).text = confirm
            harness.settle(600)
            form.button.performClick()
            harness.settle(2000)
        }
        submit("demo1234", "newpass123", "newpass124")
        assertTrue(harness.screen(profile).contains("not match"))
        // A wrong current password is answered with that message, and the stored password must
        // still be the starting demo1234 after both refused submits.
        submit("wrongold99", "newpass123", "newpass123")
        assertTrue(harness.screen(profile).contains("Current password is incorrect"))
        assertEquals("demo1234", me.password)
        submit("demo1234", "newpass123", "newpass123")
        // Only the third, fully matching submit with the right current password changes the stored
        // password.
        assertEquals("newpass123", me.password)
    }

    @Test
    fun commissionForADateRangeShowsARecordsDetail() {
        val me = account()
        // One referred account with an approved deposit of 200, recorded now, is the basis of the
        // commission checked at the end.
        val kid = harness.server.store.createAccount("kidone", "secret1", "kidone", null, null, "MYR").also { it.referredBy = me.username }
        harness.server.store.record(kid, "deposit", 200.0, "approved")
        // Without the referral page URL, the tab shows the app's own referral screen, as in the
        // referral list test.
        harness.server.store.catalogue.getAsJsonObject("home").remove("referral_page_url")
        val profile = openProfile(me)
        profile.findViewById<View>(R.id.fourthLayout).performClick()
        assertTrue(harness.settle { fragment<MyReferralFragment>(profile)?.view != null })
        fragment<MyReferralFragment>(profile)!!.binding.titleText.performClick()
        val commission = harness.next(profile)!!
        harness.settle(1500)
        // The tab at index 1 holds the bonus search form.
        commission.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        assertTrue(harness.settle { fragment<ReferralBonusFragment>(commission)?.view != null })
        val bonus = SearchFormBinding.bind(fragment<ReferralBonusFragment>(commission)!!.requireView())
        // Empty dates: the form says why and searches nothing, so yesterday's new deposit is not counted.
        assertTrue(harness.settle { bonus.resultsList.childCount == 1 && harness.screen(commission).contains("Total deposit: 200.0") })
        // This 100 deposit is dated 86400 seconds back, one day before now, so a search limited to
        // today leaves it out.
        kid.history.add(stubserver.Record(harness.server.store.nextId(), "deposit", 100.0, "approved", System.currentTimeMillis() / 1000 - 86400))
        bonus.searchButton.performClick()
        assertTrue(harness.settle { harness.screen(commission).let { it.contains("From date is required") && it.contains("To date is required") } })
        harness.settle(1000)
        assertTrue(harness.screen(commission).contains("Total deposit: 200.0"))
        // From today to today, as the date pickers open on.
        for (field in listOf(bonus.firstInput, bonus.secondInput)) {
            edit(field).performClick()
            harness.settle(1000)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            harness.settle(600)
        }
        bonus.searchButton.performClick()
        // A single row for the single referred user; its detail is opened next.
        assertTrue(harness.settle { bonus.resultsList.adapter?.itemCount == 1 && bonus.resultsList.childCount == 1 })
        bonus.resultsList.getChildAt(0).performClick()
        val rate = harness.server.store.catalogue.getAsJsonObject("settings").get("referral_commission_rate").asDouble
        assertTrue(harness.settle { fragment<ReferralBonusDetailDialog>(commission)?.view != null })
        // The expected text is Kotlin's Double formatting of 200.0 × rate, so a rate of 0.5 would
        // need Expected commission: 100.0 on screen. The 100 deposit from yesterday is not part of
        // it.
        assertTrue(harness.screen(commission).contains("Expected commission: ${200.0 * rate}"))
        assertTrue(harness.screen(commission).contains("Target deposit: " + harness.server.store.catalogue.getAsJsonObject("settings").get("referral_target_deposit").asDouble))
    }

    /** The catalogue's account (name, email and mobile, no birth date or gender yet), its email replaced by [email]. */
    private fun account(email: String? = "demo01@example.com"): Account =
        harness.server.store.accounts.getValue("demo01").also { it.email = email }

    /** From the launcher: region, past the first-start screens, the drawer's login (a device without biometrics), then the drawer's profile row. */
    @Suppress("UNUSED_PARAMETER")
    private fun openProfile(me: Account): Activity {
        // Each call starts a new launcher run and sign-in, so every test gets its own profile
        // activity.
        val start = harness.start()
        val main = harness.signIn(start)
        harness.settle { harness.screen(main).contains("Welcome! Daily reload 10% is on.") }
        // The drawer's footer is the profile row; it starts the activity that harness.next
        // returns.
        harness.drawer(main).contentBinding.footer.performClick()
        val profile = harness.next(main)!!
        // The profile is usable once its fragment manager holds a fragment. The extra 1.5 seconds
        // let that fragment load its data.
        assertTrue(harness.settle { (profile as FragmentActivity).supportFragmentManager.fragments.isNotEmpty() })
        harness.settle(1500)
        return profile
    }

    /**
     * Null until MyProfileFragment is added and has a view, so callers can poll it inside settle
     * without touching a binding that is not there yet.
     */
    private fun form(profile: Activity) = fragment<MyProfileFragment>(profile)?.takeIf { it.isAdded && it.view != null }?.binding

    /**
     * The custom field's inner edit text, where the tests type and read values.
     */
    private fun edit(field: CustomSpinnerEditText): TextView = field.binding.customEditTextView

    /**
     * The last added fragment of type T in the harness's list for the activity, or null when there
     * is none.
     */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T? =
        harness.fragments(activity).filterIsInstance<T>().lastOrNull { it.isAdded }
}
