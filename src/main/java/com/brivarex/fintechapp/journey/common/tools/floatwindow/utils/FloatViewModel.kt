/*
 * Holds captured HTTP data for the whole process in one shared object: parallel thread-safe lists,
 * a list of HttpRecord entries and a LiveData count.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Request
import okhttp3.Response

object FloatViewModel : ViewModel() {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: FloatViewModel
        get() = this

    /**
     * CopyOnWriteArrayList lets readers iterate a snapshot while other threads add entries.
     */
    val requestDataList by lazy { CopyOnWriteArrayList<Request>() }
    val requestParamsDataList by lazy { CopyOnWriteArrayList<String>() }
    val responseDataList by lazy { CopyOnWriteArrayList<Response>() }
    private val responseContentList by lazy { CopyOnWriteArrayList<String>() }
    val responseTimeList by lazy { CopyOnWriteArrayList<Long>() }
    val responseBodyDataList by lazy { CopyOnWriteArrayList<String>() }
    val countLiveData = MutableLiveData<Int>()
    val requestLogToolList by lazy { CopyOnWriteArrayList<HttpRecord>() }

    fun clear() {
        requestDataList.clear()
        requestParamsDataList.clear()
        responseDataList.clear()
        responseBodyDataList.clear()
        responseTimeList.clear()
        // postValue lets clear run off the main thread; observers receive 0 later on the main
        // thread, not before clear returns.
        countLiveData.postValue(0)
        requestLogToolList.clear()
    }
}
