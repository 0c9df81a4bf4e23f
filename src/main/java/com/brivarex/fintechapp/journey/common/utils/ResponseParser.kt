/*
 * Reads the retCode and message fields from the JSON body of an OkHttp response into a map,
 * without consuming the body. The body is read from a clone of the source's buffer, so later
 * readers can still read it. A gzip-encoded body is first inflated into a new buffer.
 */
package com.brivarex.fintechapp.journey.common.utils

import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets

class ResponseParser {

    companion object Parser {
        fun parse(response: Response): HashMap<String,Any>  {
            val map = HashMap<String,Any>()

            val responseBody = response.body
            if (responseBody != null) {
                val contentLength = responseBody.contentLength()

                val source = responseBody.source()
                // Requesting Long.MAX_VALUE pulls the whole body into the source's buffer so that
                // it can be cloned.
                source?.request(Long.MAX_VALUE)
                var buffer = source?.buffer
                if ("gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
                    val gzipSource = GzipSource(buffer!!.clone())
                    buffer = Buffer()
                    buffer.writeAll(gzipSource)
                }

                // Uses the charset from Content-Type, or UTF-8 if none is given.
                var charSet = responseBody.contentType()?.charset(StandardCharsets.UTF_8)
                if (charSet == null) charSet = StandardCharsets.UTF_8

                // contentLength() returns -1 when the length is unknown, so only a body declared
                // as zero-length is skipped.
                if (contentLength != 0L) {

                    val readJson = buffer!!.clone().readString(charSet)
                    try {
                        val rootJson = JSONObject(readJson)

                        // optInt and optString return defaults instead of throwing when a field is
                        // missing.
                        val code = rootJson.optInt("retCode")

                        val message = rootJson.optString("message").toString()

                        map["code"] = code
                        map["message"] = message
                    } catch (ex: JSONException) {
                        Logger2.logException(ex)

                    }
                }
            }
            return map
        }

    }
}
