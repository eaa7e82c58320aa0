/*
 * Turns the four icon views of a FourImageBinding into click streams for the about-us activity,
 * and exposes that activity's DisposeBag alongside them.
 */
package app.settings.handler

import app.ui.binding.FourImageBinding
import app.ui.clicks
import com.evneren.eubet.module.main.ui.activity.AboutUsActivity
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/** Exposes the click streams and dispose bag of [AboutUsActivity]. */
class AboutUsBindings(val activity: AboutUsActivity, val binding: FourImageBinding) {
    /**
     * The icons map by position, one to four: facebook, insta, twitter, youtube. Each call invokes
     * clicks() again instead of returning a stored stream.
     */
    fun facebookClicks(): Observable<Unit> = binding.iconOne.clicks()
    fun instaClicks(): Observable<Unit> = binding.iconTwo.clicks()
    fun twitterClicks(): Observable<Unit> = binding.iconThree.clicks()
    fun youtubeClicks(): Observable<Unit> = binding.iconFour.clicks()
    fun getDisposeBag(): DisposeBag = activity.disposeBag
}
