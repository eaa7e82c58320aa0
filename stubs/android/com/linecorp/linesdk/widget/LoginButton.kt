// Stand-in for the LINE SDK (com.linecorp.linesdk:linesdk): no package registry here serves it.
// Sign-in with LINE is not available through it; a login is reported as cancelled, never as a success.

package com.linecorp.linesdk.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.Button
import androidx.fragment.app.Fragment
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LoginDelegate
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult

/**
 * A click reports the login as cancelled to the fragment set with setFragment, through its
 * onActivityResult under request code 1, where the app reads LINE login results. The channel,
 * params and delegate are accepted and not used: nothing is signed in.
 */
class LoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Button(context, attrs) {

    private var fragment: Fragment? = null

    init {
        setOnClickListener { reportCancelled() }
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setChannelId(channelId: String) = Unit

    fun enableLineAppAuthentication(enable: Boolean) = Unit

    fun setAuthenticationParams(params: LineAuthenticationParams) = Unit

    fun setLoginDelegate(loginDelegate: LoginDelegate) = Unit

    @Suppress("DEPRECATION")
    private fun reportCancelled() {
        val result = Intent().putExtra(LineLoginApi.RESULT_EXTRA, LineLoginResult(LineApiResponseCode.CANCEL))
        fragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_CANCELED, result)
    }

    private companion object {
        const val REQUEST_CODE = 1
    }
}
