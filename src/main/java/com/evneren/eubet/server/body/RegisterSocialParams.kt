/*
 * Holds the request body for a social-login registration. Gson turns it into JSON using the
 * SerializedName keys, so fcmToken is sent as fcm_token. It also implements Parcelable by hand, so
 * it can travel in an Intent or Bundle.
 */
package com.evneren.eubet.server.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegisterSocialParams(
    @SerializedName("cur")
    var cur: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("platform")
    var platform: String? = null,
    @SerializedName("signature")
    var signature: String? = null,
    @SerializedName("fcm_token")
    var fcmToken: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterSocialParams> = object : Parcelable.Creator<RegisterSocialParams> {
            override fun createFromParcel(parcel: Parcel): RegisterSocialParams {
                return RegisterSocialParams(parcel)
            }

            override fun newArray(size: Int): Array<RegisterSocialParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the seven strings in the same order writeToParcel writes them. Reordering either side
     * would put values into the wrong fields. Null strings survive the round trip.
     */
    private constructor(parcel: Parcel) : this(

        cur = parcel.readString(),
        id = parcel.readString(),
        email = parcel.readString(),
        name = parcel.readString(),
        platform = parcel.readString(),
        signature = parcel.readString(),
        fcmToken = parcel.readString(),
        )

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(cur)
            writeString(id)
            writeString(email)
            writeString(name)
            writeString(platform)
            writeString(signature)
            writeString(fcmToken)

        }
    }
}
