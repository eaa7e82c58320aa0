package deposit

import app.base.BaseFragment

/**
 * Handed to AutoBankOwnAccountWidget and to AddBankDialogFragment by the deposit and withdraw
 * screens: the widget's add-bank entry opens the add-bank form, and invoking it (the dialog has
 * closed) makes the host load again, so a newly added bank shows.
 */
class AddBankListener(
    private val fragment: BaseFragment,
) : () -> Unit {

    /** The host's first-load stream; each screen reloads its data from it. */
    override fun invoke() {
        fragment.backSubject.onNext(Unit)
    }

    /**
     * Only the deposit form has the add-bank entry: submitSubject asks DepositViewModel2 for the
     * bank list (DropdownOptionConsumer 0), and bankListEvent then shows AddBankDialogFragment.
     */
    fun openRegisterAccount() {
        (fragment as DepositFragment).submitSubject.onNext(Unit)
    }
}
