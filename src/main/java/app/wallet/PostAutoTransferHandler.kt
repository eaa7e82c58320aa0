/*
 * Handles the reply to posting an auto-transfer setting, handing the returned flag to
 * autoTransferState.
 */
package app.wallet

import com.evneren.eubet.server.response.JsonPostAutoTransfer

class PostAutoTransferHandler(private val owner: AutoTransferViewModel) : (JsonPostAutoTransfer) -> Unit {

    override fun invoke(it: JsonPostAutoTransfer) {
        val currentOwner = owner
        if (currentOwner.checkResponse(it, toast = true)) {
            it.data?.autoTransfer?.let { autoTransfer -> currentOwner.autoTransferState.f(autoTransfer) }
        }
        // Runs regardless of the response check, so historyState's content is re-checked after
        // every reply.
        owner.checkEmpty(owner.historyState.m())
    }
}
