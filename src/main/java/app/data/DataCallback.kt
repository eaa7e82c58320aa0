package app.data

import app.core.FileStorageHolder
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.Callable

/**
 * Downloads the update APK for ApkDownloader: [first] is the URL, [second] the file name and [third]
 * the storage. As a Callable it returns null once the file is written, so Maybe.fromCallable
 * completes empty and the install step runs; a failure is thrown with its message only.
 */
class DataCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Callable<Float?> {

    override fun call(): Float? {
        downloadFile()
        return null
    }

    fun downloadFile() {
        val imageURLRank = first as String
        val identifyId = second as String
        val directory = third as FileStorageHolder

        try {
            directory
                .fileStorage
                .getDirectory(
                    directory.fileStorage.folderName,
                    true,
                    true,
                )

            val outputFileRank = directory
                .fileStorage
                .getDirectory(
                    directory.fileStorage.folderName
                            + "/"
                            + identifyId
                            + "/",
                    false,
                    false,
                )

            outputFileRank.exists()

            outputFileRank
                .path

            val url = URL(imageURLRank)
            val input = BufferedInputStream(
                url.openStream(),
                8192
            )

            val output = try {
                FileOutputStream(outputFileRank)
            } catch (e: Exception) {
                input.close()
                throw e
            }

            val data = ByteArray(1024)

            try {
                while (true) {
                    val read = input.read(data)

                    if (read != -1) {
                        output.write(data, 0, read)
                        continue
                    }
                    // At end of stream the output is flushed; the finally below closes both
                    // streams before completion is signalled.
                    output.flush()
                    return
                }
            } finally {
                output.close()
                input.close()
            }
        } catch (e: Exception) {
            // Only the message of the exception is passed on, so its original type is not kept.
            throw Throwable(e.message)
        }
    }
}
