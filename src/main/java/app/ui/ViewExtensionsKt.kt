/*
 * Small view helpers: screen width by API level, mapping a Boolean to a visibility constant,
 * throttled click wiring, and showing dialog fragments tagged by their class name.
 */
package app.ui

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.View

import androidx.fragment.app.FragmentManager

import com.evneren.eubet.util.DisposeBag

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

fun Activity.getScreenWidth(): Int {
    // On API 30 and above, the width comes from the current window's bounds; older versions read
    // the default display's metrics.
    val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        windowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
    return width
}

fun visibilityFor(condition: Boolean?, invisible: Boolean = false): Int {
    // Only true gives VISIBLE; false and null both give GONE, or INVISIBLE when invisible is set.
    return when (condition) {
        true -> View.VISIBLE
        else -> if (invisible) View.INVISIBLE else View.GONE
    }
}

fun visibilityOf(condition: Boolean?): Int {
    return visibilityFor(condition, false)
}

@JvmName("visibilityOfCondition")
fun Boolean?.visibilityFor(invisible: Boolean = false): Int {
    return visibilityFor(this, invisible)
}

/**
 * Clicks pass through the throttled clicks(), so taps within 500 ms of the last accepted one are
 * dropped. A null onClick still subscribes but does nothing.
 */
fun View.setClickListener(bag: DisposeBag? = null, onClick: ((View) -> Unit)?) {
    clicks()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe { onClick?.invoke(this) }
        .addTo(bag)
}

@JvmName("setViewClickListener")
fun setClickListener(view: View, bag: DisposeBag?, onClick: ((View) -> Unit)?) {
    view.setClickListener(bag, onClick)
}

fun androidx.fragment.app.DialogFragment.showFragment(sM: FragmentManager) {
    // The tag is the class's simple name, so two dialogs of the same class share one tag.
    this.show(sM, javaClass.simpleName)
}

@JvmName("showDialogFragment")
fun showFragment(dialog: androidx.fragment.app.DialogFragment, sM: FragmentManager) {
    dialog.showFragment(sM)
}
