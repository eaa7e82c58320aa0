/*
 * Shows a promotion detail dialog whose image, text and HTML body come from a view model fed by
 * three argument strings. onCreate passes the URL and two title strings from the arguments into
 * subjects. onViewCreated hands those subjects, the dispose bag and the close clicks to the view
 * model's Input, then observes its outputs to fill the image view through Glide, the text view and
 * the web view. A close event from the view model dismisses the dialog. The close-click stream
 * comes from the binding, so the Input can only be built after onCreateView has set binding.
 */
package deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.ui.binding.WebPageBinding
import app.ui.clicks
import app.ui.createSubject
import app.ui.setWidthPercent
import app.wallet.SimpleStateViewModel
import com.bumptech.glide.Glide
import com.evneren.eubet.R
import com.evneren.eubet.util.DisposeBag
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionDetailDialog : BaseDialogFragment() {

    lateinit var binding: WebPageBinding
    private val viewModel: SimpleStateViewModel by viewModel()

    private val urlSubject = createSubject<String>()
    private val titleSubject = createSubject<String>()
    private val subtitleSubject = createSubject<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // An absent key sends nothing to the matching subject; KEY_TITLE2 feeds the subtitle
            // stream.
            it.getString(KEY_URL)?.let { it1 -> urlSubject.f(it1) }
            it.getString(KEY_TITLE)?.let { it1 -> titleSubject.f(it1) }
            it.getString(KEY_TITLE2)?.let { it1 -> subtitleSubject.f(it1) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialogWindow()
        // configureDialogWindow runs before inflation, and inflating with a null parent drops the
        // root view's layout parameters.
        val fragmentView = layoutInflater.inflate(R.layout.dialog_fragment_transfer_promotion_detail, null, false)
        binding = WebPageBinding.bind(fragmentView)
        return fragmentView
    }


    override fun onResume() {
        super.onResume()
        // The width is reapplied on every resume, not only the first.
        setWidthPercent(90)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(viewModel)

        binding.apply {
            viewModel.setupInput(object : SimpleStateViewModel.Input {
                override fun getDisposeBag(): DisposeBag = this@PromotionDetailDialog.disposeBag
                override fun getUrl() = urlSubject
                override fun getTitle() = titleSubject
                override fun getSubtitle() = subtitleSubject
                override fun getCloseClicks() = content.closeImageView.clicks()
            })
        }

        binding.apply {
            val outputs = viewModel.outputs
            observe(outputs.primaryText) {
                // primaryText is treated as an image source, and the Glide request is tied to this
                // fragment's lifecycle.
                Glide.with(this@PromotionDetailDialog).load(it).into(imageView)
            }
            observe(outputs.secondaryText) { textView.text = it }
            observe(outputs.tertiaryText) {
                // A null base URL makes the WebView use about:blank, so relative links in the HTML
                // do not resolve.
                webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }

        val signals = viewModel.signals
        observe(signals.closeEvent) { dismiss() }

    }

    companion object {
        private const val KEY_TITLE2 = "STRING2"
        private const val KEY_TITLE = "STRING"
        private const val KEY_URL = "URL"
    }


}
