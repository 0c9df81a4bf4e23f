/*
 * Reports a tool click to the server through the shared API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.beans.ToolsClickReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Returns the untyped BaseResult unchanged, and nothing here reads it.
 */
suspend fun MineViewModel.postClickTools(toolsClickReq: ToolsClickReq): BaseResult<Any> {
    val resp =
        ApiServiceHolder.getService().notifyByClient(toolsClickReq)
    return resp
}
