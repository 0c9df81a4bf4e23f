/*
 * Turns an untyped producer into a ViewModelStoreOwner supplier by casting its result.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * The producer runs on every call, and a result of another type fails the cast.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
