/*
 * Single consumer type whose spawnId picks both the class spawnTarget is cast to and how p0 is
 * used. A mismatched target or value type throws ClassCastException at the cast.
 */
package app.wallet

import app.model.FundsAction
import app.model.WalletListState
import app.model.WalletOption
import app.model.WalletSelection

/**
 * Shared callback; [spawnId] selects the behaviour for [spawnTarget].
 */
class SwitchCallback(val spawnId: Int, val spawnTarget: Any) : zh.b_2<Any?> {

    override fun a(p0: Any?) {
        when (spawnId) {
            0 -> {
                val viewModel = spawnTarget as WalletSelectionViewModel
                viewModel.selectedWallet.f(p0 as WalletSelection)
                viewModel.refresh()
            }

            // p0 is ignored and the current option is re-emitted; nothing is sent while
            // currentOption has no value.
            1 -> {
                val viewModel = spawnTarget as WalletOptionViewModel
                val option = viewModel.currentOption.m()
                if (option != null) {
                    viewModel.optionSelectedEvent.f(option)
                }
            }

            2 -> {
                val ftvm = spawnTarget as FundTransferViewModel
                val param1 = p0 as String
                ftvm.hint.f(param1)
            }

            // The index is stored first because the list lookup reads it back; for example, index
            // 2 yields products[2].list. The index is also written into selectedTransfer before
            // transferResult is posted.
            3 -> {
                val wvm = spawnTarget as TransferProductViewModel
                wvm.selectedIndex.f(p0 as Int)
                val list = wvm.selectedIndex.m()?.let {
                    wvm.products.m()?.get(
                        it
                    )?.list
                }
                val name = wvm.selectedIndex.m()?.let {
                    wvm.selectedTransfer.m()?.name
                }
                wvm.selectedTransfer.m()?.index = wvm.selectedIndex.m()
                wvm.transferResult.f(WalletListState(name, list))
            }

            else -> {
                // Every id other than 0 to 3 lands here and treats the target as a
                // DepositViewModel.
                val dvm = spawnTarget as DepositViewModel
                dvm.navigationTarget.f(FundsAction.TRANSFER)
                dvm.openTargetFragment()
            }
        }
    }
}
