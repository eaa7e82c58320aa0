/*
 * Pairs a HomeSection with the Fragment shown for it and makes the pair Parcelable. Both parts are
 * required at construction and cannot be changed afterward. Together they define equality, hashing
 * and the text form. writeToParcel and HomeNavigationCreator.createFromParcel must keep the same
 * field order: the section name first, then the fragment.
 */
package com.evneren.eubet.module.main.model;

import app.enums.HomeSection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationModel implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and final.
     */
    public static final Creator<HomeNavigationModel> CREATOR = new HomeNavigationCreator();
    private HomeSection mainNavMenuType;
    private Fragment fragment;

    /**
     * Both arguments are checked for null here, which is what lets hashCode and writeToParcel
     * dereference the fields without guards.
     */
    public HomeNavigationModel(HomeSection mainNavMenuType, Fragment fragment) {
        Intrinsics.checkNotNullParameter(mainNavMenuType, "mainNavMenuType");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.mainNavMenuType = mainNavMenuType;
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final HomeSection getMainNavMenuType() {
        return mainNavMenuType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeNavigationModel)) {
            return false;
        }
        HomeNavigationModel homeNavigationModel = (HomeNavigationModel) o;
        // Enum constants are singletons, so reference comparison is enough for the section; the
        // fragment goes through a null-tolerant equality check instead.
        if (mainNavMenuType != homeNavigationModel.mainNavMenuType) {
            return false;
        }
        if (!Intrinsics.areEqual(fragment, homeNavigationModel.fragment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 times the section's hash plus the fragment's hash; no null guards are
        // needed because the constructor rejects nulls.
        return mainNavMenuType.hashCode() * 31 + fragment.hashCode();
    }

    @Override
    public String toString() {
        HomeSection mainNavMenuType = this.mainNavMenuType;
        Fragment fragment = this.fragment;
        return "HomeNavigationModel(mainNavMenuType=" + mainNavMenuType + ", fragment=" + fragment + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Stored by constant name and read back with valueOf, so a name missing from
        // HomeSection at read time makes createFromParcel throw IllegalArgumentException.
        out.writeString(mainNavMenuType.name());
        out.writeValue(fragment);
    }


    public static final class HomeNavigationCreator implements Creator<HomeNavigationModel> {
        @Override
        public final HomeNavigationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the order writeToParcel wrote: first the section name, then the fragment
            // value, loaded with this class's class loader.
            return new HomeNavigationModel(HomeSection.valueOf(parcel.readString()), (Fragment) parcel.readValue(HomeNavigationModel.class.getClassLoader()));
        }

        @Override
        public final HomeNavigationModel[] newArray(int i) {
            return new HomeNavigationModel[i];
        }
    }
}
