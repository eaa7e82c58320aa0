/*
 * Routes two streams into MainViewModel, picked by kind: kind 0 copies a Boolean into isChecked,
 * and any other kind reads ActionIntent events and resets the update prompt on unread-count
 * updates.
 */
package app.viewmodel

import com.evneren.eubet.R
import app.core.ActionIntent
import app.core.EventType

class AppUpdateEventConsumer(
    private val kind: Int,
    private val owner: MainViewModel,
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                owner.isChecked.onNext(o as Boolean)
            }

            else -> {
                val action = o as ActionIntent
                when (action.action) {
                    EventType.UPDATE_UNREAD_MSG_COUNT -> {
                        // Returns only when isInstalling is explicitly false; an unset (null)
                        // value still proceeds.
                        if (owner.isInstalling.value == false) return
                        owner.isEnabled.onNext(false)
                        owner.progress.onNext(0f)
                        owner.unreadCount.onNext(
                            if ((owner.logs.value?.size ?: 0) > 1) {
                                R.string.new_updates_available
                            } else {
                                R.string.new_update_available
                            },
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
