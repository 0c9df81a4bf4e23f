/*
 * Bundles a SingleUserResp, MySpaceLayoutResp, MyFamilyInfoResp and NewWelfareResp into one
 * mutable holder, with data-class equality, hashCode and copy covering all four properties.
 */
package com.brivarex.fintechapp.journey.account.beans

import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.MySpaceLayoutResp
import com.brivarex.fintechapp.journey.account.beans.response.NewWelfareResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp

data class UserBean(
    var singleUserResp: SingleUserResp,
    var mySpaceLayoutResp: MySpaceLayoutResp,
    var mFamilyInfoResp: MyFamilyInfoResp,
    var mNewWelfare: NewWelfareResp
)
