package apiserver

import apiserver.ContentJson.int
import apiserver.ContentJson.long
import apiserver.ContentJson.str
import apiserver.ContentJson.strings
import com.google.gson.JsonObject

/**
 * The stand-in's discover (group L): the discover feed and its calendar (L1) and children's
 * education planning (L2).
 */
object DiscoverEndpoints {
    fun register(r: Routes) = with(r) {
    }
}
