/*
 * Carries the result of validating input: a RegisterViewModel status that is never null, plus an
 * optional message text and an optional message id. It acts as a value object over those three
 * fields and can travel through an Android Parcel, where writeToParcel and
 * ModelCreator.createFromParcel must keep the same field order.
 */
package com.evneren.eubet.util;

import model.RegisterViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidateModel implements Parcelable {
    public static final Creator<ValidateModel> CREATOR = new ModelCreator();
    private final String errorMessage;
    private final Integer errorMessageId;
    private final RegisterViewModel status;

    public ValidateModel() {
        // Mask 7 sets every bit, which gives status NONE with no message and no id.
        this(null, null, null, 7, null);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Integer getErrorMessageId() {
        return this.errorMessageId;
    }

    public final RegisterViewModel getStatus() {
        return this.status;
    }

    public ValidateModel(@NotNull RegisterViewModel status, @Nullable String str, @Nullable Integer num) {
        // Rejecting a null status lets equals, hashCode, toString and writeToParcel use it without
        // null checks.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.errorMessage = str;
        this.errorMessageId = num;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public ValidateModel(RegisterViewModel status, String str, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 swaps in NONE rather than null, so status stays non-null on this path too.
        this((i & 1) != 0 ? RegisterViewModel.NONE : status, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : num);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateModel)) {
            return false;
        }
        ValidateModel validateModel = (ValidateModel) obj;
        // Status is compared by reference, which is enough for enum constants.
        if (this.status != validateModel.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, validateModel.errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorMessageId, validateModel.errorMessageId);
    }

    public int hashCode() {
        int i;
        // With no message and no id the result is the status hash times 31 times 31.
        int hashCode = this.status.hashCode() * 31;
        String str = this.errorMessage;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        Integer num = this.errorMessageId;
        return i2 + (num == null ? 0 : num.hashCode());
    }

    @NotNull
    public String toString() {
        RegisterViewModel status = this.status;
        String str = this.errorMessage;
        Integer num = this.errorMessageId;
        return "ValidateModel(status=" + status + ", errorMessage=" + str + ", errorMessageId=" + num + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Status is stored by its constant name, so that name must still match a constant when the
        // parcel is read back.
        parcel.writeString(this.status.name());
        parcel.writeString(this.errorMessage);
        Integer num = this.errorMessageId;
        // A null id is written as a single 0; otherwise a 1 flag precedes the value.
        int i2 = 0;
        if (num != null) {
            parcel.writeInt(1);
            i2 = num.intValue();
        }
        // A present id therefore takes two ints, for example 1 then 42, and an absent one takes a
        // single 0.
        parcel.writeInt(i2);
    }

    public static final class ModelCreator implements Creator<ValidateModel> {
        @NotNull
        public final ValidateModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException when the name read matches no constant; the
            // id value is read only when the flag before it is non-zero.
            return new ValidateModel(RegisterViewModel.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt());
        }

        @NotNull
        public ValidateModel[] newArray(int i) {
            return new ValidateModel[i];
        }
    }
}
