package deposit

import android.content.Intent
import app.base.DropdownField
import com.evneren.eubet.common.activity.SpinnerPickerActivity

/**
 * Kind 0 is the type list and any other kind the date list; both open the picker with the
 * dropdown under "OBJECT". The pick comes back on the event bus (WalletSelectionConsumer 0).
 */
class PaidCountObserver(
    private val target: BankFragment,
    private val kind: Int,
) : zh.b_2<Any?> {
    override fun a(value: Any?) {
        val field = value as DropdownField
        val intent = Intent(target.requireActivity(), SpinnerPickerActivity::class.java)
        intent.putExtra("OBJECT", field)
        target.startActivity(intent)
    }
}
