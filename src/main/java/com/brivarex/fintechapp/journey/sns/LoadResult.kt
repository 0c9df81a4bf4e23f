/*
 * Sealed outcome of a load: Success holds data, and Error holds an exception plus a code that
 * defaults to -1.
 */
package com.brivarex.fintechapp.journey.sns

/**
 * 加载结果
 */
sealed class LoadResult<out R> {
    // 成功
    data class Success<out T>(val data: T): LoadResult<T>()
    // 失败
    data class Error(val code: Int = -1, val exception: Exception): LoadResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> exception.message.toString()
        }
    }
}
