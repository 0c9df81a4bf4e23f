package app.network

import app.network2.PinnedApiClient

object ApiServiceHolder {
    /**
     * Without a cached service, builds one from the pinned client.
     */
    fun getService() = cachedService
        ?: PinnedApiClient.getInstance().createService(OpenApi::class.java)

    private var cachedService: OpenApi? = null
}
