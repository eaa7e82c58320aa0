package app.account

import app.ui.BankViewModel
import app.ui.formatDate

/**
 * Date picker listener of the referral bonus filter: the picked day goes to the fragment's
 * selectedValueSubject as yyyy-MM-dd, the form the picker and the request read.
 */
class LineSignUpFieldMapper(private val fragment: ReferralBonusFragment) : BankViewModel {
    override fun onDateSelected(timestamp: Long) {
        fragment.selectedValueSubject.accept(formatDate(timestamp, "yyyy-MM-dd"))
    }
}
