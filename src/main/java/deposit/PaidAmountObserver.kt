package deposit

import android.os.Bundle
import com.evneren.eubet.server.response.SavingWalletInfoCover

/**
 * Kind 0 opens the saving-wallet deposit dialog, any other kind the transfer-out dialog. Both get
 * the wallet info under "OBJECT".
 */
class PaidAmountObserver(
    private val target: BankFragment,
    private val kind: Int,
) : zh.b_2<Any?> {
    override fun a(value: Any?) {
        val cover = value as SavingWalletInfoCover
        val bundle = Bundle().apply { putSerializable("OBJECT", cover) }
        when (kind) {
            0 -> SavingDepositDialogFragment().apply { arguments = bundle }
                .show(target.childFragmentManager, SavingDepositDialogFragment::class.java.simpleName)
            else -> BankTransferDialog().apply { arguments = bundle }
                .show(target.childFragmentManager, BankTransferDialog::class.java.simpleName)
        }
    }
}
