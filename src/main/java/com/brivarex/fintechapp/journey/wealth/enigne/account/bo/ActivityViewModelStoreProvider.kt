/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are scoped to
 * the activity.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
