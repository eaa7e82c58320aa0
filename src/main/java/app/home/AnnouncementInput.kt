package app.home

import app.bonus.gift.AnnouncementsViewModel
import com.evneren.eubet.util.DisposeBag

/**
 * The announcement dialog's streams, handed to its view model in setupInput.
 */
class AnnouncementInput(
    private val fragment: AnnouncementDialogFragment,
) : AnnouncementsViewModel.Input {
    /**
     * The view model's subscriptions share the dialog's disposeBag and live as long as it does.
     */
    override val disposeBag: DisposeBag by fragment::disposeBag
    override val announcements get() = fragment.announcementsSubject
    override val selectedIndex get() = fragment.selectedIndexSubject
    override val doNotShow get() = fragment.doNotShowSubject
}
