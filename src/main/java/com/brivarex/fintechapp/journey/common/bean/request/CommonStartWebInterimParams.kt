package com.brivarex.fintechapp.journey.common.bean.request

import java.io.Serializable

/**
 * 跳转h5中间页的参数存储在这
 */
data class CommonStartWebInterimParams(
    /**
     * 跳转的类型
     */
    var type : Int = 0,
    /**
     * 自定义存储跳转所用的数据
     */
    var interfaceData: Any? = null,
) : Serializable
