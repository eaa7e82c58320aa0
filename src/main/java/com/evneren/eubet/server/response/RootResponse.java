/*
 * Holds a message and a numeric code that Gson fills from the JSON keys message and code, and the
 * object can also travel through Android Parcels. The class is not final and has public setters.
 * @Keep stops code shrinkers from removing or renaming it. Unlike the base models, it defines no
 * equals or hashCode, so instances compare by identity.
 */
package com.evneren.eubet.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class RootResponse implements Parcelable {
    public static final Parcelable.Creator<RootResponse> CREATOR = new RootResponseCreator();

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "code")
    private Integer code;

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(Integer num) {
        this.code = num;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public RootResponse(String str, Integer num) {
        this.message = str;
        this.code = num;
    }

    // Each set bit in the mask replaces the matching argument with its default (null)
    public RootResponse(String str, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num);
    }

    public RootResponse() {
        // Passes nulls straight to the two-argument constructor, so this path does not use the
        // mask constructor.
        this((String) null, (Integer) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.message);
        // Here the message comes before the code's presence flag, the reverse of
        // BaseWebViewModel's flag-first layout, and the creator reads in this order.
        if (this.code != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.code.intValue());
            return;
        }
        parcel.writeInt(0);
    }

    public static final class RootResponseCreator implements Parcelable.Creator<RootResponse> {
        @Override
        public final RootResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Builds a plain RootResponse from the message and then the flagged code, reading only
            // these two fields.
            return new RootResponse(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final RootResponse[] newArray(int i) {
            return new RootResponse[i];
        }
    }
}
