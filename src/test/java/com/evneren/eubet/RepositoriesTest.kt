/*
 * Calls the app's repositories and Retrofit services over HTTP against a StubServer started for
 * each test, and checks both the answers and the server's stored accounts. setUp starts the server
 * and starts Koin with the preferences, session manager, network checker and device info that
 * ApiClient resolves, then applies the server's app config. tearDown stops Koin, then the server.
 * Tests that need a session first call signUp, which saves the new user in the Koin
 * SessionManager. Refusals are read through refusal, which expects HTTP 422.
 */
package com.evneren.eubet

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.AccountApi
import app.api.WalletApi
import app.core.DeviceInfo
import app.core.NetworkChecker
import app.core.SessionManager
import app.network.ApiClient
import app.preference.AndroidSecurityPreference
import app.preference.AndroidSharedPreference
import app.preference.SecurityPreference
import app.preference.SharedPreference
import app.remoteconfig.RemoteConfigModel
import app.repository.NetworkAccountRepository
import app.repository.NetworkApiRepository
import app.repository.NetworkAuthRepository
import app.repository.NetworkGameRepository
import app.repository.NetworkHomeRepository
import app.repository.NetworkTransferRepository
import com.evneren.eubet.server.body.AddBankParams
import com.evneren.eubet.server.body.ApplyPromotionParam
import com.evneren.eubet.server.body.ChangePasswordParams
import com.evneren.eubet.server.body.GetRegisterOtpParams
import com.evneren.eubet.server.body.LoginParams
import com.evneren.eubet.server.body.RegisterParams
import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.body.TransferAllWalletParams
import com.evneren.eubet.server.body.TransferParam
import com.evneren.eubet.server.body.WithdrawParams
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubserver.StubServer

