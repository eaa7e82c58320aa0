/*
 * Routes one response to a handler picked by kind. Each handler casts target to a view binding,
 * arg to the screen that owns it, and the response to the type that handler expects. Most handlers
 * turn a ValidateResult into a label state using the screen's context and put it on one form
 * field. Two format a string response into a hint or subtitle, one restarts the app at the splash
 * screen, and one repaints the bottom navigation and swaps the shown fragment. The caller must
 * pair each kind with matching binding and screen types, or the first cast fails.
 */
package app.authenticate.ui

import app.account.SendOtpFragment
import app.account.VerifyMobileFragment
import android.content.Intent
import app.ui.binding.ButtonFormBinding
import app.ui.binding.IconTextListBinding
import app.ui.binding.NavigationDrawerBinding
import app.ui.binding.ProfileFormBinding
import app.ui.binding.RegisterFormBinding
import app.ui.binding.ScrollFormBinding
import app.ui.binding.SpinnerFormBinding2
import app.ui.binding.SpinnerFormCompatBinding
import app.ui.binding.SpinnerPairBinding
import app.ui.binding.FormFieldsBinding
import com.evneren.eubet.R
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import deposit.HistoryDatePickerFragment
import deposit.WithdrawFragment
import model.HomeNavigationModel
import app.enums.HomeSection
import app.dialogs.VerifyPasswordFragment
import app.register.EmailSignUpFragment
import app.register.ResetPasswordFragment
import app.ui.ValidateResult
import app.ui.toLabelState
import app.ui.visibilityFor

