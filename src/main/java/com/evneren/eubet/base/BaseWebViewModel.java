/*
 * Carries an optional integer title id, an optional URL and an optional title string between
 * Android components through a Parcel. The constructor sets all three fields once, and getters
 * read them. The parcel layout is a presence flag plus an int for titleId, then url, then title,
 * and BaseWebViewModelCreator reads them back in exactly that order. equals and hashCode cover all
 * three fields, treating null as equal to null and hashing it to 0.
 */
package com.evneren.eubet.base;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BaseWebViewModel implements Parcelable {
    public static final Parcelable.Creator<BaseWebViewModel> CREATOR = new BaseWebViewModelCreator();

    private Integer titleId;

    private String url;

    private String title;

    public BaseWebViewModel() {
        // Mask 7 sets bits 1, 2 and 4, so every field starts null.
        this((Integer) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getTitleId() {
        return this.titleId;
    }

    public final String getUrl() {
        return this.url;
    }

    public BaseWebViewModel(Integer num, String str, String str2) {
        this.titleId = num;
        this.url = str;
        this.title = str2;
    }

    // Each set bit in the mask replaces the matching argument with its default (null)
    public BaseWebViewModel(Integer num, String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2);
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
        if (!(obj instanceof BaseWebViewModel)) {
            return false;
        }
        BaseWebViewModel baseWebViewModel = (BaseWebViewModel) obj;
        if (!Intrinsics.areEqual((Object) this.titleId, (Object) baseWebViewModel.titleId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) baseWebViewModel.url)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.title, (Object) baseWebViewModel.title);
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((h(titleId) * 31) + h(url)) * 31 + h(title), with null hashing to
        // 0; titleId 1 with both strings null gives (1 * 31 + 0) * 31 + 0 = 961.
        int i;
        Integer num = this.titleId;
        int i2 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i3 = i * 31;
        String str = this.url;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i4 = (i3 + i) * 31;
        String str2 = this.title;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i4 + i2;
    }

    @Override
    public String toString() {
        return "BaseWebViewModel(titleId=" + this.titleId + ", url=" + this.url + ", title=" + this.title + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.titleId;
        // A bare 0 stands for a null id, and a 1 is followed by the value, so an id of 0 and a
        // missing id stay distinct.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.url);
        parcel.writeString(this.title);
    }

    public static final class BaseWebViewModelCreator implements Parcelable.Creator<BaseWebViewModel> {
        @Override
        public final BaseWebViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the flag and id are read before url and
            // title, mirroring writeToParcel; reordering the arguments would put the values into
            // the wrong fields.
            return new BaseWebViewModel(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString());
        }

        @Override
        public final BaseWebViewModel[] newArray(int i) {
            return new BaseWebViewModel[i];
        }
    }
}
