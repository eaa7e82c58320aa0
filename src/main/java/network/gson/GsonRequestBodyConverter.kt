/*
 * Turns a value into a JSON request body for Retrofit. The Gson TypeAdapter writes it through a
 * Gson JsonWriter into an in-memory buffer as UTF-8, and the buffer's bytes become a body labelled
 * as UTF-8 JSON.
 */
package network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

/**
 * Converter which converts instances of [T] to their JSON representations (as [RequestBody]).
 */
internal class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered characters into the buffer; reading the bytes
        // before this could miss the end of the JSON.
        jsonWriter.close()

        val content = buffer.readByteString()

        return content.toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()

        private val UTF_8 = Charset.forName("UTF-8")
    }
}
