/*
 * Body with an optional reason that is null when omitted.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.request

data class IdeaBehaviorReq(var reason: String? = null)
