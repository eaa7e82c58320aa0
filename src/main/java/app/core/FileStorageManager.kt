/*
 * Resolves a folder inside the app's external files directory, optionally removing it and then
 * creating it.
 */
package app.core

import android.content.Context
import java.io.File

class FileStorageManager(val context: Context) {
    val folderName: String = "/sampleapp"

    fun getDirectory(fileDir: String, shouldCreated: Boolean, shouldDeleteExisting: Boolean): File {
        val directory =
            File("${context.getExternalFilesDir(null)}/${fileDir}/")

        // File.delete removes a directory only when it is empty. The returned File is a new object
        // for the same path.
        if (shouldDeleteExisting)
            directory.delete()

        if (shouldCreated && !directory.exists())
            directory.mkdirs()

        return File("${context.getExternalFilesDir(null)}/${fileDir}/")
    }
}
