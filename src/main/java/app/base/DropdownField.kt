package app.base

import app.enums.GameSelection
import java.io.Serializable

/**
 * A dropdown that SpinnerPickerActivity shows (passed as "OBJECT"): its title (a string resource
 * or text), which field it fills, its rows and the row selected so far.
 */
data class DropdownField(
    val titleId: Int? = null,
    val selection: GameSelection? = null,
    val items: ArrayList<DropdownItem>,
    val title: String? = null,
    val currentSelection: Int? = null,
    val name: String? = null,
    val id: String? = null,
    val value: String? = null,
) : Serializable {
    val options get() = items
    val label get() = title
}
