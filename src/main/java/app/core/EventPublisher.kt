package app.core

import app.ui.createPublishSubject

class EventPublisher {
    /**
     * One subject per instance; publish passes each ActionIntent straight to it.
     */
    private val eventSubject = createPublishSubject<ActionIntent>()

    fun publish(actionIntent: ActionIntent) = eventSubject.f(actionIntent)
}
