/*
 * Routes one RxJava Consumer to screen-specific handlers: the constructor fixes a kind code and
 * two objects, and each accept call casts those objects and the emitted value to the types that
 * code expects, then updates views. Eight codes show a ValidateResult as an error on one input.
 * The other numbered codes bind a pager, an ongoing-event list, profile tabs, a history detail
 * panel and a deposit option grid, and every other code loads an image into a promotion dialog.
 * Nothing is stored between calls beyond the three constructor values. Each kind must be paired
 * with matching captured, target and value types, because the casts only run when accept runs.
 */
package app.authenticate.ui

import app.account.SendOtpFragment
import app.adapters.FormOptionAdapter
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.fragment.app.commit
import app.base.ExtraFragmentAdapter
import app.ui.binding.CheckoutFormBinding
import app.ui.binding.DetailFormBinding
import app.ui.binding.DrawerContentBinding
import app.ui.binding.DotsPagerBinding
import app.ui.binding.DrawerNavBinding
import app.ui.binding.HomeSectionsBinding
import app.ui.binding.InputFormBinding
import app.ui.binding.LargeListBinding
import app.ui.binding.LoginFormBinding2
import app.ui.binding.RegisterFormBinding
import app.ui.binding.ScrollFormBinding
import app.ui.binding.SpinnerFormCompatBinding
import app.ui.binding.SpinnerPairBinding
import app.ui.binding.WebPageBinding
import com.bumptech.glide.Glide
import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.home.ui.activity.QuickActionActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.profile.ui.activity.ProfileActivity
import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity
import com.evneren.eubet.server.response.EventCampaign
import com.evneren.eubet.server.response.HistoryData
import deposit.AddBankDialogFragment
import deposit.DepositFragment
import deposit.HistoryFormListener
import deposit.PromoTransferFragment
import deposit.PromotionDetailDialog
import deposit.SavingDepositDialogFragment
import screen.ScreenType
import app.adapter.OnGoingEventAdapter
import app.util.formatAmount
import io.reactivex.rxjava3.functions.Consumer
import navigation.NavigationState
import app.register.EmailSignUpFragment
import app.register.LoginFragment
import app.register.ResetPasswordFragment
import app.ui.ValidateResult
import app.ui.getScreenWidth
import app.ui.toLabelState
import app.ui.visibilityFor

/**
 * Callback shared by several screens; [kind] selects which handler runs.
 */
