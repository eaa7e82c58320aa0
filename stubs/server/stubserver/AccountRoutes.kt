// Stand-in for the app's backend API: the member's profile, password, verifications and referrals.
package stubserver

import com.evneren.eubet.server.body.ChangePasswordParams
import com.evneren.eubet.server.body.MyProfileParams
import com.evneren.eubet.server.body.VerifyMobileParams
import com.evneren.eubet.server.response.GetMobileVerificationCodeCover
import com.evneren.eubet.server.response.MyProfileDataCover
import com.evneren.eubet.server.response.ReferralBonusDataCover
import com.evneren.eubet.server.response.ReferralBonusRecordsData
import com.evneren.eubet.server.response.ReferralDataCover
import com.evneren.eubet.server.response.ReferralRecords
import com.evneren.eubet.server.response.ReferralUserList
import com.evneren.eubet.server.response.ReferralUserListData
import com.evneren.eubet.server.response.ReferralUserListDataCover
import com.evneren.eubet.server.response.UserBanks
import com.evneren.eubet.server.response.VerificationMilestoneData
import com.evneren.eubet.server.response.VerifyCode
import stubserver.StubServer.Companion.data
import stubserver.StubServer.Companion.ok
import stubserver.StubServer.Companion.page
import stubserver.StubServer.Companion.refuse
import stubserver.StubServer.Companion.stamp
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Registers the member's account routes on the given StubServer. Each handler finds the caller
 * through call.user(), changes the in-memory Account or Store directly, and stops with refuse when
 * a check fails. The verification reward is read from the catalogue's home section again on every
 * call, and profile splits it evenly between the email and mobile milestones. Mobile codes come
 * from store.issueOtp and are removed from store.otps once matched. Referral lists and bonuses are
 * built by scanning all accounts whose referredBy is the caller's username, and are paged ten to a
 * page.
 */
object AccountRoutes {
    private const val PAGE_SIZE = 10

