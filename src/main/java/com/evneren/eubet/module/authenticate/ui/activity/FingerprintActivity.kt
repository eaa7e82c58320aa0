/*
 * Sets up the biometric-enrolment screen: the username and password from the launch intent's
 * extras are pushed into local subjects, and FingerprintInput's button, skip and biometric events
 * are wired into SecuritySetupViewModel. Skip clicks pass through unitSubject before they reach
 * onSkipPressed. The view model's email text fills the subtitle, and its two unit events go to the
 * handlers below.
 */
package com.evneren.eubet.module.authenticate.ui.activity

import android.os.Bundle
import app.auth.SecuritySetupViewModel
import app.authenticate.ui.FingerprintInput
import app.base.BaseActivity
import app.base.EventDispatcher
import app.ui.observer.LiveDataObserver
import app.core.BiometricAuthenticator
import app.ui.binding.ButtonTextBinding
import app.ui.createPublishSubject
import app.ui.createSubject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FingerprintActivity : BaseActivity() {
    private lateinit var binding: ButtonTextBinding
    override fun getScreenTitle(): String = ""
    override fun showBackArrow(): Boolean = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel by viewModel<SecuritySetupViewModel>()
    /**
     * Koin resolves the authenticator only when value is first read.
     */
    val serviceLazy: Lazy<BiometricAuthenticator> = inject()

    private val unitSubject = createPublishSubject<Unit>()
    private val stringSubject = createSubject<String>()
    private val stringSubject2 = createSubject<String>()
    val biometricSubject = createPublishSubject<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent extra is skipped, so nothing is pushed for it.
        intent?.let {
            it.getStringExtra("STRING")?.also {
                stringSubject.f(it)
            }
            it.getStringExtra("STRING2")?.also {
                stringSubject2.f(it)
            }
        }
        binding = ButtonTextBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        // Built after the binding is assigned, because it takes the binding.
        val input: FingerprintInput =
            FingerprintInput(host = this, binding = binding)

        viewModel.apply {
            // The input's disposeBag() is passed to the view model's disposeBag.f.
            disposeBag.f(input.disposeBag())
            stringSubject listen viewModel::getUsername
            stringSubject2 listen viewModel::getPassword
            input.enableButtonClick() listen viewModel::onEnabledBiometricPressed
            unitSubject listen viewModel::onSkipPressed
            // unitSubject already has its listener from the line above by the time skip clicks
            // start being forwarded into it.
            input.skipClick() listen unitSubject::f
            input.biometricEvent() listen viewModel::onBiometricEvent
        }

        viewModel.emailInput observe { binding.subtitleText.text = it }
        viewModel.otpResendEvent observe ::handleCountDownTimer
        viewModel.resetEvent observe ::handleCountDownInterval
    }

    /** The biometric check passed: the prompt is shown. */
    fun handleCountDownTimer(unit: Unit) = EventDispatcher(6, this).accept(unit)

    /** The credentials were saved or cleared: on to the main screen. */
    fun handleCountDownInterval(unit: Unit) = LiveDataObserver(8, this).accept(unit)
}
