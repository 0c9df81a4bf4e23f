/*
 * Binding request holding a scene number (default 0) and optional platform authorization.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import com.brivarex.fintechapp.journey.account.beans.PlatformAuthVO

class UserBindInfoReq @JvmOverloads constructor(var bindScenes: Int? = 0, var platformAuthVO: PlatformAuthVO? = null)
