/*
 * Describes one game entry as Gson maps it from JSON keys such as game_code, product_id and
 * wallet; GameProduct and GameProviderListCover hold lists of it, and GameType reaches it through
 * its nested GameProduct.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so the constructor can be called with no arguments, and any key
 * missing from the JSON leaves its property null; callers must null-check each flag and string
 * before use.
 */
data class GameProvider(
    @SerializedName("direct_login") val directLogin: Boolean? = null,
    @SerializedName("game_code") val gameCode: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("isHotGame") val isHotGame: Boolean? = null,
    @SerializedName("isNewGame") val isNewGame: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("product") val product: String? = null,
    @SerializedName("product_game_id") val productGameId: Int? = null,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("required_auth") val requiredAuth: Boolean? = null,
    @SerializedName("show_quick_transfer") val showQuickTransfer: Boolean? = null,
    @SerializedName("sort_wallet") val sortWallet: String? = null,
    @SerializedName("wallet") val wallet: String? = null,
    @SerializedName("web_play") val webPlay: Boolean? = null
) : Serializable
