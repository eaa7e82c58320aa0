package app.settings.handler

import app.ui.binding.ActivityThemeBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.ThemeActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/** Exposes the click streams and dispose bag of [ThemeActivity]. */
class ThemeBindings(val activity: ThemeActivity, val binding: ActivityThemeBinding) {
    /**
     * Each theme option has its own click stream.
     */
    fun systemClicks(): Observable<Unit> = binding.systemLayout.clicks()
    fun lightClicks(): Observable<Unit> = binding.lightLayout.clicks()
    fun darkClicks(): Observable<Unit> = binding.darkLayout.clicks()
    /**
     * This is the activity's bag, not a new one, so subscriptions share its disposal.
     */
    fun getDisposeBag(): DisposeBag = activity.disposeBag
}
