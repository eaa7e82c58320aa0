/*
 * Bundles four optional strings, title, subTitle, positiveButtonLabel and negativeButtonLabel,
 * into a value that can travel through an Android Parcel. The constructor, the parcel writer and
 * the creator all use that same order. Every field is a plain string, so the layout needs no
 * presence flags, and a null passes through writeString and readString unchanged. Value equality
 * and hashing cover all four fields, with null treated as equal to null.
 */
package com.evneren.eubet.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonDialogModel implements Parcelable {
    public static final Parcelable.Creator<CommonDialogModel> CREATOR = new CommonDialogModelCreator();

    private String negativeButtonLabel;

    private String positiveButtonLabel;

    private String subTitle;

    private String title;

    public CommonDialogModel() {
        // Mask 15 sets the four low bits, so every string starts null.
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public final String getNegativeButtonLabel() {
        return this.negativeButtonLabel;
    }

    public final String getPositiveButtonLabel() {
        return this.positiveButtonLabel;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public CommonDialogModel(String str, String str2, String str3, String str4) {
        this.title = str;
        this.subTitle = str2;
        this.positiveButtonLabel = str3;
        this.negativeButtonLabel = str4;
    }

    // Each set bit in the mask replaces the matching argument with its default (null)
    public CommonDialogModel(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 12 keeps title and subTitle and sets both button labels to null.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4);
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
        if (!(obj instanceof CommonDialogModel)) {
            return false;
        }
        CommonDialogModel commonDialogModel = (CommonDialogModel) obj;
        if (!Intrinsics.areEqual((Object) this.title, (Object) commonDialogModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subTitle, (Object) commonDialogModel.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.positiveButtonLabel, (Object) commonDialogModel.positiveButtonLabel)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.negativeButtonLabel, (Object) commonDialogModel.negativeButtonLabel);
    }

    @Override
    public int hashCode() {
        // Applies the running 31-multiplier fold over the four fields in constructor order; with
        // all fields null it gives 0, and with only the title "a" it gives 97 * 31^3 = 2,889,727.
        int i;
        String str = this.title;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        String str2 = this.subTitle;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        String str3 = this.positiveButtonLabel;
        if (str3 == null) {
            i = 0;
        } else {
            i = str3.hashCode();
        }
        int i5 = (i4 + i) * 31;
        String str4 = this.negativeButtonLabel;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        return i5 + i2;
    }

    @Override
    public String toString() {
        return "CommonDialogModel(title=" + this.title + ", subTitle=" + this.subTitle + ", positiveButtonLabel=" + this.positiveButtonLabel + ", negativeButtonLabel=" + this.negativeButtonLabel + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes follow constructor order; swapping two writes would silently swap those labels
        // after a round trip, since every slot has the same type.
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeString(this.positiveButtonLabel);
        parcel.writeString(this.negativeButtonLabel);
    }

    public static final class CommonDialogModelCreator implements Parcelable.Creator<CommonDialogModel> {
        @Override
        public final CommonDialogModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four reads run left to right as arguments and land in title, subTitle, positive
            // label and negative label in turn.
            return new CommonDialogModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CommonDialogModel[] newArray(int i) {
            return new CommonDialogModel[i];
        }
    }
}
