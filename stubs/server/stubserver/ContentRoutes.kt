// Stand-in for the app's backend API: games and favourites, game launch and game passwords, home content,
// events and gifts, promotions, blog and the message centre, computed from the catalogue and the account.
package stubserver

import com.evneren.eubet.server.body.ApplyPromotionParam
import com.evneren.eubet.server.body.ChangeGamePasswordParam
import com.evneren.eubet.server.body.RemoveFavoriteGameParam
import com.evneren.eubet.server.body.UpdateMessageStatusParams
import com.evneren.eubet.server.body.UpdateUserSubscribedParam
import com.evneren.eubet.server.response.AddFavoriteGameCover
import com.evneren.eubet.server.response.Announcements
import com.evneren.eubet.server.response.ApiAccount
import com.evneren.eubet.server.response.ArticleData
import com.evneren.eubet.server.response.Articles
import com.evneren.eubet.server.response.BannerNavCover
import com.evneren.eubet.server.response.Banners
import com.evneren.eubet.server.response.BlogCategory
import com.evneren.eubet.server.response.BlogListCover
import com.evneren.eubet.server.response.CampaignData
import com.evneren.eubet.server.response.Category
import com.evneren.eubet.server.response.ChangeGamePasswordCover
import com.evneren.eubet.server.response.ClaimRandomBonusGiftCover
import com.evneren.eubet.server.response.Cms
import com.evneren.eubet.server.response.EventCampaign
import com.evneren.eubet.server.response.FavoriteGame
import com.evneren.eubet.server.response.FavoriteGameCover
import com.evneren.eubet.server.response.Game
import com.evneren.eubet.server.response.GameProduct
import com.evneren.eubet.server.response.GameProvider
import com.evneren.eubet.server.response.GameType
import com.evneren.eubet.server.response.GameUrl
import com.evneren.eubet.server.response.GetLoginGameCover
import com.evneren.eubet.server.response.GiftList
import com.evneren.eubet.server.response.HomeCover
import com.evneren.eubet.server.response.MainArticle
import com.evneren.eubet.server.response.MemberMessageListCover
import com.evneren.eubet.server.response.MemberMsgData
import com.evneren.eubet.server.response.MessageData
import com.evneren.eubet.server.response.PopOutOrder
import com.evneren.eubet.server.response.PopularGame
import com.evneren.eubet.server.response.ProductListCover
import com.evneren.eubet.server.response.PromoArr
import com.evneren.eubet.server.response.PromoContentType
import com.evneren.eubet.server.response.PromotionCover
import com.evneren.eubet.server.response.QuickActionsData
import com.evneren.eubet.server.response.RandomBonusBannerGifts
import com.evneren.eubet.server.response.RandomBonusGifts
import com.evneren.eubet.server.response.RemoveFavoriteGameCover
import com.evneren.eubet.server.response.Subscription
import com.evneren.eubet.server.response.UpdateMessageCenterCover
import com.evneren.eubet.server.response.UpdateUserSubscribedCover
import com.evneren.eubet.server.response.VerifyReward
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import stubserver.StubServer.Companion.data
import stubserver.StubServer.Companion.gson
import stubserver.StubServer.Companion.ok
import stubserver.StubServer.Companion.page
import stubserver.StubServer.Companion.refuse
import java.util.UUID
import kotlin.math.abs

/**
 * Registers game, home, event, gift, promotion, blog and message-centre routes on the given
 * StubServer. Every answer is built from the Store's JSON catalogue, read through the str, int and
 * bool helpers, and combined with the caller's Account when there is one; routes that read the
 * nullable call.account also answer without one. Per-member state lives on the Account:
 * favourites, game passwords, applied promotions, read and deleted message ids, and bonus records
 * in history. The detail text of those bonus records is how a gift is known to be claimed. Banner
 * pages and gift claim links each become a route of their own, one per catalogue entry present
 * when register runs.
 */
object ContentRoutes {
    private const val BLOG_PAGE_SIZE = 4
    private const val MESSAGE_PAGE_SIZE = 10
    private const val RANDOM_GIFT = "Random bonus gift"
    private val PASSWORD_CHARS = Regex("^[a-zA-Z0-9_\\-.]*$")

