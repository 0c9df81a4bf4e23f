/*
 * Sends a profile update with a new full name and birth date, and mirrors both values into the
 * given profile object first.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.addinsurance

import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.account.beans.request.UpdateInfoReq

/**
 * 更新名字跟出生日期
 */
internal class UpdateFullNameAndBirth(
    private val info: HeadIconInfo,
    private val activity: AddInsuranceActivity
) : (String, Long) -> Unit {
    override fun invoke(fullName: String, date: Long) {
        val infoReq = UpdateInfoReq()
        infoReq.fullName = fullName
        // The request takes the date as a decimal string, while the profile object keeps the raw
        // Long.
        infoReq.dateOfBirth = date.toString()

        info.fullName = fullName
        info.dateOfBirth = date
        activity.myViewModel.updateUserInfo(infoReq)
    }
}
