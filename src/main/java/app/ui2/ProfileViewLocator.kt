/*
 * Gives profile-screen wiring one place to get the activity's dispose bag and a click Observable
 * for each tappable view in the LargeListBinding. Each method reads the constructor's activity or
 * binding on every call, so it always reflects the instances passed in at construction.
 */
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
    fun disposeBag(): DisposeBag = activity.disposeBag

    fun emailVerificationClicks(): Observable<Unit> = binding.firstCard.clicks()

    fun mobileVerificationClicks(): Observable<Unit> = binding.secondCard.clicks()

    /**
     * The bank, password, profile and referral entries are layouts, while the email and mobile
     * verification entries are cards.
     */
    fun myBankClicks(): Observable<Unit> = binding.secondLayout.clicks()

    fun changePasswordClicks(): Observable<Unit> = binding.thirdLayout.clicks()

    fun myProfileClicks(): Observable<Unit> = binding.layout.clicks()

    fun myReferralClicks(): Observable<Unit> = binding.fourthLayout.clicks()

    fun claimButtonClicks(): Observable<Unit> = binding.actionButton.clicks()
}
