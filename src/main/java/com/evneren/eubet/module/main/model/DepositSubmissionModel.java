/*
 * Carries one field of a deposit form: its type, key and entered value, whether it is required,
 * and the selection that applies to it. That selection is a dropdown option, a receipt, a crypto
 * option, a single checkbox or a map of checkboxes by key. Setters change type, key, value,
 * required flag and receipt in place, so equals and hashCode, which read all nine fields, change
 * with them. writeToParcel and Creator.createFromParcel share a fixed layout where each nullable
 * object is preceded by a presence int, and the checkbox map by a presence int and an entry count.
 */
package com.evneren.eubet.module.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evneren.eubet.server.response.CryptoInfo;
import com.evneren.eubet.server.response.DropdownOption;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DepositSubmissionModel implements Parcelable {
    private String type;
    private String key;
    private String value;
    private Boolean isRequired;
    private DropdownOption selectedDropDown;
    private Receipt selectedReceipt;
    private CryptoInfo selectedCryptoDropDown;
    private CheckBox selectedCheckbox;
    /**
     * When parceled, each value in this map must be non-null, because writeToParcel calls
     * writeToParcel on every entry's value directly.
     */
    private HashMap<String, CheckBox> checkboxList;

    public static final Parcelable.Creator<DepositSubmissionModel> CREATOR = new Creator();

    public final String getKey() {
        return key;
    }

    public final CryptoInfo getSelectedCryptoDropDown() {
        return selectedCryptoDropDown;
    }

    public final DropdownOption getSelectedDropDown() {
        return selectedDropDown;
    }

    public final Receipt getSelectedReceipt() {
        return selectedReceipt;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setRequired(Boolean required) {
        isRequired = required;
    }

    public final void setSelectedReceipt(Receipt selectedReceipt) {
        this.selectedReceipt = selectedReceipt;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Stores each argument as given. The map is kept by reference, so later changes to the
     * caller's map are visible through this object.
     */
    public DepositSubmissionModel(String type, String key, String value, Boolean isRequired, DropdownOption selectedDropDown, Receipt selectedReceipt, CryptoInfo selectedCryptoDropDown, CheckBox selectedCheckbox, HashMap<String, CheckBox> checkboxList) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.isRequired = isRequired;
        this.selectedDropDown = selectedDropDown;
        this.selectedReceipt = selectedReceipt;
        this.selectedCryptoDropDown = selectedCryptoDropDown;
        this.selectedCheckbox = selectedCheckbox;
        this.checkboxList = checkboxList;
    }

    @Override
    public String toString() {
        return "DepositSubmissionModel(type=" + this.type + ", key=" + this.key + ", value=" + this.value + ", isRequired=" + this.isRequired + ", selectedDropDown=" + this.selectedDropDown + ", selectedReceipt=" + this.selectedReceipt + ", selectedCryptoDropDown=" + this.selectedCryptoDropDown + ", selectedCheckbox=" + this.selectedCheckbox + ", checkboxList=" + this.checkboxList + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.key);
        out.writeString(this.value);
        // Booleans and nested objects use the same scheme: a single int 0 for null, or int 1
        // followed by the content. Here the content is 1 for true or 0 for false.
        if (this.isRequired == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isRequired ? 1 : 0);
        }

        if (this.selectedDropDown == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The nested object writes its own fields at this point, so on the reading side
            // DropdownOption.CREATOR must run right after the presence int 1 is read.
            this.selectedDropDown.writeToParcel(out, flags);
        }

        if (this.selectedReceipt == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.selectedReceipt.writeToParcel(out, flags);
        }

        if (this.selectedCryptoDropDown == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.selectedCryptoDropDown.writeToParcel(out, flags);
        }

        if (this.selectedCheckbox == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.selectedCheckbox.writeToParcel(out, flags);
        }

        // The map is written as a presence int, an entry count, then each key string followed by
        // that CheckBox's parcel data. For two entries that is 1, 2, key1, box1 data, key2, box2
        // data. The reader rebuilds a HashMap, so the entrySet iteration order does not matter.
        if (this.checkboxList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.checkboxList.size());
            for (Map.Entry<String, CheckBox> entry : this.checkboxList.entrySet()) {
                out.writeString(entry.getKey());
                entry.getValue().writeToParcel(out, flags);
            }
        }

    }

    public static final class Creator implements Parcelable.Creator<DepositSubmissionModel> {
        @Override
        public final DepositSubmissionModel createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each presence int is read just before the
            // value it guards, in the order writeToParcel wrote them. Reordering either side
            // shifts every later read onto the wrong data.
            return new DepositSubmissionModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    (parcel.readInt() == 0) ? null : (parcel.readInt() != 0),
                    (parcel.readInt() == 0) ? null : DropdownOption.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() == 0) ? null : Receipt.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() == 0) ? null : CryptoInfo.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() == 0) ? null : CheckBox.CREATOR.createFromParcel(parcel),
                    (parcel.readInt() == 0) ? null : parceComplexType(parcel)

            );
        }

        @Override
        public final DepositSubmissionModel[] newArray(int size) {
            return new DepositSubmissionModel[size];
        }
    }

    // Reads the entry count followed by that many key / CheckBox pairs.
    private static HashMap<String, CheckBox> parceComplexType(Parcel parcel) {
        int size = parcel.readInt();
        // size is only the initial capacity; the map still grows if needed.
        HashMap<String, CheckBox> map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // put replaces an earlier entry with the same key, so if a key repeats in the parcel,
            // the last CheckBox read for it is kept.
            map.put(parcel.readString(), CheckBox.CREATOR.createFromParcel(parcel));
        }
        return map;
    }
    public DepositSubmissionModel() {
        // 511 is 0x1FF, which sets all nine mask bits, so every field starts null.
        this(null, null, null, null, null,
                null, null, null, null, 511, null);
    }

    public int hashCode() {
        // Fields are combined in declaration order as result * 31 plus the field's hash, with null
        // counting as 0. The checkboxList hash is the sum of its entries' hashes, so it depends on
        // CheckBox.hashCode.
        int result = this.type != null ? this.type.hashCode() : 0;

        result = result * 31 + (this.key != null ? this.key.hashCode() : 0);
        result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 31 + (this.isRequired != null ? this.isRequired.hashCode() : 0);
        result = result * 31 + (this.selectedDropDown != null ? this.selectedDropDown.hashCode() : 0);
        result = result * 31 + (this.selectedReceipt != null ? this.selectedReceipt.hashCode() : 0);
        result = result * 31 + (this.selectedCryptoDropDown != null ? this.selectedCryptoDropDown.hashCode() : 0);
        result = result * 31 + (this.selectedCheckbox != null ? this.selectedCheckbox.hashCode() : 0);
        result = result * 31 + (this.checkboxList != null ? this.checkboxList.hashCode() : 0);
        return result;
    }

    /**
     * Each set bit nulls one argument in declaration order: 0x1 type, 0x2 key, 0x4 value, 0x8
     * isRequired, 0x10 selectedDropDown, 0x20 selectedReceipt, 0x40 selectedCryptoDropDown, 0x80
     * selectedCheckbox, 0x100 checkboxList. For example, mask 0x30 nulls the dropdown and the
     * receipt and keeps the rest. The marker argument is never read.
     */
    public DepositSubmissionModel(String type, String key, String value,
                                  Boolean isRequired, DropdownOption selectedDropDown, Receipt selectedReceipt,
                                  CryptoInfo selectedCryptoDropDown, CheckBox selectedCheckbox, HashMap checkboxList,
                                  int mask, DefaultConstructorMarker constructorMarker) {
        this(
                (mask & 0x1) != 0 ? null : type,
                (mask & 0x2) != 0 ? null : key,
                (mask & 0x4) != 0 ? null : value,
                (mask & 0x8) != 0 ? null : isRequired,
                (mask & 0x10) != 0 ? null : selectedDropDown,
                (mask & 0x20) != 0 ? null : selectedReceipt,
                (mask & 0x40) != 0 ? null : selectedCryptoDropDown,
                (mask & 0x80) != 0 ? null : selectedCheckbox,
                (mask & 0x100) != 0 ? null : checkboxList
        );
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DepositSubmissionModel)) {
            return false;
        } else {
            DepositSubmissionModel model = (DepositSubmissionModel)other;
            // Compares fields in the same order as hashCode and stops at the first mismatch.
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // checkbox maps are compared entry by entry.
            if (!Intrinsics.areEqual(this.type, model.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.key, model.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, model.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isRequired, model.isRequired)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedDropDown, model.selectedDropDown)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedReceipt, model.selectedReceipt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedCryptoDropDown, model.selectedCryptoDropDown)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedCheckbox, model.selectedCheckbox)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.checkboxList, model.checkboxList);
            }
        }
    }

    public int describeContents() {
        return 0;
    }
}
