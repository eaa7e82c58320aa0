/*
 * Holds four optional values, the Booleans isUpdateStatus and subscriptionStatus, a message string
 * and a message id, and moves them through Android Parcels. Each Boolean and the Integer is
 * encoded as a presence int, followed by its value when present. The string relies on
 * writeString's own null handling instead. OneSignalModelCreator reads the values in the order
 * writeToParcel writes them, so the two must change together. equals and hashCode use all four
 * fields in constructor order.
 */
package com.evneren.eubet.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OneSignalModel implements Parcelable {
    public static final Parcelable.Creator<OneSignalModel> CREATOR = new OneSignalModelCreator();

    private Boolean isUpdateStatus;

    private Integer subscriptionMessageId;

    private String subscriptionMessageString;

    private Boolean subscriptionStatus;

    public OneSignalModel() {
        // Mask 15 sets all four bits, so every field starts null.
        this((Boolean) null, (Boolean) null, (String) null, (Integer) null, 15, (DefaultConstructorMarker) null);
    }

    public final Integer getSubscriptionMessageId() {
        return this.subscriptionMessageId;
    }

    public final String getSubscriptionMessageString() {
        return this.subscriptionMessageString;
    }

    public final Boolean getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    /**
     * Returns isUpdateStatus under a getter name that lacks the is prefix.
     */
    public final Boolean getUpdateStatus() {
        return this.isUpdateStatus;
    }

    public OneSignalModel(Boolean bool, Boolean bool2, String str, Integer num) {
        this.isUpdateStatus = bool;
        this.subscriptionStatus = bool2;
        this.subscriptionMessageString = str;
        this.subscriptionMessageId = num;
    }

    // Each set bit in the mask replaces the matching argument with its default (null)
    public OneSignalModel(Boolean bool, Boolean bool2, String str, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : bool2, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneSignalModel)) {
            return false;
        }
        OneSignalModel oneSignalModel = (OneSignalModel) obj;
        if (!Intrinsics.areEqual((Object) this.isUpdateStatus, (Object) oneSignalModel.isUpdateStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subscriptionStatus, (Object) oneSignalModel.subscriptionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subscriptionMessageString, (Object) oneSignalModel.subscriptionMessageString)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.subscriptionMessageId, (Object) oneSignalModel.subscriptionMessageId);
    }

    @Override
    public int hashCode() {
        int i;
        // Boolean hashes to 1231 for true and 1237 for false; with only isUpdateStatus set to
        // true, the fold gives 1231 * 31^3 = 36,672,721, and the null fields add 0.
        Boolean bool = this.isUpdateStatus;
        int i2 = 0;
        if (bool == null) {
            i = 0;
        } else {
            i = bool.hashCode();
        }
        int i3 = i * 31;
        Boolean bool2 = this.subscriptionStatus;
        if (bool2 == null) {
            i = 0;
        } else {
            i = bool2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        String str = this.subscriptionMessageString;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i5 = (i4 + i) * 31;
        Integer num = this.subscriptionMessageId;
        if (num != null) {
            i2 = num.hashCode();
        }
        return i5 + i2;
    }

    @Override
    public String toString() {
        return "OneSignalModel(isUpdateStatus=" + this.isUpdateStatus + ", subscriptionStatus=" + this.subscriptionStatus + ", subscriptionMessageString=" + this.subscriptionMessageString + ", subscriptionMessageId=" + this.subscriptionMessageId + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean bool = this.isUpdateStatus;
        // A present Boolean takes two ints, flag 1 and then 1 for true or 0 for false; a null
        // takes a single 0.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.subscriptionStatus;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.subscriptionMessageString);
        // The id is the last item in the layout, so the early return after its 0 flag leaves
        // nothing unwritten.
        Integer num = this.subscriptionMessageId;
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }

    public static final class OneSignalModelCreator implements Parcelable.Creator<OneSignalModel> {
        @Override
        public final OneSignalModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each flag is read just before its value;
            // any nonzero value int reads back as true.
            return new OneSignalModel(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final OneSignalModel[] newArray(int i) {
            return new OneSignalModel[i];
        }
    }
}
