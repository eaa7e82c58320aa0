/*
 * Holds the withdraw screen's values and fills them from the pre-withdrawal request.
 * requestPreWithdrawal reads language and currency from the session, sets the loading state, and,
 * when handleResponse accepts the reply, pushes the formatted balance, the minimum and maximum
 * limits, the saved banks and, for IDR only, the rate and daily totals. The getters after the
 * subjects are other names for the same subjects, so writing balanceText also reaches addressInfo.
 * WalletUpdateCallback writes balanceText from a different request.
 */
package app.wallet

import android.app.Application
import app.base.BaseViewModel
import app.base.LoadingState
import app.core.SessionManager
import app.core.SignatureGenerator
import app.repository.AccountRepository
import app.repository.TransferRepository
import app.ui.ValidateResult
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.util.AmountFormatter
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.GetBankListCover
import com.evneren.eubet.server.response.JsonPreWithdrawal
import com.evneren.eubet.server.response.UserBanks

class WithdrawViewModel(
    application: Application,
    sessionManager: SessionManager,
    walletRepo: TransferRepository,
    accountRepo: AccountRepository,
    signatureManager: SignatureGenerator,
) : BaseViewModel(application) {

    val session: SessionManager
    val walletRepo: TransferRepository
    val accountRepo: AccountRepository
    val signatureManager: SignatureGenerator
    /**
     * Returns the same object as session; both names work.
     */
    val sessionManager: SessionManager get() = session

    init {
        this.session = sessionManager
        this.walletRepo = walletRepo
        this.accountRepo = accountRepo
        this.signatureManager = signatureManager
    }

    val balanceText = createSubject<String>()
    val userWithdrawedText = createSubject<String?>()
    val withdrawCountText = createSubject<String?>()
    val withdrawLimitText = createSubject<String>()
    val preWithdrawState = createSubject<ValidateResult?>()
    val rankRangeList = createSubject<ArrayList<String>>()
    val rateText = createSubject<String>()
    /**
     * Starts at -1, which matches no row of userBanks.
     */
    val selectedIndex = createBehaviorSubject<Int?>(-1)
    val selectedBankError = createSubject<ValidateResult?>()
    val userBanks = createSubject<ArrayList<UserBanks?>?>()
    /**
     * Starts at false; nothing in this class writes it.
     */
    val isWithdrawAllowed = createBehaviorSubject<Boolean?>(false)
    val bankListEvent = createPublishSubject<GetBankListCover>()
    val refreshEvent = createPublishSubject<Unit>()
    val isWithdrawEnabled = createSubject<Boolean>()

    // The names WithdrawFragment renders these outputs under.
    val addressInfo get() = balanceText
    val gameSubject get() = preWithdrawState
    val initDrawerTrigger get() = selectedBankError
    val info get() = rateText
    val maskedInfo get() = withdrawCountText
    /**
     * errorSymbol is the selected-index subject, an Int starting at -1, not an error result.
     */
    val errorSymbol get() = selectedIndex
    val dismissFocusOutlineCommand get() = rankRangeList
    val withdrawAmountLimit get() = bankListEvent
    val initUpdate get() = isWithdrawAllowed
    val playShakeAnimationCommand get() = userWithdrawedText
    val resultError get() = isWithdrawEnabled
    val eraseItemUiList get() = userBanks
    val withdrawProcess get() = refreshEvent

    /**
     * Requests the pre-withdrawal data and updates the screen values.
     */
    fun requestPreWithdrawal() {
        // Null when the session has no currency; then the IDR block below is skipped.
        val language = session.getCurrency()?.selectedLanguage
        val currency = session.getCurrency()?.currency

        // Loading state is set before the request; on failure handleError receives the error and
        // no screen value is written.
        state.accept(LoadingState.LOADING)
        subscribeResult(
            walletRepo.withdrawRequestFlow(language, currency),
            { result: JsonPreWithdrawal ->
                if (handleResponse(result)) {
                    // A missing balance is formatted as 0.0 with the session currency.
                    balanceText.accept(
                        AmountFormatter.format(
                            result?.data?.balance ?: 0.0,
                            currency = currency
                        )
                    )

                    // Limits are formatted without a currency; a missing limit becomes the literal
                    // "0.00" rather than a formatted zero.
                    val min = result?.data?.minimumWithdrawRank?.let {
                        AmountFormatter.format(it)
                    } ?: "0.00"
                    val max = result?.data?.maximumWithdrawRank?.let {
                        AmountFormatter.format(it)
                    } ?: "0.00"
                    // Always two entries: index 0 is the minimum, index 1 the maximum.
                    val withdrawLimit = arrayListOf(min, max)
                    rankRangeList.accept(withdrawLimit)

                    //------------------ Saved user banks -----------------//
                    val bankList = result?.data?.banks ?: arrayListOf()
                    // A trailing null stands for the "add bank" row, the last index that
                    // CallbackDispatcher2 treats as adding a bank.
                    bankList.add(null)
                    // Example: a response with no banks gives [null], a list holding only the
                    // add-bank row; two saved banks give [b1, b2, null].
                    userBanks.accept(bankList)

                    //------------------ IDR only: rate and daily withdraw info -----------------//
                    if (currency == "IDR") {
                        val formattedAmount =
                            result?.data?.rateAmount?.let {
                                AmountFormatter.format(
                                    it,
                                    currency
                                )
                            }
                        // Puts the rate, formatted with the currency, after "1 = "; for other
                        // currencies rateText is not written at all.
                        rateText.accept("1 = $formattedAmount")

                        val userWithdrawedFormattedAmount = AmountFormatter.format(
                            result?.data?.userWithdrawedAmount ?: 0.0
                        )
                        val withdrawedMaximum = AmountFormatter.format(
                            result?.data?.maxDailyWithdrawRank ?: 0.0
                        )
                        // Both parts are formatted without a currency and default to 0.0: the
                        // withdrawn amount against maxDailyWithdrawRank.
                        userWithdrawedText.accept("$userWithdrawedFormattedAmount / $withdrawedMaximum")
                        // daily withdraw count / daily withdraw count limit
                        withdrawCountText.accept(
                            "${result?.data?.userWithdrawedCount ?: "0"} / ${
                                result?.data?.maxDailyWithdrawTimeRank ?: "0"
                            }"
                        )
                    }
                }
            },
            { error: ErrorInfo -> handleError(error) })
    }
}
