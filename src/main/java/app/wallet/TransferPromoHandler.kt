/*
 * Handles four transfer-screen callbacks by kind. Kind 0 stores a promo's code in signature, 1
 * sets the destination wallet and rebuilds the promotion list, and 2 copies selectedPromotion to
 * selectedPromotionItem. Any other kind applies the amount-required validation.
 */
package app.wallet

import app.model.HistoryEntry
import app.model.TransferData
import app.ui.updateValidation
import com.evneren.eubet.R
import com.evneren.eubet.server.response.PromoArr
import zh.b_2

@Suppress("DEPRECATION")
class TransferPromoHandler(
    val owner: TransferViewModel2,
    val kind: Int,
) : b_2<Any?> {
    override fun a(it: Any?) {
        when (kind) {
            0 -> {
                val it = it as PromoArr
                it.promotionCode?.let(owner.signature::f)
            }

            1 -> {
                val it = it as TransferData
                owner.toWallet.f(it)
                val po = arrayListOf<HistoryEntry?>()
                (owner.transferData.m()?.promos ?: arrayListOf()).forEach {
                    it ?: return@forEach
                    val exist = if (it.wallets != null) it.wallets?.contains(owner.toWallet.m()?.wallet) == true else false
                    if (exist) po.add(HistoryEntry(it.id, it.promoName, it.image?.imageUrl, it.content, it.wallets))
                }
                owner.promotionList.f(po)
                val nonEmpty = owner.promotionList.m() != null && owner.promotionList.m()?.isNotEmpty() == true
                val found = if (nonEmpty) {
                    // found is true when the first promotion has an image URL, and otherwise true
                    // only if its wallet is non-empty; with no promotions it stays null. Example:
                    // a first entry with an empty image and wallet "A" gives true.
                    val isv = owner.promotionList.m()?.firstOrNull()?.imageUrl?.isNotEmpty() ?: false
                    if (isv) {
                        true
                    } else if (owner.promotionList.m()?.firstOrNull()?.wallet.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                } else null
                if (found != null) {
                    owner.autoTransferUpdating.f(found)
                    // nonEmpty is always true here, since found is non-null only for a non-empty
                    // list.
                    owner.loading.f(nonEmpty)
                } else {
                    owner.autoTransferUpdating.f(false)
                    owner.loading.f(false)
                }
                val fv = if (nonEmpty) {
                    owner.promotionList.m()?.firstOrNull()
                } else {
                    // With no matching promotions, an empty HistoryEntry is passed to
                    // selectedPromotion.
                    HistoryEntry()
                }
                fv?.let {
                    owner.selectedPromotion.f(it)
                }
            }

            2 -> {
                it as Unit
                owner.selectedPromotion.m()?.let(owner.selectedPromotionItem::f)
            }

            else -> {
                val it = it as Boolean
                owner.amountError.updateValidation(R.string.amount_is_required, it)
            }
        }
    }
}
