/*
 * Pairs a username with a password, both nullable, with value equality over the two strings and a
 * Parcel form made of just those two strings in order.
 */
package com.evneren.eubet.module.authenticate.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricModel implements Parcelable {

    private String username;

    private String password;

    public BiometricModel(String username, String password) {
        this.username = username;
        this.password = password;
    }


    public final String getPassword() {
        return password;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiometricModel)) return false;
        BiometricModel that = (BiometricModel) other;
        if (!Intrinsics.areEqual(username, that.username)) return false;
        if (!Intrinsics.areEqual(password, that.password)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null username with a non-null password hashes to password.hashCode() alone, since 0*31
        // is 0.
        int result = username == null ? 0 : username.hashCode();
        result = result * 31 + (password == null ? 0 : password.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String username = this.username;
        String password = this.password;
        return "BiometricModel(username=" + username + ", password=" + password + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString records null itself, so no flags are needed. createFromParcel reads username
        // and then password in this order, and swapping the order on either side would exchange
        // the two values.
        out.writeString(this.username);
        out.writeString(this.password);
    }

    public static final class BiometricModelParcelCreator implements Parcelable.Creator<BiometricModel> {
        @Override // android.os.Parcelable.Creator
        public final BiometricModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString becomes the
            // username.
            return new BiometricModel(parcel.readString(), parcel.readString());
        }
        @Override // android.os.Parcelable.Creator
        public final BiometricModel[] newArray(int i) {
            return new BiometricModel[i];
        }
    }

    public static final Parcelable.Creator<BiometricModel> CREATOR = new BiometricModelParcelCreator();
}
