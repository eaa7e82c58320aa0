package app.dialogs

import app.base.LoadingState
import com.evneren.eubet.server.response.MessageData
import zh.b_2

class MessageListConsumer(private val owner: MessageCenterFragment, private val kind: Int) : b_2<Any?> {

    // kind 0 appends a loaded page; any other kind clears the list and shows the empty state
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
        @Suppress("UNCHECKED_CAST")
        val messages = value as ArrayList<MessageData>
        val adapter = owner.adapterRelay.value
        adapter?.setOnNextPage(value = messages)
            }
            else -> {
        val adapter = owner.adapterRelay.value
        // Clearing the backing list directly does not notify the adapter, hence the full refresh
        // on the next line.
        adapter?.items?.clear()
        owner.adapterRelay.value?.notifyDataSetChanged()
        owner.getViewModel().state.accept(LoadingState.EMPTY)
            }
        }
    }
}
