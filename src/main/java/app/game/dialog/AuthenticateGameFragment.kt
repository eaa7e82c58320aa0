/*
 * Shows the launch form for the GameDetail passed through newInstance. onCreate reads that detail
 * back into argumentRelay; onViewCreated gives GameLauncherViewModel an AuthenticateGameInputs
 * built from this fragment and its binding, then renders the account and password errors and
 * handles one-off events such as download links, copied text, messages and app launches.
 */
package app.game.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.BaseFragment
import app.ui.binding.ScrollFormBinding2
import com.evneren.eubet.R
import app.games.GameLauncherViewModel
import app.model.GameDetail
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.createSubject

class AuthenticateGameFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        /** The game detail goes under "OBJECT", where onCreate reads it back. */
        fun newInstance(detail: GameDetail) = AuthenticateGameFragment().apply {
            arguments = Bundle().apply { putSerializable("OBJECT", detail) }
        }
    }

    lateinit var binding: ScrollFormBinding2

    private val viewModel: GameLauncherViewModel by viewModel()

    val argumentRelay = createSubject<GameDetail>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no GameDetail under OBJECT, argumentRelay gets nothing; on older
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
        val rootView = layoutInflater.inflate(R.layout.fragment_authenticate_game, null, false)
        binding = ScrollFormBinding2.bind(rootView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        viewModel.bindInputs(AuthenticateGameInputs(this, binding))

        // Account output shown in the layout
        val output = viewModel.getOutput()
        // Exactly one of the two containers is visible: true shows scrollView and hides layout,
        // and false does the reverse.
        bindObserver(output.accountVisible) {
            binding.scrollView.isVisible = it
            binding.layout.isVisible = !it
        }
        // The account's apiUsername fills thirdInput and its apiPassword fills secondInput.
        bindObserver(output.account) {
            binding.thirdInput.setEditText(it.apiUsername)
            binding.secondInput.setEditText(it.apiPassword)
        }

        // One-off events
        val eventOutput = viewModel.getOutput()
        bindObserver(eventOutput.downloadUrl) { openBrowser(it) }
        bindObserver(eventOutput.copyText) { copyToClipboard("", it) }
        bindObserver(eventOutput.message) { showToast(it) }
        // passwordState drives the validation error on firstInput, the field whose text changes
        // the inputs expose as extraButtonEvents.
        bindObserver(viewModel.passwordState) { binding.firstInput.setValidateError(requireContext(), it) }
        bindObserver(eventOutput.appPackage) { openApp(it) }

        backSubject.accept(Unit)
    }
}
