/*
 * Shows a loading dialog that fills the screen width: onCreateView first calls the base's
 * configureDialogWindow and then inflates the loading layout without attaching it, and onStart,
 * after the base start, sets the width to 100 percent.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.setWidthPercent
import com.evneren.eubet.R

class LoadingDialogFragment : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialogWindow()

        return inflater.inflate(
            R.layout.dialog_fragment_lottie_loading_progress, container, false
        )
    }

    override fun onStart() {
        super.onStart()
        setWidthPercent(100)
    }
}
