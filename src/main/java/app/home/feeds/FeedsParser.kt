/*
 * Turns the raw entries of a home-feed response into typed FeedsData values and then into view
 * models for the home screen. parseResponse sends each FeedsInfo through parse, drops the entries
 * that yield null and converts the rest with FeedsViewConverter.toViewModel. parse serializes the
 * loosely typed infoValue back to a JSON string with Gson. It then chooses a target type from the
 * upper-cased category code, and for several categories from the second category code too, and
 * deserializes the string into that type. A failed conversion is logged and becomes null, so one
 * malformed entry is dropped without failing the whole response; no state is kept between calls.
 */
package app.home.feeds

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsItemVO
import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.ContentInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FavorInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsEventInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.home.view.newhome.models.HomeFeedsResponseData
import com.brivarex.fintechapp.journey.home.view.newhome.models.InsuranceInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.PKInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.RecommendInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.RightInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.SingleFundInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.SubFeedsInfoType
import com.brivarex.fintechapp.journey.home.view.newhome.models.ToolInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.VOTETYPE
import com.brivarex.fintechapp.journey.home.view.newhome.models.VoteInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.WendaInfo
import com.tencent.mm.opensdk.utils.Log

/**
 * Singleton that holds the Gson type tokens and the two parsing functions; each Gson use creates a
 * fresh Gson instance.
 */
object FeedsParser {
    /**
     * Each token subclass fixes its type argument in its generic superclass, so TypeToken's type
     * reports the full parameterized type, for example List<SingleFundInfo> with its element type
     * rather than a raw List, which Gson needs to build list elements of the right class.
     */
    class SingleFundToken : TypeToken<SingleFundInfo>()
    class SingleFundListToken : TypeToken<List<SingleFundInfo>>()
    class InsuranceToken : TypeToken<InsuranceInfo>()
    class ToolToken : TypeToken<ToolInfo>()
    class AwardToken : TypeToken<AwardInfo>()
    class AwardListToken : TypeToken<List<AwardInfo>>()
    class RightToken : TypeToken<RightInfo>()
    class FavorListToken : TypeToken<List<FavorInfo>>()
    class RecommendListToken : TypeToken<List<RecommendInfo>>()
    class FeedsEventToken : TypeToken<FeedsEventInfo>()
    class ContentToken : TypeToken<ContentInfo>()
    /**
     * Resolves to the same ContentInfo type as ContentToken; the COLUMN branch differs only in the
     * FeedsData variant it builds.
     */
    class ColumnContentToken : TypeToken<ContentInfo>()
    class ContentListToken : TypeToken<List<ContentInfo>>()
    class PkToken : TypeToken<PKInfo>()
    class VoteToken : TypeToken<VoteInfo>()
    class WendaToken : TypeToken<WendaInfo>()
    class WendaListToken : TypeToken<List<WendaInfo>>()

