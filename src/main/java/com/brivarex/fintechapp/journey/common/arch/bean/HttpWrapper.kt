package com.brivarex.fintechapp.journey.common.arch.bean

/**
 * Response wrapper. Data may be null, but the message is non-null.
 */
abstract class HttpWrapper<T> {
    abstract fun getOriginCode(): Int
    abstract fun getOriginData(): T?
    abstract fun getOriginMsg(): String

    /** The three values above as properties, the form most callers read them in. */
    @get:JvmName("originCodeValue")
    val originCode: Int
        get() = getOriginCode()

    @get:JvmName("originDataValue")
    val originData: T?
        get() = getOriginData()

    @get:JvmName("originMsgValue")
    val originMsg: String
        get() = getOriginMsg()
}