    fun register(server: StubServer) {
        val store = server.store

        // ---- Games ----

        server.route("GET", "product-list") { call ->
            val wallet = call.q("provider_wallet") ?: refuse("product", "Provider is required")
            val type = call.q("game_type")
            val provider = providers(store).firstOrNull { it.str("wallet") == wallet && (type == null || it.str("type") == type) }
                ?: refuse("product", "Unknown provider")
            val product = provider.str("product")!!
            val account = call.account
            val games = games(store).filter { it.str("product") == product }.map { game(it, account) }
            data(ProductListCover(
                info = gson.fromJson(provider, ProductListCover.Info::class.java),
                games = ArrayList(games),
                apiAccount = if (account != null && provider.bool("required_auth")) apiAccount(account, product) else null,
                gameUrl = provider.get("game_url")?.let { gson.fromJson(it, GameUrl::class.java) },
                snippet = provider.str("snippet"),
                url = provider.str("url")
            ))
        }

        server.route("GET", "get-member-favourite-game") { call ->
            val account = call.user()
            data(FavoriteGameCover(ArrayList(account.favourites.mapNotNull { gameById(store, it) }.map(::favorite))))
        }

        server.route("POST", "add-favourite-game") { call ->
            val account = call.user()
            val p = call.bodyAs(RemoveFavoriteGameParam::class.java)
            val targets = targetGames(store, p)
            targets.forEach { account.favourites.add(it.int("product_game_id")!!) }
            data(AddFavoriteGameCover(gameCode = targets.first().str("game_code"), status = "success"), "Added to favourites")
        }

        // Answers the games that were removed, which the app drops from its list.
        server.route("POST", "remove-favourite-game") { call ->
            val account = call.user()
            val removed = targetGames(store, call.bodyAs(RemoveFavoriteGameParam::class.java))
                .filter { account.favourites.remove(it.int("product_game_id")!!) }
            data(RemoveFavoriteGameCover(ArrayList(removed.map(::favorite)), "success"), "Removed from favourites")
        }

        server.route("GET", "login-game") { call ->
            val account = call.user()
            val product = call.q("product") ?: refuse("product", "Product is required")
            val provider = providers(store).firstOrNull { it.str("product") == product } ?: refuse("product", "Unknown product")
            val code = call.q("game_code")
            val game = games(store).firstOrNull { it.str("product") == product && (code == null || it.str("game_code") == code) }
                ?: refuse("game_code", "Game not found")
            val wallet = game.str("wallet")!!
            // With auto transfer on, the main balance follows the player into the game's wallet.
            if (account.autoTransfer && account.mainBalance > 0) {
                val amount = account.mainBalance
                account.mainBalance = 0.0
                account.wallets[wallet] = (account.wallets[wallet] ?: 0.0) + amount
                store.record(account, "transfer", amount, "approved", from = "MAIN", to = wallet, detail = "Auto transfer")
            }
            val url = provider.str("launch_url")!!
                .replace("{game_code}", game.str("game_code")!!)
                .replace("{player}", apiUsername(account, product))
                .replace("{lang}", call.q("lang") ?: "en")
                .replace("{session}", UUID.randomUUID().toString().replace("-", ""))
            data(GetLoginGameCover(gameSession = url))
        }

        server.route("POST", "change_game_password") { call ->
            val account = call.user()
            val p = call.bodyAs(ChangeGamePasswordParam::class.java)
            val product = p.provider ?: refuse("product", "Product is required")
            if (providers(store).none { it.str("product") == product && it.bool("required_auth") }) refuse("product", "Unknown product")
            val password = p.newPassword ?: refuse("password", "New password is required")
            if (password.length !in 8..20) refuse("password", "Password must be 8 to 20 characters")
            if (!PASSWORD_CHARS.matches(password)) refuse("password", "Password may only contain letters, digits, '_', '-' and '.'")
            account.gamePasswords[product] = password
            data(ChangeGamePasswordCover(newPassword = password), "Game password changed")
        }

        // ---- Home, events and gifts ----

        server.route("GET", "home") { call ->
            val account = call.account
            val settings = store.catalogue.getAsJsonObject("home") ?: JsonObject()
            val announcements = store.list("announcements").map { gson.fromJson(it, Announcements::class.java) }
            val randomGift = account?.let { randomGift(store, it) }
            val bannerGift = account?.let { a -> bannerGifts(store).firstOrNull { !claimed(a, bannerGiftDetail(it)) } }
            val popOut = ArrayList<PopOutOrder>()
            if (announcements.isNotEmpty()) popOut.add(PopOutOrder("announcement"))
            if (randomGift != null) popOut.add(PopOutOrder("random_bonus_gifts"))
            data(HomeCover(
                user = account?.let { homeUser(store, it, settings) },
                announcements = ArrayList(announcements),
                banners = ArrayList(store.list("banners").map { gson.fromJson(it, Banners::class.java) }),
                cms = store.catalogue.get("cms")?.let { gson.fromJson(it, Cms::class.java) },
                eventCampaign = runningEvents(store),
                gameList = HomeCover.GameList(
                    popularGame = ArrayList(games(store).filter { it.bool("popular") }.map { popular(it, account) }),
                    hotGame = ArrayList(games(store).filter { it.bool("isHotGame") }.map { popular(it, account) })
                ),
                gameTypeList = gameTypes(store),
                getMsgCount = account?.let { unreadCount(store, it) },
                hotPromo = ArrayList(promotions(store).filter { it.bool("hot") }.map { promo(it, account) }),
                interest = settings.get("interest")?.asBoolean,
                promotionTransfer = settings.get("promotion_transfer")?.asBoolean,
                popOutOrder = popOut,
                quickActions = store.catalogue.get("quick_actions")?.let { gson.fromJson(it, QuickActionsData::class.java) },
                randomBonusGifts = randomGift,
                randomBonusBannerGifts = bannerGift?.let { RandomBonusBannerGifts(it.str("mobile_banner_png"), it.str("claim_link")) },
                subscribed = account?.subscribed,
                verifyReward = account?.takeIf { !it.rewardClaimed }?.let { verifyReward(it, settings) },
                affiliateUrl = settings.str("affiliate_url"),
                lineUrl = settings.str("line_url"),
                personalAchievementUrl = account?.let { settings.str("personal_achievement_url") },
                rebateUrl = settings.str("rebate_url"),
                referralPageUrl = account?.let { a -> settings.str("referral_page_url")?.let { "$it?ref=${a.referralCode}" } },
                referralUrl = account?.let { a -> settings.str("referral_url")?.let { "$it?ref=${a.referralCode}" } },
                sponsorUrl = settings.str("sponsor_url"),
                tncUrl = settings.str("tnc_url"),
                vipUrl = settings.str("vip_url")
            ))
        }

        server.route("GET", "event-list") { data(runningEvents(store)) }

        server.route("POST", "claim-random-bonus-campaign-gift") { call ->
            val account = call.user()
            val gift = randomGift(store, account) ?: refuse("general", "The gift has already been claimed")
            val amount = gift.giftList!!.gift!!
            credit(store, account, amount, RANDOM_GIFT)
            data(ClaimRandomBonusGiftCover(claimSuccess = true, message = "You received $amount"), "Gift claimed")
        }

        // The banner links the home data hands out (Banners.page): where a tap on each banner leads.
        store.list("banners").map { it.asJsonObject }.forEach { banner ->
            server.route("GET", banner.str("page")!!) { call ->
                val campaign = banner.getAsJsonObject("campaign")
                data(BannerNavCover(
                    type = banner.str("type"),
                    campaignData = CampaignData(campaign?.str("name"), campaign?.str("url")),
                    promotionData = banner.str("promotion_id")?.let { id ->
                        promotions(store).firstOrNull { it.str("promotion_id") == id }?.let { promo(it, call.account) }
                    },
                    redirectTo = banner.str("redirect_to")
                ))
            }
        }

        // The gift banners' claim links (RandomBonusBannerGifts.claim_link): each credits its gift once per account.
        bannerGifts(store).forEach { gift ->
            server.route("POST", gift.str("claim_link")!!) { call ->
                val account = call.user()
                val detail = bannerGiftDetail(gift)
                if (claimed(account, detail)) refuse("general", "The gift has already been claimed")
                val amount = gift.get("amount").asDouble
                credit(store, account, amount, detail)
                data(ClaimRandomBonusGiftCover(claimSuccess = true, message = "You received $amount"), "Gift claimed")
            }
        }

        // ---- Promotions ----

        server.route("GET", "promotion") { call ->
            val filter = call.q("filter_type")?.takeIf { it != "all" }
            val promos = promotions(store).filter { filter == null || it.getAsJsonArray("content_type")?.any { t -> t.asString == filter } == true }
            data(PromotionCover(
                promoArr = ArrayList(promos.map { promo(it, call.account) }),
                promoContentType = ArrayList(store.list("promo_content_types").map { gson.fromJson(it, PromoContentType::class.java) })
            ))
        }

        server.route("POST", "apply-promotion") { call ->
            val account = call.user()
            val p = call.bodyAs(ApplyPromotionParam::class.java)
            val field = if (p.promotionId != null) "promotion_id" else "promo_code"
            val promotion = when {
                p.promotionId != null -> promotions(store).firstOrNull { it.str("promotion_id") == p.promotionId }
                p.promoCode != null -> promotions(store).firstOrNull { it.str("promotion_code").equals(p.promoCode, ignoreCase = true) }
                else -> refuse("promotion_id", "Promotion is required")
            } ?: refuse(field, if (field == "promo_code") "Invalid promo code" else "Promotion not found")
            val id = promotion.str("promotion_id")!!
            if (!promotion.bool("apply_button")) refuse(field, "This promotion does not need to be applied")
            if (id in account.appliedPromotions) refuse(field, "You have already applied this promotion")
            account.appliedPromotions.add(id)
            store.record(account, "promotion", 0.0, "approved", detail = promotion.str("name"))
            ok("Promotion applied")
        }

        // ---- Blog ----

        server.route("GET", "all-blog") { call ->
            val category = call.q("category")?.takeIf { it != "all" }
            val articles = store.list("blog").map { it.asJsonObject }
                .filter { category == null || it.getAsJsonArray("category")?.any { c -> c.asJsonObject.str("id") == category } == true }
                .sortedByDescending { it.get("created_date")?.asLong ?: 0 }
                .map { gson.fromJson(it, ArticleData::class.java) }
            val (items, lastPage) = page(articles, call.q("page"), BLOG_PAGE_SIZE)
            data(BlogListCover(
                articles = Articles(ArrayList(items), lastPage),
                categories = ArrayList(store.list("blog_categories").map { gson.fromJson(it, BlogCategory::class.java) }),
                mainArticle = if (articles.isEmpty()) null else MainArticle()
            ))
        }

        // ---- Message centre ----

        server.route("GET", "member-message-list") { call ->
            val account = call.user()
            val category = call.q("category")
            val messages = visibleMessages(store, account)
                .filter { category == null || it.str("category") == category }
                .sortedByDescending { it.str("created_at") }
                .map { gson.fromJson(it, MessageData::class.java).copy(read = if (it.int("id") in account.readMessages) 1 else 0) }
            val (items, lastPage) = page(messages, call.q("page"), MESSAGE_PAGE_SIZE)
            data(MemberMessageListCover(
                category = ArrayList(store.list("message_categories").map { gson.fromJson(it, Category::class.java) }),
                memberMsgData = MemberMsgData(ArrayList(items), lastPage)
            ))
        }

        server.route("POST", "update-member-message-status") { call ->
            val account = call.user()
            val p = call.bodyAs(UpdateMessageStatusParams::class.java)
            val text = p.adminNotificationIdList ?: refuse("general", "Messages are required")
            val ids = runCatching { JsonParser.parseString(text).asJsonArray.map { it.asInt } }.getOrNull()
                ?: refuse("general", "Messages must be a list of ids")
            val known = visibleMessages(store, account).mapNotNull { it.int("id") }.toSet()
            ids.firstOrNull { it !in known }?.let { refuse("general", "Message $it not found") }
            when (p.status) {
                "read" -> account.readMessages.addAll(ids)
                "unread" -> account.readMessages.removeAll(ids.toSet())
                "removed" -> account.deletedMessages.addAll(ids)
                else -> refuse("general", "Unknown status")
            }
            data(UpdateMessageCenterCover(updatedMsgCount = unreadCount(store, account)), "Messages updated")
        }

        server.route("POST", "delete-all-message") { call ->
            val account = call.user()
            account.deletedMessages.addAll(visibleMessages(store, account).mapNotNull { it.int("id") })
            ok("All messages deleted")
        }

        server.route("POST", "update-user-subscribed") { call ->
            val account = call.user()
            val subscribed = call.bodyAs(UpdateUserSubscribedParam::class.java).subscribed ?: refuse("general", "subscribed is required")
            account.subscribed = subscribed
            // The push tags the app sets for a subscribed member; none once unsubscribed.
            val tags: ArrayList<Subscription?> = if (subscribed) arrayListOf(Subscription("username", account.username), Subscription("currency", account.currency)) else arrayListOf()
            data(UpdateUserSubscribedCover(tags), if (subscribed) "Subscribed" else "Unsubscribed")
        }
    }

