package apiserver

/** The API server stand-in's endpoints for home content, events and live, discover, stock watching (groups D, K, L, M). */
object ContentEndpoints {
    fun register(r: Routes) = with(r) {
    }
}
