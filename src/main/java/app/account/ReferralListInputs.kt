package app.account

import com.evneren.eubet.util.DisposeBag

/**
 * The referral list's dispose bag, handed to its view model.
 */
class ReferralListInputs(@JvmField val fragment: ReferralListFragment) {
    fun disposeBag(): DisposeBag = fragment.disposeBag
}
