package app.ui2

import com.evneren.eubet.util.DisposeBag
import app.ui.clicks
import fi.q_2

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
    fun emailVerificationClicks(): q_2<Unit> = clicks(binding.emailVerificationCardView)

    fun mobileVerificationClicks(): q_2<Unit> = clicks(binding.mobileVerificationCardView)

    fun myBankClicks(): q_2<Unit> = clicks(binding.myBankLayout)

    fun changePasswordClicks(): q_2<Unit> = clicks(binding.changePasswordLayout)

    fun myProfileClicks(): q_2<Unit> = clicks(binding.myProfileLayout)

    fun myReferralClicks(): q_2<Unit> = clicks(binding.myReferralLayout)

    fun claimButtonClicks(): q_2<Unit> = clicks(binding.claimButton)
}
