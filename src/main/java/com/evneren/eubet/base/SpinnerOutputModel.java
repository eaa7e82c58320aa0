/*
 * Carries the result of a spinner choice: a GameSelection type, the selected position, and an
 * optional DropdownOption and CryptoInfo. It has value equality over all four fields and is
 * parcelable, with writeToParcel and the nested creator agreeing on one field order. The enum
 * travels as its constant name, so a parcel reads back only while that name still exists in
 * GameSelection.
 */
package com.evneren.eubet.base;

import app.enums.GameSelection;

import android.os.Parcel;
import android.os.Parcelable;

import com.evneren.eubet.server.response.CryptoInfo;
import com.evneren.eubet.server.response.DropdownOption;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerOutputModel implements Parcelable {

    private GameSelection dropDownType;

    private int positionSelected;

    private DropdownOption dropdownOption;

    private CryptoInfo cryptoInfo;

    /**
     * Every field except the int position may be null, and nothing is checked here.
     */
    public SpinnerOutputModel(GameSelection dropDownType, int selectedIndex, DropdownOption dropdownOption, CryptoInfo cryptoInfo) {
        this.dropDownType = dropDownType;
        this.positionSelected = selectedIndex;
        this.dropdownOption = dropdownOption;
        this.cryptoInfo = cryptoInfo;
    }

    public final CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    public final GameSelection getDropDownType() {
        return dropDownType;
    }

    public final DropdownOption getDropdownOption() {
        return dropdownOption;
    }

    public final int getPositionSelected() {
        return positionSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpinnerOutputModel)) return false;
        SpinnerOutputModel that = (SpinnerOutputModel) other;
        // GameSelection is an enum, as name() and valueOf show, so each constant is a single
        // instance and == compares it fully.
        if (dropDownType != that.dropDownType) return false;
        if (positionSelected != that.positionSelected) return false;
        if (!Intrinsics.areEqual(dropdownOption, that.dropdownOption)) return false;
        if (!Intrinsics.areEqual(cryptoInfo, that.cryptoInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this hash is consistent within one process but is
        // not stable across processes.
        int result = dropDownType == null ? 0 : dropDownType.hashCode();
        // For example, a null type at position 3 with both objects null gives 0*31+3 = 3, then
        // 3*31 = 93, then 93*31 = 2883.
        result = result * 31 + Integer.hashCode(positionSelected);
        result = result * 31 + (dropdownOption == null ? 0 : dropdownOption.hashCode());
        result = result * 31 + (cryptoInfo == null ? 0 : cryptoInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        GameSelection dropDownType = this.dropDownType;
        int selectedIndex = this.positionSelected;
        DropdownOption dropdownOption = this.dropdownOption;
        CryptoInfo cryptoInfo = this.cryptoInfo;
        return "SpinnerOutputModel(dropDownType=" + dropDownType + ", positionSelected=" + selectedIndex + ", dropdownOption=" + dropdownOption + ", cryptoInfo=" + cryptoInfo + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        GameSelection dropDownType = this.dropDownType;
        if (dropDownType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The name is stored rather than the ordinal, so reordering constants keeps old
            // parcels readable, but renaming a constant does not.
            out.writeString(dropDownType.name());
        }
        // The position has no presence flag because an int cannot be null; the reader takes it as
        // the second value.
        out.writeInt(this.positionSelected);
        DropdownOption dropdownOption = this.dropdownOption;
        if (dropdownOption == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dropdownOption.writeToParcel(out, i);
        }
        CryptoInfo cryptoInfo = this.cryptoInfo;
        if (cryptoInfo == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        cryptoInfo.writeToParcel(out, i);
    }

    public static final class SpinnerOutputModelParcelCreator implements Parcelable.Creator<SpinnerOutputModel> {
        @Override // android.os.Parcelable.Creator
        public final SpinnerOutputModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // GameSelection.valueOf throws IllegalArgumentException for a name with no matching
            // constant. Left-to-right evaluation keeps the reads aligned with the writes: type
            // flag and name, then position, then two flag-guarded objects.
            return new SpinnerOutputModel(parcel.readInt() == 0 ? null : GameSelection.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() == 0 ? null : DropdownOption.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : CryptoInfo.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final SpinnerOutputModel[] newArray(int i) {
            return new SpinnerOutputModel[i];
        }
    }

    public static final Parcelable.Creator<SpinnerOutputModel> CREATOR = new SpinnerOutputModel.SpinnerOutputModelParcelCreator();
}
