package app.model

import com.evneren.eubet.server.response.TransferProduct
import java.io.Serializable

/**
 * One side of a wallet transfer ("OBJECT" in WalletTransferDialogFragment): the side (type 0 is
 * the source wallet), the product list, the chosen category index and the wallet id and name.
 * The second constructor is the form the wallet balance rows build.
 */
data class TransferData(
    val type: Int? = null,
    val products: ArrayList<TransferProduct>? = null,
    val walletId: String? = null,
    val walletName: String? = null,
    val walletBalance: Double? = null,
    var productIndex: Int? = null,
) : Serializable {

    constructor(
        fromProviderCode: Int?,
        amount: ArrayList<TransferProduct>?,
        toCategoryID: Int?,
        toProviderCode: String?,
        getBalanceCode: String?,
    ) : this(
        type = fromProviderCode,
        products = amount,
        walletId = toProviderCode,
        walletName = getBalanceCode,
        productIndex = toCategoryID,
    )

    /** The side of the transfer, as the wallet dialog passes it on. */
    val fromProviderCode: Int? get() = type
    val name: String? get() = walletName
    val productName: String? get() = walletName
    val code: String? get() = walletId
    val wallet: String? get() = walletId
    var index: Int?
        get() = productIndex
        set(value) {
            productIndex = value
        }
}
