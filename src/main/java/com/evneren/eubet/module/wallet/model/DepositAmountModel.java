/*
 * Holds a deposit amount and its type as strings, and parcels them in field order. The no-argument
 * constructor goes through the mask constructor with mask 3, so both fields start as empty
 * strings. The two-argument constructor stores whatever it is given, including null.
 */
package com.evneren.eubet.module.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DepositAmountModel implements Parcelable {
    private String amount;
    private String type;

    public DepositAmountModel() {
        // Mask 3 is binary 11. Bit 1 replaces amount with "" and bit 2 replaces type with "", so
        // the nulls passed here are ignored.
        this(null, null, 3, null);
    }

    public DepositAmountModel(String amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    // Bits of the mask select which arguments fall back to their defaults
    public DepositAmountModel(String str, String str2, int i, DefaultConstructorMarker marker) {
        // With mask 2, for example, str is kept and type becomes "". The marker argument is not
        // read.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DepositAmountModel)) return false;
        DepositAmountModel depositAmountModel = (DepositAmountModel) o;
        if (!Intrinsics.areEqual(amount, depositAmountModel.amount)) return false;
        if (!Intrinsics.areEqual(type, depositAmountModel.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (amount == null ? 0 : amount.hashCode());
        result = (31 * result) + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String string = amount;
        String string2 = type;
        return "DepositAmountModel(amount=" + string + ", type=" + string2 + ")";
    }

    public static final Creator<DepositAmountModel> CREATOR = new DepositAmountModelCreator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // amount is written before type, which is the order the creator reads them back.
        out.writeString(amount);
        out.writeString(type);
    }

    public static final class DepositAmountModelCreator implements Creator<DepositAmountModel> {
        @Override
        public final DepositAmountModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The creator calls the two-argument constructor directly, so a null string read from
            // the parcel stays null instead of becoming "".
            return new DepositAmountModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final DepositAmountModel[] newArray(int i) {
            return new DepositAmountModel[i];
        }
    }
}
