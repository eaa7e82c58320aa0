/*
 * Describes a promotion: an optional numeric id, a name, an info image reference, a description
 * and a list of wallet strings. Every field is nullable, and the no-argument constructor uses mask
 * 31 to leave all five null. writeToParcel encodes the id as a presence flag followed by its
 * value, then writes three strings and the wallet list through writeStringList.
 * PromotionModelCreator reads the same sequence using createStringArrayList, so the writer and the
 * creator must change together.
 */
package com.evneren.eubet.module.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionModel implements Parcelable {
    /**
     * The id is nullable, which is why the parcel format stores a flag before it.
     */
    private Integer promotionId;
    private String promotionName;
    private String moreInfoImage;
    private String moreInfoDescription;
    /**
     * getWallets returns this list object itself, so a caller who changes it also changes this
     * model's equals and hashCode.
     */
    private ArrayList<String> wallets;

    public PromotionModel() {
        // Mask 31 is binary 11111, one bit for each of the five arguments, so every field defaults
        // to null.
        this(null, null, null, null, null, 31, null);
    }

    public final Integer getPromotionId() {
        return promotionId;
    }

    public final String getPromotionName() {
        return promotionName;
    }

    public final String getMoreInfoImage() {
        return moreInfoImage;
    }

    public final String getMoreInfoDescription() {
        return moreInfoDescription;
    }

    public final ArrayList<String> getWallets() {
        return wallets;
    }

    public PromotionModel(Integer promotionId, String promotionName, String moreInfoImage, String moreInfoDescription, ArrayList<String> wallets) {
        this.promotionId = promotionId;
        this.promotionName = promotionName;
        this.moreInfoImage = moreInfoImage;
        this.moreInfoDescription = moreInfoDescription;
        this.wallets = wallets;
    }

    // Bits of the mask select which arguments fall back to their defaults
    public PromotionModel(Integer num, String str, String str2, String str3, ArrayList arrayList, int i, DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4, 8 and 16 map to the arguments in order. For example, mask 5 (1 + 4)
        // nulls the id and moreInfoImage and keeps the others.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : arrayList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromotionModel)) return false;
        PromotionModel promotionModel = (PromotionModel) o;
        if (!Intrinsics.areEqual(promotionId, promotionModel.promotionId)) return false;
        if (!Intrinsics.areEqual(promotionName, promotionModel.promotionName)) return false;
        if (!Intrinsics.areEqual(moreInfoImage, promotionModel.moreInfoImage)) return false;
        if (!Intrinsics.areEqual(moreInfoDescription, promotionModel.moreInfoDescription)) return false;
        // ArrayList equality compares elements in order, so two models whose wallets are the same
        // but ordered differently are not equal.
        if (!Intrinsics.areEqual(wallets, promotionModel.wallets)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // An Integer hashes to its own value, so an id of 5 starts the result at 5 before the
        // other fields are mixed in with factor 31.
        result = (promotionId == null ? 0 : promotionId.hashCode());
        result = (31 * result) + (promotionName == null ? 0 : promotionName.hashCode());
        result = (31 * result) + (moreInfoImage == null ? 0 : moreInfoImage.hashCode());
        result = (31 * result) + (moreInfoDescription == null ? 0 : moreInfoDescription.hashCode());
        result = (31 * result) + (wallets == null ? 0 : wallets.hashCode());
        return result;
    }

    @Override
    public String toString() {
        Integer integer = promotionId;
        String string = promotionName;
        String string2 = moreInfoImage;
        String string3 = moreInfoDescription;
        ArrayList<String> wallets = this.wallets;
        return "PromotionModel(promotionId=" + integer + ", promotionName=" + string + ", moreInfoImage=" + string2 + ", moreInfoDescription=" + string3 + ", wallets=" + wallets + ")";
    }

    public static final Creator<PromotionModel> CREATOR = new PromotionModelCreator();

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer integer = this.promotionId;
        // n serves both as the presence flag written to the parcel and as the test for whether the
        // value follows.
        int n = 0;
        if (integer == null) {
            n = 0;
        } else {
            n = 1;
        }
        out.writeInt(n);
        if (n != 0) {
            // The value is written only when the flag is 1. A null id takes one int slot and a
            // present id takes two.
            out.writeInt(integer.intValue());
        }
        out.writeString(this.promotionName);
        out.writeString(this.moreInfoImage);
        out.writeString(this.moreInfoDescription);
        // writeStringList and createStringArrayList pair up, so a null list comes back as null and
        // an empty list comes back empty.
        out.writeStringList(this.wallets);
    }

    public static final class PromotionModelCreator implements Creator<PromotionModel> {
        @Override
        public final PromotionModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is the flag. When it is non-zero, the second readInt is the id,
            // boxed to Integer before the three strings and the list are read.
            return new PromotionModel(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final PromotionModel[] newArray(int i) {
            return new PromotionModel[i];
        }
    }
}