/**
 * One callback object shared by several call sites; [kind] selects which handler runs,
 * [target] and [arg] carry the values the handler works on.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?
) : zh.b_2<Any?> {

    /**
     * None of the casts below is preceded by a type test, so a target, arg or response of the
     * wrong type throws ClassCastException before any view in that branch is changed.
     */
    override fun a(response: Any?) {
        when (kind) {
            0 -> {
                val binding = target as ScrollFormBinding
                val activity = arg as LineRegisterActivity
                // This bare cast checks the type and smart-casts response, so it can be passed to
                // toLabelState below without a second cast.
                response as ValidateResult
                val initialValue = LineRegisterActivity.INITIAL_VALUE
                // The activity itself is passed as the context here, while the fragment branches
                // use requireContext(), which throws IllegalStateException when the fragment is
                // not attached.
                binding.confirmInput.setValidateError(toLabelState(activity, response))
            }
            1 -> {
                val binding = target as SpinnerFormCompatBinding
                val fragment = arg as EmailSignUpFragment
                response as ValidateResult
                val defaultPosition = EmailSignUpFragment.DEFAULT_POSITION
                binding.fieldD.setValidateError(toLabelState(fragment.requireContext(), response))
            }
            2 -> {
                val binding = target as RegisterFormBinding
                val fragment = arg as ResetPasswordFragment
                response as ValidateResult
                val initialIndex = ResetPasswordFragment.INITIAL_INDEX
                binding.spinnerThird.setValidateError(toLabelState(fragment.requireContext(), response))
            }
            3 -> {
                val binding = target as NavigationDrawerBinding
                val activity = arg as MainActivity
                val unit = response as Unit
                val noFlag = MainActivity.NO_FLAG
                // Because of ?., a null drawer only skips the close step, and the restart below
                // still runs.
                binding.drawer?.closeDrawers()
                val intent =
                    Intent(activity.activityContext, CustomSplashScreenActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task
                // before the splash screen starts, so Back cannot return to this screen.
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                activity.startActivity(intent)
                // finish() also ends this activity explicitly once the new one has been started.
                activity.finish()
            }
            4 -> {
                val binding = target as IconTextListBinding
                val activity = arg as MainActivity
                val navigation = response as HomeNavigationModel
                val noFlag = MainActivity.NO_FLAG
                // Each icon gets the selected resource, one comparison against mainNavMenuType,
                // and the unselected resource. For example, with PROMOTION as the section, only
                // the comparison in the iconThird call is true.
                binding.iconSecond.setImageDrawable(
                    activity.themeResourceHelper.getDrawableConditional(
                        R.drawable.ic_home_selected,
                        navigation.mainNavMenuType == HomeSection.HOME,
                        R.drawable.ic_home_unselected
                    )
                )
                binding.iconThird.setImageDrawable(
                    activity.themeResourceHelper.getDrawableConditional(
                        R.drawable.ic_promotion_selected,
                        navigation.mainNavMenuType == HomeSection.PROMOTION,
                        R.drawable.ic_promotion_unselected
                    )
                )
                binding.iconFourth.setImageDrawable(
                    activity.themeResourceHelper.getDrawableConditional(
                        R.drawable.ic_vip_selected,
                        navigation.mainNavMenuType == HomeSection.VIP,
                        R.drawable.ic_vip_unselected
                    )
                )

                // The same section tests choose between the accent and white colour resources for
                // the three labels, so each icon and its label follow one comparison.
                binding.textFirst.setTextColor(
                    activity.themeResourceHelper.getColorConditional(
                        R.color.color_accent,
                        navigation.mainNavMenuType == HomeSection.HOME, R.color.color_white
                    )
                )
                binding.textSecond.setTextColor(
                    activity.themeResourceHelper.getColorConditional(
                        R.color.color_accent,
                        navigation.mainNavMenuType == HomeSection.PROMOTION, R.color.color_white
                    )
                )
                binding.textThird.setTextColor(
                    activity.themeResourceHelper.getColorConditional(
                        R.color.color_accent,
                        navigation.mainNavMenuType == HomeSection.VIP, R.color.color_white
                    )
                )

                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                // replace removes any fragment currently in containerLayout and shows the one
                // carried by the navigation model.
                transaction.replace(R.id.containerLayout, navigation.fragment)
                // commit() only schedules the transaction, so the new fragment appears after this
                // method returns.
                transaction.commit()
            }
            5 -> {
                val binding = target as SpinnerFormBinding2
                val fragment = arg as VerifyPasswordFragment
                response as ValidateResult
                val defaultArg = VerifyPasswordFragment.DEFAULT_ARG
                binding.spinnerInput.setValidateError(toLabelState(fragment.requireContext(), response))
            }
            6 -> {
                val binding = target as SpinnerPairBinding
                val fragment = arg as SendOtpFragment
                response as String

                val defaultArg = SendOtpFragment.DEFAULT_ARG
                // The response string is passed as the format argument of the write_your_mobile
                // resource, and the result becomes the field's hint.
                binding.spinnerFirst.setHint(fragment.getString(R.string.write_your_mobile, response))
            }
            7 -> {
                val binding = target as FormFieldsBinding
                val fragment = arg as VerifyMobileFragment
                val newState = response as String
                val initialState = VerifyMobileFragment.INITIAL_STATE
                // Same formatting pattern as kind 6, but the result is written directly as the
                // subtitle text instead of a hint.
                binding.hintText.text = fragment.getString(R.string.verify_your_mobile_no_sub_title, newState)
            }
            8 -> {
                val binding = target as ButtonFormBinding
                val fragment = arg as HistoryDatePickerFragment
                response as ValidateResult

                val defaultFlag = HistoryDatePickerFragment.DEFAULT_FLAG
                // This is the same validation pattern as kinds 0, 1, 2 and 5, applied to fieldA of
                // the date picker's form.
                binding.fieldA.setValidateError(toLabelState(fragment.requireContext(), response))
            }
            else -> {
                // Every kind outside 0 through 8, including negative values, ends up here and must
                // pair a ProfileFormBinding with a WithdrawFragment.
                val binding = target as ProfileFormBinding
                val fragment = arg as WithdrawFragment
                response as ValidateResult
                val defaultFlag = WithdrawFragment.DEFAULT_FLAG
                // A null errorMessageId sets the text to null, which clears any earlier message
                // instead of leaving a stale one.
                binding.firstText.text = response.errorMessageId?.let { fragment.getString(it) }
                // Visibility is worked out separately from the same response, from the
                // labelVisibility of its label state, with false passed as the second argument of
                // visibilityFor.
                binding.firstText.visibility =
                    visibilityFor(toLabelState(fragment.requireContext(), response).labelVisibility, false)
            }
        }
    }

}
