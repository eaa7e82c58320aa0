/*
 * Builds the profile screen in onCreate by wiring its views to a ProfileViewModel that Koin
 * provides. The intent extra, the base-class subjects and the click streams from a
 * ProfileViewLocator go to view-model handlers through subscribeSafely. View-model outputs such as
 * username, verification state, milestones and navigation events are observed and routed either to
 * the binding or back to this activity. The binding field must be set and every subscription made
 * before the final reloadSubject call that starts the first load. setTextStyle styles a text view
 * by its selection state.
 */
package com.evneren.eubet.module.profile.ui.activity

import android.os.Bundle
import app.adapter2.AccountRewardProgressAdapter
import app.authenticate.ui.DispatchingCallback
import app.authenticate.ui.UiUpdateCallback
import app.base.BaseActivity
import app.bonus.gift.ValueListener
import app.games.DispatchConsumer
import app.games.IndexedConsumer
import app.profile.ChangePasswordNavigationAction
import app.profile.MyBankNavigationAction
import app.profile.MyProfileLoadClaimAction
import app.profile.MyProfileVerifyMobileAction
import app.profile.ProfileObserver
import app.profile.ProfileViewModel
import app.profile.ReferralNavigationAction
import app.register.CallbackDispatcher
import app.settings.handler.ActionConsumer
import app.ui.binding.LargeListBinding
import app.ui.createBehaviorSubject
import app.ui.createSubject
import app.ui2.ProfileStateConsumer
import app.ui2.ProfileViewLocator
import app.ui2.UiActionConsumer
import app.viewmodel.SwitchObserver
import com.evneren.eubet.R
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : BaseActivity() {

    companion object {
        @JvmField
        val defaultFlag = 0
    }

    /**
     * This is set in onCreate before anything reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LargeListBinding

    /** The names DispatchingCallback and CallbackDispatcher use for the context and theme helper. */
    val PACKAGE_DOMAIN get() = packageContext
    fun themeHelper() = navigator

    private val viewModel: ProfileViewModel by viewModel()

    /**
     * Unlike profileAdapter, this is created without an initial value, and it receives only the
     * intent's BOOLEAN extra.
     */
    private val booleanSubject: ni.a_2<Boolean> =
        createSubject()

    /**
     * Holds the single AccountRewardProgressAdapter that is created together with the activity and
     * given to the recycler view in onCreate.
     */
    val profileAdapter: ni.a_2<AccountRewardProgressAdapter> = createBehaviorSubject(
        AccountRewardProgressAdapter()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The let block runs whenever intent is non-null. A missing extra still yields false,
        // because getBooleanExtra returns its default.
        intent?.getBooleanExtra("BOOLEAN", false)
            ?.let {
                booleanSubject.f(it)
            }

        val binding = LargeListBinding.inflate(layoutInflater)

        binding.recyclerView.adapter =
            profileAdapter.m()

        // The local binding shadows the field. Once this assignment is made, later uses of
        // this.binding refer to the same inflated layout.
        this.binding = binding

        bindLayout(binding)

        bindViewModel(viewModel)

        // The locator is built from the activity and the bound layout, so it must come after the
        // assignment to this.binding. It supplies the click streams subscribed below, and its
        // disposeBag is handed to the view model.
        val viewLocator = ProfileViewLocator(this, this.binding)
        viewModel.disposeBagSubject.f(viewLocator.disposeBag())

        // Each handler is constructed from viewModel plus an integer, and the same handler class
        // is reused with different integers for different streams. Keep each stream and integer
        // pair together when editing.
        viewModel.subscribeSafely(booleanSubject, ProfileObserver(viewModel, 0))
        viewModel.subscribeSafely(reloadSubject, ChangePasswordNavigationAction(viewModel, 0))
        viewModel.subscribeSafely(retrySubject, ReferralNavigationAction(viewModel, 0))
        viewModel.subscribeSafely(emptySubject, ProfileObserver(viewModel, 1))

        viewModel.subscribeSafely(refreshSubject, MyProfileVerifyMobileAction(viewModel, 1))
        viewModel.subscribeSafely(viewLocator.myProfileClicks(), MyProfileLoadClaimAction(viewModel, 1))
        viewModel.subscribeSafely(viewLocator.myBankClicks(), MyBankNavigationAction(viewModel, 1))

        viewModel.subscribeSafely(viewLocator.changePasswordClicks(), ChangePasswordNavigationAction(viewModel, 1))
        viewModel.subscribeSafely(viewLocator.myReferralClicks(), ReferralNavigationAction(viewModel, 1))

        viewModel.subscribeSafely(viewLocator.emailVerificationClicks(), ProfileObserver(viewModel, 2))
        viewModel.subscribeSafely(viewLocator.mobileVerificationClicks(), MyProfileVerifyMobileAction(viewModel, 0))
        viewModel.subscribeSafely(viewLocator.claimButtonClicks(), MyProfileLoadClaimAction(viewModel, 0))
        viewModel.subscribeSafely(viewModel.eventManager.eventSubject, MyBankNavigationAction(viewModel, 0))

        val outputBinding = this.binding
        // Consumers built with outputBinding act on the layout, and those built with this act on
        // the activity.
        observe(viewModel.navigationSubject, DispatchingCallback(outputBinding, 6, this))
        observe(viewModel.rewardStatus, ProfileStateConsumer(outputBinding, 0))
        observe(viewModel.username, DispatchConsumer(26, outputBinding))
        observe(viewModel.verifyMobile, ActionConsumer(18, outputBinding))
        observe(viewModel.emailVerified, UiUpdateCallback(outputBinding, 7, this))
        observe(viewModel.mobileVerified, CallbackDispatcher(outputBinding, 3, this))
        observe(viewModel.milestones, ValueListener(29, this))
        observe(viewModel.pendingClaimed, ProfileStateConsumer(outputBinding, 1))

        observe(viewModel.verifyEmailEvent, UiActionConsumer(0, this))
        observe(viewModel.verifyMobileEvent, DispatchConsumer(25, this))
        observe(viewModel.addMobileSubject, ActionConsumer(17, this))
        observe(viewModel.verifyLinkSubject, IndexedConsumer(27, this))
        observe(viewModel.webViewEvent, SwitchObserver(6, this))

        // Trigger the first load once everything is subscribed
        reloadSubject.f(Unit)
    }

    override fun getScreenTitle(): String = getString(R.string.profile)

    override fun showBackArrow(): Boolean = true

    /**
     * Public, so other classes can style a text view. The colour comes from
     * navigator.getColorByCondition, given two theme attributes and the selection flag.
     */
    fun setTextStyle(textView: MaterialTextView, isSelected: Boolean) {
        textView.setTextColor(
            navigator.getColorByCondition(
                R.attr.color_accent,
                R.attr.color_background_3,
                packageContext, isSelected
            )
        )

        // compareTo(false) gives 1 for true and 0 for false, which matches Typeface.BOLD and
        // Typeface.NORMAL. A null typeface makes setTypeface use the default family in that style.
        textView.setTypeface(null, isSelected.compareTo(false))
    }
}
