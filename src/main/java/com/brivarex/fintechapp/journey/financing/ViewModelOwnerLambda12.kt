/*
 * Delegates every invocation to the wrapped owner producer and adds no caching of its own.
 */
package com.brivarex.fintechapp.journey.financing

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerLambda12(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    public override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
