package app.data

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.j_2
import callbacks.IndexedFunction
import com.airbnb.lottie.e_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.b0_2
import com.google.firebase.messaging.n_2
import com.google.firebase.messaging.s_2
import com.linecorp.linesdk.LineApiError
import configstore.CacheUpdate
import configstore.ConfigContainer
import continuations.IndexedContinuation
import app.core.FileStorageHolder
import dispatchers.StateRunnable
import disposables.DisposeHelper
import events.Destination
import events.EncodedPayload
import events.StoredEvent
import eventstore.EventStore
import eventstore.PersistedEvent
import lineapi.LineClient
import lineauth.LineToken
import linemodel.LineResponse
import linemodel.PagingOptions
import linemodel.ResponseCode
import lineutil.JsonHelper
import lineutil.UriHelper
import metrics.DropRecord
import promise.Promise
import promise.Promises
import promise.SuccessListener
import promise.TaskContinuation
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigException
import rolloutpublish.RolloutsPublisher
import rollouts.RolloutsStateSubscriber
import signals.CancelSignal
import streams.EmitterSource
import talk.TalkApi
import transport.PayloadEncoding
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Callback shared by several call sites; [kind] selects which behaviour applies.
 */
class DataCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : CancelSignal.OnCancelListener, EventStore.Operation, SuccessListener, TaskContinuation, LineClient.ApiCall {

    /**
     * With kind 0 and first null, onDone always takes the branch that cancels the fragment and
     * then runs the controller.
     */
    constructor(nextFragment: TacInputFragment, flowController: j_2) :
        this(0, null, flowController, nextFragment)

    /**
     * The order differs from the primary constructor: key goes to first and owner goes to second.
     */
    constructor(owner: Any?, key: String?, extra: Any?, kind: Int) :
        this(kind, key, owner, extra)

    override fun onDone() {
        val runnable = first as Runnable?
        val nextFragment = third as TacInputFragment
        val flowController = second as Runnable
        // When a runnable is given it runs alone. Otherwise the fragment is cancelled before the
        // flow runnable runs.
        if (runnable == null) {
            nextFragment.cancel()
            flowController.run()
        } else {
            runnable.run()
        }
    }

