/*
 * Hands out the OpenApi service, returning cachedService when set, else asking PinnedApiClient to
 * create one; service reads through getService.
 */
package app.network

import app.network2.PinnedApiClient

object ApiServiceHolder {
    fun getService() = cachedService
        ?: PinnedApiClient.getInstance().createService(OpenApi::class.java)

    private var cachedService: OpenApi? = null

    /** The same service, read as `ApiServiceHolder.service`. */
    @get:JvmName("serviceApi")
    val service: OpenApi get() = getService()
}
