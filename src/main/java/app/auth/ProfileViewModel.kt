/*
 * Holds the profile form's state as nullable subjects: city, birth date, last name, zip code,
 * gender and address, plus a zip code result and an update event. The session manager and
 * repository are plain constructor parameters, so they are not kept as properties.
 */
package app.auth

import android.app.Application
import app.base.BaseViewModel
import app.base.GenderData
import app.core.SessionManager
import app.repository.AuthRepository
import app.ui.ValidateResult
import app.ui.createPublishSubject
import app.ui.createSubject

class ProfileViewModel(
    application: Application,
    sessionManager: SessionManager,
    repository: AuthRepository
) : BaseViewModel(application) {

    val city = createSubject<String?>()
    val selectedBirthDate = createSubject<String?>()
    val lastName = createSubject<String?>()
    val zipcode = createSubject<String?>()
    val gender = createSubject<GenderData?>()
    val selectedAddress = createSubject<String?>()

    val zipcodeError = createSubject<ValidateResult?>()

    val updateEvent = createPublishSubject<Unit>()
}
