/*
 * Exposes the click streams of a referral row's title and three icons, together with the
 * fragment's dispose bag. Each getter reads the fragment or binding again on every access and
 * keeps nothing itself.
 */
package app.account

import com.evneren.eubet.util.DisposeBag
import app.ui.clicks
import app.ui.binding.IconTextBinding

class WalletClickBinder(val fragment: MyReferralFragment, val binding: IconTextBinding) {

    val disposeBag: DisposeBag
        get() = fragment.disposeBag
    val commissionTextClicks: io.reactivex.rxjava3.core.Observable<Unit>
        get() = (binding.titleText.clicks())
    val copyImageClicks: io.reactivex.rxjava3.core.Observable<Unit>
        get() = binding.leftIcon.clicks()
    val qrCodeImageClicks: io.reactivex.rxjava3.core.Observable<Unit>
        get() = binding.rightIcon.clicks()
    val shareImageClicks: io.reactivex.rxjava3.core.Observable<Unit>
        get() = binding.badgeIcon.clicks()


}
