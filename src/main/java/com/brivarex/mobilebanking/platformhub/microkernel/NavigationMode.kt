/*
 * Describes where navigation shows its target: a new activity, or a fragment container id, each
 * paired with the previous activity.
 */
package com.brivarex.mobilebanking.platformhub.microkernel

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity

sealed class NavigationMode {
    data class NewActivity(val previousActivity: FragmentActivity) : NavigationMode()
    data class Fragment(@IdRes val id: Int, val previousActivity: FragmentActivity) :
        NavigationMode()
}
