/*
 * Handles a master-data response: invalid ones are ignored, valid data is stored on the session,
 * and then exactly one of three subjects fires, depending on session state.
 */
package app.auth


import app.model.GiftAction
import com.evneren.eubet.server.response.JsonMasterData

class MasterDataResponseHandler(private val viewModel: AccountViewModel) : (JsonMasterData) -> Unit {
        private val actions = viewModel

        override fun invoke(response: JsonMasterData) {
            if (!actions.validate(response)) return

            actions.sessionManager.masterData = response.data
            when {
                actions.sessionManager.currency == null -> actions.termsSubject.accept(Unit)

                // The flag is stored as true before the quick-join event fires, so later responses
                // fall through to login.
                !actions.sessionManager.sharedPreference.getBoolean("IS_SHOWN_AUTO_TRANSFER_TUTORIAL") -> {
                    actions.sessionManager.sharedPreference.putBoolean("IS_SHOWN_AUTO_TRANSFER_TUTORIAL", true)
                    actions.quickJoinSubject.accept(GiftAction.QUICK_JOIN)
                }

                else -> actions.loginSubject.accept(Unit)
            }
        }
    }
