/*
 * Parcelable holder for a chat identity made of a required id and an optional username. The
 * constructor rejects a null id, which lets hashCode call id.hashCode directly. writeToParcel and
 * LiveChatCreator.createFromParcel agree on the order: id first, then username.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveChatModel implements Parcelable {
    public static final Creator<LiveChatModel> CREATOR = new LiveChatCreator();
    private String id;
    private String username;

    /**
     * A null id fails the Intrinsics check and throws; username may be null.
     */
    public LiveChatModel(String id, String username) {
        Intrinsics.checkNotNullParameter((Object) id, "id");
        this.id = id;
        this.username = username;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUsername() {
        return this.username;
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
        if (!(obj instanceof LiveChatModel)) {
            return false;
        }
        LiveChatModel liveChatModel = (LiveChatModel) obj;
        if (!Intrinsics.areEqual(this.id, liveChatModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, liveChatModel.username)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only username needs a null guard. A null username contributes 0, so the hash is then
        // just 31 times the id's hash.
        return this.id.hashCode() * 31 + (this.username == null ? 0 : this.username.hashCode());
    }

    public String toString() {
        String str = this.id;
        String str2 = this.username;
        return "LiveChatModel(id=" + str + ", username=" + str2 + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter((Object) parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.username);
    }

    public static final class LiveChatCreator implements Creator<LiveChatModel> {
        @Override
        public final LiveChatModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object) parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes id. A null
            // id in the parcel fails the constructor's check.
            return new LiveChatModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final LiveChatModel[] newArray(int i) {
            return new LiveChatModel[i];
        }
    }
}
