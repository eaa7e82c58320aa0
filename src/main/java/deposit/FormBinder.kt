package deposit

import app.ui.binding.ProfileFormBinding
import app.ui.clicks
import com.evneren.eubet.util.DisposeBag

/**
 * The withdraw form's inputs. The getters build their stream on each access; disposeBag is read
 * from the fragment every time.
 */
class FormBinder(val owner: WithdrawFragment, val binding: ProfileFormBinding) {

    val disposeBag: DisposeBag get() = owner.disposeBag

    /** The transfer-all layout: moves every game wallet back to the main wallet. */
    val prepareWalletSubject get() = binding.layout.clicks()

    /** The position of the tapped bank row (the last row adds a bank). */
    val refreshSubject get() = owner.adapter.switchMap { it.selectClicks }

    val buttonClickSubject get() = binding.actionButton.clicks()

    /** The typed amount. */
    val showPasswordSubject get() = binding.nameInput.textChanges()

    /** The game balance icon. */
    val restoreSubject get() = binding.iconView.clicks()
}
