/*
 * A (View) -> Unit function object, usable as a click listener, that acts on the
 * RandomBonusDialogFragment it is given through that fragment's profileManager and then closes it.
 */
package app.home

import android.view.View
import app.core.ActionIntent
import app.core.EventPublisher
import app.core.EventType

/**
 * Publishes the arrangement-list update event, then calls dismissAllowingStateLoss.
 */
class ArrangementPopupClickHandler(private val fragment: RandomBonusDialogFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.profileManager.publish(ActionIntent(EventType.UPDATE_POP_OUT_ARRANGEMENT_LIST))
        fragment.dismissAllowingStateLoss()
    }
}
