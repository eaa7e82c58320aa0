/*
 * Lists ongoing event campaigns and shows a short toast for each message event. onCreate attaches
 * the adapter before registering the layout and gives the EventListViewModel inputs built from
 * this activity. It observes campaign lists and messages, then fires reloadSubject to start
 * loading.
 */
package com.evneren.eubet.module.main.ui.activity

import app.adapter.OnGoingEventAdapter
import android.os.Bundle
import android.widget.Toast
import app.base.BaseActivity
import app.ui.binding.RecyclerRootBinding2
import app.ui.toBehaviorSubject
import app.settings.handler.EventCampaignBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.EventListViewModel

class EventCampaignActivity : BaseActivity() {

    private val viewModel: EventListViewModel by viewModel()

    val campaignAdapter = OnGoingEventAdapter().toBehaviorSubject()

    override fun showBackArrow(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RecyclerRootBinding2.inflate(layoutInflater)

        binding.recyclerView.adapter = campaignAdapter.value

        bindLayout(binding)
        bindViewModel(viewModel)

        viewModel.bindInputs(EventCampaignBindings(this))
        viewModel.apply {
            observe(eventCampaigns) { campaignAdapter.value?.replaceItems(it) }
            observe(messageEvents) {
                // Only the event's title is shown, for the short toast duration.
                Toast.makeText(this@EventCampaignActivity, it.title, Toast.LENGTH_SHORT).show()
            }
        }

        // tells the view model that the screen is set up
        reloadSubject.onNext(Unit)
    }

    override fun getScreenTitle(): String {
        // The base activity gets an empty string as this screen's title.
        return ""
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