    fun register(server: StubServer) {
        val store = server.store
        val reward = { store.catalogue.getAsJsonObject("home").get("verification_reward").asDouble }

        server.route("GET", "my-profile") { call -> data(profile(call.user(), reward())) }

        server.route("POST", "my-profile") { call ->
            val account = call.user()
            val p = call.bodyAs(MyProfileParams::class.java)
            p.dob?.let { account.dob = it }
            p.gender?.let { account.gender = it }
            p.name?.let { account.name = it }
            ok("Profile updated")
        }

        server.route("POST", "change-password") { call ->
            val account = call.user()
            val p = call.bodyAs(ChangePasswordParams::class.java)
            if (p.currentPassword != account.password) refuse("current_password", "Current password is incorrect")
            val password = p.newPassword ?: refuse("new_password", "New password is required")
            if (password.length < 6) refuse("new_password", "Password must be at least 6 characters")
            if (p.newPasswordConfirmation != password) refuse("new_password_confirmation", "Password confirmation does not match")
            account.password = password
            ok("Password changed")
        }

        // No mail can be sent here: asking for the verification stands for following its link.
        server.route("GET", "verify-email") { call ->
            val account = call.user()
            call.q("email")?.let { account.email = it }
            if (account.email.isNullOrEmpty()) refuse("email", "No email to verify")
            account.emailVerified = true
            ok("Email verified")
        }

        val sendMobileCode = { call: Call ->
            val account = call.user()
            val mobile = account.mobile ?: refuse("mobile", "No mobile to verify")
            data(GetMobileVerificationCodeCover(verifyCode = VerifyCode(delimiter = "-", prefix = store.issueOtp(mobile))))
        }
        server.route("GET", "verify-mobile", sendMobileCode)
        server.route("GET", "resend-verify-mobile", sendMobileCode)

        server.route("POST", "verify-mobile") { call ->
            val account = call.user()
            val p = call.bodyAs(VerifyMobileParams::class.java)
            // The add-mobile form sends the new number, whose code register-send-otp issued.
            val mobile = p.mobile?.takeIf { it.isNotEmpty() } ?: account.mobile.orEmpty()
            val expected = store.otps[mobile] ?: refuse("verification_code", "Request a code first")
            // The app sends the whole code or just the digits after the prefix.
            if (p.tac != expected && p.tac != expected.substringAfter('-')) refuse("verification_code", "Invalid verification code")
            store.otps.remove(mobile)
            account.mobile = mobile
            account.mobileVerified = true
            ok("Mobile verified")
        }

        server.route("POST", "claim-verification-reward") { call ->
            val account = call.user()
            if (!account.emailVerified || !account.mobileVerified) refuse("general", "Verify your email and mobile first")
            if (account.rewardClaimed) refuse("general", "Reward already claimed")
            account.rewardClaimed = true
            account.mainBalance += reward()
            store.record(account, "bonus", reward(), "approved", to = "MAIN", detail = "Verification reward")
            ok("Reward claimed")
        }

        server.route("GET", "referral") { call ->
            val account = call.user()
            val invited = store.accounts.values.count { it.referredBy == account.username }
            data(ReferralDataCover(invited, store.catalogue.getAsJsonObject("settings").get("referral_link").asString + account.referralCode))
        }

        server.route("GET", "referral-user-list") { call ->
            val account = call.user()
            val users = store.accounts.values.filter { it.referredBy == account.username }.map { user ->
                ReferralUserListData(user.username, user.history.lastOrNull { it.type == "deposit" }?.let { stamp(it.createdAt) })
            }
            val (items, pages) = page(users, call.q("page"), PAGE_SIZE)
            data(ReferralUserListDataCover(ReferralUserList(ArrayList(items), pages)))
        }

        // The referrer earns a share of each referred member's approved deposits in the date range;
        // each record names the deposit target the catalogue sets.
        server.route("GET", "referral-bonus") { call ->
            val account = call.user()
            val rate = store.catalogue.getAsJsonObject("settings").get("referral_commission_rate").asDouble
            val target = store.catalogue.getAsJsonObject("settings").get("referral_target_deposit").asDouble
            val from = call.q("fdate")?.let { parseDay(it) } ?: 0L
            val to = call.q("tdate")?.let { parseDay(it) + 86_399 } ?: Long.MAX_VALUE
            val rows = store.accounts.values.filter { it.referredBy == account.username }.map { user ->
                val deposits = user.history.filter { it.type == "deposit" && it.status == "approved" && it.createdAt in from..to }.sumOf { it.amount }
                ReferralBonusRecordsData(user.username, stamp(user.registeredAt), deposits, target, deposits * rate, if (deposits > 0) "approved" else "pending")
            }
            val (items, pages) = page(rows, call.q("page"), PAGE_SIZE)
            data(ReferralBonusDataCover(ReferralRecords(ArrayList(items), pages)))
        }
    }

    fun profile(account: Account, reward: Double) = MyProfileDataCover(
        user = MyProfileDataCover.User(account.username, account.name, account.email, account.mobile, account.currency, account.gender, account.dob),
        userBanks = ArrayList(account.banks.map { UserBanks(it.id, it.accountNo, it.holderName) }),
        isEmailVerified = account.emailVerified,
        isMobileVerified = account.mobileVerified,
        verifyMobile = !account.mobile.isNullOrEmpty(),
        usernameEditableFlag = 0,
        verificationMilestoneData = arrayListOf(
            VerificationMilestoneData("email", "Email", if (account.emailVerified) reward / 2 else 0.0, reward / 2),
            VerificationMilestoneData("mobile", "Mobile", if (account.mobileVerified) reward / 2 else 0.0, reward / 2)
        ),
        rewardClaimed = account.rewardClaimed,
        pendingClaimed = account.emailVerified && account.mobileVerified && !account.rewardClaimed
    )

    private fun parseDay(day: String) = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day)!!.time / 1000
}
