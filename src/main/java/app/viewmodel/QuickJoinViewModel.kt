/*
 * Holds the tutorial state: the chosen gift action, the page list, the current position, the page
 * shown, and one-shot previous and submit events. tutorialPages builds the page list for an
 * action. LoadingActionConsumer action 3 reads the position and the list and pushes the matching
 * page into tutorialModelEvent, and action 4 sets giftAction to QUICK_JOIN.
 */
package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.model.GiftAction
import model.TutorialModel
import app.ui.createSubject
import com.evneren.eubet.R
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.rx.BehaviorRelay
import app.rx.EventSubject
import java.util.ArrayList

class QuickJoinViewModel(application: Application) : BaseViewModel(application) {
    val giftActionEvent: BehaviorRelay<GiftAction> = createSubject()
    val tutorialModelListEvent: BehaviorRelay<ArrayList<TutorialModel>> = createSubject()
    /**
     * Starts at 0, so the first page is selected before any move.
     */
    val tutorialPositionEvent: BehaviorRelay<Int> = createBehaviorSubject(0)
    val tutorialModelEvent: BehaviorRelay<TutorialModel> = createSubject()
    val onPreviousButtonHasMove: EventSubject<Unit> = createPublishSubject()
    val submitEvent: EventSubject<Unit> = createPublishSubject()

    // Names the tutorial screen and its handlers use for the subjects above.
    val giftAction get() = giftActionEvent
    val currentIndex get() = tutorialPositionEvent
    val tutorialList get() = tutorialModelListEvent
    val currentTutorial get() = tutorialModelEvent
    /**
     * selectedItem and currentTutorial are the same relay, so a page pushed under either name
     * reaches both.
     */
    val selectedItem get() = tutorialModelEvent
    /** Next on the last page ends the tutorial the same way as submit. */
    val finishEvent get() = submitEvent

    /** The pages of [action]'s tutorial: three, each with the action's picture and Next. */
    fun tutorialPages(action: GiftAction): ArrayList<TutorialModel> = when (action) {
        // Each call passes the picture and then six ids in title, subtitle order. pages pairs them
        // with chunked(2) into three pages, each using R.string.next as its button text, so the id
        // count must stay even. The when has no else branch, so it compiles only while these three
        // are GiftAction's only values.
        GiftAction.QUICK_JOIN -> pages(R.drawable.tutorial_quick_join, R.string.quick_join_page_1, R.string.quick_join_page_1_description,
            R.string.quick_join_page_2, R.string.quick_join_page_2_description, R.string.quick_join_page_3, R.string.quick_join_page_3_description)
        GiftAction.QUICK_ACTION -> pages(R.drawable.tutorial_quick_action, R.string.quick_action_page_1, R.string.quick_action_page_1_description,
            R.string.quick_action_page_2, R.string.quick_action_page_2_description, R.string.quick_action_page_3, R.string.quick_action_page_3_description)
        GiftAction.ENHANCED_PRIVACY -> pages(R.drawable.tutorial_enhanced_privacy, R.string.enhanced_privacy_page_1, R.string.enhanced_privacy_page_1_description,
            R.string.enhanced_privacy_page_2, R.string.enhanced_privacy_page_2_description, R.string.enhanced_privacy_page_3, R.string.enhanced_privacy_page_3_description)
    }

    /** One page per title and subtitle pair in [texts]. */
    private fun pages(imageId: Int, vararg texts: Int) =
        ArrayList(texts.toList().chunked(2).map { (title, subTitle) -> TutorialModel(imageId, title, subTitle, R.string.next) })
}
