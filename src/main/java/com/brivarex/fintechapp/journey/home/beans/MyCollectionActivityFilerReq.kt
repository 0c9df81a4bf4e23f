/*
 * Carries mutable paging values, defaulting to pageIndex 1 and pageSize 10.
 */
package com.brivarex.fintechapp.journey.home.beans

data class MyCollectionActivityFilerReq(
    var pageIndex: Int = 1,
    var pageSize: Int = 10,
)
