package app.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.rx.BehaviorRelay
import app.ui.binding.DepositBinding
import app.ui.createSubject
import com.evneren.eubet.server.response.TransferWalletBalance

/**
 * Wallet list page. UiUpdateCallback kind 14 shows walletListLayout while walletMapSubject holds
 * at least one wallet, and emptyLayout otherwise.
 */
class WalletFragment : BaseFragment() {

    lateinit var binding: DepositBinding

    /** The wallets shown, keyed by wallet code. */
    val walletMapSubject: BehaviorRelay<HashMap<String, TransferWalletBalance>> = createSubject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DepositBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
