/*
 * Loads the fund page's article list in two stages. First it fetches the section configuration
 * once and caches the entry whose divShowStyle is 3. Then it queries articles using that entry's
 * divExtParam and itemType. getArticleList is the only entry point. It runs both requests in
 * sequence in one viewModelScope coroutine, with network calls on the IO dispatcher. Items are
 * posted to articles and failures to errorMessage, and any finished, non-cancelled load clears
 * loading.
 */
package com.brivarex.fintechapp.journey.financing.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.find.beans.request.FindInformationReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 基金页面的 ViewModel
 */
class WealthFundViewModel : BaseViewModel() {
    /**
     * Cached after the first success, so later getArticleList calls skip the configuration request
     * and go straight to the article query.
     */
    private var divConfig: LayoutDivConfigInfo? = null
    private var articleJob: Job? = null

    /**
     * Stays null until the first successful load, so observers can tell "not loaded" from an empty
     * result.
     */
    val articles = MutableLiveData<List<CmsItemData>>(null)

    val errorMessage = MutableLiveData<String>(null)

    /**
     * A plain flag, not LiveData: observers are not notified. getArticleList sets it true, and
     * showError2 or a successful post sets it false.
     */
    val loading = AtomicBoolean(false)

    /**
     * Shared by every failure branch, so any error also ends the loading state.
     */
    private fun showError2(msg: String) {
        errorMessage.postValue(msg)
        loading.set(false)
    }

    private suspend fun fetchDivConfig() {
        try {
            val configResult = withContext(Dispatchers.IO) {
                ServiceLocator.instance.getService().queryDivInfoData(hashMapOf(
                    "divCode" to "JJDP-2022411"
                ))
            }

            if (configResult.retCode == 10000) {
                // forEach keeps scanning after a match, so if several entries have divShowStyle 3,
                // the last one is cached.
                configResult.data?.layoutDivConfigInfoList?.forEach {
                    if (it.divShowStyle == 3) {
                        divConfig = it
                    }
                }

                // With no matching entry, divConfig stays null, so the article query is skipped
                // and the next getArticleList retries the configuration fetch.
                if (divConfig == null) {
                    showError2("获取数据失败")
                    Logger2.logDebug(msg = "请求错误>> 获取数据失败")
                }
            } else {
                showError2(configResult.message.orEmpty())
                Logger2.logDebug(msg = 
                    "请求异常>>" + configResult.message
                )

            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a replaced job ends quietly instead of posting an
            // error.
            if (e is CancellationException) throw e
            Logger2.logDebug(msg = 
                "请求异常>>" + e.message
            )
            showError2(ErrorUtil.getError(e).errMsg.orEmpty())
        }
    }

    /**
     * Requires divConfig to be non-null; getArticleList only calls this after checking that.
     */
    private suspend fun doGetArticleList() {
        val req = FindInformationReq(
            divConfig!!.divExtParam,
            false,
            divConfig!!.itemType,
            1,
            10
        )
        try {
            val result = withContext(Dispatchers.IO) {
                ServiceLocator.instance.getService().queryInformation(req)
            }

            if (result.retCode == 10000) {
                val respData = result.data

                // A success code without data is treated as a failure.
                if (respData == null) {
                    showError2("获取数据失败")
                    Logger2.logDebug(msg = "请求错误>> 获取数据失败")
                } else {
                    // A missing item list is posted as an empty list rather than null.
                    articles.postValue(respData.cmsItemData.orEmpty())
                    loading.set(false)
                }
            } else {
                showError2(result.message.orEmpty())
                Logger2.logDebug(msg = 
                    "请求异常>>" + result.message
                )

            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Logger2.logDebug(msg = 
                "请求异常>>" + e.message
            )
            showError2(ErrorUtil.getError(e).errMsg.orEmpty())
        }
    }

    fun getArticleList() {
        // An active previous load is cancelled so its late results cannot overwrite this one.
        articleJob?.run {
            if (this.isActive) {
                this.cancel()
                articleJob = null
            }
        }
        loading.set(true)
        articleJob = viewModelScope.launch {
            if (divConfig == null) {
                // 先获取板块配置
                fetchDivConfig()
            }
            // Checked again because fetchDivConfig may have failed and left it null.
            if (divConfig != null) {
                doGetArticleList()
            }
        }

    }

    companion object

}
