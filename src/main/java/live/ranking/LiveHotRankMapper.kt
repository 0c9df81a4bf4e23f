/*
 * Converts a hot-rank response into its view object, copying fields across and splitting ruleInfo
 * into separate rule content and rule name.
 */
package live.ranking

import com.brivarex.fintechapp.journey.live.data.LiveHotRankResp
import com.brivarex.fintechapp.journey.live.widget.LiveHotRankViewVO
import com.brivarex.fintechapp.journey.live.widget.PwpInfoVO

object LiveHotRankMapper {
    fun toViewVO(input: LiveHotRankResp): LiveHotRankViewVO {
        val rankingsTitle = input.rankingsTitle
        val ruleContent = input.ruleInfo?.ruleContent
        val ruleName = input.ruleInfo?.ruleName
        // A null pwpRankings stays null; each entry also gets the response-wide canUserReserve
        // alongside its own canPwpReserve.
        val pwpInfos = input.pwpRankings?.map {
            PwpInfoVO(
                it.pwpName,
                it.avatar,
                it.pwpId,
                it.inviteCount,
                input.canUserReserve,
                it.canPwpReserve
            )
        }
        val limitHint = input.pwpReachReservationLimitHint
        return LiveHotRankViewVO(rankingsTitle, ruleContent, ruleName, pwpInfos, limitHint)
    }
}
