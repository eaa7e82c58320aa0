package app.viewmodel

import zh.b_2

class MessageCenterConsumer(
    private val owner: MessageCenterViewModel,
    private val kind: Int // 0 = reload from the first page, 1 = load the next page
) : b_2<Any?> {
    override fun a(any: Any?) {
        when (kind) {
            0 -> {
                owner.isRefreshing.f(true)
                owner.loadMessages()
            }
            else -> {
                owner.loadMessages()
            }
        }
    }
}
