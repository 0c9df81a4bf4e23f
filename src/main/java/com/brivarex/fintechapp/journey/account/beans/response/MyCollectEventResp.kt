/*
 * Pairs a PageList of EventInfoResponse items, named by its full package path, with a separate Int
 * total.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import com.brivarex.fintechapp.journey.common.arch.bean.PageList

data class MyCollectEventResp(
        val eventInfoResponseList: PageList<com.brivarex.fintechapp.journey.account.beans.response.EventInfoResponse>,
        val total: Int
)
