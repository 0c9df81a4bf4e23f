/*
 * Holds a nullable Long timestamp, which is null when not supplied.
 */
package com.brivarex.fintechapp.journey.common.bean.response

data class CurrentDateResp(val currentTimeStamp: Long?=null)
