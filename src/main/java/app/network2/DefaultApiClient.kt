/*
 * Lazily creates a single DefaultApiClient with double-checked locking. The lock is the array
 * shared with PinnedApiClient, so the first creation of either singleton runs one at a time.
 */
package app.network2

/**
 * A singleton API client with default network configurations.
 */
class DefaultApiClient private constructor() : BaseApiClient() {

    companion object {
        @Volatile
        private var instance: DefaultApiClient? = null

        fun getInstance(): DefaultApiClient {
            if (instance == null) {
                synchronized(BaseApiClient.emptyBytes) {
                    if (instance == null) instance = DefaultApiClient()
                }
            }
            return instance ?: DefaultApiClient()
        }
    }
}
