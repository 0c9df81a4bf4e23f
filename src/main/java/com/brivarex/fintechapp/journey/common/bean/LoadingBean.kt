package com.brivarex.fintechapp.journey.common.bean

/**
 * @describe loading展示数据
 */
data class LoadingBean(var isShow: Boolean = false, var message: String = "")
