/*
 * Parcelable set of four optional integer ids (image, title, subtitle and button label) with value
 * equality. The four-argument constructor takes them in the order imageId, title, subTitle,
 * buttonLabelId. The no-argument constructor makes all four null through the mask constructor.
 * writeToParcel encodes each field in that same order as a presence int (0 for null, 1 otherwise),
 * followed by the value only when present. TutorialCreator.createFromParcel must consume ints in
 * exactly that sequence, or every later field shifts.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TutorialModel implements Parcelable {
    public static final Parcelable.Creator<TutorialModel> CREATOR = new TutorialCreator();
    private Integer buttonLabelId;
    private Integer imageId;
    private Integer subTitle;
    private Integer title;

    public TutorialModel() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields start null.
        this((Integer) null, (Integer) null, (Integer) null, (Integer) null, 15, (DefaultConstructorMarker) null);
    }

    public final Integer getButtonLabelId() {
        return this.buttonLabelId;
    }

    public final Integer getImageId() {
        return this.imageId;
    }

    public final Integer getSubTitle() {
        return this.subTitle;
    }

    public final Integer getTitle() {
        return this.title;
    }

    /**
     * The parameter order differs from the field declaration order: imageId comes first and
     * buttonLabelId last.
     */
    public TutorialModel(Integer num, Integer num2, Integer num3, Integer num4) {
        this.imageId = num;
        this.title = num2;
        this.subTitle = num3;
        this.buttonLabelId = num4;
    }

    // Bits of i select which arguments fall back to null
    public TutorialModel(Integer num, Integer num2, Integer num3, Integer num4, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2, (i & 4) != 0 ? null : num3, (i & 8) != 0 ? null : num4);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialModel)) {
            return false;
        }
        TutorialModel tutorialModel = (TutorialModel) obj;
        if (!Intrinsics.areEqual(this.imageId, tutorialModel.imageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, tutorialModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, tutorialModel.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonLabelId, tutorialModel.buttonLabelId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.imageId;

        // Example: imageId 2, title 3 and the others null give ((2*31+3)*31+0)*31+0 = 62465, since
        // an Integer hashes to its own value and null counts as 0. The boxed intermediates are
        // unboxed for the arithmetic, so overflow wraps as int.
        Integer hash1 = ((num == null ? 0 : num.hashCode()) * 31);
        Integer num2 = this.title;

        Integer hash2 = (hash1 + (num2 == null ? 0 : num2.hashCode())) * 31;

        Integer num3 = this.subTitle;

        Integer hash3 = (hash2 + (num3 == null ? 0 : num3.hashCode())) * 31;

        Integer num4 = this.buttonLabelId;

        return hash3 + (num4 != null ? num4.hashCode() : 0);
    }

    public String toString() {
        Integer num = this.imageId;
        Integer num2 = this.title;
        Integer num3 = this.subTitle;
        Integer num4 = this.buttonLabelId;
        return "TutorialModel(imageId=" + num + ", title=" + num2 + ", subTitle=" + num3 + ", buttonLabelId=" + num4 + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.imageId;
        // Example: imageId 5 with the other three null writes the ints 1, 5, 0, 0, 0.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.title;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        Integer num3 = this.subTitle;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
        Integer num4 = this.buttonLabelId;
        if (num4 == null) {
            parcel.writeInt(0);
            // This is the last field, so the method ends here and nothing follows a null
            // buttonLabelId's 0 marker.
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num4.intValue());
    }

    public static final class TutorialCreator implements Parcelable.Creator<TutorialModel> {
        public final TutorialModel createFromParcel(Parcel parcel) {
            Integer imageId;
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            Integer num = null;
            // Each field reads its marker first; a value int is read only after a non-zero marker.
            if (parcel.readInt() == 0) {
                imageId = null;
            } else {
                imageId = Integer.valueOf(parcel.readInt());
            }
            Integer title = null;

            if (parcel.readInt() == 0) {
                title = null;
            } else {
                title = Integer.valueOf(parcel.readInt());
            }
            Integer subTitle = null;

            if (parcel.readInt() == 0) {
                subTitle = null;
            } else {
                subTitle = Integer.valueOf(parcel.readInt());
            }
            // num stays null unless the marker is non-zero, and it is passed as buttonLabelId.
            if (parcel.readInt() != 0) {
                num = Integer.valueOf(parcel.readInt());
            }
            return new TutorialModel(imageId, title, subTitle, num);
        }

        public final TutorialModel[] newArray(int i) {
            return new TutorialModel[i];
        }
    }
}
