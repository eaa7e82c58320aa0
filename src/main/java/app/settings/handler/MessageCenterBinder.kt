/*
 * Exposes, for MessageCenterActivity, the activity's dispose bag and the clicks of
 * binding.textView as deleteAllClicks, each read through a getter at the moment it is accessed.
 */
package app.settings.handler

import app.ui.binding.MessageCenterBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

class MessageCenterBinder(
    val activity: MessageCenterActivity,
    val binding: MessageCenterBinding
) {
    val disposeBag: DisposeBag
        get() = activity.disposeBag

    val deleteAllClicks: Observable<Unit> get() = binding.textView.clicks()
}
