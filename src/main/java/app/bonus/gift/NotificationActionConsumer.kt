/*
 * Carries out one of five actions on HomeViewModel2, chosen by the constructor's number; any
 * number past 3 reloads the wallet. The branches signal a finished refresh, select a tab from the
 * incoming value, show a pending push popup and dispatch ActionIntent events to home reloads.
 */
package app.bonus.gift

import app.base.BaseSheetFragment
import app.core.ActionIntent
import app.core.EventType
import app.dialogs.BrowserDialogFragment
import app.dialogs.PushNotificationPopupFragment
import com.evneren.eubet.server.response.JsonOneSignalAdditionalData
import com.google.gson.Gson
import zh.b_2

class NotificationActionConsumer(val viewModel: HomeViewModel2, val action: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when (action) {
            0 -> {
                viewModel.refreshDoneEvent.f(Unit)
            }

            1 -> {
                // The incoming value must be an Int or null; any other type makes the cast throw.
                viewModel.selectedIndex.f(t as Int?)
            }

            2 -> {
                // pendingPopupDetails holds the saved push payload as JSON, and the popup is built
                // only when Gson returns an object.
                val jsOneSignalAdditionalData: JsonOneSignalAdditionalData? = Gson().fromJson(
                    viewModel.oneSignalManager.pendingPopupDetails,
                    JsonOneSignalAdditionalData::class.java
                )
                if (jsOneSignalAdditionalData != null) {
                    val bottomSheetFragment: BaseSheetFragment =
                        if (jsOneSignalAdditionalData.isOpenBrowser == true) {
                            BrowserDialogFragment.newInstance(
                                jsOneSignalAdditionalData.title,
                                jsOneSignalAdditionalData.browserLink
                            ).apply {
                                onDismissListener = {
                                    viewModel.loadWallet()
                                }
                            }
                        } else {
                            PushNotificationPopupFragment.newInstance(jsOneSignalAdditionalData).apply {
                                onDismissCallback = {
                                    viewModel.loadWallet()
                                }
                            }
                        }
                    viewModel.bottomSheetEvent.f(bottomSheetFragment)
                    // After the sheet goes to bottomSheetEvent, the stored payload is cleared and
                    // pendingCount is raised by one.
                    viewModel.oneSignalManager.pendingPopupDetails = ""
                    viewModel.oneSignalManager.pendingCount =
                        viewModel.oneSignalManager.pendingCount?.plus(1)
                }
            }

            3 -> {
                // The cast throws unless the incoming value is an ActionIntent; actions not listed
                // below are ignored.
                t as ActionIntent
                // Only UPDATE_HOME reloads the home data; UPDATE_MAIN is what loadHome itself
                // publishes once loaded, so reloading on it would never stop.
                when (t.action) {
                    EventType.UPDATE_HOME -> {
                        viewModel.loadHome()
                    }
                    // A saved quick-action set is shown; a closed pop-out gives way to the next.
                    EventType.UPDATE_QUICK_ACTION -> viewModel.populateHome()
                    EventType.UPDATE_POP_OUT_ARRANGEMENT_LIST -> viewModel.dismissPopOutOrder()

                    else -> {}
                }
            }

            else -> {
                viewModel.loadWallet()
            }
        }
    }
}
