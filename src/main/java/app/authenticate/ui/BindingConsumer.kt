/*
 * Routes values from RxJava streams into Android views. A single Consumer class takes a target, an
 * integer kind and an owner, and each accept call switches on kind to cast these three objects to
 * the binding, screen and value types that branch expects. Most branches show validation results
 * on form inputs. Others fill a profile form, wire a pager, open live chat and close a drawer,
 * build a wallet list or set a hint. The pairing of kind with target and owner types is set by
 * whoever builds the consumer, and the branches share no state of their own.
 */
package app.authenticate.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.account.ChangePasswordFragment
import app.account.MyProfileFragment
import app.account.ReferralBonusFragment
import app.base.ExtraFragmentAdapter
import app.home.HomeFragment
import app.home.TabPageListener
import app.register.EmailSignUpFragment
import app.register.SignUpFragment
import app.ui.ValidateResult
import app.ui.binding.ButtonFormBinding
import app.ui.binding.ButtonImageTextBinding
import app.ui.binding.CaptchaFormBinding
import app.ui.binding.CheckoutFormBinding
import app.ui.binding.DrawerNavBinding
import app.ui.binding.HomePagerBinding
import app.ui.binding.HomeSectionsBinding
import app.ui.binding.NavigationDrawerBinding
import app.ui.binding.ProfileFormBinding
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.ScrollFormBinding
import app.ui.binding.SearchFormBinding
import app.ui.binding.SpinnerFormBinding
import app.ui.binding.SpinnerFormCompatBinding
import app.ui.binding.TripleSpinnerBinding
import app.ui.setClickListener
import app.ui.toLabelState
import app.ui.visibilityFor
import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.main.ui.activity.LiveChatActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.evneren.eubet.module.wallet.ui.activity.HistoryActivity
import com.evneren.eubet.server.response.MyProfileDataCover
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import deposit.AddBankDialogFragment
import deposit.DepositFragment
import deposit.HistoryDatePickerFragment
import deposit.WalletBalanceClickHandler
import deposit.WalletTransferDialogFragment
import deposit.WithdrawFragment
import app.util.formatAmount
import model.TutorialModel
import io.reactivex.rxjava3.functions.Consumer
import app.model.WalletListState
import java.util.Locale

/**
 * Kind is fixed at construction and picks one branch for every value received. If the target,
 * owner or value is not the type that branch casts to, accept fails with ClassCastException. Any
 * kind outside 0 to 13 falls to the withdraw hint branch.
 */
