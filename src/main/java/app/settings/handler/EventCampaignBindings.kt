package app.settings.handler

import app.adapter.OnGoingEventAdapter
import app.viewmodel.EventListViewModel
import com.evneren.eubet.module.main.ui.activity.EventCampaignActivity
import com.evneren.eubet.util.DisposeBag
import ni.PublishSubject

/** Supplies the [EventListViewModel] inputs from [EventCampaignActivity]. */
class EventCampaignBindings(val activity: EventCampaignActivity) : EventListViewModel.Inputs2 {
    override fun getBackClicks(): PublishSubject<Any> = activity.emptySubject
    override fun getReloadClicks(): PublishSubject<Any> = activity.reloadSubject
    /**
     * This reads the adapter's subject, so campaignAdapter must already hold an
     * OnGoingEventAdapter. A null or different adapter throws.
     */
    override fun getTabSelects(): PublishSubject<Any> = (activity.campaignAdapter.value as OnGoingEventAdapter).clickSubject
    override fun getItemClicks(): PublishSubject<Any> = activity.retrySubject
    override fun getCampaignSelects(): PublishSubject<Any> = activity.refreshSubject
    /**
     * This is the activity's bag, not a new one.
     */
    override fun getDisposeBag(): DisposeBag = activity.disposeBag
}
