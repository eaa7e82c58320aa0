/*
 * Backs the game authentication screen: bindInputs connects the fragment's streams to consumers
 * acting on this model, and getOutput exposes what it renders. loadProductList requests the
 * product list with the session's language and currency and the selected game's type and provider
 * wallet. It then spreads the reply over apiAccount, downloadUrl, gameUrl, gameLaunchInfo and
 * productList while state tracks the load.
 */
package app.games

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.core.SessionManager
import app.dispatch.CallbackDispatcher
import app.game.dialog.AuthenticateGameInputs
import io.reactivex.rxjava3.core.Observable
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject
import app.repository.GameRepository
import com.evneren.eubet.server.response.ApiAccount
import com.evneren.eubet.server.response.GameUrl
import com.evneren.eubet.server.response.ProductListCover
import app.model.ExternalLink
import app.model.GameDetail

class GameLauncherViewModel(
    app: Application,
    val sessionManager: SessionManager,
    val repo: GameRepository,
) : BaseViewModel(app) {

    /**
     * loadProductList reads its gameType.type and gameProvider.wallet as request parameters.
     */
    val selectedGame = createSubject<GameDetail>()

    val productList = createSubject<ProductListCover>()
    val currencyState = createSubject<String>()
    val apiAccount = createSubject<ApiAccount>()

    val gameUrlText = createSubject<String>()
    val gameCodeText = createSubject<String>()
    val providerText = createSubject<String>()
    val sessionTokenText = createSubject<String>()
    val downloadUrl = createSubject<String>()
    val gameUrl = createSubject<GameUrl>()

    val gameLaunchInfo = createSubject<ExternalLink>()
    val passwordState = createSubject<ValidateResult>()

    val selectedLanguageEvent = createPublishSubject<String>()
    val launchInfoEvent = createPublishSubject<ExternalLink>()
    val copyGameUrlText = createPublishSubject<String>()

    /**
     * What AuthenticateGameFragment shows: the account card (only once an account is known), the
     * address to download the provider's app, text to copy, messages and the link to open the app.
     */
    inner class Output {
        // Since every account maps to true, this never emits false.
        val accountVisible: Observable<Boolean> get() = apiAccount.map { true }
        val account get() = apiAccount
        val downloadUrl get() = selectedLanguageEvent
        val copyText: Observable<String> get() = Observable.merge(copyGameUrlText, providerText)
        // The outer-class qualifier is needed: a bare message here would resolve to this property,
        // and its getter would call itself.
        val message get() = this@GameLauncherViewModel.message
        val appPackage get() = launchInfoEvent
    }

    /**
     * Each call returns a new Output, but its getters read this model's subjects, so every
     * instance exposes the same streams.
     */
    fun getOutput() = Output()

    /**
     * Wires the fragment's streams: the screen's GameDetail loads the product list; the first input
     * holds the new password (validated, sent by its button), the second shows the current one;
     * the cards open or download the app and copy the username or password.
     */
    fun bindInputs(inputs: AuthenticateGameInputs) {
        disposeBag.accept(inputs.disposeBag)
        subscribeSafely(inputs.gameDetail, StateConsumer(this, 0))
        subscribeSafely(selectedGame, ChangePasswordConsumer(this, 0))
        subscribeSafely(inputs.extraButtonEvents, MessageConsumer(this, 1))
        subscribeSafely(inputs.extraCardEvents, ForwardingConsumer(this, 1))
        subscribeSafely(inputs.extraButtonThrottle, ChangePasswordConsumer(this, 1))
        subscribeSafely(inputs.androidCardClicks, ForwardingConsumer(this, 0))
        subscribeSafely(inputs.downloadAppClicks, CallbackDispatcher(24, this))
        subscribeSafely(inputs.passwordCopyClicks, ViewModelActionConsumer(this, 1))
        subscribeSafely(inputs.usernameCopyClicks, StateConsumer(this, 1))
    }

    fun loadProductList() {
        // Both are null when sessionManager.currency is null, and are then passed on as null.
        val language = sessionManager.currency?.selectedLanguage
        val currencyCode = sessionManager.currency?.currency
        // Only a response that handleResponse accepts moves state on to SUCCESS or EMPTY; an error
        // goes to handleError instead.
        state.f(LoadingState.LOADING)
        repo.getProductList(
            selectedLanguage = language,
            currency = currencyCode,
            selectedGameType = selectedGame.m()?.gameType?.type,
            selectedGameProvider = selectedGame.m()?.gameProvider?.wallet,
        ).subscribeResult(
            { response ->
                if (handleResponse(response)) {
                    // Null data ends in EMPTY without touching any subject below.
                    response.data?.let {
                        state.f(LoadingState.SUCCESS)
                        // Optional parts are pushed only when present, so a missing account,
                        // download URL or game URL pushes nothing to that subject.
                        it.apiAccount?.let { account -> apiAccount.f(account) }
                        it.info?.downloadUrl?.let { url -> downloadUrl.f(url) }
                        it.gameUrl?.let { url -> gameUrl.f(url) }
                        // gameLaunchInfo gets a new ExternalLink every time, even when both its
                        // url and downloadUrl are null.
                        gameLaunchInfo.f(
                            ExternalLink(
                                url = it.gameUrl?.androidUrl,
                                downloadUrl = it.info?.downloadUrl,
                            ),
                        )
                        productList.f(it)
                    } ?: run { state.f(LoadingState.EMPTY) }
                }
            },
            { handleError(it) },
        )
    }
}
