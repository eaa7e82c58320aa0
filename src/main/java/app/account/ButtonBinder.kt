/*
 * Collects a ReferralBonusFragment's search-form click streams, the adapter's selectClicks and the
 * fragment's dispose bag into one object. Each getter reads the binding or owner at call time, not
 * when the binder is built.
 */
package app.account

import app.ui.binding.SearchFormBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag
import ni.b_2

class ButtonBinder(
    val owner: ReferralBonusFragment,
    val binding: SearchFormBinding,
) {

    fun getQueryRelay(): b_2<Int> {
        // The !! throws NullPointerException when adapterHolder.m() yields null, so call this only
        // once the adapter is in place.
        return (owner.adapterHolder.m()!!).selectClicks
    }

    fun getSearchClicks(): io.reactivex.rxjava3.core.Observable<Unit> {
        return binding.searchButton.clicks()
    }

    fun getClearClicks(): io.reactivex.rxjava3.core.Observable<Unit> {
        return binding.firstButton.clicks()
    }

    fun getThrottledClicks(): io.reactivex.rxjava3.core.Observable<Unit> {
        return binding.firstInput.throttleClick
    }

    fun getSubmitClicks(): io.reactivex.rxjava3.core.Observable<Unit> {
        return binding.secondInput.throttleClick
    }

    fun getDisposeBag(): DisposeBag {
        return owner.disposeBag
    }
}
