/*
 * Holds the data a planning screen observes: profit probability, rebalance return charts, return
 * charts queried by allocation proportion, and a counting animation between two balance figures.
 * Each query method hands a suspend block, a target live data, a loading flag and an optional
 * failure callback to the inherited launch helper. By default the block calls the planning API
 * with the request. The proportion and rebalance queries share one API call each and differ only
 * in which live data they fill, so several results can be observed side by side. One flag stops
 * animations from overlapping.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.planning.beans.BalanceViewData
import com.brivarex.fintechapp.journey.planning.beans.request.QueryProfitReq
import com.brivarex.fintechapp.journey.planning.beans.request.QueryProportionReq
import com.brivarex.fintechapp.journey.planning.beans.request.QueryReBalanceReq
import com.brivarex.fintechapp.journey.planning.beans.response.QueryProfitProbabilityResp
import com.brivarex.fintechapp.journey.planning.beans.response.QueryProportionResp
import com.brivarex.fintechapp.journey.planning.beans.response.ReturnChart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlanWinProfitProbabilityViewModel : BaseViewModel() {

    /**
     * True while a balance animation runs. A second setBalanceAnimation call returns at once until
     * the loop ends or setAnimating(false) is called.
     */
    private var animating: Boolean = false
    val profitProbabilityResult = MutableLiveData<QueryProfitProbabilityResp>()
    /**
     * Filled by queryReBalance, while reBalanceAgainChart is filled by queryReBalanceAgain through
     * the same endpoint.
     */
    val reBalanceChart = MutableLiveData<MutableList<ReturnChart>>()
    val reBalanceAgainChart = MutableLiveData<MutableList<ReturnChart>>()
    /**
     * 根据配置比例查询回报用
     */
    val stockProportion = MutableLiveData<QueryProportionResp>()

    /**
     * 根据配置比例查询回报用
     */
    val proportion = MutableLiveData<QueryProportionResp>()
    /**
     * 根据配置比例查询回报用
     */
    val proportionOne = MutableLiveData<QueryProportionResp>()
    /**
     * 根据配置比例查询回报用
     */
    val proportionTwo = MutableLiveData<QueryProportionResp>()
    /**
     * 根据配置比例查询回报用
     */
    val proportionThree = MutableLiveData<QueryProportionResp>()
    /**
     * Receives each animation frame as a pair of counters.
     */
    val balanceViewData = MutableLiveData<BalanceViewData>()

    /**
     * Counts the first value up from 0 to one and the second down from 100 to two, posting one
     * frame every 50 ms. For one=30 and two=70, max is 70 and frames run for i=0..70. tempOne
     * rises 0..30 then holds, and tempTwo falls 100..70 then holds. That gives 71 frames over
     * about 3.5 s.
     */
    fun setBalanceAnimation(one: Int, two: Int, coroutineContext: CoroutineContext = Dispatchers.IO) {
        if (animating) return
        animating = true
        // The loop must run long enough for the slower of the two counters to reach its target.
        val max = if (one > two) one else two
        var tempOne = 0
        var tempTwo = 0
        viewModelScope.launch {
            withContext(coroutineContext) {
                for (i in 0..max) {
                    // After i passes one, tempOne keeps its last value, so it stops exactly at the
                    // target.
                    if (i <= one)
                        tempOne = i
                    val value = 100 - i
                    // Once 100 - i drops below two, tempTwo keeps its last value, so it never goes
                    // past the target.
                    if (value >= two)
                        tempTwo = value
                    delay(50)
                    // postValue is used because the loop runs on coroutineContext, by default
                    // Dispatchers.IO, off the main thread.
                    balanceViewData.postValue(BalanceViewData(tempOne, tempTwo))
                }
                // The flag is cleared only after the last frame, so a new animation can start.
                setAnimating(false)
            }
        }
    }

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    /**
     * 根据配置比例查询回报
     */
    fun queryChartByProportion(
        req: QueryProportionReq,
        isShowLoading: Boolean = true,
        failOrError: ((msg: String, errCode: Int) -> Unit)? = null,
        block: suspend CoroutineScope.() -> BaseResult<QueryProportionResp> = { AgreementServiceProvider.planningApi().queryReturnChartByProportion(req) }
    ) {
        // req is read only by the default block. A caller that supplies its own block makes req
        // unused.
        launch(
            block = { block() },
            liveData = proportion,
            showLoading = isShowLoading,
            failOrError = failOrError
        )
    }
    /**
     * 根据配置比例查询回报
     */
    fun queryChartByProportionOne(
        req: QueryProportionReq,
        isShowLoading: Boolean = true,
        failOrError: ((msg: String, errCode: Int) -> Unit)? = null,
        block: suspend CoroutineScope.() -> BaseResult<QueryProportionResp> = { AgreementServiceProvider.planningApi().queryReturnChartByProportion(req) }
    ) {
        // Same call as queryChartByProportion, but the result goes to proportionOne, so it can be
        // observed separately.
        launch(
            block = { block() },
            liveData = proportionOne,
            showLoading = isShowLoading,
            failOrError = failOrError
        )
    }
    /**
     * 根据配置比例查询回报
     */
    fun queryChartByProportionStock(
        req: QueryProportionReq,
        isShowLoading: Boolean = true,
        failOrError: ((msg: String, errCode: Int) -> Unit)? = null,
        block: suspend CoroutineScope.() -> BaseResult<QueryProportionResp> = { AgreementServiceProvider.planningApi().queryReturnChartByProportion(req) }
    ) {
        // Result goes to stockProportion.
        launch(
            block = { block() },
            liveData = stockProportion,
            showLoading = isShowLoading,
            failOrError = failOrError
        )
    }
    /**
     * 根据配置比例查询回报
     */
    fun queryChartByProportionThree(
        req: QueryProportionReq,
        isShowLoading: Boolean = true,
        failOrError: ((msg: String, errCode: Int) -> Unit)? = null,
        block: suspend CoroutineScope.() -> BaseResult<QueryProportionResp> = { AgreementServiceProvider.planningApi().queryReturnChartByProportion(req) }
    ) {
        // Result goes to proportionThree.
        launch(
            block = { block() },
            liveData = proportionThree,
            showLoading = isShowLoading,
            failOrError = failOrError
        )
    }
    /**
     * 根据配置比例查询回报
     */
    fun queryChartByProportionTwo(
        req: QueryProportionReq,
        isShowLoading: Boolean = true,
        failOrError: ((msg: String, errCode: Int) -> Unit)? = null,
        block: suspend CoroutineScope.() -> BaseResult<QueryProportionResp> = { AgreementServiceProvider.planningApi().queryReturnChartByProportion(req) }
    ) {
        // Result goes to proportionTwo.
        launch(
            block = { block() },
            liveData = proportionTwo,
            showLoading = isShowLoading,
            failOrError = failOrError
        )
    }


    /**
     * Unlike the other queries, this one shows no loading by default.
     */
    fun queryProfitProbability(
        req: QueryProfitReq,
        isShowLoading: Boolean = false,
        failOrError: ((msg: String, errCode: Int) -> Unit)? = null,
        block: suspend CoroutineScope.() -> BaseResult<QueryProfitProbabilityResp> = { AgreementServiceProvider.planningApi().queryProfitProbabilityByIndexCode(req) }
    ) {
        // The result is delivered through profitProbabilityResult.
        launch(
            block = { block() },
            liveData = profitProbabilityResult,
            showLoading = isShowLoading,
            failOrError = failOrError
        )
    }

    /**
     * 获取再平衡
     */
    fun queryReBalance(
        req: QueryReBalanceReq,
        isShowLoading: Boolean = true,
        failOrError: ((msg: String, errCode: Int) -> Unit)? = null,
        block: suspend CoroutineScope.() -> BaseResult<MutableList<ReturnChart>> = { AgreementServiceProvider.planningApi().queryRebalanceReturnChart(req) }
    ) {
        // Fills reBalanceChart with the list of return chart points.
        launch(
            block = { block() },
            liveData = reBalanceChart,
            showLoading = isShowLoading,
            failOrError = failOrError
        )
    }

    /**
     * 获取再平衡
     */
    fun queryReBalanceAgain(
        req: QueryReBalanceReq,
        isShowLoading: Boolean = true,
        failOrError: ((msg: String, errCode: Int) -> Unit)? = null,
        block: suspend CoroutineScope.() -> BaseResult<MutableList<ReturnChart>> = { AgreementServiceProvider.planningApi().queryRebalanceReturnChart(req) }
    ) {
        // Same endpoint as queryReBalance, but results go to reBalanceAgainChart, so the two
        // charts do not overwrite each other.
        launch(
            block = { block() },
            liveData = reBalanceAgainChart,
            showLoading = isShowLoading,
            failOrError = failOrError
        )
    }
}
