/*
 * Builds a new PermissionRequester on each invocation, so callers never share one instance.
 */
package com.brivarex.fintechapp.journey.live.fragment.opt

import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester

private object PermissionsRequestProvider : () -> PermissionRequester {
    override fun invoke(): PermissionRequester =
        PermissionRequester()
}
