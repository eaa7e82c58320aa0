/*
 * Abstract base for form input widgets built from an Inputs description. Subclasses inflate their
 * own layout and pass its root to setupView. That call binds the common label, mandatory-marker,
 * card and error views and applies label text and visibility from inputs. setValidateError then
 * shows or clears an error through those views. Theme, device and session helpers are injected
 * through Koin for subclasses to use.
 */
package app.ui.input

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.evneren.eubet.R
import com.evneren.eubet.server.response.Inputs
import com.google.android.material.card.MaterialCardView
import app.core.DeviceInfo
import app.core.SessionManager
import app.core.ThemeResourceHelper
import app.ui.LabelState
import app.ui.toSpanned
import app.ui.visibilityFor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseInputWidget(
    context: Context,
    val inputs: Inputs,
) : LinearLayout(context), KoinComponent {

    /**
     * These four lateinit fields are assigned only in setupView; reading them before a subclass
     * calls it throws.
     */
    lateinit var labelLayout: LinearLayout
    lateinit var customMaterialTextView: TextView
    lateinit var rootLayout: LinearLayout
    lateinit var isMandatory: TextView
    /**
     * Nullable, so setValidateError works through safe calls even before setupView runs.
     */
    var editTextCardView: MaterialCardView? = null
    var errorMaterialTextView: TextView? = null
    var widgetType: String = ""

    /**
     * Resolved lazily by Koin on first access, so subclasses can already use them inside their own
     * init blocks.
     */
    val resourceManager: ThemeResourceHelper by inject()
    val deviceManager: DeviceInfo by inject()
    val sessionManager: SessionManager by inject()

    /**
     * When labelVisibility is true, the message is shown and both its text and the card stroke
     * take labelColor. Otherwise the message is hidden and the stroke returns to color_hint_text.
     */
    open fun setValidateError(validateLabel: LabelState) {
        if (validateLabel.labelVisibility) {
            errorMaterialTextView?.isVisible = true
            errorMaterialTextView?.text = validateLabel.labelMessage
            errorMaterialTextView?.setTextColor(
                ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
            )

            editTextCardView?.strokeColor =
                ContextCompat.getColor(context, validateLabel.labelColor ?: 0)
        } else {
            errorMaterialTextView?.isVisible = false
            editTextCardView?.strokeColor =
                ContextCompat.getColor(context, R.color.color_hint_text)
        }
    }

    /**
     * The layout passed in is expected to hold all six ids used below.
     */
    fun setupView(view: View) {
        rootLayout = view.findViewById(R.id.rootLayout)
        labelLayout = view.findViewById(R.id.labelLayout)
        customMaterialTextView = view.findViewById(R.id.customMaterialTextView)
        editTextCardView = view.findViewById(R.id.editTextCardView)
        isMandatory = view.findViewById(R.id.isMandatory)
        errorMaterialTextView = view.findViewById(R.id.errorMaterialTextView)

        // The label row is hidden when the label is null or empty, and the mandatory marker
        // follows isRequired.
        labelLayout.visibility = visibilityFor(!inputs.label.isNullOrEmpty(), false)
        customMaterialTextView.text = inputs.label?.toSpanned()
        isMandatory.visibility = visibilityFor(inputs.isRequired, false)
    }
}
