/*
 * Holds a random-bonus banner's mobile PNG and claim link, each null when absent.
 */
package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class RandomBonusBannerGifts (

    @b_2("mobile_banner_png")
    val mobileBannerPng: String?,

    @b_2("claim_link")
    val claimLink: String?

): Serializable
