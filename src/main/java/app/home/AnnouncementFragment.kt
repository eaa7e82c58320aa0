/*
 * Shows one announcement in one of three forms, chosen by its type field. onCreate takes the
 * serialized Announcements from the arguments and passes it to announcementSubject. onCreateView
 * builds a DualWebBinding around the inflated layout. onViewCreated reads the value back through
 * announcementSubject.m() and shows HTML in the first WebView, an image loaded by Glide, or an
 * embedded YouTube player in the second WebView. ExternalLinkClient is attached only to the video
 * WebView and hands non-web links to other apps.
 */
package app.home

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.base.BaseFragment
import app.ui.binding.DualWebBinding
import app.ui.createSubject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Announcements
import androidx.viewbinding.ViewBindings

class AnnouncementFragment : BaseFragment() {

    private val announcementSubject = createSubject<Announcements>()

    /**
     * Assigned in onCreateView; onViewCreated can read it because the fragment lifecycle always
     * runs onCreateView first, and a read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : DualWebBinding
    /**
     * Holds the iframe markup built for a video announcement and stays null for the other types.
     */
    private var videoHtml: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // API 33 and up use the type-checked getSerializable overload, while older releases
            // use the untyped call with a safe cast. In both branches a missing key or a value of
            // another type passes nothing to the subject.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("OBJECT", Announcements::class.java)?.let {
                    announcementSubject.f(it)
                }
            } else {
                (getSerializable("OBJECT") as? Announcements)?.let {
                    announcementSubject.f(it)
                }
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with no parent and the binding is built by hand, so the layout root
        // must be a FrameLayout or the cast below throws ClassCastException.
        val view = layoutInflater.inflate(R.layout.fragment_announcement_content, null, false)

        // Each lookup searches the inflated hierarchy by ID. A missing view fails at once with a
        // NullPointerException naming the resource, so the binding never holds a null view.
        val webViewContent = ViewBindings.findChildViewById(view, R.id.announcementContentWebView) as WebView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcementContentWebView))
        val imageView = ViewBindings.findChildViewById(view, R.id.announcementImageView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcementImageView))
        val webViewVideo = ViewBindings.findChildViewById(view, R.id.announcementVideoWebView) as WebView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.announcementVideoWebView))
        val loadingLayout = ViewBindings.findChildViewById(view, R.id.loadingLayout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loadingLayout))
        binding = DualWebBinding(
            view as FrameLayout,
            webViewContent,
            imageView,
            webViewVideo,
            loadingLayout
        )

        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = announcementSubject.m()

        // This runs before the type check, so the second WebView is emptied for every type. For a
        // video shown while offline, it stays blank.
        binding.secondWebView.loadUrl("about:blank")
        // Process Data
        if (data?.type == "content") {
            // A null value, or a type other than content, image or video, sets no visibility and
            // leaves the views as the layout declares them.
            binding.apply {
                firstWebView.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                secondWebView.visibility = View.GONE

                // Zoom and the wide viewport are off, so the HTML lays out at the WebView's own
                // width instead of a desktop-width page.
                firstWebView.settings.loadsImagesAutomatically = true
                firstWebView.settings.domStorageEnabled = true
                firstWebView.settings.databaseEnabled = true
                firstWebView.settings.builtInZoomControls = false
                firstWebView.settings.displayZoomControls = false
                firstWebView.settings.useWideViewPort = false
                firstWebView.settings.setSupportZoom(false)
                firstWebView.settings.loadWithOverviewMode = true
                // The prepended style caps inline images at the WebView's width and keeps their
                // aspect ratio; for example, a 1200px image in a 360px view is drawn 360px wide.
                // With a null base URL, relative links in the content have no site to resolve
                // against.
                firstWebView.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%}</style>${data.content}", "text/html", "UTF-8", null)

                // Inside apply, this refers to the DualWebBinding, so the chrome client receives
                // the binding rather than the fragment.
                firstWebView.webChromeClient = LogEventListener(this)

            }

        } else if (data?.type == "image") {
            binding.apply {
                firstWebView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                secondWebView.visibility = View.GONE

                // Loads the mobile image URL with no transition animation, scaled to fit inside
                // the ImageView without cropping.
                Glide.with(requireContext()).load(data.image?.mobile)
                    .apply(RequestOptions().dontAnimate().fitCenter()).into(imageView)

            }
        } else if (data?.type == "video") {
            binding.apply {
                firstWebView.visibility = View.GONE
                imageView.visibility = View.GONE
                secondWebView.visibility = View.VISIBLE
            }

            // The video field becomes the embed ID, and the iframe fills the WebView at 100% width
            // and height.
            videoHtml = "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${data?.video}\" frameborder=\"0\" allowfullscreen></iframe>"

            // The WebView is configured and loaded only when connected. Otherwise it stays visible
            // but shows the blank page loaded earlier.
            if (connectivityMonitor.isConnected()) {
                binding.secondWebView.apply {
                    // JavaScript is enabled only on this WebView, for the embedded player; the
                    // content WebView keeps the default, with JavaScript off.
                    settings.javaScriptEnabled = true
                    settings.loadsImagesAutomatically = true
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    settings.domStorageEnabled = true
                    settings.databaseEnabled = true
                    scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                    // Both clients are set before loadData, so they apply from the first load
                    // onward.
                    webChromeClient = ChangeAction(binding)
                    webViewClient = ExternalLinkClient()
                    loadData(videoHtml ?: "", "text/html", "utf-8")
                }
            }
        }
    }

    /* Inner Class */
    private inner class ExternalLinkClient : WebViewClient() {
        /**
         * http and https URLs return false, and the WebView loads them itself. Any other scheme,
         * for example a mailto: link, is offered to other apps with ACTION_VIEW. The method
         * returns true only when a matching app was found and started, so an unhandled scheme
         * falls back to the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var result = false
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    val pm = requireActivity().packageManager

                    // Querying first means a start is tried only when some activity matches. The
                    // catch keeps a failed start from escaping, and the result then stays false.
                    val activities: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
                    if (activities.size > 0) {
                        startActivity(intent)
                        result = true
                    }
                } catch (ignored: ActivityNotFoundException) {
                }
            }
            return result
        }
    }
}
