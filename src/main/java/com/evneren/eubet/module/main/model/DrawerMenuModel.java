/*
 * Describes one drawer menu entry as two int ids plus a required HomeMenuItem constant, and passes
 * it through Android parcels. The constant is stored by name, so writeToParcel and
 * Creator.createFromParcel rely on the constant names being the same on both sides. equals
 * compares the two ints and the constant by identity, and hashCode combines the same three values.
 */
package com.evneren.eubet.module.main.model;

import menu.HomeMenuItem;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerMenuModel implements Parcelable {
    private int drawableId;
    private int titleId;
    private HomeMenuItem drawerMenuType;

    public DrawerMenuModel(int drawableId, int titleId, HomeMenuItem drawerMenuType) {
        super();
        // A null menu item throws here, which lets hashCode and writeToParcel call methods on it
        // without a null check.
        Intrinsics.checkNotNullParameter(drawerMenuType, "drawerMenuType");
        this.drawableId = drawableId;
        this.titleId = titleId;
        this.drawerMenuType = drawerMenuType;

    }

    public final int getDrawableId() {
        return drawableId;
    }

    public final HomeMenuItem getDrawerMenuType() {
        return drawerMenuType;
    }

    public final int getTitleId() {
        return titleId;
    }

    public static final class Creator implements Parcelable.Creator<DrawerMenuModel> {
        @Override
        public final DrawerMenuModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two ints are read before the name because arguments are evaluated left to right.
            // valueOf throws IllegalArgumentException if the string names no constant.
            return new DrawerMenuModel(parcel.readInt(), parcel.readInt(), HomeMenuItem.valueOf(parcel.readString()));
        }

        @Override
        public final DrawerMenuModel[] newArray(int size) {
            return new DrawerMenuModel[size];
        }
    }
    @Override
    public String toString() {
        return "DrawerMenuModel(drawableId=" + this.drawableId + ", titleId=" + this.titleId + ", drawerMenuType=" + this.drawerMenuType + ")";
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself. For example, drawableId 5 and titleId 7 give
        // 5 * 31 + 7 = 162 before the menu item's hash is folded in.
        int result = Integer.hashCode(this.drawableId);
        result = result * 31 + Integer.hashCode(this.titleId);
        result = result * 31 + this.drawerMenuType.hashCode();
        return result;
    }
    
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawerMenuModel)) {
            return false;
        } else {
            DrawerMenuModel model = (DrawerMenuModel)other;
            if (this.drawableId != model.drawableId) {
                return false;
            } else if (this.titleId != model.titleId) {
                return false;
            } else {
                // Enum constants are singletons, so == gives the same answer as equals here.
                return this.drawerMenuType == model.drawerMenuType;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.drawableId);
        out.writeInt(this.titleId);
        out.writeString(this.drawerMenuType.name());
    }

    public static final Parcelable.Creator<DrawerMenuModel> CREATOR= new Creator();
}
