/*
 * Wraps a nullable Boolean read from the JSON key "show_scrolling_message" and makes it
 * Parcelable. A Parcel has no direct nullable-boolean slot, so writeToParcel writes a presence
 * flag followed by the value. The nested creator reads them back in that same order to rebuild an
 * equal instance, so null, true and false all survive a round trip.
 */
package com.evneren.eubet.server.remote_config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettings implements Parcelable {

    @SerializedName("show_scrolling_message")
    private final Boolean showScrollingMessage;

    public static final Creator<AppSettings> CREATOR = new AppSettingsCreator();

    public AppSettings(Boolean showScrollingMessage) {
        this.showScrollingMessage = showScrollingMessage;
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
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        return Intrinsics.areEqual(this.showScrollingMessage, appSettings.showScrollingMessage);
    }

    @Override
    public int hashCode() {
        Boolean showScrollingMessage = this.showScrollingMessage;
        if (showScrollingMessage == null) {
            return 0;
        }
        return showScrollingMessage.hashCode();
    }

    @Override
    public String toString() {
        return "AppSettings(showScrollingMessage=" + this.showScrollingMessage + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean showScrollingMessage = this.showScrollingMessage;
        // Encoding: null writes a single 0, true writes 1 then 1, and false writes 1 then 0, so
        // the second int appears only when a value exists.
        if (showScrollingMessage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(showScrollingMessage.booleanValue() ? 1 : 0);
        }
    }

    public static final class AppSettingsCreator implements Creator<AppSettings> {
        @Override
        public final AppSettings createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is the presence flag, and the second readInt runs only when that
            // flag is nonzero, which keeps the read position aligned with the writer; for example,
            // the ints 1, 0 give Boolean.FALSE.
            return new AppSettings(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final AppSettings[] newArray(int size) {
            return new AppSettings[size];
        }
    }
}
