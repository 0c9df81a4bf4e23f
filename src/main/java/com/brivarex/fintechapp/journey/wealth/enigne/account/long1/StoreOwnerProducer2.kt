/*
 * Calls the wrapped owner producer on every invocation and caches nothing, so each call may return
 * a different ViewModelStoreOwner.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
