/*
 * Holds one nullable string read from the JSON key "normal" and lets it cross Android component or
 * process boundaries as a Parcelable. Gson fills the field by its serialized name. writeToParcel
 * stores that string, and the nested creator rebuilds an instance by reading the same string back,
 * so the write and read order must stay matched. Equality and hashing both depend only on that
 * string, with null hashing to 0.
 */
package com.evneren.eubet.server.remote_config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiVersion implements Parcelable {

    @SerializedName("normal")
    private final String normal;

    public static final Creator<ApiVersion> CREATOR = new ApiVersionCreator();

    public ApiVersion(String normal) {
        this.normal = normal;
    }

    public final String getNormal() {
        return this.normal;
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
        if (!(obj instanceof ApiVersion)) {
            return false;
        }
        ApiVersion apiVersion = (ApiVersion) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with no value compare
        // equal.
        return Intrinsics.areEqual(this.normal, apiVersion.normal);
    }

    @Override
    public int hashCode() {
        String normal = this.normal;
        if (normal == null) {
            return 0;
        }
        return normal.hashCode();
    }

    @Override
    public String toString() {
        return "ApiVersion(normal=" + this.normal + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.normal);
    }

    public static final class ApiVersionCreator implements Creator<ApiVersion> {
        @Override
        public final ApiVersion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ApiVersion(parcel.readString());
        }

        @Override
        public final ApiVersion[] newArray(int size) {
            return new ApiVersion[size];
        }
    }
}
