/*
 * Shows one game detail screen: the detail passed at creation is pushed into gameRelay in
 * onCreate, onCreateView inflates the layout and packs its views into a BannerItemBinding, and
 * onViewCreated wires that binding to ProductListViewModel. The lifecycle order matters because
 * binding is lateinit and is set only in onCreateView, so the output handlers bound in
 * onViewCreated depend on it being filled. Cover updates from the view model write the title text
 * and image, and view-model events are routed to handleEvent.
 */
package app.game.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.base.BaseFragment
import app.model.GameDetail
import app.games.ProductListViewModel
import app.ui.binding.BannerItemBinding
import app.ui.createSubject
import com.evneren.eubet.R
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleGameFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BannerItemBinding

    val viewModel: ProductListViewModel by viewModel()

    /**
     * Receives the GameDetail read from the arguments in onCreate; nothing is pushed when the
     * arguments hold no GameDetail under "OBJECT".
     */
    val gameRelay = createSubject<GameDetail>()

    companion object {
        const val DEFAULT_FLAG = 0

        /** The game detail goes under "OBJECT", where onCreate reads it back. */
        fun newInstance(detail: GameDetail) = SingleGameFragment().apply {
            arguments = Bundle().apply { putSerializable("OBJECT", detail) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            var data: GameDetail? = null
            // From API 33 the typed getSerializable overload is used; older releases use the
            // untyped call with a safe cast, so a value of another type yields null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data = requireArguments().getSerializable(
                    "OBJECT",
                    GameDetail::class.java
                )
            } else {
                data = (requireArguments().getSerializable("OBJECT") as? GameDetail)
            }
            data?.let { gameRelay.accept(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // inflate layout and bind its views
        val view = layoutInflater.inflate(R.layout.fragment_single_game, null, false)

        // error for a view that the layout is required to contain
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the resource, so a layout without, say,
        // gameImageView fails here rather than later when the binding is used.
        val gameDescriptionTextView = view.findViewById<MaterialTextView>(R.id.gameDescriptionTextView)
            ?: throw missingView(R.id.gameDescriptionTextView)
        val gameImageView = view.findViewById<SimpleDraweeView>(R.id.gameImageView)
            ?: throw missingView(R.id.gameImageView)
        val gameLinearLayout = view.findViewById<android.widget.LinearLayout>(R.id.gameLinearLayout)
            ?: throw missingView(R.id.gameLinearLayout)
        val gameNameTextView = view.findViewById<com.google.android.material.textview.MaterialTextView>(R.id.gameNameTextView)
            ?: throw missingView(R.id.gameNameTextView)
        val hotGameImageView = view.findViewById<android.widget.ImageView>(R.id.hotGameImageView)
            ?: throw missingView(R.id.hotGameImageView)
        val liveDealerNestedScrollView = view.findViewById<androidx.core.widget.NestedScrollView>(R.id.liveDealerNestedScrollView)
            ?: throw missingView(R.id.liveDealerNestedScrollView)
        val playGameButton = view.findViewById<com.google.android.material.button.MaterialButton>(R.id.playGameButton)
            ?: throw missingView(R.id.playGameButton)
        // binding approach for single game item
        val container = view as RelativeLayout
        
        // The root was cast to RelativeLayout, so a layout with another root type throws
        // ClassCastException; only five of the seven looked-up views go into the binding.
        binding = BannerItemBinding(
            container,
            gameDescriptionTextView,
            gameImageView,
            gameNameTextView,
            playGameButton
        )
        return container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)
        // bind view model
           viewModel.input(
            PlayGameInput(this, binding)
        )
        // observe view model output
        viewModel.apply {
            productCover.bind {
                binding.titleText.text = it.snippet
                binding.imageView.setImageURI(it.url)
            }
            events.bind { this@SingleGameFragment.handleEvent(it) }
            // Fired only after the output bindings above are in place, so any output it causes
            // reaches handlers that are already bound.
            backSubject.accept(Unit)
        }
    }

}
