/*
 * The home endpoint's payload, which JsonHome carries under "data": a user, announcements,
 * banners, game lists, hot promos, bonus gifts, feature flags and a set of page URLs. Gson fills
 * it by key through the @SerializedName annotations. Every constructor parameter has a null
 * default, so Kotlin also generates a no-arg constructor, and any key the server omits stays null;
 * callers must null-check each field. The nested User and GameList types are parsed from the
 * "user" and "game_list" objects. HomeCover is Serializable, so every type it holds must be too,
 * or Java serialization of a filled instance throws NotSerializableException.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The home screen's content, also kept in SessionManager.homeCover for the other screens (links,
 * feature flags, quick actions, pop-out order, CMS texts).
 */
data class HomeCover(
    @SerializedName("user") val user: User? = null,
    @SerializedName("announcements") val announcements: ArrayList<Announcements>? = null,
    @SerializedName("banners") val banners: ArrayList<Banners>? = null,
    @SerializedName("cms") val cms: Cms? = null,
    @SerializedName("event_campaign") val eventCampaign: ArrayList<EventCampaign>? = null,
    @SerializedName("game_list") val gameList: GameList? = null,
    @SerializedName("game_type_list") val gameTypeList: ArrayList<GameType>? = null,
    @SerializedName("get_msg_count") val getMsgCount: Int? = null,
    @SerializedName("hot_promo") val hotPromo: ArrayList<PromoArr>? = null,
    @SerializedName("interest") val interest: Boolean? = null,
    @SerializedName("promotion_transfer") val promotionTransfer: Boolean? = null,
    @SerializedName("pop_out_order") val popOutOrder: ArrayList<PopOutOrder>? = null,
    @SerializedName("quick_actions") val quickActions: QuickActionsData? = null,
    @SerializedName("random_bonus_gifts") val randomBonusGifts: RandomBonusGifts? = null,
    @SerializedName("random_bonus_banner_gifts") val randomBonusBannerGifts: RandomBonusBannerGifts? = null,
    @SerializedName("subscribed") val subscribed: Boolean? = null,
    @SerializedName("verify_reward") val verifyReward: VerifyReward? = null,
    @SerializedName("affiliate_url") val affiliateUrl: String? = null,
    @SerializedName("line_url") val lineUrl: String? = null,
    @SerializedName("personal_achievement_url") val personalAchievementUrl: String? = null,
    @SerializedName("rebate_url") val rebateUrl: String? = null,
    @SerializedName("referral_page_url") val referralPageUrl: String? = null,
    @SerializedName("referral_url") val referralUrl: String? = null,
    @SerializedName("sponsor_url") val sponsorUrl: String? = null,
    @SerializedName("tnc_url") val tncUrl: String? = null,
    @SerializedName("vip_url") val vipUrl: String? = null
) : Serializable {

    /** registerAt and firstDepositAt are Unix times in seconds. */
    data class User(
        @SerializedName("username") val username: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("mobile") val mobile: String? = null,
        @SerializedName("balance") val balance: Double? = null,
        @SerializedName("user_rank") val userRank: String? = null,
        @SerializedName("user_rank_image") val userRankImage: String? = null,
        @SerializedName("verification_reward") val verificationReward: Double? = null,
        @SerializedName("user_encrypted_id") val userEncryptedId: String? = null,
        @SerializedName("register_at") val registerAt: Long? = null,
        @SerializedName("first_deposit_at") val firstDepositAt: Long? = null
    ) : Serializable

    // Two lists under "game_list": popular_game and hot_game both hold PopularGame items, so a
    // change to PopularGame affects both. Because it is nested, it is HomeCover.GameList and stays
    // separate from any top-level type.
    data class GameList(
        @SerializedName("popular_game") val popularGame: ArrayList<PopularGame>? = null,
        @SerializedName("hot_game") val hotGame: ArrayList<PopularGame>? = null
    ) : Serializable
}
