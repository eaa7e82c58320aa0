package app.base

import android.graphics.drawable.Drawable
import com.evneren.eubet.server.response.CryptoDropdownOption
import com.evneren.eubet.server.response.DropdownOption
import java.io.Serializable

/** One row of a SpinnerPickerActivity list and the server option it stands for. */
data class DropdownItem(
    val label: String? = null,
    val imageUrl: String? = null,
    val option: DropdownOption? = null,
    val cryptoOption: CryptoDropdownOption? = null,
    val drawable: Drawable? = null,
) : Serializable {
    val title get() = label
}
