/*
 * Implements TransferRepository by forwarding each call to a WalletApi service built for that
 * call. Three methods map onto WalletApi methods with other names: getMasterData,
 * withdrawRequestFlow and submitWithdraw. Arguments keep the interface's order, and no state is
 * kept between calls.
 */
package app.repository

import app.api.WalletApi
import app.network.ApiClient
import com.evneren.eubet.server.body.AutoTransferParams
import com.evneren.eubet.server.body.TransferAllWalletParams
import com.evneren.eubet.server.body.WithdrawParams
import com.evneren.eubet.server.response.JsonGetAutoTransfer
import com.evneren.eubet.server.response.JsonHistoryMasterData
import com.evneren.eubet.server.response.JsonLatestHistory
import com.evneren.eubet.server.response.JsonPostAutoTransfer
import com.evneren.eubet.server.response.JsonPreWithdrawal
import com.evneren.eubet.server.response.JsonTransferAllWallet
import com.evneren.eubet.server.response.JsonWithdrawal
import io.reactivex.rxjava3.core.Observable

/**
 * Each call creates the service anew, so it uses the base URL current at that moment.
 */
class NetworkTransferRepository : TransferRepository {

    /**
     * Reads the auto-transfer setting; postAutoTransfer below writes it with AutoTransferParams.
     */
    override fun getAutoTransfer(lang: String?, cur: String?): Observable<JsonGetAutoTransfer> =
        ApiClient.createService(WalletApi::class.java).getAutoTransfer(lang, cur)

    override fun postAutoTransfer(params: AutoTransferParams): Observable<JsonPostAutoTransfer> =
        ApiClient.createService(WalletApi::class.java).postAutoTransfer(params)

    override fun getLatestHistory(lang: String?, cur: String?): Observable<JsonLatestHistory> =
        ApiClient.createService(WalletApi::class.java).getLatestHistory(lang, cur)

    /**
     * Maps onto getHistoryMasterData. The six arguments keep their order, so for example fromDate
     * stays fifth and toDate sixth, and nulls pass through.
     */
    override fun getMasterData(
        lang: String?,
        cur: String?,
        view: String?,
        page: Int?,
        fromDate: String?,
        toDate: String?
    ): Observable<JsonHistoryMasterData> =
        ApiClient.createService(WalletApi::class.java).getHistoryMasterData(lang, cur, view, page, fromDate, toDate)

    /**
     * The JsonTransferAllWallet result is returned as it is.
     */
    override fun transferAllWallet(params: TransferAllWalletParams): Observable<JsonTransferAllWallet> =
        ApiClient.createService(WalletApi::class.java).transferAllWallet(params)

    /**
     * Maps onto getPreWithdrawal, the read that comes before a withdrawal.
     */
    override fun withdrawRequestFlow(lang: String?, cur: String?): Observable<JsonPreWithdrawal> =
        ApiClient.createService(WalletApi::class.java).getPreWithdrawal(lang, cur)

    /**
     * Maps onto WalletApi.withdraw and returns JsonWithdrawal.
     */
    override fun submitWithdraw(params: WithdrawParams): Observable<JsonWithdrawal> =
        ApiClient.createService(WalletApi::class.java).withdraw(params)
}
