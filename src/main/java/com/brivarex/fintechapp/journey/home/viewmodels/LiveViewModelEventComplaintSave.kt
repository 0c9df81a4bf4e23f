package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.home.beans.EventComplaintSaveReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * 投诉保存
 */
suspend fun eventComplaintSave(req: EventComplaintSaveReq) =
   HomeApiManager.getService().saveEventComplaint(req)
