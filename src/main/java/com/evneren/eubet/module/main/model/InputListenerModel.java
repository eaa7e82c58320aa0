/*
 * Holds one input description (a type, a key and a required flag, any of which may be null) and
 * carries it across Parcels. The three-argument constructor takes type, key and isRequired in that
 * order. The no-argument and mask constructors fill in defaults and delegate to it. Equality,
 * hashing and toString cover all three fields. writeToParcel and
 * InputListenerCreator.createFromParcel share one layout: the type string, the key string, then a
 * presence int, followed by the flag int only when the flag is present.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InputListenerModel implements Parcelable {
    public static final Parcelable.Creator<InputListenerModel> CREATOR = new InputListenerCreator();

    private String key;

    private Boolean isRequired;

    private String type;

    public InputListenerModel() {
        // Mask 7 sets bits 1, 2 and 4, so type and key become null but isRequired becomes
        // Boolean.FALSE. Such an instance is therefore not equal to one built with three nulls.
        this((String) null, (String) null, (Boolean) null, 7, (DefaultConstructorMarker) null);

    }

    public final String getKey() {
        return this.key;
    }

    public final String getType() {
        return this.type;
    }

    public final Boolean getIsRequired() {
        return this.isRequired;
    }

    /**
     * Argument order is type, key, isRequired, which differs from the order the fields are
     * declared in.
     */
    public InputListenerModel(String str, String str2, Boolean bool) {
        this.type = str;
        this.key = str2;
        this.isRequired = bool;
    }

    // Bits of mask select which arguments fall back to their defaults
    public InputListenerModel(String type, String key, Boolean isRequired, int mask, DefaultConstructorMarker marker) {
        // Unlike type and key, an omitted isRequired falls back to Boolean.FALSE rather than null.
        this((mask & 1) != 0 ? null : type, (mask & 2) != 0 ? null : key, (mask & 4) != 0 ? Boolean.FALSE : isRequired);
    }


    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputListenerModel)) {
            return false;
        }
        InputListenerModel inputListenerModel = (InputListenerModel) obj;
        if (!Intrinsics.areEqual(this.type, inputListenerModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, inputListenerModel.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRequired, inputListenerModel.isRequired)) {
            return false;
        }
        return true;
    }


    public int hashCode() {
        String str = this.type;
        int i = 0;

        int hash1 = ((str == null ? 0 : str.hashCode()) * 31);
        String str2 = this.key;

        int hash2 = (hash1 + (str2 == null ? 0 : str2.hashCode())) * 31;

        Boolean bool = this.isRequired;

        // Example: for the default instance (null, null, FALSE) the result is ((0*31)+0)*31 + 1237
        // = 1237, since Boolean.FALSE hashes to 1237 and a null field counts as 0.
        return hash2 + (bool != null ? bool.hashCode() : i);
    }


    public String toString() {
        return "InputListenerModel(type=" + this.type + ", key=" + this.key + ", isRequired=" + this.isRequired + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.type);
        parcel.writeString(this.key);
        Boolean bool = this.isRequired;
        // A null flag is written as a single 0 with no value int after it, so the reader must stop
        // at that 0.
        if (bool == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }


    public static final class InputListenerCreator implements Parcelable.Creator<InputListenerModel> {
        @Override
        public final InputListenerModel createFromParcel(Parcel parcel) {
            String str;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            Boolean bool = null;
            // A 0 marker means the flag was null and no further int follows; otherwise the next
            // int is the flag, where any non-zero value means true.
            if (parcel.readInt() == 0) {
                str = readString2;
            } else {
                str = readString2;
                bool = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new InputListenerModel(readString, str, bool);
        }

        @Override
        public final InputListenerModel[] newArray(int i) {
            return new InputListenerModel[i];
        }
    }
}
