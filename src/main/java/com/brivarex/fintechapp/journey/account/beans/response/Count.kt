/*
 * Holds one response record in which only count and taskTypeSub are typed Int.
 */
package com.brivarex.fintechapp.journey.account.beans.response

/**
 * The other eighteen fields are typed Any, so readers must cast them before use.
 */
data class Count(
    val contentArticle: Any,
    val contentHref: Any,
    val contentHrefType: Any,
    val contentTitle: Any,
    val count: Int,
    val createTime: Any,
    val fileId: Any,
    val fileUrl: Any,
    val innerText: Any,
    val isRead: Any,
    val loginFlag: Any,
    val pageIndex: Any,
    val pageSize: Any,
    val param: Any,
    val receiveTime: Any,
    val sendTime: Any,
    val taskId: Any,
    val taskParam: Any,
    val taskTypeSub: Int,
    val time: Any
)
