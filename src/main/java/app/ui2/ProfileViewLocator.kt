package app.ui2

import com.evneren.eubet.util.DisposeBag
import app.ui.clicks
import io.reactivex.rxjava3.core.Observable

/**
 * Exposes the profile screen's dispose bag and observable clicks.
 */
class ProfileViewLocator(
    private val activity: com.evneren.eubet.module.profile.ui.activity.ProfileActivity,
    private val binding: app.ui.binding.LargeListBinding
) {
    /**
     * This returns the activity's own bag, so subscriptions added here are disposed with it.
     */
    fun disposeBag(): DisposeBag = activity.disposeBag

    /**
     * Each method wraps clicks on one view of the binding. The locator keeps no state beyond
     * activity and binding.
     */
    fun emailVerificationClicks(): Observable<Unit> = clicks(binding.emailVerificationCardView)

    fun mobileVerificationClicks(): Observable<Unit> = clicks(binding.mobileVerificationCardView)

    fun myBankClicks(): Observable<Unit> = clicks(binding.myBankLayout)

    fun changePasswordClicks(): Observable<Unit> = clicks(binding.changePasswordLayout)

    fun myProfileClicks(): Observable<Unit> = clicks(binding.myProfileLayout)

    fun myReferralClicks(): Observable<Unit> = clicks(binding.myReferralLayout)

    fun claimButtonClicks(): Observable<Unit> = clicks(binding.claimButton)
}
