/*
 * Holds a server response's message, return code and payload, and exposes them through
 * HttpWrapper's accessors, with a null message read as an empty string.
 */
package com.brivarex.fintechapp.journey.base

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper

class BaseResult<T>(
    var message: String? = null,
    var retCode: Int = 0,
    var data: T? = null
) :
    HttpWrapper<T>() {
    override fun getOriginCode(): Int {
        return retCode
    }

    override fun getOriginData(): T? {
        return data
    }

    override fun getOriginMsg(): String {
        return message ?: ""
    }
}
