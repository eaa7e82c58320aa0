/*
 * Turns launch extras into subjects, inflates a scrolling form and connects it to
 * AuthLineViewModel in both directions. Streams from the activity and from LineRegisterBindings
 * reach the view model through subscribeSafely, each with its own handler. The view model's
 * outputs come back through observe callbacks bound to the layout or to the activity. Every
 * subscription and observer is registered before reloadSubject fires at the end of onCreate, so
 * that first emission, and whatever the view model sends in reply, both have a listener.
 */
package com.evneren.eubet.module.authenticate.ui.activity

import android.os.Build
import android.os.Bundle
import app.base.UiEventConsumer
import app.base.BaseActivity
import app.base.EventDispatcher
import callback.ErrorTextCallback
import com.evneren.eubet.R
import app.ui.binding.ScrollFormBinding
import app.dispatch.CallbackDispatcher
import app.model.AuthLineUserModel
import model.OpenType
import app.ui.observer.LiveDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.authenticate.ui.BindingConsumer
import app.authenticate.ui.DispatchingCallback
import app.authenticate.ui.CallbackDispatcher as FormErrorCallback
import app.authenticate.ui.LineRegisterBindings
import app.authenticate.ui.UiUpdateCallback
import ui.ViewStateConsumer
import app.ui.createSubject
import app.auth.AccountEventHandler
import app.auth.AuthLineViewModel
import app.auth.CurrencyOrTextHandler
import app.auth.FormEventHandler
import app.auth.LineSignUpConsumer
import app.auth.StartupConsumer
import app.auth.ViewEventHandler

class LineRegisterActivity : BaseActivity() {

    lateinit var binding: ScrollFormBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun showBackArrow(): Boolean = true
    override fun getScreenTitle(): String = getString(R.string.line_register)

    private val viewModel: AuthLineViewModel by viewModel()
    private val openType = createSubject<OpenType>()
    private val params = createSubject<AuthLineUserModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra is pushed only when it is present and has the right type; a missing one
        // leaves its subject without a value. The values are emitted before the view model
        // subscribes further down, so they reach it only if the subject keeps its latest value.
        intent?.let {
            // API 33 added the typed getSerializableExtra overload. Older versions use the untyped
            // one, where as? turns a wrong type into null, so nothing is emitted.
            if (Build.VERSION.SDK_INT >= 33) {
                val openType = it.getSerializableExtra("OPEN_TYPE", OpenType::class.java)
                openType?.let {
                    this.openType.onNext(openType)
                }
            } else {
                val openType = it.getSerializableExtra("OPEN_TYPE") as? OpenType
                openType?.let {
                    this.openType.onNext(openType)
                }
            }

            if (Build.VERSION.SDK_INT >= 33) {
                val params = it.getSerializableExtra("OBJECT", AuthLineUserModel::class.java)
                params?.let {
                    this.params.onNext(params)
                }

            } else {
                val params = it.getSerializableExtra("OBJECT") as? AuthLineUserModel
                params?.let {
                    this.params.onNext(params)
                }
            }
        }

        binding = ScrollFormBinding.inflate(layoutInflater)
        bindLayout(binding)

        bindViewModel(viewModel)

        // Built after the layout is bound, because it takes the binding to produce the input
        // streams subscribed below.
        val input = LineRegisterBindings(this, binding)

        viewModel.disposeBag.onNext(input.disposeBag)

        // The same handler class appears with 0 and 1 on different streams: StartupConsumer gets
        // reloadSubject with 0 and params with 1. The number, as well as the class, tells these
        // handlers apart. reloadSubject, retrySubject and emptySubject are inherited.
        viewModel.subscribeSafely(reloadSubject, StartupConsumer(this.viewModel, 0))
        viewModel.subscribeSafely(retrySubject, AccountEventHandler(this.viewModel, 0))
        viewModel.subscribeSafely(emptySubject, CurrencyOrTextHandler(this.viewModel, 0))
        viewModel.subscribeSafely(openType, FormEventHandler(this.viewModel, 0))
        viewModel.subscribeSafely(params, StartupConsumer(this.viewModel, 1))

        viewModel.subscribeSafely(input.usernameInputEvents, LineSignUpConsumer(this.viewModel, 1))
        viewModel.subscribeSafely(input.passwordInputEvents, ViewEventHandler(this.viewModel, 1))
        viewModel.subscribeSafely(input.emailInputEvents, AccountEventHandler(this.viewModel, 1))
        viewModel.subscribeSafely(input.mobileInputEvents, CurrencyOrTextHandler(this.viewModel, 1))
        viewModel.subscribeSafely(input.refCodeInputEvents, FormEventHandler(this.viewModel, 1))
        viewModel.subscribeSafely(input.registerClicks, LineSignUpConsumer(this.viewModel, 0))
        viewModel.subscribeSafely(input.termsClicks, ViewEventHandler(this.viewModel, 0))


        // The first argument picks the UiEventConsumer's branch; it is not a count.
        observe(viewModel.errorCode, UiEventConsumer(5, this))
        observe(viewModel.currency, ViewStateConsumer(binding, 0))
        observe(viewModel.usernameError, DispatchingCallback(binding, 0, this))
        observe(viewModel.passwordError, FormErrorCallback(binding, 0, this))
        observe(viewModel.emailError, BindingConsumer(binding, 0, this))
        observe(viewModel.mobileError, ErrorTextCallback(binding, 1, this))
        observe(viewModel.refCodeError, UiUpdateCallback(binding, 0, this))
        observe(viewModel.tokenMissing, ViewStateConsumer(binding, 1))
        observe(viewModel.authLine, EventDispatcher(7, binding))
        observe(viewModel.loginSuccess, LiveDataObserver(9, this))
        observe(viewModel.navigation, CallbackDispatcher(8, this))


        // Kept last on purpose: fired any earlier, this emission would find no subscriber on
        // reloadSubject and no observers for the view model's replies.
        reloadSubject.onNext(Unit)
    }
}
