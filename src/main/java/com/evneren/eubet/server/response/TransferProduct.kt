package com.evneren.eubet.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * One transfer category (gameType) and the wallets in it. Parcelable because TransferModel writes
 * it into its parcel.
 */
data class TransferProduct(
    @SerializedName("game_type") val gameType: String? = null,
    @SerializedName("list") val list: ArrayList<TransferWalletBalance?>? = null,
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferProduct> = object : Parcelable.Creator<TransferProduct> {
            override fun createFromParcel(parcel: Parcel): TransferProduct {
                return TransferProduct(parcel)
            }

            override fun newArray(size: Int): Array<TransferProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * createTypedArrayList reads back what writeTypedList wrote: a null list stays null, and null
     * entries keep their place.
     */
    private constructor(parcel: Parcel) : this(
        gameType = parcel.readString(),
        list = parcel.createTypedArrayList(TransferWalletBalance.CREATOR),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(gameType)
            writeTypedList(list)
        }
    }
}
