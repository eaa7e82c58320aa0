package app.base

import app.enums.GameSelection
import com.evneren.eubet.server.response.CryptoDropdownOption
import com.evneren.eubet.server.response.DropdownOption
import java.io.Serializable

/** The row picked in SpinnerPickerActivity, returned as "OBJECT": field, position and option. */
data class SelectionResult(
    val selection: GameSelection?,
    val index: Int,
    val option: DropdownOption?,
    val cryptoOption: CryptoDropdownOption?,
) : Serializable {
    val gameSelection get() = selection
}
