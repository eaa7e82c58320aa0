/*
 * Feeds a TransferViewModel2 from the transfer screen's text and intent events, and the fixed kind
 * decides how each value is read. Kind 0 takes the amount text, kind 1 unpacks an ActionIntent,
 * and any other kind takes the promo code text. A spinner pick selects a promotion and sets
 * autoTransferUpdating. A wallet balance pick passes the chosen TransferData to transferResult.
 */
package app.wallet

import android.os.Build
import app.base.SelectionResult
import app.core.EventType
import app.enums.GameSelection
import app.core.ActionIntent
import io.reactivex.rxjava3.functions.Consumer
import app.model.TransferData

class WalletEventConsumer(
    private val viewModel: TransferViewModel2,
    private val kind: Int
) : Consumer<Any> {

    @Suppress("DEPRECATION")
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // A value that is not a CharSequence throws on the cast.
                viewModel.amount.accept((value as CharSequence).toString())
            }

            1 -> {
                val event = value as ActionIntent
                when (event.action) {
                    EventType.SPINNER_SELECTION -> {
                        event.intent?.let {
                            // A missing extra, or one of another type, gives null and the pick is
                            // ignored.
                            val selectionResult = it.getSerializableExtra("OBJECT") as? SelectionResult
                            selectionResult?.let { result ->
                                when (result.gameSelection) {
                                    // Game selections other than PROMOTION are ignored.
                                    GameSelection.PROMOTION -> {
                                        // A promotion is chosen only while loading holds true.
                                        // Otherwise updating is set to false whatever was picked.
                                        if (viewModel.loading.value == true) {
                                            // If the list is null or holds null at that index, the
                                            // earlier selected promotion stays and decides the
                                            // flag below.
                                            viewModel.promotionList.value?.let { list ->
                                                list[result.index]?.let { promotion ->
                                                    viewModel.selectedPromotion.accept(promotion)
                                                }
                                            }
                                            val selectedPromotion = viewModel.selectedPromotion
                                            // Updating is true when the promotion has a code or a
                                            // label. For example, a promotion whose code and label
                                            // are both null, or no promotion at all, gives false.
                                            if (selectedPromotion.value?.code.isNullOrEmpty() &&
                                                selectedPromotion.value?.label.isNullOrEmpty()
                                            ) {
                                                viewModel.autoTransferUpdating.accept(false)
                                            } else {
                                                viewModel.autoTransferUpdating.accept(true)
                                            }
                                        } else {
                                            viewModel.autoTransferUpdating.accept(false)
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }

                    EventType.TRANSFER_WALLET_BALANCE_ITEM_SELECTION -> {
                        event.intent?.let {
                            // From API 33 (TIRAMISU) the typed lookup is used, and older releases
                            // use the deprecated call with a safe cast. Either way, a null result
                            // sends nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra("OBJECT", TransferData::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("OBJECT") as? TransferData
                            }?.let { viewModel.transferResult.accept(it) }
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                // Any kind other than 0 and 1 treats the value as promo code text.
                viewModel.promoCode.accept((value as CharSequence).toString())
            }
        }
    }
}
