package com.evneren.eubet.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One history filter (id is sent as the history "view", name is shown). Parcelable because
 * GetHistoryModel writes it into its own parcel.
 */
data class HistoryType(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryType> = object : Parcelable.Creator<HistoryType> {
            override fun createFromParcel(parcel: Parcel): HistoryType =
                HistoryType(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<HistoryType?> = arrayOfNulls(size)
        }
    }
}
