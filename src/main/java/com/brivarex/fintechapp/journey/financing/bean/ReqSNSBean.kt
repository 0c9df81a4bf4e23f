/*
 * Paging request whose mutable pageIndex starts at 1, with a page size of 20.
 */
package com.brivarex.fintechapp.journey.financing.bean

data class ReqSNSBean(var pageIndex: Int = 1, val pageSize: Int = 20)
