/*
 * Shares one planner-response LiveData across the whole process.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import androidx.lifecycle.MutableLiveData

import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoLisResp

/**
 * It is built once, on first read, and holds no value until one is set.
 */
public val PlannerRmAndPwpInfoLisResp2: MutableLiveData<PlannerRmAndPwpInfoLisResp> by lazy {
    MutableLiveData<PlannerRmAndPwpInfoLisResp>()
}
