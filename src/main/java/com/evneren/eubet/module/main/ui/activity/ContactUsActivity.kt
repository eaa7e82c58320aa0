package com.evneren.eubet.module.main.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import app.base.ActionHandler
import app.base.BaseActivity
import app.bonus.gift.ValueListener
import app.games.DispatchConsumer
import app.games.SwitchCallback
import app.ui.binding.LinearTextItemBinding
import com.evneren.eubet.R
import app.settings.handler.ContactUsBindings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ContactUsViewModel2

class ContactUsActivity : BaseActivity() {

    private lateinit var binding: LinearTextItemBinding

    private val viewModel: ContactUsViewModel2 by viewModel()

    override fun showBackArrow(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LinearTextItemBinding.inflate(layoutInflater)
        bindLayout(binding)
        bindViewModel(viewModel)

        val bindings = ContactUsBindings(this, binding)
        viewModel.bindInputs(bindings)

        // Texts and visibility come from separate streams, so a channel's text is still set while
        // its layout is hidden.
        viewModel.apply {
            observe(emailAddress, binding.label::setText)
            observe(phoneNumber, binding.value::setText)
            observe(whatsappNumber, binding.rightText::setText)
            observe(telegramHandle, binding.leftText::setText)
            // The rows' texts come with the contact data; a tapped mobile row dials, a tapped
            // wechat row copies the id.
            observe(contactUsData, DispatchConsumer(6, binding))
            observe(phoneNumber, ActionHandler(26, this@ContactUsActivity))
            // A tapped whatsapp row opens the chat with its number, a tapped email row a mail to it.
            observe(whatsappNumber, SwitchCallback(10, this@ContactUsActivity))
            // With no mail app on the device the tap does nothing.
            observe(emailAddress) {
                try {
                    if (it.isNotEmpty()) startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$it")))
                } catch (e: ActivityNotFoundException) {
                }
            }
            observe(telegramHandle, ValueListener(3, this@ContactUsActivity))
            // Each flag drives only its own row; false makes the row GONE, so it takes no space
            // and the remaining rows close up.
            observe(contactUsData){
                binding.panel.isVisible = it.isEmailEnabled
                binding.row.isVisible = it.isMobileEnabled
                binding.rightRow.isVisible = it.isWhatsappEnabled
                binding.leftRow.isVisible = it.isTelegramEnabled
            }
        }

        // tells the view model that the screen is set up
        reloadSubject.onNext(Unit)
    }

    override fun getScreenTitle(): String {
        return getString(R.string.contact_us)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
