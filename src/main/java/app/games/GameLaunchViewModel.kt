package app.games

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseViewModel
import app.core.ActionIntent
import app.core.EventPublisher
import app.core.EventType
import app.core.SessionManager
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable
import org.koin.core.component.inject
import app.model.FavouriteGameState
import app.game.dialog.AllGameFragment
import app.game.dialog.AuthenticateGameFragment
import app.game.dialog.LaunchGameFragment
import app.game.dialog.SingleGameFragment
import app.model.GameDetail
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import com.evneren.eubet.server.response.GameProvider
import com.evneren.eubet.server.response.GameType

/**
 * ViewModel for launching games, managing game type/provider selection
 * and determining which game fragment to show.
 */
class GameLaunchViewModel(
    application: Application,
    val eventSubscribeManager: EventPublisher,
) :
    BaseViewModel(application) {
    val selectedModel = createSubject<GameDetail>()
    val selectedType = createSubject<GameType>()
    val selectedProvider = createSubject<GameProvider>()
    val sortOption = createBehaviorSubject(FavouriteGameState.ALL)

    val typeName = createSubject<String>()
    val iconUrl = createSubject<String>()

    val pendingModel = createSubject<GameDetail>()

    val fragmentData = createSubject<Fragment>()

    val launchEvent = createPublishSubject<GameDetail>()

    val sessionManager: SessionManager by inject()

    /** The screen's streams. */
    interface Input {
        fun getDisposeBag(): DisposeBag
        fun getFilterClick(): Observable<Unit>
    }

    /** The game the screen was opened with. */
    fun onCallGameLaunch(detail: GameDetail) = selectedModel.accept(detail)

    /**
     * Takes type and provider from the selected model (a missing one keeps the earlier value;
     * title and icon change only when present) and rebuilds the game fragment.
     */
    fun onFetchData() {
        selectedModel.m()?.let { detail ->
            detail.gameType?.let { type ->
                selectedType.f(type)
                type.typeName?.let { typeName.f(it) }
            }
            detail.provider?.let { provider ->
                selectedProvider.f(provider)
                provider.icon?.let { iconUrl.f(it) }
            }
        }
        openGameFragment()
    }

    /** Opens the filter with the current type, provider and sort. */
    fun onFilterClick() = launchEvent.accept(GameDetail(selectedType.m(), selectedProvider.m(), sortOption.m()))

    /**
     * Applies the given model. When type and provider are unchanged, only the
     * sort option is updated and broadcast; otherwise the selection is stored
     * and the game fragment is rebuilt.
     */
    fun onModelChanged(detail: GameDetail) {
        // The unchanged check covers both type and provider. Changing either one rebuilds the
        // fragment further down.
        val sameType = selectedType.m() == detail.type
        val sameProvider = selectedProvider.m() == detail.provider

        if (sameType && sameProvider) {
            val sort = detail.sortOption
            if (sort != null) {
                sortOption.f(sort)
                eventSubscribeManager.publish(
                    ActionIntent(
                        EventType.ALL_GAME_SORTING,
                        Intent().putExtra("OBJECT", detail.sortOption)
                    )
                )
            }
            // Returning here keeps the current fragment. That fragment learns the new sort only
            // through the ALL_GAME_SORTING event published above.
            return
        }

        // A null type or provider leaves the earlier one in place, so a partial detail is combined
        // with the previous selection.
        detail.type?.let {
            selectedType.f(it)
            it.typeName?.let { name -> typeName.f(name) }
        }
        detail.provider?.let {
            selectedProvider.f(it)
            it.icon?.let { icon -> iconUrl.f(icon) }
        }
        detail.sortOption?.let {
            sortOption.f(it)
        }
        // This must run after the stores above, because the fragment is built from the stored type
        // and provider.
        openGameFragment()
    }

    /**
     * Determine and create the appropriate game launch fragment based on
     * provider configuration, then emit it via [fragmentData].
     *
     * Uses the already-set values from [selectedType] and [selectedProvider].
     */
    fun openGameFragment() {
        val model = GameDetail(selectedType.m(), selectedProvider.m())

        // Branch order matters: directLogin wins over requiredAuth, and the wallet check applies
        // only when neither is true.
        val fragment = when {
            selectedProvider.m()?.directLogin == true -> {
                LaunchGameFragment.newInstance(model)
            }

            selectedProvider.m()?.requiredAuth == true -> {
                AuthenticateGameFragment.newInstance(model)
            }

            else -> {
                // The match is exact and case-sensitive. A null wallet compares unequal, so it
                // falls through to AllGameFragment.
                val isAbsWallet =
                    selectedProvider.m()?.wallet.equals(
                        "abs_wallet".lowercase(),
                        ignoreCase = false
                    )
                if (isAbsWallet) {
                    SingleGameFragment.newInstance(model)
                } else {
                    // Unlike the other branches, the model goes in under the "OBJECT" key, so
                    // GameDetail must be Serializable.
                    AllGameFragment().apply {
                        arguments = Bundle().apply { putSerializable("OBJECT", model) }
                    }
                }
            }
        }
        fragmentData.f(fragment)
    }
}