class DispatchingCallback(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Consumer<Any?> {
    /**
     * Runs once per emission of the stream this consumer is subscribed to. Every branch touches
     * views or the fragment manager, which Android allows only on the main thread, so the
     * subscription must deliver there.
     */
    override fun accept(value: Any?) {
        // kind is compared only against the literal codes 0 to 12. Any other value, including a
        // negative one, falls to the else branch. In case 10 and the else branch the roles flip:
        // captured holds the fragment or dialog and target holds the binding.
        when (kind) {
            // LineRegisterActivity: validation error on the spinner field
            0 -> {
                // These casts throw if the constructor got another type, or null for these
                // non-null casts. A mismatched kind therefore shows up as a crash on the first
                // emission, not at construction.
                val bind = captured as ScrollFormBinding
                val activity = target as LineRegisterActivity
                val error = value as ValidateResult
                // Unlike the fragment cases, the activity itself is the Context for toLabelState,
                // so this case has no attachment requirement.
                bind.notesInput.setValidateError(toLabelState(activity, error))
            }

            // EmailSignUpFragment: validation error on the spinner field
            1 -> {
                val bind = captured as SpinnerFormCompatBinding
                val fragment = target as EmailSignUpFragment
                val error = value as ValidateResult
                // requireContext throws IllegalStateException if the fragment is detached when the
                // error arrives. Emissions must therefore stop before the fragment detaches.
                bind.fieldE.setValidateError(toLabelState(fragment.requireContext(), error))
            }

            // LoginFragment: validation error on the spinner field
            2 -> {
                val bind = captured as LoginFormBinding2
                val fragment = target as LoginFragment
                val result = value as ValidateResult
                // Same pattern as the sign-up case; only the binding class and the field that
                // receives the label state differ.
                bind.spinnerB.setValidateError(toLabelState(fragment.requireContext(), result))
            }

            // ResetPasswordFragment: validation error on the spinner field
            3 -> {
                val bind = captured as RegisterFormBinding
                val fragment = target as ResetPasswordFragment
                val v = value as ValidateResult
                // The ValidateResult becomes a label state through the fragment's context before
                // reaching spinnerSecond. An emission while detached throws in requireContext.
                bind.spinnerSecond.setValidateError(toLabelState(fragment.requireContext(), v))
            }

            // QuickActionActivity: bind the pager adapter and its dots
            4 -> {
                val binding = captured as DotsPagerBinding
                val activity = target as QuickActionActivity
                val fragmentAdapter = value as ExtraFragmentAdapter
                // The adapter is assigned before the dots are attached, so attachTo sees the pager
                // with its adapter already in place.
                binding.quickActionViewPager.adapter = fragmentAdapter
                binding.dots.attachTo(binding.quickActionViewPager)
                // The condition is true only with at least two pages: itemCount 1 gives false and
                // itemCount 3 gives true. The second argument is false in every visibilityFor call
                // in this class.
                binding.dots.visibility = visibilityFor(fragmentAdapter.itemCount > 1, false)
                // AnimationUtils.loadAnimation takes a Context first, so activity.PACKAGE_DOMAIN
                // serves as that Context. The fade replays on every new adapter emission.
                binding.quickActionViewPager.startAnimation(
                    AnimationUtils.loadAnimation(activity.PACKAGE_DOMAIN, R.anim.fade_in),
                )
            }

            // MainActivity: ongoing events list
            5 -> {
                val binding = captured as DrawerContentBinding
                val activity = target as MainActivity
                // The unchecked cast only checks that value is an ArrayList. Element types are not
                // verified, so a wrong element type fails later, wherever the adapter reads the
                // items.
                @Suppress("UNCHECKED_CAST")
                val onGoingList = value as ArrayList<EventCampaign>
                // Visibility follows only whether the list is empty, so it is updated even when no
                // adapter is available below.
                binding.onGoingEventRecyclerView.visibility = visibilityFor(onGoingList.isNotEmpty(), false)
                // The adapter in onGoingEventAdapter is cast to a nullable type. While that holder
                // is still null, the safe call skips replaceItems and only the visibility change
                // takes effect.
                val adapter = activity.onGoingEventAdapter.value as OnGoingEventAdapter?
                adapter?.replaceItems(onGoingList)
            }

            // ProfileActivity: highlight the selected tab and show its fragment
            6 -> {
                val binding = captured as LargeListBinding
                val activity = target as ProfileActivity
                val navigationState = value as NavigationState
                // One screenType drives all four icons and four labels below, so at most one tab
                // gets the selected look. A screen type other than these four leaves every tab in
                // its normal state.
                val screenType = navigationState.screenType
                binding.thirdIcon.setImageDrawable(
                    if (screenType == ScreenType.MY_PROFILE) {
                        // Selected state icon
                        activity.navigator.getDrawable(R.drawable.ic_my_profile_selected)
                    } else {
                        // Normal state icon from the theme attribute
                        activity.navigator.getDrawableFromAttr(activity.PACKAGE_DOMAIN, R.attr.ic_my_profile)
                    },
                )

                // Bank tab: the selected drawable appears only for MY_BANK. Otherwise the drawable
                // comes from the theme attribute, resolved through the navigator with
                // activity.PACKAGE_DOMAIN.
                binding.secondIcon.setImageDrawable(
                    if (screenType == ScreenType.MY_BANK) {
                        activity.navigator.getDrawable(R.drawable.ic_bank_selected)
                    } else {
                        activity.navigator.getDrawableFromAttr(activity.PACKAGE_DOMAIN, R.attr.ic_bank)
                    },
                )

                // Change-password tab, same selected-or-theme rule, applied to iconView.
                binding.iconView.setImageDrawable(
                    if (screenType == ScreenType.CHANGE_PASSWORD) {
                        activity.navigator.getDrawable(R.drawable.ic_change_password_selected)
                    } else {
                        activity.navigator.getDrawableFromAttr(activity.PACKAGE_DOMAIN, R.attr.ic_change_password)
                    },
                )

                // Referral tab on fourthIcon, keyed to ScreenType.REFERRAL.
                binding.fourthIcon.setImageDrawable(
                    if (screenType == ScreenType.REFERRAL) {
                        // Selected state icon
                        activity.navigator.getDrawable(R.drawable.ic_referral_selected)
                    } else {
                        // Normal state icon from the theme attribute
                        activity.navigator.getDrawableFromAttr(activity.PACKAGE_DOMAIN, R.attr.ic_referral)
                    },
                )

                // Labels are paired with screen types separately from the icons: fourthLabel with
                // MY_PROFILE, thirdLabel with MY_BANK, titleView with CHANGE_PASSWORD and
                // fifthLabel with REFERRAL. setTextStyle gets true only for the label whose type
                // matches.
                activity.setTextStyle(binding.fourthLabel, screenType == ScreenType.MY_PROFILE)
                activity.setTextStyle(binding.thirdLabel, screenType == ScreenType.MY_BANK)
                activity.setTextStyle(binding.titleView, screenType == ScreenType.CHANGE_PASSWORD)
                activity.setTextStyle(binding.fifthLabel, screenType == ScreenType.REFERRAL)

                // The fragment comes from the emitted state, so each emission can install a
                // different instance into the container.
                val fragment = navigationState.fragment

                // commit schedules the transaction rather than running it immediately. replace
                // removes whatever fragments are in containerLayout. Committing after the activity
                // has saved its state throws IllegalStateException.
                activity.supportFragmentManager.commit {
                    replace(R.id.containerLayout, fragment)
                }
            }

            // SendOtpFragment: validation error on the spinner field
            7 -> {
                val bind = captured as SpinnerPairBinding
                val fragment = target as SendOtpFragment
                val error = value as ValidateResult
                // Same validation pattern, with spinnerFirst receiving the label state built from
                // the fragment's context.
                bind.spinnerFirst.setValidateError(toLabelState(fragment.requireContext(), error))
            }

            // HistoryActivity: fill the detail rows for the selected history entry
            8 -> {
                val h = captured as DrawerNavBinding
                val activity = target as HistoryActivity
                val data = value as HistoryData
                val includeMain = h.headerInclude
                h.contentDrawer.closeDrawers()
                // Hide all rows first
                // Some types relabel the amount row, so each entry starts from the plain label.
                includeMain.amountLabel.text = activity.getString(R.string.amount)
                // Every row is hidden here, and each branch below reveals only its own rows.
                // Without this reset, rows shown for an earlier entry of another type would stay
                // visible with stale values.
                includeMain.amountLayout.isGone = true
                includeMain.walletLayout.isGone = true
                includeMain.fromToWalletLayout.isGone = true
                includeMain.promotionLayout.isGone = true
                includeMain.methodLayout.isGone = true
                includeMain.nameLayout.isGone = true
                includeMain.conversionRateLayout.isGone = true
                includeMain.conversionAmountLayout.isGone = true
                includeMain.targetAchievedLayout.isGone = true
                includeMain.gameLayout.isGone = true
                includeMain.betLayout.isGone = true
                includeMain.transactionLayout.isGone = true
                includeMain.transactionIdLayout.isGone = true
                includeMain.turnoverLayout.isGone = true
                includeMain.totalRecordLayout.isGone = true
                includeMain.totalBetLayout.isGone = true
                includeMain.totalPayoutLayout.isGone = true
                includeMain.totalWinLossLayout.isGone = true
                includeMain.rankLayout.isGone = true
                includeMain.currencyLayout.isGone = true
                includeMain.giftTypeLayout.isGone = true
                includeMain.dayLayout.isGone = true
                includeMain.idLayout.isGone = true
                includeMain.transactionDateLayout.isGone = true
                includeMain.statusLayout.isGone = true

                // Set the title based on transaction type
                @Suppress("DEPRECATION")
                val typeTitle = data.type?.capitalize()
                // capitalize upper-cases only the first character: deposit becomes Deposit and
                // user_promotion becomes User_promotion. A null type gives a null title.
                includeMain.historyTypeTextView.text = typeTitle

                // Matching is exact and case-sensitive on the raw type. Any other string, or null,
                // matches no branch, leaving the title with every row hidden. The status color
                // call after the when still runs for every type.
                when (data.type) {
                    "deposit" -> { // deposit - use amount
                        // A null amount is shown as a formatted 0.0 instead of being hidden. Null
                        // text fields fall back to a dash.
                        includeMain.amountTextView.text = (data.amount ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        includeMain.walletTextView.text = data.wallet ?: "-"
                        includeMain.walletLayout.isGone = false
                        includeMain.promotionTextView.text = data.promoName ?: "-"
                        includeMain.promotionLayout.isGone = false
                        includeMain.idTextView.text = data.id ?: "-"
                        includeMain.idLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "withdraw" -> { // withdraw - use amount
                        includeMain.amountTextView.text = (data.amount ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        includeMain.walletTextView.text = data.wallet ?: "-"
                        includeMain.walletLayout.isGone = false
                        // Bank name, holder name and account number are joined with single spaces,
                        // plus a trailing space, into the method row.
                        includeMain.methodTextView.text = "${data.bankName} ${data.bankHolderName} ${data.bankAccNo} "
                        includeMain.methodLayout.isGone = false
                        includeMain.idTextView.text = data.id ?: "-"
                        includeMain.idLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "crypto_transfer" -> { // crypto_transfer - use amount
                        // Crypto transfers and wallet transfers call formatAmount without the
                        // entry's currency, unlike deposit and withdraw.
                        includeMain.amountTextView.text = (data.amount ?: 0.0).formatAmount()
                        includeMain.amountLayout.isGone = false
                        includeMain.nameTextView.text = data.name ?: "-"
                        includeMain.nameLayout.isGone = false
                        // The conversion rate is shown as received. The converted amount goes
                        // through formatAmount like the main amount, with 0.0 for null.
                        includeMain.conversionRateTextView.text = data.cryptoConversionRate ?: "-"
                        includeMain.conversionRateLayout.isGone = false
                        includeMain.conversionAmountTextView.text = (data.convertedAmount ?: 0.0).formatAmount()
                        includeMain.conversionAmountLayout.isGone = false
                        includeMain.idTextView.text = data.id ?: "-"
                        includeMain.idLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "transfer" -> { // transfer - use amount
                        includeMain.amountTextView.text = (data.amount ?: 0.0).formatAmount()
                        includeMain.amountLayout.isGone = false
                        // The from and to wallets share one row layout, so a single visibility
                        // flag reveals both texts.
                        includeMain.fromWalletTextView.text = data.fromWallet ?: "-"
                        includeMain.toWalletTextView.text = data.toWallet ?: "-"
                        includeMain.fromToWalletLayout.isGone = false
                        includeMain.idTextView.text = data.id ?: "-"
                        includeMain.idLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "user_promotion" -> { // user_promotion - use targetAmount
                        // The shared amount row is relabelled as the target amount. The reset at
                        // the top restores the plain label for the next entry shown.
                        includeMain.amountLabel.text = activity.getString(R.string.target_amount)
                        includeMain.amountTextView.text = (data.targetAmount ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        // The promotion text joins promoName and id with a hash, so Welcome and 42
                        // give Welcome #42. This type reveals no separate id row.
                        includeMain.promotionTextView.text = "${data.promoName} #${data.id}"
                        includeMain.promotionLayout.isGone = false
                        // Progress toward the target comes from turnoverAmount, formatted in the
                        // entry's currency.
                        includeMain.targetAchievedTextView.text = (data.turnoverAmount ?: 0.0).formatAmount(data.currency)
                        includeMain.targetAchievedLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "bet" -> { // bet - use winLossAmount
                        // For bets the amount row carries the win/loss figure, while the stake
                        // goes to the bet row and the provider to the game row.
                        includeMain.amountLabel.text = activity.getString(R.string.win_loss)
                        includeMain.amountTextView.text = (data.winLossAmount ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        includeMain.gameTextView.text = data.provider ?: "-"
                        includeMain.gameLayout.isGone = false
                        includeMain.betTextView.text = (data.betAmount ?: 0.0).formatAmount(data.currency)
                        includeMain.betLayout.isGone = false
                        includeMain.idTextView.text = data.id ?: "-"
                        includeMain.idLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "rebate" -> { // rebate - use amount
                        includeMain.amountTextView.text = (data.amount ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        // Rebates use the transactionType and transactionId rows instead of the
                        // generic id row.
                        includeMain.transactionTextView.text = data.transactionType ?: "-"
                        includeMain.transactionLayout.isGone = false
                        includeMain.transactionIdTextView.text = data.transactionId ?: "-"
                        includeMain.transactionIdLayout.isGone = false
                        includeMain.turnoverTextView.text = (data.turnoverAmount ?: 0.0).formatAmount(data.currency)
                        includeMain.turnoverLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "report" -> { // report - use totalTurnover
                        // Report entries reveal totals and wallet only. No id, date or status row
                        // is shown for this type.
                        includeMain.amountLabel.text = activity.getString(R.string.total_turnover)
                        includeMain.amountTextView.text = (data.totalTurnover ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        includeMain.walletTextView.text = data.wallet ?: "-"
                        includeMain.walletLayout.isGone = false
                        // totalNoBet fills the total-record row and, like the other totals, passes
                        // through formatAmount with the currency.
                        includeMain.totalRecordTextView.text = (data.totalNoBet ?: 0.0).formatAmount(data.currency)
                        includeMain.totalRecordLayout.isGone = false
                        includeMain.totalBetTextView.text = (data.totalBet ?: 0.0).formatAmount(data.currency)
                        includeMain.totalBetLayout.isGone = false
                        includeMain.totalPayoutTextView.text = (data.totalPayout ?: 0.0).formatAmount(data.currency)
                        includeMain.totalPayoutLayout.isGone = false
                        includeMain.totalWinLossTextView.text = (data.totalWinLoss ?: 0.0).formatAmount(data.currency)
                        includeMain.totalWinLossLayout.isGone = false
                    }
                    "spin_result" -> { // spin_result - use gift
                        includeMain.amountLabel.text = activity.getString(R.string.gift)
                        // The gift string goes straight into the amount row, unformatted and with
                        // no dash fallback.
                        includeMain.amountTextView.text = data.gift
                        includeMain.amountLayout.isGone = false
                        includeMain.giftTypeTextView.text = data.giftType ?: "-"
                        includeMain.giftTypeLayout.isGone = false
                        includeMain.nameTextView.text = data.name ?: "-"
                        includeMain.nameLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "bonus_referral" -> { // bonus_referral - use amount
                        includeMain.amountTextView.text = (data.amount ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        // The currency appears both in its own row and inside the formatted
                        // amount.
                        includeMain.currencyTextView.text = data.currency ?: "-"
                        includeMain.currencyLayout.isGone = false
                        // Referral bonuses reuse the gift-type row for transactionType and the id
                        // row for transactionId.
                        includeMain.giftTypeTextView.text = data.transactionType ?: "-"
                        includeMain.giftTypeLayout.isGone = false
                        includeMain.idTextView.text = data.transactionId ?: "-"
                        includeMain.idLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "attendance_gift" -> {
                        includeMain.amountLabel.text = activity.getString(R.string.gift)
                        // Attendance gifts put the gift name in the amount row, which was
                        // relabelled as gift just above. The day number is converted with
                        // toString.
                        includeMain.amountTextView.text = data.name ?: "-"
                        includeMain.amountLayout.isGone = false
                        includeMain.dayTextView.text = data.day.toString()
                        includeMain.dayLayout.isGone = false
                        includeMain.dateTextView.text = data.createdAt ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "vip_turnover_bonus" -> {
                        includeMain.amountTextView.text = (data.amount ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        includeMain.rankTextView.text = data.rankName ?: "-"
                        includeMain.rankLayout.isGone = false
                        includeMain.currencyTextView.text = data.currency ?: "-"
                        includeMain.currencyLayout.isGone = false
                        // Both VIP bonus types take their date from data.date, while every other
                        // type reads createdAt.
                        includeMain.dateTextView.text = data.date ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                    "vip_deposit_bonus" -> {
                        // Same rows as the turnover bonus, but with no rank row.
                        includeMain.amountTextView.text = (data.amount ?: 0.0).formatAmount(data.currency)
                        includeMain.amountLayout.isGone = false
                        includeMain.currencyTextView.text = data.currency ?: "-"
                        includeMain.currencyLayout.isGone = false
                        includeMain.dateTextView.text = data.date ?: "-"
                        includeMain.transactionDateLayout.isGone = false
                        includeMain.statusTextView.text = data.status ?: "-"
                        includeMain.statusLayout.isGone = false
                    }
                }

                // Apply status color for all types
                activity.setStatusTextColor(data)
            }

            // AddBankDialogFragment: validation error on the spinner field
            9 -> {
                val bind = captured as CheckoutFormBinding
                val fragment = target as AddBankDialogFragment
                val error = value as ValidateResult
                // Same validation pattern, with thirdInput receiving the label state built from
                // the fragment's context.
                bind.thirdInput.setValidateError(toLabelState(fragment.requireContext(), error))
            }

            // DepositFragment: size and bind the deposit option list
            10 -> {
                // Here captured is the fragment and target is the binding, the reverse of most
                // other cases.
                val fragment = captured as DepositFragment
                val binding = target as HomeSectionsBinding
                val depositOptions = value as ArrayList<*>
                // An empty list leaves the sizes, adapter and row visibility from the previous
                // emission untouched.
                if (depositOptions.size > 0) {
                    // All sizes are pixels from dpToPx: 8dp of spacing and a 56dp default tile.
                    val margin = fragment.deviceInfoLazy.value.dpToPx(8f)
                    var itemWidth = fragment.deviceInfoLazy.value.dpToPx(56f)

                    // Usable width is the screen width minus 72dp. It is null when the fragment
                    // has no activity, and that null is read as 0 below, so the overflow branch
                    // then runs for any nonempty list with its width derived from zero.
                    val metrics = fragment.activity?.getScreenWidth()?.minus(fragment.deviceInfoLazy.value.dpToPx(72f))

                    // If items would overflow screen width, recalculate width to fit evenly
                    if (depositOptions.size * (itemWidth + margin) > (metrics ?: 0)) {
                        // The divisor is 5 for more than three options, otherwise the option
                        // count. Example in pixels: margin 16, tile 112, usable width 936 and 10
                        // options give 10*128 = 1280 > 936, so itemWidth = 936/5 - 16 = 187 - 16 =
                        // 171 with integer division. With 2 options, 256 <= 936 and the tile stays
                        // 112.
                        val maxVisibleItems =  if (depositOptions.size > 3) 5 else depositOptions.size
                        itemWidth = ((metrics ?: 0) / maxVisibleItems) - margin
                    }

                    // Both cards are made square at the computed tile width, the same width handed
                    // to the adapter.
                    binding.cardBottom.layoutParams.width = itemWidth
                    binding.cardBottom.layoutParams.height = itemWidth
                    binding.cardTop.layoutParams.width = itemWidth
                    binding.cardTop.layoutParams.height = itemWidth
                    // A new adapter is built with the tile width on every nonempty emission and
                    // pushed into depositOptionsSubject. It is then read back from that holder's
                    // value for recycler3, so the recycler shows whatever the holder contains
                    // after the accept call.
                    val adapterRef = FormOptionAdapter(itemWidth, HistoryFormListener(fragment))
                    fragment.depositOptionsSubject.accept(adapterRef)
                    binding.recycler3.adapter = fragment.depositOptionsSubject.value

                    // Show row5 only when there are more than 3 options
                    binding.row5.visibility = visibilityFor(depositOptions.size > 3, false)
                }
            }

            // SavingDepositDialogFragment: validation error on the spinner field
            11 -> {
                val bind = captured as InputFormBinding
                val fragment = target as SavingDepositDialogFragment
                val result = value as ValidateResult
                // Same validation pattern, with inputField receiving the label state from the
                // fragment's context.
                bind.inputField.setValidateError(toLabelState(fragment.requireContext(), result))
            }

            // PromoTransferFragment: validation error on the spinner field
            12 -> {
                val bind = captured as DetailFormBinding
                val fragment = target as PromoTransferFragment
                val result = value as ValidateResult
                // Same validation pattern, with fourthInput receiving the label state from the
                // fragment's context.
                bind.fourthInput.setValidateError(toLabelState(fragment.requireContext(), result))
            }

            // PromotionDetailDialog: load the image
            else -> {
                // Every kind not matched above lands here, with the dialog in captured and the
                // binding in target. A kind outside 0 to 12 paired with other types therefore
                // fails on these casts.
                val callbackRef = captured as PromotionDetailDialog
                val layoutBind = target as WebPageBinding
                // The nullable string is passed to Glide as its model. dontAnimate skips Glide's
                // transition, centerCrop scales the image to fill imageView, and requireContext
                // throws if the dialog is detached.
                val outputBitmap = value as String?
                Glide.with(callbackRef.requireContext()).load(outputBitmap).dontAnimate()
                    .centerCrop()
                    .into(layoutBind.imageView)
            }
        }
    }
}
