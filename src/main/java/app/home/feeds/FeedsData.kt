/*
 * Models each kind of home feed item as one closed variant that holds a single model payload or a
 * list of them, plus a nullable feedsId. Because the class is sealed, a when over FeedsData can be
 * exhaustive without an else branch, so any such when stops compiling until it handles a newly
 * added variant.
 */
package app.home.feeds

import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.ContentInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FavorInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsEventInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.InsuranceInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.PKInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.RecommendInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.RightInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.SingleFundInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.ToolInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.VoteInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.WendaInfo

sealed class FeedsData {
    /**
     * Data class equality compares both data and feedsId, so two items with the same payload but
     * feedsIds "a" and null are unequal.
     */
    data class ContentData(val data: ContentInfo, val feedsId: String?): FeedsData()
    /**
     * Holds the same ContentInfo type as ContentData, so only the variant tells them apart: a
     * ContentData and a TopicData with equal fields are still not equal.
     */
    data class TopicData(val data: ContentInfo, val feedsId: String?): FeedsData()
    /**
     * Only variant whose payload may be null.
     */
    data class SatisfactionData(val data: FavorInfo?, val feedsId: String?): FeedsData()
    /**
     * Nothing here rejects an empty list, so code that reads the list variants must handle zero
     * elements.
     */
    data class FavorListData(val data: List<FavorInfo>, val feedsId: String?): FeedsData()
    data class AwardData(val data: AwardInfo, val feedsId: String?): FeedsData()
    data class AwardListData(val data: List<AwardInfo>, val feedsId: String?): FeedsData()
    data class RightData(val data: RightInfo, val feedsId: String?): FeedsData()
    data class HotRankData(val data: List<ContentInfo>, val feedsId: String?): FeedsData()
    data class FeedsDataEventInfo(val data: FeedsEventInfo, val feedsId: String?): FeedsData()
    data class FeedsDataRecInfo(val data: List<RecommendInfo>, val feedsId: String?): FeedsData()
    data class FundListData(val data: List<SingleFundInfo>, val feedsId: String?): FeedsData()
    data class FundData(val data: SingleFundInfo, val feedsId: String?): FeedsData()
    data class ToolData(val data: ToolInfo, val feedsId: String?): FeedsData()
    data class InsuranceData(val data: InsuranceInfo, val feedsId: String?): FeedsData()
    data class InteractVoteData(val data: VoteInfo, val feedsId: String?): FeedsData()
    data class InteractPKData(val data: PKInfo, val feedsId: String?): FeedsData()
    data class InteractFocusData(val data: List<WendaInfo>, val feedsId: String?): FeedsData()
    data class InteractDiscussData(val data: WendaInfo, val feedsId: String?): FeedsData()
}