class BindingConsumer<T : Any>(private val target: Any, private val kind: Int, private val owner: Any) : Consumer<T> {
    override fun accept(value: T) {
        when (kind) {
            0 -> {
                // Kinds 0, 2, 6, 8 and 12 share one pattern: the ValidateResult is turned into a
                // label state through the screen or its context, then shown as the error of one
                // input.
                val binding = target as ScrollFormBinding
                val activity = owner as LineRegisterActivity
                val it = value as ValidateResult
                binding.emailInput.setValidateError(activity.toLabelState(it))
            }
            1 -> {
                val binding = target as SpinnerFormCompatBinding
                val fragment = owner as EmailSignUpFragment
                val it = value as Boolean
                // One flag drives both the visibility of fieldD and which of the two promo code
                // labels the button shows, so the two stay in step.
                binding.fieldD.visibility = it.visibilityFor(false)
                binding.buttonA.text = fragment.uiMessageProvider.selectString(fragment.getString(R.string.promo_code_with_minus), fragment.getString(R.string.promo_code_with_plus), it)
            }
            2 -> {
                val binding = target as CaptchaFormBinding
                val fragment = owner as SignUpFragment
                val it = value as ValidateResult
                binding.spinnerFourth.setValidateError(fragment.requireContext().toLabelState(it))
            }
            3 -> {
                val binding = target as HomePagerBinding
                val fragment = owner as HomeFragment
                val it = value as ExtraFragmentAdapter
                binding.secondPager.adapter = it
                // A new TabPageListener is pushed into the subject and then read back, so the
                // callback registered on the pager is the one just stored there. The let skips
                // registration if the subject holds no value.
                fragment.pageChangeSubject.accept(TabPageListener(fragment))
                fragment.pageChangeSubject.value?.let { pageListener ->
                    binding.secondPager.registerOnPageChangeCallback(pageListener)
                }
                // Setting the offscreen limit to the adapter's item count keeps every page alive;
                // an adapter of 4 items gives a limit of 4.
                binding.secondPager.offscreenPageLimit = it.itemCount
            }
            4 -> {
                val activity = target as MainActivity
                val binding = owner as NavigationDrawerBinding
                // The emitted value is not read, so any emission opens live chat and then closes
                // the drawer. Kind 9 does the same for the history screen.
                activity.startActivity(Intent(activity.packageContext, LiveChatActivity::class.java))
                binding.drawer.closeDrawers()
            }
            5 -> {
                val binding = target as ButtonImageTextBinding
                val activity = owner as TutorialContentActivity
                val it = value as TutorialModel
                // Only the image is skipped when its id is null, which leaves the previous image
                // in place. The three texts are set to null, and so cleared, when their ids are
                // missing.
                it.imageId?.let { res -> binding.secondImage.setImageResource(res) }
                binding.titleText.text = it.title?.let { id -> activity.getString(id) }
                binding.spannedText.text = it.subTitle?.let { id ->
                    activity.getString(id)
                }
                binding.button.text = it.buttonLabelId?.let { id -> activity.getString(id) }
            }
            6 -> {
                val binding = target as TripleSpinnerBinding
                val fragment = owner as ChangePasswordFragment
                val it = value as ValidateResult
                binding.fieldB.setValidateError(fragment.requireContext().toLabelState(it))
            }
            7 -> {
                val binding = target as SpinnerFormBinding
                val fragment = owner as MyProfileFragment
                val it = value as MyProfileDataCover
                binding.seventhInput.setEditTextText(it.user?.username)
                binding.fourthInput.setEditTextText(it.user?.name)
                binding.thirdInput.setEditTextText(it.user?.email)
                binding.sixthInput.setEditTextText(it.user?.mobile)
                binding.firstInput.setEditTextText(it.user?.currency)
                // Gender code "m" or "f" maps to a localised, upper-cased label. Any other value,
                // or a missing user, leaves the gender field untouched.
                when (it.user?.gender) {
                    "m" -> R.string.male
                    "f" -> R.string.female
                    else -> null
                }?.let { res -> binding.fifthInput.setEditTextText(fragment.getString(res).uppercase(Locale.getDefault())) }
                binding.thirdInput.setExtraButtonBackground(fragment.uiMessageProvider.getColorConditional(R.color.color_green_04, it.isEmailVerified == true, R.color.color_accent))

                // The email button is enabled only when isEmailVerified is false, so a null flag
                // leaves it disabled. Colour and label are picked by isEmailVerified == true,
                // where null counts as not true.
                binding.thirdInput.setExtraButtonEnable(it.isEmailVerified == false)
                binding.thirdInput.setExtraButtonLabel(fragment.uiMessageProvider.selectString(fragment.getString(R.string.verified), fragment.getString(R.string.verify_now), it.isEmailVerified == true))

                binding.sixthInput.setExtraButtonBackground(fragment.uiMessageProvider.getColorConditional(R.color.color_green_04, it.isMobileVerified == true, R.color.color_accent))
                // The mobile button is enabled by verifyMobile, not by isMobileVerified. Its label
                // is set only when verifyMobile is true; otherwise it keeps whatever label it had.
                binding.sixthInput.setExtraButtonEnable(it.verifyMobile == true)
                if (it.verifyMobile == true) binding.sixthInput.setExtraButtonLabel(fragment.uiMessageProvider.selectString(fragment.getString(R.string.verified), fragment.getString(R.string.verify_now), it.isMobileVerified == true))
            }
            8 -> {
                val binding = target as SearchFormBinding
                val fragment = owner as ReferralBonusFragment
                val it = value as ValidateResult
                binding.firstInput.setValidateError(fragment.requireContext().toLabelState(it))
            }
            9 -> {
                val activity = target as HistoryActivity
                val binding = owner as DrawerNavBinding
                activity.startActivity(Intent(activity.packageContext, LiveChatActivity::class.java))
                binding.contentDrawer.closeDrawers()
            }
            10 -> {
                val binding = target as CheckoutFormBinding
                val fragment = owner as AddBankDialogFragment
                val it = value as ValidateResult
                // The message text is set even when the label is hidden. Visibility comes only
                // from labelVisibility of the derived label state, and hidden means GONE, so the
                // label takes no space.
                binding.totalText.text = it.errorMessage
                binding.totalText.visibility =
                    if (fragment.requireContext().toLabelState(it).labelVisibility) View.VISIBLE else View.GONE
            }
            11 -> {
                val fragment = target as DepositFragment
                val binding = owner as HomeSectionsBinding
                val it = value as Int
                // The position is written into the current deposit options object, if the subject
                // holds one, without emitting a new value. Positions below 3 dim the bottom card
                // to 0.4 alpha: position 2 gives 0.4, and position 3 gives 1.
                fragment.depositOptionsSubject.value?.selectedPosition = it
                binding.cardBottom.alpha = if (it < 3) 0.4f else 1f
            }
            12 -> {
                val binding = target as ButtonFormBinding
                val fragment = owner as HistoryDatePickerFragment
                val it = value as ValidateResult
                binding.fieldB.setValidateError(fragment.requireContext().toLabelState(it))
            }
            13 -> {
                val binding = target as RecyclerPanelBinding
                val fragment = owner as WalletTransferDialogFragment
                val it = value as WalletListState
                // The list is emptied first, so each emission rebuilds all rows. A null balances
                // list becomes an empty list and adds no rows.
                binding.listLayout.removeAllViews()
                val balances = it.balances ?: arrayListOf()

                for (balance in balances) {
                    // Rows are inflated with the activity's layout inflater and attachToRoot
                    // false, so each row is added by hand after it is styled.
                    val view = (fragment.context as Activity).layoutInflater.inflate(
                        R.layout.item_new_wallet_provider,
                        fragment.binding.listLayout,
                        false
                    )
                    val walletIconImageView = view.findViewById<SimpleDraweeView>(R.id.providerIconImageView)
                    if (walletIconImageView != null) {
                        val nameTextView = view.findViewById<MaterialTextView>(R.id.providerNameTextView)
                        if (nameTextView != null) {
                            val balanceTextView = view.findViewById<MaterialTextView>(R.id.providerWalletBalanceTextView)
                            if (balanceTextView != null) {
                                val walletBalanceLinearLayout = view as LinearLayout
                                val walletCardView = view.findViewById<MaterialCardView>(R.id.walletCardView)
                                // Each required view is checked in turn. The first one missing
                                // stops the rebuild with a NullPointerException naming its
                                // resource, and rows already added stay in place.
                                if (walletCardView != null) {
                                    // A wallet only counts as selected when a selection exists
                                    val isSelected = it.selectedWallet != null && it.selectedWallet == balance?.wallet
                                    // Selected rows get a white title. Other rows take the theme
                                    // attribute color_title_text, so the title follows the theme
                                    // only when the row is not selected.
                                    val titleColor = if (isSelected) ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.color_white
                                    ) else fragment.loader.getColorFromAttr(
                                        fragment.requireContext(),
                                        R.attr.color_title_text
                                    )

                                    nameTextView.setTextColor(titleColor)

                                    walletCardView.setCardBackgroundColor(
                                        fragment.loader.getColorConditional(
                                            R.color.color_accent,
                                            isSelected,
                                            R.color.color_transparent
                                        )
                                    )

                                    balanceTextView.setTextColor(
                                        fragment.loader.getColorConditional(
                                            R.color.color_white,
                                            isSelected,
                                            R.color.color_accent
                                        )
                                    )
                                    walletIconImageView.setImageURI(balance?.walletImg)
                                    nameTextView.text = balance?.walletName
                                    // A missing balance is shown as the formatted 0.0 rather than
                                    // left blank.
                                    balanceTextView.text = (balance?.balance ?: 0.0).formatAmount()
                                    val clickTransform = walletBalanceLinearLayout
                                    val clickSubject = null
                                    // Each row gets its own handler built with that row's balance,
                                    // and no click subject is passed.
                                    val clickObserver = WalletBalanceClickHandler(fragment, balance)
                                    clickTransform.setClickListener(clickSubject, clickObserver)
                                    val parent = fragment.binding.listLayout
                                    parent.addView(clickTransform as View)
                                } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.walletCardView)}")
                            } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.providerWalletBalanceTextView)}")
                        } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.providerNameTextView)}")
                    } else throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.providerIconImageView)}")
                }
            }
            else -> {
                val binding = target as ProfileFormBinding
                val fragment = owner as WithdrawFragment
                val it = value as ArrayList<String>
                // The list must hold at least two strings, used as the two parameters of the
                // min-max hint format; a shorter list throws IndexOutOfBoundsException.
                binding.nameInput.setHint(fragment.getString(R.string.min_max_with_params, it[0], it[1]))
            }
        }
    }
}
