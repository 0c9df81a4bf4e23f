package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The API server stand-in's endpoints for home content, events and live, discover, stock watching
 * (groups D, K, L, M), each area in its own file.
 */
object ContentEndpoints {
    fun register(r: Routes) {
        HomeContentEndpoints.register(r)
        EventEndpoints.register(r)
        DiscoverEndpoints.register(r)
        StockWatchEndpoints.register(r)
    }
}

/** Small readers of the seed's and the requests' JSON objects, for the content endpoints. */
object ContentJson {
    fun JsonObject.str(name: String): String? =
        get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun JsonObject.int(name: String): Int = str(name)?.toDoubleOrNull()?.toInt() ?: 0
    fun JsonObject.long(name: String): Long = str(name)?.toDoubleOrNull()?.toLong() ?: 0L
    fun JsonObject.bool(name: String): Boolean = str(name) == "true"
    fun JsonObject.strings(name: String): List<String> = (get(name) as? JsonArray)?.mapNotNull { e ->
        e.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    } ?: emptyList()
}
