package com.evneren.eubet.server.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One wallet of a transfer category with its balance. Parcelable because TransferWalletModel and
 * TransferProduct write it into their parcels.
 */
data class TransferWalletBalance(
    @SerializedName("wallet") val wallet: String? = null,
    @SerializedName("wallet_name") val walletName: String? = null,
    @SerializedName("wallet_img") val walletImg: String? = null,
    @SerializedName("balance") val balance: Double? = null,
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferWalletBalance> = object : Parcelable.Creator<TransferWalletBalance> {
            override fun createFromParcel(parcel: Parcel): TransferWalletBalance {
                return TransferWalletBalance(parcel)
            }

            override fun newArray(size: Int): Array<TransferWalletBalance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the three strings, then a presence flag for balance and the balance only when the flag
     * is 1, the order writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(
        wallet = parcel.readString(),
        walletName = parcel.readString(),
        walletImg = parcel.readString(),
        balance = if (parcel.readInt() == 0) null else parcel.readDouble(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(wallet)
            writeString(walletName)
            writeString(walletImg)
            if (balance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(balance)
            }
        }
    }
}
