/*
 * Holds the text, optional color and visibility of a validation label as a value object that
 * Android can pass through a Parcel. Equality, hashing and the text form cover all three fields,
 * and writeToParcel and LabelCreator.createFromParcel share one field order that must stay in
 * step.
 */
package com.evneren.eubet.util;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidateLabel implements Parcelable {
    @NotNull
    public static final Creator<ValidateLabel> CREATOR = new LabelCreator();

    private Integer labelColor;
    private String labelMessage;
    private boolean labelVisibility;

    public ValidateLabel() {
        // Mask 7 sets all three bits, so this gives no message, no color and a hidden label.
        this(null, null, false, 7, null);
    }

    public final Integer getLabelColor() {
        return this.labelColor;
    }

    public final String getLabelMessage() {
        return this.labelMessage;
    }

    public final boolean getLabelVisibility() {
        return this.labelVisibility;
    }

    public ValidateLabel(@Nullable String labelMessage, @Nullable Integer labelColor, boolean labelVisibility) {
        this.labelMessage = labelMessage;
        this.labelColor = labelColor;
        this.labelVisibility = labelVisibility;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ValidateLabel(String str, Integer num, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? false : z);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateLabel)) {
            return false;
        }
        ValidateLabel validateLabel = (ValidateLabel) obj;
        if (!Intrinsics.areEqual(this.labelMessage, validateLabel.labelMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelColor, validateLabel.labelColor)) {
            return false;
        }
        return this.labelVisibility == validateLabel.labelVisibility;
    }

    public int hashCode() {
        String str = this.labelMessage;
        // Null fields hash as 0; for example a null message, a null color and a visible label give
        // (0*31 + 0)*31 + 1 = 1.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.labelColor;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        boolean z = this.labelVisibility;
        // true counts as 1 and false as 0.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode2 + i;
    }

    @NotNull
    public String toString() {
        String str = this.labelMessage;
        Integer num = this.labelColor;
        boolean z = this.labelVisibility;
        return "ValidateLabel(labelMessage=" + str + ", labelColor=" + num + ", labelVisibility=" + z + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        // The name given here only appears in the exception thrown for a null parcel.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.labelMessage);
        Integer num = this.labelColor;
        // A null color is written as a single 0; otherwise a 1 flag precedes the value.
        int i2 = 0;
        if (num != null) {
            parcel.writeInt(1);
            i2 = num.intValue();
        }
        parcel.writeInt(i2);
        // Visibility goes last as 1 or 0, the position where createFromParcel reads it back.
        parcel.writeInt(this.labelVisibility ? 1 : 0);
    }

    public static final class LabelCreator implements Creator<ValidateLabel> {
        @NotNull
        public final ValidateLabel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order: message,
            // then the color flag, then the color value only when the flag is non-zero, then
            // visibility; a label with color 5 reads back as flag 1 followed by value 5.
            return new ValidateLabel(parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() != 0);
        }

        @NotNull
        public ValidateLabel[] newArray(int i) {
            // Returns an array of length i with every slot null.
            return new ValidateLabel[i];
        }
    }
}
