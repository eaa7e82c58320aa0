/*
 * Routes one callback to one of 29 actions picked by an integer code, each acting on a different
 * screen, binding or view model. The constructor fixes both the code and the target, and each call
 * to `a` casts the target and the incoming value to the types that code expects. A mismatched
 * target or value fails at the cast with an exception rather than being skipped. Most branches
 * either start a screen, update a view, or pass the value into a view model field. Any code
 * outside 0 to 28 falls to the last branch, which treats the target as a settings switch binding.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.evneren.eubet.R
import com.evneren.eubet.base.BaseWebViewActivity
import com.evneren.eubet.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.eubet.module.game.ui.activity.GameActivity
import com.evneren.eubet.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.eubet.module.main.ui.activity.ContactUsActivity
import com.evneren.eubet.module.main.ui.activity.MainActivity
import com.evneren.eubet.module.main.ui.activity.MessageCenterActivity
import com.evneren.eubet.module.main.ui.activity.TutorialContentActivity
import com.evneren.eubet.server.response.Announcements
import com.evneren.eubet.server.response.ApiAccount
import com.evneren.eubet.server.response.Currency
import com.evneren.eubet.server.response.FavoriteGame
import com.evneren.eubet.server.response.JsonGetKey
import com.evneren.eubet.server.response.QuickActions
import com.google.android.material.tabs.TabLayoutMediator
import app.register.LoginFragment
import app.register.RegionDialogFragment
import app.register.RegularSignUpFragment
import app.auth.AccountViewModel
import app.auth.SecuritySetupViewModel
import app.bonus.gift.QuickActionsViewModel
import app.game.dialog.FavoriteGameFragment
import app.game.dialog.PopularGameFragment
import app.games.FavouriteGameViewModel
import app.games.FavouriteGamesViewModel
import app.games.GameListViewModel
import app.games.GameListViewModel2
import app.games.GameLaunchViewModel
import app.games.GameProviderViewModel
import app.games.ProductListViewModel
import app.home.AnnouncementDialogFragment
import app.home.AnnouncementFragment
import app.home.AnnouncementPageChangeListener
import app.home.BannerImageFragment
import app.settings.handler.DeleteAllHandler
import app.ui.visibilityFor
import app.ui.showFragment
import app.ui.binding.ActivitySplashBinding
import app.ui.binding.ImageTextCardBinding
import app.ui.binding.ScrollFormBinding2
import app.ui.binding.SwitchSettingsBinding
import app.model.GiftAction
import app.model.GameDetail
import zh.b_2
import java.util.ArrayList

/**
 * `type` picks the branch and `target` is the one object that branch acts on; both stay fixed for
 * the handler's lifetime, so one instance serves exactly one action.
 */
