/*
 * Wraps a store-owner producer and calls it again on every invoke, without caching the owner it
 * returns.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwner12(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
