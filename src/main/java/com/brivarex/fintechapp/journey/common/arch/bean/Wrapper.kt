/*
 * Response envelope mapping retCode, message and data onto HttpWrapper's three origin accessors.
 */
package com.brivarex.fintechapp.journey.common.arch.bean

data class Wrapper<T>(
    var retCode: Int, var message: String, var data: T
) : HttpWrapper<T>() {

    override fun getOriginCode(): Int = retCode

    override fun getOriginData(): T = data

    override fun getOriginMsg(): String = message
}
