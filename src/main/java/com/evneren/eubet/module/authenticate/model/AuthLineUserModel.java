/*
 * Holds a LINE login result: a profile user id, an access token and an expiry in milliseconds, all
 * nullable and all changeable through setters. It compares by value and is parcelable. The two
 * strings are written first, then a 0/1 flag, then the long expiry only when the flag is 1, and
 * the creator reads in that same order.
 */
package com.evneren.eubet.module.authenticate.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthLineUserModel implements Parcelable {

    /**
     * The setters change fields that equals and hashCode read, so an instance stored in a
     * hash-based set or map must not be changed while it is there.
     */
    public final void setLineProfileUserId(String str) {
        this.lineProfileUserId = str;
    }

    public final void setLineAccessToken(String str) {
        this.lineAccessToken = str;
    }

    public final void setLineCredentialExpiresInMills(Long l) {
        this.lineCredentialExpiresInMills = l;
    }

    private String lineProfileUserId;

    private String lineAccessToken;

    private Long lineCredentialExpiresInMills;

    public AuthLineUserModel() {
        // Mask 7 sets bits 1, 2 and 4, so every field becomes null.
        this(null, null, null, 7, null);
    }

    public final String getLineProfileUserId() {
        return this.lineProfileUserId;
    }

    public final String getLineAccessToken() {
        return this.lineAccessToken;
    }

    public final Long getLineCredentialExpiresInMills() {
        return this.lineCredentialExpiresInMills;
    }

    public AuthLineUserModel(String userId, String accessToken, Long expiredTime) {
        this.lineProfileUserId = userId;
        this.lineAccessToken = accessToken;
        this.lineCredentialExpiresInMills = expiredTime;
    }


    /**
     * Bit 1 nulls userId, bit 2 nulls accessToken and bit 4 nulls expiredTime; the marker argument
     * is ignored.
     */
    public AuthLineUserModel(String userId, String accessToken, Long expiredTime, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : userId, (i & 2) != 0 ? null : accessToken, (i & 4) != 0 ? null : expiredTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthLineUserModel)) return false;
        AuthLineUserModel that = (AuthLineUserModel) other;
        if (!Intrinsics.areEqual(lineProfileUserId, that.lineProfileUserId)) return false;
        if (!Intrinsics.areEqual(lineAccessToken, that.lineAccessToken)) return false;
        if (!Intrinsics.areEqual(lineCredentialExpiresInMills, that.lineCredentialExpiresInMills))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = lineProfileUserId == null ? 0 : lineProfileUserId.hashCode();
        result = result * 31 + (lineAccessToken == null ? 0 : lineAccessToken.hashCode());
        // Long.hashCode folds the high and low 32 bits together, so the expiry still affects the
        // hash when it is beyond int range.
        result = result * 31 + (lineCredentialExpiresInMills == null ? 0 : lineCredentialExpiresInMills.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String lineProfileUserId = this.lineProfileUserId;
        String lineAccessToken = this.lineAccessToken;
        Long lineCredentialExpiresInMills = this.lineCredentialExpiresInMills;
        return "AuthLineUserModel(lineProfileUserId=" + lineProfileUserId + ", lineAccessToken=" + lineAccessToken + ", lineCredentialExpiresInMills=" + lineCredentialExpiresInMills + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.lineProfileUserId);
        out.writeString(this.lineAccessToken);
        Long l = this.lineCredentialExpiresInMills;
        if (l == null) {
            out.writeInt(0);
            // Returning here skips the long, so a null expiry takes up only one int in the parcel.
            return;
        }
        out.writeInt(1);
        out.writeLong(l);
    }

    public static final class AuthLineUserModelParcelCreator implements Parcelable.Creator<AuthLineUserModel> {
        @Override // android.os.Parcelable.Creator
        public final AuthLineUserModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The expiry flag is read third; a 0 gives null with no further read, which matches
            // the early return in writeToParcel.
            return new AuthLineUserModel(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        @Override // android.os.Parcelable.Creator
        public final AuthLineUserModel[] newArray(int i) {
            return new AuthLineUserModel[i];
        }
    }

    public static final Parcelable.Creator<AuthLineUserModel> CREATOR = new AuthLineUserModelParcelCreator();
}
