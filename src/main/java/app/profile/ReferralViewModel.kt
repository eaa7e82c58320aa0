/*
 * Fetches referral data and exposes it to the screen as streams: the referral link, the invited
 * count and a QR code bitmap of that link. loadReferral sets the loading state and calls
 * getReferral with the session's selected language and currency. Once handleResponse accepts the
 * reply, it pushes the values into subjects that keep their latest value. The publish subjects
 * carry one-off events, and ReferralLoadConsumer reads referralLinkState to feed shareLinkEvent.
 */
package app.profile

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import app.api.AccountApi
import app.base.BaseViewModel
import app.base.LoadingState
import app.core.DeviceInfo
import app.core.SessionManager
import app.core.ThemeResourceHelper
import app.network.ApiClient
import app.core.QrCodeBuilder
import app.repository.AccountRepository
import app.ui.createPublishSubject
import app.ui.createSubject

class ReferralViewModel(application: Application, val repo: AccountRepository, val sessionManager: SessionManager, val deviceManager: DeviceInfo, val resourceManager: ThemeResourceHelper) : BaseViewModel(application) {
    val referralLinkState = createSubject<String>()
    val invitedCountState = createSubject<String>()
    val qrCodeState = createSubject<Bitmap>()
    val shareLinkEvent = createPublishSubject<String>()
    val copyLinkEvent = createPublishSubject<String>()
    val messageEvent = createPublishSubject<String>()
    val dialogEvent = createPublishSubject<Unit>()

    /** LoadingActionConsumer kind 16 reloads the referral data through this name. */
    fun fetchData() = loadReferral()

    fun loadReferral() {
        state.accept(LoadingState.DISPLAY_LOADING)
        subscribeResult(
            ApiClient.createService(AccountApi::class.java).getReferral(
                sessionManager.currency?.selectedLanguage,
                sessionManager.currency?.currency),
            { resp ->
                if (this.handleResponse(resp)) {
                    // A missing link leaves referralLinkState unchanged, so the QR code below is
                    // drawn from whatever link it last held.
                    resp.data?.referrerLink
                        ?.let(this.referralLinkState::accept)
                    // The invited figure goes through toInt, so it is shown as a whole number.
                    resp.data?.referrerInvited
                        ?.let { this.invitedCountState.accept(it.toInt().toString()) }

                    // Render the current referral link as a QR code
                    try {
                        // 150 dp is converted to pixels by screen density, so it becomes 300 px at
                        // density 2.0.
                        val qrCodeBuilder = QrCodeBuilder(
                            this.referralLinkState.value,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150F, this.resourceManager.context.resources.displayMetrics).toInt())
                        qrCodeBuilder.foregroundColor = Color.BLACK
                        qrCodeBuilder.backgroundColor = Color.WHITE
                        val qrCode = qrCodeBuilder.build(
                            this.deviceManager.dpToPx(2F)
                        )
                        this.qrCodeState.accept(qrCode)
                    } catch (e: Exception) {
                        // A failed QR build is only logged, so the link and count stay published
                        // without a new code.
                        e.printStackTrace()
                    }
                }
            }, this::handleError)
    }
}
