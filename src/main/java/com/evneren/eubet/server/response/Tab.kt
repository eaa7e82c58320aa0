package com.evneren.eubet.server.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * One deposit tab. name may contain "<br />". allFormsHidden 1 shows only the first form; compact
 * 0 shows the forms whose hidden is 0 in the compact list.
 */
data class Tab(
    @SerializedName("name") val name: String? = null,
    @SerializedName("all_forms_hidden") val allFormsHidden: Int? = null,
    @SerializedName("compact") val compact: Int? = null,
    @SerializedName("forms") val forms: ArrayList<Form>? = null
) : Serializable
