/*
 * Factory that builds a new PermissionRequester on each call rather than sharing one.
 */
package com.brivarex.fintechapp.journey.live.activity

import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester

object PermissionRequesterProvider :() ->PermissionRequester {
    override fun invoke(): PermissionRequester {
        return PermissionRequester()
    }

}
