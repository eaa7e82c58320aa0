package com.evneren.eubet.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The crypto option chosen in a deposit form, as the Java models hold it. Parcelable because those
 * models write it into their own parcels.
 */
data class CryptoInfo(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("type") val type: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(value)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoInfo> = object : Parcelable.Creator<CryptoInfo> {
            override fun createFromParcel(parcel: Parcel): CryptoInfo =
                CryptoInfo(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CryptoInfo?> = arrayOfNulls(size)
        }
    }
}
