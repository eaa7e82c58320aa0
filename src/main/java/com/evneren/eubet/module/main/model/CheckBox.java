/*
 * Holds a nullable key, display value and checked flag for a checkbox, and passes them through
 * Android parcels. writeToParcel writes key, then value, then a presence int and an optional 0/1
 * for the flag. Creator.createFromParcel reads them back in that order, so a change to one side
 * must be made to the other. The no-argument constructor goes through the mask constructor and
 * produces an instance whose three fields are all null.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckBox implements Parcelable {
    private String key;
    private String value;
    private Boolean isChecked;

    public static final Parcelable.Creator<CheckBox> CREATOR = new Creator();

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    public final Boolean getChecked() {
        return isChecked;
    }

    public CheckBox(String key, String value, Boolean isChecked) {
        this.key = key;
        this.value = value;
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "CheckBox(key=" + this.key + ", value=" + this.value + ", isChecked=" + this.isChecked + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.key);
        out.writeString(this.value);
        if (this.isChecked == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isChecked ? 1 : 0);
        }

    }

    public static final class Creator implements Parcelable.Creator<CheckBox> {
        @Override
        public final CheckBox createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so both strings come off the parcel before
            // the flag's presence int. The flag's value int is read only when presence is
            // non-zero.
            return new CheckBox(parcel.readString(), parcel.readString(),
                    (parcel.readInt() == 0) ? null : (parcel.readInt() != 0));
        }

        @Override
        public final CheckBox[] newArray(int size) {
            return new CheckBox[size];
        }
    }

    public CheckBox() {
        // Mask 7 is 0x1 | 0x2 | 0x4, so every field is forced to null whatever arguments are
        // passed.
        this(null, null, null, 7, null);
    }

    /**
     * Each set bit replaces the matching argument with null: 0x1 for key, 0x2 for value and 0x4
     * for isChecked. For example, mask 2 keeps key and isChecked and nulls value. The marker
     * argument is not read.
     */
    public CheckBox(String key, String value, Boolean isChecked, int mask, DefaultConstructorMarker constructorMarker) {
        this(
                (mask & 0x1) != 0 ? null : key,
                (mask & 0x2) != 0 ? null : value,
                (mask & 0x4) != 0 ? null : isChecked
        );
    }

    public int hashCode() {
        int result = this.key != null ? this.key.hashCode() : 0;

        result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
        // Null fields contribute 0. This matches equals, where Intrinsics.areEqual treats two
        // nulls as equal.
        result = result * 31 + (this.isChecked != null ? this.isChecked.hashCode() : 0);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckBox)) {
            return false;
        } else {
            CheckBox box = (CheckBox)other;
            if (!Intrinsics.areEqual(this.key, box.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, box.value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isChecked, box.isChecked);
            }
        }
    }

    public int describeContents() {
        return 0;
    }
}
