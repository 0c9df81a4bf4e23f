/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier; a result of another type makes
 * the cast throw.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.lifecycle.ViewModelStoreOwner

internal class CommentListFragmentOwnerProvider(
    private val ownerProducer: Function0<*>,
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
