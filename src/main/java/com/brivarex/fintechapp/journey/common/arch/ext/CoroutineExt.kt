/*
 * Two CoroutineScope extensions launch a network call, run the suspend api block on a background
 * dispatcher (IO by default) and route the returned HttpWrapper to HttpCallBack hooks. A wrapper
 * whose originCode equals httpParams.successCode goes to onSuccess, and any other code goes to
 * onFailed and onErrorFailed. A thrown exception is wrapped in AppException and sent to onError
 * and onErrorFailed, and every branch calls onFinish last. The first variant also drives a
 * DialogView loading dialog and messages from HttpParams flags, while the second switches its
 * callbacks to mainDispatcher instead.
 */
package com.brivarex.fintechapp.journey.common.arch.ext

import app.audio.ErrorCodeFilter
import app.ui.dialog.DialogView
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.TopWhiteToastUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 带dialog控制，不带页面感应异常
 */
fun <T> CoroutineScope.request(
    view: DialogView,
    api:suspend () -> HttpWrapper<T>,
    httpCallBack: HttpCallBack<T>,
    httpParams: HttpParams = HttpParams(),
    dispatchers: CoroutineDispatcher = Dispatchers.IO
): Job = launch {
    // The dialog and onLoading calls sit inside runCatching, so an exception they throw lands in
    // onFailure just like a failed api call.
    runCatching {
        //协程开始前先打开dialog加载框
        if (httpParams.showDialog) view.showDialog(httpParams.msg)
        httpCallBack.onLoading?.invoke()
        //异步调用挂起操作,到线程里执行
        withContext(dispatchers) {
            api()
        }
    }.onSuccess {
        //保证执行协程的时候，协程没有被取消掉
        if (isActive) {
            // When continueApi is set, the dialog stays open for a follow-up call, but the
            // exception branch closes it whatever that flag says.
            if (httpParams.showDialog && !httpParams.continueApi) view.disDialog()
            // With firstDialog set, enableDialog(false) is called on the shared params after the
            // first response that reaches this branch.
            if (httpParams.firstDialog) httpParams.enableDialog(false)
            if (it.originCode == httpParams.successCode) {
                httpCallBack.onSuccess(it.originData)
            } else {
                // Clearing showMsg here stops showMessage below for ignored codes, and it stays
                // false on this HttpParams instance if it is reused.
                if (ErrorCodeFilter.isIgnoredCode(it.originCode)) {
                    httpParams.showMsg = false
                }
                httpCallBack.onFailed?.invoke(it)
                httpCallBack.onErrorFailed?.let { it1 -> it1() }
                //错误回调需要再判断一次是否需要提示
                if (httpParams.showMsg) view.showMessage(it.originMsg)
            }
            httpCallBack.onFinish?.invoke()
        }
    }.onFailure {
        //保证执行协程的时候，协程没有被取消掉
        if (isActive) {
            if (httpParams.showDialog) view.disDialog()
            val throwable = AppException(it)
            // The top toast appears only when showExceptionMsg is set and the wrapped exception's
            // code is -1.
            if (httpParams.showExceptionMsg && throwable.code == -1) {
                TopWhiteToastUtils.showTopWhiteToast(
                    MainApplication.getInstance().applicationContext,
                    throwable.msg
                )
            }
            httpCallBack.onError?.invoke(throwable)
            httpCallBack.onErrorFailed?.let { it1 -> it1() }
            httpCallBack.onFinish?.invoke()
        }
    }
}

/**
 * 只带页面感应异常，不带dialog
 */
fun <T> CoroutineScope.request(
    api:suspend () -> HttpWrapper<T>,
    httpCallBack: HttpCallBack<T>,
    httpParams: HttpParams = HttpParams(),
    dispatchers: CoroutineDispatcher = Dispatchers.IO,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main
): Job = launch {
    runCatching {
        //协程开始前可以做准备操作，例如显示加载框
        httpCallBack.onLoading?.invoke()
        //异步调用切线程到dispatchers里执行
        withContext(dispatchers) {
            api()
        }
    }.onSuccess {
        //保证执行协程的时候，协程没有被取消掉
        if (isActive) {
            // Only the code check and the success or failure hooks move to mainDispatcher, while
            // onFinish below runs on the launching scope's dispatcher.
            withContext(mainDispatcher) {
                if (it.originCode == httpParams.successCode) {
                    httpCallBack.onSuccess(it.originData)
                } else {
                    httpCallBack.onFailed?.invoke(it)
                    httpCallBack.onErrorFailed?.let { it1 -> it1() }
                }
            }
            httpCallBack.onFinish?.invoke()
        }
    }.onFailure {
        //取消的协程不执行一些ui操作
        if (isActive) {
            // Unlike the success path, onFinish here also runs inside mainDispatcher.
            withContext(mainDispatcher) {
                val throwable = AppException(it)
                httpCallBack.onError?.invoke(throwable)
                httpCallBack.onErrorFailed?.let { it1 -> it1() }
                httpCallBack.onFinish?.invoke()
            }
        }
    }
}
