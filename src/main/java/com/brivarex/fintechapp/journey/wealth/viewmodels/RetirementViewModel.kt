/*
 * Backs the retirement and savings-plan screens with one MutableLiveData of HttpState per request.
 * Each public method builds its request and passes the suspend call, together with the LiveData
 * that receives the HttpState, to launchRequest or to requestPage. Screens observe these LiveData
 * fields instead of getting return values. Paging for the news list uses the page object from
 * readPage() in PageViewModel.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.YellowNavResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.ext.requestPage
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanDetailResp
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanRep
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanResp
import java.util.HashMap

/**
 * The LiveData fields are created lazily, so each one exists only once it is first observed or
 * posted to.
 */
class RetirementViewModel : PageViewModel() {

    //创建repository库
    private val newsRepository = ServiceLocator.service
    /**
     * All savings-plan calls (list, detail and save) go through this one API object.
     */
    private val savePlanRepository = WealthApiManager.investmentPlanApi
    //退休界面欲看最新
    val mRetirementNewsState: MutableLiveData<HttpState<CmsItemPageResponse>> by lazy { MutableLiveData<HttpState<CmsItemPageResponse>>() }
    //存钱计划列表
    val mSavePlanItemList: MutableLiveData<HttpState<SavePlanResp>> by lazy { MutableLiveData<HttpState<SavePlanResp>>() }
    //存钱计划接口返回
    val mSavePlanResp: MutableLiveData<HttpState<SavePlanResp>> by lazy { MutableLiveData<HttpState<SavePlanResp>>() }
    //详情页获取数据
    val mSavePlanDetail: MutableLiveData<HttpState<SavePlanDetailResp>> by lazy { MutableLiveData<HttpState<SavePlanDetailResp>>() }

    //两次浏览组件宝箱接口调用
    val mQueryBonusResp: MutableLiveData<HttpState<QueryBonusResp>> by lazy { MutableLiveData<HttpState<QueryBonusResp>>() }

    //存款计划黄色导航泡泡
    val mYellowNavigationState: MutableLiveData<HttpState<YellowNavResp>> by lazy { MutableLiveData<HttpState<YellowNavResp>>() }
    val mYellowNavigationReadState: MutableLiveData<HttpState<Any>> by lazy { MutableLiveData<HttpState<Any>>() }

    /**
     * readPage().set(refresh) and the fixed pageSize of 10 must come before the request is built,
     * because the request copies pageNum and pageSize when it is constructed. For example, setting
     * the page after construction would send the previous page number.
     */
    fun getRetirementNewsList(mType:String, refresh: Boolean) {
        readPage().set(refresh)
        readPage().pageSize=10
        val req = CmsItemPageReq(
            divExtParam = mType
            , pageIndex = readPage().pageNum, pageSize = readPage().pageSize
            , topCmsColumnCode = "NEWS")

        requestPage(
            api = {
                newsRepository.queryCmsItemPages(req)
            }, httpState = mRetirementNewsState, page = readPage()
        )
    }

    /**
     * pageNum is put in the map only when it is given, so a null call sends associatedId alone and
     * leaves out the pageNum key.
     */
    fun getSavePlanDetail(savePlanId: String,pageNum:Int?=null){
        val map=HashMap<String,Any>()
        map["associatedId"] = savePlanId
        if(pageNum!=null)
            map["pageNum"]=pageNum
        launchRequest({ savePlanRepository.queryInvestmentPlanInfo(map)
        }, mSavePlanDetail)
    }

    // 获取存钱计划产品列表
    fun getSavePlanList() {
        launchRequest({ savePlanRepository.queryScheduledInvestmentPlan(SavePlanRep())
        }, mSavePlanItemList)
    }

    //两次浏览赚取宝箱接口调用
    fun queryBonusList(bounsReceiveReq: BounsReceiveReq){
        // This calls the account-book API directly instead of using a repository field.
        launchRequest({ AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq) }, mQueryBonusResp)
    }

    // 新增/修改 存钱计划接口
    fun savePlan(savePlanReq: SavePlanRep) {
        // One endpoint handles both adding and updating, so the contents of savePlanReq decide
        // which one happens.
        launchRequest({ savePlanRepository.saveOrUpdateScheduledInvestmentPlan(savePlanReq)
        }, mSavePlanResp)
    }
}