    /**
     * The annotation marks this function's visibility as intended for tests; inside this object it
     * is reached through parseResponse.
     */
    @VisibleForTesting
    fun parse(feedsInfo: FeedsInfo): FeedsData? {
        /**
         * Round-trips infoValue to a JSON string so every branch can deserialize it into its own
         * type. When infoValue is null, info is null, and Gson's fromJson returns null for a null
         * string, so every branch except SATISFACTION then falls through to the final return null.
         */
        val info = try {
            if (feedsInfo.infoValue != null) Gson().toJson(feedsInfo.infoValue) else null
        } catch (e: Exception) {
            Log.e("HomeFeedsParseError", e.message)
            Logger2.logException(e)
            // A serialization failure leaves parse before any category is looked at, so even a
            // SATISFACTION entry is dropped in this case.
            return null
        }
        /**
         * Upper-casing the code before matching lets "rec" and "REC" reach the same branch when
         * the type constants are upper case; a null or unrecognised code matches no branch and
         * ends at the final return null.
         */
        when (feedsInfo.categoryCode?.uppercase()) {
            FeedsInfoType.REC.type -> {
                // Expects a JSON array: an array of two objects gives two RecommendInfo items, and
                // an empty array gives an empty, non-null list that is still returned. A JSON
                // object here makes Gson throw, which the catch turns into null.
                val recList = try {
                    Gson().fromJson<List<RecommendInfo>>(
                        info,
                        RecommendListToken().type
                    )
                } catch (e: Exception) {
                    Log.e("HomeFeedsParseError", e.message)
                    Logger2.logException(e)
                    null
                }
                // A null result leaves this when branch without returning, so control reaches the
                // final return null; every other branch below follows the same pattern.
                if (recList != null) {
                    return FeedsData.FeedsDataRecInfo(recList,feedsInfo.feedId)
                }
            }

            FeedsInfoType.EVENT.type -> {
                val eventInfo = try {
                    Gson().fromJson<FeedsEventInfo>(info, FeedsEventToken().type)
                } catch (e: Exception) {
                    Log.e("HomeFeedsParseError", e.message)
                    Logger2.logException(e)
                    null
                }
                if (eventInfo != null) {
                    return FeedsData.FeedsDataEventInfo(eventInfo,feedsInfo.feedId)
                }
            }

            FeedsInfoType.CONTENT.type -> {
                // The second category code is upper-cased the same way; a CONTENT entry with a
                // null or unmatched second code yields null.
                when (feedsInfo.secondCategoryCode?.uppercase()) {
                    // News and video items share one payload type and one FeedsData variant,
                    // ContentData.
                    SubFeedsInfoType.NEWS.type, SubFeedsInfoType.VIDEO.type -> {
                        val contentInfo = try {
                            Gson().fromJson<ContentInfo>(
                                info,
                                ContentToken().type
                            )
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (contentInfo != null) {
                            return FeedsData.ContentData(contentInfo,feedsInfo.feedId)
                        }
                    }

                    // Parses the same ContentInfo shape as the news branch but wraps it in
                    // TopicData, so the two render differently downstream.
                    SubFeedsInfoType.COLUMN.type -> {
                        val contentInfo = try {
                            Gson().fromJson<ContentInfo>(
                                info,
                                ColumnContentToken().type
                            )
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (contentInfo != null) {
                            return FeedsData.TopicData(contentInfo,feedsInfo.feedId)
                        }
                    }

                    // Unlike the other CONTENT branches, the hot-rank payload is a JSON array of
                    // ContentInfo and is wrapped whole in HotRankData.
                    SubFeedsInfoType.HOTRANK.type -> {
                        val contentInfo = try {
                            Gson().fromJson<List<ContentInfo>>(info, ContentListToken().type)
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (contentInfo != null) {
                            return FeedsData.HotRankData(contentInfo,feedsInfo.feedId)
                        }
                    }
                }
            }

            FeedsInfoType.INTERACT.type -> {
                when (feedsInfo.secondCategoryCode?.uppercase()) {
                    SubFeedsInfoType.PK.type -> {
                        val pkInfo = try {
                            Gson().fromJson<PKInfo>(info, PkToken().type)
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (pkInfo != null) {
                            return FeedsData.InteractPKData(pkInfo,feedsInfo.feedId)
                        }
                    }

                    SubFeedsInfoType.VOTES.type -> {
                        val voteInfo = try {
                            Gson().fromJson<VoteInfo>(info, VoteToken().type)
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (voteInfo != null) {
                            // Counts only questions whose type differs from VOTETYPE.Text.type.
                            // Types [Text, Text] give an empty list and the vote is dropped,
                            // [Text, other] keep it, and a null questionList becomes an empty list
                            // and is dropped. The full voteInfo, text questions included, is what
                            // gets wrapped.
                            val effectiveList = voteInfo.questionList?.filter { q -> q.type != VOTETYPE.Text.type } ?: emptyList()
                            if (effectiveList.isNotEmpty()) {
                                return FeedsData.InteractVoteData(voteInfo,feedsInfo.feedId)
                            }
                        }
                    }

                    SubFeedsInfoType.WENDA.type -> {
                        val wendaInfo = try {
                            Gson().fromJson<WendaInfo>(info, WendaToken().type)
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (wendaInfo != null) {
                            return FeedsData.InteractDiscussData(wendaInfo,feedsInfo.feedId)
                        }
                    }

                    // FOCUS reads a JSON array of the same WendaInfo shape that WENDA reads as a
                    // single object.
                    SubFeedsInfoType.FOCUS.type -> {
                        val wendaListInfo = try {
                            Gson().fromJson<List<WendaInfo>>(info, WendaListToken().type)
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (wendaListInfo != null) {
                            return FeedsData.InteractFocusData(wendaListInfo,feedsInfo.feedId)
                        }
                    }
                }
            }

            // SINGLE and LIST share the SingleFundInfo shape, one as an object and one as an
            // array.
            FeedsInfoType.FUND.type -> {
                when (feedsInfo.secondCategoryCode?.uppercase()) {
                    SubFeedsInfoType.SINGLE.type -> {
                        val singleFundInfo = try {
                            Gson().fromJson<SingleFundInfo>(info, SingleFundToken().type)
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (singleFundInfo != null) {
                            return FeedsData.FundData(singleFundInfo,feedsInfo.feedId)
                        }
                    }

                    SubFeedsInfoType.LIST.type -> {
                        val fundListInfo = try {
                            Gson().fromJson<List<SingleFundInfo>>(
                                info,
                                SingleFundListToken().type
                            )
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (fundListInfo != null) {
                            return FeedsData.FundListData(fundListInfo,feedsInfo.feedId)
                        }
                    }
                }
            }

            // Insurance entries ignore the second category code; any value, null included, reaches
            // this parse.
            FeedsInfoType.INSURANCE.type -> {
                val insuranceInfo = try {
                    Gson().fromJson<InsuranceInfo>(info, InsuranceToken().type)
                } catch (e: Exception) {
                    Log.e("HomeFeedsParseError", e.message)
                    Logger2.logException(e)
                    null
                }
                if (insuranceInfo != null) {
                    return FeedsData.InsuranceData(insuranceInfo,feedsInfo.feedId)
                }
            }

            // Like insurance, tool entries are chosen by the first code alone.
            FeedsInfoType.TOOL.type -> {
                val toolInfo = try {
                    Gson().fromJson<ToolInfo>(info, ToolToken().type)
                } catch (e: Exception) {
                    Log.e("HomeFeedsParseError", e.message)
                    Logger2.logException(e)
                    null
                }
                if (toolInfo != null) {
                    return FeedsData.ToolData(toolInfo,feedsInfo.feedId)
                }
            }

            // Three second codes map to three shapes here: AWARD is one AwardInfo, AWARDS is an
            // array of them, and RIGHTS is a RightInfo.
            FeedsInfoType.RIGHTS.type -> {
                when (feedsInfo.secondCategoryCode?.uppercase()) {
                    SubFeedsInfoType.AWARD.type -> {
                        val awardInfo = try {
                            Gson().fromJson<AwardInfo>(
                                info,
                                AwardToken().type
                            )
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (awardInfo != null) {
                            return FeedsData.AwardData(awardInfo,feedsInfo.feedId)
                        }
                    }

                    SubFeedsInfoType.AWARDS.type -> {
                        val awardListInfo = try {
                            Gson().fromJson<List<AwardInfo>>(
                                info,
                                AwardListToken().type
                            )
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (awardListInfo != null) {
                            return FeedsData.AwardListData(awardListInfo,feedsInfo.feedId)
                        }
                    }

                    SubFeedsInfoType.RIGHTS.type -> {
                        val rightInfo = try {
                            Gson().fromJson<RightInfo>(info, RightToken().type)
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (rightInfo != null) {
                            return FeedsData.RightData(rightInfo,feedsInfo.feedId)
                        }
                    }
                }
            }

            // Only FAVOR and SATISFACTION are handled; any other second code under ASSISTANT
            // yields null.
            FeedsInfoType.ASSISTANT.type -> {
                when (feedsInfo.secondCategoryCode?.uppercase()) {
                    SubFeedsInfoType.FAVOR.type -> {
                        val favorListInfo = try {
                            Gson().fromJson<List<FavorInfo>>(info, FavorListToken().type)
                        } catch (e: Exception) {
                            Log.e("HomeFeedsParseError", e.message)
                            Logger2.logException(e)
                            null
                        }
                        if (favorListInfo != null) {
                            return FeedsData.FavorListData(favorListInfo,feedsInfo.feedId)
                        }
                    }

                    // Returns without reading info, so a satisfaction entry survives even when
                    // infoValue is null; its payload slot is always null.
                    SubFeedsInfoType.SATISFACTION.type -> {
                        return FeedsData.SatisfactionData(null,feedsInfo.feedId)
                    }
                }
            }
        }
        /**
         * Reached for an unknown category or second code, for a null or failed deserialization,
         * and for a vote without any non-text question.
         */
        return null
    }

    /**
     * Returns null only when the response carries no feeds list at all; an empty list gives an
     * empty result, so callers can tell "no data" from "no items".
     */
    fun parseResponse(response: HomeFeedsResponseData): List<HomeFeedsItemVO>? {
        val feeds = response.feedsInfo ?: return null
        // Order is kept and dropped entries leave no gap: three entries where the middle one has
        // an unknown category give two view models, the first and third, in that order. Each entry
        // is parsed on its own, so one failure does not affect the others.
        val data = feeds
            .map(FeedsParser::parse)
            .filterNotNull()
            .map(FeedsViewConverter::toViewModel)
        return data
    }
}
