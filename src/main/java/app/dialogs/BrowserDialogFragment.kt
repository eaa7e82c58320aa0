/*
 * Shows a bottom sheet with a title and a web page passed in through newInstance arguments.
 * onCreate reads the title and URL. onViewCreated adds a missing scheme, loads the page, and wires
 * the share, pull-to-refresh and close actions. loadWebContent configures the WebView and loads
 * only while the network checker reports a connection. ProgressChromeClient mirrors load progress
 * into the progress bar, and ExternalLinkClient hands links without an http or https scheme to
 * other apps. SheetShowListener mode 0 opens the sheet fully expanded and keeps it from being
 * swiped away.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseSheetFragment
import app.core.NetworkChecker
import app.ui.binding.SwipeWebBinding
import app.ui.setClickListener
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class BrowserDialogFragment : BaseSheetFragment() {

    /**
     * Looked up in the Koin scope on first use, which happens in loadWebContent.
     */
    private val connectivityChecker by lazy { getKoinScope().get<NetworkChecker>() }
    private lateinit var binding: SwipeWebBinding
    /**
     * Set by the caller rather than through arguments, so it is not restored if the fragment is
     * recreated. It runs after dismiss when the logo is tapped.
     */
    var onDismissListener: (() -> Unit)? = null
    var title: String? = null
    var url: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Mode 0 sets the peek height to the full screen, expands the sheet and makes it
        // non-hideable.
        dialog.setOnShowListener(SheetShowListener(0))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareSheet()
        arguments?.let {
            title = it.getString("STRING")
            url = it.getString("STRING2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A transparent window background leaves the inflated layout to draw the sheet's visible
        // background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val view =
            layoutInflater.inflate(
                R.layout.bottom_fragment_push_notification_browser,
                null,
                false,
            )
        binding = SwipeWebBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            textView.text = title
            // A null or empty URL only loads about:blank, and the share icon gets no listener in
            // that case.
            if (url.isNullOrEmpty()) {
                requireActivity().runOnUiThread { binding.webView.loadUrl("about:blank") }
            } else {
                // add a scheme when the link has none
                if (url?.startsWith("http://") == false && url?.startsWith("https://") == false) {
                    url = "http://$url"
                }
                loadWebContent()

                // Shares the URL as plain text through a system chooser whose title is also the
                // URL.
                imageView.setClickListener {
                    val intent = Intent()
                    intent.putExtra(Intent.EXTRA_TEXT, url)
                    intent.action = Intent.ACTION_SEND
                    intent.type = "text/plain"
                    startActivity(Intent.createChooser(intent, url))
                }
            }

            // Pull-to-refresh goes through loadWebContent, which also stops the refresh spinner.
            swipeRefresh.setOnRefreshListener {
                loadWebContent()
            }

            logoImage.setClickListener {
                // A null count stays null after the decrement. Otherwise each close lowers it by
                // one.
                val count = notificationStore.pendingCount

                notificationStore.pendingCount = count?.minus(1)

                // The sheet is dismissed before the listener runs.
                dismiss()

                onDismissListener?.invoke()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebContent() {
        binding.apply {
            // Cleared before the connectivity check, so the spinner stops whether or not a load
            // follows.
            if (swipeRefresh.isRefreshing) {
                swipeRefresh.isRefreshing = false
            }
            // When offline, nothing loads and the previous page stays. The settings are reapplied
            // on every load.
            if (connectivityChecker.isConnected()) {
                webView.settings.apply {
                    javaScriptEnabled = true
                    loadsImagesAutomatically = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    domStorageEnabled = true
                    databaseEnabled = true
                }
                webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                webView.webChromeClient = ProgressChromeClient()
                webView.webViewClient = ExternalLinkClient()
                // A null url is loaded as an empty string.
                webView.loadUrl(url.orEmpty())
            }
        }
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // Visibility depends on whether progress is still below 100. The bar's value is
            // updated on every callback.
            binding.progressBar.visibility = (newProgress < 100).visibilityFor(false)
            binding.progressBar.progress = newProgress
        }
    }

    inner class ExternalLinkClient : WebViewClient() {
        /**
         * Returning false lets the WebView load http and https links itself. Other schemes, such
         * as "mailto:x", open in another app if one resolves the intent, and then return true so
         * the WebView skips them. If no app matches, false is returned.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var overrideHandled = false

            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val activities: List<ResolveInfo> =
                        requireActivity().packageManager.queryIntentActivities(intent, 0)
                    if (activities.size > 0) {
                        startActivity(intent)
                        overrideHandled = true
                    }
                } catch (e: ActivityNotFoundException) {
                }
            }

            return overrideHandled
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Title and URL travel in the arguments Bundle, so they survive recreation and onCreate
         * reads them back under the same keys.
         */
        fun newInstance(title: String?, url: String?): BrowserDialogFragment {
            return BrowserDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("STRING", title)
                    putString("STRING2", url)
                }
            }
        }
    }
}
