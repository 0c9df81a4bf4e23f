package app.service

import app.network2.PinnedApiClient
import app.network3.PwpApi

object ServiceLocator {
    private var cachedService: PwpApi? = null

    val service: PwpApi
        get() {
            if (cachedService == null) {
                cachedService = PinnedApiClient.getInstance().createService(PwpApi::class.java)
            }
            // The elvis gives a non-null type because a mutable property cannot be smart-cast.
            return cachedService ?: PinnedApiClient.getInstance().createService(PwpApi::class.java)
        }
}
