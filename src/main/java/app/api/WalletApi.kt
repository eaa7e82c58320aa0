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
import uh.d_2
import java.util.HashMap

interface WalletApi {
    /**
     * page, fdate and tdate are each omitted when null, as are lang, cur and view.
     */
    @GET("history")
    fun getHistoryMasterData(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("view") view: String?,
        @Query("page") page: Int?,
        @Query("fdate") fromDate: String?,
        @Query("tdate") toDate: String?,
    ): d_2<JsonHistoryMasterData>

    /**
     * This sends no query parameters, unlike the other reads in this interface.
     */
    @GET("deposit-master-data")
    fun getDepositMasterData(): d_2<JsonDepositMasterData>

    @POST("auto-transfer")
    fun postAutoTransfer(@Body params: AutoTransferParams): d_2<JsonPostAutoTransfer>

    @GET("auto-transfer")
    fun getAutoTransfer(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): d_2<JsonGetAutoTransfer>

    @FormUrlEncoded
    @POST
    fun addDeposit(@Url url: String, @FieldMap fields: HashMap<String, String>): d_2<JsonAddDeposit>

    @FormUrlEncoded
    @POST
    fun addCryptoDeposit(@Url url: String, @FieldMap fields: HashMap<String, String>): d_2<JsonAddCryptoDeposit>

    @FormUrlEncoded
    @POST
    fun addPaymentGatewayDeposit(@Url url: String, @FieldMap fields: HashMap<String, String>): d_2<JsonAddPaymentGatewayDeposit>

    @POST("interest-claim")
    fun claimInterest() : d_2<RootResponse>

    /**
     * This is a GET on "transfer-wallet" with no query. getPreTransfer reads the same path with
     * lang, cur and wallet, and transferWallet POSTs to it.
     */
    @GET("transfer-wallet")
    fun getTransfer(): d_2<JsonTransfer>

    @GET("transfer-wallet")
    fun getPreTransfer(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("wallet") walletId : String?
    ): d_2<JsonPreTransfer>

    /**
     * A null TransferParam makes Retrofit throw before the request is sent.
     */
    @POST("transfer-wallet")
    fun transferWallet(@Body params: TransferParam?): d_2<RootResponse>

    @GET("latest-history")
    fun getLatestHistory(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?
    ): d_2<JsonLatestHistory>

    @GET("saving-wallet-info")
    fun getSavingWalletInfo(
        @Query("lang") lang: String?
    ): d_2<JsonSavingWalletInfo>

    /**
     * Every query argument here is nullable and dropped when null. Unlike the other reads, it
     * sends no lang or cur.
     */
    @GET("saving-wallet-record-list")
    fun getSavingWalletRecordList(
        @Query("type") type: String?,
        @Query("user_interest_id") userInterestId: Int?,
        @Query("date") date: String?,
        @Query("item_per_page") itemPerPage: Int?,
        @Query("page") page: Int?
    ): d_2<JsonSavingWalletRecord>

    @POST("saving-wallet-deposit")
    fun depositSavingWallet(@Body params: SavingWalletDepositParams): d_2<RootResponse>

    @POST("saving-wallet-withdraw")
    fun withdrawSavingWallet(@Body params: SavingWalletWithdrawParams): d_2<RootResponse>

    @POST("transfer-all-wallet")
    fun transferAllWallet(@Body params: TransferAllWalletParams): d_2<JsonTransferAllWallet>


    /**
     * This reads the "withdrawal" path by GET, while withdraw posts to the same path.
     */
    @GET("withdrawal")
    fun getPreWithdrawal(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): d_2<JsonPreWithdrawal>


    @POST("withdrawal")
    fun withdraw(@Body params: WithdrawParams): d_2<JsonWithdrawal>
}