    // ---- Catalogue reading ----

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.int(key: String): Int? = get(key)?.takeIf { !it.isJsonNull }?.asInt

    private fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { !it.isJsonNull }?.asBoolean == true

    private fun providers(store: Store) = store.list("providers").map { it.asJsonObject }

    private fun games(store: Store) = store.list("games").map { it.asJsonObject }

    private fun promotions(store: Store) = store.list("promotions").map { it.asJsonObject }
        .filter { (it.get("end_time")?.asLong ?: Long.MAX_VALUE) > now() }

    private fun bannerGifts(store: Store) = store.list("banner_gifts").map { it.asJsonObject }

    private fun gameById(store: Store, id: Int?) = games(store).firstOrNull { id != null && it.int("product_game_id") == id }

    private fun now() = System.currentTimeMillis() / 1000

    // ---- Games ----

    private fun game(json: JsonObject, account: Account?): Game =
        gson.fromJson(json, Game::class.java).copy(isFavourite = account?.favourites?.contains(json.int("product_game_id")) == true)

    private fun popular(json: JsonObject, account: Account?) = PopularGame(
        gameCode = json.str("game_code"), product = json.str("product"), wallet = json.str("wallet"),
        productGameId = json.int("product_game_id"), isFav = account?.favourites?.contains(json.int("product_game_id")) == true
    )

