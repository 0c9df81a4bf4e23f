package com.brivarex.fintechapp.journey.find.beans.request

/**
 * 分页请求父类
 */
open class PageReq(
    var pageIndex:Int = 1,
    var pageSize:Int = 10
)
