/*
 * Plain holder of two nullable integers, either of which may be absent.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class PopupCondition(
    val isStayCapital: Int?,
    val count: Int?
)
