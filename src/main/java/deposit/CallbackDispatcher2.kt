package deposit

import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import app.api.AccountApi
import app.base.LoadingState
import app.core.ActionIntent
import app.core.EventType
import app.model.TransferData
import app.model.WalletListState
import app.network.ApiClient
import app.ui.showFragment
import app.wallet.BankListResponseHandler
import app.wallet.DepositViewModel
import app.wallet.ErrorForwarder
import app.wallet.HistoryViewModel
import app.wallet.PreTransferViewModel
import app.wallet.TransferProductViewModel
import app.wallet.TransferViewModel3
import app.wallet.WithdrawViewModel
import java.io.IOException

// One shared callback object; [type] selects which body runs, [target] is the captured owner.
class CallbackDispatcher2(
    private val type: Int,
    private val target: Any,
) : zh.b_2<Any?>, n8.p_2.a_2, qb.b_2, x9.a_2, xd.b_2.a_2 {

    override fun a(value: Any?) {
        // Each branch casts target and value to the types its code expects. A mismatched type and
        // target throws ClassCastException.
        when (type) {
            0 -> {
                val self = target as CurrencyBinding
                val item = value as TransferData
                self.eventPublisher
                    .publish(
                        ActionIntent(
                            action = EventType.TRANSFER_WALLET_BALANCE_ITEM_SELECTION,
                            intent = Intent().putExtra("OBJECT", item),
                        )
                    )
                self.dismiss()
            }

            1 -> {
                val self = target as WithdrawFragment
                val balanceSheet = GameBalanceSheet()
                showFragment(balanceSheet, self.childFragmentManager)
            }

            2 -> {
                val self = target as TransferViewModel3
                val picked = value as String
                self.toDateInput.f(picked)
            }

            3 -> {
                val self = target as PreTransferViewModel
                self.loadPreTransfer()
            }

            4 -> {
                val self = target as HistoryViewModel
                self.loadHistory()
            }

            5 -> {
                val self = target as TransferProductViewModel
                val selected = self.selectedTransfer.m()

                val index = self.selectedIndex

                // The index is reset from productIndex only when both the selection and
                // productIndex are set. Otherwise the index keeps its previous value.
                if (selected != null) {
                    selected.productIndex?.let { index.f(it.toInt()) }
                }

                val gameList = index.m()?.let {
                    self.products.m()?.get(it)?.list
                }

                // The product name is reported only while an index is set. The list can still be
                // null if products or that entry is missing.
                val product = if (index.m() != null) {
                    self.selectedTransfer.m()?.productName
                } else {
                    null
                }

                self.transferResult.f(WalletListState(product = product, rv = gameList))
            }

            6 -> {
                val vm = target as DepositViewModel
                val isSbo = vm.sessionManager.homeCover?.interest ?: false
                val promotion = vm.sessionManager.homeCover?.promotionTransfer ?: false

                // Whenever interest is true, openSbo is true and isLoading5 is false. Only
                // promotionTransfer without interest sets isLoading5 true. A null homeCover gives
                // false and false.
                val openSbo = if (isSbo && promotion) {
                    vm.isLoading5.f(false)
                    true
                } else if (vm.sessionManager.homeCover?.interest == true) {
                    vm.isLoading5.f(false)
                    true
                } else if (vm.sessionManager.homeCover?.promotionTransfer == true) {
                    vm.isLoading5.f(true)
                    false
                } else {
                    vm.isLoading5.f(false)
                    false
                }

                vm.isPromoVisible.f(openSbo)
                vm.openTargetFragment()
            }

            else -> {
                val self = target as WithdrawViewModel
                val idx = value as Int?
                if (idx == self.userBanks.m()?.size?.minus(1)) {
                    val session = self.session
                    val language = session.currency?.selectedLanguage
                    val currency = session.currency?.currency
                    // The loading state is shown before the request is subscribed.
                    self.state.f(LoadingState.DISPLAY_LOADING)
                    self.subscribeResult(
                        callable = ApiClient.createService<AccountApi>()
                            .getBankList(language, currency),
                        onSuccess = BankListResponseHandler(self),
                        onError = ErrorForwarder(self),
                    )
                } else {
                    self.selectedIndex.f(idx)
                }
            }
        }
    }

    /**
     * Column 0 must be an int id and column 1 a message id. Every remaining row is reported as
     * MESSAGE_TOO_OLD, and the method always returns null.
     */
    override fun apply(value: Any?): Any? {
        val self = target as n8.p_2
        val cursor = value as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val messageId = cursor.getString(1)
            self.b(id, j8.c_2.a_2.MESSAGE_TOO_OLD, messageId)
        }
        return null
    }

    override fun b(listener: qb.a_2) {
        val self = target as nb.a_2
        // The type check, the add and the forwarded call all run under the lock on self.
        synchronized(self) {
            if (self.b is qb.c_2) {
                self.c.add(listener)
            }
            self.b.b(listener)
        }
    }

    override fun c(token: zd.d_2): vd.d_2<*> {
        val self = target as xd.b_2
        val store = self.d
        // Local preferences are cleared before the revoke request is built, so they are gone even
        // if revocation fails.
        store.a.getSharedPreferences(store.b, 0).edit().clear().apply()
        val client = self.b
        return client
            .b
            .g(
                fe.c_2.c(client.a, "oauth2/v2.1", "revoke"),
                emptyMap(),
                fe.c_2.b(
                    "refresh_token", token.d,
                    "client_id", self.a,
                ),
                ae.e_2.h,
            )
    }

    @Throws(IOException::class)
    override fun d(request: x9.i_2): Any? {
        when (type) {
            10 -> {
                val self = target as x9.j_2
                if (request.n()) {
                    self.b(request.j())
                } else {
                    request.i()?.let { self.a(it) }
                }
            }

            else -> {
                // The checks run in this order: registration_id, then unregistered, then error.
                // "RST" maps to INSTANCE_ID_RESET and any other error is rethrown as is. A missing
                // bundle, or one with none of these keys, gives SERVICE_NOT_AVAILABLE.
                val extras = request.k() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                var messageId = extras.getString("registration_id")
                if (messageId != null) {
                    return messageId
                }
                messageId = extras.getString("unregistered")
                if (messageId != null) {
                    return messageId
                }
                val error = extras.getString("error")
                if ("RST".equals(error)) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $extras", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        // Reached only by type 10.
        return null
    }
}
