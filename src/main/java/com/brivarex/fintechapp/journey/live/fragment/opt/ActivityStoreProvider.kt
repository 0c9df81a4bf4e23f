/*
 * Hands out the host activity's ViewModelStore, so ViewModels resolved through it are
 * activity-scoped.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment
        .requireActivity()
        .viewModelStore
}
