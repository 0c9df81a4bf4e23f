/*
 * Suspends on the located service's plan query and returns its wrapped result unchanged, catching
 * nothing.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import app.service.ServiceLocator

/**
 * 获取pwp计划
 */
suspend fun fetchMyPlan(): BaseResult<MyPlan> {
    return ServiceLocator.instance.getService().getFpInfo()
}