    override fun apply(input: Any): Any? =
        when (kind) {
            1 -> {
                val helper = first as EventStore
                val createEventsTableStatement = second as String
                val selectEventsStatement = third as String
                val db = input as SQLiteDatabase
                // The first statement runs before the query, so the query sees its effect.
                db
                    .compileStatement(createEventsTableStatement)
                    .execute()
                val cursor: Cursor = db.rawQuery(selectEventsStatement, null)
                // The cursor is closed in finally, even if recording a drop throws.
                try {
                    while (cursor.moveToNext()) {
                        // Column 0 is passed as the count and column 1 as the backend name. Each
                        // row is recorded as MAX_RETRIES_REACHED.
                        val backendName: String? = cursor.getString(1)
                        helper.recordDropped(cursor.getInt(0), DropRecord.Reason.MAX_RETRIES_REACHED, backendName)
                    }
                } finally {
                    cursor.close()
                }
                // This delete runs only after the cursor has been read and the drops recorded.
                // Rows with 16 or more attempts are removed.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                null
            }

            else -> {
                val eventDao = first as EventStore
                val eventBatch = second as MutableList<PersistedEvent>
                val eventHandler = third as Destination
                val cursor = input as Cursor
                // Columns are read by position: 0 id, 1 transport name, 2 event millis, 3 uptime,
                // 4 encoding name, 5 inline bytes, 6 optional code, 7 inline flag.
                while (cursor.moveToNext()) {
                    val eventDatabaseId: Long = cursor.getLong(0)
                    var hasExperimental = false
                    // A nonzero column 7 means the payload bytes are stored inline in column 5.
                    // Otherwise they are read from event_payloads.
                    if (cursor.getInt(7) != 0) {
                        hasExperimental = true
                    }
                    val builder = StoredEvent.Builder()
                    builder.metadata = HashMap()
                    builder.setTransportName(cursor.getString(1))
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (hasExperimental) {
                        val v = cursor.getString(4)
                        builder.setPayload(
                            EncodedPayload(
                                if (v == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(v),
                                cursor.getBlob(5),
                            )
                        )
                    } else {
                        val pseudo: String? = cursor.getString(4)
                        // A null encoding column falls back to EventStore.DEFAULT_ENCODING.
                        val pseudo1 = if (pseudo == null) EventStore.DEFAULT_ENCODING else PayloadEncoding(pseudo)
                        // This cursor shadows the outer one only inside the else block. The loop
                        // and the column 6 check still use the outer cursor.
                        val cursor: Cursor = eventDao.database().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventDatabaseId.toString()),
                            null,
                            null,
                            "sequence_num",
                        )

                        val value: Any? = EventStore.readCursor(
                            cursor,
                            IndexedFunction(5),
                        )

                        builder.setPayload(
                            EncodedPayload(
                                pseudo1,
                                value as ByteArray?,
                            ),
                        )
                    }
                    // The code is set only when column 6 is not null.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    val newEvent = builder.build()
                    eventBatch.add(PersistedEvent(eventDatabaseId, eventHandler, newEvent))
                }
                // Results are added to eventBatch. The return value is always null.
                null
            }
        }

    fun subscribeTask(): Promise {
        val firebaseMessaging = second as FirebaseMessaging
        val topic = first as String
        val onCompleteListener = third as b0_2.a_2
        val rpc = firebaseMessaging.e
        val task = rpc.a(rpc.c(s_2.a(rpc.a), "*", Bundle()))
        val subscribeStep = n_2(firebaseMessaging, topic, onCompleteListener)
        // The subscribe step runs only if the first task succeeds, and it runs on the executor
        // held in firebaseMessaging.j.
        return task.onSuccessTask(firebaseMessaging.j, subscribeStep)
    }

    override fun execute(token: LineToken): LineResponse {
        when (kind) {
            3 -> {
                // send
                val client = second as LineClient
                val targetId = first as String?
                val messages = third as List<*>
                val api = client.api
                val body: String
                try {
                    val json = JSONObject()
                    JsonHelper.putString(json, "to", targetId)
                    JsonHelper.putArray(json, "messages", messages)
                    body = json.toString()
                } catch (e: JSONException) {
                    // A failure while building the JSON body is returned as an INTERNAL_ERROR
                    // response instead of being thrown.
                    return LineResponse.error(ResponseCode.INTERNAL_ERROR, LineApiError(e))
                }
                val uri = UriHelper.buildUri(api.apiBaseUri, arrayOf("message/v3", "send"))
                val headers = TalkApi.buildHeaders(token)
                return api.http.post(uri, headers, body, TalkApi.StringFieldParser("status"))
            }

            else -> {
                //getContacts
                val client = second as LineClient
                val pagingDetail = third as PagingOptions
                val nextPage = first as String?
                val api = client.api
                val uri = UriHelper.buildUri(api.apiBaseUri, arrayOf("graph/v2", "friends", "approvers"))
                val params = UriHelper.buildParams(arrayOf("sort", pagingDetail.sort))
                // A null or empty nextPage sends the request without a pageToken.
                if (!TextUtils.isEmpty(nextPage)) {
                    params["pageToken"] = nextPage
                }
                val headers = TalkApi.buildHeaders(token)
                return api.http.get(uri, headers, params, TalkApi.FRIEND_LIST_PARSER)
            }
        }
    }

    override fun checkRollout(completedTask: Promise): Any? {
        val remoteConfig = first as RemoteConfig
        val fetchConfigTask = second as Promise
        val activeConfigTask = third as Promise
        // If the fetch failed or returned null, the result is false.
        if (fetchConfigTask.isSuccessful() && fetchConfigTask.getResult() != null) {
            val fetchedConfig = fetchConfigTask.getResult() as ConfigContainer
            if (activeConfigTask.isSuccessful()) {
                val activeConfig = activeConfigTask.getResult() as ConfigContainer?
                if (activeConfig != null && fetchedConfig.fetchTime.equals(activeConfig.fetchTime)) {
                    return Promises.forResult(false)
                }
            }
            val cache = remoteConfig.cache
            val writeTask = e_2(cache, 2, fetchedConfig)
            val executor = cache.executor
            // The write runs on the cache executor, then CacheUpdate runs on success, and the
            // final step runs on the remoteConfig executor.
            return Promises.call(writeTask, executor)
                .onSuccessTask(executor, CacheUpdate(cache, fetchedConfig))
                .continueWith(remoteConfig.executor, IndexedContinuation(10, remoteConfig))
        }
        return Promises.forResult(false)
    }

    override fun publish(state: Any?) {
        val that = first as RolloutsPublisher
        val activeConfigTask2 = second as Promise
        val subscriber = third as RolloutsStateSubscriber
        // The state argument is only cast. The snapshot is built from activeConfigTask2.
        state as ConfigContainer?
        try {
            val activeConfig = activeConfigTask2.getResult() as ConfigContainer?
            if (activeConfig != null) {
                val snapshot = that.stateFactory.create(activeConfig)
                // The subscriber is called on the publisher's executor, not on the calling thread.
                that.executor.execute(StateRunnable(subscriber, 8, snapshot))
            }
        } catch (exception: RemoteConfigException) {
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                exception,
            )
        }
    }

    fun downloadFile(emitter: EmitterSource.Emitter) {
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
            val connection = url.openConnection()
            // This connection is used only to read contentLength. The bytes are read through a
            // separate url.openStream().
            connection.connect()

            val total = connection.contentLength

            val input = BufferedInputStream(
                url.openStream(),
                8192
            )

            val output = FileOutputStream(outputFileRank)

            val data = ByteArray(1024)

            var totalBytesRead: Long = 0

            while (true) {
                val read = input.read(data)
                val observer = emitter.observer

                if (read != -1) {
                    totalBytesRead += read.toLong()
                    output.write(data, 0, read)
                    // The value is whole percent divided by 100. For example, 500 of 2000 bytes
                    // gives 500 * 100 / 2000 = 25, which becomes 0.25. A contentLength of 0 makes
                    // this division throw, and the catch reports that error.
                    val progress: Float? = (totalBytesRead * 100 / total).toFloat() / 100
                    if (progress == null) {
                        emitter.onError(
                            NullPointerException(
                                "" +
                                        "onNext called with null. Null values are generally not " +
                                        "allowed in 2.x operators and sources."
                            )
                        )
                        continue
                    }
                    if (!emitter.isDisposed())
                        observer.onNext(progress)
                    continue
                }
                // At end of stream the output is flushed and both streams are closed before
                // completion is signalled.
                output.flush()
                output.close()
                input.close()
                if (!emitter.isDisposed()) {
                    try {
                        // The emitter is disposed in finally, even if onComplete throws.
                        observer.onComplete()
                    } finally {
                        DisposeHelper.dispose(emitter)
                    }
                }
                return
            }
        } catch (e: Exception) {
            e.message
            // Only the message of the exception is passed on, so its original type is not kept.
            if (!emitter.isDisposed())
                emitter.onError(
                    Throwable(e.message)
                )
        }
    }
}
