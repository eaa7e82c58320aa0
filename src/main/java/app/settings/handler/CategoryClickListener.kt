package app.settings.handler

import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity

/** Category taps of [MessageCenterActivity]: the tapped index is selected and sent on categoryIndexRelay. */
class CategoryClickListener(val activity: MessageCenterActivity) : CategoryHandler {
    override fun onCategoryClick(position: Int) {
        activity.messageAdapterRelay.m()?.selectedPosition = position
        activity.categoryIndexRelay.f(position)
    }
}
