package com.evneren.eubet.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One choice of a dropdown or bank-dropdown deposit input. The picker shows label (with
 * bankHolderName in brackets when there is one) and image; value is what gets submitted.
 * Parcelable because the Java spinner models write it into their own parcels.
 */
data class DropdownOption(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("bank_holder_name") val bankHolderName: String? = null,
    @SerializedName("bank_account_no") val bankAccountNo: String? = null,
    @SerializedName("minmax_label") val minmaxLabel: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(value)
        out.writeString(image)
        out.writeString(bankHolderName)
        out.writeString(bankAccountNo)
        out.writeString(minmaxLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropdownOption> = object : Parcelable.Creator<DropdownOption> {
            override fun createFromParcel(parcel: Parcel): DropdownOption =
                DropdownOption(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString()
                )

            override fun newArray(size: Int): Array<DropdownOption?> = arrayOfNulls(size)
        }
    }
}
