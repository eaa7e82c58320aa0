/*
 * Holds two nullable strings, read from the JSON keys "endpoint" and "credential", and makes them
 * Parcelable. writeToParcel writes endpoint and then credential, and the nested creator reads two
 * strings in that same order, so the field order on both sides must stay matched. equals needs
 * both strings to match under null-safe comparison, and hashCode combines them with the
 * multiply-by-31 scheme.
 */
package com.evneren.eubet.server.remote_config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLog implements Parcelable {

    @SerializedName("endpoint")
    private final String endpoint;

    @SerializedName("credential")
    private final String credential;

    public static final Creator<ErrorLog> CREATOR = new ErrorLogCreator();

    public ErrorLog(String endpoint, String credential) {
        this.endpoint = endpoint;
        this.credential = credential;
    }

    public final String getCredential() {
        return this.credential;
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorLog)) {
            return false;
        }
        ErrorLog errorLog = (ErrorLog) obj;
        return Intrinsics.areEqual(this.endpoint, errorLog.endpoint) && Intrinsics.areEqual(this.credential, errorLog.credential);
    }

    @Override
    public int hashCode() {
        String endpoint = this.endpoint;
        // Null counts as 0 here: with endpoint null and a credential hash of 5 the result is
        // 0*31+5 = 5, and with an endpoint hash of 2 and credential null it is 62.
        int hashCode = (endpoint == null ? 0 : endpoint.hashCode()) * 31;
        String credential = this.credential;
        return hashCode + (credential != null ? credential.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorLog(endpoint=" + this.endpoint + ", credential=" + this.credential + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.endpoint);
        parcel.writeString(this.credential);
    }

    public static final class ErrorLogCreator implements Creator<ErrorLog> {
        @Override
        public final ErrorLog createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString becomes endpoint and
            // the second becomes credential, mirroring writeToParcel.
            return new ErrorLog(parcel.readString(), parcel.readString());
        }

        @Override
        public final ErrorLog[] newArray(int size) {
            return new ErrorLog[size];
        }
    }
}
