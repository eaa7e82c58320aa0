/*
 * Feeds two streams into MessageCenterViewModel, picked by kind: kind 0 ignores its value and sets
 * isRefreshing true, and any other kind casts the value to ActionIntent, throwing for other types.
 * A DEFAULT event emits refreshEvent and then publishes UPDATE_UNREAD_MSG_COUNT, with an empty
 * STRING extra, on the same event publisher.
 */
package app.viewmodel

import android.content.Intent
import app.core.EventType
import app.core.ActionIntent
import io.reactivex.rxjava3.functions.Consumer

class MessageCenterEventConsumer(
    private val kind: Int,
    private val owner: MessageCenterViewModel,
) : Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> owner.isRefreshing.onNext(true)
            else -> {
                val action = o as ActionIntent
                when (action.action) {
                    EventType.DEFAULT -> {
                        owner.refreshEvent.onNext(Unit)
                        owner.eventSubscribeManager.publish(
                            ActionIntent(
                                EventType.UPDATE_UNREAD_MSG_COUNT,
                                Intent().putExtra("STRING", ""),
                            ),
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
