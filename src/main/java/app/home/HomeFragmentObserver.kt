/*
 * Turns home-screen events into navigation or banner setup, chosen by kind: 0 shows a bottom sheet
 * in the child fragment manager, 1 opens TutorialContentActivity for a gift action, and any other
 * kind rebuilds the banner pager. The banner branch replaces the pager adapter and shows dots only
 * for more than one banner. It also disposes the auto-scroll subscription held by
 * bannerPageAdvancer and may start a new one, which is kept both there and in the fragment's
 * disposeBag.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import app.base.ExtraFragmentAdapter
import app.model.GiftAction
import app.ui.addTo
import app.ui.listener.FunctionCallback
import app.ui.listener.NextBannerPage
import app.ui.showFragment
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.evneren.eubet.server.response.Banners
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HomeFragmentObserver(
    val fragment: HomeFragment,
    val kind: Int
) : zh.b_2<Any?> {

    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                val dialog = value as BottomSheetDialogFragment
                showFragment(dialog, fragment.childFragmentManager)
            }
            1 -> {
                val action = value as GiftAction
                val intent = Intent(fragment.requireContext(), TutorialContentActivity::class.java)
                // The GiftAction is stored under the "OBJECT" key, the same key under which the
                // banner pages receive their Banners.
                intent.putExtra("OBJECT", action)
                fragment.startActivity(intent)
                // A zero exit animation gives the home screen no transition of its own while the
                // new screen slides up.
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_up, 0)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val banners = value as ArrayList<Banners>?
                val binding = fragment.binding
                val adapter = ExtraFragmentAdapter(fragment)
                if (banners.isNullOrEmpty()) {
                    // Without banners the pager still shows one empty page
                    val bannerFragment = BannerImageFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("OBJECT", Banners("", ""))
                    bannerFragment.arguments = bundle
                    adapter.addFragment(bannerFragment)
                } else {
                    for (banner in banners) {
                        val bannerFragment = BannerImageFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("OBJECT", banner)
                        bannerFragment.arguments = bundle
                        adapter.addFragment(bannerFragment)
                    }
                }
                val pager = binding.bannerViewPager
                pager.adapter = adapter
                val indicator = binding.bannerDotsIndicator
                indicator.attachTo(pager)
                // Example: a null list or a list of one gives 0 or 1, so the dots are hidden; two
                // banners make them visible.
                indicator.visibility = visibilityFor((banners?.size ?: 0) > 1, false)
                val bag = fragment.disposeBag
                val advancer = fragment.bannerPageAdvancer
                val current = advancer.disposable
                // The old timer is disposed before a new one starts, so repeated banner emissions
                // never leave two timers moving the same pager. With one banner or none, the old
                // timer is stopped and nothing replaces it, and advancer.disposable keeps the
                // disposed one.
                if (current != null) {
                    current.dispose()
                }
                // Auto-scroll every 5 seconds when there is more than one banner
                if ((banners?.size ?: 0) > 1) {
                    val scheduler = Schedulers.computation() ?: throw NullPointerException("scheduler is null")
                    // The first tick comes 5 seconds after subscribing and then every 5 seconds;
                    // ticks are observed on the Android main thread, where the pager is changed.
                    val interval = Observable.interval(5L, 5L, TimeUnit.SECONDS, scheduler)
                        .subscribeOn(Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    // Each tick goes through FunctionCallback kind 0 to NextBannerPage, which
                    // holds this pager and this banner list.
                    val disposable = interval.subscribe(FunctionCallback(0, NextBannerPage(pager, banners)))
                    advancer.disposable = disposable
                    // The timer is kept both in advancer, so the next rebuild can stop it, and in
                    // the fragment's bag, so clearing the bag stops it too.
                    disposable.addTo(bag)
                }
            }
        }
    }
}
