/*
 * Declares the wallet calls, each returning an RxJava Observable of the parsed response. A
 * companion holds one lazily built NetworkTransferRepository, so transferAll can be called without
 * an instance.
 */
package app.repository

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
 * Wallet transfers, history and withdrawals over WalletApi.
 */
interface TransferRepository {

    /**
     * Reads the auto-transfer setting, which postAutoTransfer writes.
     */
    fun getAutoTransfer(lang: String?, cur: String?): Observable<JsonGetAutoTransfer>

    fun postAutoTransfer(params: AutoTransferParams): Observable<JsonPostAutoTransfer>

    /**
     * Takes only language and currency, unlike getMasterData, which also takes view, page and a
     * date range.
     */
    fun getLatestHistory(lang: String?, cur: String?): Observable<JsonLatestHistory>

    /**
     * The history screen's data (GET history).
     */
    fun getMasterData(
        lang: String?,
        cur: String?,
        view: String?,
        page: Int?,
        fromDate: String?,
        toDate: String?
    ): Observable<JsonHistoryMasterData>

    /**
     * Also reachable through the companion's transferAll.
     */
    fun transferAllWallet(params: TransferAllWalletParams): Observable<JsonTransferAllWallet>

    /**
     * The withdrawal form's data (GET withdrawal).
     */
    fun withdrawRequestFlow(lang: String?, cur: String?): Observable<JsonPreWithdrawal>

    /**
     * Sends the withdrawal itself; withdrawRequestFlow only loads the form's data.
     */
    fun submitWithdraw(params: WithdrawParams): Observable<JsonWithdrawal>

    companion object {
        // Built on the first transferAll call and reused after that; Kotlin's default lazy mode
        // synchronizes this creation across threads.
        private val repository: TransferRepository by lazy { NetworkTransferRepository() }

        /**
         * The same request as transferAllWallet.
         */
        fun transferAll(params: TransferAllWalletParams): Observable<JsonTransferAllWallet> =
            repository.transferAllWallet(params)
    }
}
