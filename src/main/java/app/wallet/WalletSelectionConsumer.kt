/*
 * Handles saving-wallet events for SavingWalletViewModel, chosen by caseIndex. Index 0 reads an
 * ActionIntent, where a refresh action raises the loading flags and reloads wallet info. A picker
 * result is stored as selectedItem, mapped through its index to a date or type entry of
 * savingWalletInfo, and then triggers a record reload. Any other index claims interest through the
 * wallet API, with ReloadOnSuccess and ErrorCallback handling the outcome.
 */
package app.wallet

import android.os.Build
import app.api.WalletApi
import app.base.LoadingState
import app.base.SelectionResult
import app.enums.GameSelection
import app.core.ActionIntent
import app.core.EventType
import app.network.ApiClient
import io.reactivex.rxjava3.functions.Consumer

class WalletSelectionConsumer(
    private val viewModel: SavingWalletViewModel,
    private val caseIndex: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (caseIndex) {

            0 -> {
                val event = value as ActionIntent

                // This branches on the action constant: a saving-info refresh or a picked selection.
                when (event.action) {

                    EventType.REFRESH_SAVING_INFO -> {
                        // Both the loading and refreshing flags are raised before the load starts.
                        viewModel.isLoading.accept(true)
                        viewModel.isRefreshing.accept(true)
                        viewModel.loadWalletInfo()
                    }

                    EventType.SPINNER_SELECTION -> {
                        val result = event.intent
                        if (result != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                val data =
                                    result.getSerializableExtra(
                                        "OBJECT",
                                        SelectionResult::class.java
                                    )

                                data?.let { viewModel.selectedItem.accept(it) }
                            } else {
                                (result.getSerializableExtra("OBJECT") as? SelectionResult)
                                    ?.let { viewModel.selectedItem.accept(it) }
                            }
                        }
                        // This uses selectedItem as it stands after the read above, so a null
                        // intent still acts on the previous selection. Any other selection kind,
                        // or no selection at all, returns before the reload.
                        when (viewModel.selectedItem.value?.gameSelection) {
                            // The item's index picks the entry in savingWalletInfo.date. If the
                            // info, index or entry is missing, selectedDate stays unchanged, but
                            // the reload below still runs.
                            GameSelection.DATE -> viewModel.savingWalletInfo.value?.let {
                                viewModel.selectedItem.value?.index?.let { key ->
                                    viewModel.savingWalletInfo.value?.date?.get(
                                        key
                                    )?.let {
                                        viewModel.selectedDate.accept(
                                            it
                                        )
                                    }
                                }
                            }

                            // Same lookup as the date case, but against savingWalletInfo.type,
                            // setting selectedType.
                            GameSelection.TYPE -> viewModel.savingWalletInfo.value?.let {
                                viewModel.selectedItem.value?.index?.let { key ->
                                    viewModel.savingWalletInfo.value?.type?.get(
                                        key
                                    )?.let {
                                        viewModel.selectedType.accept(
                                            it
                                        )
                                    }
                                }
                            }

                            else -> return
                        }
                        // Reached only for DATE or TYPE selections, so records reload with both
                        // flags raised.
                        viewModel.isLoading.accept(true)
                        viewModel.isRefreshing.accept(true)
                        viewModel.loadRecords()
                    }

                    else -> Unit
                }
            }

            else -> {
                // Claims the interest while showing the loading state
                viewModel.state.accept(LoadingState.DISPLAY_LOADING)
                viewModel.subscribeResult(
                    ApiClient.createService(WalletApi::class.java).claimInterest(),
                    ReloadOnSuccess(viewModel), ErrorCallback(viewModel)
                )
            }
        }
    }
}
