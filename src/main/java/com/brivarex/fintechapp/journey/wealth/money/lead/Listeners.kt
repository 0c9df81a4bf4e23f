/*
 * Makes a view start login when clicked, running the optional block first.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import android.view.View
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.UserSession

fun configLoginView(login: View, block: (() -> Unit)?) {
    login.setClickWithTrigger {
        block?.invoke()
        LoginGuard.launchLogin(it.context)
    }
    // Visibility is set once here and does not change after login unless this is called again.
    login.visibility = if (UserSession.isEngineLoggedIn) View.GONE else View.VISIBLE
}
