/*
 * Handles Rx results for MessageCenterFragment, selected by type. Type 0 receives the message list
 * and stores it in messagesRelay. It then either sets the view model's state to EMPTY or fills the
 * MessageAdapter. Any other type receives a clicked position, marks that message read, refreshes
 * its row and opens a sheet for its push content.
 */
package app.dialogs

import android.os.Bundle
import app.adapter.MessageAdapter
import app.base.LoadingState
import com.evneren.eubet.server.response.JsonOneSignalAdditionalData
import com.evneren.eubet.server.response.MessageData
import io.reactivex.rxjava3.functions.Consumer

class MessageConsumer(
    private val args: MessageCenterFragment,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        val fragment = args
        when (type) {
            0 -> {
                // A null list is stored as an empty one, so null and empty input both end in the
                // EMPTY state and leave the adapter untouched.
                val messages = t as ArrayList<MessageData>?
                fragment.messagesRelay.onNext(messages ?: arrayListOf())
                val existing = fragment.messagesRelay.value
                if (existing.isNullOrEmpty()) {
                    fragment.getViewModel().state.onNext(LoadingState.EMPTY)
                } else {
                    val adapter = fragment.adapterRelay.value as MessageAdapter?
                    adapter?.replaceItems(messages)
                }
            }
            else -> {
                val position = t as Int?
                val adapter = fragment.adapterRelay.value as MessageAdapter?
                val message = position?.let { adapter?.items?.getOrNull(it) }
                message?.setRead(1)
                adapter?.notifyItemChanged(position!!)
                val pushData = position?.let { fragment.messagesRelay.value?.getOrNull(it) }
                // Only pnBrowserOpen == 1 picks the browser sheet; 0, any other value, or a
                // position with no message in messagesRelay falls back to the popup.
                val isBrowser = pushData?.pnBrowserOpen == 1
                // Built in every case but only handed to the popup branch.
                val legacyData = JsonOneSignalAdditionalData(
                    "", isBrowser,
                    pushData?.pnBrowserLink,
                    pushData?.pnTitle,
                    pushData?.pnTextContent,
                    pushData?.pnImageContent,
                    pushData?.pnVideoContent
                )
                val sheet = if (isBrowser) {
                    BrowserDialogFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("STRING", pushData?.pnTitle)
                        bundle.putString("STRING2", pushData?.pnBrowserLink)
                        arguments = bundle
                    }
                } else {
                    PushNotificationPopupFragment().apply {
                        val bundle = Bundle()
                        bundle.putSerializable("OBJECT", legacyData)
                        arguments = bundle
                    }
                }
                // The sheet's class simple name serves as the fragment tag.
                sheet.show(fragment.parentFragmentManager, sheet.javaClass.simpleName)
            }
        }
    }
}
