/*
 * Describes a selectable list and sends it through Android Parcels: an optional title id and title
 * label, an optional GameSelection type, a list of SpinnerModelListData items and an optional
 * transferDropDownType string. The list itself must be non-null, which the main constructor
 * enforces and hashCode relies on, but its items may be null. writeToParcel emits the fields in
 * constructor order and nests each present item's own parcel data. SpinnerModelCreator reads them
 * back in the same sequence, using SpinnerModelListData.CREATOR for the items. equals compares the
 * enum by identity and the other fields null-safely.
 */
package com.evneren.eubet.base;

import app.enums.GameSelection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerModel implements Parcelable {
    public static final Parcelable.Creator<SpinnerModel> CREATOR = new SpinnerModelCreator();

    private GameSelection dropDownType;

    private ArrayList<SpinnerModelListData> spinnerList;

    /**
     * Final and without a getter; only the constructor sets it, yet it still takes part in equals,
     * hashCode, toString and the parcel.
     */
    private final String transferDropDownType;

    private Integer titleId;

    private String titleLabel;

    public SpinnerModel() {
        this((Integer) null, (String) null, (GameSelection) null, (ArrayList) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public final GameSelection getDropDownType() {
        return this.dropDownType;
    }

    public final ArrayList<SpinnerModelListData> getSpinnerList() {
        return this.spinnerList;
    }

    public final Integer getTitleId() {
        return this.titleId;
    }

    public final String getTitleLabel() {
        return this.titleLabel;
    }

    public SpinnerModel(Integer num, String str, GameSelection dropDownType, ArrayList<SpinnerModelListData> arrayList, String str2) {
        // Throws on a null list, so the field never holds null and hashCode can call it without a
        // check.
        Intrinsics.checkNotNullParameter(arrayList, "spinnerList");
        this.titleId = num;
        this.titleLabel = str;
        this.dropDownType = dropDownType;
        this.spinnerList = arrayList;
        this.transferDropDownType = str2;
    }

    // Each set bit in the mask replaces the matching argument with its default
    public SpinnerModel(Integer num, String str, GameSelection dropDownType, ArrayList arrayList, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The no-arg constructor passes 31, setting all five bits, which gives null everywhere
        // except an empty ArrayList; that list is what lets the call pass the null check.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : dropDownType, (i & 8) != 0 ? new ArrayList() : arrayList, (i & 16) != 0 ? null : str2);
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
        if (!(obj instanceof SpinnerModel)) {
            return false;
        }
        SpinnerModel spinnerModel = (SpinnerModel) obj;
        if (!Intrinsics.areEqual((Object) this.titleId, (Object) spinnerModel.titleId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.titleLabel, (Object) spinnerModel.titleLabel)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is equality here, and two nulls
        // also match.
        if (this.dropDownType != spinnerModel.dropDownType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.spinnerList, (Object) spinnerModel.spinnerList)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.transferDropDownType, (Object) spinnerModel.transferDropDownType);
    }

    @Override
    public int hashCode() {
        int i;
        Integer num = this.titleId;
        int i2 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i3 = i * 31;
        String str = this.titleLabel;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i4 = (i3 + i) * 31;
        GameSelection dropDownType = this.dropDownType;
        if (dropDownType != null) {
            i2 = dropDownType.hashCode();
        }
        // The list hash depends on element order, so the same items in a different order usually
        // hash differently.
        int i5 = (((i4 + i2) * 31) + this.spinnerList.hashCode()) * 31;
        String str2 = this.transferDropDownType;
        return i5 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SpinnerModel(titleId=" + this.titleId + ", titleLabel=" + this.titleLabel + ", dropDownType=" + this.dropDownType + ", spinnerList=" + this.spinnerList + ", transferDropDownType=" + this.transferDropDownType + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.titleId;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.titleLabel);
        GameSelection dropDownType = this.dropDownType;
        if (dropDownType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum is stored by its name. Renaming a GameSelection constant breaks reading
            // parcels written with the old name, because valueOf throws on an unknown name.
            parcel.writeString(dropDownType.name());
        }
        ArrayList<SpinnerModelListData> arrayList = this.spinnerList;
        // The count comes first so the reader can size and bound its loop; each item then gets a 0
        // or 1 flag, and only a present item's own fields follow.
        parcel.writeInt(arrayList.size());
        for (SpinnerModelListData next : arrayList) {
            if (next == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The nested writer must write exactly what SpinnerModelListData.CREATOR reads, or
                // every field after the list is read from the wrong position.
                next.writeToParcel(parcel, i);
            }
        }
        // Written last, after the list, to match the final readString passed to the constructor in
        // the creator.
        parcel.writeString(this.transferDropDownType);
    }

    public static final class SpinnerModelCreator implements Parcelable.Creator<SpinnerModel> {
        @Override
        public final SpinnerModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String readString = parcel.readString();
            GameSelection dropDownType = parcel.readInt() == 0 ? null : GameSelection.valueOf(parcel.readString());
            int readInt = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before the loop starts.
            ArrayList<SpinnerModelListData> arrayList = new ArrayList<>(readInt);
            for (int i = 0; i != readInt; i++) {
                // A 0 flag restores a null slot, which keeps the list's positions and size as they
                // were written.
                arrayList.add(parcel.readInt() == 0 ? null : SpinnerModelListData.CREATOR.createFromParcel(parcel));
            }
            return new SpinnerModel(valueOf, readString, dropDownType, arrayList, parcel.readString());
        }

        @Override
        public final SpinnerModel[] newArray(int i) {
            return new SpinnerModel[i];
        }
    }
}
