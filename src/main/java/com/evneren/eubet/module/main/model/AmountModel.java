/*
 * Holds an entered amount text, a three-state typing flag and a required amount type, and passes
 * them through Android parcels. writeToParcel and Creator.createFromParcel must use the same field
 * order: value, then a presence int for the flag followed by its 0/1 value when present, then
 * amountType. equals and hashCode compare all three fields, so a copy that has gone through a
 * parcel compares equal to the instance it came from.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable value holder. Only amountType goes through Intrinsics.checkNotNullParameter, and hashCode
 * dereferences it with no null guard.
 */
public final class AmountModel implements Parcelable {
    private String value;
    private Boolean isTypingStatus;
    private String amountType;

    /**
     * amountType must be non-null, because Intrinsics.checkNotNullParameter throws before any
     * field is set. This also holds when createFromParcel reads a null string back for it.
     */
    public AmountModel(String value, Boolean isTypingStatus, String amountType) {
        super();
        Intrinsics.checkNotNullParameter(amountType, "amountType");
        this.value = value;
        this.isTypingStatus = isTypingStatus;
        this.amountType = amountType;
    }

    public final String getValue() {
        return value;
    }
    public static final class Creator implements Parcelable.Creator<AmountModel> {
        @Override
        public final AmountModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the flag's presence int is read before
            // its value. When presence is 0 the second readInt is skipped, which matches the
            // single int that writeToParcel writes for a null flag.
            return new AmountModel(parcel.readString(), (parcel.readInt() == 0) ? null : (parcel.readInt() != 0), parcel.readString());
        }

        @Override
        public final AmountModel[] newArray(int size) {
            return new AmountModel[size];
        }
    }

    @Override
    public String toString() {
        return "AmountModel(value=" + this.value + ", isTypingStatus=" + this.isTypingStatus + ", amountType=" + this.amountType + ")";
    }

    public int hashCode() {
        int result = this.value != null ? this.value.hashCode() : 0;
        // Each field is folded in as result * 31 plus its hash, and a null field adds 0. For
        // example, a null value with isTypingStatus false gives 0 * 31 + Boolean.FALSE.hashCode().
        result = result * 31 + (this.isTypingStatus != null ? this.isTypingStatus.hashCode() : 0);
        result = result * 31 + this.amountType.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AmountModel)) {
            return false;
        } else {
            AmountModel model = (AmountModel)other;
            if (!Intrinsics.areEqual(this.value, model.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isTypingStatus, model.isTypingStatus)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.amountType, model.amountType);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.value);
        // A null flag is written as one int 0 and a set flag as 1 followed by its value, so true
        // becomes 1,1 and false becomes 1,0.
        if (this.isTypingStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt((this.isTypingStatus ? 1 : 0));
        }

        out.writeString(this.amountType);
    }

    public static final Parcelable.Creator<AmountModel> CREATOR=new Creator();
}
