/*
 * Shows the about-us screen and opens the links its view model sends. onCreate registers the
 * layout and the ContactUsViewModel with the base activity and gives the view model inputs built
 * from this activity and its binding. It subscribes to contactUsText before firing reloadSubject,
 * so the first URL already has a listener.
 */
package com.evneren.eubet.module.main.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import app.ui.binding.FourImageBinding
import com.evneren.eubet.R
import app.settings.handler.AboutUsBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ContactUsViewModel

class AboutUsActivity : BaseActivity() {

    private lateinit var binding: FourImageBinding

    private val viewModel: ContactUsViewModel by viewModel()

    override fun showBackArrow(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FourImageBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        val bindings = AboutUsBindings(this, binding)
        viewModel.bindInputs(bindings)

        with(viewModel){
            observe(contactUsText, ::contactData)
        }

        // tells the view model that the screen is set up
        reloadSubject.onNext(Unit)
    }

    /**
     * Each emitted string is parsed as a URI and passed to whichever app handles ACTION_VIEW for
     * it, such as a browser for a web address.
     */
    private fun contactData(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun getScreenTitle(): String {
        return getString(R.string.about_us)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
