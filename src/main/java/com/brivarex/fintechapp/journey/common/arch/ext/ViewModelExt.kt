/*
 * Connects suspend network calls to LiveData-held HTTP state, and that state to dialog and message
 * handling in the UI. The launch helpers run an api lambda on a dispatcher inside viewModelScope.
 * They post Loading first, then Success when originCode equals the expected success code, Failed
 * for any other code, or Error when the call throws. The paging variant also attaches the caller's
 * Page to list results and rolls its pageNum back on empty, failed or thrown results. handleState
 * turns each posted state into dialog, message and callback actions, and getResultOrFailBack
 * unwraps a Deferred BaseResult with a fallback value.
 */
package com.brivarex.fintechapp.journey.common.arch.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.ErrorCodeFilter
import app.ui.dialog.DialogView
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.DataList
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.common.arch.bean.Page
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.TopWhiteToastUtils
import com.brivarex.fintechapp.journey.sns.isSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Despite the post prefix, this assigns value directly, so it must run on the main thread; the
 * launch helpers call it from viewModelScope, whose default dispatcher is the main one.
 */
fun <T> MutableLiveData<HttpState<T>>.postLoading() {
    value = HttpState.onLoading()
}

fun <T> UnPeekLiveData<HttpState<T>>.postUnPeekLoading() {
    setValue(HttpState.onLoading())
}

fun <T> MutableLiveData<HttpState<T>>.postSuccess(result: T) {
    value = HttpState.onSuccess(result)
}

fun <T> UnPeekLiveData<HttpState<T>>.postUnPeekSuccess(result: T) {
    setValue(HttpState.onSuccess(result))
}

/**
 * The raw throwable is wrapped in AppException, so observers always receive that type in Error
 * states.
 */
fun <T> MutableLiveData<HttpState<T>>.postError(throwable: Throwable) {
    value = HttpState.onError(AppException(throwable))
}

fun <T> UnPeekLiveData<HttpState<T>>.postUnPeekError(throwable: Throwable) {
    setValue(HttpState.onError(AppException(throwable)))
}

/**
 * Failed keeps the whole wrapper, not just the data, so handlers can read originCode and
 * originMsg.
 */
fun <T> MutableLiveData<HttpState<T>>.postFailed(result: HttpWrapper<T>) {
    value = HttpState.onFailed(result)
}

fun <T> UnPeekLiveData<HttpState<T>>.postUnPeekFailed(result: HttpWrapper<T>) {
    setValue(HttpState.onFailed(result))
}


/**
 * Only a PageList result is touched; other data types pass through unchanged. When the list is
 * empty, pageNum steps back one, so a page object at 3 ends at 2. The !! is sound because page was
 * assigned just above.
 */
fun HttpWrapper<*>.applyPage(page: Page) {
    when (originData) {
        is PageList<*> -> {
            (originData as PageList<*>).run {
                this.page = page
                if (isEmpty()) {
                    this.page!!.pageNum--
                }
            }
        }
    }
}


/*** 反馈分页的结果 */
fun <T> PageViewModel.requestPage(
    api: suspend () -> HttpWrapper<T>,
    httpState: MutableLiveData<HttpState<T>>,
    page: Page,
    httpParams: HttpParams = HttpParams(),
    dispatchers: CoroutineDispatcher = Dispatchers.IO
): Job {
    httpState.value
    return viewModelScope.launch {
        // Both the Loading post and the call sit inside runCatching, so anything thrown by api
        // lands in onFailure and becomes an Error state.
        runCatching {
            httpState.postLoading()
            withContext(dispatchers) { api() }
        }.run {
            onSuccess {
                // A completed call counts as a success only when originCode matches
                // httpParams.successCode; any other code goes to the Failed branch.
                if (it.originCode == httpParams.successCode) {
                    if (it.originData is DataList<*>) {
                        (it.originData as DataList<*>).run {
                            this.page = page
                            // An empty originList is treated like an empty page, so a pageNum of 5
                            // that returns nothing is recorded as 4.
                            if (this.originList?.isEmpty() == true) {
                                //记录的页码真实直接归位
                                this.page.pageNum--
                            }
                        }
                    }
                    it.applyPage(page)
                    @Suppress("UNCHECKED_CAST")
                    httpState.postSuccess(it.originData as T)
                }else{
                    // page is the caller's own object, so this rollback stays on it: a failed
                    // request for page 4 leaves pageNum at 3.
                    page.pageNum--
                    httpState.postFailed(it)
                }
            }
            onFailure {
                page.pageNum--
                httpState.postError(it)
            }
        }
    }
}

