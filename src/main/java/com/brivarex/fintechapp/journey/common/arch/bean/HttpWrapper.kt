package com.brivarex.fintechapp.journey.common.arch.bean

/**
 * Response wrapper. Data may be null, but the message is non-null.
 */
abstract class HttpWrapper<T> {
    abstract fun getOriginCode(): Int
    abstract fun getOriginData(): T?
    abstract fun getOriginMsg(): String
}
