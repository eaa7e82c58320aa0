/*
 * Handles transfer-history callbacks chosen by kind: 0 reloads the history master data, and any
 * other kind takes an ActionIntent and reads a Serializable "OBJECT" extra from its intent. A
 * spinner selection stores a SelectionResult. For deposit history it also resets the date range,
 * picks the matching history type and opens the detail screen. A newly selected item stores a
 * HistoryData and hands it on to historySelected.
 */
package app.wallet

import android.os.Build
import app.base.SelectionResult
import app.constants.SelectionType
import app.core.ActionIntent
import app.core.EventType
import app.model.WalletTransferInput
import com.evneren.eubet.server.response.HistoryData
import zh.b_2

@Suppress("DEPRECATION")
class HistoryResultHandler(
    val owner: TransferViewModel,
    val kind: Int,
) : b_2<Any?> {
    override fun a(it: Any?) {
        when (kind) {
            0 -> {
                owner.fetchHistoryMaster()
            }

            else -> {
                val it = it as ActionIntent
                when (it.action) {
                    EventType.SPINNER_SELECTION -> {
                        it.intent?.let {
                            // API 33 and up use the typed getSerializableExtra overload, and older
                            // levels use the untyped one with a safe cast, so a missing or
                            // wrong-typed extra stores nothing.
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getSerializableExtra("OBJECT", SelectionResult::class.java)
                                    ?.let(owner.historyMaster::f)
                            } else {
                                (it.getSerializableExtra("OBJECT") as? SelectionResult)
                                    ?.let(owner.historyMaster::f)
                            }
                        }
                        if (owner.historyMaster.m()?.selection == SelectionType.DEPOSIT_HISTORY) {
                            // Resets the transfer dates to empty strings before openDetailScreen
                            // reads selectedTransfer for its filter.
                            owner.selectedTransfer.f(WalletTransferInput("", ""))
                            owner.historyMaster.m()?.let {
                                owner.historyTypes.m()?.get(it.index)?.let(owner.selectedHistoryType::f)
                            }
                            owner.openDetailScreen()
                        }
                    }

                    EventType.NEW_SELECTED_ITEM -> {
                        it.intent?.let {
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getSerializableExtra("OBJECT", HistoryData::class.java)
                                    ?.let(owner.historyData::f)
                            } else {
                                (it.getSerializableExtra("OBJECT") as? HistoryData)
                                    ?.let(owner.historyData::f)
                            }
                        }
                        owner.historyData.m()?.let(owner.historySelected::f)
                    }

                    else -> Unit
                }
            }
        }
    }
}
