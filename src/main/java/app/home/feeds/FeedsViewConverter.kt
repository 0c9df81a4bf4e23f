/*
 * Turns each kind of home-feed record (FeedsData) into the view model (HomeFeedsItemVO) that the
 * feed list draws, copying fields across and filling in display defaults. toViewModel is the entry
 * point. A when over the FeedsData subtypes picks the view-model class, and the award and vote
 * branches call the three helper functions above it. The object holds no state, so its functions
 * can be called in any order and from any caller. The when has no else branch, so the compiler
 * requires every FeedsData subtype to have a branch here.
 */
package app.home.feeds

import com.brivarex.fintechapp.journey.common.extension.toBigDecimalOrNull
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsActiveVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsCommodityVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsRedeemCommodityItem
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsRedeemVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsVipVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsChoosePreferenceItem
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsChoosePreferenceVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsFundTrendItem
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotListItemVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotListVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotlyDiscussedViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInformationVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInsuranceVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsMultiFundVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsPKOption
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsPKViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsRatingFeedbackViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsRecommendViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsSingleFundVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsThoughtFocusItem
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsThoughtFocusVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsToolVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsTopicsVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsVoteOption
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsVoteOptionFunnyComment
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsVotingViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsItemVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.VIPType
import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.SnsVoteLogOptionList
import com.brivarex.fintechapp.journey.home.view.newhome.models.VOTETYPE

import java.math.BigDecimal

object FeedsViewConverter {
    /**
     * True only when a discount point is present and differs from the regular point description.
     * For example, discount "80" with description "100" gives true, while "100" with "100" or a
     * null discount gives false. An equal value counts as no discount.
     */
    fun hasDiscountPoint(data: AwardInfo): Boolean =
        data.awardExchangeDiscountPoint != null &&
                data.awardExchangeDiscountPoint != data.awardExchangePointDesc

    /**
     * Applies the same test as hasDiscountPoint, so the shown points text and the discount flag
     * always agree. Returns null only when there is no discount and the description is null.
     */
    fun getAwardPointText(data: AwardInfo): String? =
        if (hasDiscountPoint(data)) data.awardExchangeDiscountPoint else data.awardExchangePointDesc


    // Reads the option ids the user voted for on the given question from the vote log
    fun findSelectedOptionIds(questionId: Long?, input: List<SnsVoteLogOptionList>?): List<Long>? {
        // Takes the first log entry whose id equals questionId. A null input list or no matching
        // entry gives null.
        val selectedOption = input?.find { it.id == questionId }
        // A missing type gives null for the whole result, not an empty list.
        val type = selectedOption?.type ?: return null
        return when (type) {
            // For a single-choice question, the whole value must parse as one Long. "12" gives
            // [12], while "12,13" or "abc" gives null.
            VOTETYPE.Single.type -> {
                val value = selectedOption.value ?: return null
                value.toLongOrNull()?.let { listOf(it) }
            }
            // For a multi-choice question, the value is a comma-separated list of ids.
            VOTETYPE.Multi.type -> {
                val value = selectedOption.value ?: return null
                // Pieces that don't parse are dropped, not failed. "3,x,5" gives [3, 5], " 4" is
                // dropped because of its space, and an empty value gives an empty list rather than
                // null.
                value.split(",").mapNotNull { it.toLongOrNull() }
            }
            else -> null
        }
    }

