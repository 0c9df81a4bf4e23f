/*
 * Delegates to the home API service's queryFundManagerSaid and returns its BaseResult unchanged,
 * adding no parameters or handling.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.ManagerSaidData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun queryFundManagerSaid(): BaseResult<ManagerSaidData> = HomeApiManager.getService().queryFundManagerSaid()
