/*
 * Shows games in a list for the GameDetail passed in its arguments. onCreate pushes that detail
 * into argumentRelay; onViewCreated then installs a GameAdapter, gives GameListViewModel2 a
 * GameSearchInputs that reads the binding and this fragment's relays, and sends the view model's
 * outputs to the adapter, the browser, game launch, toasts and the event dispatcher.
 */
package app.game.dialog

import adapter.GameAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.EventDispatcher
import app.ui.binding.SpinnerListBinding2
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Game
import app.games.GameListViewModel2
import app.model.GameDetail
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.createPublishSubject
import app.ui.createSubject

class AllGameFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: SpinnerListBinding2

    private val viewModel: GameListViewModel2 by viewModel()

    /**
     * argumentRelay and adapterRelay keep a latest value, which adapterRelay is read back through;
     * nothing in this class pushes into the three publish relays below, which reach the view model
     * only through GameSearchInputs.
     */
    val argumentRelay = createSubject<GameDetail>()
    val adapterRelay = createSubject<GameAdapter>()
    val gameTapRelay = createPublishSubject<Game>()
    val gameLaunchRelay = createPublishSubject<Game>()
    val gameInfoRelay = createPublishSubject<Game>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no GameDetail under OBJECT, argumentRelay stays empty; on older
        // releases the as? cast turns a value of another type into null.
        arguments?.let {
            @Suppress("DEPRECATION")
            val argument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("OBJECT", GameDetail::class.java)
            } else it.getSerializable("OBJECT") as? GameDetail
            argument?.let { it1 -> argumentRelay.accept(it1) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(R.layout.fragment_all_game, null, false)
        binding = SpinnerListBinding2.bind(rootView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view gets a fresh adapter that replaces the relay's value, and the next step
        // reads that value back.
        adapterRelay.accept(GameAdapter(AllGameItemListener(this)))
        binding.recyclerView.adapter = adapterRelay.value

        bindViewModel(viewModel)
        viewModel.bindInputs(GameSearchInputs(this, binding))

        // List output
        val output = viewModel.getOutput()
        // List updates go to whichever adapter the relay holds when they arrive.
        bindObserver(output.gameList) { adapterRelay.value?.setData(it) }

        // One-off events
        val eventOutput = viewModel.getOutput()
        bindObserver(eventOutput.gameUrl) { openBrowser(it) }
        bindObserver(eventOutput.authenticateGame) { openGame(it) }
        bindObserver(eventOutput.message) { showToast(it) }
        // A tap on the star of a favourite asks before removing it.
        bindObserver(viewModel.gameSelectEvent, EventDispatcher(20, this))

        backSubject.accept(Unit)
    }
}
