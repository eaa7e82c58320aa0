/*
 * Holds a random-bonus gift response; isSuccessContent has no b_2 key, so Gson matches it by field
 * name and otherwise leaves it false.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class RandomBonusGifts (

    @b_2("gift_list")
    val giftList: GiftList?,

    @b_2("sub_title")
    val subTitle: String?,

    @b_2("title")
    val title: String?,

    var isSuccessContent: Boolean = false

): Serializable
