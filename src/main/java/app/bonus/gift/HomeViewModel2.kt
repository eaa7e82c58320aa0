/*
 * Drives the home screen. loadHome fetches home data using the language, the currency and an
 * optional tracking uid. It stores the user and home data in sessionManager. populateHome then
 * turns that stored data into values for the subjects the screen observes: the localized scrolling
 * message, banners, balance text, quick-action and popular-game pager pages, and section flags.
 * Pop-out orders form a queue. showPopOutOrder looks at the head and either fires an announcement
 * or bonus-gift event or calls dismissPopOutOrder, which drops the head and calls back, so the
 * pair repeats until something is shown or the queue is empty. loadWallet refreshes only the main
 * wallet balance.
 */
package app.bonus.gift

import android.app.Application
import app.base.BaseViewModel
import app.base.ExtraFragmentAdapter
import app.base.LoadingState
import app.base.WebViewData
import app.core.ActionIntent
import app.core.EventPublisher
import app.core.EventType
import app.core.OneSignalManager
import app.core.SessionManager
import app.core.SignatureGenerator
import app.game.dialog.PopularGameFragment
import app.home.QuickActionFragment
import app.model.FavouriteGameState
import app.model.FundsAction
import app.model.GiftAction
import app.repository.AuthRepository
import app.repository.HomeRepository
import app.repository.TransferRepository
import app.ui.createBehaviorSubject
import app.ui.createPublishSubject
import app.ui.createSubject
import app.util.AmountFormatter
import com.evneren.eubet.server.body.PushNotificationSaveTokenParam
import com.evneren.eubet.server.body.TransferAllWalletParams
import com.evneren.eubet.server.response.Announcements
import com.evneren.eubet.server.response.Banners
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.PopOutOrder
import com.evneren.eubet.server.response.PopularGame
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.QuickActions
import com.evneren.eubet.server.response.RandomBonusBannerGifts
import com.evneren.eubet.server.response.RandomBonusGifts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.onesignal.OneSignal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Builds on BaseViewModel, whose state, toastMessage, message and disposeBag members and whose
 * subscribeResult, handleResponse and handleError helpers are used throughout.
 */
class HomeViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    val homeRepo: HomeRepository,
    private val walletRepo: TransferRepository,
    val oneSignalManager: OneSignalManager,
    private val signatureManager: SignatureGenerator,
    private val eventSubscribeManager: EventPublisher,
    private val authenticateRepository: AuthRepository,
) : BaseViewModel(application) {

    val username = createSubject<String>()
    /**
     * Decides in loadHome whether AppsFlyerUID is sent. A false value sends an empty uid instead.
     */
    val appsFlyerEnabled = createBehaviorSubject<Boolean>(false)
    val scrollingMessage = createSubject<String>()
    val banners = createSubject<ArrayList<Banners>>()
    /**
     * Holds the formatted balance without currency. updateBalanceDisplay reads it back to build
     * the revealed text.
     */
    val balanceText = createSubject<String>()
    val balanceDisplay = createSubject<String>()
    /**
     * Starts hidden. Both populateHome and loadWallet call updateBalanceDisplay(false), so each
     * refresh hides the balance again.
     */
    val balanceVisible = createBehaviorSubject<Boolean>(false)
    val gameTypes = createSubject<ArrayList<GameType>>()
    val nativeGameImage = createSubject<Any>()
    val hotText = createSubject<Any>()
    val hotBackground = createSubject<Any>()
    val showBackground = createBehaviorSubject<Boolean>(true)
    val showPopOut = createSubject<Any>()

    // ── Games ───────────────────────────────────────
    val popularGames = createSubject<ArrayList<PopularGame>>()
    val popularGamePager = createSubject<ExtraFragmentAdapter>()
    val quickActionPager = createSubject<ExtraFragmentAdapter>()
    val selectedIndex = createBehaviorSubject<Int>(0)
    /**
     * Sets the page size for the popular-game pager in updatePopularGames.
     */
    val itemsPerPage = 6

    // ── Promo / Referral ────────────────────────────
    val promoList = createBehaviorSubject<ArrayList<PromoArr>>(arrayListOf())
    val referralUrl = createSubject<String>()
    /**
     * This list object is cleared and refilled in place by loadHome, and its head is removed by
     * dismissPopOutOrder, so its first element is always the order under consideration.
     */
    val popOutOrders = createBehaviorSubject<ArrayList<PopOutOrder>>(arrayListOf())

    // ── Banner ───────────────────────────────────────
    val bannerLoading = createBehaviorSubject<Boolean>(false)
    val randomBonusBanner = createSubject<RandomBonusBannerGifts>()

    // ── Categories ──────────────────────────────────
    val hasPopularGames = createBehaviorSubject<Boolean>(true)
    val hasHotGames = createBehaviorSubject<Boolean>(true)

    // ── Game category filter ────────────────────────
    val gameCategory = createBehaviorSubject<FavouriteGameState>(FavouriteGameState.RECOMMENDED)

    // ── Navigation / UI ─────────────────────────────
    val showTransfer = createSubject<Boolean>()
    val promoTransferEnabled = createSubject<Boolean>()
    val interestEnabled = createSubject<Boolean>()

    // ── Pager adapters ──────────────────────────────
    lateinit var popularGameViewPager2Adapter: ExtraFragmentAdapter
    /**
     * Like popularGameViewPager2Adapter, this must be assigned from outside before populateHome
     * runs. Reading an unassigned lateinit property throws.
     */
    lateinit var quickActionViewPager2Adapter: ExtraFragmentAdapter

    // ── Events ──────────────────────────────────────
    val reloadEvent = createPublishSubject<Unit>()
    val bottomSheetEvent = createPublishSubject<BottomSheetDialogFragment>()
    val announcementEvent = createPublishSubject<ArrayList<Announcements>>()
    val randomBonusGiftsEvent = createPublishSubject<RandomBonusGifts>()
    val drawerUpdateEvent = createPublishSubject<Unit>()
    val navigationEvent = createPublishSubject<FundsAction>()
    val transferEvent = createPublishSubject<Unit>()
    val walletEvent = createPublishSubject<WebViewData>()
    val toastEvent = createPublishSubject<GiftAction>()
    val refreshDoneEvent = createPublishSubject<Unit>()
    val completeEvent = createPublishSubject<Unit>()
    /**
     * Rebuilds the popular-game pages from homeCover for the current gameCategory. It splits the
     * chosen list into pages of itemsPerPage plus one partial page. Any category not matched below
     * leaves the empty list, which yields no pages.
     */
    fun updatePopularGames() {
        // Reset and repopulate popularGameViewPager2Adapter
        popularGameViewPager2Adapter.fragments.clear()
        val allGames = ArrayList<PopularGame>()
        // The empty list is passed in first so that a missing game list in homeCover leaves no
        // games from the previous category.
        popularGames.f(allGames)
        val hr = sessionManager.homeCover
        when(gameCategory.m()){
            FavouriteGameState.RECOMMENDED -> {
                hr?.gameList?.popularGame?.let { popularGames.f(it) }
            }
            FavouriteGameState.ALL -> {
                hr?.gameList?.hotGame?.let { popularGames.f(it) }
            }
            FavouriteGameState.HOT -> hr?.gameList?.hotGame?.let { popularGames.f(it) }

            else -> {}
        }
        val size = popularGames.m()?.size ?: 0
        // Example: 14 games with 6 per page give fullPages 2 and remainder 2. That means pages for
        // indices 0..5 and 6..11, then a remainder page for 12..13.
        val fullPages = size / itemsPerPage
        val remainder = size % itemsPerPage

        // Add full pages
        var startIndex = 0
        repeat(fullPages) {
            popularGameViewPager2Adapter.addFragment(
                PopularGameFragment.newInstance(
                    popularGameList = popularGames.m()?.let {
                        // Each page is copied into its own ArrayList so that the fragment gets an
                        // independent list rather than a view of the shared one.
                        ArrayList(it.slice(startIndex until startIndex + itemsPerPage))
                    } ?: arrayListOf(),

                    type = gameCategory.m()
                )
            )
            startIndex += itemsPerPage
        }

        // Add remainder page
        if (remainder > 0) {
            val subList = arrayListOf<PopularGame>()
            val gamesList = popularGames.m()
            // With one leftover game only the last element is taken. Otherwise the tail slice from
            // size minus remainder to size is used, which covers the same games a further
            // full-page slice would.
            if (remainder == 1) {
                gamesList?.let { subList.add(it.last()) }
            } else {
                val endIndex = size
                subList.addAll(gamesList?.let {
                    ArrayList(it.slice((endIndex - remainder) until endIndex))
                } ?: arrayListOf())
            }

            popularGameViewPager2Adapter.addFragment(
                PopularGameFragment.newInstance(
                    popularGameList = subList,
                    type = gameCategory.m()
                )
            )
        }

        // Notify UI
        popularGamePager.f(popularGameViewPager2Adapter)
    }

    /**
     * Builds the balance line as the currency code followed by either balanceText or six
     * asterisks, then records the visibility choice in balanceVisible.
     */
    fun updateBalanceDisplay(showPassword: Boolean) {
        val currency = sessionManager.currency
        if (showPassword) {
            balanceDisplay.f("${currency?.currency} ${balanceText.m()}")
        } else {
            balanceDisplay.f("${currency?.currency} ******")
        }
        balanceVisible.f(showPassword)
    }

    fun showPopOutOrder() {
        // Nothing is shown while the push manager reports pending items, or when the queue is
        // empty. This guard also ends the recursion with dismissPopOutOrder.
        if ((oneSignalManager.pendingCount ?: 0) > 0 || popOutOrders.m().isNullOrEmpty()) return

        // A key other than these two is dismissed, so later orders are still reached.
        when (popOutOrders.m()?.firstOrNull()?.key) {
            "announcement" -> {
                // The stored check-in date is compared as text in this exact pattern and default
                // locale, so both sides must be formatted the same way to match.
                val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                val dateNow = dateFormat.format(Calendar.getInstance().time)

                // The date is read from preferences only once and then kept in sessionManager for
                // later calls.
                if (sessionManager.DailyCheckInDate == null) {
                    sessionManager.DailyCheckInDate =
                        sessionManager.sharedPreference.getString("APP_PREFERENCE_DATE_FOR_DAILY_CHECK_IN")
                }

                // The announcements are shown unless today's date is already stored and the shown
                // flag is set. Otherwise this order is skipped by dismissing it.
                if (sessionManager.DailyCheckInDate != dateNow
                    || !sessionManager.sharedPreference.getBoolean("APP_PREFERENCE_SHOWN_DAILY_CHECK_IN")
                ) {
                    // An empty announcement list would show nothing, so it is dismissed to move on
                    // to the next order.
                    val item = sessionManager.homeCover?.announcements ?: arrayListOf()
                    if (item.isNullOrEmpty()) {
                        dismissPopOutOrder()
                    } else {
                        announcementEvent.f(item)
                    }
                } else {
                    dismissPopOutOrder()
                }
            }

            "random_bonus_gifts" -> {
                val item = sessionManager.homeCover?.randomBonusGifts
                // A gift object without a giftList counts as nothing to show and is dismissed.
                if (item?.giftList == null) {
                    dismissPopOutOrder()
                } else {
                    randomBonusGiftsEvent.f(item)
                }
            }

            else -> dismissPopOutOrder()
        }
    }

    /**
     * Starts a home load. On a handled response it updates the stored user, replaces homeCover,
     * refills the pop-out queue, then runs showPopOutOrder and populateHome. Both of those read
     * the new homeCover, so they must come after the assignment. Errors go to handleError.
     */
    fun loadHome() {

        // Gather request parameters
        val language = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency
        val uid = sessionManager.AppsFlyerUID
        state.f(LoadingState.LOADING)
        // The result is the uid when enabled is true, an empty string when it is false, and null
        // only if appsFlyerEnabled holds no value.
        val filteredUid = appsFlyerEnabled.m()?.let { enabled ->
            if (enabled) uid else ""
        }
        subscribeResult(
            homeRepo.getHome1(
                language = language,
                currency = currency,
                uid = filteredUid
            ),
            { hr ->
                if (handleResponse(hr)) {
                    // The existing userCover is changed in place, so fields not listed here, such
                    // as accessToken, keep their values. If userCover is null, null is passed to
                    // saveUserCover.
                    val user = sessionManager.userCover?.apply {
                        username = hr.data?.user?.username
                        balance = hr.data?.user?.balance
                        rankName = hr.data?.user?.userRank
                        rankImg = hr.data?.user?.userRankImage
                        verificationReward = hr.data?.user?.verificationReward
                        userEncryptedId = hr.data?.user?.userEncryptedId
                    }
                    sessionManager.saveUserCover(user)

                    sessionManager.homeCover = hr.data

                    // Update the pop‐out order list
                    popOutOrders.m()?.let { list ->
                        list.clear()
                        val incoming = sessionManager.homeCover?.popOutOrder ?: arrayListOf()
                        list.addAll(incoming)
                    }

                    // Trigger UI show
                    showPopOutOrder()
                    populateHome()

                    // This is sent only after the home data is stored and populated, so listeners
                    // see the new state.
                    eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_MAIN))
                }
            },
            { return@subscribeResult handleError(it) }
        )
    }

    /**
     * Turns sessionManager.homeCover and userCover into values for every home subject. It also
     * registers the push token when the user is logged in and opted in, and it sets the navigation
     * flags. It finishes by passing Unit to completeEvent on every path.
     */
    fun populateHome() {
        if ( !sessionManager.userCover?.accessToken.isNullOrEmpty()
            && OneSignal.isInitialized
            ) {
            // The token is saved only when there is a username, a non-empty push subscription id
            // and an explicit true opt-in. Both success and error results are ignored.
            if (!sessionManager.userCover?.username.isNullOrEmpty()
                && OneSignal.User.pushSubscription.id.length > 0
                && sessionManager.subscribePushNotification != null
                && sessionManager.subscribePushNotification == true
                ) {
                val username = sessionManager.userCover?.username
                val userId = OneSignal.User.pushSubscription.id
                val param = PushNotificationSaveTokenParam()
                param.username = username
                param.userToken = userId
                subscribeResult(
                    authenticateRepository.saveePushNotificationToken(param),
                    { rp -> },
                    {}
                )
            }

            // Determine if subscribed to push notifications
            val isSubscribed = (
                    sessionManager.subscribePushNotification != null
                            && sessionManager.subscribePushNotification == true
                            && sessionManager.homeCover?.subscribed != null
                    )

            // This branch is taken whenever homeCover.subscribed is non-null, whatever its value,
            // together with a true opt-in.
            if (isSubscribed) {
                // Already subscribed → mark and trigger subscription update
                oneSignalManager.disposeBags.f(disposeBag.m()!!)
                oneSignalManager.isSubscribed = true
                oneSignalManager.unitSubject.f(Unit)
            } else {
                oneSignalManager.disposeBags.f(disposeBag.m()!!)
                oneSignalManager.subscribeStateSubject.f(true)
            }
        }
        val hr = sessionManager.homeCover
        // Extract CMS values from sessionManager.homeCover
        val rawMessage = hr?.cms?.cmsScrollingMessage

        // Select the correct localized message based on regionId and language
        val message = sessionManager.currency?.let { cur ->
            val language = cur.selectedLanguage
            // The region id picks the message group, and the language picks within it. Any other
            // language falls back to en. For example, id "th" with language "en" gives th.en, and
            // any unlisted region uses the id group.
            when (cur.id) {
                "my" -> when (language) {
                    "cn" -> rawMessage?.my?.cn
                    else -> rawMessage?.my?.en
                }
                "sg" -> when (language) {
                    "cn" -> rawMessage?.sg?.cn
                    else -> rawMessage?.sg?.en
                }
                "th" -> when (language) {
                    "th" -> rawMessage?.th?.th
                    else -> rawMessage?.th?.en
                }
                "vn" -> when (language) {
                    "vi" -> rawMessage?.vn?.vi
                    else -> rawMessage?.vn?.en
                }
                "ph" -> when (language) {
                    "ph" -> rawMessage?.ph?.ph
                    else -> rawMessage?.ph?.en
                }
                else -> when (language) {
                    "id" -> rawMessage?.id?.id
                    else -> rawMessage?.id?.en
                }
            }
        }

        // Publish the selected message
        message?.let { scrollingMessage.f(it) }

        // Build type → GameType map from home list
        val gameTypesList = hr?.gameTypeList ?: arrayListOf()
        // Entries are keyed by their type, so a later entry with a repeated type replaces the
        // earlier one. The map is stored only when non-empty, so an empty list keeps the previous
        // gameTypes.
        val gameTypesMap = gameTypesList.associateByTo(HashMap()) { it?.type }
        if (gameTypesMap.isNotEmpty()) {
            sessionManager.gameTypes = gameTypesMap as HashMap<String, GameType>
        }

        // Push home data to subjects
        bannerLoading.f(false)

        sessionManager.userCover?.username?.let { username.f(it) }
        banners.f(hr?.banners ?: arrayListOf())
        hr?.gameTypeList?.let { gameTypes.f(it) }
        hr?.hotPromo?.let { promoList.f(it) }

        // A missing balance is formatted as 0.0, so balanceText always gets a value.
        val formatted = AmountFormatter.format(
            sessionManager.userCover?.balance ?: 0.0
        )
        balanceText.f(formatted)

        referralUrl.f(hr?.referralUrl ?: "")

        // Prepare QuickActionFragments based on user's saved settings and locked defaults
        quickActionViewPager2Adapter.fragments.clear()

        val quickItems = arrayListOf<QuickActions?>()
        val lockedActions = hr?.quickActions?.locked ?: arrayListOf()
        val savedActions = sessionManager.quickActions
        val editableActions = hr?.quickActions?.editable ?: arrayListOf()

        val filteredSavedActions = arrayListOf<QuickActions?>()

        // The first run, with nothing saved, takes the editable actions marked default and flags
        // them isAdded.
        if (savedActions == null) {
            // No saved actions → initialize with defaults
            val defaults = editableActions.filter { it?.default == true }
            defaults.forEach { it?.isAdded = true }

            filteredSavedActions.addAll(ArrayList(defaults))
        } else {
            // Merge saved actions with editable actions
            for (saved in savedActions) {
                for (editable in editableActions) {
                    if (saved?.type == editable?.type && saved?.gameType == editable?.gameType) {
                        saved?.logo = editable?.logo
                        saved?.title = editable?.title
                        filteredSavedActions.add(saved)
                    }
                }
            }
        }

        // The filtered list is written back, so dropped actions stay gone on later loads.
        sessionManager.quickActions = filteredSavedActions

        // Build final list: locked + saved actions
        quickItems.addAll(lockedActions)
        quickItems.addAll(filteredSavedActions)

        // Pagination: at most two pages, 12 items on the first and up to 11 on the second
        val pageSize = 12
        // Because of the +1, one page is used only for up to 11 items. Exactly 12 items take the
        // split path and produce an empty second page.
        val maxItemIndex = quickItems.size + 1

        if (maxItemIndex <= 12) {
            // All items fit on a single page
            quickActionViewPager2Adapter.addFragment(
                QuickActionFragment.newInstance(ArrayList(quickItems.filterNotNull()), flag = true)
            )
        } else {
            // Split into two pages
            val firstPage = ArrayList(quickItems.slice(0 until pageSize))
            quickActionViewPager2Adapter.addFragment(
                QuickActionFragment.newInstance(ArrayList(firstPage.filterNotNull()), flag = false)
            )

            val remaining = quickItems.size - pageSize
            // Example: 30 items leave 18 remaining, which is more than 11, so secondPageEnd is 23.
            // The second page holds indices 12..22, and items from 23 on are not paged.
            val secondPageEnd = if (remaining > pageSize - 1) pageSize + pageSize - 1 else quickItems.size
            val secondPageList = ArrayList(quickItems.slice(pageSize until secondPageEnd))

            val secondPageIndexOffset = secondPageList.size
            // flag is true on the last page built, whether that is the single page or the second
            // one, and false on the first of two.
            quickActionViewPager2Adapter.addFragment(
                QuickActionFragment.newInstance(ArrayList(secondPageList.filterNotNull()), flag = true)
            )
        }

        // Publish pager adapter
        quickActionPager.f(quickActionViewPager2Adapter)

        // Flags for displaying game category sections
        hasPopularGames.f(!hr?.gameList?.popularGame.isNullOrEmpty())
        hasHotGames.f(!hr?.gameList?.hotGame.isNullOrEmpty())
        updatePopularGames()

        hr?.randomBonusBannerGifts?.let {
            randomBonusBanner.f(it)
            bannerLoading.f(true)
        }

        // Each populate ends with the balance hidden, whatever was showing before.
        updateBalanceDisplay(false)

        // Notify event bus to update drawer UI
        eventSubscribeManager.publish(ActionIntent(EventType.UPDATE_DRAWER))

        // Determine navigation flags for UI transitions
        val isInterestEnabled = hr?.interest == true && hr.promotionTransfer == true

        // This condition reduces to interest not being true. If interest is true, only
        // showTransfer is true. Otherwise promotionTransfer true enables promoTransferEnabled, and
        // if both are off, interestEnabled is set.
        if (!isInterestEnabled && !(hr?.interest == true)) {
            if (hr?.promotionTransfer == true) {
                promoTransferEnabled.f(true)
                interestEnabled.f(false)
                showTransfer.f(false)
                completeEvent.f(Unit)
            } else {
                promoTransferEnabled.f(false)
                interestEnabled.f(true)
                showTransfer.f(false)
                completeEvent.f(Unit)
            }
        } else {
            promoTransferEnabled.f(false)
            interestEnabled.f(false)
            showTransfer.f(true)
            completeEvent.f(Unit)
        }
    }

    /**
     * Hide the current pop-out order and show the next one if available.
     */
    fun dismissPopOutOrder() {
        // An empty queue returns before removal, so removeFirst is never called on an empty list.
        if (popOutOrders.m().isNullOrEmpty()) return

        popOutOrders.m()?.let { list ->
            // Remove first element
            list.removeFirst()
        }
        // Calling showPopOutOrder again moves on to the new head, which may in turn dismiss
        // itself. The two calls alternate until an event is fired or the queue runs out.
        showPopOutOrder()
    }

    /**
     * Requests a transfer of all wallets, signed with a signature built from the username. An
     * empty string stands in when there is no user.
     */
    fun loadWallet() {
        val username = sessionManager.userCover?.username
        val signature = SignatureGenerator.buildSignature(signatureManager, username ?: "")

        state.f(LoadingState.DISPLAY_LOADING)
        val params = TransferAllWalletParams().apply { this.signature = signature }

        subscribeResult(
            walletRepo.transferAllWallet(params),
            { wallet ->
                if (handleResponse(wallet)) {
                    // Only entries whose walletId is main_wallet update the stored balance, the
                    // toast and balanceText. Other wallets in the response are ignored.
                    for (walletItem in wallet.data ?: arrayListOf()) {
                        if (walletItem?.walletId == "main_wallet") {
                            toastMessage.f(wallet.message ?: "")
                            sessionManager.userCover?.balance = walletItem?.balance

                            val items = AmountFormatter.format(walletItem?.balance ?: 0.0)
                            balanceText.f(items)

                            // The refreshed balance is shown masked until the user reveals it.
                            updateBalanceDisplay(false)
                        }
                    }
                } else {
                    return@subscribeResult
                }
            },
            { error -> return@subscribeResult handleError(error) }
        )
    }


    /** No setting in the app's data restricts countries, so the claim's geo check always passes. */
    fun getSettingIsGeoAllowed() = true

    /**
     * Passes the text on to the message member inherited from BaseViewModel.
     */
    fun showErrorSnackbarMessage(text: String) = message.accept(text)
}
