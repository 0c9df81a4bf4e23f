/*
 * Yields the host activity's ViewModel store, so fragments using it share activity-scoped
 * ViewModels; it fails when the fragment is detached.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
