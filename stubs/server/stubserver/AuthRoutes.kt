// Stand-in for the app's backend API: sign-up, sign-in, one-time codes, keys, master data and app version.
package stubserver

import com.evneren.eubet.server.body.AuthLineParams
import com.evneren.eubet.server.body.GetRegisterOtpParams
import com.evneren.eubet.server.body.LineRegisterParams
import com.evneren.eubet.server.body.LoginParams
import com.evneren.eubet.server.body.RegisterParams
import com.evneren.eubet.server.body.ResetPasswordParam
import com.evneren.eubet.server.body.SendResetPasswordOtpParam
import com.evneren.eubet.server.body.VerifyResetPasswordOtpParam
import com.evneren.eubet.server.response.AppVersionCover
import com.evneren.eubet.server.response.AuthLineCover
import com.evneren.eubet.server.response.Currency
import com.evneren.eubet.server.response.MasterDataCover
import com.evneren.eubet.server.response.RegisterVerifyOtpCover
import com.evneren.eubet.server.response.SendResetPasswordCover
import com.evneren.eubet.server.response.UserCover
import com.evneren.eubet.server.response.VerifyPasswordCover
import stubserver.StubServer.Companion.data
import stubserver.StubServer.Companion.gson
import stubserver.StubServer.Companion.ok
import stubserver.StubServer.Companion.refuse
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Registers sign-up, sign-in, one-time-code, password-reset, key and LINE routes on the given
 * StubServer, and keeps all their state in its Store: accounts, sessions, issued codes in otps and
 * verified reset contacts in verifiedResets. A password reset takes three calls in order. send-otp
 * issues a code and returns the encrypted id, verify-otp matches the code and files the contact
 * under that id, and reset-password looks the id up and clears it. Every successful login or
 * registration opens a new session through userCover. get-key hands out values encrypted with the
 * server's aesKey by encrypt, including a salt drawn once per process.
 */
object AuthRoutes {
    /** The salt the app mixes into its request signatures (key1 of get-key), new on every start. */
    private val salt = java.util.UUID.randomUUID().toString()

