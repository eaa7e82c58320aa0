package app.home

import app.ui.DismissListener

/**
 * Given to the announcement dialog: when it is dismissed, the home screen moves on to its next
 * pop-out (joinClickSubject feeds PrivacyActionConsumer 2, which calls dismissPopOutOrder).
 */
class LineSignUpNameMapper(private val fragment: HomeFragment) : DismissListener {
    override fun onDismiss() {
        fragment.joinClickSubject.onNext(Unit)
    }
}
