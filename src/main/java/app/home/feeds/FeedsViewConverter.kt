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
     * A discount counts only when a discount text exists and differs from the regular point text.
     * Equal strings are shown as the normal price.
     */
    fun hasDiscountPoint(data: AwardInfo): Boolean =
        data.awardExchangeDiscountPoint != null &&
                data.awardExchangeDiscountPoint != data.awardExchangePointDesc

    /**
     * This uses the same rule as hasDiscountPoint, so the text shown and the discount flag always
     * agree. With discount "80" and regular "100", the result is "80". With discount null, the
     * result is the regular text.
     */
    fun getAwardPointText(data: AwardInfo): String? =
        if (hasDiscountPoint(data)) data.awardExchangeDiscountPoint else data.awardExchangePointDesc


    // Reads the option ids the user voted for on the given question from the vote log
    fun findSelectedOptionIds(questionId: Long?, input: List<SnsVoteLogOptionList>?): List<Long>? {
        // A null questionId also matches a log entry whose id is null.
        val selectedOption = input?.find { it.id == questionId }
        // No matching entry, or an entry with no type, means nothing was selected. Any type other
        // than Single or Multi gives the same null.
        val type = selectedOption?.type ?: return null
        return when (type) {
            VOTETYPE.Single.type -> {
                // A missing value gives null, not an empty list. A single-choice value that is not
                // a whole number also gives null.
                val value = selectedOption.value ?: return null
                value.toLongOrNull()?.let { listOf(it) }
            }
            VOTETYPE.Multi.type -> {
                // Parts that do not parse are dropped, so "3,x,5" gives [3, 5]. " 5" is also
                // dropped because toLongOrNull does not trim. An empty value splits to [""] and
                // gives an empty list.
                val value = selectedOption.value ?: return null
                value.split(",").mapNotNull { it.toLongOrNull() }
            }
            else -> null
        }
    }

    /**
     * The when is an expression, so every FeedsData type needs a branch here. Recommendation feeds
     * read only the first element of their list, and an empty list leaves all those fields null.
     */
    fun toViewModel(input: FeedsData): HomeFeedsItemVO = when (input) {
        is FeedsData.FeedsDataRecInfo -> FeedsRecommendViewVO(
            picUrl = input.data.getOrNull(0)?.photoTypeFile?.fileUrl,
            feedsId = input.feedsId,
            type = input.data.getOrNull(0)?.photoTypeFile?.photoType,
            link = input.data.getOrNull(0)?.targetLinkInfo,
            feedsTitle = input.data.getOrNull(0)?.title
        )
        is FeedsData.FeedsDataEventInfo -> FeedsActiveVO(
            activePoster = input.data.appCoverImage,
            activeTitle = input.data.title,
            time = input.data.holdingStartTime,
            status = input.data.webinarState,
            spaceNum = input.data.virtualRemainingSeats,
            activeId = input.data.eventId,
            feedsId = input.feedsId,
            eventFormat = input.data.eventMode,
            entityCode = input.data.entityCode,
            city = input.data.city
        )
        is FeedsData.ContentData -> FeedsInformationVO(
            feedID = input.data.itemId,
            poster = input.data.coverImg,
            informationType = input.data.itemType,
            readCount = input.data.readOrViewCount,
            videoDurationInSeconds = input.data.videoDuration,
            captainUrl = input.data.supplierImg,
            captainName = input.data.supplierName,
            activeTitle = input.data.title,
            funnyPhrase = input.data.snsSelectedComment,
            link = input.data.targetLinkId,
            linkInfo = input.data.targetLinkInfo,
            feedsId = input.feedsId,
            bigPoster = input.data.coverImgWeight,
            smallPoster = input.data.coverImgHeight,
            categoryName = input.data.columns?.getOrNull(0),
            videoType = input.data.videoType
        )
        is FeedsData.TopicData -> FeedsTopicsVO(
            feedId = input.data.itemId,
            picUrl = input.data.coverImg,
            title = input.data.title,
            feedsId = input.feedsId,
            targetLinkInfo = input.data.targetLinkInfo,
            articleNum = input.data.articleNum
        )
        is FeedsData.HotRankData -> FeedsHotListVO(
            info = input.data.take(3).map {
                // Only the first three entries are shown. A missing rank or title becomes an empty
                // string rather than null.
                FeedsHotListItemVO(
                    feedId = it.itemId,
                    rankingNum = it.hotTopN?.toString() ?: "",
                    title = it.title ?: "",
                    targetLinkInfo = it.targetLinkInfo
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.InteractPKData -> FeedsPKViewVO(
            feedID = input.data.pkId?.toString() ?: "",
            pkTitle = input.data.pkTitle,
            feedsId = input.feedsId,
            targetLinkInfo = input.data.voteList?.getOrNull(0),
            options = input.data.pkOptionList?.map {
                // The option's content string is passed as picUrl.
                FeedsPKOption(
                    feedID = it.optionId,
                    picUrl = it.optionContent,
                    title = it.optionName
                )
            },
            selectedOption = null,
            hotCount = input.data.hotCount
        )
        is FeedsData.InteractVoteData -> {
            // First question that is not a free-text one
            val question = input.data.questionList?.find { question ->
                question.type != VOTETYPE.Text.type
            }
            // feedID is filled with the signed-in user's id, not the feed's id. The vote's own id
            // goes to votingID, and userVoteType holds the chosen question's id.
            FeedsVotingViewVO(
                feedID = UserSession.userId2,
                votingID = input.data.id,
                votingTitle = question?.title,
                userVoteType = question?.id,
                feedsId = input.feedsId,
                options = question?.optionList?.map {
                    // The option's name is passed as picUrl.
                    FeedsVoteOption(
                        feedID = it.id,
                        picUrl = it.name
                    )
                },
                currentUserChoice = findSelectedOptionIds(
                    question?.id,
                    input.data.voteLog?.optionList)
                    ?.map {
                        // Selected options carry only the id. Name and picture are left to the
                        // options list.
                        FeedsVoteOption(feedID = it)
                    },
                funnyPhrase = input.data.selectedComment?.content?.let {
                    FeedsVoteOptionFunnyComment(content = it)
                },
                funnyCommentShow = (input.data.commentCount ?: 0) > 0
            )
        }
        is FeedsData.InteractDiscussData -> FeedsHotlyDiscussedViewVO(
            title = input.data.title,
            feedsId = input.feedsId,
            feedID = input.data.wendaId
        )
        is FeedsData.InteractFocusData -> FeedsThoughtFocusVO(
            info = input.data.map {
                // The title gets a "# " prefix, so "Rates" becomes "# Rates". funnyPhrase carries
                // wendaId.
                FeedsThoughtFocusItem(
                    title = "# ${it.title}",
                    funnyPhrase = it.wendaId
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.FundData -> FeedsSingleFundVO(
            name = input.data.fundName,
            profit = input.data.tagList?.take(2)?.joinToString("  "),
            netValueGrowthRate = input.data.returnValue,
            windCode = input.data.windCode,
            feedsId = input.feedsId,
            fundType = input.data.fundType,
            inceptionTime = input.data.setupDuration,
            hshyCode = input.data.hsjyCode
        )
        is FeedsData.FundListData -> FeedsMultiFundVO(
            info = input.data.map {
                FeedsFundTrendItem(
                    name = it.fundName,
                    code = it.fundCode,
                    growthRate = it.returnValue.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO),
                    windCode = it.windCode,
                    hsqyCode = it.hsjyCode,
                    inceptionTime = it.setupDuration
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.InsuranceData -> FeedsInsuranceVO(
            pdfUrl = input.data.policyFile?.url,
            name = input.data.insuranceName,
            desc = input.data.insuranceOverview,
            targetLinkInfo = input.data.targetLinkInfo,
            feedsId = input.feedsId
        )
        is FeedsData.ToolData -> FeedsToolVO(
            picUrl = input.data.photoTypeFile?.fileUrl,
            title = input.data.title,
            content = input.data.description,
            feedsId = input.feedsId,
            targetLinkInfo = input.data.targetLinkInfo,
            viewNum = input.data.pv
        )
        is FeedsData.AwardData -> FeedsBenefitsCommodityVO(
            picUrl = (if (input.data.awardType != 2) input.data.awardImageUrl else input.data.awardCouponImageUrl),
            name = input.data.awardName,
            interval = getAwardPointText(input.data),
            remainingNum = input.data.topNumber,
            link = input.data.awardJumpUrl,
            feedsId = input.feedsId,
            hasDiscountPoint = hasDiscountPoint(input.data)
        )
        is FeedsData.AwardListData -> FeedsBenefitsRedeemVO(
            sectionTitle = "",
            viewAllTitle = "",
            item = input.data.map {
                // Award type 2 takes the coupon image, and every other type, including null, takes
                // the main image. The list item reads remainingNum from awardExchangeNumber, while
                // the single award reads topNumber.
                FeedsBenefitsRedeemCommodityItem(
                    picUrl = (if (it.awardType != 2) it.awardImageUrl else it.awardCouponImageUrl),
                    remainingNum = it.awardExchangeNumber,
                    interval = getAwardPointText(it),
                    feedID = it.awardId,
                    name = it.awardName,
                    link = it.awardJumpUrl,
                    hasDiscountPoint = hasDiscountPoint(it)
                )
            },
            feedsId = input.feedsId
        )
        is FeedsData.RightData -> FeedsBenefitsVipVO(
            picUrl = input.data.benefitImg,
            title = input.data.name,
            feedID = input.data.id,
            titleBottom = input.data.label,
            vipType = if (input.data.certAgreeFlag == true) VIPType.VIP.type else VIPType.NONE_VIP.type,
            enableDepositDate = "",
            receiveType = input.data.receiveType,
            feedsId = input.feedsId,
            lock = input.data.lock,
            achieveType = input.data.achieveType,
            levelCode = input.data.levelCode,
            icon = input.data.icon
        )
        is FeedsData.FavorListData -> FeedsChoosePreferenceVO(
            info = input.data.map {
                FeedsChoosePreferenceItem(
                    interest = it.favorName,
                    feedID = it.favorId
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
