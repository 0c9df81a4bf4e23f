/*
 * Holds the requests for the account page's user data. Each public method hands one service call
 * and its matching LiveData to launchRequest, and observers of that LiveData read the call's
 * HttpState. The LiveData fields are created lazily on first access, and the shared service is
 * fetched once when the view model is built.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq
import com.brivarex.fintechapp.journey.account.beans.response.AddressResp
import com.brivarex.fintechapp.journey.account.beans.response.ExitAppResp
import com.brivarex.fintechapp.journey.account.beans.response.QueryUserSettingResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.beans.response.UpdateInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.UploadResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import okhttp3.MultipartBody

class MyViewModel : PageViewModel() {
    /**
     * One service instance, fetched at construction, serves every request method below.
     */
    val service = ApiServiceHolder.getService()

    /**
     * Observed for the single-user fetch that getUserInfo starts, and not created until first
     * read.
     */
    val mUserState by lazy { MutableLiveData<HttpState<SingleUserResp>>() } // 用户信息

    val mUploadImg by lazy { MutableLiveData<HttpState<UploadResp>>() } //上传图片

    private val mSettingState by lazy { MutableLiveData<HttpState<QueryUserSettingResp>>() }

    private val mExitAppState by lazy { MutableLiveData<HttpState<ExitAppResp>>() }

    /**
     * The nullable payload type allows an update result with no response object.
     */
    val mUpdateUserInfo by lazy { MutableLiveData<HttpState<UpdateInfoResp?>>() }

    val mAddressState by lazy { MutableLiveData<HttpState<AddressResp>>() }

    private val vipLevelLiveData by lazyNone { MutableLiveData<HttpState<VipCommonRsp>>() }

    /**
     * Typed as Any?, so observers get the city-save result without a specific response class.
     */
    val mUpdateUserCity by lazy { MutableLiveData<HttpState<Any?>>() }

    private val isBankClientData by lazyNone { MutableLiveData<HttpState<BankClientData>>() }

    fun getUserInfo() {
        launchRequest({ service.getSingleUser() }, mUserState)
    }

    fun updateUserCity(data: UpdateCityReq) {
        launchRequest({ service.saveUserCity(data) }, mUpdateUserCity)
    }

    fun updateUserInfo(req: UpdateInfoReq) {
        launchRequest({ service.updateUserInfo(req) }, mUpdateUserInfo)
    }

    /**
     * The multipart part is passed unchanged to uploadHeadImg, and the outcome is delivered
     * through mUploadImg.
     */
    fun uploadImg(req: MultipartBody.Part) {
        launchRequest({ service.uploadHeadImg(req) }, mUploadImg)
    }
}
