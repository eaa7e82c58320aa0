/*
 * Runs one of five actions chosen by number; the last branch toggles the balance display, passing
 * true only when balanceVisible.m() is false.
 */
package app.bonus.gift

import app.model.FundsAction
import app.model.GiftAction
import kotlin.math.ceil
import zh.b_2

class PopularGamesActionConsumer(val viewModel: HomeViewModel2, val action: Int) : b_2<Any?> {
    override fun a(t: Any?) {
        when(action) {
            0 -> { viewModel.navigationEvent.f(FundsAction.EU9_BANK) }
            // Moves to the next page, capped at the last: 10 games at 4 per page gives ceil(2.5) =
            // 3 pages, so index 1 goes to 2 and index 2 stays 2.
            1 -> { viewModel.selectedIndex.f(if(viewModel.selectedIndex.m()!! < ceil(viewModel.popularGames.m()?.count()?.toDouble()!! / viewModel.itemsPerPage).toInt() - 1 ) viewModel.selectedIndex.m()!! + 1  else (ceil(viewModel.popularGames.m()?.count()?.toDouble()!! / viewModel.itemsPerPage).toInt()   - 1).coerceAtLeast(0))  }
            2 -> { viewModel.toastEvent.f(GiftAction.QUICK_JOIN) }
            3 -> { viewModel.loadWallet() }
            else -> { viewModel.updateBalanceDisplay(viewModel.balanceVisible.m() == false)  }
        }
    }
}