class ActionHandler(val type: Int, val target: Any) :
    b_2<Any?> {

    /**
     * What `value` must be depends on `type`, and several branches ignore it entirely; casts
     * written with `?` accept null, while the rest throw on null.
     */
    override fun a(value: Any?) {
        when (this.type) {
            0 -> {
                val activity = target as BaseActivity
                val message = value as String?
                if (message.isNullOrEmpty()) return
                // Posting through `runOnUiThread` lets this callback fire from a background thread
                // while the snackbar is still shown on the main thread.
                activity.runOnUiThread {
                    activity.showErrorSnackBar(message)
                }
            }

            1 -> {
                val fragment = target as BaseSheetFragment
                val message = value as String?
                if (message.isNullOrEmpty() || fragment.requireActivity().isFinishing) return
                fragment.requireActivity().runOnUiThread {
                    fragment.showErrorSnackBar(message)
                }
            }

            2 -> {
                val fragment = target as BaseDialogFragment
                // Unlike codes 0 and 1, this branch expects an Int, and a null value returns at
                // once.
                val message = value as Int? ?: return
                if (fragment.requireActivity().isFinishing) return
                fragment.requireActivity().runOnUiThread {
                    fragment.showErrorSnackBar(message)
                }
            }

            3 -> {
                val activity = target as BaseWebViewActivity
                // The value is ignored; the callback only triggers the web view setup.
                activity.setupWebView()
            }

            4 -> {
                val activity = target as CustomSplashScreenActivity
                val gift = value as GiftAction?
                val intent = Intent(activity.packageContext, TutorialContentActivity::class.java)
                intent.putExtra("OBJECT", gift)
                activity.startActivity(intent)
                // The exit animation of 0 means the splash screen leaves without animating while
                // the tutorial slides up.
                activity.overridePendingTransition(R.anim.slide_in_up, 0)
            }

            5 -> {
                val binding = target as ActivitySplashBinding
                // A null progress string leaves the label empty.
                val progress = value as String?
                binding.tvProgress.text = progress
            }

            6 -> {
                val fragment = target as LoginFragment
                val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                // Clearing the task makes the main screen the only activity, so pressing Back
                // cannot return to login; the `finish` call then closes the hosting activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }

            7 -> {
                val fragment = target as RegionDialogFragment
                // The cast is non-nullable, so a null currency throws here.
                val currency = value as Currency
                // The delegated local resolves the manager from the fragment, which then applies
                // the chosen currency to the activity's language.
                val localeManager by fragment.localeManager
                localeManager.updateLanguage(fragment.requireActivity(), currency)
            }

            8 -> {
                val fragment = target as RegularSignUpFragment
                val data = value as WebViewData
                val intent = Intent(fragment.requireContext(), BaseWebViewActivity::class.java)
                // The URL and title id travel under the keys URL and ID; code 24 sends the same
                // two plus a title under STRING.
                intent.putExtra("URL", data.url)
                intent.putExtra("ID", data.titleId)
                fragment.startActivity(intent)
            }

            9 -> {
                val vm = target as SecuritySetupViewModel
                // The value is ignored; when the strong-biometric check returns 11, a message
                // resource goes to `messageRes`, otherwise Unit goes to `otpResendEvent`.
                if (vm.biometricManager.canAuthenticateStrongBiometric() == 11) {
                    vm.messageRes.f(R.string.no_biometric_unlock)
                } else {
                    vm.otpResendEvent.f(Unit)
                }
            }

            10 -> {
                val vm = target as AccountViewModel
                val key = value as JsonGetKey
                vm.sessionManager.jsonGetKeySubject.f(key)
            }

            11 -> {
                val activity = target as GameActivity
                // A null provider code clears the title, and nothing happens when the title view
                // itself is null.
                val providCode = value as String?
                activity.titleTextView?.text = providCode
            }

            12 -> {
                val binding = target as ScrollFormBinding2
                val account = value as ApiAccount
                // The form is swapped in for the other layout, the third and second inputs are
                // filled from the account, and the first input is cleared.
                binding.scrollView.setVisibility(View.VISIBLE)
                binding.layout.setVisibility(View.GONE)
                binding.thirdInput.setEditTextText(account.apiUsername)
                binding.secondInput.setEditTextText(account.apiPassword)
                binding.firstInput.setEditTextText(null)
            }

            13 -> {
                val fragment = target as FavoriteGameFragment
                // The list cast is unchecked, and when the subject yields no adapter the list is
                // dropped.
                val games = value as ArrayList<FavoriteGame>?
                fragment.adapterSubject.m()?.replaceItems(games)
            }

            14 -> {
                val fragment = target as PopularGameFragment
                // The value is ignored; a fresh login sheet is shown through the child fragment
                // manager.
                LoginFragment().showFragment(fragment.childFragmentManager)
            }

            15 -> {
                val vm = target as GameListViewModel2
                val query = value as CharSequence
                vm.searchKeyword.f(query.toString())
            }

            16 -> {
                val vm = target as FavouriteGameViewModel
                val game = value as FavoriteGame
                // The `false` argument is passed through with the tapped game.
                vm.toggleFavourite(game, false)
            }

            17 -> {
                val vm = target as GameListViewModel
                val index = value as Int
                // An index outside the list throws here; when no type list exists, the index is
                // still stored and the list still reloads, but the selected type is left
                // unchanged.
                val gameType = vm.gameTypes.m()?.let { it[index] }
                vm.typeIndex.f(index)
                gameType?.let { vm.selectedGameType.f(it) }
                vm.loadGameList()
            }

            18 -> {
                val vm = target as GameLaunchViewModel
                // With no selected model the type and provider updates are skipped, but the game
                // fragment still opens.
                val detail = vm.selectedModel.m()
                if (detail != null) {
                    detail.gameType?.let { type ->
                        vm.selectedType.f(type)
                        type.typeName?.let { vm.typeName.f(it) }
                    }
                    detail.provider?.let { provider ->
                        vm.selectedProvider.f(provider)
                        provider.icon?.let { vm.iconUrl.f(it) }
                    }
                }
                vm.openGameFragment()
            }

            19 -> {
                val vm = target as GameProviderViewModel
                val index = value as Int
                val provider = vm.providers.m()?.let { it[index] }
                // The refresh path needs one flag (direct login, required auth, or a wallet
                // exactly equal to the literal) and loading read as false. A null loading value is
                // not false. For example, directLogin true with loading true falls to the else
                // branch and builds a GameDetail.
                if ((
                        provider?.directLogin == true ||
                            provider?.requiredAuth == true ||
                            provider?.wallet.equals("abs_wallet".lowercase(), false)
                        ) &&
                    vm.loading.m() == false
                ) {
                    vm.refreshEvent.f(Unit)
                } else {
                    // A null provider also makes the wallet comparison false, so it lands here and
                    // returns without selecting anything.
                    if (provider == null) return
                    val detail = GameDetail(gameType = vm.gameType.m(), provider = provider)
                    vm.selectedModel.f(detail)
                }
            }

            20 -> {
                val vm = target as ProductListViewModel
                vm.loadProducts()
            }

            21 -> {
                val vm = target as FavouriteGamesViewModel
                // The loading state is true only for a non-empty token. A missing session or an
                // empty token such as "" gives false.
                val token = vm.sessionManager.getUserCover()?.accessToken
                vm.loadingState.f(!token.isNullOrEmpty())
            }

            22 -> {
                val activity = target as ManageQuickActionActivity
                // The value is ignored; the dialog has no title and a single OK button.
                activity.supportFragmentManager.showCommonDialog(
                    CommonDialogModel(
                        title = null,
                        message = activity.getString(R.string.quick_actions_restrict_user_description),
                        positiveButton = activity.getString(R.string.ok)
                    )
                )
            }

            23 -> {
                val fragment = target as AnnouncementDialogFragment
                // A null list reaches the tab adapter as is, while the loop below treats it as
                // empty.
                val announcements = value as ArrayList<Announcements?>?
                fragment.tabAdapterSubject.m()?.replaceItems(announcements)
                val binding = fragment.binding
                val fragmentAdapter = ExtraFragmentAdapter(fragment)
                for (announcement in announcements ?: ArrayList()) {
                    // Each entry, null ones included, gets its own page fragment carrying the
                    // entry under OBJECT.
                    val announcementFragment = AnnouncementFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("OBJECT", announcement)
                    announcementFragment.arguments = bundle
                    fragmentAdapter.addFragment(announcementFragment)
                }
                val viewPager = binding.pager
                viewPager.setAdapter(fragmentAdapter)
                val pageChangeCallback = AnnouncementPageChangeListener(fragment)
                fragment.pageChangeListenerSubject.f(pageChangeCallback)
                // The callback is read back from the subject after being stored, and `!!` throws
                // if none comes back.
                viewPager.registerOnPageChangeCallback(fragment.pageChangeListenerSubject.m()!!)
                // With swiping turned off, pages change only from code.
                viewPager.setUserInputEnabled(false)
                // The empty configure lambda gives tabs no text or icon; `attach` keeps tab count
                // and selection in step with the pager.
                TabLayoutMediator(
                    binding.tabLayout,
                    viewPager
                ) { _, _ -> }.attach()
                // The tabs show only for more than one announcement; a null list counts as 0.
                binding.tabLayout.setVisibility(
                    visibilityFor((announcements?.size ?: 0) > 1, false)
                )
            }

            24 -> {
                val fragment = target as BannerImageFragment
                val data = value as WebViewData
                val intent = Intent(fragment.requireContext(), BaseWebViewActivity::class.java)
                intent.putExtra("URL", data.url)
                intent.putExtra("ID", data.titleId)
                intent.putExtra("STRING", data.title)
                fragment.startActivity(intent)
            }

            25 -> {
                val vm = target as QuickActionsViewModel
                val actions = value as ArrayList<QuickActions>
                vm.quickActions.f(actions)
            }

            26 -> {
                val activity = target as ContactUsActivity
                val phoneNumber = value as String
                if (phoneNumber.isEmpty()) return
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // `ACTION_DIAL` with a tel: URI opens the dialer prefilled without placing the
                    // call; an empty number returned earlier.
                    data = Uri.parse("tel:" + phoneNumber)
                }
                activity.startActivity(intent)
            }

            27 -> {
                val binding = target as ImageTextCardBinding
                val text = value as String
                binding.titleText.setText(text)
                // Non-empty text blinks: alpha runs 0 to 1 over 450 ms after a 20 ms offset, then
                // reverses, with no end. Empty text stops any running animation and hides the
                // label.
                if (text.isNotEmpty()) {
                    val anim = AlphaAnimation(0.0f, 1.0f)
                    anim.duration = 450
                    anim.startOffset = 20
                    anim.repeatMode = Animation.REVERSE
                    anim.repeatCount = Animation.INFINITE
                    binding.titleText.startAnimation(anim)
                } else {
                    if (binding.titleText.animation != null) {
                        binding.titleText.clearAnimation()
                    }
                }
                binding.titleText.setVisibility(visibilityFor(text.isNotEmpty(), false))
            }

            28 -> {
                val activity = target as MessageCenterActivity
                // The value is ignored; the confirm and cancel choices go to a DeleteAllHandler
                // built around this activity.
                activity.supportFragmentManager.showCommonDialog(
                    CommonDialogModel(
                        title = activity.getString(R.string.delete_all_messages),
                        message = activity.getString(R.string.confirm_to_delete_all_messages),
                        positiveButton = activity.getString(R.string.confirm),
                        negativeButton = activity.getString(R.string.cancel),
                        listener = DeleteAllHandler(activity)
                    )
                )
            }

            else -> {
                // This branch catches every code not matched above, and a nullable Boolean sets
                // the visibility of `row6`.
                val binding = target as SwitchSettingsBinding
                val actions = value as Boolean?
                binding.row6.setVisibility(visibilityFor(actions, false))
            }
        }
    }
}
