/*
 * With setId 0 a Unit starts a wallet info refresh; any other id checks the loaded wallet info and
 * either forwards it as verified or posts the message naming what still needs verifying.
 */
package app.wallet

import com.evneren.eubet.R
import com.evneren.eubet.server.response.SavingWalletInfoCover
import io.reactivex.rxjava3.functions.Consumer

/**
 * Observer for wallet verification checks.
 * Checks phone/email verification status before proceeding with wallet operations.
 */
class WalletVerificationObserver(private val viewModel: SavingWalletViewModel, private val setId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (setId) {
            0 -> {
                (value as Unit)
                viewModel.isRefreshing.accept(true)
                viewModel.loadWalletInfo()
            }
            else -> {
                (value as Unit)
                // Nothing happens if no wallet info has loaded yet.
                val walletInfo: SavingWalletInfoCover = viewModel.savingWalletInfo.value ?: return
                // A null flag counts as unverified; e.g. phone true and email null gives the email
                // message, while both true forwards the info and returns before pageEvent.
                val errorMessage: Int = when {
                    walletInfo.phoneIsVerified != true && walletInfo.emailIsVerified != true ->
                        R.string.eu9_bank_verify_phone_email_msg
                    walletInfo.phoneIsVerified != true ->
                        R.string.eu9_bank_verify_phone_msg
                    walletInfo.emailIsVerified == true -> {
                        viewModel.verifiedWalletInfo.accept(walletInfo)
                        return
                    }
                    else ->
                        R.string.eu9_bank_verify_email_msg
                }
                viewModel.pageEvent
                    .accept(errorMessage)
            }
        }
    }
}
