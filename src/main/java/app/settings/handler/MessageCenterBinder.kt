package app.settings.handler

import app.ui.binding.LabeledViewBinding
import ui.clicks
import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity
import com.evneren.eubet.util.DisposeBag
import fi.q_2

class MessageCenterBinder(
    val activity: MessageCenterActivity,
    val binding: LabeledViewBinding
) {
    val disposeBag: DisposeBag
        get() = activity.disposeBag

    /**
     * Delete-all listens to the binding's only text view.
     */
    val deleteAllClicks: q_2<Unit> get() = binding.textView.clicks
}
