/*
 * Hands out the hosting activity's ViewModelStore, and requireActivity throws while the fragment
 * is detached.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
