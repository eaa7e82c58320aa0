package app.ui.input

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.SimpleLinearBinding
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView

/**
 * [AutoBankNoticeWidget] displays a vertical list of informational notice
 * messages associated with the AutoBank deposit flow.
 *
 *
 * - Each item in [Inputs.noticeOptions] is rendered as a [MaterialTextView].
 * - The widget is read-only; no user input is collected.
 *
 * ### Layout structure:
 * ```
 * LinearLayout (vertical)
 *   ├── MaterialTextView (label + mandatory *)
 *   └── container (one MaterialTextView per notice item)
 * ```
 *
 * @param context   Android [Context].
 * @param inputs    Server [Inputs] model; [Inputs.noticeOptions] provides notice strings.
 */
class AutoBankNoticeWidget(context: Context, inputs: Inputs) : BaseInputWidget(context, inputs) {

    /** Auto-generated ViewBinding for the parent layout file. */
    var binding: SimpleLinearBinding

    init {

        // Inflate the main widget layout (label + notices container).
        binding = SimpleLinearBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.autobank_notice_widget, this, false)
                .apply { addView(this) })
        // Apply common label rendering.
        setupView(binding.root)

        // The container is emptied first, so it ends up with exactly one view per notice entry. A
        // notice layout without noticeTextView throws and aborts construction.
        with(binding) {
            // Clear any leftover views before adding fresh ones.
            content.removeAllViews()

            // Render one MaterialTextView per notice entry.
            inputs.noticeOptions?.forEach { data ->
                // Inflate the notice item layout.
                val noticeView = LayoutInflater.from(context).inflate(R.layout.item_autobank_notice, null, false)
                // Resolve the notice TextView from the inflated view.
                val noticeTextView = ViewBindings.findChildViewById(noticeView, R.id.noticeTextView) as MaterialTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + noticeView.resources.getResourceName(R.id.noticeTextView))
                // A null entry or label sets null text, which a TextView shows as empty.
                noticeTextView.text = data?.label

                // Add the notice view to the container.
                content.addView(noticeView)
            }

        }
    }
}
