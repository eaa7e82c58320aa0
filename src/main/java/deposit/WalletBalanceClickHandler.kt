/*
 * On a click, builds a TransferData from the dialog's input (source provider code), the category
 * adapter's selected category and this row's wallet balance (target wallet and balance name), with
 * amount left null. It then pushes the result onto the owner's balanceSubject, which the view
 * model reads as eventStream.
 */
package deposit

import android.view.View
import app.model.TransferData
import com.evneren.eubet.server.response.TransferWalletBalance

class WalletBalanceClickHandler(
    private val owner: WalletTransferDialogFragment,
    private val balance: TransferWalletBalance?,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val subject = owner.balanceSubject
        val input = owner.inputSubject.m()
        val listModel = owner.listSubject.m()
        subject.f(
            TransferData(
                fromProviderCode = input?.fromProviderCode,
                amount = null,
                toCategoryID = listModel?.selectedCategoryId,
                toProviderCode = balance?.wallet,
                getBalanceCode = balance?.walletName,
            ),
        )
    }
}
