/*
 * Forwards each invoke to the given producer, returning whatever owner it creates.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAdapter2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
