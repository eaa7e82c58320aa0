/*
 * Holds the data for a social-account registration: an id plus email, name and platform strings.
 * It has no getters, has value equality over all four fields, and parcels as four strings in
 * declaration order.
 */
package com.evneren.eubet.module.authenticate.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SocialRegisterModel implements Parcelable {

    private String socialId;

    private String email;

    private String name;

    private String platform;

    public SocialRegisterModel(String id, String email, String name, String platform) {
        // socialId is the only argument not passed to Intrinsics.checkNotNullParameter. hashCode below handles null for
        // socialId alone and calls hashCode directly on the other three.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.socialId = id;
        this.email = email;
        this.name = name;
        this.platform = platform;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SocialRegisterModel)) return false;
        SocialRegisterModel that = (SocialRegisterModel) other;
        // areEqual lets two null ids count as equal.
        if (!Intrinsics.areEqual(socialId, that.socialId)) return false;
        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(platform, that.platform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = socialId == null ? 0 : socialId.hashCode();
        // With a null id the hash works out to email.hashCode()*961 + name.hashCode()*31 +
        // platform.hashCode(), with int overflow wrapping.
        result = result * 31 + email.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + platform.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String socialId = this.socialId;
        String email = this.email;
        String name = this.name;
        String platform = this.platform;
        return "SocialRegisterModel(id=" + socialId + ", email=" + email + ", name=" + name + ", platform=" + platform + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString records null itself, so a null id survives the round trip. The other three
        // are non-null because of the constructor checks, so reading them back passes those checks
        // again.
        out.writeString(this.socialId);
        out.writeString(this.email);
        out.writeString(this.name);
        out.writeString(this.platform);
    }

    public static final class SocialRegisterModelParcelCreator implements Parcelable.Creator<SocialRegisterModel> {
        @Override // android.os.Parcelable.Creator
        public final SocialRegisterModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four reads map in order to id, email, name and platform; a parcel holding null
            // in any of the last three would make the constructor throw.
            return new SocialRegisterModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final SocialRegisterModel[] newArray(int i) {
            return new SocialRegisterModel[i];
        }
    }

    public static final Parcelable.Creator<SocialRegisterModel> CREATOR = new SocialRegisterModelParcelCreator();
}
