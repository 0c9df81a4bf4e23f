/*
 * Drives an employee verification screen: it tracks whether the typed employee ID is valid, loads
 * the user's verification status, and sends a verification email. Typed text goes through
 * setInputId into updateValidity, which sets inputValid. requestVerifyInfo fills verifyState and
 * employeeDetail. sendVerifyEmail pins inputValid at 2, shows a centered toast, then calls
 * requestVerifyInfo again so verifyState catches up.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.EmployeeVerifyReq
import com.brivarex.fintechapp.journey.account.beans.response.EmployeeDetailResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ToastScoreExchangeBinding
import com.brivarex.fintechapp.journey.home.beans.DivListData

class EmployeeInfoViewModel : BaseViewModel() {

    /**
     * 校验状态:0,1,2...
     */
    val verifyState = MutableLiveData(0)

    /**
     * Stays null until the first successful requestVerifyInfo, which posts the whole response
     * here.
     */
    val employeeDetail = MutableLiveData<EmployeeDetailResp?>(null)

    /**
     * 记录用户的输入合法,如长度达到8位；
     * 如果已经验证发邮件成功保持2不变化
     */
    val inputValid = MutableLiveData(0)

    /**
     * Starts empty, so inputValid starts at 0 until eight characters are entered.
     */
    private var inputId: String = ""

    /**
     * Length alone decides validity, so "12345678" gives 1 and "1234567" gives 0; a value is
     * posted only when it differs from the current one.
     */
    fun updateValidity() {
        val valid = if (inputId.length == 8) {
            1
        } else {
            0
        }
        if (inputValid.value != valid) {
            inputValid.postValue(valid)
        }
    }

    fun setInputId(inputId: String) {
        this.inputId = inputId
        // Once the email is sent, state 2 is kept, so later edits cannot drop it back to 0 or 1.
        if (inputValid.value != 2) {
            updateValidity()
        }
    }

    fun requestVerifyInfo() {
        launch({
            ApiServiceHolder.getService()
                .getEmployeeVerifyInfo(
                    UserManager.loadUserResp(AppContextHolder.instance.getApplication()).userId!!.toString(),
                    DivListData(divCodeList = listOf("STAFF_AREA"))
                )
        }, isShowLoading = true, onSuccess = {
            if (it?.employeeUserInfo?.isValidate == true) {
                // 底层认定2为已经验证过了
                verifyState.postValue(2)
            } else {
                // 1,表示未验证
                verifyState.postValue(1)
            }
            employeeDetail.postValue(it)
        })
    }

    /**
     * Only on success is inputValid set to 2, the toast shown and the verification info fetched
     * again.
     */
    fun sendVerifyEmail(employeeId: Long) {
        launch({
            ApiServiceHolder.getService()
                .verifyEmployee(
                    UserManager.loadUserResp(AppContextHolder.instance.getApplication()).userId!!.toString(),
                    EmployeeVerifyReq(staffId = employeeId)
                )
        }, isShowLoading = true, onSuccess = {
            inputValid.postValue(2)
            val applicationContext = AppContextHolder.instance.getApplication()
            val toast = ToastScoreExchangeBinding.inflate(LayoutInflater.from(applicationContext), null, false)
            toast.toastText.setText(applicationContext.getString(R.string.employee_verify_email_sent))
            toast.layout.setBackgroundResource(R.drawable.shape_e6333333_corner_16dp)
            ToastUtils.instance.showCenterToast(applicationContext, toast.root)
            requestVerifyInfo()
        })

    }

    companion object
}
