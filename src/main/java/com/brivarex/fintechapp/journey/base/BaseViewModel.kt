/*
 * Runs a view model's requests in its coroutine scope and turns each outcome into LiveData events
 * and listener calls. Each launch overload first merges its duplicate option names, may post a
 * loading state, then runs the request block on the given dispatcher. A result whose retCode
 * equals ErrorResultMapper.limit goes to the success listeners (and, in two overloads, to a
 * LiveData); any other retCode goes to onErrorMsg. Thrown exceptions are mapped by
 * ErrorUtil.getError and posted to errorData, while cancellation is only logged. Every loading
 * post reuses the one loadingBean instance, and the finally block closes it.
 */
package com.brivarex.fintechapp.journey.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.toCodeAndMessage
import app.audio.ErrorCodeFilter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.ErrorResultMapper

open class BaseViewModel : ViewModel() {
    //Loading显示
    var isShowLoading = MutableLiveData<LoadingBean>()

    //错误信息
    var errorData = MutableLiveData<ErrorResult>()

    //错误码
    var errorCode = MutableLiveData<Int>()

    //服务错误信息
    var errorServiceData = MutableLiveData<String>()

    //Loading数据
    private val loadingBean = LoadingBean()

    //请求网络错误
    private val errorMsgPrefix = "请求错误>>"

    //请求Job Cancel
    private val jobCancelMsg = "Job Canceled"

    /**
     * Handles a result with a non-success retCode. When showErrorMsg is set and
     * ErrorCodeFilter.isIgnoredCode returns false for result.retCode, it posts an ErrorResult
     * built from code, message and isShowError. It then calls the merged fail listener with
     * message, or an empty string when message is null, and code. The filter check and the log
     * line read result.retCode and result.message, which can differ from the code and message
     * passed in.
     */
    private fun <T> onErrorMsg(
        result: BaseResult<out T>,
        code: Int,
        message: String?,
        isShowError: Boolean,
        showErrorMsg: Boolean,
        failOrError: ((String, code: Int) -> Any?)?
    ) {
        if (showErrorMsg && !ErrorCodeFilter.isIgnoredCode(result.retCode)) {
            showError(ErrorResult(code, message, isShowError))
        }
        failOrError?.invoke(message ?: "", code)
        //统一打印错误日志
        Logger2.logError(msg = errorMsgPrefix + result.message)
    }

    /** One error listener calling each of the given ones in turn, or null when none is given. */
    private fun failListener(
        vararg listeners: ((String, code: Int) -> Any?)?
    ): ((String, code: Int) -> Any?)? {
        // Null entries are dropped, and the listeners run in argument order. If only onFail is
        // given, the result calls just onFail. If none is given, null comes back, so callers skip
        // the call through ?.invoke.
        val given = listeners.filterNotNull()
        return if (given.isEmpty()) null else { msg, code -> given.forEach { it(msg, code) } }
    }

    /** One success listener calling each of the given ones in turn, or null when none is given. */
    private fun <T> successListener(vararg listeners: ((T) -> Any?)?): ((T) -> Any?)? {
        // Same merging as failListener, applied to success listeners in the order onSucceed,
        // onSuccess, doAfterSuccess.
        val given = listeners.filterNotNull()
        return if (given.isEmpty()) null else { data -> given.forEach { it(data) } }
    }

    private fun showError(result: ErrorResult) {
        // Assigning value needs the main thread. Both callers run in the viewModelScope coroutine
        // after withContext has returned, so they are on the main dispatcher.
        errorData.value = result
    }

    private fun showServiceError(message: String) {
        errorServiceData.value = message
    }

    /**
     * Mutates and re-posts the shared loadingBean rather than a new object, so an observer still
     * holding an earlier value sees it change too.
     */
    protected fun dismissLoading(msg: String) {
        loadingBean.isShow = false
        loadingBean.message = msg
        isShowLoading.value = loadingBean
    }

    protected fun showLoading(msg: String) {
        loadingBean.isShow = true
        loadingBean.message = msg
        isShowLoading.value = loadingBean
    }

