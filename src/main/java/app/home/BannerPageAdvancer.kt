package app.home

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps the running banner auto-scroll subscription, so a new banner list can dispose it first.
 */
class BannerPageAdvancer {
    var disposable: Disposable? = null
}
