/*
 * Shows a notification payload as a bottom-sheet popup with a title, formatted text, an image and
 * an embedded video. newInstance puts the payload into the arguments bundle as a Serializable.
 * onCreate reads it back and pushes it into additionalDataRelay. onViewCreated then fills the
 * layout from the relay's current value. Because onCreate runs before onViewCreated, the relay
 * already holds the payload when the views are bound; if the argument is missing or has another
 * type, the relay stays empty and every field reads null. The close button lowers a pending
 * counter, dismisses the sheet and then runs onDismissCallback.
 */
package app.dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import app.base.BaseSheetFragment
import app.core.NetworkChecker
import app.ui.createSubject
import app.ui.setClickListener
import app.ui.toSpanned
import app.ui.visibilityFor
import app.ui.binding.DetailWebBinding
import com.evneren.eubet.server.response.JsonOneSignalAdditionalData
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject

class PushNotificationPopupFragment : BaseSheetFragment() {

    private val featureChecker: NetworkChecker by inject()

    /**
     * Holds the payload read from the arguments; onViewCreated reads only its current value, not a
     * stream of updates.
     */
    private val additionalDataRelay = createSubject<JsonOneSignalAdditionalData>()
    private lateinit var binding: DetailWebBinding
    private var videoHtml: String? = null
    /**
     * Set by the caller; in this class it is invoked only from the close button handler, after
     * dismiss().
     */
    var onDismissCallback: (() -> Unit)? = null

    companion object {
        const val DEFAULT_ZERO = 0

        /**
         * The "OBJECT" key must match the key that onCreate reads, or the popup opens with every
         * field empty.
         */
        fun newInstance(data: JsonOneSignalAdditionalData): PushNotificationPopupFragment {
            return PushNotificationPopupFragment().apply {
                arguments = Bundle().apply { putSerializable("OBJECT", data) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        d.setOnShowListener(NonHideableSheetListener())
        return d
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        // A missing bundle skips the whole block, so nothing is pushed into the relay.
        arguments?.let { bundle ->
            val dataObject: Any? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From Android 13 (TIRAMISU) the class-checked overload is used; a missing
                    // entry returns from onCreate itself, not just from the let block.
                    bundle.getSerializable("OBJECT", JsonOneSignalAdditionalData::class.java) ?: return

                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("OBJECT") ?: return
                }
            // The older untyped overload can return any Serializable, so the safe cast drops a
            // value of the wrong type instead of throwing.
            val additionalData =
                (dataObject as? JsonOneSignalAdditionalData) ?: return
            additionalDataRelay.accept(additionalData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // requestFeature has to run before the window's content is set, which is why it sits here
        // before the view is inflated and returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
         binding = DetailWebBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.titleText.text = additionalDataRelay.value?.title

        binding.layoutFirst.visibility = visibilityFor(
            !additionalDataRelay.value?.textContent.isNullOrEmpty(),
            false
        )
        binding.subtitleText.text = additionalDataRelay.value?.textContent?.toSpanned()

        binding.layoutSecond.visibility = visibilityFor(
            !additionalDataRelay.value?.imageContent.isNullOrEmpty(),
            false
        )
        binding.avatarImage.setImageURI(additionalDataRelay.value?.imageContent)

        binding.layoutThird.visibility = visibilityFor(
            !additionalDataRelay.value?.videoContent.isNullOrEmpty(),
            false
        )
        // HTML-escaping the video value keeps a quote or angle bracket in it from closing the src
        // attribute early; for example, a double quote becomes &quot;.
        val videoContent = additionalDataRelay.value?.videoContent?.let { TextUtils.htmlEncode(it) }
        videoHtml =  "<iframe width=\"100%\" height=\"100%\" " +
                "src=\"https://www.youtube.com/embed/${videoContent}" +
                "\" frameborder=\"0\" allowfullscreen></iframe>"

        // The WebView is configured and loaded only while connected; offline, it keeps no content
        // and nothing is retried later.
        if (featureChecker.isConnected()) {
            binding.webView.apply {
                this.settings.javaScriptEnabled = true
                this.settings.loadsImagesAutomatically = true
                this.settings.builtInZoomControls = true
                this.settings.displayZoomControls = false
                this.settings.domStorageEnabled = true
                this.settings.databaseEnabled = true
                this.scrollBarStyle = ScrollView.SCROLLBARS_INSIDE_OVERLAY
                this.webViewClient = PopupUrlHandlingWebViewClient()
                this.loadData(videoHtml ?: "", "text/html", "utf-8")
            }
        }

        // The counter goes down before dismissal; a null count stays null because minus is applied
        // through a safe call.
        binding.imageView.setClickListener(null) {
            // The popup counts as read, so lower the unread badge
            notificationStore.pendingCount = notificationStore.pendingCount?.minus(1)
            // dismiss() runs first, so the callback sees the sheet already closing.
            dismiss()
            onDismissCallback?.invoke()
        }
    }

   /**
    * Returning false lets the WebView load http and https URLs itself; other schemes are offered
    * to installed apps.
    */
   inner class PopupUrlHandlingWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            var isIntercepted = false
            // Non-web links are handed to an app that can open them
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // If no activity matches the intent, isIntercepted stays false and the WebView
                    // handles the URL as usual.
                    val resInfos = requireActivity().packageManager.queryIntentActivities(intent, 0)
                    if (resInfos.size > 0) {
                        startActivity(intent)
                        isIntercepted = true
                    }
                } catch (e: ActivityNotFoundException) {
                }
            }

            // True tells the WebView that the URL was handled outside it and must not be loaded.
            return isIntercepted
        }
    }

}
