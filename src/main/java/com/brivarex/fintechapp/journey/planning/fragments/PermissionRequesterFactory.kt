/*
 * Factory that builds a new PermissionRequester with its no-argument constructor on each call.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester

internal object PermissionRequesterFactory : () -> PermissionRequester {
    override fun invoke(): PermissionRequester = PermissionRequester()
}
