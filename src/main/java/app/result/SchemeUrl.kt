/*
 * Breaks a URL string into scheme, host, port, path and query parameters using Android's Uri.
 * parse is the only place that sets scheme, host and port, since their setters are private.
 * Callers then read single query values with getParam.
 */
package app.result

import android.net.Uri
import android.text.TextUtils

class SchemeUrl {
    var scheme: String? = null
        private set
    private val tag = SchemeUrl::class.simpleName
    var url: String? = null
    var host: String? = null
        private set
    var path: String? = null
    /**
     * Holds one value per query name, and a null value is stored as a present key.
     */
    private val params: HashMap<String, String?> = hashMapOf()
    var port: Int = 0
        private set

    fun putParam(key: String, v: String?) {
        params[key] = v
    }

    fun getParam(key: String): String? {
        return params[key]
    }

    override fun toString(): String {
        return "Scheme{" +
                "url='" + url + '\'' +
                ", scheme='" + scheme + '\'' +
                ", host='" + host + '\'' +
                ", port=" + port +
                ", path='" + path + '\'' +
                ", params=" + params +
                '}'
    }

    companion object Parser {
        fun parse(url: String?): SchemeUrl? {
            // Both null and "" give null instead of an empty SchemeUrl.
            if (TextUtils.isEmpty(url)) {
                return null
            }

            val uri: Uri = Uri.parse(url)
            val scheme = SchemeUrl()
            scheme.url = url
            scheme.scheme = uri.scheme
            scheme.host = uri.host
            scheme.path = uri.path
            // Uri reports -1 when the URL has no explicit port.
            scheme.port = uri.port

            //get GET params
            val queryNames = uri.queryParameterNames
            // getQueryParameter returns the first value of a repeated name, so for ?a=1&a=2 only
            // "1" is kept.
            for (key in queryNames) {
                val value = uri.getQueryParameter(key)
                scheme.putParam(key, value)
            }
            return scheme
        }
    }
}
