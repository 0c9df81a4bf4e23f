/*
 * Runs the account screens' network requests. Each public function hands launchUnPeekRequest a
 * block that calls ApiServiceHolder.getService(), along with its own UnPeekLiveData of HttpState
 * for the UI to observe. Four functions call the same login endpoint and differ only in which
 * holder they target, so observers tell the login flows apart by the field they watch. The lazily
 * created holders are the only shared state, and nothing here enforces a call order.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import com.brivarex.fintechapp.journey.account.beans.request.AuthMaterialReq
import com.brivarex.fintechapp.journey.account.beans.request.LoginReq
import com.brivarex.fintechapp.journey.account.beans.request.RegisterReq
import com.brivarex.fintechapp.journey.account.beans.request.SendCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.VerifyReq
import com.brivarex.fintechapp.journey.account.beans.response.AuthMaterialResp
import com.brivarex.fintechapp.journey.account.beans.response.LoginResp
import com.brivarex.fintechapp.journey.account.beans.response.RegisterResp
import com.brivarex.fintechapp.journey.account.beans.response.SendCodeResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.beans.response.VerifyResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.launchUnPeekRequest
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel

class LoginViewModel : PageViewModel() {

    /**
     * Change TPNS token [HttpState]
     */
    val mUpdateTpns by lazy { UnPeekLiveData<HttpState<Any>>() }

    /**
     * Send verify code [HttpState]
     */
    val mSendVerifyState by lazy {
        // With by lazy, the holder is created on first read, so the observer and the request that
        // touch this field get the same instance.
        UnPeekLiveData<HttpState<SendCodeResp>>()
    }

    /**
     * Login with user password [HttpState]
     */
    val mPasswordLoginState by lazy {
        UnPeekLiveData<HttpState<LoginResp>>()
    }

    /**
     * Login with one-key authorization [HttpState]
     */
    val mOneKeyLoginState by lazy {
        UnPeekLiveData<HttpState<LoginResp>>()
    }

    /**
     * Login with code [HttpState]
     */
    val mCodeLoginState by lazy {
        UnPeekLiveData<HttpState<LoginResp>>()
    }

    /**
     * This holder is filled only by oneKeyControlLogin and is separate from mOneKeyLoginState,
     * even though both carry LoginResp.
     */
    val mOneKeyControlLiveData by lazy {
        UnPeekLiveData<HttpState<LoginResp>>()
    }

    /**
     * Verification [HttpState]
     */
    val mVerifyCodeState by lazy {
        UnPeekLiveData<HttpState<VerifyResp>>()
    }

    /**
     * Find password [HttpState]
     */
    val mFindPasswordState by lazy {
        UnPeekLiveData<HttpState<AuthMaterialResp>>()
    }

    /**
     * Bind wechat [HttpState]
     */
    val mBindWxState by lazy {
        UnPeekLiveData<HttpState<RegisterResp>>()
    }

    /**
     * Get login info [HttpState]
     */
    val mLoginInfoResult by lazy {
        UnPeekLiveData<HttpState<SingleUserResp>>()
    }

    /**
     * Code login
     */
    fun codeLogin(loginReq: LoginReq) = launchUnPeekRequest({
        ApiServiceHolder.getService().login(loginReq)
    }, mCodeLoginState)

    /**
     * This uses the same login endpoint as codeLogin, but results land in mOneKeyControlLiveData,
     * so this one-key path can be observed apart from oneKeyLoginLogin.
     */
    fun oneKeyControlLogin(loginReq: LoginReq) = launchUnPeekRequest({
        ApiServiceHolder.getService().login(loginReq)
    }, mOneKeyControlLiveData)


    /**
     * One-key login
     */
    fun oneKeyLoginLogin(loginReq: LoginReq) = launchUnPeekRequest({
        ApiServiceHolder.getService().login(loginReq)
    }, mOneKeyLoginState)

    /**
     * Password login
     */
    fun passwordLogin(loginReq: LoginReq) = launchUnPeekRequest({
        ApiServiceHolder.getService().login(loginReq)
    }, mPasswordLoginState)

    /**
     * Bind wechat
     */
    fun register(req: RegisterReq) = launchUnPeekRequest({
        // Sends the RegisterReq to registerUser, and observers of mBindWxState receive the
        // RegisterResp.
        ApiServiceHolder.getService().registerUser(req)
    }, mBindWxState)

    /**
     * Get current user login info
     */
    fun saveUserInfo() = launchUnPeekRequest({
        // Fetches the current user through getSingleUser with no arguments. Nothing is stored
        // here; the SingleUserResp only reaches mLoginInfoResult.
        ApiServiceHolder.getService().getSingleUser()
    }, mLoginInfoResult)

    /**
     * Send verify
     */
    fun sendVerify(sendCodeReq: SendCodeReq) = launchUnPeekRequest({
        ApiServiceHolder.getService().sendVerificationCodeOtp(sendCodeReq)
    }, mSendVerifyState)

    /**
     * Set new password
     */
    fun setNewPwd(req: AuthMaterialReq) = launchUnPeekRequest({
        // Calls updatePasswordOpen with the AuthMaterialReq and reports the AuthMaterialResp
        // through mFindPasswordState.
        ApiServiceHolder.getService().updatePasswordOpen(req)
    }, mFindPasswordState)

    /**
     * Verify code
     */
    fun verifyCode(req: VerifyReq) = launchUnPeekRequest({
        // The result goes to mVerifyCodeState, not mSendVerifyState, so sending a code and
        // checking it are tracked independently.
        ApiServiceHolder.getService().verifyVerificationCode(req)
    }, mVerifyCodeState)

}
