/*
 * Activity and Fragment shortcuts that forward key–value extras to LoginGuard.launchLogin.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.app.Activity
import androidx.fragment.app.Fragment

fun Activity.startLogin(vararg params: Pair<String, Any?>) {
    LoginGuard.launchLogin(this, *params)
}

fun Fragment.startLogin(vararg params: Pair<String, Any?>) {
    // requireContext throws if the fragment is not attached.
    val ctx = requireContext()
    LoginGuard.launchLogin(ctx, *params)
}
