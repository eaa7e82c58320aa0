/*
 * Inflates an IconTextBinding, binds the ReferralViewModel, then wires WalletClickBinder's click
 * streams to consumers and the view model's link and count states to the two texts. Copy and QR
 * read the link current at tap time, share goes through ReferralLoadConsumer kind 1, and
 * shareLinkEvent opens the chooser.
 */
package app.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.profile.ReferralLoadConsumer
import app.profile.ReferralViewModel
import app.ui.binding.IconTextBinding
import app.ui2.UiActionConsumer
import app.viewmodel.SwitchObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The referral tab of the profile screen: the referral link and the number of invited users,
 * with copy, share, QR code and commission actions.
 */
class MyReferralFragment : BaseFragment() {

    lateinit var binding: IconTextBinding

    val viewModel: ReferralViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IconTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewModel)

        val clicks = WalletClickBinder(this, binding)
        viewModel.disposeBag.accept(clicks.disposeBag)

        // The commission text opens CommissionActivity (UiActionConsumer kind 5); copy goes to the
        // clipboard (SwitchObserver kind 10).
        observe(clicks.commissionTextClicks, UiActionConsumer(5, this))
        // orEmpty turns a link not yet loaded (null) into an empty string, so the copy consumer
        // always gets a String.
        observe(clicks.copyImageClicks.map { viewModel.referralLinkState.value.orEmpty() }, SwitchObserver(10, this))
        observe(clicks.qrCodeImageClicks) {
            QrCodeDialog().apply {
                // The dialog gets the link as it stands at tap time under "STRING"; a link not yet
                // loaded is passed as null.
                arguments = Bundle().apply { putString("STRING", viewModel.referralLinkState.value) }
            }.show(childFragmentManager, QrCodeDialog::class.java.simpleName)
        }
        observe(clicks.shareImageClicks, ReferralLoadConsumer(viewModel, 1))

        observe(viewModel.referralLinkState) { binding.rightText.text = it }
        observe(viewModel.invitedCountState) { binding.leftText.text = it }
        // With createChooser and a null title, the system chooser shows on every share instead of
        // a remembered default app.
        observe(viewModel.shareLinkEvent) { link ->
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link),
                    null
                )
            )
        }

        // Runs on every view creation, after all observers are attached, so a recreated view loads
        // the referral again.
        viewModel.loadReferral()
    }
}
