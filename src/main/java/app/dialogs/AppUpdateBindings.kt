package app.dialogs

import androidx.core.view.isVisible
import app.ui.binding.LottieListBinding

// How the app update dialog's layout shows MainViewModel's app update state.

fun LottieListBinding.setLoading(isLoading: Boolean) {
    animationView.isVisible = isLoading
}

/** True while the download runs: both buttons are off until it ends. */
fun LottieListBinding.setEnabled(isDownloading: Boolean) {
    firstButton.isEnabled = !isDownloading
    secondButton.isEnabled = !isDownloading
}
