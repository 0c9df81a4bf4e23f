/*
 * A pre-login result listener whose success and failure callbacks both do nothing, so neither
 * outcome changes any state.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.mobile.auth.gatewayauth.PreLoginResultListener

internal class PreLoginCallback: PreLoginResultListener {

    override fun onTokenSuccess(vendor: String?) {
    }

    override fun onTokenFailed(vendor: String?, ret: String?) {
    }

}
