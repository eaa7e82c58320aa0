/*
 * Holds a from/to date pair as plain strings, either of which may be null, and parcels them.
 * writeToParcel writes fromDate and then toDate. DateModelCreator reads the two strings back by
 * position, so the write order and the read order must stay the same.
 */
package com.evneren.eubet.module.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DateModel implements Parcelable {
    private String fromDate;
    private String toDate;

    public DateModel(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final String getToDate() {
        return this.toDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateModel)) return false;
        DateModel dateModel = (DateModel) o;
        if (!Intrinsics.areEqual(this.fromDate, dateModel.fromDate)) return false;
        if (!Intrinsics.areEqual(this.toDate, dateModel.toDate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field adds 0, so two null dates hash to 0. Otherwise the fromDate hash is
        // multiplied by 31 before the toDate hash is added.
        result = (fromDate == null ? 0 : fromDate.hashCode());
        result = (31 * result) + (toDate == null ? 0 : toDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String string = this.fromDate;
        String string2 = this.toDate;
        return "DateModel(fromDate=" + string + ", toDate=" + string2 + ")";
    }

    public static final Creator<DateModel> CREATOR = new DateModelCreator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // fromDate goes first. The creator treats the first string it reads as fromDate.
        out.writeString(this.fromDate);
        out.writeString(this.toDate);
    }

    public static final class DateModelCreator implements Creator<DateModel> {
        @Override
        public final DateModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills fromDate and
            // the second fills toDate.
            return new DateModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final DateModel[] newArray(int i) {
            return new DateModel[i];
        }
    }
}