    /** product_name carries the product code: the app sends it back as login-game's "product". */
    private fun favorite(json: JsonObject) = FavoriteGame(
        wallet = json.str("wallet"), gameCode = json.str("game_code"), productGameId = json.int("product_game_id"), productName = json.str("product")
    )

    /** The games a favourite request names: its productGameList, or else its single product_game_id / game_code. */
    private fun targetGames(store: Store, p: RemoveFavoriteGameParam): List<JsonObject> {
        val wanted = p.productGameList?.takeIf { it.isNotEmpty() }?.map { it.product_game_id to it.game_code }
            ?: listOf(p.productGameId to p.gameCode)
        return wanted.map { (id, code) ->
            (if (id != null) gameById(store, id) else games(store).firstOrNull { code != null && it.str("game_code") == code })
                ?: refuse("game_code", "Game not found")
        }
    }

    private fun gameTypes(store: Store): ArrayList<GameType> = ArrayList(store.list("game_types").map { it.asJsonObject }.map { type ->
        val providers = providers(store).filter { it.str("type") == type.str("type") }.map { gson.fromJson(it, GameProvider::class.java) }
        gson.fromJson(type, GameType::class.java).copy(product = GameProduct(type.str("product_banner"), ArrayList(providers)))
    })

    private fun apiUsername(account: Account, product: String) = product.lowercase() + "_" + account.username.lowercase()

