package app.model

import java.io.Serializable

/** A history date range, as picked in HistoryDatePickerFragment ("OBJECT"): from and to dates. */
data class WalletTransferInput(
    val from: String?,
    val to: String?,
) : Serializable