    /**
     * @param isShowLoading 是否显示Loading
     * @param isShowError   是否显示错误
     * @param showLoadingMsg    Loading文本
     * @param isAutoCloseLoading    Loading自动关闭
     * @param failOrError 错误监听
     * @param showErrorMsg 是否显示getError Msg
     * @param onSucceed 请求成功时的回调
     * @param dispatcher CoroutineDispatcher
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<out T>,//请求体
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = false,//是否显示Loading
        isShowError: Boolean = true,//是否显示Error
        showLoadingMsg: String = "",//Loading文本
        isAutoCloseLoading: Boolean = true,//Loading自动关闭
        failOrError: ((String, code: Int) -> Any?)? = null,//错误监听
        showErrorMsg: Boolean = true,
        onSucceed: ((T) -> Any?)? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        showLoading: Boolean = false,
        showLoadingFullscreen: Boolean = false,
        loadingMsg: String? = null,
        showError: Boolean = true,
        onError: ((String, code: Int) -> Any?)? = null,
        onFail: ((String, code: Int) -> Any?)? = null,
        callback: ((String, code: Int) -> Any?)? = null,
        onSuccess: ((T) -> Any?)? = null,
        doAfterSuccess: ((T) -> Any?)? = null,
    ): Job {
        // The same options under the names the view models pass them by.
        val isShowLoading = isShowLoading || showLoading || showLoadingFullscreen
        // The loading flag above is an OR of three flags: showLoading = true alone turns loading
        // on. A non-null loadingMsg replaces showLoadingMsg, and the resulting text is also used
        // when dismissing.
        val showLoadingMsg = loadingMsg ?: showLoadingMsg
        // AND of both flags, so showError = false alone gives false. The result is only recorded
        // on the ErrorResult; whether errorData is posted depends on showErrorMsg.
        val isShowError = isShowError && showError
        val failOrError = failListener(failOrError, onError, onFail, callback)
        val onSucceed = successListener(onSucceed, onSuccess, doAfterSuccess)
        //显示Loading
        if (isShowLoading) {
            // Posted synchronously before the coroutine starts, so the loading state appears even
            // if the job is cancelled before it runs.
            this.showLoading(showLoadingMsg)
        }
        // The job is cancelled with viewModelScope when the view model is cleared. The returned
        // Job also lets the caller cancel this one request.
        return viewModelScope.launch {
            try {
                // Only block runs on dispatcher, which is IO by default. The code after it resumes
                // on the scope's main dispatcher, which is what allows the LiveData value
                // assignments below.
                val result = withContext(dispatcher) {
                    block()
                }

                // liveData is set before onSucceed runs, so success listeners already see the new
                // value.
                if (result.retCode == ErrorResultMapper.limit) {
                    liveData.value = result.data
                    onSucceed?.invoke(result.data!!)
                } else {

                    when (result.retCode) {
                        // For retCode 10094, the code and message passed on are first and second
                        // of the pair from toCodeAndMessage, not the result's own fields.
                        10094 -> result.toCodeAndMessage().let {
                            onErrorMsg(
                                result,
                                it.first,
                                it.second,
                                isShowError,
                                showErrorMsg,
                                failOrError
                            )
                        }
                        else -> onErrorMsg(
                            result,
                            result.retCode,
                            result.message,
                            isShowError,
                            showErrorMsg,
                            failOrError
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Coroutine cancellation throws this type. Catching it before Throwable keeps a
                // cancelled request away from the fail listeners and errorData, while finally
                // still dismisses loading.
                Logger2.logCancel(msg = jobCancelMsg)
            } catch (e: Throwable) {
                Logger2.logError(msg = errorMsgPrefix + e.message.toString())
                val error = ErrorUtil.getError(e)
                // The fail listener gets the mapped message and code even when showErrorMsg is
                // false.
                failOrError?.invoke(error.errMsg ?: "", error.code)
                // isShowError is recorded on the mapped error, which is posted to errorData when
                // showErrorMsg is set.
                error.show = isShowError
                if (showErrorMsg) showError(error)
                // Every thrown failure also posts an empty message to errorServiceData.
                showServiceError("")
            } finally {
                // Runs after success, error and cancellation alike. With isAutoCloseLoading true,
                // a dismiss is posted even when no loading was shown.
                if (isAutoCloseLoading) {
                    dismissLoading(showLoadingMsg)
                }
            }
        }
    }


    /**
     * @param isShowLoading 是否显示Loading
     * @param isShowError   是否显示错误
     * @param showLoadingMsg    Loading文本
     * @param isAutoCloseLoading    Loading自动关闭
     * @param failOrError 错误监听
     * @param showErrorMsg 是否显示getError Msg
     * @param onSucceed 请求成功时的回调
     * @param dispatcher CoroutineDispatcher
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<out T>,//请求体
        liveData: UnPeekLiveData<T>,
        isShowLoading: Boolean = false,//是否显示Loading
        isShowError: Boolean = true,//是否显示Error
        showLoadingMsg: String = "",//Loading文本
        isAutoCloseLoading: Boolean = true,//Loading自动关闭
        failOrError: ((String, code: Int) -> Any?)? = null,//错误监听
        showErrorMsg: Boolean = true,
        onSucceed: ((T) -> Any?)? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        showLoading: Boolean = false,
        showLoadingFullscreen: Boolean = false,
        loadingMsg: String? = null,
        showError: Boolean = true,
        onError: ((String, code: Int) -> Any?)? = null,
        onFail: ((String, code: Int) -> Any?)? = null,
        callback: ((String, code: Int) -> Any?)? = null,
        onSuccess: ((T) -> Any?)? = null,
        doAfterSuccess: ((T) -> Any?)? = null,
    ): Job {
        // The same options under the names the view models pass them by.
        val isShowLoading = isShowLoading || showLoading || showLoadingFullscreen
        // Same merging rules as the MutableLiveData overload: OR for loading, loadingMsg
        // overriding, AND for error display.
        val showLoadingMsg = loadingMsg ?: showLoadingMsg
        val isShowError = isShowError && showError
        val failOrError = failListener(failOrError, onError, onFail, callback)
        val onSucceed = successListener(onSucceed, onSuccess, doAfterSuccess)
        //显示Loading
        if (isShowLoading) {
            this.showLoading(showLoadingMsg)
        }
        // Same flow as the MutableLiveData overload, except that the target is an UnPeekLiveData
        // and no retCode gets a special code and message mapping.
        return viewModelScope.launch {
            try {
                val result = withContext(dispatcher) {
                    block()
                }
                if (result.retCode == ErrorResultMapper.limit) {
                    liveData.value = result.data
                    onSucceed?.invoke(result.data!!)
                } else {
                    // Every non-success retCode, 10094 included, passes the result's own retCode
                    // and message.
                    onErrorMsg(
                        result, result.retCode, result.message,
                        isShowError, showErrorMsg, failOrError
                    )
                }
            } catch (e: CancellationException) {
                Logger2.logCancel(msg = jobCancelMsg)
            } catch (e: Throwable) {
                Logger2.logError(msg = errorMsgPrefix + e.message.toString())
                val error = ErrorUtil.getError(e)
                failOrError?.invoke(error.errMsg ?: "", error.code)
                // The error is marked with the merged display flag before the optional post, as in
                // the other overloads.
                error.show = isShowError
                if (showErrorMsg) showError(error)
                showServiceError("")
            } finally {
                if (isAutoCloseLoading) {
                    dismissLoading(showLoadingMsg)
                }
            }
        }
    }


    /**
     * @param isShowLoading 是否显示Loading
     * @param isShowError   是否显示错误
     * @param showLoadingMsg    Loading文本
     * @param isAutoCloseLoading    Loading自动关闭
     * @param failOrError 错误监听
     * @param showErrorMsg 是否显示getError Msg
     * @param onSucceed 请求成功时的回调
     * @param dispatcher CoroutineDispatcher
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<out T>,//请求体
        isShowLoading: Boolean = false,//是否显示Loading
        isShowError: Boolean = true,//是否显示Error
        showLoadingMsg: String = "",//Loading文本
        isAutoCloseLoading: Boolean = true,//Loading自动关闭
        failOrError: ((String, code: Int) -> Any?)? = null,//错误监听
        showErrorMsg: Boolean = true,
        onSucceed: ((T) -> Any?)? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        showLoading: Boolean = false,
        showLoadingFullscreen: Boolean = false,
        loadingMsg: String? = null,
        showError: Boolean = true,
        onError: ((String, code: Int) -> Any?)? = null,
        onFail: ((String, code: Int) -> Any?)? = null,
        callback: ((String, code: Int) -> Any?)? = null,
        onSuccess: ((T) -> Any?)? = null,
        doAfterSuccess: ((T) -> Any?)? = null,
    ): Job {
        // The same options under the names the view models pass them by.
        val isShowLoading = isShowLoading || showLoading || showLoadingFullscreen
        val showLoadingMsg = loadingMsg ?: showLoadingMsg
        val isShowError = isShowError && showError
        val failOrError = failListener(failOrError, onError, onFail, callback)
        val onSucceed = successListener(onSucceed, onSuccess, doAfterSuccess)
        //显示Loading
        if (isShowLoading) {
            this.showLoading(showLoadingMsg)
        }
        // This overload takes no LiveData, so onSucceed is the only way success data leaves it.
        return viewModelScope.launch {
            try {
                val result = withContext(dispatcher) {
                    block()
                }
                if (result.retCode == ErrorResultMapper.limit) {
                    // When no success listener is given, onSucceed is null and a successful result
                    // produces no event at all.
                    onSucceed?.invoke(result.data!!)
                } else {
                    onErrorMsg(
                        result, result.retCode, result.message,
                        isShowError, showErrorMsg, failOrError
                    )
                }
            } catch (e: CancellationException) {
                Logger2.logCancel(msg = jobCancelMsg)
            } catch (e: Throwable) {
                Logger2.logError(msg = errorMsgPrefix + e.message.toString())
                val error = ErrorUtil.getError(e)
                failOrError?.invoke(error.errMsg ?: "", error.code)
                error.show = isShowError
                if (showErrorMsg) showError(error)
                // Posted here as in the other overloads, after errorData.
                showServiceError("")
            } finally {
                if (isAutoCloseLoading) {
                    dismissLoading(showLoadingMsg)
                }
            }
        }
    }
}
