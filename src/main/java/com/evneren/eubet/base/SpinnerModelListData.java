/*
 * Holds one spinner list entry made of an optional label, image URL, drawable number,
 * DropdownOption and CryptoInfo, each of which may be null. Instances compare by value over all
 * five fields and can travel through an Android Parcel. writeToParcel and the nested creator must
 * agree on one field order, with a 0/1 presence flag before each boxed or nested value. The
 * platform reaches the creator through the static CREATOR field when it rebuilds an instance.
 */
package com.evneren.eubet.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.evneren.eubet.server.response.CryptoInfo;
import com.evneren.eubet.server.response.DropdownOption;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerModelListData implements Parcelable {

    private String label;

    private String imageUrl;

    private Integer drawable;

    private DropdownOption dropdownOption;

    private CryptoInfo cryptoInfo;

    /**
     * Every field is null here, because this calls the five-argument constructor directly rather
     * than going through the bitmask one.
     */
    public SpinnerModelListData() {
        this(null, null, null, null, null);
    }

    public final CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    public final Integer getDrawable() {
        return drawable;
    }

    public final DropdownOption getDropdownOption() {
        return dropdownOption;
    }

    public final String getImageUrl() {
        return imageUrl;
    }
    public final String getLabel() {
        return label;
    }

    public SpinnerModelListData(String label, String image, Integer drawable, DropdownOption dropdownOption,
                                CryptoInfo cryptoInfo) {
        this.label = label;
        this.imageUrl = image;
        this.drawable = drawable;
        this.dropdownOption = dropdownOption;
        this.cryptoInfo = cryptoInfo;
    }

    /**
     * Kotlin default-argument bridge: each set bit in i replaces one argument with null. Bit 1 is
     * label, 2 is image, 4 is drawable, 8 is dropdownOption and 16 is cryptoInfo. For example, i =
     * 6 keeps label, dropdownOption and cryptoInfo and nulls image and drawable; the marker
     * argument is never read.
     */
    public SpinnerModelListData(String label, String image, Integer drawable, DropdownOption dropdownOption, CryptoInfo cryptoInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : label, (i & 2) != 0 ? null : image, (i & 4) != 0 ? null : drawable, (i & 8) != 0 ? null : dropdownOption, (i & 16) != 0 ? null : cryptoInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpinnerModelListData)) return false;
        SpinnerModelListData that = (SpinnerModelListData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so any field may be null on either side.
        if (!Intrinsics.areEqual(label, that.label)) return false;
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(drawable, that.drawable)) return false;
        if (!Intrinsics.areEqual(dropdownOption, that.dropdownOption)) return false;
        if (!Intrinsics.areEqual(cryptoInfo, that.cryptoInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, and the running value is multiplied by 31 before each next
        // field is added, so an instance with every field null hashes to 0. It uses the same five
        // fields as equals, which keeps the two consistent.
        int result = label == null ? 0 : label.hashCode();
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = result * 31 + (drawable == null ? 0 : drawable.hashCode());
        result = result * 31 + (dropdownOption == null ? 0 : dropdownOption.hashCode());
        result = result * 31 + (cryptoInfo == null ? 0 : cryptoInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String label = this.label;
        String imageUrl = this.imageUrl;
        Integer drawable = this.drawable;
        DropdownOption dropdownOption = this.dropdownOption;
        CryptoInfo cryptoInfo = this.cryptoInfo;
        // The label is printed under the key labelText.
        return "SpinnerModelListData(labelText=" + label + ", imageUrl=" + imageUrl + ", drawable=" + drawable + ", dropdownOption=" + dropdownOption + ", cryptoInfo=" + cryptoInfo + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Strings need no flag because Parcel.writeString records null itself; the boxed and
        // nested fields below get an explicit 0/1 flag instead.
        out.writeString(this.label);
        out.writeString(this.imageUrl);
        Integer num = this.drawable;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The value is auto-unboxed here; the null case was already handled by the branch
            // above.
            out.writeInt(num);
        }
        DropdownOption dropdownOption = this.dropdownOption;
        if (dropdownOption == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            dropdownOption.writeToParcel(out, i);
        }
        CryptoInfo cryptoInfo = this.cryptoInfo;
        if (cryptoInfo == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        cryptoInfo.writeToParcel(out, i);
    }

    public static final class SpinnerModelListDataParcelCreator implements Parcelable.Creator<SpinnerModelListData> {
        @Override // android.os.Parcelable.Creator
        public final SpinnerModelListData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in the same order as the
            // writes. Each flag read decides whether the value after it is read at all, so a 0
            // flag consumes nothing more.
            return new SpinnerModelListData(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : DropdownOption.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : CryptoInfo.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final SpinnerModelListData[] newArray(int i) {
            return new SpinnerModelListData[i];
        }
    }

    public static final Parcelable.Creator<SpinnerModelListData> CREATOR = new SpinnerModelListData.SpinnerModelListDataParcelCreator();
}
