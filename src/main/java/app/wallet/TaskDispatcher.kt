package app.wallet

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.model.FundsAction

// kind selects which callback body an instance runs
class TaskDispatcher(val kind: Int, val target: Any) : zh.b_2<Unit>, n8.p_2.a_2<Any?, Any?>, pb.a_2, x9.a_2<Any?, Any?> {

    /**
     * Ignores kind and always expects a DepositViewModel target.
     */
    override fun a(o: Unit) {
        val vm = target as DepositViewModel
        val type = FundsAction.DEPOSIT
        vm.navigationTarget.f(type)
        vm.openTargetFragment()
    }

    /**
     * Kind 1 sends one HTTP request; every other kind reads cursor rows into the map target.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            in 1..1 -> {
                val backend = target as e8.b_2
                val url = o as e8.b_2.a_2
                val logTag = k8.a_2.c("CctTransportBackend")
                if (Log.isLoggable(logTag, Log.INFO)) {
                    Log.i(logTag, String.format("Making request to: %s", url.a))
                }
                val conn = url.a.openConnection() as HttpURLConnection
                conn.connectTimeout = 30000
                conn.readTimeout = backend.g
                conn.doOutput = true
                // Redirects are not followed here. A 301, 302 or 307 is returned with its Location
                // so the caller can decide.
                conn.instanceFollowRedirects = false
                conn.requestMethod = "POST"
                conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body below is gzip-compressed, so the header has to say so.
                conn.setRequestProperty("Content-Encoding", "gzip")
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = url.c
                // The key header is sent only when a key is present.
                if (apiKey != null) {
                    conn.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Closing the gzip stream finishes it and then closes the connection output, so
                // the whole body is written before the status is read.
                try {
                    conn.outputStream.use { output ->
                        GZIPOutputStream(output).use { gzip ->
                            backend.a.b(url.b, BufferedWriter(OutputStreamWriter(gzip)))
                        }
                    }
                } catch (ce: ConnectException) {
                    k8.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", ce)
                    return e8.b_2.b_3(500, null, 0L)
                } catch (uhe: UnknownHostException) {
                    k8.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", uhe)
                    return e8.b_2.b_3(500, null, 0L)
                } catch (ioe: dc.b_2) {
                    k8.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", ioe)
                    return e8.b_2.b_3(400, null, 0L)
                } catch (ioe: IOException) {
                    k8.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", ioe)
                    return e8.b_2.b_3(400, null, 0L)
                }
                // Reading the status waits for the server's reply to the body sent above.
                val code = conn.responseCode
                val statusTag = k8.a_2.c("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", code))
                }
                k8.a_2.a("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"))
                k8.a_2.a("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"))
                when {
                    code == HttpURLConnection.HTTP_MOVED_PERM ||
                    code == HttpURLConnection.HTTP_MOVED_TEMP ||
                    code == 307 -> {
                        val redirect = conn.getHeaderField("Location")
                        e8.b_2.b_3(code, URL(redirect), 0L)
                    }
                    // Any other non-200 status returns with no redirect and 0.
                    code != HttpURLConnection.HTTP_OK -> e8.b_2.b_3(code, null, 0L)
                    else -> {
                        conn.inputStream.use { os ->
                            val gzipped = "gzip" == conn.getHeaderField("Content-Encoding")
                            val input = if (gzipped) GZIPInputStream(os) else os
                            input.use {
                                val resp = f8.n_2.a(BufferedReader(InputStreamReader(input)))
                                e8.b_2.b_3(code, null, resp.a)
                            }
                        }
                    }
                }
            }
            else -> {
                // Groups rows by the long in column 0. A key's set is created on its first row and
                // gets one entry per row from columns 1 and 2.
                val target = target as MutableMap<Long, MutableSet<n8.p_2.b_2>>
                val cursor = o as Cursor
                val storeConstant = n8.p_2.X
                while (cursor.moveToNext()) {
                    val keyId = cursor.getLong(0)
                    var tagSet = target[keyId]
                    if (tagSet == null) {
                        tagSet = HashSet()
                        target[keyId] = tagSet
                    }
                    tagSet.add(n8.p_2.b_2(cursor.getString(1), cursor.getString(2)))
                }
                // Results go into the target map in place, so nothing is returned.
                null
            }
        }
    }

    /**
     * Every beginTransaction must be matched by endTransaction; this method leaves that to the
     * caller.
     */
    fun beginDatabaseTransaction(): Any? {
        val db = this.target as SQLiteDatabase
        val storeConstant = n8.p_2.X
        db.beginTransaction()
        return null
    }

    override fun d(task: x9.i_2<Any?>): Any? {
        return when (kind) {
            in 5..5 -> {
                var res = false
                if (task.n()) {
                    val report = task.j() as rb.h0_2
                    val logger = ob.g_2.a
                    logger.c("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                    val reportFile = report.b()
                    if (reportFile.delete()) {
                        logger.c("Deleted report file: " + reportFile.path)
                    } else {
                        logger.f("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    res = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i())
                }
                res
            }
            else -> {
                // Success passes j() to d. Otherwise a non-null i() goes to c, and when both are
                // absent nothing is passed.
                val result = target as x9.j_2<Any?>
                val executor = rb.r0_2.a
                if (task.n()) {
                    result.d(task.j())
                } else if (task.i() != null) {
                    result.c(task.i())
                }
                null
            }
        }
    }

    override fun c(bundle: Bundle) {
        val target = target as nb.a_2
        target.a.c(bundle)
    }
}
