/*
 * Request with an optional lastTime as a Long, null when not given.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class QueryStationSmsReq(var lastTime: Long? = null)