    /** The member's account at an app-based provider; its password is made on first sight and changed by change_game_password. */
    private fun apiAccount(account: Account, product: String): ApiAccount {
        val password = account.gamePasswords.getOrPut(product) { UUID.randomUUID().toString().replace("-", "").take(10) }
        return ApiAccount(apiUsername(account, product), password)
    }

    // ---- Home ----

    private fun homeUser(store: Store, account: Account, settings: JsonObject): HomeCover.User {
        val deposited = account.history
            .filter { it.type.equals("deposit", true) && it.status.lowercase() in setOf("approved", "success", "successful", "completed") }
            .sumOf { it.amount }
        val rank = store.list("ranks").map { it.asJsonObject }
            .filter { (it.get("min_deposit")?.asDouble ?: 0.0) <= deposited }
            .maxByOrNull { it.get("min_deposit")?.asDouble ?: 0.0 }
        return HomeCover.User(
            username = account.username,
            email = account.email,
            mobile = account.mobile,
            balance = account.mainBalance,
            userRank = rank?.str("name"),
            userRankImage = rank?.str("image"),
            verificationReward = if (account.rewardClaimed) 0.0 else settings.get("verification_reward")?.asDouble ?: 0.0,
            userEncryptedId = AuthRoutes.encryptedId(account),
            registerAt = account.registeredAt,
            firstDepositAt = account.firstDepositAt
        )
    }

