package app.settings.handler

import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.evneren.eubet.util.DisposeBag

/** Hands the view model the dispose bag of [LiveChatActivity]. */
class LiveChatBinder(val activity: LiveChatActivity) {
    fun disposeBag(): DisposeBag = activity.disposeBag
}
