package com.brivarex.fintechapp.journey.vip.beans

/**
 * <p>达成条件</p>
 */
data class Achieves(

    val type: Int ?= null,//方式
    val lvlCode: Int ?= null,
    val certScene: Int ?= null,
    val name: String ?= null,
    val desc: String ?= null,
    val btnText: String ?= null,
    val popUp: Boolean ?= null,
    val popUpText : String? = null

)
