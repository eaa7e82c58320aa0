/*
 * Turns a failed call's Throwable into either navigation or an ErrorInfo for the onError callback.
 * HTTP 401 clears the session and restarts at the splash screen, and 503 opens the maintenance
 * screen; both return without calling onError. Other HTTP codes take their message from the error
 * body, while timeouts, other I/O failures and anything else get fixed resource messages.
 */
package app.network

import android.content.Intent
import android.widget.Toast
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.main.ui.activity.MaintenanceActivity
import com.evneren.eubet.server.response.ErrorInfo
import com.evneren.eubet.server.response.ErrorResponse
import com.evneren.eubet.server.response.RootResponse
import com.google.gson.Gson
import retrofit2.HttpException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

class ErrorHandler(
    private val dependencies: SessionContext, private val onError: (ErrorInfo) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val defaultMessage = com.evneren.eubet.R.string.unexpected_error
        when (throwable) {
            is HttpException -> {
                // An OkHttp response body can be read only once, so it is taken here before the
                // code is checked.
                val responseBody = throwable.response()?.errorBody()?.string()

                // A missing response gives code 0, which falls to the else branch and, with a null
                // body, ends at the default message.
                val code = throwable.response()?.raw()?.code ?: 0
                val context = dependencies.context
                when (code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        dependencies.sessionManager.clearSession()
                        // Restart from the splash screen
                        val intent = Intent(context, CustomSplashScreenActivity::class.java).apply {
                            // CLEAR_TASK with NEW_TASK drops the existing back stack, and NEW_TASK
                            // lets a non-Activity context start the screen.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                        Toast.makeText(
                            context, context.getString(com.evneren.eubet.R.string.session_expired), Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    HttpURLConnection.HTTP_UNAVAILABLE -> {
                        val maintenanceIntent = Intent(context, MaintenanceActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(maintenanceIntent)
                        return
                    }
                    else -> {
                        val errorInfo = try {
                            // Gson returns null for a null body, so reading response.message
                            // throws and moves on to RootResponse, which fails the same way and
                            // ends at defaultMessage; the fallback also runs when the body is not
                            // valid JSON.
                            val response = Gson().fromJson(responseBody, ErrorResponse::class.java)
                            ErrorInfo(response.message, error = response.error)
                        } catch (e: Exception) {
                            try {
                                val rootResponse = Gson().fromJson(responseBody, RootResponse::class.java)
                                ErrorInfo(rootResponse.message, code = rootResponse.code)
                            } catch (e: Exception) {
                                ErrorInfo(message = defaultMessage, code = 0)
                            }
                        }
                        onError(errorInfo)
                    }
                }
            }

            is SocketTimeoutException -> {
                onError(
                    ErrorInfo(
                        message = com.evneren.eubet.R.string.timeout_error, code = 0
                    )
                )
            }

            is IOException -> {
                onError(
                    ErrorInfo(
                        message = com.evneren.eubet.R.string.network_error, code = HttpURLConnection.HTTP_BAD_GATEWAY
                    )
                )
            }

            else -> {
                onError(
                    ErrorInfo(
                        message = defaultMessage, code = 0
                    )
                )
            }
        }
    }
}
