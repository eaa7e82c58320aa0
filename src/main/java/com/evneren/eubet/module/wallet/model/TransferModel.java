/*
 * Holds the state of a transfer: a transfer type code, a list of TransferProduct, a selected
 * category index and the selected wallet's id and name. The no-argument constructor uses mask 31
 * to fill -1, an empty list, 0, "" and "". The full constructor keeps any nulls it is given.
 * writeToParcel prefixes each nullable Integer with a flag, and writes the list as a flag, a size,
 * then a flag plus inline fields for each element. TransferModelCreator reads that same layout in
 * the same order.
 */
package com.evneren.eubet.module.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evneren.eubet.server.response.TransferProduct;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransferModel implements Parcelable {
    /**
     * Nullable. It defaults to -1 only through the no-argument constructor.
     */
    private Integer transferType;
    private ArrayList<TransferProduct> transferProductList;
    /**
     * Defaults to 0, and is the only field with a setter.
     */
    private Integer selectedCategoryIndex;
    private String selectedWalletId;
    private String selectedWalletName;

    public TransferModel() {
        // Mask 31 selects every default in the mask constructor.
        this(null, null, null, null, null, 31, null);
    }

    public final Integer getTransferType() {
        return transferType;
    }

    public final ArrayList<TransferProduct> getTransferProductList() {
        return transferProductList;
    }

    public final Integer getSelectedCategoryIndex() {
        return selectedCategoryIndex;
    }

    public final void setSelectedCategoryIndex(Integer selectedCategoryIndex) {
        this.selectedCategoryIndex = selectedCategoryIndex;
    }

    public final String getSelectedWalletId() {
        return selectedWalletId;
    }

    public final String getSelectedWalletName() {
        return selectedWalletName;
    }

    public TransferModel(Integer transferType, ArrayList<TransferProduct> transferProductList, Integer selectedCategoryIndex, String selectedWalletId, String selectedWalletName) {
        this.transferType = transferType;
        this.transferProductList = transferProductList;
        this.selectedCategoryIndex = selectedCategoryIndex;
        this.selectedWalletId = selectedWalletId;
        this.selectedWalletName = selectedWalletName;
    }

    // Bits of the mask select which arguments fall back to their defaults
    public TransferModel(Integer num, ArrayList arrayList, Integer num2, String str, String str2, int i, DefaultConstructorMarker marker) {
        // Mask 1, for example, sets transferType to -1 and keeps the other arguments. Each
        // defaulted list is a new ArrayList, so instances never share one default list.
        this((i & 1) != 0 ? Integer.valueOf(-1) : num, (i & 2) != 0 ? new ArrayList() : arrayList, (i & 4) != 0 ? Integer.valueOf(0) : num2, (i & 8) != 0 ? "" : str, (i & 16) != 0 ? "" : str2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferModel)) return false;
        TransferModel transferModel = (TransferModel) o;
        if (!Intrinsics.areEqual(transferType, transferModel.transferType)) return false;
        // List equality uses TransferProduct.equals element by element, in order.
        if (!Intrinsics.areEqual(transferProductList, transferModel.transferProductList)) return false;
        if (!Intrinsics.areEqual(selectedCategoryIndex, transferModel.selectedCategoryIndex)) return false;
        if (!Intrinsics.areEqual(selectedWalletId, transferModel.selectedWalletId)) return false;
        if (!Intrinsics.areEqual(selectedWalletName, transferModel.selectedWalletName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (transferType == null ? 0 : transferType.hashCode());
        result = (31 * result) + (transferProductList == null ? 0 : transferProductList.hashCode());
        result = (31 * result) + (selectedCategoryIndex == null ? 0 : selectedCategoryIndex.hashCode());
        result = (31 * result) + (selectedWalletId == null ? 0 : selectedWalletId.hashCode());
        result = (31 * result) + (selectedWalletName == null ? 0 : selectedWalletName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        Integer integer = transferType;
        ArrayList<TransferProduct> transferProducts = transferProductList;
        Integer selectedIndex = selectedCategoryIndex;
        String selectedWalletId = this.selectedWalletId;
        String selectedWalletName = this.selectedWalletName;
        return "TransferModel(transferType=" + integer + ", transferProductList=" + transferProducts + ", selectedCategoryIndex=" + selectedIndex + ", selectedWalletId=" + selectedWalletId + ", selectedWalletName=" + selectedWalletName + ")";
    }

    public static final Creator<TransferModel> CREATOR = new TransferModelCreator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Flag 0 marks a null type, and the value is then omitted.
        if (transferType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Unboxing happens only in the non-null branch, so it cannot throw here.
            out.writeInt(transferType);
        }
        if (transferProductList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size tells the reader how many element records follow. For example, the list [p,
            // null] writes 1, 2, 1, then p's fields, then 0.
            out.writeInt(transferProductList.size());
            for (TransferProduct transferProduct : transferProductList) {
                if (transferProduct == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    // TransferProduct writes its fields inline, so TransferProduct.CREATOR must
                    // consume exactly this many values.
                    transferProduct.writeToParcel(out, i);
                }
            }
        }
        // Same flag-then-value scheme as transferType.
        if (selectedCategoryIndex == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(selectedCategoryIndex);
        }
        // The two wallet strings come last. readString returns them as written, null included.
        out.writeString(selectedWalletId);
        out.writeString(selectedWalletName);
    }

    public static final class TransferModelCreator implements Creator<TransferModel> {
        @Override
        public final TransferModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the type's flag and, if it is non-zero, its value.
            Integer integer = parcel.readInt() == 0 ? null : parcel.readInt();
            // A zero flag means a null list, and in that case no size was written.
            ArrayList<TransferProduct> result = parcel.readInt() == 0 ? null : new ArrayList<>();
            if (result != null) {
                int size = parcel.readInt();
                // A size of 0 skips the loop and yields an empty list.
                for (int i = 0; i != size; i++) {
                    // Each element carries its own flag, so null entries come back as null.
                    result.add(parcel.readInt() == 0 ? null : TransferProduct.CREATOR.createFromParcel(parcel));
                }
            }
            // The remaining arguments are read left to right: the category flag and value, then
            // the wallet id, then the wallet name, which matches the write order.
            return new TransferModel(integer, result, parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final TransferModel[] newArray(int i) {
            return new TransferModel[i];
        }
    }
}
