/*
 * Adapts the event campaign activity to EventListViewModel.Inputs2 by forwarding each input to one
 * of the activity's subjects or to its dispose bag. Every property is a getter, so each read
 * fetches the activity's current value.
 */
package app.settings.handler

import app.adapter.OnGoingEventAdapter
import app.viewmodel.EventListViewModel
import com.evneren.eubet.module.main.ui.activity.EventCampaignActivity
import com.evneren.eubet.util.DisposeBag
import ni.PublishSubject

/** Supplies the [EventListViewModel] inputs from [EventCampaignActivity]. */
class EventCampaignBindings(val activity: EventCampaignActivity) : EventListViewModel.Inputs2 {
    override val backClicks: PublishSubject<Unit> get() = activity.emptySubject
    override val reloadClicks: PublishSubject<Unit> get() = activity.reloadSubject
    /**
     * Casts the value held in campaignAdapter on every read. A null value, or one that is not an
     * OnGoingEventAdapter, throws.
     */
    override val tabSelects: PublishSubject<Int> get() = (activity.campaignAdapter.value as OnGoingEventAdapter).clickSubject
    override val itemClicks: PublishSubject<Unit> get() = activity.retrySubject
    override val campaignSelects: PublishSubject<Unit> get() = activity.refreshSubject
    override val disposeBag: DisposeBag get() = activity.disposeBag
}
