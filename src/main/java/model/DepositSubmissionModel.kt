/*
 * Carries one deposit form field's answer: its type, key, typed value and required flag, plus any
 * dropdown, crypto dropdown or receipt choice. Several fields are mutable, so an answer can be
 * filled in after it is built, and the read-only aliases expose the same data under other names.
 * Equality, hashing and toString all cover the same nine properties, so two answers match only
 * when every selection matches as well.
 */
package model

import com.evneren.eubet.server.response.CryptoDropdownOption
import com.evneren.eubet.server.response.DropdownOption
import java.io.Serializable

class DepositSubmissionModel(
    var type: String? = null,
    var key: String? = null,
    var value: String? = null,
    var isRequired: Boolean? = null,
    val selectedDropDown: DropdownOption? = null,
    val selectedCryptoDropDown: CryptoDropdownOption? = null
) : Serializable {
    /**
     * The receipt is not a constructor parameter, so it must be assigned separately; it still
     * takes part in equals and hashCode.
     */
    var selectedReceipt: ReceiptModel? = null

    // The names deposit/DepositFieldUpdater reads the same values under.
    val inputType: String? get() = type
    val document: ReceiptModel? get() = selectedReceipt
    val dropdownOption: DropdownOption? get() = selectedDropDown
    val cryptoDropdownOption: CryptoDropdownOption? get() = selectedCryptoDropDown
    val selectedCheckbox: CheckBoxModel? = null
    val checkboxList: HashMap<String, CheckBoxModel>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositSubmissionModel) return false

        if (type != other.type) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (isRequired != other.isRequired) return false
        if (selectedDropDown != other.selectedDropDown) return false
        if (selectedReceipt != other.selectedReceipt) return false
        if (selectedCryptoDropDown != other.selectedCryptoDropDown) return false
        if (selectedCheckbox != other.selectedCheckbox) return false
        if (checkboxList != other.checkboxList) return false

        return true
    }

    /**
     * Each null field adds 0, and the running total is multiplied by 31 before the next field, so
     * field order changes the result. Because type, key, value, isRequired and selectedReceipt are
     * mutable, changing them after the model is put in a HashSet or used as a map key changes its
     * hash.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (isRequired?.hashCode() ?: 0)
        result = 31 * result + (selectedDropDown?.hashCode() ?: 0)
        result = 31 * result + (selectedReceipt?.hashCode() ?: 0)
        result = 31 * result + (selectedCryptoDropDown?.hashCode() ?: 0)
        result = 31 * result + (selectedCheckbox?.hashCode() ?: 0)
        result = 31 * result + (checkboxList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DepositSubmissionModel(type=$type, key=$key, value=$value, isRequired=$isRequired, selectedDropDown=$selectedDropDown, " +
                "selectedReceipt=$selectedReceipt, selectedCryptoDropDown=$selectedCryptoDropDown, selectedCheckbox=$selectedCheckbox, " +
                "checkboxList=$checkboxList)"
    }
}
