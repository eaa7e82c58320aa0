/*
 * Hosts a single GameDetail. onCreate pulls it out of the arguments into gameSubject, and
 * onCreateView inflates the layout. onViewCreated feeds that subject, two of the view model's own
 * streams and the button clicks into the view model. It then sends the view model's loading flag
 * to the binding and its navigation events to this fragment.
 */
package app.game.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.base.EventDispatcher
import app.base.UiEventConsumer
import app.model.GameDetail
import app.games.GameListViewModel3
import app.games.ResultConsumer
import app.ui.binding.ButtonRelativeBinding
import app.ui.createSubject
import app.ui3.UiCallback
import com.evneren.eubet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LaunchGameFragment : BaseFragment() {
    private val viewModel: GameListViewModel3 by viewModel()
    private lateinit var binding: ButtonRelativeBinding
    private val gameSubject = createSubject<GameDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable is used; older releases use the deprecated one
            // with a safe cast. A missing key or a value of another type yields null. The elvis
            // return then leaves onCreate itself, since let is inline, without emitting into
            // gameSubject.
            @Suppress("DEPRECATION") val gameDetail: GameDetail = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) {
                it.getSerializable("OBJECT", GameDetail::class.java)
            } else {
                it.getSerializable("OBJECT") as? GameDetail
            }) ?: return

            gameSubject.onNext(gameDetail)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the views
        val root = layoutInflater.inflate(R.layout.fragment_launch_game, null, false)
        binding = ButtonRelativeBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        val input = LaunchGameInput(fragment = this, binding = binding)

        // --- Input -> ViewModel ---
        with(viewModel) {
            disposeBag.onNext(input.disposeBag)

            // gameSubject got its value in onCreate, which runs before onViewCreated, so the
            // detail already exists before this subscription is made; nothing else here emits into
            // that subject.
            this.subscribeSafely(gameSubject, UiEventConsumer(
                28,
                viewModel
            ))
            subscribeSafely(titleId, UiCallback(
                29,
                viewModel
            ))

            subscribeSafely(retryTrigger, EventDispatcher(
                    25,
                    viewModel
            ))
            this.subscribeSafely(input.launchGameClicks, ResultConsumer(
                3, viewModel))
        }
        // --- ViewModel -> Output ---

        with(viewModel) {

            // The loading flag drives the binding directly, while navigation events go to this
            // fragment.
            this@LaunchGameFragment.subscribeTo(this.loadingFlag, UiCallback(
                25,
                binding
            ))

            this@LaunchGameFragment.subscribeTo(this.navigationEvent, UiEventConsumer(
                24,
                this@LaunchGameFragment
            ))
        }

        this.backSubject.onNext(Unit)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The game detail goes under "OBJECT", where onCreate reads it back. */
        fun newInstance(detail: GameDetail) = LaunchGameFragment().apply {
            // putSerializable only accepts a Serializable, so GameDetail must implement it for
            // this to compile.
            arguments = Bundle().apply { putSerializable("OBJECT", detail) }
        }
    }
}
