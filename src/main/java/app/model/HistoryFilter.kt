package app.model

import com.evneren.eubet.server.response.HistoryType
import java.io.Serializable

/** The history list's query ("OBJECT" of HistoryFragment): a type plus an optional date range. */
class HistoryFilter : Serializable {
    var historyType: HistoryType? = null
    var startDate: String? = null
    var endDate: String? = null

    val type: HistoryType? get() = historyType
}
