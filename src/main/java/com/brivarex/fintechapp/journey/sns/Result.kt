package com.brivarex.fintechapp.journey.sns

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.Logger2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * 网络请求成功否
 *
 * @return true 成功、否则，失败
 */
fun BaseResult<*>.isSuccess() = retCode == 10000

/**
 * 如果结果异常或者错误码非10000、则会返回空
 *
 * @param block 请求API方法块
 * @return 数据源
 */
suspend fun <T> syncCall(block: suspend () -> BaseResult<out T?>): T? {
    return try {
        // The block runs on the caller's context here, with no dispatcher switch.
        val result = block()
        if (result.isSuccess()) {
            result.data
        } else {
            Logger2.logWarning("请求错误>>${result.message}")
            // A failed retCode and a thrown exception both give null, the same as a successful
            // call with null data.
            null
        }
    } catch (ex: Exception) {
        Logger2.logException(ex)
        Logger2.logWarning("请求异常>>${ex.message}")
        null
    }
}

/**
 * 如果结果异常或者错误码非10000、将会返回 AppException 错误
 *
 * @param dispatchers 运行线程
 * @param block 请求API方法块
 * @return 包装之后的 HttpState 结果
 */
suspend fun <T> syncCallHttpState(dispatchers: CoroutineDispatcher = Dispatchers.IO, block: suspend () -> BaseResult<T>): HttpState<T> {
    return try {
        HttpState.onLoading<T>()
        // The block runs on the given dispatcher, Dispatchers.IO by default; the check below runs
        // back on the caller's context.
        val result = withContext(dispatchers) { block() }
        if (result.isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            HttpState.onSuccess(result.data as T)
        } else {
            HttpState.onFailed(result)
        }
    } catch (ex: Exception) {
        HttpState.onError(AppException(ex))
    }
}

/**
 * 如果结果异常或者错误码非10000、结果将会发生改变，部分为空，需要看官啦小心判空哦
 *
 * @param dispatcher 运行线程
 * @param block 请求API方法块
 * @return 原始结果
 */
suspend fun <T> syncCallOrigin(dispatcher: CoroutineDispatcher = Dispatchers.IO, block: suspend () -> BaseResult<T>): BaseResult<T> =
    withContext(dispatcher) { block() }

/**
 * 请求结果转换
 *
 * @param block 挂起函数块
 */
suspend fun <T, M> BaseResult<T>.transfer(realData: suspend (data: T) -> M?) =
    @Suppress("UNCHECKED_CAST") BaseResult(message, retCode, realData(data as T))

/**
 * 网络请求
 *
 * Key process:
 * 1. on Success, get the data from the network.
 * 2. on failed, get the error msg.
 * 3. capture the exception msg, if the request meet some network error.
 *
 * @param block, suspend lambda for retrofit response
 */
suspend fun <T> syncCallTransfer(block: suspend () -> BaseResult<out T?>): LoadResult<T?> {
    return try {
        val result = block()
        if (result.isSuccess()) {//这里表示请求成功、无论什么情况都是请求成功了（不管数据啥样）
            LoadResult.Success(result.data)
        } else { //处理不正常的返回情况、不管这里产生啥错误，对于请求而言都是失败了的
            Logger2.logWarning("请求错误>>${result.message}")
            LoadResult.Error(result.retCode, Exception(result.message))
        }
    } catch (ex: Exception) {
        Logger2.logException(ex)
        // The HTTP status code becomes the error code, so a 402 or 403 can be checked with
        // isPaymentRequired or isForbidden.
        if (ex is HttpException) { //捕获 Retrofit 异常
            LoadResult.Error(ex.code(), ex)
        } else { //其他异常
            LoadResult.Error(exception = ex)
        }
    }
}

/**
 * 网络请求
 *
 * @param dispatcher 运行线程
 * @param block, 挂起函数块
 */
