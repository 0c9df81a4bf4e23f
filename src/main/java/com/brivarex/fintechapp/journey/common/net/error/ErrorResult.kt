/*
 * Mutable error holder; every field has a default and can be changed after construction.
 */
package com.brivarex.fintechapp.journey.common.net.error

class ErrorResult @JvmOverloads constructor(
    // 错误 code
    var code:Int = 0,
    // 错误信息
    var errMsg:String?="",
    // 是否显示
    var show:Boolean=false,
    var index:Int=0
)
