/*
 * Holds the request body for updating a user's name, mobile and currency. Gson names the JSON
 * keys, and a hand-written Parcelable lets the object travel in an Intent or Bundle.
 */
package com.evneren.eubet.server.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateRegisterInfoParams(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("cur")
    var cur: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRegisterInfoParams> = object : Parcelable.Creator<UpdateRegisterInfoParams> {
            override fun createFromParcel(parcel: Parcel): UpdateRegisterInfoParams {
                return UpdateRegisterInfoParams(parcel)
            }

            override fun newArray(size: Int): Array<UpdateRegisterInfoParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the fields in the order name, mobile, cur, which must match writeToParcel. A null
     * field is read back as null.
     */
    private constructor(parcel: Parcel) : this(

        name = parcel.readString(),
        mobile = parcel.readString(),
        cur = parcel.readString(),

        )

    /**
     * Returns 0 because no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(mobile)
            writeString(cur)

        }
    }
}
