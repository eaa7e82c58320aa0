/*
 * Declares the Retrofit endpoints for money movement: transaction history, deposits, wallet
 * transfers, auto transfer, the saving wallet with its interest, and withdrawals. Most calls
 * resolve a fixed relative path against the base URL, while the three deposit calls take a full or
 * relative URL from the caller and send their data as a form-encoded body. Several paths pair a
 * GET that reads with a POST that acts, as auto-transfer, transfer-wallet and withdrawal do. Each
 * method returns an Observable that emits the parsed response.
 */
package app.api

import com.evneren.eubet.server.body.AutoTransferParams
import com.evneren.eubet.server.body.SavingWalletDepositParams
import com.evneren.eubet.server.body.SavingWalletWithdrawParams
import com.evneren.eubet.server.body.TransferAllWalletParams
import com.evneren.eubet.server.body.TransferParam
import com.evneren.eubet.server.body.WithdrawParams
import com.evneren.eubet.server.response.JsonAddCryptoDeposit
import com.evneren.eubet.server.response.JsonAddDeposit
import com.evneren.eubet.server.response.JsonAddPaymentGatewayDeposit
import com.evneren.eubet.server.response.JsonDepositMasterData
import com.evneren.eubet.server.response.JsonGetAutoTransfer
import com.evneren.eubet.server.response.JsonHistoryMasterData
import com.evneren.eubet.server.response.JsonLatestHistory
import com.evneren.eubet.server.response.JsonPostAutoTransfer
import com.evneren.eubet.server.response.JsonPreTransfer
import com.evneren.eubet.server.response.JsonPreWithdrawal
import com.evneren.eubet.server.response.JsonSavingWalletInfo
import com.evneren.eubet.server.response.JsonSavingWalletRecord
import com.evneren.eubet.server.response.JsonTransfer
import com.evneren.eubet.server.response.JsonTransferAllWallet
import com.evneren.eubet.server.response.JsonWithdrawal
import com.evneren.eubet.server.response.RootResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

interface WalletApi {
    /**
     * view, page, fdate and tdate narrow the history, and each one left null is omitted from the
     * query string.
     */
    @GET("history")
    fun getHistoryMasterData(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("view") view: String?,
        @Query("page") page: Int?,
        @Query("fdate") fromDate: String?,
        @Query("tdate") toDate: String?,
    ): Observable<JsonHistoryMasterData>

    /**
     * Takes no lang or cur, so the request is the bare path.
     */
    @GET("deposit-master-data")
    fun getDepositMasterData(): Observable<JsonDepositMasterData>

    @POST("auto-transfer")
    fun postAutoTransfer(@Body params: AutoTransferParams): Observable<JsonPostAutoTransfer>

    @GET("auto-transfer")
    fun getAutoTransfer(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonGetAutoTransfer>

    @FormUrlEncoded
    @POST
    fun addDeposit(@Url url: String, @FieldMap fields: HashMap<String, String>): Observable<JsonAddDeposit>

    /**
     * Has the same form-post shape as addDeposit and differs only in the response type it parses.
     */
    @FormUrlEncoded
    @POST
    fun addCryptoDeposit(@Url url: String, @FieldMap fields: HashMap<String, String>): Observable<JsonAddCryptoDeposit>

    @FormUrlEncoded
    @POST
    fun addPaymentGatewayDeposit(@Url url: String, @FieldMap fields: HashMap<String, String>): Observable<JsonAddPaymentGatewayDeposit>

    /**
     * Posts with no body parameter, and the reply is only a RootResponse.
     */
    @POST("interest-claim")
    fun claimInterest() : Observable<RootResponse>

    /**
     * getTransfer and getPreTransfer hit the same transfer-wallet GET path, this one with no query
     * values and the other with lang, cur and wallet, each parsed into its own response type.
     */
    @GET("transfer-wallet")
    fun getTransfer(): Observable<JsonTransfer>

    /**
     * walletId goes out as the wallet query parameter. If all three arguments are null, the URL
     * matches getTransfer's, but the reply is parsed as JsonPreTransfer.
     */
    @GET("transfer-wallet")
    fun getPreTransfer(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("wallet") walletId : String?
    ): Observable<JsonPreTransfer>

    /**
     * Writes to the same transfer-wallet path that the two GETs above read from.
     */
    @POST("transfer-wallet")
    fun transferWallet(@Body params: TransferParam?): Observable<RootResponse>

    @GET("latest-history")
    fun getLatestHistory(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?
    ): Observable<JsonLatestHistory>

    @GET("saving-wallet-info")
    fun getSavingWalletInfo(
        @Query("lang") lang: String?
    ): Observable<JsonSavingWalletInfo>

    /**
     * Every argument is nullable, and null ones are omitted. Ints are written as text in parameter
     * order, so page 2 with item_per_page 20 gives item_per_page=20&page=2.
     */
    @GET("saving-wallet-record-list")
    fun getSavingWalletRecordList(
        @Query("type") type: String?,
        @Query("user_interest_id") userInterestId: Int?,
        @Query("date") date: String?,
        @Query("item_per_page") itemPerPage: Int?,
        @Query("page") page: Int?
    ): Observable<JsonSavingWalletRecord>

    /**
     * Saving wallet deposit and withdrawal use separate paths and body types, and both answer with
     * a plain RootResponse.
     */
    @POST("saving-wallet-deposit")
    fun depositSavingWallet(@Body params: SavingWalletDepositParams): Observable<RootResponse>

    @POST("saving-wallet-withdraw")
    fun withdrawSavingWallet(@Body params: SavingWalletWithdrawParams): Observable<RootResponse>

    @POST("transfer-all-wallet")
    fun transferAllWallet(@Body params: TransferAllWalletParams): Observable<JsonTransferAllWallet>


    /**
     * The GET on withdrawal fetches pre-withdrawal data, and withdraw below POSTs to the same
     * path.
     */
    @GET("withdrawal")
    fun getPreWithdrawal(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonPreWithdrawal>


    @POST("withdrawal")
    fun withdraw(@Body params: WithdrawParams): Observable<JsonWithdrawal>
}
