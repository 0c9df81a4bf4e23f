/*
 * Returns the home service's queryMarking result unchanged, taking no arguments and adding no
 * handling.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.QueryMarkingData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun queryMarking(): BaseResult<QueryMarkingData> =
    HomeApiManager.getService().queryMarking()
