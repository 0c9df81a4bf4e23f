package com.brivarex.fintechapp.journey.financing.adapter

import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp

/**
 * Turns the WEALTH_NEWBIE_BANNER floor into the newbie-learning cards: one card per marketing
 * entry, with its title, the first photo as cover, and its link.
 */
object NewbieItemMapper {

    /** Null when the floor carries no marketing list, so callers keep the cards they show. */
    fun mapNewbieItems(resp: HomeMainDataResp): List<FinancingNewbieItemVO>? =
        resp.marketingResponses?.map {
            val cover = it.photoTypeFile?.firstOrNull()
            FinancingNewbieItemVO(it.title, cover?.fileUrl, cover?.fileId, it.urlPath, it.targetLinkInfo)
        }
}
