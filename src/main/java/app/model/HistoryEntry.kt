package app.model

import java.io.Serializable

/**
 * One promotion offered for a transfer: id, name, image, HTML content and the wallets it applies
 * to.
 */
data class HistoryEntry(
    val id: Int? = null,
    val promoName: String? = null,
    val imageUrl: String? = null,
    val content: String? = null,
    val wallets: ArrayList<String>? = null,
) : Serializable {
    val name: String? get() = promoName
    val label: String? get() = promoName
    val text: String? get() = promoName
    val code: String? get() = id?.toString()
    val url: String? get() = imageUrl
    val description: String? get() = promoName
    val text2: String? get() = content
    val walletIds: ArrayList<String>? get() = wallets
    val wallet: ArrayList<String>? get() = wallets
}
