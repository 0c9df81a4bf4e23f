/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces that Lazy to
 * resolve the owner.
 */
package com.brivarex.fintechapp.journey.financing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreLambda8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