    private fun verifyReward(account: Account, settings: JsonObject): VerifyReward = gson.fromJson(JsonObject().apply {
        addProperty("verify_reward", settings.get("verification_reward")?.asDouble ?: 0.0)
        addProperty("verify_mobile", settings.get("verify_mobile")?.asBoolean ?: false)
        addProperty("is_mobile_verified", account.mobileVerified)
        addProperty("is_email_verified", account.emailVerified)
    }, VerifyReward::class.java)

    private fun runningEvents(store: Store): ArrayList<EventCampaign> = ArrayList(store.list("events").map { it.asJsonObject }
        .filter { (it.get("start_time")?.asLong ?: 0) <= now() && now() < (it.get("end_time")?.asLong ?: Long.MAX_VALUE) }
        .map { gson.fromJson(it, EventCampaign::class.java) })

    private fun claimed(account: Account, detail: String) = account.history.any { it.type == "bonus" && it.detail == detail }

    private fun bannerGiftDetail(gift: JsonObject) = "Gift: " + gift.str("title")

    /** The member's random gift until claimed: one of the catalogue amounts, fixed per member. */
    private fun randomGift(store: Store, account: Account): RandomBonusGifts? {
        val settings = store.catalogue.getAsJsonObject("random_bonus") ?: return null
        val amounts = settings.getAsJsonArray("amounts")?.map { it.asDouble }.orEmpty()
        if (amounts.isEmpty() || claimed(account, RANDOM_GIFT)) return null
        val amount = amounts[abs(account.username.hashCode() % amounts.size)]
        return RandomBonusGifts(GiftList(amount), settings.str("sub_title"), settings.str("title"))
    }

    private fun credit(store: Store, account: Account, amount: Double, detail: String) {
        account.mainBalance += amount
        store.record(account, "bonus", amount, "approved", to = "MAIN", detail = detail)
    }

    // ---- Promotions ----

    /** A promotion as the member sees it: its apply button is gone once applied. */
    private fun promo(json: JsonObject, account: Account?): PromoArr {
        val promo = gson.fromJson(json, PromoArr::class.java)
        val applied = account != null && promo.promotionId in account.appliedPromotions
        return promo.copy(applyButton = promo.applyButton == true && !applied)
    }

    // ---- Messages ----

    private fun visibleMessages(store: Store, account: Account) =
        store.list("messages").map { it.asJsonObject }.filter { it.int("id") !in account.deletedMessages }

    private fun unreadCount(store: Store, account: Account) = visibleMessages(store, account).count { it.int("id") !in account.readMessages }

    // ---- Paging ----

    /** The page asked for (1 when absent or invalid) and the last page (at least 1). */
}
