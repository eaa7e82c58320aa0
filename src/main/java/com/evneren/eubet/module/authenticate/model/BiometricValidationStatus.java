/*
 * Holds a nullable status flag and a nullable message id, compared by value and carried through a
 * Parcel. Each field is written as a 0/1 presence flag, followed by its value only when present.
 * The creator reads back that same sequence.
 */
package com.evneren.eubet.module.authenticate.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricValidationStatus implements Parcelable {

    private Boolean status;

    private Integer messageId;

    public BiometricValidationStatus() {
        // Mask 3 sets both bits, so status becomes Boolean.FALSE rather than null, and messageId
        // becomes null.
        this(null, null, 3, null);
    }

    public final Integer getMessageId() {
        return messageId;
    }

    public final Boolean getStatus() {
        return status;
    }

    public BiometricValidationStatus(Boolean status, Integer messageId) {
        this.status = status;
        this.messageId = messageId;
    }


    /**
     * Only the status default is something other than null: bit 1 gives Boolean.FALSE for status,
     * and bit 2 gives null for messageId.
     */
    public BiometricValidationStatus(Boolean status, Integer messageId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Boolean.FALSE : status, (i & 2) != 0 ? null : messageId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiometricValidationStatus)) return false;
        BiometricValidationStatus that = (BiometricValidationStatus) other;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(messageId, that.messageId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so status true with messageId null
        // hashes to 1231*31 = 38161.
        int result = status == null ? 0 : status.hashCode();
        result = result * 31 + (messageId == null ? 0 : messageId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        Boolean status = this.status;
        Integer messageId = this.messageId;
        return "BiometricValidationStatus(status=" + status + ", messageId=" + messageId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        Boolean bool = this.status;
        if (bool == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // After the presence flag, the Boolean is stored as int 1 or 0, so a status of true
            // writes 1 and then 1.
            out.writeInt(bool ? 1 : 0);
        }
        Integer num = this.messageId;
        if (num == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(num);
    }

    public static final class BiometricValidationStatusParcelCreator implements Parcelable.Creator<BiometricValidationStatus> {
        @Override // android.os.Parcelable.Creator
        public final BiometricValidationStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The status flag is tested with == 0 and the messageId flag with != 0, but in both
            // cases 0 means absent; any nonzero stored status reads back as true.
            return new BiometricValidationStatus(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final BiometricValidationStatus[] newArray(int i) {
            return new BiometricValidationStatus[i];
        }
    }

    public static final Parcelable.Creator<BiometricValidationStatus> CREATOR = new BiometricValidationStatusParcelCreator();
}
