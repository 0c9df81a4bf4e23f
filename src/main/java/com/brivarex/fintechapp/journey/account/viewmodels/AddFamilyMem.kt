/*
 * Passes an AddChildReq unchanged to the shared API service's batch add-family-member call.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq

/**
 * The return type is inferred from the service call.
 */
suspend fun addFamilyMem(data: AddChildReq) =
    ApiServiceHolder.getService().addFamilyMemberBatch(data)
