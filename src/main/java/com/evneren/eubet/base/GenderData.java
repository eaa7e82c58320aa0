/*
 * Pairs an optional id with an optional label and makes the pair parcelable. Both are written as
 * plain strings, id first, and GenderDataCreator reads them back in the same order. equals
 * compares id and then label null-safely, and hashCode folds them as 31 * h(id) + h(label), with
 * null hashing to 0.
 */
package com.evneren.eubet.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenderData implements Parcelable {
    public static final Parcelable.Creator<GenderData> CREATOR = new GenderDataCreator();

    private String id;

    private String label;

    public GenderData() {
        // Mask 3 sets both bits, so id and label start null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public GenderData(String str, String str2) {
        this.id = str;
        this.label = str2;
    }

    // Each set bit in the mask replaces the matching argument with its default (null)
    public GenderData(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2);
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
        if (!(obj instanceof GenderData)) {
            return false;
        }
        GenderData genderData = (GenderData) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) genderData.id)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.label, (Object) genderData.label);
    }

    @Override
    public int hashCode() {
        int i;
        String str = this.id;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        String str2 = this.label;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // For example, id "1" with a null label gives 49 * 31 + 0 = 1519, since "1" hashes to 49.
        return i3 + i2;
    }

    @Override
    public String toString() {
        return "GenderData(id=" + this.id + ", label=" + this.label + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.label);
    }

    public static final class GenderDataCreator implements Parcelable.Creator<GenderData> {
        @Override
        public final GenderData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readString goes to id and the second to label, matching the write order.
            return new GenderData(parcel.readString(), parcel.readString());
        }

        @Override
        public final GenderData[] newArray(int i) {
            return new GenderData[i];
        }
    }
}
