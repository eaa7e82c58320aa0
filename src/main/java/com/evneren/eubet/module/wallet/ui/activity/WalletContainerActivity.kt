/*
 * Hosts the wallet screen. It reads an optional funds action and promo object from the launching
 * intent and pushes each into its own relay. Those relays, a reload signal and four tab-click
 * streams are fed into DepositViewModel through subscribeSafely. The view model drives the screen
 * back through observed outputs: the selected action restyles four tabs, two flags show or hide
 * rows, a navigation stream fills the container, and a finish signal closes the activity.
 * reloadSubject.f is called last, after every subscription and observer is set up.
 */
package com.evneren.eubet.module.wallet.ui.activity

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.evneren.eubet.R
import com.evneren.eubet.server.response.PromoArr
import com.google.android.material.textview.MaterialTextView
import app.base.BaseActivity
import app.ui.createSubject
import app.ui.binding.IconTextGridBinding
import u5.WalletContainerBindings
import app.wallet.DepositViewModel
import app.viewmodel.LoadingActionConsumer
import app.rx.BehaviorRelay
import app.model.FundsAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletContainerActivity : BaseActivity() {

    private lateinit var binding: IconTextGridBinding

    /**
     * Resolved lazily by Koin on first access, which is bindViewModel in onCreate.
     */
    private val viewModel: DepositViewModel by viewModel()

    /**
     * Fed only from the "TYPE" extra. The value is accepted in onCreate before the subscription
     * below is made.
     */
    private val typeSubject: BehaviorRelay<FundsAction> = createSubject()
    private val promoSubject: BehaviorRelay<PromoArr> = createSubject()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the typed getSerializableExtra is used; below it, the deprecated
        // call with a safe cast. A missing or mistyped extra yields null, so nothing is accepted.
        intent?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("TYPE", FundsAction::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializableExtra("TYPE") as? FundsAction
            }?.let {
                typeSubject.accept(it)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("OBJECT", PromoArr::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializableExtra("OBJECT") as? PromoArr
            }?.let {
                promoSubject.accept(it)
            }
        }


        // The binding must be set here, before WalletContainerBindings and the observers below
        // read it.
        binding = IconTextGridBinding.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(viewModel)


        val uiBinding = WalletContainerBindings(this, binding)
        // The click streams' disposables go into the view model's disposeBag, so the view model
        // disposes them with its own subscriptions.
        viewModel.disposeBag.accept(uiBinding.disposeBag())

        with(viewModel) {
            // The intent's action is redirected with 0 here, while an EU9_BANK click passes 1.
            subscribeSafely(input = typeSubject) { fundsAction: FundsAction ->
                handleRedirect(fundsAction, 0)
            }

            subscribeSafely(input = promoSubject) { e: PromoArr ->
                updateContainerParam(e)
            }

            subscribeSafely(
                input = reloadSubject,
                action = {
                    updateContainerCurrency()
                })

            // Deposit and withdraw clicks go through a fetch step, while transfer sets its action
            // directly.
            subscribeSafely(
                input = uiBinding.depositClicks(),
                action = {
                    fetchDepositState()
                })

            subscribeSafely(
                input = uiBinding.transferClicks(),
                action = {
                    setFundsAction(FundsAction.TRANSFER)
                })

            subscribeSafely(
                input = uiBinding.withdrawClicks(),
                action = {
                    fetchWithdrawalState()
                })

            subscribeSafely(
                input = uiBinding.eu9BankClicks(),
                action = {
                    handleRedirect(FundsAction.EU9_BANK, 1)
                })

        }

        // A local copy of the lateinit field, so the observer lambdas below all use this one
        // inflated binding.
        val binding = this@WalletContainerActivity.binding
        with(viewModel) {
            // Each emission restyles all four tabs, and at most one matches. For example, TRANSFER
            // makes textThird bold with ic_transfer_selected, while the first, second and fourth
            // tabs get normal text and unselected icons.
            selectedFundsAction.observe { fundsAction ->
                val context = this@WalletContainerActivity
                updateTabs(
                    binding.textFirst,
                    binding.iconFirst,
                    fundsAction == FundsAction.DEPOSIT,
                    ContextCompat.getDrawable(context, R.drawable.ic_deposit_selected),
                    ContextCompat.getDrawable(context, R.drawable.ic_deposit),
                )
                updateTabs(
                    binding.textThird,
                    binding.iconThird,
                    fundsAction == FundsAction.TRANSFER,
                    ContextCompat.getDrawable(context, R.drawable.ic_transfer_selected),
                    ContextCompat.getDrawable(context, R.drawable.ic_transfer),
                )
                updateTabs(
                    binding.textFourth,
                    binding.iconFourth,
                    fundsAction == FundsAction.WITHDRAW,
                    ContextCompat.getDrawable(context, R.drawable.ic_withdraw_selected),
                    ContextCompat.getDrawable(context, R.drawable.ic_withdraw),
                )
                updateTabs(
                    binding.textSecond,
                    binding.iconSecond,
                    fundsAction == FundsAction.EU9_BANK,
                    ContextCompat.getDrawable(context, R.drawable.ic_eu9_bank_selected),
                    ContextCompat.getDrawable(context, R.drawable.ic_eu9_bank),
                )
            }
            // The view model closes the screen through this signal.
            finishActivity.observe {
                finish()
            }
            // The fragment of the chosen tab goes into containerLayout.
            this@WalletContainerActivity.observe(fragmentNavigation, LoadingActionConsumer(21, this@WalletContainerActivity))
            // Rows two and three hold the EU9_BANK and TRANSFER tabs, so these flags can hide
            // those actions entirely.
            isEu9BankVisible.observe { isVisible ->
                binding.rowSecond.isVisible = isVisible
            }
            isTransferVisible.observe { isVisible ->
                binding.rowThird.isVisible = isVisible
            }
        }

        // Called after all subscriptions and observers exist.
        reloadSubject.f(Unit)
    }

    override fun showBackArrow(): Boolean = true

    override fun getScreenTitle(): String = getString(R.string.wallet)

    // Styles a tab as selected or unselected.
    fun updateTabs(
        transferTextView: MaterialTextView,
        transferImageView: ImageView,
        condition: Boolean,
        activeTransferIcon: Drawable?,
        inactiveTransferIcon: Drawable?,
    ) {

        // Despite the transfer-named parameters, this is called for all four tabs.
        transferTextView.apply {
            // The theme helper picks color_title_big when the tab is selected and
            // color_background_3 when it is not.
            setTextColor(
                themeResourceHelper.getColorByCondition(
                    conditionIfTrue = R.attr.color_title_big,
                    conditionIfFalse = R.attr.color_background_3,
                    context = packageContext,
                    predicate = condition,
                )
            )

            // A null family keeps the view's current typeface and changes only the bold style.
            setTypeface(null, if (condition) Typeface.BOLD else Typeface.NORMAL)
        }

        // A null drawable from ContextCompat leaves the ImageView empty.
        if (condition) {
            transferImageView.setImageDrawable(activeTransferIcon)
        } else {
            transferImageView.setImageDrawable(inactiveTransferIcon)
        }
    }
}
