package app.ui

import android.view.View

import com.evneren.eubet.util.DisposeBag

import java.util.concurrent.TimeUnit

fun <T> createSubject(): ni.a_2<T> {
    return ni.a_2()
}

fun <T> createBehaviorSubject(initialValue: T): ni.a_2<T> {
    val subject = ni.a_2<T>()
    if (initialValue == null) {
        throw NullPointerException("defaultValue is null")
    }
    // Seeds the subject's current value
    subject.d.lazySet(initialValue)
    return subject
}

fun <T> createPublishSubject(): ni.b_2<T> {
    return ni.b_2()
}

fun di.c_2.addTo(bag: DisposeBag?) {
    bag?.add(this)
}

fun View.clicks(): fi.q_2<Unit> {
    return sd.a_2(this).k(TimeUnit.MILLISECONDS)
}
