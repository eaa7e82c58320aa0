package app.games

import app.api.MemberApi
import app.core.SignatureGenerator
import app.network.ApiClient
import app.viewmodel.MessageCenterViewModel
import app.viewmodel.MessageErrorHandler
import com.evneren.eubet.server.body.UpdateMessageStatusParams
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer of a list position picked on a screen; kind selects the body, which casts target to one
 * type.
 * - 21: MessageCenterViewModel, a message tapped at that position: it is marked "read" on the server
 *   (signed as ValueListener 22 signs "removed"), and errorEvent carries the position to the
 *   screen, which marks the row read and opens the message (ResultConsumer 13).
 */
class SelectionConsumer(private val kind: Int, private val target: Any) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            21 -> {
                val vm = target as MessageCenterViewModel
                vm.readMessages.m()?.getOrNull(value as Int)?.id?.let { id ->
                    val params = UpdateMessageStatusParams()
                    params.lang = vm.sessionManager.getCurrency()?.selectedLanguage
                    params.cur = vm.sessionManager.getCurrency()?.getCurrency()
                    params.status = "read"
                    params.adminNotificationIdList = "[$id]"
                    params.signature = SignatureGenerator.buildSignature(vm.signatureManager, "read" + vm.languageCode.getValue())
                    vm.subscribeResult(ApiClient.createService(MemberApi::class.java).updateMemberMessageStatus(params), {}, MessageErrorHandler(vm))
                }
                vm.errorEvent.f(value as Int)
            }
        }
    }
}
