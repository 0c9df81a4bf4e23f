/*
 * Suspending call that sends a SyncINSHCheckReq with fixed arguments through the activity's
 * mMineApi. It returns the SyncInsuranceResp type that InsuranceSheetResultHandler accepts.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp

internal suspend fun syncInsuranceCheck(activity: YearInsuranceCalendarActivity): HttpWrapper<SyncInsuranceResp> =
    activity.mMineApi.syncINSHCheck(SyncINSHCheckReq(1, ""))