    fun register(server: StubServer) {
        val store = server.store

        server.route("GET", "get-key") {
            val settings = store.catalogue.getAsJsonObject("settings")
            ok(fields = mapOf(
                "key1" to encrypt(server.aesKey, salt),
                "key3" to encrypt(server.aesKey, settings.get("appsflyer_key").asString),
                "key5" to encrypt(server.aesKey, settings.get("onesignal_app_id").asString),
                "is_allow_one_signal" to settings.get("allow_one_signal").asBoolean
            ))
        }

        server.route("GET", "master-data") {
            val currencies = store.list("currencies").map { gson.fromJson(it, Currency::class.java) }
            data(MasterDataCover(
                currencyList = ArrayList(currencies),
                verifyOtp = ArrayList(currencies.map { MasterDataCover.VerifyOtp(it.id, true) }),
                showGameBalance = true
            ))
        }

        server.route("GET", "apk_version") { data(gson.fromJson(store.catalogue.get("app_version"), AppVersionCover::class.java)) }

        server.route("POST", "register-send-otp") { call ->
            val mobile = call.bodyAs(GetRegisterOtpParams::class.java).mobile ?: refuse("mobile", "Mobile is required")
            if (store.findByContact(mobile) != null) refuse("mobile", "Mobile is already registered")
            data(RegisterVerifyOtpCover(countdown = 60, verifyPrefix = store.issueOtp(mobile)))
        }

        server.route("POST", "register") { call ->
            val p = call.bodyAs(RegisterParams::class.java)
            val username = listOf(p.username, p.mobile, p.email).firstOrNull { !it.isNullOrBlank() } ?: refuse("username", "Username is required")
            val password = p.password ?: refuse("password", "Password is required")
            if (password.length < 6) refuse("password", "Password must be at least 6 characters")
            if (p.passwordConfirmation != null && p.passwordConfirmation != password) refuse("password", "Password confirmation does not match")
            if (store.accounts.containsKey(username) || store.findByContact(p.mobile) != null || store.findByContact(p.email) != null) {
                refuse("username", "Account already exists")
            }
            if (p.registerMethod == "by_mobile") {
                val mobile = p.mobile ?: refuse("mobile", "Mobile is required")
                if (store.otps[mobile] == null || store.otps[mobile] != p.verifyOtp) refuse("verify_otp", "Invalid OTP")
                store.otps.remove(mobile)
            }
            val account = store.createAccount(username, password, p.name, p.email, p.mobile, p.cur ?: "MYR")
            p.refCode?.let { code -> account.referredBy = store.accounts.values.firstOrNull { it.referralCode == code }?.username }
            data(userCover(store, account), "Registration successful")
        }

        server.route("POST", "login") { call ->
            val p = call.bodyAs(LoginParams::class.java)
            val account = store.findByContact(p.username ?: refuse("username", "Username is required"))
            // The login dialog shows the general message of a refusal (BaseViewModel.handleError).
            if (account == null || account.password != p.password) refuse("general", "Incorrect username or password")
            data(userCover(store, account), "Login successful")
        }

        server.route("POST", "logout") { call ->
            // A guest's logout (clearing the cache signs out first) has no session to end and succeeds.
            call.account?.let { store.sessions.values.remove(it.username) }
            ok("Logout successful")
        }

        server.route("POST", "send-otp") { call ->
            val p = call.bodyAs(SendResetPasswordOtpParam::class.java)
            val contact = p.contact ?: refuse("contact", "Contact is required")
            val account = store.findByContact(contact) ?: refuse("contact", "No account uses this contact")
            data(SendResetPasswordCover(userEncryptedId = encryptedId(account), verifyPrefix = store.issueOtp(contact)))
        }

        server.route("POST", "verify-otp") { call ->
            val p = call.bodyAs(VerifyResetPasswordOtpParam::class.java)
            val contact = p.contact ?: refuse("contact", "Contact is required")
            if (store.otps[contact] == null || store.otps[contact] != p.otp) refuse("otp", "Invalid OTP")
            store.otps.remove(contact)
            store.verifiedResets[encryptedId(store.findByContact(contact)!!)] = contact
            ok("OTP verified")
        }

        server.route("POST", "reset-password") { call ->
            val p = call.bodyAs(ResetPasswordParam::class.java)
            val contact = store.verifiedResets[p.userId.orEmpty()] ?: refuse("otp", "Verify the OTP first")
            val password = p.newPassword ?: refuse("new_password", "New password is required")
            if (password.length < 6) refuse("new_password", "Password must be at least 6 characters")
            store.findByContact(contact)!!.password = password
            store.verifiedResets.remove(p.userId)
            ok("Password has been reset")
        }

        server.route("POST", "validate-users-password") { call ->
            val matches = call.user().password == call.b("password")
            if (!matches) refuse("password", "Incorrect password")
            data(VerifyPasswordCover(success = true))
        }

        server.route("POST", "push-notification-save-token") { call -> call.user(); ok("Token saved") }

        // LINE's own check of the token can't be reached: the LINE user id stands for the verified identity.
        server.route("POST", "auth-line") { call ->
            val p = call.bodyAs(AuthLineParams::class.java)
            val lineId = p.idToken ?: refuse("general", "LINE token is required")
            val account = store.accounts.values.firstOrNull { it.lineId == lineId }
            if (account == null) {
                data(AuthLineCover(lineAccessToken = p.accessToken, userLineId = lineId, expiresIn = p.expiresIn))
            } else {
                val cover = userCover(store, account)
                data(AuthLineCover(accessToken = cover.accessToken, username = account.username, currency = account.currency,
                    userEncryptedId = cover.userEncryptedId, lineAccessToken = p.accessToken, userLineId = lineId, expiresIn = p.expiresIn))
            }
        }

        server.route("POST", "line-register") { call ->
            val p = call.bodyAs(LineRegisterParams::class.java)
            val lineId = p.userLineId ?: refuse("general", "LINE token is required")
            val username = p.username?.takeIf { it.isNotBlank() } ?: refuse("username", "Username is required")
            val password = p.password?.takeIf { it.isNotBlank() } ?: refuse("password", "Password is required")
            if (password.length < 6) refuse("password", "Password must be at least 6 characters")
            if (p.passwordConfirmation != null && p.passwordConfirmation != password) refuse("password", "Password confirmation does not match")
            if (store.accounts.containsKey(username) || store.accounts.values.any { it.lineId == lineId }) refuse("username", "Account already exists")
            val account = store.createAccount(username, password, null, p.email, p.mobile, p.cur ?: "MYR")
            account.lineId = lineId
            data(userCover(store, account), "Registration successful")
        }
    }

    fun userCover(store: Store, account: Account) = UserCover(
        accessToken = store.newSession(account),
        username = account.username,
        currency = account.currency,
        userEncryptedId = encryptedId(account),
        balance = account.mainBalance,
        rankName = "Member",
        verificationReward = 0.0
    )

    fun encryptedId(account: Account): String = Base64.getEncoder().encodeToString(account.username.toByteArray())

    /** Encrypts the way app/ui/AesDecryptor decrypts: AES/ECB/PKCS5Padding, Base64. */
    fun encrypt(key: String, text: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }
}
