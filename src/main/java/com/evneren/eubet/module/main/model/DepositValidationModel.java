/*
 * Pairs a nullable key with a nullable ValidateModel so a validation rule can be passed through
 * Android parcels. writeToParcel writes the key, then a presence int and, when present, the
 * ValidateModel's own parcel data. Creator.createFromParcel reads them back in that order using
 * ValidateModel.CREATOR. The no-argument constructor yields an instance with both fields null.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evneren.eubet.util.ValidateModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DepositValidationModel implements Parcelable {
    private String key;
    private ValidateModel validationModel;

    public static final Parcelable.Creator<DepositValidationModel> CREATOR = new Creator();

    public final String getKey() {
        return key;
    }

    public final ValidateModel getValidationModel() {
        return validationModel;
    }

    public DepositValidationModel(String key, ValidateModel validationModel) {
        super();
        this.key = key;
        this.validationModel = validationModel;
    }
    public static final class Creator implements Parcelable.Creator<DepositValidationModel> {
        @Override
        public final DepositValidationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The key is read first, then the presence int. ValidateModel.CREATOR is called only
            // when that int is non-zero, which keeps the read position in step with a null written
            // as a single 0.
            return new DepositValidationModel(parcel.readString(),
                    (parcel.readInt() == 0) ? null : ValidateModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DepositValidationModel[] newArray(int size) {
            return new DepositValidationModel[size];
        }
    }

    public int hashCode() {
        int result = this.key != null ? this.key.hashCode() : 0;
        // A null part contributes 0, so a null key with a null model gives 0 * 31 + 0 = 0.
        result = result * 31 + (this.validationModel != null ? this.validationModel.hashCode() : 0);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DepositValidationModel)) {
            return false;
        } else {
            DepositValidationModel model = (DepositValidationModel)other;
            if (!Intrinsics.areEqual(this.key, model.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.validationModel, model.validationModel);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public DepositValidationModel() {
        // 3 is 0x1 | 0x2, so both key and validationModel are forced to null.
        this(null, null, 3, null);
    }

    /**
     * Bit 0x1 nulls key and bit 0x2 nulls validationModel. For example, mask 1 keeps the model and
     * drops the key. The marker argument is not read.
     */
    public DepositValidationModel(String key, ValidateModel validationModel, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 0x1) != 0 ? null : key, (mask & 0x2) != 0 ? null : validationModel);
    }

    @Override
    public String toString() {
        return "DepositValidationModel(key=" + this.key + ", validationModel=" + this.validationModel + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.key);
        if (this.validationModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.validationModel.writeToParcel(out, flags);
        }

    }
}
