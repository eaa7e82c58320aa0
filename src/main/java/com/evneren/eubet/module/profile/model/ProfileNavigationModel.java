/*
 * Pairs a navigation menu type with the fragment it opens, and carries both through a Parcel.
 * writeToParcel stores the enum constant by name and then the fragment through writeValue.
 * ProfileNavigationModelCreator reads the two back in that same order and rebuilds the enum with
 * valueOf.
 */
package com.evneren.eubet.module.profile.model;

import menu.NavMenuType;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigationModel implements Parcelable {
    private NavMenuType navMenuType;
    private Fragment fragment;

    public ProfileNavigationModel(NavMenuType navMenuType, Fragment fragment) {
        this.navMenuType = navMenuType;
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }

    public final NavMenuType getNavMenuType() {
        return navMenuType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileNavigationModel)) return false;
        ProfileNavigationModel profileNavigationModel = (ProfileNavigationModel) o;
        // Enum constants are singletons, so comparing references is enough for the menu type.
        if (navMenuType != profileNavigationModel.navMenuType) return false;
        if (!Intrinsics.areEqual(fragment, profileNavigationModel.fragment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 * menu type hash + fragment hash, built from the same two fields that
        // equals compares.
        int result = navMenuType.hashCode();
        return (31 * result) + fragment.hashCode();
    }

    @Override
    public String toString() {
        NavMenuType navMenuType = this.navMenuType;
        Fragment fragment = this.fragment;
        return "ProfileNavigationModel(navMenuType=" + navMenuType + ", fragment=" + fragment + ")";
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ProfileNavigationModel> CREATOR = new ProfileNavigationModelCreator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The constant is stored by name rather than by ordinal. The name must come before the
        // fragment because createFromParcel reads in that order.
        out.writeString(navMenuType.name());
        out.writeValue(fragment);
    }

    public static final class ProfileNavigationModelCreator implements Creator<ProfileNavigationModel> {
        @Override
        public final ProfileNavigationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if the stored name matches no constant. The
            // fragment is read with this class's class loader.
            return new ProfileNavigationModel(NavMenuType.valueOf(parcel.readString()), (Fragment) parcel.readValue(ProfileNavigationModel.class.getClassLoader()));
        }

        @Override
        public final ProfileNavigationModel[] newArray(int i) {
            return new ProfileNavigationModel[i];
        }
    }
}
