/*
 * Mutable Parcelable pair of a file name and its encoded data, both nullable. The two-argument
 * constructor takes fileName before encodedData. The no-argument constructor leaves both null
 * through the mask constructor, and the setters may replace either field later. writeToParcel and
 * ReceiptCreator.createFromParcel share the order fileName, then encodedData.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Receipt implements Parcelable {
    public static final Creator<Receipt> CREATOR = new ReceiptCreator();

    private String encodedData;

    private String fileName;

    public Receipt() {
        // Mask 3 sets bits 1 and 2, so both fields start null.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public int describeContents() {
        return 0;
    }

    public final String getEncodedData() {
        return this.encodedData;
    }

    public final String getFileName() {
        return this.fileName;
    }

    /**
     * equals and hashCode read these settable fields, so changing a Receipt after it is stored in
     * a hash-based collection changes its hash code.
     */
    public final void setEncodedData(String str) {
        this.encodedData = str;
    }

    public final void setFileName(String str) {
        this.fileName = str;
    }

    public Receipt(String str, String str2) {
        this.fileName = str;
        this.encodedData = str2;
    }

    // Bits of i select which arguments fall back to null
    public Receipt(String fileName, String encodedData, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : fileName, (i & 2) != 0 ? null : encodedData);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Receipt)) {
            return false;
        }
        Receipt receipt = (Receipt) obj;
        if (!Intrinsics.areEqual(this.fileName, receipt.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodedData, receipt.encodedData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.fileName;

        int hash1 = ((str == null ? 0 : str.hashCode()) * 31);
        String str2 = this.encodedData;

        // With fileName null, hash1 is 0 and the result is just encodedData's hash; with both null
        // it is 0.
        return hash1 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "Receipt(fileName=" + this.fileName + ", encodedData=" + this.encodedData + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.fileName);
        parcel.writeString(this.encodedData);
    }

    public static final class ReceiptCreator implements Creator<Receipt> {
        public final Receipt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order: the first string becomes fileName and the second
            // encodedData.
            return new Receipt(parcel.readString(), parcel.readString());
        }

        @Override
        public final Receipt[] newArray(int i) {
            return new Receipt[i];
        }
    }
}
