/*
 * Wraps optional data with one of four status codes, plus an error code and message for failures.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import java.io.Serializable

/**
 * 状态管理、封装
 * 消息管理、封装
 */

/**
 * A generic class that holds a value with its loading status.
 */
class Resource<T> constructor() : Serializable {

    var data: T? = null

    /**
     * The setter is private, so only the companion factories set status, code and msg, while data
     * stays publicly writable.
     */
    var status: Int = IDLE
        private set

    // 错误数据
    var code: Int = 0 // 错误码
        private set

    var msg: String = "" // 错误消息
        private set

    val isLoading: Boolean
        get() = status == ING

    val isSuccessful: Boolean
        get() = status == SUCCESS

    val isFail: Boolean
        get() = status == FAIL

    companion object {

        const val IDLE = 0
        const val ING = 1
        const val SUCCESS = 2
        const val FAIL = 3

        fun <T> idle(): Resource<T> {
            return loading(null)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource<T>().apply {
                this.status = ING
                this.data = data
            }
        }

        /**
         * A success with null data still reports isSuccessful.
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource<T>().apply {
                this.status = SUCCESS
                this.data = data
            }
        }

        /**
         * Leaves data null, so readers of a failed Resource should use code and msg.
         */
        fun <T> error(code: Int, msg: String): Resource<T> {
            return Resource<T>().apply {
                this.code = code
                this.msg = msg
                this.status = FAIL
            }
        }

    }

}
