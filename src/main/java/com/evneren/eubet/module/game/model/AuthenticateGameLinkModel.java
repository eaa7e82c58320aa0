/*
 * Holds a deep link and a download link as an immutable value that Android can pass between
 * components in a Parcel. Equality, hashing and the text form use both strings, and two nulls
 * count as equal. The nested creator rebuilds an instance by reading the strings back in the order
 * writeToParcel wrote them.
 */
package com.evneren.eubet.module.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateGameLinkModel implements Parcelable {

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public final static Creator<AuthenticateGameLinkModel> CREATOR = new AuthenticateGameLinkModelCreator();

    private String deepLink;
    private String downloadLink;

    public AuthenticateGameLinkModel(String deepLink, String downloadLink) {
        this.deepLink = deepLink;
        this.downloadLink = downloadLink;
    }

    public final String getDeepLink() {
        return deepLink;
    }

    public final String getDownloadLink() {
        return downloadLink;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthenticateGameLinkModel)) return false;
        AuthenticateGameLinkModel model = (AuthenticateGameLinkModel) other;
        if (!Intrinsics.areEqual(this.deepLink, model.deepLink)) return false;
        if (!Intrinsics.areEqual(this.downloadLink, model.downloadLink)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null link contributes 0, and multiplying by 31 makes field order matter, so swapping
        // the two strings usually changes the hash.
        int result = deepLink == null ? 0 : deepLink.hashCode();
        result = 31 * result + (downloadLink != null ? downloadLink.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthenticateGameLinkModel(deepLink=" + deepLink + ", downloadLink=" + downloadLink + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the parcel layout: createFromParcel reads deep link then download
        // link, so reordering only one side would swap the links.
        out.writeString(deepLink);
        out.writeString(downloadLink);
    }

    public static final class AuthenticateGameLinkModelCreator implements Creator<AuthenticateGameLinkModel> {

        @Override
        public final AuthenticateGameLinkModel createFromParcel(Parcel parcel) {
            String deepLink = parcel.readString();
            String downloadLink = parcel.readString();
            return new AuthenticateGameLinkModel(deepLink, downloadLink);
        }

        @Override
        public final AuthenticateGameLinkModel[] newArray(int size) {
            return new AuthenticateGameLinkModel[size];
        }
    }

}
