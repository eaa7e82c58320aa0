package app.viewmodel

import android.app.Application
import app.base.BaseViewModel
import app.games.GiftAction
import model.TutorialModel
import app.ui.behaviorSubject
import app.ui.behaviorSubjectDefault
import app.ui.publishSubject
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList

class QuickJoinViewModel(application: Application) : BaseViewModel(application) {
    val giftActionEvent: BehaviorSubject<GiftAction> = behaviorSubject()
    val tutorialModelListEvent: BehaviorSubject<ArrayList<TutorialModel>> = behaviorSubject()
    /**
     * Starting at 0 selects the first tutorial entry before any navigation. Action 3 of
     * LoadingActionConsumer uses this as an index into tutorialModelListEvent.
     */
    val tutorialPositionEvent: BehaviorSubject<Int> = behaviorSubjectDefault(0)
    val tutorialModelEvent: BehaviorSubject<TutorialModel> = behaviorSubject()
    val onPreviousButtonHasMove: PublishSubject<Unit> = publishSubject()

}
