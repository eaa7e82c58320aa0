/*
 * Helpers for form validation and dialogs. validateResult turns a success flag into a
 * ValidateResult, and toLabelState maps that result to the color, message and visibility a label
 * shows. allValid checks a list of relays for any ERROR, and updateValidation publishes a result
 * into a relay. setWidthPercent sizes a dialog window.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.evneren.eubet.R

import app.rx.BehaviorRelay

import model.RegisterViewModel

fun androidx.fragment.app.DialogFragment.setWidthPercent(percentage: Int) {
    val displayMetrics = Resources.getSystem().displayMetrics
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels
    val rect = Rect(0, 0, screenWidth, screenHeight)
    // The width is a share of the whole physical screen, so 80 on a 1080-px-wide display gives 864
    // px; the height wraps its content.
    val width = (percentage / 100f) * rect.width()
    // This does nothing while the dialog or its window is null.
    dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * It yields only SUCCESS or ERROR, never NONE.
 */
fun validateResult(isSuccess: Boolean, errorMessage: String? = null, errorMessageId: Int? = null) : ValidateResult {
    return ValidateResult(
        status = if(isSuccess) RegisterViewModel.SUCCESS else RegisterViewModel.ERROR,
        errorMessage = errorMessage,
        errorMessageId = errorMessageId
    )
}

/**
 * Only ERROR gives the error color, a message and true visibility; every other status gives null,
 * null and false.
 */
fun Context.toLabelState(validateModel: ValidateResult): LabelState {
    val messageInString: String?

    return LabelState(
        when (validateModel.status) {
            RegisterViewModel.ERROR -> {
                R.color.color_error_text
            }
            else -> null
        },
        when (validateModel.status) {
            RegisterViewModel.ERROR -> {
                // Literal text wins over the resource id; an empty text falls back to the id, and
                // with neither the message is null.
                messageInString = if (validateModel.errorMessage.isNullOrEmpty()) {
                    if(validateModel.errorMessageId == null){
                        null
                    } else {
                        getString(validateModel.errorMessageId)
                    }
                } else {
                    validateModel.errorMessage
                }

                messageInString
            }
            else -> null
        },
        when (validateModel.status) {
            RegisterViewModel.ERROR -> {
                true
            }

            else -> false
        }
    )
}

@JvmName("labelStateOf")
fun toLabelState(context: Context, validateModel: ValidateResult): LabelState {
    return context.toLabelState(validateModel)
}

@JvmName("allValidList")
fun List<BehaviorRelay<out ValidateResult?>?>.allValid(): Boolean {
    return allValid(this)
}

/**
 * A null relay, or one whose m() gives null, counts as valid; only status ERROR fails, so an empty
 * list gives true.
 */
fun allValid(arrayListOf: List<BehaviorRelay<out ValidateResult?>?>): Boolean {
    return arrayListOf.all { item ->
        item?.m()?.status != RegisterViewModel.ERROR
    }
}

/** Publishes the field's validation: valid, or in error with the given message. */
fun BehaviorRelay<in ValidateResult>.updateValidation(@StringRes errorMessageId: Int, isValid: Boolean) {
    // When isValid is true, this publishes SUCCESS that still carries the id, which toLabelState
    // ignores.
    accept(validateResult(isValid, errorMessageId = errorMessageId))
}
