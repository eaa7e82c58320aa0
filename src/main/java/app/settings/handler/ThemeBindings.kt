/*
 * Exposes clicks on the system, light and dark layouts of the theme activity's binding as streams,
 * together with the activity's DisposeBag.
 */
package app.settings.handler

import app.ui.binding.ActivityThemeBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.ThemeActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/** Exposes the click streams and dispose bag of [ThemeActivity]. */
class ThemeBindings(val activity: ThemeActivity, val binding: ActivityThemeBinding) {
    /**
     * These are getters, so every read calls clicks() again rather than returning one stored
     * Observable.
     */
    val systemClicks: Observable<Unit> get() = binding.systemLayout.clicks()
    val lightClicks: Observable<Unit> get() = binding.lightLayout.clicks()
    val darkClicks: Observable<Unit> get() = binding.darkLayout.clicks()
    val disposeBag: DisposeBag get() = activity.disposeBag
}
