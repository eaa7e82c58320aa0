/*
 * Reacts to a value for MessageCenterFragment in one of two ways, chosen by the kind fixed at
 * construction. The non-zero branch builds a CommonDialogFragment whose positive and negative
 * buttons report to a DeleteConfirmCallback, which holds the fragment and the received id.
 */
package app.dialogs

import androidx.core.os.bundleOf
import app.base.CommonDialogFragment
import app.base.CommonDialogModel
import com.evneren.eubet.R
import zh.b_2

class MessageDeleteConsumer(private val owner: MessageCenterFragment, private val kind: Int) : b_2<Any?> {

    // kind 0 updates the adapter's loading flag; any other kind asks to confirm a delete (-1 means all messages)
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
        val isLoading = value as Boolean
        val adapter = owner.adapterRelay.value
        adapter?.setLoading(isLoading = isLoading)
            }
            else -> {
        // A null value gets the single-message text, like any id other than -1. For example, 5
        // shows confirm_to_delete_message, while -1 shows confirm_to_delete_all_message.
        val deleteBtnClick = value as Int?
        val context = owner.getString(R.string.confirm_to_delete_message).let {
            if (deleteBtnClick == -1)
                owner.getString(R.string.confirm_to_delete_all_message)
            else
                it
        }
        run {
            val commonDialogFragment = CommonDialogFragment()
            with(commonDialogFragment) {
                arguments = bundleOf(
                    "OBJECT" to CommonDialogModel(
                        title = owner.getString(R.string.delete_message),
                        message = context,
                        positiveButton = owner.getString(R.string.confirm),
                        negativeButton = owner.getString(R.string.cancel),
                        listener = DeleteConfirmCallback(owner, deleteBtnClick)
                    )
                )

                // Shown through the fragment's childFragmentManager, so the dialog belongs to the
                // message center fragment; the tag passed is the new dialog's own.
                show(owner.childFragmentManager, this.tag)
            }
        }
            }
        }
    }
}