    /**
     * Each branch builds a new view model with the record's feedsId. In the recommendation branch
     * only the first element of the data list is read, so an empty list gives a view model whose
     * content fields are all null.
     */
    fun toViewModel(input: FeedsData): HomeFeedsItemVO = when (input) {
        is FeedsData.FeedsDataRecInfo -> FeedsRecommendViewVO(
            postUrl = input.data.getOrNull(0)?.photoTypeFile?.fileUrl,
            feedsId = input.feedsId,
            imgStyle = input.data.getOrNull(0)?.photoTypeFile?.photoType,
            targetLinKResponse = input.data.getOrNull(0)?.targetLinkInfo,
            title = input.data.getOrNull(0)?.title
        )
        is FeedsData.FeedsDataEventInfo -> FeedsActiveVO(
            postUrl = input.data.appCoverImage,
            activeTitle = input.data.title,
            activeStartTime = input.data.holdingStartTime,
            activeStatus = input.data.webinarState,
            remainSeats = input.data.virtualRemainingSeats,
            activeId = input.data.eventId,
            feedsId = input.feedsId,
            eventMode = input.data.eventMode,
            entityCode = input.data.entityCode,
            city = input.data.city
        )
        is FeedsData.ContentData -> FeedsInformationVO(
            itemId = input.data.itemId,
            postUrl = input.data.coverImg,
            type = input.data.itemType,
            viewSum = input.data.readOrViewCount,
            videoDuration = input.data.videoDuration,
            authorAvatar = input.data.supplierImg,
            authorName = input.data.supplierName,
            title = input.data.title,
            comment = input.data.snsSelectedComment,
            targetLinkId = input.data.targetLinkId,
            targetLinkInfo = input.data.targetLinkInfo,
            feedsId = input.feedsId,
            imgWidth = input.data.coverImgWeight,
            imgHeight = input.data.coverImgHeight,
            columnId = input.data.columns?.getOrNull(0),
            videoType = input.data.videoType
        )
        is FeedsData.TopicData -> FeedsTopicsVO(
            itemId = input.data.itemId,
            postUrl = input.data.coverImg,
            title = input.data.title,
            feedsId = input.feedsId,
            targetLinkInfo = input.data.targetLinkInfo,
            sumOfArticle = input.data.articleNum
        )
        is FeedsData.HotRankData -> FeedsHotListVO(
            list = input.data.take(3).map {
                // Only the first three hot entries are kept. A null rank or title becomes "" so
                // the item strings are never null, and rank 1 becomes the tag "1".
                FeedsHotListItemVO(
                    itemId = it.itemId,
                    tag = it.hotTopN?.toString() ?: "",
                    content = it.title ?: "",
                    targetLink = it.targetLinkInfo
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.InteractPKData -> FeedsPKViewVO(
            pkId = input.data.pkId?.toString() ?: "",
            pkTitle = input.data.pkTitle,
            feedsId = input.feedsId,
            pkVoteResult = input.data.voteList?.getOrNull(0),
            optionList = input.data.pkOptionList?.map {
                // Options are copied one for one, and a null pkOptionList gives a null optionList
                // rather than an empty one. Only the first vote result is used, a null pkId
                // becomes "", and currentUserId is always left null in this branch.
                FeedsPKOption(
                    optionId = it.optionId,
                    optionContent = it.optionContent,
                    optionName = it.optionName
                )
            },
            currentUserId = null,
            hotStage = input.data.hotCount
        )
        is FeedsData.InteractVoteData -> {
            // First question that is not a free-text one
            val question = input.data.questionList?.find { question ->
                question.type != VOTETYPE.Text.type
            }
            // userId is read from UserSession when this runs. If every question is free text, or
            // there are none, the title, question id and choices are null, and the selection
            // lookup runs with a null question id.
            FeedsVotingViewVO(
                userId = UserSession.userId2,
                voteId = input.data.id,
                voteTitle = question?.title,
                questionId = question?.id,
                feedsId = input.feedsId,
                choiceList = question?.optionList?.map {
                    FeedsVoteOption(
                        id = it.id,
                        content = it.name
                    )
                },
                selectedOptList = findSelectedOptionIds(
                    question?.id,
                    input.data.voteLog?.optionList)
                    ?.map {
                        // Selected ids are wrapped as options that carry only an id. When the
                        // lookup returns null, selectedOptList is null.
                        FeedsVoteOption(id = it)
                    },
                funnyComment = input.data.selectedComment?.content?.let {
                    // A comment object is built only when the selected comment has non-null
                    // content.
                    FeedsVoteOptionFunnyComment(comment = it)
                },
                hasComment = (input.data.commentCount ?: 0) > 0
            )
        }
        is FeedsData.InteractDiscussData -> FeedsHotlyDiscussedViewVO(
            discussedContent = input.data.title,
            feedsId = input.feedsId,
            wendaId = input.data.wendaId
        )
        is FeedsData.InteractFocusData -> FeedsThoughtFocusVO(
            thoughtList = input.data.map {
                // Each focus entry's title gets a "# " prefix, so "Rates" shows as "# Rates".
                FeedsThoughtFocusItem(
                    thoughtContent = "# ${it.title}",
                    thoughtId = it.wendaId
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.FundData -> FeedsSingleFundVO(
            fundName = input.data.fundName,
            fundDes = input.data.tagList?.take(2)?.joinToString("  "),
            earningRate = input.data.returnValue,
            windCode = input.data.windCode,
            feedsId = input.feedsId,
            fundType = input.data.fundType,
            establishmentCycle = input.data.setupDuration,
            hsjyCode = input.data.hsjyCode
        )
        is FeedsData.FundListData -> FeedsMultiFundVO(
            fundList = input.data.map {
                // fundTrendUp holds the sign from compareTo against zero once returnValue is
                // parsed: "2.5" gives 1, "-0.3" gives -1, and "0.00" gives 0, because compareTo
                // ignores scale. It is null when the parse yields null. The single-fund branch
                // above instead joins at most the first two tags with two spaces, so ["A","B","C"]
                // gives "A  B", and a null tag list gives null.
                FeedsFundTrendItem(
                    fundName = it.fundName,
                    fundCode = it.fundCode,
                    fundTrendUp = it.returnValue.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO),
                    windCode = it.windCode,
                    hsjyCode = it.hsjyCode,
                    establishmentCycle = it.setupDuration
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.InsuranceData -> FeedsInsuranceVO(
            postUrl = input.data.policyFile?.url,
            insuranceName = input.data.insuranceName,
            insuranceDes = input.data.insuranceOverview,
            targetLinkInfo = input.data.targetLinkInfo,
            feedsId = input.feedsId
        )
        is FeedsData.ToolData -> FeedsToolVO(
            postUrl = input.data.photoTypeFile?.fileUrl,
            toolName = input.data.title,
            toolDes = input.data.description,
            feedsId = input.feedsId,
            targetLinkInfo = input.data.targetLinkInfo,
            pv = input.data.pv
        )
        is FeedsData.AwardData -> FeedsBenefitsCommodityVO(
            postUrl = (if (input.data.awardType != 2) input.data.awardImageUrl else input.data.awardCouponImageUrl),
            commodityName = input.data.awardName,
            points = getAwardPointText(input.data),
            indexInTopList = input.data.topNumber,
            jumpUrl = input.data.awardJumpUrl,
            feedsId = input.feedsId,
            bVIPDiscount = hasDiscountPoint(input.data)
        )
        is FeedsData.AwardListData -> FeedsBenefitsRedeemVO(
            title = "",
            listRouterLink = "",
            commodityList = input.data.map {
                // As in the single-award branch, awardType 2 picks the coupon image, and any other
                // value, including null, picks awardImageUrl. The list title and router link are
                // always blank here.
                FeedsBenefitsRedeemCommodityItem(
                    postUrl = (if (it.awardType != 2) it.awardImageUrl else it.awardCouponImageUrl),
                    redeemedNum = it.awardExchangeNumber,
                    costPoints = getAwardPointText(it),
                    commodityId = it.awardId,
                    commodityName = it.awardName,
                    jumpUrl = it.awardJumpUrl,
                    bVipDiscount = hasDiscountPoint(it)
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.RightData -> FeedsBenefitsVipVO(
            postUrl = input.data.benefitImg,
            title = input.data.name,
            benefitId = input.data.id,
            des = input.data.label,
            vipType = if (input.data.certAgreeFlag == true) VIPType.VIP.type else VIPType.NONE_VIP.type,
            routerLink = "",
            receiveType = input.data.receiveType,
            feedsId = input.feedsId,
            isLock = input.data.lock,
            achieveType = input.data.achieveType,
            currentLevel = input.data.levelCode,
            benefitImg = input.data.icon
        )
        is FeedsData.FavorListData -> FeedsChoosePreferenceVO(
            tagList = input.data.map {
                // In the rights branch above, vipType is VIP only when certAgreeFlag is exactly
                // true, and null or false both give NONE_VIP. Preferences map one for one into tag
                // items. In the satisfaction branch below, data may be null, and then the title is
                // null.
                FeedsChoosePreferenceItem(
                    tag = it.favorName,
                    tagId = it.favorId
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.SatisfactionData -> FeedsRatingFeedbackViewVO(
            title = input.data?.favorName,
            feedsId = input.feedsId
        )
    }
}
