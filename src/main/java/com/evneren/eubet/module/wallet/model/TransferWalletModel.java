/*
 * Holds the selected wallet id and a list of wallet balances. The no-argument constructor uses
 * mask 3 to start with "" and a new empty list. The parcel layout is the id string, then a list
 * flag, the list size, and for each element a flag plus its inline fields.
 * TransferWalletModelCreator reads in exactly that order.
 */
package com.evneren.eubet.module.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evneren.eubet.server.response.TransferWalletBalance;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransferWalletModel implements Parcelable {
    private String selectedWalletId;
    /**
     * getWalletList returns this list object itself, so a caller's changes show up in this model.
     */
    private ArrayList<TransferWalletBalance> walletList;

    public TransferWalletModel() {
        // Mask 3 is binary 11, so both arguments take their defaults.
        this(null, null, 3, null);
    }

    public final String getSelectedWalletId() {
        return selectedWalletId;
    }

    public final ArrayList<TransferWalletBalance> getWalletList() {
        return walletList;
    }

    public TransferWalletModel(String selectedWalletId, ArrayList<TransferWalletBalance> walletList) {
        this.selectedWalletId = selectedWalletId;
        this.walletList = walletList;
    }

    // Bits of the mask select which arguments fall back to their defaults
    public TransferWalletModel(String str, ArrayList arrayList, int i, DefaultConstructorMarker marker) {
        // Each defaulted list is a new ArrayList, so instances never share one.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? new ArrayList() : arrayList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferWalletModel)) return false;
        TransferWalletModel transferWalletModel = (TransferWalletModel) o;
        if (!Intrinsics.areEqual(selectedWalletId, transferWalletModel.selectedWalletId)) return false;
        // List equality compares TransferWalletBalance entries element by element, in order.
        if (!Intrinsics.areEqual(walletList, transferWalletModel.walletList)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (selectedWalletId == null ? 0 : selectedWalletId.hashCode());
        // Two models with a null id and a null list hash to 0. Otherwise the id hash is multiplied
        // by 31 before the list hash is added.
        result = (31 * result) + (walletList == null ? 0 : walletList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String string = selectedWalletId;
        ArrayList<TransferWalletBalance> walletBalances = walletList;
        return "TransferWalletModel(selectedWalletId=" + string + ", walletList=" + walletBalances + ")";
    }

    public static final Creator<TransferWalletModel> CREATOR = new TransferWalletModelCreator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The id comes first, so the creator reads the string before any list data.
        out.writeString(selectedWalletId);
        if (walletList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // For example, a list [a, b] writes 1, 2, 1, a's fields, 1, b's fields.
            out.writeInt(walletList.size());
            for (TransferWalletBalance transferWalletBalance : walletList) {
                if (transferWalletBalance == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    // TransferWalletBalance writes its fields inline, so its CREATOR must read
                    // back exactly what it writes.
                    transferWalletBalance.writeToParcel(out, i);
                }
            }
        }
    }

    public static final class TransferWalletModelCreator implements Creator<TransferWalletModel> {
        @Override
        public final TransferWalletModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String string = parcel.readString();
            // A zero flag means a null list, and no size follows.
            ArrayList<TransferWalletBalance> result = parcel.readInt() == 0 ? null : new ArrayList<>();
            if (result != null) {
                int size = parcel.readInt();
                for (int i = 0; i != size; i++) {
                    // Each element's own flag decides whether a null or a rebuilt balance is
                    // added. A size of 0 gives an empty list.
                    result.add(parcel.readInt() == 0 ? null : TransferWalletBalance.CREATOR.createFromParcel(parcel));
                }
            }
            // The rebuilt model keeps a null id or a null list as read, because the two-argument
            // constructor applies no defaults.
            return new TransferWalletModel(string, result);
        }

        @Override
        public final TransferWalletModel[] newArray(int i) {
            return new TransferWalletModel[i];
        }
    }
}
