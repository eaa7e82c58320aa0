/*
 * Records a region index, a language index and an isSameRegion flag as a value type with no
 * setters. Equality and hashing cover all three fields, and the Parcel form is three ints in
 * declaration order.
 */
package com.evneren.eubet.module.authenticate.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RegionLanguageModel implements Parcelable {

    private int selectedRegionIndex;

    private int selectedLanguageIndex;

    private boolean isSameRegion;

    /**
     * The indexes are stored as given with no range check, so negative or out-of-range values pass
     * straight through.
     */
    public RegionLanguageModel(int selectedRegion, int selectedLanguage, boolean isSameRegion) {
        this.selectedRegionIndex = selectedRegion;
        this.selectedLanguageIndex = selectedLanguage;
        this.isSameRegion = isSameRegion;
    }

    public final int getSelectedLanguageIndex() {
        return selectedLanguageIndex;
    }

    public final int getSelectedRegionIndex() {
        return selectedRegionIndex;
    }

    public final boolean isSameRegion() {
        return isSameRegion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegionLanguageModel)) return false;
        RegionLanguageModel that = (RegionLanguageModel) other;
        if (selectedRegionIndex != that.selectedRegionIndex) return false;
        if (selectedLanguageIndex != that.selectedLanguageIndex) return false;
        if (isSameRegion != that.isSameRegion) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(selectedRegionIndex);
        result = result * 31 + Integer.hashCode(selectedLanguageIndex);
        // The boolean counts as 1 or 0. For example, region 1, language 2 and true give 1, then
        // 1*31+2 = 33, then 33*31+1 = 1024.
        int i = isSameRegion ? 1 : 0;
        result = result * 31 + i;
        return result;
    }

    @Override
    public String toString() {
        int selectedRegion = this.selectedRegionIndex;
        int selectedLanguage = this.selectedLanguageIndex;
        boolean isSameRegion = this.isSameRegion;
        return "RegionLanguageModel(selectedRegionIndex=" + selectedRegion + ", selectedLanguageIndex=" + selectedLanguage + ", isSameRegion=" + isSameRegion + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.selectedRegionIndex);
        out.writeInt(this.selectedLanguageIndex);
        // The boolean is stored as int 1 or 0, and the reader maps any nonzero value back to true.
        out.writeInt(this.isSameRegion ? 1 : 0);
    }

    public static final class RegionLanguageModelParcelCreator implements Parcelable.Creator<RegionLanguageModel> {
        @Override // android.os.Parcelable.Creator
        public final RegionLanguageModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation makes the first int the region index and the second the
            // language index, matching the write order.
            return new RegionLanguageModel(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final RegionLanguageModel[] newArray(int i) {
            return new RegionLanguageModel[i];
        }
    }

    public static final Parcelable.Creator<RegionLanguageModel> CREATOR = new RegionLanguageModelParcelCreator();
}
