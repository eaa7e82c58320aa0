package app.settings.handler

import app.adapter.BlogCategoryAdapter
import com.evneren.eubet.module.main.ui.activity.BlogActivity
import com.evneren.eubet.util.DisposeBag
import ni.PublishSubject

/** Exposes the adapter click stream and dispose bag of [BlogActivity]. */
class BlogBindings(val activity: BlogActivity) {
    /**
     * Throws if categoryAdapter is not yet set or holds another adapter type. Call this only after
     * the adapter exists.
     */
    fun contentSubject(): PublishSubject<Int> = (activity.categoryAdapter.value as BlogCategoryAdapter).clickSubject
    fun getDisposeBag(): DisposeBag = activity.disposeBag
}
