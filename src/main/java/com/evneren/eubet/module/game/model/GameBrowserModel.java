/*
 * Carries a URL, a provider wallet string and an optional map of string pairs as a Parcelable
 * value. The no-argument constructor goes through the mask constructor, so a bare instance has a
 * null url, an empty provider wallet and a null map. writeToParcel flattens the map into a
 * presence flag, a count and alternating key and value strings. The nested creator reads that
 * layout back into an insertion-ordered map. Equality and hashing cover all three fields,
 * comparing the map by content.
 */
package com.evneren.eubet.module.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GameBrowserModel implements Parcelable {

    public final static Creator<GameBrowserModel> CREATOR  = new GameBrowserModelCreator();

    private String url;

    /**
     * Null and empty stay distinct through a parcel: null writes only a 0 flag, while an empty map
     * writes 1 and then a size of 0.
     */
    private java.util.Map<String, String> firebaseEventExtra;

    private String providerWallet;

    public GameBrowserModel() {
        // Mask 7 has bits 1, 2 and 4 set, so all three arguments are replaced by defaults and the
        // nulls passed here are ignored.
        this(null, null, null, 7, null);
    }

    public GameBrowserModel(String url, String providerWallet, java.util.Map<String, String> firebaseEventExtra) {
        this.url = url;
        this.firebaseEventExtra = firebaseEventExtra;
        this.providerWallet = providerWallet;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public GameBrowserModel(String url, String providerWallet, java.util.Map<String, String> firebaseEventExtra, int mask, DefaultConstructorMarker marker) {
        // Only the provider wallet defaults to an empty string, and the other two default to null;
        // for example, mask 2 keeps url and the map as passed.
        this((mask & 1) != 0 ? null : url, (mask & 2) != 0 ? "" : providerWallet, (mask & 4) != 0 ? null : firebaseEventExtra);
    }

    public final String getUrl() {
        return url;
    }

    public final java.util.Map<String, String> getFirebaseEventExtra() {
        return firebaseEventExtra;
    }

    public final String getProviderWallet() {
        return providerWallet;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameBrowserModel)) return false;
        GameBrowserModel model = (GameBrowserModel) other;
        if (!Intrinsics.areEqual(this.url, model.url)) return false;
        if (!Intrinsics.areEqual(this.providerWallet, model.providerWallet)) return false;
        if (!Intrinsics.areEqual(this.firebaseEventExtra, model.firebaseEventExtra)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = url == null ? 0 : url.hashCode();
        result = 31 * result + (providerWallet == null ? 0 : providerWallet.hashCode());
        result = 31 * result + (firebaseEventExtra != null ? firebaseEventExtra.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GameBrowserModel(url=" + url + ", providerWallet=" + providerWallet + ", firebaseEventExtra=" + firebaseEventExtra + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(providerWallet);
        java.util.Map<String, String> firebaseEventExtra = this.firebaseEventExtra;
        if (firebaseEventExtra == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The count is written before the entries so the reader knows how many pairs to
            // consume, and each entry becomes two strings, key first.
            out.writeInt(firebaseEventExtra.size());
            for (java.util.Map.Entry<String, String> it : firebaseEventExtra.entrySet()) {
                out.writeString(it.getKey());
                out.writeString(it.getValue());
            }
        }
    }

    public static final class GameBrowserModelCreator implements Creator<GameBrowserModel> {

        @Override
        public final GameBrowserModel createFromParcel(Parcel parcel) {
            String url = parcel.readString();
            String providerWallet = parcel.readString();
            java.util.Map<String, String> firebaseEventExtra;
            if (parcel.readInt() == 0) {
                firebaseEventExtra = null;
            } else {
                int size = parcel.readInt();
                // The size is only an initial capacity, and LinkedHashMap keeps entries in the
                // order they were written.
                firebaseEventExtra = new LinkedHashMap<>(size);
                int i = 0;
                // Loops exactly size times, and each put reads a key string and then a value
                // string; a repeated key would overwrite the earlier value and leave fewer
                // entries.
                while (i != size) {
                    firebaseEventExtra.put(parcel.readString(), parcel.readString());
                    i++;
                }
            }
            return new GameBrowserModel(url, providerWallet, firebaseEventExtra);
        }

        @Override
        public final GameBrowserModel[] newArray(int size) {
            return new GameBrowserModel[size];
        }

    }
}
