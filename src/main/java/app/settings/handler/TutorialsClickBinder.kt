package app.settings.handler

import app.ui.binding.FourRowBinding
import ui.clicks
import com.evneren.eubet.module.main.ui.activity.TutorialsActivity
import com.evneren.eubet.util.DisposeBag
import fi.q_2

/**
 * Both streams and the bag are read from the activity and binding on every access; nothing is
 * stored here.
 */
class TutorialsClickBinder(
    val activity: TutorialsActivity,
    val binding: FourRowBinding,
) {
    val disposeBag: DisposeBag
        get() = activity.disposeBag

    /**
     * Each getter maps one row of the four-row layout.
     */
    val autoTransferClicks: q_2<Unit> get() = binding.rowOne.clicks
    val quickJoinClicks: q_2<Unit> get() = binding.rowTwo.clicks
    val quickActionsClicks: q_2<Unit> get() = binding.rowThree.clicks
    val privacyClicks: q_2<Unit> get() = binding.rowFour.clicks
}