/** The repositories against the backend stand-in, through ApiClient and AuthHeaderInterceptor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    /**
     * A new instance for each test. Tests read its store directly to see what the calls changed.
     */
    private lateinit var server: StubServer
    /**
     * The sign-up number. After signUp it is also the account's username, which is why
     * store.accounts is looked up by it.
     */
    private val mobile = "0123456789"

    @Before
    fun setUp() {
        server = StubServer().start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The storage, session and device definitions of AppModules.singletonModule that ApiClient reads.
        // ApiClient is a JVM-wide object that keeps the SessionManager it resolved first, so later
        // tests in this JVM hand that same one to Koin.
        val sessions = ApiClient.sessionManagerProvider
        startKoin {
            androidContext(app)
            modules(module {
                single<SharedPreference> { AndroidSharedPreference(app) }
                single<SecurityPreference> { AndroidSecurityPreference(app) }
                single { if (sessions.isInitialized()) sessions.value else SessionManager(get(), get()) }
                single { NetworkChecker(app) }
                single { DeviceInfo(app) }
            })
        }
        // The app_config remote-config value, as RemoteConfigFetchListener applies it.
        ApiClient.updateSession(Gson().fromJson(server.appConfig, RemoteConfigModel::class.java))
    }

    @After
    fun tearDown() {
        // Koin is stopped here so that the next test's startKoin does not meet a context that is
        // still running; startKoin throws in that case.
        stopKoin()
        server.stop()
    }

    /**
     * blockingFirst waits for the first item and rethrows the stream's error. An HTTP failure
     * therefore surfaces as the HttpException that refusal catches.
     */
    private fun <T : Any> Observable<T>.get(): T = blockingFirst()

    private fun refusal(call: () -> Any): String {
        // A call that succeeds leaves null here, and the cast then fails the test. Any other
        // exception type fails it the same way.
        val error = runCatching { call() }.exceptionOrNull() as HttpException
        assertEquals(422, error.code())
        // The refusal's response body as text; tests search it for the server's message.
        return error.response()!!.errorBody()!!.string()
    }

    /** Signs up by mobile with the code the stand-in sent, and keeps the session as the app does. */
    private fun signUp(): String {
        val auth = NetworkAuthRepository()
        // The send-code answer carries only the prefix. The full code is read from the server's
        // otps map and must be that prefix plus a dash and more, for example AB-123456 for prefix
        // AB.
        val prefix = auth.registerSendOtp(GetRegisterOtpParams(mobile = mobile)).get().data!!.verifyPrefix
        val code = server.store.otps[mobile]!!
        assertTrue(code.startsWith("$prefix-"))
        val user = auth.register(RegisterParams(registerMethod = "by_mobile", mobile = mobile, password = "secret1", verifyOtp = code)).get().data!!
        // Saving the registered user into the Koin SessionManager is what lets later calls in the
        // test carry the session.
        GlobalContext.get().get<SessionManager>().saveUserCover(user)
        return user.username!!
    }

    @Test
    fun authRefusesAWrongPasswordAndAWrongCode() {
        val auth = NetworkAuthRepository()
        auth.registerSendOtp(GetRegisterOtpParams(mobile = mobile)).get()
        // A made-up code is refused before any account exists. signUp below then asks for a new
        // code and registers.
        assertTrue(refusal { auth.register(RegisterParams(registerMethod = "by_mobile", mobile = mobile, password = "secret1", verifyOtp = "XX-000000")).get() }.contains("Invalid OTP"))
        signUp()
        assertTrue(refusal { auth.login(LoginParams(username = mobile, password = "wrong")).get() }.contains("Incorrect username or password"))
        // Login takes the mobile as the username and answers with that same username.
        assertEquals(mobile, auth.login(LoginParams(username = mobile, password = "secret1")).get().data!!.username)
    }

    @Test
    fun accountNeedsTheSessionAndTheCurrentPassword() {
        // Before signUp, the profile call is expected to fail with 401 rather than the 422 that
        // refusal checks for.
        val unauthorized = runCatching { NetworkAccountRepository().getMyProfile("en", "MYR").get() }.exceptionOrNull() as HttpException
        assertEquals(401, unauthorized.code())
        signUp()
        val account = NetworkAccountRepository()
        assertEquals(mobile, account.getMyProfile("en", "MYR").get().data!!.user!!.mobile)
        // A wrong current password is refused. The following call with the right one changes the
        // stored password.
        refusal { account.changePassword(ChangePasswordParams(currentPassword = "nope", newPassword = "secret2", newPasswordConfirmation = "secret2")).get() }
        account.changePassword(ChangePasswordParams(currentPassword = "secret1", newPassword = "secret2", newPasswordConfirmation = "secret2")).get()
        assertEquals("secret2", server.store.accounts[mobile]!!.password)
    }

    @Test
    fun transferMovesTheAmountAndAWithdrawalAboveTheBalanceIsRefused() {
        val user = server.store.accounts[signUp()]!!
        user.mainBalance = 100.0
        // Moves 40 of the 100 main balance to slot_a, so 100 − 40 leaves 60 in main and 40 in
        // slot_a.
        ApiClient.createService(WalletApi::class.java).transferWallet(TransferParam(fromWallet = "main_wallet", toWallet = "slot_a", amount = "40")).get()
        assertEquals(60.0, user.mainBalance, 0.001)
        assertEquals(40.0, user.wallets["slot_a"]!!, 0.001)

        val transfer = NetworkTransferRepository()
        // Restores every game wallet into main, giving back 100 in main and 0 in slot_a.
        transfer.transferAllWallet(TransferAllWalletParams()).get()
        assertEquals(100.0, user.mainBalance, 0.001)
        assertEquals(0.0, user.wallets["slot_a"]!!, 0.001)

        ApiClient.createService(AccountApi::class.java).addBank(AddBankParams(paymentType = "bank", bankName = "ALPHA", bankAccNo = "1234567890")).get()
        val bankId = user.banks.single().id.toString()
        // 150 is above the 100 balance, so the refusal body mentions the amount. The 50 withdrawal
        // then leaves 100 − 50 = 50.
        assertTrue(refusal { transfer.submitWithdraw(WithdrawParams(amount = "150", userBankId = bankId)).get() }.contains("amount"))
        transfer.submitWithdraw(WithdrawParams(amount = "50", userBankId = bankId)).get()
        assertEquals(50.0, user.mainBalance, 0.001)
    }

    @Test
    fun gameFavouritesFollowTheCatalogue() {
        val user = server.store.accounts[signUp()]!!
        val games = NetworkGameRepository()
        // Game 101 is in the catalogue and becomes the only favourite. 999 is not and is refused.
        games.addFavoriteGame(RemoveFavoriteGameParam(productGameId = 101)).get()
        assertEquals(setOf(101), user.favourites)
        refusal { games.addFavoriteGame(RemoveFavoriteGameParam(productGameId = 999)).get() }
        // updateFavourite on a game that is already a favourite removes it, leaving the set empty.
        games.updateFavourite(RemoveFavoriteGameParam(productGameId = 101)).get()
        assertTrue(user.favourites.isEmpty())
    }

    @Test
    fun homeShowsTheSignedInBalance() {
        server.store.accounts[signUp()]!!.mainBalance = 100.0
        // The home answer carries the signed-in user's balance as set in the store, 100.0.
        val home = NetworkHomeRepository().getHome1("en", "MYR", null).get().data!!
        assertEquals(100.0, home.user!!.balance!!, 0.001)
        assertTrue(home.banners!!.isNotEmpty())
    }

    @Test
    fun aPromotionAppliesOnce() {
        signUp()
        val member = NetworkApiRepository()
        // The first promotion offered with an apply button. Applying it a second time must be
        // refused with 422.
        val promotion = member.promotion("en", "MYR", null).get().data!!.promoArr!!.first { it.applyButton == true }
        member.applyPromotion(ApplyPromotionParam(promotionId = promotion.promotionId)).get()
        refusal { member.applyPromotion(ApplyPromotionParam(promotionId = promotion.promotionId)).get() }
    }
}
