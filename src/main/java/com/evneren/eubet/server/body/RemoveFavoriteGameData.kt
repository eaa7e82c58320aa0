package com.evneren.eubet.server.body

import com.evneren.eubet.module.home.model.ProductGameListModel

/**
 * An entry of RemoveFavoriteGameParam.productGameList. FavouriteGameViewModel fills that list with
 * ProductGameListModel (wallet, product_game_id, game_code), so this is the same type.
 */
typealias RemoveFavoriteGameData = ProductGameListModel
