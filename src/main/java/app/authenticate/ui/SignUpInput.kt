package app.authenticate.ui

import com.evneren.eubet.module.authenticate.ui.activity.SignUpActivity
import com.evneren.eubet.util.DisposeBag

/**
 * The sign-up host's input for its view model: only the screen's bag.
 */
class SignUpInput(activity: SignUpActivity) {
    val disposeBag: DisposeBag = activity.disposeBag
}
