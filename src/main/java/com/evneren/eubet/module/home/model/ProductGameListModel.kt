/*
 * Serializable data holder pairing a wallet with a product game id and game code.
 */
package com.evneren.eubet.module.home.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductGameListModel(
    var wallet: String? = null,
    var product_game_id: Int? = null,
    var game_code: String? = null
): Serializable
