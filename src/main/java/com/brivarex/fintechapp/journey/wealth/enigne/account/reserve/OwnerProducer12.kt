/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it gives.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer12(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
