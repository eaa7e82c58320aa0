package app.core

import app.ui.createPublishSubject

class EventPublisher {
    /**
     * One subject per instance; publish and post pass each ActionIntent straight to it.
     */
    val eventSubject = createPublishSubject<ActionIntent>()

    val events get() = eventSubject
    val subject get() = eventSubject

    /** The same stream, under the name the settings screen subscribes to. */
    val bnsChange get() = eventSubject

    fun publish(actionIntent: ActionIntent) = eventSubject.f(actionIntent)

    fun post(actionIntent: ActionIntent) = publish(actionIntent)
}
