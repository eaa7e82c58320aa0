/*
 * Handles the latest-history response: data reaches historyState only when checkResponse and
 * checkEmpty both pass.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonLatestHistory

class HistoryHandler(private val owner: AutoTransferViewModel) : (JsonLatestHistory) -> Unit {
    override fun invoke(it: JsonLatestHistory) {
        val currentOwner = owner
        if (currentOwner.checkResponse(it) && currentOwner.checkEmpty(it.data)) {
            // Null data is skipped even after both checks pass.
            it.data?.let { data -> currentOwner.historyState.f(data) }
        }
    }
}
