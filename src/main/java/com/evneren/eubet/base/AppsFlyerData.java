/*
 * Holds an event name and a string-to-string parameter map, and carries both across Android Parcel
 * boundaries. writeToParcel and AppsFlyerDataCreator.createFromParcel must agree on one layout:
 * the name, then a presence flag for the map, then its size and alternating keys and values.
 * equals and hashCode compare both fields null-safely, so two instances with the same name and
 * equal maps count as the same value.
 */
package com.evneren.eubet.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppsFlyerData implements Parcelable {
    public static final Parcelable.Creator<AppsFlyerData> CREATOR = new AppsFlyerDataCreator();

    private String eventName;

    private Map<String, String> eventParameter;

    public AppsFlyerData() {
        // Mask 3 sets both bits, so the result has a null name and a new empty HashMap rather than
        // a null map.
        this(null, null, 3, null);
    }

    public AppsFlyerData(String str, Map<String, String> map) {
        this.eventName = str;
        this.eventParameter = map;
    }

    // Each set bit in the mask replaces the matching argument with its default
    public AppsFlyerData(String str, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each call that uses bit 2 creates its own HashMap, so default-built instances never
        // share one map.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? new HashMap() : map);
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
        if (!(obj instanceof AppsFlyerData)) {
            return false;
        }
        AppsFlyerData appsFlyerData = (AppsFlyerData) obj;
        if (!Intrinsics.areEqual((Object) this.eventName, (Object) appsFlyerData.eventName)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.eventParameter, (Object) appsFlyerData.eventParameter);
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(name) + hash(map), counting null as 0; a null name with an empty map
        // gives 0 * 31 + 0 = 0, because an empty map hashes to 0.
        int i;
        String str = this.eventName;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = i * 31;
        Map<String, String> map = this.eventParameter;
        if (map != null) {
            i2 = map.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        return "AppsFlyerData(eventName=" + this.eventName + ", eventParameter=" + this.eventParameter + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.eventName);
        Map<String, String> map = this.eventParameter;
        // A lone 0 marks a null map, and the reader checks this flag before it reads any size, so
        // both sides must stay in step.
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(map.size());
        // Entries go out in the map's iteration order; null keys or values still round-trip
        // because writeString and readString carry null.
        for (Map.Entry next : map.entrySet()) {
            parcel.writeString((String) next.getKey());
            parcel.writeString((String) next.getValue());
        }
    }

    public static final class AppsFlyerDataCreator implements Parcelable.Creator<AppsFlyerData> {
        @Override
        public final AppsFlyerData createFromParcel(Parcel parcel) {
            Map map;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            if (parcel.readInt() == 0) {
                map = null;
            } else {
                int readInt = parcel.readInt();
                // LinkedHashMap keeps the written order; a key repeated in the parcel keeps only
                // its last value, so the restored map can be smaller than the count read.
                map = new LinkedHashMap(readInt);
                int i = 0;
                // Runs exactly readInt times, and each pass reads one key and then one value,
                // matching the writer's pair order.
                while (i != readInt) {
                    i++;
                    map.put(parcel.readString(), parcel.readString());
                }
            }
            return new AppsFlyerData(readString, map);
        }

        @Override
        public final AppsFlyerData[] newArray(int i) {
            return new AppsFlyerData[i];
        }
    }
}
