/*
 * Starts an APK download on a background thread and then hands the downloaded file on for install,
 * but only if it lies inside the storage folder. accept() marks the view model busy and subscribes
 * a Maybe built from DataCallback. A value goes to DownloadResultHandler, an error goes to
 * DownloadErrorHandler, and completion with no value runs a fresh ApkDownloader's run().
 */
package app.viewmodel

import app.data.DataCallback
import com.evneren.eubet.R
import java.io.File
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

class ApkDownloader(
    private val viewModel: MainViewModel,
) : Consumer<Unit>, Action {
    override fun accept(unit: Unit) {
        viewModel.isEnabled.onNext(true)
        viewModel.unreadCount.onNext(R.string.downloading)
        // Maybe.fromCallable completes empty when the callable returns null, so only that case
        // reaches run(); a returned value goes to the result handler instead.
        Maybe.fromCallable(
            DataCallback(
                viewModel.appVersion.value?.latestApkLink,
                viewModel.appVersion.value?.filename,
                viewModel.downloadManager,
            ),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                DownloadResultHandler(viewModel),
                DownloadErrorHandler(viewModel),
                ApkDownloader(viewModel),
            )
    }

    override fun run() {
        viewModel.unreadCount.onNext(R.string.download_completed)
        val directory = viewModel.fileStorage.getDirectory(
            viewModel.fileStorage.folderName,
            shouldCreated = false,
            shouldDeleteExisting = false,
        )
        if (!directory.exists()) {
            viewModel.errorMessage.onNext(R.string.file_not_found)
        } else {
            val file = File(directory.path + File.separator + viewModel.appVersion.value?.filename)
            // Both a missing folder and a path outside it report file_not_found, and neither sets
            // isInstalling nor emits downloadedFile.
            if (!isInsideDirectory(directory, file)) {
                viewModel.errorMessage.onNext(R.string.file_not_found)
                return
            }
            // isInstalling is set before the file is emitted, so observers of downloadedFile
            // already see the install flag.
            viewModel.isInstalling.onNext(true)
            viewModel.downloadedFile
                .onNext(file)
        }
    }

    /**
     * True only when the canonical file path lies strictly below the directory: for base /data/apk
     * the prefix is /data/apk/, so /data/apk/../x.apk (canonical /data/x.apk) and /data/apk itself
     * both fail.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalPath
        val filePath = file.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath.startsWith(prefix) && filePath.length > prefix.length
    }
}
