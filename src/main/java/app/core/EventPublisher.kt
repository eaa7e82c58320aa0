package app.core

import app.ui.createPublishSubject

class EventPublisher {
    /**
     * One subject per instance; publish and post pass each ActionIntent straight to it.
     */
    val eventSubject = createPublishSubject<ActionIntent>()

    fun publish(actionIntent: ActionIntent) = eventSubject.f(actionIntent)

    fun post(actionIntent: ActionIntent) = publish(actionIntent)
}
