/*
 * Pairs paging counts and a welfare item list with package fields; every field is nullable and
 * defaults to null.
 */
package com.brivarex.fintechapp.journey.account.beans.response

data class MineWelfareResp(
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val totalPage: Int? = null,
    val totalRow: Int? = null,
    val data: ArrayList<WelfareDisplayItem>? = null,

    val content: ArrayList<PackInfoVO>? = null,
    val userPackageId: String? = null,
    val chooseDetails: ArrayList<PackInfoItem>? = null
)
