/*
 * Holds one page of InformationBean results with paging counts; data defaults to null if no value
 * is passed.
 */
package com.brivarex.fintechapp.journey.sns.data.remote.response

import com.brivarex.fintechapp.journey.sns.data.bean.InformationBean

data class QueryInformationResponseBean (

    var pageIndex: Long,

    val pageSize: Long,

    var totalPage: Long,

    val totalRow: Long,

    var data: List<InformationBean>?=null

 )
