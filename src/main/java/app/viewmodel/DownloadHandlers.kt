package app.viewmodel

import com.evneren.eubet.R
import io.reactivex.rxjava3.functions.Consumer

/** A value from the APK download (its progress, 0..1) for the update dialog. */
class DownloadResultHandler(private val viewModel: MainViewModel) : Consumer<Float?> {
    override fun accept(progress: Float?) {
        progress?.let { viewModel.progress.onNext(it) }
    }
}

/** A failed APK download: the dialog's buttons come back and it says so. */
class DownloadErrorHandler(private val viewModel: MainViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.isEnabled.onNext(false)
        viewModel.errorMessage.onNext(R.string.something_went_wrong_please_try_again)
    }
}
