/*
 * Adapts a ViewModelStoreOwner producer into a Function0 that runs the producer again on every
 * call.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
