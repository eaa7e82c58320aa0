/*
 * Handles PromotionViewModel's streams by kind: kind 0 reloads the promotions, and any other kind
 * reads an ActionIntent from the app event stream. For a spinner selection it takes the
 * SelectionResult stored under OBJECT in the intent and publishes it on gameSelection. Only when
 * that selection is PROMOTION does it pick the content type at the result's index and reload the
 * promotions, which then use that type.
 */
package app.viewmodel

import android.os.Build
import app.base.SelectionResult
import app.core.ActionIntent
import app.core.EventType
import app.enums.GameSelection
import io.reactivex.rxjava3.functions.Consumer

class PromoEventListener(private val owner: PromotionViewModel, private val kind: Int) :
    Consumer<Any> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                owner.loadPromotions()
            }

            else -> {
                // Kinds other than 0 cast the item to ActionIntent, so they must only be
                // subscribed to streams that emit ActionIntent.
                val event = t as ActionIntent
                // only SPINNER_SELECTION is handled
                when (event.action) {
                    EventType.SPINNER_SELECTION -> {
                        event.intent?.let {
                    // API 33 and up use the typed getSerializableExtra; older releases use the
                    // untyped one with a safe cast, and a missing or other-typed extra publishes
                    // nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("OBJECT", SelectionResult::class.java)
                            ?.let { it2 -> owner.gameSelection.accept(it2) }
                    } else {
                        (it.getSerializableExtra("OBJECT") as? SelectionResult)?.let { it2 ->
                            owner.gameSelection.accept(
                                it2
                            )
                        }
                    }
                }
                // only the PROMOTION selection reloads the list
                if (owner.gameSelection.value?.selection != GameSelection.PROMOTION) {
                    // The check reads gameSelection's current value, so an intent without a usable
                    // extra still continues when the previous selection was PROMOTION.
                    return
                }
                // With no content type list yet, the selected type stays as it was, but
                // loadPromotions still runs.
                owner.gameSelection.value?.let { result ->
                    owner.promoContentTypes.value?.get(result.index)
                        ?.let { owner.contentTypeSelection.accept(it) }
                }
                // loadPromotions reads contentTypeSelection's id, so the new type has to be
                // published before this call.
                owner.loadPromotions()
            }
                    else -> {}
                }
            }
        }
    }
}
