/*
 * Flips a password field between masked and shown on each click, swapping the toggle icon to
 * match.
 */
package app.ui.listener

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.binding.DetailCardBinding
import com.evneren.eubet.R

class PasswordVisibilityToggle(
    val binding: DetailCardBinding,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val editText = binding.customEditTextView
        // Compares against the shared PasswordTransformationMethod instance, so any other method,
        // including none, counts as shown and the next click masks it.
        val isHidden = editText.transformationMethod ==
            PasswordTransformationMethod.getInstance()

        binding.passwordToggle.setImageResource(
            if (isHidden) R.drawable.ic_password_visibility
            else R.drawable.ic_password_visibility_off
        )

        editText.transformationMethod =
            if (isHidden) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()

        // Puts the cursor after the last character, and is skipped when text is null.
        editText.text?.let { editText.setSelection(it.length) }
    }
}
