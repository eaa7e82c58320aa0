/*
 * Shows a list of popular games. newInstance stores the list and an optional FavouriteGameState in
 * the arguments, and onCreate moves each one that is present into its subject. onViewCreated
 * installs a new VendorAdapter and binds the view model. It subscribes into the view model the
 * argument subjects, backSubject, the three public Int subjects and the favourite manager's
 * updates, then routes its four outputs back to this fragment. A Unit is pushed into backSubject
 * last, once its subscription exists.
 */
package app.game.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.VendorAdapter
import app.base.ActionHandler
import app.base.BaseFragment
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.dispatch.CallbackDispatcher
import app.games.FavouriteConsumer
import app.games.FavouriteGamesViewModel
import app.games.IndexedConsumer
import app.games.DispatchConsumer
import app.games.SwitchCallback
import app.model.FavouriteGameState
import app.ui.binding.RecyclerListBinding
import app.ui.createPublishSubject
import app.ui.createSubject
import app.ui3.UiCallback
import com.evneren.eubet.R
import com.evneren.eubet.server.response.PopularGame
import org.koin.androidx.viewmodel.ext.android.viewModel

class PopularGameFragment : BaseFragment() {
    private lateinit var binding: RecyclerListBinding
    private val viewModel: FavouriteGamesViewModel by viewModel()
    private val gameTypeSubject = createSubject<FavouriteGameState>()
    private val popularGameListSubject = createSubject<ArrayList<PopularGame>>()
    val adapterSubject = createSubject<VendorAdapter>()
    /**
     * Public publish subjects of Int, so code holding this fragment, such as the
     * PopularGameListener given to the adapter, can emit into them; each is subscribed into the
     * view model in onViewCreated.
     */
    val gameTypeSelectSubject = createPublishSubject<Int>()
    val gameSelectSubject = createPublishSubject<Int>()
    val gameRemoveSubject = createPublishSubject<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each value is pushed only if present and of the expected type. If newInstance was
            // given a null type, null is stored under KEY_TYPE, the let is skipped and
            // gameTypeSubject never gets a value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("UNCHECKED_CAST")
                (it.getSerializable(KEY_GAME, ArrayList::class.java) as ArrayList<PopularGame>?)
                    ?.let(popularGameListSubject::onNext)
                it.getSerializable(KEY_TYPE, FavouriteGameState::class.java)
                    ?.let(gameTypeSubject::onNext)
            } else {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                (it.getSerializable(KEY_GAME) as? ArrayList<PopularGame>)?.let(popularGameListSubject::onNext)
                @Suppress("DEPRECATION")
                (it.getSerializable(KEY_TYPE) as? FavouriteGameState)?.let(gameTypeSubject::onNext)
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_popular_game, null, false)
        binding = RecyclerListBinding.bind(root)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The subject's previous value is ignored. Each call creates a new VendorAdapter with a
        // listener on this fragment, pushes it, and installs what value then returns.
        binding.recyclerView.adapter = adapterSubject.value.let {
            adapterSubject.onNext(VendorAdapter(PopularGameListener(this)))
            adapterSubject.value
        }
        bindViewModel(viewModel)

        val input = PopularGameInput(fragment = this)

        // --- Input -> ViewModel ---
        with(viewModel) {
            disposeBag.onNext(input.disposeBag)

            // FavouriteConsumer is used with tag 0 for the argument type and again with tag 1 for
            // favouriteGameManager.updateSubject below; the integer is what separates the two
            // uses.
            this.subscribeSafely(gameTypeSubject, FavouriteConsumer(viewModel, 0))

            this.subscribeSafely(popularGameListSubject, DispatchConsumer(0, viewModel))

            // backSubject is wired to the view model here, before the Unit pushed into it at the
            // end of this method.
            this.subscribeSafely(backSubject, ActionHandler(21, viewModel))


            this.subscribeSafely(gameTypeSelectSubject, IndexedConsumer(0, viewModel))

            this.subscribeSafely(gameSelectSubject, SwitchCallback(1, viewModel))

            this.subscribeSafely(gameRemoveSubject, EventDispatcher(27, viewModel))

            this.subscribeSafely(favouriteGameManager.updateSubject, FavouriteConsumer(viewModel, 1))
        }

        // --- ViewModel -> Output ---

        with(viewModel) {
            // All four outputs go to this fragment, each through a handler with its own integer
            // tag.
            this@PopularGameFragment.subscribeTo(
                this.popularGames,
                UiCallback(
                    26,
                    this@PopularGameFragment
                )
            )
            this@PopularGameFragment.subscribeTo(this.gameLaunchEvent, CallbackDispatcher(
                22,
                this@PopularGameFragment
            ))
            this@PopularGameFragment.subscribeTo(this.reloadEvent, ActionHandler(
                14,
                this@PopularGameFragment
            ))
            this@PopularGameFragment.subscribeTo(this.favouriteCountEvent, UiEventConsumer(
                25,
                this@PopularGameFragment
            ))
        }

        this.backSubject.onNext(Unit)
    }

    companion object {
        /**
         * Shared by newInstance and onCreate; renaming one without the other leaves both argument
         * subjects empty.
         */
        private const val KEY_GAME = "LIST"
        private const val KEY_TYPE = "TYPE"


        const val DEFAULT_VALUE = 0

        fun newInstance(
            popularGameList: ArrayList<PopularGame>,
            type: FavouriteGameState?
        ): PopularGameFragment {
            return PopularGameFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_GAME, popularGameList)
                    putSerializable(KEY_TYPE, type)
                }
            }
        }
    }
}
