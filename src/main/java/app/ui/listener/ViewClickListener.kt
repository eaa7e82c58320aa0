/*
 * Dispatches a click by type: only type 0 acts, treating target as a CustomCaptchaView and
 * regenerating its captcha, while other types do nothing.
 */
package app.ui.listener

import android.view.View
import com.evneren.eubet.common.view.CustomCaptchaView

class ViewClickListener(
    val type: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val cardView = target as CustomCaptchaView
                cardView.generateCaptcha()
                cardView.currentCaptcha.m()
            }
        }
    }
}
