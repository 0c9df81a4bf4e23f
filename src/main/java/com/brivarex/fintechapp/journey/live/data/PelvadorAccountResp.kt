/*
 * Wraps a read-only list of NickName values in a single data class.
 */
package com.brivarex.fintechapp.journey.live.data

data class PelvadorAccountResp(val nickNames: List<NickName>)
