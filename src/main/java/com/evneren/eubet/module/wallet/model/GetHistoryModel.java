/*
 * A mutable history query made of a HistoryType and from/to date strings, each of which can be
 * replaced through its setter. The no-argument constructor passes mask 7, so all three fields
 * start null. Parcelling writes an int presence flag and then the HistoryType's own fields,
 * followed by the two date strings. GetHistoryModelCreator reads the flag first and calls
 * HistoryType.CREATOR only when the flag is non-zero.
 */
package com.evneren.eubet.module.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evneren.eubet.server.response.HistoryType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetHistoryModel implements Parcelable {
    private HistoryType historyType;
    private String fromDate;
    private String toDate;

    public GetHistoryModel() {
        // Mask 7 is binary 111, so all three arguments take their defaults. Every default here is
        // null.
        this(null, null, null, 7, null);
    }

    public final HistoryType getHistoryType() {
        return historyType;
    }

    public final void setHistoryType(HistoryType historyType) {
        this.historyType = historyType;
    }

    public final String getToDate() {
        return toDate;
    }

    public final void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public final String getFromDate() {
        return fromDate;
    }

    public final void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public GetHistoryModel(HistoryType historyType, String fromDate, String toDate) {
        this.historyType = historyType;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    // Bits of the mask select which arguments fall back to their defaults
    public GetHistoryModel(HistoryType historyType, String str, String str2, int i, DefaultConstructorMarker marker) {
        // Each default is null, so a set bit only matters when a non-null value comes with it. For
        // example, mask 2 with str "a" still gives a null fromDate.
        this((i & 1) != 0 ? null : historyType, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetHistoryModel)) return false;
        GetHistoryModel getHistoryModel = (GetHistoryModel) o;
        // areEqual accepts null on either side, so two queries with all fields null are equal.
        if (!Intrinsics.areEqual(historyType, getHistoryModel.historyType)) return false;
        if (!Intrinsics.areEqual(fromDate, getHistoryModel.fromDate)) return false;
        if (!Intrinsics.areEqual(toDate, getHistoryModel.toDate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (historyType == null ? 0 : historyType.hashCode());
        result = (31 * result) + (fromDate == null ? 0 : fromDate.hashCode());
        result = (31 * result) + (toDate == null ? 0 : toDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        HistoryType transaction = historyType;
        String string = fromDate;
        String string2 = toDate;
        return "GetHistoryModel(historyType=" + transaction + ", fromDate=" + string + ", toDate=" + string2 + ")";
    }

    public static final Creator<GetHistoryModel> CREATOR = new GetHistoryModelCreator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Flag 0 marks a null HistoryType. Flag 1 means its fields follow directly.
        if (historyType == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // HistoryType writes its fields straight into this parcel. HistoryType.CREATOR must
            // read back exactly what is written here, or the date strings that follow would be
            // read from the wrong position.
            historyType.writeToParcel(out, i);
        }
        out.writeString(fromDate);
        out.writeString(toDate);
    }

    public static final class GetHistoryModelCreator implements Creator<GetHistoryModel> {
        @Override
        public final GetHistoryModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag and the optional HistoryType are read before the two date strings, which
            // mirrors the write order.
            return new GetHistoryModel(parcel.readInt() == 0 ? null : HistoryType.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        @Override
        public final GetHistoryModel[] newArray(int i) {
            return new GetHistoryModel[i];
        }
    }
}
