/*
 * Response holding one optional count, which is null when not set.
 */
package com.brivarex.fintechapp.journey.mine.beans

data class WelfareNumRsp(
    val count:Long ?= null
)
