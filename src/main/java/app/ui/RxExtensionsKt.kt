/*
 * Factories for the app's relay and event-subject types, disposal into a DisposeBag, and a click
 * stream for views that drops rapid repeats.
 */
package app.ui

import android.view.View

import app.rx.BehaviorRelay
import app.rx.EventSubject

import com.evneren.eubet.util.DisposeBag
import com.jakewharton.rxbinding4.view.clicks as viewClicks

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

fun <T> createSubject(): BehaviorRelay<T> {
    return BehaviorRelay.create()
}

fun <T> createBehaviorSubject(initialValue: T): BehaviorRelay<T> {
    // T may be a nullable type, so null is rejected here with the message "defaultValue is null".
    if (initialValue == null) {
        throw NullPointerException("defaultValue is null")
    }
    // Seeds the subject's current value
    return BehaviorRelay.createDefault(initialValue)
}

fun <T> T.toBehaviorSubject(): BehaviorRelay<T> = createBehaviorSubject(this)

fun <T> createPublishSubject(): EventSubject<T> {
    return EventSubject.create()
}

/**
 * With a null bag, the disposable is not tracked and the caller must dispose it.
 */
fun Disposable.addTo(bag: DisposeBag?) {
    bag?.add(this)
}

/** Clicks, with those that follow another within the window dropped. */
fun View.clicks(): Observable<Unit> {
    return viewClicks().throttleFirst(CLICK_WINDOW_MILLIS, TimeUnit.MILLISECONDS)
}

/**
 * The window for clicks() in milliseconds; every view wired through setClickListener uses it.
 */
const val CLICK_WINDOW_MILLIS = 500L
