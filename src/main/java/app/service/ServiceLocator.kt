package app.service

import app.network2.PinnedApiClient
import app.network3.PwpApi

object ServiceLocator {
    private var cachedService: PwpApi? = null

    /** The object itself, for callers that read it as `ServiceLocator.instance`. */
    val instance: ServiceLocator get() = this

    /** The same service, called as `getService()`. */
    fun getService(): PwpApi = service

    @get:JvmName("serviceApi")
    val service: PwpApi
        get() {
            if (cachedService == null) {
                cachedService = PinnedApiClient.getInstance().createService(PwpApi::class.java)
            }
            // The elvis gives a non-null type because a mutable property cannot be smart-cast.
            return cachedService ?: PinnedApiClient.getInstance().createService(PwpApi::class.java)
        }
}
