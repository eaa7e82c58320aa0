/*
 * Shows one promotion's HTML in a WebView inside a dialog. The promo comes in serialized under the
 * "OBJECT" argument and is pushed into promoSubject in onCreate, which runs before the view
 * exists. onViewCreated then sets up the WebView, binds the view model and maps its outputs to
 * loading visibility, page loads, reloads and dismissal. It ends by firing reloadSignal once to
 * start the first load.
 */
package app.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.base.BaseDialogFragment
import app.ui.binding.WebViewItemBinding
import app.ui.createSubject
import app.viewmodel.PromoViewModel
import com.evneren.eubet.R
import com.evneren.eubet.server.response.PromoArr
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class PromotionDialogFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: PromoViewModel by viewModel()
    private lateinit var binding: WebViewItemBinding

    val promoSubject = createSubject<PromoArr>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       configureDialogWindow()

        // Inflated with no parent, so the root's layout attributes that need a parent are not
        // applied.
        val view = layoutInflater.inflate(R.layout.dialog_fragment_promotion_content, null, false)
        binding = WebViewItemBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns on DOM storage and the database API for page scripts and turns off all zoom
        // controls.
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webChromeClient = PromotionWebChromeClient(binding)

        bindViewModel(viewModel)

        viewModel.setupInput(PrivacyModeInputs(this, binding))

        observe(viewModel.output.loading) {
            binding.layout.isVisible = it
        }

        observe(viewModel.output.promoContent) {
            // The emitted string is loaded as UTF-8 HTML with no base URL and no history URL.
            binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }

        observe(viewModel.output.refreshTrigger) {
            binding.webView.reload()
        }

        observe(viewModel.output.selectedPromo) {
            dismiss()
        }

        // A retry from the view model goes back through the same reloadSignal as the first load.
        observe(viewModel.output.retryTrigger) {
            reloadSignal.accept(Unit)
        }

        reloadSignal.accept(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments ?: return
        // API 33 added the class-typed getSerializable. Older versions use the deprecated overload
        // with a safe cast, so a missing or mismatched value gives null and nothing is emitted.
        if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("OBJECT", PromoArr::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("OBJECT") as? PromoArr
        }?.let { promo ->
            promoSubject.accept(promo)
        }
    }


}
