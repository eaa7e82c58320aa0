package app.account

import app.ui.binding.DualCardTextBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag
import io.reactivex.rxjava3.core.Observable

/**
 * The new member reward dialog's dispose bag and click streams: the email card, the mobile card
 * and the close image of the header.
 */
class ReferralClicks(val dialog: NewMemberRewardDialog, val binding: DualCardTextBinding) {
    fun getDisposeBag(): DisposeBag = dialog.disposeBag
    fun getEmailVerificationClicks(): Observable<Unit> = binding.firstCard.clicks()
    fun getMobileVerificationClicks(): Observable<Unit> = binding.secondCard.clicks()
    fun getCloseClicks(): Observable<Unit> = binding.itemBinding.closeImageView.clicks()
}
