/*
 * A view model with no members of its own; it only passes the application to BaseViewModel.
 */
package app.auth

import android.app.Application
import app.base.BaseViewModel
import app.core.SessionManager

class RegisterViewModelFactory(
    application: Application,
    sessionManager: SessionManager,
) : BaseViewModel(application)
