/*
 * Holds a username, a password and a product string as a Parcelable value with no getters, so its
 * fields are reached only through equality, hashing, the text form and the parcel. The no-argument
 * constructor passes mask 7, so every field starts null. writeToParcel writes the three strings in
 * declaration order, and the nested creator reads them back in that same order.
 */
package com.evneren.eubet.module.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeGamePasswordModel implements Parcelable {

    public final static Creator<ChangeGamePasswordModel> CREATOR = new ChangeGamePasswordModelCreator();

    private String username;
    private String password;
    private String product;

    public ChangeGamePasswordModel() {
        // Mask 7 sets all three low bits, so every argument becomes null and the nulls passed here
        // are never used.
        this(null, null, null, 7, null);
    }

    public ChangeGamePasswordModel(String username, String password, String product) {
        this.username = username;
        this.password = password;
        this.product = product;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ChangeGamePasswordModel(String username, String password, String product, int mask, DefaultConstructorMarker marker) {
        // Every default is null, so mask 4, for example, keeps username and password and nulls
        // only the product.
        this((mask & 1) != 0 ? null : username, (mask & 2) != 0 ? null : password, (mask & 4) != 0 ? null : product);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeGamePasswordModel)) return false;
        ChangeGamePasswordModel model = (ChangeGamePasswordModel) other;
        if (!Intrinsics.areEqual(this.username, model.username)) return false;
        if (!Intrinsics.areEqual(this.password, model.password)) return false;
        if (!Intrinsics.areEqual(this.product, model.product)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = username == null ? 0 : username.hashCode();
        // A null field contributes 0, and the 31 multiplier weights earlier fields, so the same
        // string in a different field usually gives a different hash.
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChangeGamePasswordModel(username=" + username + ", password=" + password + ", product=" + product + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order username, password, product is the parcel layout; reordering only one side
        // would shift values into the wrong fields when read back.
        out.writeString(username);
        out.writeString(password);
        out.writeString(product);
    }

    public static final class ChangeGamePasswordModelCreator implements Creator<ChangeGamePasswordModel> {

        @Override
        public final ChangeGamePasswordModel createFromParcel(Parcel parcel) {
            String username = parcel.readString();
            String password = parcel.readString();
            String product = parcel.readString();
            return new ChangeGamePasswordModel(username, password, product);
        }

        @Override
        public final ChangeGamePasswordModel[] newArray(int size) {
            return new ChangeGamePasswordModel[size];
        }
    }

}
