/*
 * Builds one section of per-platform holdings plus tip lines from an AssetDistributedResp,
 * converting each platform entry through PlatformItemVO in response order.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDistributedResp

data class PlatformContainerVO(
    val items: ArrayList<PlatformItemVO>,
    val tip: ArrayList<CharSequence>
) : AssetSection {
    companion object PlatformContainerFactory {
        fun fromResponse(resp: AssetDistributedResp): PlatformContainerVO {
            val items: ArrayList<PlatformItemVO> = ArrayList()
            // A null platform list yields an empty items list instead of failing.
            resp.platformInfoList?.forEach {
                items.add(PlatformItemVO.fromPlatformInfo(it))
            }
            val tip = ArrayList<CharSequence>()
            // The index is unused; comments are copied unchanged, and a null list leaves tip
            // empty.
            resp.commentList?.forEachIndexed { _, comment ->
                tip.add(comment)
            }
            return PlatformContainerVO(items, tip)
        }
    }

}
