/*
 * Shows a message in a dialog: onCreate takes a title and HTML body from the fragment arguments,
 * and onViewCreated renders the body in a WebView and connects the close button and view-model
 * streams. onCreate must run first, because the WebView reads the body that onCreate stored in
 * content. onCreateView assigns binding, which every later step uses.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.bonus.gift.ValueListener
import app.data.CompletionToken
import app.games.ResultConsumer
import app.games.SwitchCallback
import app.support.SelectionConsumer
import app.ui.binding.WebPageBinding
import app.ui.createSubject
import app.viewmodel.SearchViewModel
import com.evneren.eubet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageDetailsDialogFragment : BaseDialogFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: WebPageBinding
    /**
     * Koin resolves it lazily on first access, scoped to this fragment.
     */
    private val viewModel: SearchViewModel by viewModel()
    private val title = createSubject<String>()
    private val content = createSubject<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments)?.let { bundle ->
            bundle.getString("STRING")?.let {
                title.f(it)
            }
            bundle.getString("STRING2")?.let {
                content.f(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialogWindow()
        // Inflated with no parent and not attached; the returned root becomes the fragment's view.
        val root: View = layoutInflater.inflate(R.layout.dialog_fragment_message_details, null, false)
        binding = WebPageBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.apply {
            settings.loadsImagesAutomatically = true
            settings.domStorageEnabled = true
            settings.databaseEnabled = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            // With wide viewport off and overview mode on, the page is laid out at the WebView's
            // own width, and zooming stays blocked.
            settings.useWideViewPort = false
            settings.setSupportZoom(false)
            settings.loadWithOverviewMode = true

            // Keeps every image within the view width; for example, a 1200px-wide image in a 360px
            // view is drawn 360px wide, with its height scaled to match.
            val styleHtml = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
            // If the read gives null, an empty body is used, so only the style block is loaded.
            val html = styleHtml + (content.m() ?: "")
            binding.webView.loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "UTF-8",
                null
            )
            webChromeClient = ShowAction(binding)
        }

        bindViewModel(viewModel)

        viewModel.apply {
            val inputs = CloseButtonBinder(this@MessageDetailsDialogFragment, binding)

            disposeBagSubject.f(inputs.disposeBag())

            subscribeSafely(reloadSignal, CompletionToken(1))

            subscribeSafely(inputs.closeClicks(), SwitchCallback(29, this))

            subscribeSafely(title, ValueListener(23, this))

            subscribeSafely(content, ResultConsumer(25, this))

            bindToLifecycle(currentLanguage, ValueListener(12, binding))

            bindToLifecycle(selectedCurrency, SelectionConsumer(1))

            bindToLifecycle(refreshEvent, SwitchCallback(19, this@MessageDetailsDialogFragment))

            reloadSignal.f(Unit)
        }
    }
}
