/*
 * Runs a favourite-games dialog whose wiring all happens in onViewCreated, in a set order. A fresh
 * adapter is stored and attached, and the view model is bound and given the input's dispose bag.
 * Every input stream is then subscribed into the view model and its outputs are observed. Only
 * after that is a Unit pushed into reloadSignal, so every subscription already exists when that
 * first signal goes out. Each handler gets an integer constant plus the view model, this fragment
 * or the binding.
 */
package app.game.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.FavoriteGameAdapter
import app.base.ActionHandler
import app.base.BaseDialogFragment
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.dispatch.CallbackDispatcher
import app.games.CurrencySwitchConsumer
import app.games.FavouriteCountConsumer
import app.games.FavouriteGameViewModel
import app.games.ReloadConsumer
import app.games.ResultConsumer
import app.ui.binding.ImageRecyclerBinding
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui.observer.LiveDataObserver
import app.ui3.UiCallback
import com.evneren.eubet.R
import com.evneren.eubet.server.response.FavoriteGame
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog listing favourite games. List-row events, the close button and the delete-all button feed
 * FavouriteGameViewModel, and its outputs drive this fragment and its binding.
 */
class FavoriteGameFragment : BaseDialogFragment() {
    private lateinit var binding: ImageRecyclerBinding
    private val viewModel: FavouriteGameViewModel by viewModel()
    val adapterSubject = createSubject<FavoriteGameAdapter>()
    /**
     * These public publish subjects carry row select, edit and remove and delete-all. Any code
     * holding this fragment can emit into them, such as the FavoriteGameListener built with it.
     * onViewCreated subscribes each one into the view model.
     */
    val favoriteSelectSubject = createPublishSubject<FavoriteGame>()
    val favoriteEditSubject = createPublishSubject<FavoriteGame>()
    val favoriteRemoveSubject = createPublishSubject<FavoriteGame>()
    val deleteAllSubject = createPublishSubject<Unit>()

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialogWindow()

        // Bind the views
        val root = layoutInflater.inflate(
            R.layout.dialog_fragment_favorite_game, null, false
        )
        // The layout is inflated with a null parent, which the InflateParams suppression covers;
        // the binding wraps that root, and its root is the view returned.
        binding = ImageRecyclerBinding.bind(root)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Pushing the new adapter must come before the next line reads adapterSubject.value;
        // otherwise the list would get whatever the subject held before.
        adapterSubject.onNext(FavoriteGameAdapter(FavoriteGameListener(this)))
        binding.list.adapter = adapterSubject.value
        bindViewModel(viewModel)

        val input = CloseDeleteAllInputs(fragment = this, binding = binding)

        // --- Input -> ViewModel ---
        with(viewModel) {
            // Passes the input's dispose bag to the view model before any subscription below is
            // made.
            disposeBag.onNext(input.disposeBag)

            // The view model's own reloadSignal, retrySignal and noInternetRetrySignal are fed
            // back into it. Each of these three consumer classes is used again below with 1 in
            // place of 0, so the integer is what tells the two uses apart.
            subscribeSafely(
                    reloadSignal,
                    CurrencySwitchConsumer(
                        viewModel,
                        0
                    )
                )

                subscribeSafely(
                    retrySignal,
                    ReloadConsumer(
                        viewModel,
                        0
                    )
                )

                subscribeSafely(
                    noInternetRetrySignal,
                    FavouriteCountConsumer(
                        viewModel,
                        0
                    )
                )
             // These three handlers take the integer first and the view model second, the reverse
             // of the argument order used above.
             subscribeSafely(
                         favoriteSelectSubject,
                         ResultConsumer(
                             0,
                             viewModel
                         )
                )
             subscribeSafely(
                         favoriteEditSubject,
                         CallbackDispatcher(
                             25,
                             viewModel
                         )
                )
             subscribeSafely(
                         favoriteRemoveSubject,
                         ActionHandler(
                             16,
                             viewModel
                         )
                )

             subscribeSafely(
                deleteAllSubject,
                CurrencySwitchConsumer(
                    viewModel,
                    1
                )
            )
                input.closeClicks.let {
                    subscribeSafely(
                        it,
                        ReloadConsumer(viewModel, 1
                        )
                    )
                }

                input.deleteAllClicks.let {
                    subscribeSafely(
                        it,
                        FavouriteCountConsumer(
                            viewModel,
                            1
                        )
                    )
                }

        }

        // --- ViewModel -> Output ---
        with(viewModel) {

                // On the output side the same kinds of handlers receive this fragment instead of
                // the view model, and hasFavourites goes straight to the binding.
                observe(favouriteGames, ActionHandler(13, this@FavoriteGameFragment))

                observe(hasFavourites, UiEventConsumer(23, binding))

                observe(favouriteToggleEvent, UiCallback(24, this@FavoriteGameFragment))

                observe(refreshEvent, EventDispatcher(22, this@FavoriteGameFragment))

                observe(loadedEvent, LiveDataObserver(28, this@FavoriteGameFragment))

                observe(gameLaunchEvent, CallbackDispatcher(21, this@FavoriteGameFragment))

        }

        // --- Actions ---
        this.reloadSignal.onNext(Unit)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
