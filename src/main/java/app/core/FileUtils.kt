/*
 * Turns content picked by the user into data the app can use: Base64 text of its bytes, a display
 * name, or a copy inside the app's external Downloads folder. The companion functions take an
 * activity for its content resolver and strings, while copyToDownloads uses the constructor's
 * context. Failures come back as null rather than as exceptions.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.evneren.eubet.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class FileUtils(private val context: Context, fileStorage: FileStorageManager) {

    companion object {
        /**
         * Reads the stream into memory in 1 KB chunks and encodes it all at once with
         * Base64.DEFAULT, which inserts line breaks. A null uri, a null stream or any exception
         * gives null.
         */
        fun uriToBase64(activity: FragmentActivity, uri: Uri?): String? {
            try {
                val inputStream = uri?.let { activity.contentResolver.openInputStream(it) }
                val buffer = ByteArrayOutputStream()

                val data = ByteArray(1024)
                var nRead: Int
                while (true) {
                    // No stream to read from: nothing to encode
                    nRead = inputStream?.read(data) ?: return null
                    if (nRead == -1) {
                        return Base64.encodeToString(buffer.toByteArray(), Base64.DEFAULT)
                    }
                    buffer.write(data, 0, nRead)
                }
            } catch (e: Exception) {
                return null
            }
        }

        @SuppressLint("Range")
        fun getFileName(activity: FragmentActivity, uri: Uri?): String? {
            // The result starts as the placeholder string, so for non-content URIs the path
            // fallback below does not run and the placeholder is returned.
            var result: String? = activity.getString(R.string.unable_to_get_file_name)
            if (uri?.scheme == "content") {
                val cursor = activity.contentResolver.query(uri, null, null, null, null)
                cursor.use {
                    if (it != null && it.moveToFirst()) {
                        result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            }
            // Reached only when DISPLAY_NAME was null. It keeps the text after the last slash, so
            // "/docs/a.pdf" gives "a.pdf", and a path without slashes is kept whole.
            if (result == null) {
                result = uri?.path
                val cut = result?.lastIndexOf('/')
                if (cut != -1) {
                    result = result?.substring(cut!! + 1)
                }
            }
            return result
        }
    }

    // Instance forms of the companion functions, for callers holding an injected FileUtils.
    fun uriToBase64(activity: FragmentActivity, uri: Uri?): String? = Companion.uriToBase64(activity, uri)

    fun getFileName(activity: FragmentActivity, uri: Uri?): String? = Companion.getFileName(activity, uri)

    /**
     * Copies the content into a file named by its DISPLAY_NAME in the app's Downloads folder and
     * returns that file's path, or null on any exception.
     */
    fun copyToDownloads(uri: Uri): String? {
        try {
            var cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            val columnIndex = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val fileName: String? = cursor.getString(columnIndex)
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            val baseDir = File("${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}")
            val file = File(
                "$baseDir/$fileName"
            )
            // A name such as "../x" would resolve outside baseDir. Comparing canonical paths
            // catches this, and the copy is refused with null.
            if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                inputStream?.close()
                cursor.close()
                return null
            }
            val outputStream = FileOutputStream(file)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies 1 KB at a time until read returns -1 at the end of the stream.
            while (inputStream!!.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            cursor.close()
            return file.path
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }

    }

}
