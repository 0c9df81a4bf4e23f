/*
 * Holds a list of MyEventInfoResponse items alongside an Int totalPage value.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MyActResp(val eventInfoResponseList: List<MyEventInfoResponse>, val totalPage: Int)
