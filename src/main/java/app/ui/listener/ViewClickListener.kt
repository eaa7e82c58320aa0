package app.ui.listener

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.evneren.eubet.common.view.CustomCaptchaView
import com.google.android.material.textfield.v_2
import com.linecorp.linesdk.widget.LoginButton

class ViewClickListener(
    val type: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * The type decides how target is cast, so a mismatched target throws ClassCastException on
     * click.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val cardView = target as CustomCaptchaView
                cardView.generateCaptcha()
                cardView.currentCaptcha.m()
            }
            1 -> {
                val delegate = target as com.google.android.material.textfield.e_2
                val editText = delegate.i
                if (editText != null) {
                    // When the text is null, nothing is cleared.
                    editText.text?.clear()
                    delegate.q()
                }
            }
            2 -> {
                val delegate = target as v_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor is saved first because swapping the transformation method can
                    // move it.
                    val newPosition = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, which setSelection rejects.
                    if (newPosition >= 0) {
                        editText.setSelection(newPosition)
                    }
                    delegate.q()
                }
            }
            else -> LoginButton.c(target as LoginButton, view)
        }
    }
}
