/*
 * Records a text field change as an optional field name and a required non-null value, and passes
 * it through Android parcels as two strings in the order name, value. equals and hashCode use both
 * fields, and name is allowed to be null.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextChangeModel implements Parcelable {
    private String name;
    private String value;

    public EditTextChangeModel(String name, String value) {
        super();
        // A null value throws here, including when createFromParcel reads a null string back. This
        // is why hashCode can call value.hashCode() without a check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    public static final class Creator implements Parcelable.Creator<EditTextChangeModel> {
        @Override
        public final EditTextChangeModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EditTextChangeModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final EditTextChangeModel[] newArray(int size) {
            return new EditTextChangeModel[size];
        }
    }

    @Override
    public String toString() {
        return "EditTextChangeModel(name=" + this.name + ", value=" + this.value + ")";
    }

    public int hashCode() {
        int result = this.name != null ? this.name.hashCode() : 0;
        // For example, a null name gives 0, so the result is 0 * 31 + value.hashCode(), which is
        // just the value's hash.
        result = result * 31 + this.value.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditTextChangeModel)) {
            return false;
        } else {
            EditTextChangeModel model = (EditTextChangeModel)other;
            if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, model.value);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.value);
    }

    public static final Parcelable.Creator<EditTextChangeModel> CREATOR=new Creator();
}
