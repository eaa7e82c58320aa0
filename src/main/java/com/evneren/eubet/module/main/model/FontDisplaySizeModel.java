/*
 * Holds minimum, maximum and step values for a font size setting and a display size setting, all
 * as floats, and passes them through Android parcels. writeToParcel writes the six floats in the
 * order fontMin, fontMax, displayMin, displayMax, fontStep, displayStep. Creator.createFromParcel
 * reads them back by position in that same order, so swapping two writes would silently swap those
 * fields on the receiving side. equals and hashCode use all six fields.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FontDisplaySizeModel implements Parcelable {
    private float fontMin;
    private float fontMax;
    private float displayMin;
    private float displayMax;
    private float fontStep;
    private float displayStep;

    /**
     * No relation between the values is checked, so a minimum above its maximum, or a zero or
     * negative step, is stored as given.
     */
    public FontDisplaySizeModel(float fontMin, float fontMax, float displayMin, float displayMax, float fontStep, float displayStep) {
        super();
        this.fontMin = fontMin;
        this.fontMax = fontMax;
        this.displayMin = displayMin;
        this.displayMax = displayMax;
        this.fontStep = fontStep;
        this.displayStep = displayStep;
    }

    public final float getDisplayMax() {
        return displayMax;
    }

    public final float getDisplayMin() {
        return displayMin;
    }

    public final float getDisplayStep() {
        return displayStep;
    }

    public final float getFontMax() {
        return fontMax;
    }

    public final float getFontMin() {
        return fontMin;
    }

    public final float getFontStep() {
        return fontStep;
    }

    public static final class Creator implements Parcelable.Creator<FontDisplaySizeModel> {
        @Override
        public final FontDisplaySizeModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The six readFloat calls run left to right and map onto the constructor parameters by
            // position, so their order must match writeToParcel exactly.
            return new FontDisplaySizeModel(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                    parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final FontDisplaySizeModel[] newArray(int size) {
            return new FontDisplaySizeModel[size];
        }
    }
    @Override
    public String toString() {
        return "FontDisplaySizeModel(fontMin=" + this.fontMin + ", fontMax=" + this.fontMax + ", displayMin=" + this.displayMin + ", displayMax=" + this.displayMax + ", fontStep=" + this.fontStep + ", displayStep=" + this.displayStep + ")";
    }

    public int hashCode() {
        // Float.hashCode is based on the float's bit pattern, so 0.0f and -0.0f hash differently.
        // This agrees with the Float.compare checks in equals.
        int result = Float.hashCode(this.fontMin);
        result = result * 31 + Float.hashCode(this.fontMax);
        result = result * 31 + Float.hashCode(this.displayMin);
        result = result * 31 + Float.hashCode(this.displayMax);
        result = result * 31 + Float.hashCode(this.fontStep);
        result = result * 31 + Float.hashCode(this.displayStep);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontDisplaySizeModel)) {
            return false;
        } else {
            FontDisplaySizeModel model = (FontDisplaySizeModel)other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which keeps equals consistent with hashCode for those values.
            if (Float.compare(this.fontMin, model.fontMin) != 0) {
                return false;
            } else if (Float.compare(this.fontMax, model.fontMax) != 0) {
                return false;
            } else if (Float.compare(this.displayMin, model.displayMin) != 0) {
                return false;
            } else if (Float.compare(this.displayMax, model.displayMax) != 0) {
                return false;
            } else if (Float.compare(this.fontStep, model.fontStep) != 0) {
                return false;
            } else {
                return Float.compare(this.displayStep, model.displayStep) == 0;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.fontMin);
        out.writeFloat(this.fontMax);
        out.writeFloat(this.displayMin);
        out.writeFloat(this.displayMax);
        out.writeFloat(this.fontStep);
        out.writeFloat(this.displayStep);
    }

    public static final Parcelable.Creator<FontDisplaySizeModel> CREATOR=new Creator();
}
