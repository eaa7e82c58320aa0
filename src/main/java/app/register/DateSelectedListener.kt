package app.register

import app.ui.BankViewModel

/**
 * Date-of-birth picker listener of [RegularSignUpFragment]: the picked date goes to its
 * dateSubject, which the view model reads as the date of birth.
 */
class DateSelectedListener(private val fragment: RegularSignUpFragment) : BankViewModel {
    override fun onDateSelected(timestamp: Long) {
        fragment.dateSubject.accept(timestamp)
    }
}
