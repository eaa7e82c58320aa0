package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.model.GiftAction
import model.TutorialModel
import app.ui.createSubject
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import io.reactivex.subjects.BehaviorSubject
import app.rx.EventSubject
import java.util.ArrayList

class QuickJoinViewModel(application: Application) : BaseViewModel(application) {
    val giftActionEvent: BehaviorSubject<GiftAction> = createSubject()
    val tutorialModelListEvent: BehaviorSubject<ArrayList<TutorialModel>> = createSubject()
    /**
     * Starting at 0 selects the first tutorial entry before any navigation. Action 3 of
     * LoadingActionConsumer uses this as an index into tutorialModelListEvent.
     */
    val tutorialPositionEvent: BehaviorSubject<Int> = createBehaviorSubject(0)
    val tutorialModelEvent: BehaviorSubject<TutorialModel> = createSubject()
    val onPreviousButtonHasMove: EventSubject<Unit> = createPublishSubject()

}
