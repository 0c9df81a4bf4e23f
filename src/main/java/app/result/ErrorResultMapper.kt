package app.result

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.exception.AppException

/**
 * Maps an [AppException] to a [BaseResult] carrying its message and code.
 */
object ErrorResultMapper {

    /**
     * The data slot is always null; only message and code carry over.
     */
    fun <T> AppException.toBaseResult() = BaseResult<T>(
        msg,
        code,
        null
    )

    /** The same mapping, called as `ErrorResultMapper.toBaseResult(e)`. */
    @JvmName("toBaseResultOf")
    fun <T> toBaseResult(e: AppException): BaseResult<T> = e.toBaseResult()

    fun <T> fromException(e: AppException): BaseResult<T> = e.toBaseResult()

    /** The success code ([limit]), called as `getLimit()`. */
    fun getLimit(): Int = limit

    @get:JvmName("limitValue")
    val limit = 10000
}
