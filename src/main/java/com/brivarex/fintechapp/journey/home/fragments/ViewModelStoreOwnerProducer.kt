/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A null or a value of
 * another type throws at the cast.
 */
package com.brivarex.fintechapp.journey.home.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
