/*
 * Consumer bound to a GameListViewModel2 that handles two kinds of event by eventType. Type 0
 * reads a sort option from an intent's "OBJECT" extra, copies it onto the selected filter and
 * reapplies the filter. Other types open a game: when loading is false they only request a
 * refresh. Otherwise they set DISPLAY_LOADING and ask the repository for a login session for the
 * product and game code. LoginGameHandler and ErrorForwarder receive the outcome.
 */
package app.games

import android.os.Build
import app.base.LoadingState
import app.core.ActionIntent
import app.core.EventType
import app.model.FavouriteGameState
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.eubet.server.response.Game

class GameEventObserver(
    val host: GameListViewModel2,
    val eventType: Int,
) : Consumer<Any?> {
    /**
     * Type 0 expects an ActionIntent, and only ALL_GAME_SORTING acts. Other types take a possibly null
     * Game to fetch.
     */
    override fun accept(it: Any?) {
        when (eventType) {
            0 -> {
                val item = it as ActionIntent
                when (item.action) {
                    EventType.ALL_GAME_SORTING -> {
                        item.intent?.apply {
                            // API 33 and later use the typed overload. Older versions cast with
                            // as?, so a missing or mistyped extra yields null and sortOption keeps
                            // its old value.
                            val sortOption = if (Build.VERSION.SDK_INT >= 33) getSerializableExtra(
                                "OBJECT",
                                FavouriteGameState::class.java
                            ) else getSerializableExtra("OBJECT") as? FavouriteGameState
                            sortOption?.let { option -> host.sortOption.accept(option) }
                        }
                        // Runs even when the intent or extra is absent, so the current sortOption
                        // is still copied and the filter reapplied.
                        host.selectedModel.value?.sortOption = host.sortOption.value
                        host.applyFilter()
                    }
                    else -> Unit
                }
            }

            else -> {
                val item = it as Game?
                if (host.loading.value == false) {
                    host.refreshEvent.accept(Unit)
                } else {
                    val language = host.sessionManager.currency?.selectedLanguage
                    val currency = host.sessionManager.currency?.currency

                    host.state.accept(LoadingState.DISPLAY_LOADING)
                    // A null item still makes the request, with a null gameCode.
                    host.subscribeResult(
                        host.repo.getLoginGame(
                            language = language,
                            currency = currency,
                            productName = host.productName.value,
                            gameCode = item?.gameCode
                        ),
                        LoginGameHandler(host),
                        ErrorForwarder(host)
                    )
                }
            }
        }
    }
}
