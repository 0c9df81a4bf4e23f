package com.brivarex.fintechapp.journey.home.viewmodels

import app.service.ServiceLocator

/**
 * 获取协议列表
 */
suspend fun getAgreementList() =
   ServiceLocator.getService().queryAgreementByAppointmentScenes(1001)
