package app.authenticate.ui

import account.MobileEntryFragment
import app.account.VerifyMobileFragment
import android.content.Intent
import android.util.Log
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
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

/**
 * One callback object shared by several call sites; [kind] selects which handler runs,
 * [target] and [arg] carry the values the handler works on.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?
) : zh.b_2<Any?>, o8.b_2.a_2, x9.a_2, xd.b_2.a_2 {

    override fun c(d: zd.d_2): vd.d_2 {
        val client = target as xd.b_2
        // Four segments in order; for id "abc" they are openchat/v1, openchats, abc, status.
        val segments = arrayOfNulls<String>(4)
        segments[0] = "openchat/v1"
        segments[1] = "openchats"
        val openChatId = arg as String
        segments[2] = openChatId
        segments[3] = "status"
        val httpClient = client.c
        val uri = fe.c_2.c(httpClient.a, *segments)
        val queryParameters = HashMap<String, String>()
        // The same id also goes out as the openChatId query parameter.
        queryParameters["openChatId"] = openChatId
        val linkedMap = ae.i_2.a(d)
        val defaultHandler = ae.i_2.i
        return httpClient.b.a(uri, linkedMap, queryParameters, defaultHandler)
    }

    override fun e(): Any? {
        val holder = target as m8.j_2
        val value = arg as g8.s_2
        return holder.c.M(value)
    }

    /**
     * kind 11 and 12 have their own branches; every other kind is treated as a real-time
     * connection attempt, with arg as the connection task.
     */
    override fun d(task: x9.i_2): Any? {
        return when (kind) {
            11 -> {
                val requestTracker = target as com.google.firebase.messaging.x_2
                val key = arg as String
                // The key is removed while holding the tracker's lock, and the same task is
                // returned so later steps see its original result.
                synchronized(requestTracker) {
                    requestTracker.b.remove(key)
                    Unit
                }
                task
            }

            12 -> {
                val configHandler = target as com.google.firebase.remoteconfig.internal.b_2
                val parameters = arg as Map<*, *>
                val intTable = com.google.firebase.remoteconfig.internal.b_2.j
                configHandler.b(0, task, parameters)
            }

            else -> {
                val realtimeClient = target as com.google.firebase.remoteconfig.internal.d_2
                val connectionTask = arg as x9.i_2
                val intTable = com.google.firebase.remoteconfig.internal.d_2.p

                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    // A failed task becomes an IOException so it takes the same catch and finally
                    // path as a network error, leaving responseCode null.
                    if (!connectionTask.n()) throw IOException(connectionTask.i())
                    // b is set under the client's lock only for the length of an attempt; the
                    // finally block clears it on every path.
                    synchronized(realtimeClient) { realtimeClient.b = true }
                    connection = connectionTask.j() as HttpURLConnection
                    responseCode = connection.responseCode
                    if (responseCode == 200) {
                        // c is set to 8 only on a 200, before the connection is handed to
                        // i(...).c().
                        synchronized(realtimeClient) { realtimeClient.c = 8 }
                        realtimeClient.o.d(0, com.google.firebase.remoteconfig.internal.c_2.f)
                        realtimeClient.i(connection).c()
                    }
                } catch (exception: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        exception
                    )
                } finally {
                    // Always release the stream, then either schedule a retry or report the error.
                    com.google.firebase.remoteconfig.internal.d_2.b(connection)
                    synchronized(realtimeClient) { realtimeClient.b = false }
                    // A null responseCode means no HTTP status was ever read, because the task
                    // failed or reading the response threw, and it counts as retryable like any
                    // code d_2.c accepts.
                    val retryableException =
                        responseCode == null || com.google.firebase.remoteconfig.internal.d_2.c(responseCode)
                    if (retryableException) {
                        realtimeClient.j(Date(System.currentTimeMillis()))
                    }
                    // An error is reported only for a status that is neither retryable nor 200;
                    // otherwise g() runs, including after a 200.
                    if (!retryableException && responseCode != 200) {
                        val errorMessage = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // A 403 takes its message from the connection's error stream; other codes
                        // use the formatted text, e.g. a non-retryable 404 gives "... HTTP status
                        // code: 404".
                        val message = if (responseCode == 403) {
                            com.google.firebase.remoteconfig.internal.d_2.e(connection!!.errorStream)
                        } else {
                            errorMessage
                        }
                        realtimeClient.f(tc.i_2(responseCode!!, message, 0))
                    } else {
                        realtimeClient.g()
                    }
                }
                x9.l_2.e(null)
            }
        }
    }

    /**
     * kind picks the branch, and target, arg and response are cast without checks, so a mismatched
     * pairing throws ClassCastException here.
     */
    override fun a(response: Any?) {
        when (kind) {
            0 -> {
                val binding = target as ScrollFormBinding
                val activity = arg as LineRegisterActivity
                response as ValidateResult
                val initialValue = LineRegisterActivity.INITIAL_VALUE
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
                // The drawer is closed before the restart; NEW_TASK with CLEAR_TASK drops the
                // existing back stack, and finish() removes this activity too.
                binding.drawer?.closeDrawers()
                val intent =
                    Intent(activity.activityContext, CustomSplashScreenActivity::class.java)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                activity.startActivity(intent)
                activity.finish()
            }
            4 -> {
                val binding = target as IconTextListBinding
                val activity = arg as MainActivity
                val navigation = response as HomeNavigationModel
                val noFlag = MainActivity.NO_FLAG
                // Each tab shows its selected drawable only when mainNavMenuType matches that
                // section, so at most one icon is highlighted.
                binding.iconSecond.setImageDrawable(
                    activity.getThemeResourceHelper().getSelectableDrawable(
                        R.drawable.ic_home_selected,
                        navigation.mainNavMenuType == HomeSection.HOME,
                        R.drawable.ic_home_unselected
                    )
                )
                binding.iconThird.setImageDrawable(
                    activity.getThemeResourceHelper().getSelectableDrawable(
                        R.drawable.ic_promotion_selected,
                        navigation.mainNavMenuType == HomeSection.PROMOTION,
                        R.drawable.ic_promotion_unselected
                    )
                )
                binding.iconFourth.setImageDrawable(
                    activity.getThemeResourceHelper().getSelectableDrawable(
                        R.drawable.ic_vip_selected,
                        navigation.mainNavMenuType == HomeSection.VIP,
                        R.drawable.ic_vip_unselected
                    )
                )

                // Text colours follow the same match: accent for the current section, white for
                // the rest.
                binding.textFirst.setTextColor(
                    activity.getThemeResourceHelper().getSelectableColor(
                        R.color.color_accent,
                        navigation.mainNavMenuType == HomeSection.HOME, R.color.color_white
                    )
                )
                binding.textSecond.setTextColor(
                    activity.getThemeResourceHelper().getSelectableColor(
                        R.color.color_accent,
                        navigation.mainNavMenuType == HomeSection.PROMOTION, R.color.color_white
                    )
                )
                binding.textThird.setTextColor(
                    activity.getThemeResourceHelper().getSelectableColor(
                        R.color.color_accent,
                        navigation.mainNavMenuType == HomeSection.VIP, R.color.color_white
                    )
                )

                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.containerLayout, navigation.fragment)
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
                val fragment = arg as MobileEntryFragment
                response as String

                val defaultArg = MobileEntryFragment.DEFAULT_ARG
                // The response string is formatted into the write_your_mobile resource to build
                // the hint.
                binding.spinnerFirst.setHint(fragment.getString(R.string.write_your_mobile, response))
            }
            7 -> {
                val binding = target as FormFieldsBinding
                val fragment = arg as VerifyMobileFragment
                val newState = response as String
                val initialState = VerifyMobileFragment.INITIAL_STATE
                // newState is formatted into the subtitle resource, so each new value replaces the
                // whole subtitle.
                binding.subtitleText.text = fragment.getString(R.string.verify_your_mobile_no_sub_title, newState)
            }
            8 -> {
                val binding = target as ButtonFormBinding
                val fragment = arg as HistoryDatePickerFragment
                response as ValidateResult

                val defaultFlag = HistoryDatePickerFragment.DEFAULT_FLAG
                binding.fieldA.setValidateError(toLabelState(fragment.requireContext(), response))
            }
            else -> {
                val binding = target as ProfileFormBinding
                val fragment = arg as WithdrawFragment
                response as ValidateResult
                val defaultFlag = WithdrawFragment.DEFAULT_FLAG
                // A null errorMessageId sets the text to null, which clears any earlier error
                // message.
                binding.firstText.text = response.errorMessageId?.let { fragment.getString(it) }
                // Visibility comes from the label state built for the same response, so the text
                // and its visibility stay in step.
                binding.firstText.visibility =
                    visibilityFor(toLabelState(fragment.requireContext(), response).labelVisibility, false)
            }
        }
    }

}
