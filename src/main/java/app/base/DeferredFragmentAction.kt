/*
 * Runnable that shows a message from a fragment when run: action 0 opens a dialog titled with the
 * alert string, showing the text and an OK button, and any other action posts a short toast to the
 * main thread.
 */
package app.base

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.evneren.eubet.R

    class DeferredFragmentAction(
        val fragment: BaseDialogFragment,
    val text: String?,
    val action: Int
) : Runnable {

        override fun run() {
            when (action) {
                // Show the text in an alert dialog
                0 -> {
                    fragment.childFragmentManager.showCommonDialog(
                        CommonDialogModel(
                            fragment.getString(R.string.alert),
                            text,
                            fragment.getString(R.string.ok)
                        ),
                    )
                }
                // Show the text on the main thread
                else -> {
                    // Null or empty text skips the toast, while the dialog branch passes the text
                    // unchecked.
                    if (text != null && !TextUtils.isEmpty(text)) {
                        try {
                            Handler(Looper.getMainLooper()).post {
                                // If the fragment has lost its context by the time the post runs,
                                // the toast is skipped.
                                val context = fragment.context ?: return@post
                                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                            }
                        } catch (ex: Exception) {
                            //no-op
                        }
                    }
                }
            }
        }
    }
