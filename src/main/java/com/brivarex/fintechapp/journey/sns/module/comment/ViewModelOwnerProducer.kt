/*
 * Forwards to the given owner producer and calls it anew on each invoke rather than caching the
 * owner.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