fun <T> ViewModel.launchRequest(
    api: suspend () -> HttpWrapper<T>,
    httpState: MutableLiveData<HttpState<T>>,
    httpParams: HttpParams = HttpParams(),
    dispatchers: CoroutineDispatcher = Dispatchers.IO
): Job {
    // Same flow as requestPage, but without any page bookkeeping.
    return viewModelScope.launch {
        runCatching {
            httpState.postLoading()
            withContext(dispatchers) { api() }
        }.run {
            onSuccess {
                if (it.originCode == httpParams.successCode) {
                    @Suppress("UNCHECKED_CAST")
                    httpState.postSuccess(it.originData as T)
                } else {
                    httpState.postFailed(it)
                }
            }
            onFailure {
                httpState.postError(it)
            }
        }
    }
}

/**
 * Same as launchRequest, but the states go to an UnPeekLiveData through setValue.
 */
fun <T> ViewModel.launchUnPeekRequest(
    api: suspend () -> HttpWrapper<T>,
    httpState: UnPeekLiveData<HttpState<T>>,
    httpParams: HttpParams = HttpParams(),
    dispatchers: CoroutineDispatcher = Dispatchers.IO
): Job {
    return viewModelScope.launch {
        runCatching {
            httpState.postUnPeekLoading()
            withContext(dispatchers) { api() }
        }.run {
            onSuccess {
                if (it.originCode == httpParams.successCode) {
                    @Suppress("UNCHECKED_CAST")
                    httpState.postUnPeekSuccess(it.originData as T)
                } else {
                    httpState.postUnPeekFailed(it)
                }
            }
            onFailure {
                httpState.postUnPeekError(it)
            }
        }
    }
}
suspend fun <T> Deferred<BaseResult<T>>.getResultOrFailBack(
    failBack: T? = null
): T? {
    // The result is the data only when isSuccess holds; any other outcome, or any Exception from
    // await, gives failBack. Exceptions are logged first. A successful result can still return
    // null if its data is null.
    return try {
        val data = await()
        if (data.isSuccess()) {
            data.data
        } else {
            failBack
        }
    } catch (e: Exception) {
        Logger2.logException(e)
        failBack
    }
}
fun <T> DialogView.handleState(
    httpState: HttpState<T>,
    httpCallBack: HttpCallBack<T>,
    httpParams: HttpParams = HttpParams.default()
) {
    // Loading, Success, Failed and Error each get a branch; any other state is ignored.
    when (httpState) {
        is HttpState.Loading -> {
            if (httpParams.showDialog) {
                showDialog()
            }
            httpCallBack.onLoading?.invoke()
        }
        is HttpState.Success -> {
            // With continueApi set, the dialog stays open after success, so a chained follow-up
            // request keeps it on screen.
            if (httpParams.showDialog && !httpParams.continueApi) {
                disDialog()
            }
            // This calls enableDialog(false) on the shared params object after the first success,
            // so later states handled with the same params see the change.
            if (httpParams.firstDialog) {
                httpParams.enableDialog(false)
            }
            // onSuccess is required and always runs before the optional onFinish.
            httpCallBack.onSuccess.invoke(httpState.data)
            httpCallBack.onFinish?.invoke()
        }
        is HttpState.Failed -> {
            handleFailed(httpState, httpParams, httpCallBack)
        }
        is HttpState.Error -> {
            if (httpParams.showDialog) {
                disDialog()
            }
            // A toast appears only when showExceptionMsg is set and the error code is -1; other
            // codes rely on onError alone.
            if (httpParams.showExceptionMsg && httpState.error.code == -1) {
                //需要展示的话,则展示出错的toast
                TopWhiteToastUtils.showTopWhiteToast(MainApplication.getInstance().applicationContext, httpState.error.msg)
            }
            // Callbacks run in the order onError, onErrorFailed, onFinish.
            httpCallBack.onError?.invoke(httpState.error)
            httpCallBack.onErrorFailed?.invoke()
            httpCallBack.onFinish?.invoke()
        }
        else -> {
        }
    }
}

private fun <T> DialogView.handleFailed(
    httpState: HttpState<T>,
    httpParams: HttpParams,
    httpCallBack: HttpCallBack<T>
) {
    if (httpState is HttpState.Failed) {
        // Setting showMsg to false changes the shared params, so an ignored code also hides
        // messages for later states that use the same object.
        if (ErrorCodeFilter.isIgnoredCode(httpState.data.originCode)) {
            httpParams.showMsg = false
        }
        if (httpParams.showDialog) {
            disDialog()
        }
        if (httpParams.showMsg) {
            showMessage(httpState.data.originMsg)
        }
        // The same order as in the Error branch: the specific callback first, then onErrorFailed,
        // then onFinish.
        httpCallBack.onFailed?.invoke(httpState.data)
        httpCallBack.onErrorFailed?.invoke()
        httpCallBack.onFinish?.invoke()
    }
}
