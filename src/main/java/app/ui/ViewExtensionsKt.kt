package app.ui

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.View

import androidx.fragment.app.FragmentManager

import com.evneren.eubet.util.DisposeBag

import java.util.concurrent.TimeUnit

fun Activity.getScreenWidth(): Int {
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
    return when (condition) {
        true -> View.VISIBLE
        else -> if (invisible) View.INVISIBLE else View.GONE
    }
}

fun visibilityOf(condition: Boolean?): Int {
    return visibilityFor(condition, false)
}

fun View.setClickListener(bag: DisposeBag?, onClick: ((View) -> Unit)?) {
    sd.a_2(this)
        .k(TimeUnit.MILLISECONDS)
        .e(wh.a_2.a())
        .j(wh.a_2.a())
        .h { onClick?.invoke(this) }
        .addTo(bag)
}

fun androidx.fragment.app.DialogFragment.showFragment(sM: FragmentManager) {
    this.show(sM, javaClass.simpleName)
}
