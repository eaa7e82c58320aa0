/*
 * Turns an updated message count into badge text once handleResponse accepts the response.
 */
package app.viewmodel

import com.evneren.eubet.server.response.JsonUpdateMessageCenter

class UpdateCountHandler(
    private val viewModel: MessageCenterViewModel,
    private val type: Int,
) : (JsonUpdateMessageCenter) -> Unit {
    override fun invoke(response: JsonUpdateMessageCenter) {
        if (!viewModel.handleResponse(response, isShowErrorToast = true)) return

        // badgeEvent fires with type even when the response has no count.
        viewModel.badgeEvent.onNext(type)
        val count = response.data?.updatedMsgCount?.toInt() ?: return
        // Counts of 100 or more show 99+ and counts below 1 show empty text, so 5 shows 5 and 150
        // shows 99+.
        viewModel.badgeText.onNext(
            when {
                count >= 100 -> "99+"
                count < 1 -> ""
                else -> count.toString()
            },
        )
    }
}
