/*
 * Carries one column's text, numeric ids and ordering fields, plus its nested list of
 * InfomationInfoResponse items.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * Java serialization succeeds only when each field's runtime value is serializable, including the
 * Any-typed columnBlock and columnSorting.
 */
data class InfomationColumnResponse(
    val columnBlock: Any,
    val columnDescription: String,
    val columnIntroduce: String,
    val columnLevel: String,
    val columnSorting: Any,
    val columnTitle: String,
    val id: Int,
    val infomationInfoResponseList: List<InfomationInfoResponse>,
    val mediaType: String,
    val parentColumnId: Int,
    val trackElementContent: String
) : Serializable