suspend fun <T> call(dispatcher: CoroutineDispatcher, block: suspend () -> BaseResult<T>): LoadResult<T> {
    return try {
        val result = withContext(dispatcher) { block() }
        if (result.retCode == 10000) {//这里表示请求成功、无论什么情况都是请求成功了（不管数据啥样）
            @Suppress("UNCHECKED_CAST")
            LoadResult.Success(result.data as T)
        } else { //处理不正常的返回情况、，不管这里产生啥错误，对于请求而言都是失败了的
            Logger2.logWarning("请求错误>>${result.message}")
            val (code, message) = result.toCodeAndMessage()
            LoadResult.Error(code, NetException(message ?: ""))
        }
    } catch (ex: Exception) {
        Logger2.logException(ex)
        if (ex is HttpException) { //捕获 Retrofit 异常
            LoadResult.Error(ex.code(), ex)
        } else { //其他异常
            LoadResult.Error(exception = ex)
        }
    }
}

/**
 * 网络请求
 *
 * @param dispatcher 运行线程
 * @param block      挂起函数块
 * @param realData   对数据的进一步处理
 */
suspend fun <T, M> call(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> BaseResult<T>,
    realData: suspend (data: T & Any) -> M?,
): LoadResult<M?> =
    try {
        val result = withContext(dispatcher) { block() }
        if (result.retCode != 10000) {
            Logger2.logWarning("请求错误>>${result.message}")
            val (code, message) = result.toCodeAndMessage()
            LoadResult.Error(code, NetException(message ?: ""))
        } else {
            // Null data never reaches realData; it becomes Success(null) rather than an error.
            val resultData = result.data?.let { realData(it) }
            LoadResult.Success(resultData)
        }
    } catch (ex: Exception) {
        Logger2.logException(ex)
        if (ex is HttpException) { //捕获 Retrofit 异常
            LoadResult.Error(ex.code(), ex)
        } else { //其他异常
            LoadResult.Error(exception = ex)
        }
    }

/**
 * For retCode 10094 the message holds "code:text", so the real code and text are split out;
 * "402:Payment due" gives (402, "Payment due"). Without a colon, or with a non-numeric prefix, the
 * code stays 10094 and the whole message is kept.
 */
fun BaseResult<*>.toCodeAndMessage(): Pair<Int, String?> {
    return if (this.retCode == 10094) {
        // 消息格式为 "错误码:错误信息"
        val code = this.message?.substringBefore(":", "")?.toIntOrNull() ?: this.retCode
        val message = if (this.message?.substringBefore(":", "")?.toIntOrNull() != null) this.message?.substringAfter(":") else this.message
        (code to message)
    } else {
        (this.retCode to this.message)
    }
}

/**
 * Only a NetException carries the server message text; HTTP and other exceptions always fall back
 * to defaultMsg, as does a null or empty server message.
 */
fun LoadResult.Error.messageOrDefault(defaultMsg: String?) =
    if (exception is NetException && !exception.message.isNullOrEmpty()) exception.message else defaultMsg

fun Int.isPaymentRequired() = this == 402

fun Int.isForbidden() = this == 403

/**
 * 网络请求并转换数据
 *
 * Runs [request] on [dispatcher]; a success (retCode 10000) with data gives
 * LoadResult.Success of [success] applied to that data. Another retCode, a success without data,
 * an HTTP error or any other exception gives LoadResult.Error, as in [call].
 *
 * @param dispatcher 运行线程
 * @param request    挂起函数块
 * @param success    对数据的转换
 */
suspend fun <T, M> callMapped(
    dispatcher: CoroutineDispatcher,
    request: suspend () -> BaseResult<T>,
    success: suspend (data: T & Any) -> M,
): LoadResult<M> =
    try {
        val result = withContext(dispatcher) { request() }
        val data = result.data
        if (result.retCode != 10000 || data == null) {
            Logger2.logWarning("请求错误>>${result.message}")
            val (code, message) = result.toCodeAndMessage()
            LoadResult.Error(code, NetException(message ?: ""))
        } else {
            LoadResult.Success(success(data))
        }
    } catch (ex: Exception) {
        Logger2.logException(ex)
        if (ex is HttpException) { //捕获 Retrofit 异常
            LoadResult.Error(ex.code(), ex)
        } else { //其他异常
            LoadResult.Error(exception = ex)
        }
    }
