package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * One field of a deposit form. type picks the widget, and only the options list named after
 * that type is filled. name and isAction are non-null because the form keys its widget map by
 * name and DocumentWidget tests isAction directly.
 */
data class Inputs(
    @SerializedName("ab_bank_list_options") val abBankListOptions: ArrayList<AbBankOptions?>? = null,
    @SerializedName("ab_bank_list_with_copy_button_options") val abBankListWithCopyButtonOptions: ArrayList<AbBankOptions?>? = null,
    @SerializedName("bank_dropdown_options") val bankDropdownOptions: ArrayList<DropdownOption?>? = null,
    @SerializedName("bank_info") val bankInfo: BankInfo? = null,
    @SerializedName("checkbox_options") val checkboxOptions: ArrayList<CheckboxOption?>? = null,
    @SerializedName("crypto_dropdown_options") val cryptoDropdownOptions: ArrayList<CryptoDropdownOption?>? = null,
    @SerializedName("dropdown_options") val dropdownOptions: ArrayList<DropdownOption?>? = null,
    @SerializedName("enable_random_amount") val enableRandomAmount: Int? = null,
    @SerializedName("is_action") val isAction: Boolean = false,
    @SerializedName("is_readonly") val isReadonly: Boolean? = null,
    @SerializedName("is_required") val isRequired: Boolean? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("notice_options") val noticeOptions: ArrayList<NoticeOption?>? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    @SerializedName("slider_max") val sliderMax: String? = null,
    @SerializedName("slider_min") val sliderMin: String? = null,
    @SerializedName("slider_step") val sliderStep: String? = null,
    @SerializedName("text_with_option_options") val textWithOptionOptions: ArrayList<TextWithOptionOption?>? = null,
    @SerializedName("text_with_option_slider_options") val textWithOptionSliderOptions: ArrayList<TextWithOptionOption?>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable
