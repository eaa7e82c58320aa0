package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * One product page: its info, its games, the member's account at the provider and the game URLs.
 * The first game's gameCode is used when a product is launched directly.
 */
data class ProductListCover(
    @SerializedName("info") val info: Info? = null,
    @SerializedName("games") val games: ArrayList<Game?>? = null,
    @SerializedName("api_account") val apiAccount: ApiAccount? = null,
    @SerializedName("game_url") val gameUrl: GameUrl? = null,
    @SerializedName("snippet") val snippet: String? = null,
    @SerializedName("url") val url: String? = null
) : Serializable {

    data class Info(
        @SerializedName("product") val product: String? = null,
        @SerializedName("product_name") val productName: String? = null,
        @SerializedName("download_url") val downloadUrl: String? = null,
        @SerializedName("banner_desc") val bannerDesc: String? = null,
        @SerializedName("banner") val banner: String? = null
    ) : Serializable
}
