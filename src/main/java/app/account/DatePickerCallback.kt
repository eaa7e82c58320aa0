package app.account

import app.profile.UsernameValidationHandler
import app.ui.BankViewModel
import app.ui.formatDate

/**
 * Date picker listener of the profile form: the picked birthday is stored as dob in yyyy-MM-dd
 * (UsernameValidationHandler kind 0), the form the picker reads back.
 */
class DatePickerCallback(private val fragment: MyProfileFragment) : BankViewModel {
    override fun onDateSelected(timestamp: Long) {
        UsernameValidationHandler(fragment.viewModel, 0).accept(formatDate(timestamp, "yyyy-MM-dd"))
    }
}
