package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.model.GiftAction
import model.TutorialModel
import app.ui.createSubject
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.rx.BehaviorRelay
import app.rx.EventSubject
import java.util.ArrayList

class QuickJoinViewModel(application: Application) : BaseViewModel(application) {
    val giftActionEvent: BehaviorRelay<GiftAction> = createSubject()
    val tutorialModelListEvent: BehaviorRelay<ArrayList<TutorialModel>> = createSubject()
    /**
     * Starting at 0 selects the first tutorial entry before any navigation. Action 3 of
     * LoadingActionConsumer uses this as an index into tutorialModelListEvent.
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
    val selectedItem get() = tutorialModelEvent
    /** Next on the last page ends the tutorial the same way as submit. */
    val finishEvent get() = submitEvent

}
