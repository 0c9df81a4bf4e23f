/*
 * Builds the home feed list for a RecyclerView from a list of HomeFeedsItemVO, with one holder
 * type per feed card kind. The fragment fills the list through replaceItems, which puts a header
 * item first, and then through appendItems or removePreferenceItem. The notify*Changed methods
 * find matching items and post a payload, and the three-argument onBindViewHolder turns that
 * payload into a partial update instead of a full rebind. getItemViewType, onCreateViewHolder and
 * the two-argument onBindViewHolder share the viewType keys of HomeFeedsViewHolderType. A full
 * bind also sends an exposure report through ExploreMoreTracker for most card kinds.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.exposure.ExploreMoreTracker
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.common.extension.findActivity
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsAssistantPreferenceViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsAssistantSatisfiedSurveyViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsBenefitActiveViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsBenefitTaskListViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsBenefitsCommodityViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsBenefitsRedeemCommodityListViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsBenefitsVIPViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsFundCollectionViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsFundInsuranceViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsFundListTrendViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsHeaderViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsHotListViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsInformationViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsInteractiveHotlyDiscussedViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsInteractivePKViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsInteractiveThoughtsViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsInteractiveVotingViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsSingleFundTrendViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsToolsViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder.HomeFeedsTopicsViewHolder
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsActiveVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsActiveView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsCommodityVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsCommodityView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsPointsTaskView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsRedeemVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsRedeemView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsTaskListVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsBenefitsVipVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsChoosePreferenceVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsChoosePreferenceView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHeaderView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotListVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotListView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotlyDiscussedView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotlyDiscussedViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInformationVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInformationView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInformationViewType
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInsuranceVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsInsuranceView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsMultiFundVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsMultiFundView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsPKView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsPKViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsRatingFeedbackViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsRecommendView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsRecommendViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsSingleFundVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsSingleFundView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsThoughtFocusVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsThoughtsFocusView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsToolVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsToolView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsTopicsVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsVotingView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsVotingViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsBenefitsVipView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsHeaderVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsItemVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsRatingFeedbackView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsTopicsView
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.VotingPartialUpdateVO
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import me.jessyan.autosize.AutoSize

/**
 * The items list is the only data store, and every mutator posts a notify call with positions
 * taken from it. Any change to items must be followed by a matching notify call, or RecyclerView's
 * cached positions will drift from the list.
 */
class HomeFeedsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts the holders created over this adapter's life and is used only in the debug log in
     * onCreateViewHolder; nothing else reads it.
     */
    private var createCount = 0;

    /**
     * Adapter positions index straight into this list. After replaceItems with data, index 0 holds
     * the header VO and feed cards start at 1.
     */
    private val items = mutableListOf<HomeFeedsItemVO>()

    /**
     * Shifts an adapter position up by one before it goes to the holders and the tracker, e.g. the
     * card at adapter position 3 is bound and reported as 4. The header at 0 is never passed
     * through this.
     */
    private fun toDisplayPosition(position: Int): Int {
        return position + 1;
    }

    /**
     * Payload keys for notifyItemChanged. Each is compared with == against the incoming payload in
     * the three-argument onBindViewHolder, so both sides must use the same constant.
     */
    companion object {
        private const val HOME_FEEDS_PAYLOAD_UPDATE_VOTING_VIEW = "HOME_FEEDS_PAYLOAD_UPDATE_VOTING_VIEW"
        private const val HOME_FEEDS_PAYLOAD_UPDATE_VIP_VIEW = "HOME_FEEDS_PAYLOAD_UPDATE_VIP_VIEW"
    }

    /**
     * 执行append，更新appen部分
     */
    fun appendItems(newData: List<HomeFeedsItemVO>) {
        // The old size is both the insertion index and the start of the inserted range, so the new
        // rows go after all current rows and older rows keep their positions.
        val ctPos = items.size
        // No header is added here, unlike replaceItems, so appended data only extends the list the
        // previous replace built.
        items.addAll(ctPos, newData.toMutableList())
        // Reports only the added range so existing rows are not rebound; an empty newData inserts
        // nothing and reports a range of size 0.
        notifyItemRangeInserted(ctPos, newData.toMutableList().size)
    }

    /**
     * 移除偏好栏
     */
    fun removePreferenceItem() {
        // Only the last preference item is removed; any earlier FeedsChoosePreferenceVO stays.
        // indexOfLast returns -1 when there is none, and the guard then skips both the removal and
        // the notify.
        items.indexOfLast { it is FeedsChoosePreferenceVO }.also { position ->
            if (position != -1) {
                items.removeAt(position)
                // The remove is reported at the same index it was taken from, so rows after it
                // shift up by one without a full refresh.
                notifyItemRemoved(position)
            }
        }
    }

    fun replaceItems(newData: List<HomeFeedsItemVO>?) {
        // A null or empty list falls to the else branch and leaves the adapter with zero rows, and
        // no header either.
        if (!newData.isNullOrEmpty()) {
            items.clear()
            val list = mutableListOf<HomeFeedsItemVO>()
            // The header VO goes first with two empty strings; onBindViewHolder binds nothing for
            // the header type, so these values are not shown by this adapter.
            list.add(0, HomeFeedsHeaderVO("", ""))
            list.addAll(1, newData.toMutableList())
            items.addAll(0, list)
            // A full refresh is used because both the size and the contents may change; every
            // visible holder is rebound and so reports exposure again.
            notifyDataSetChanged()
        } else {
            // Clearing without a header means getItemCount returns 0 and no row, header included,
            // is drawn.
            items.clear()
            notifyDataSetChanged()
        }
    }

    fun notifyRatingFeedbackChanged() {
        // Every FeedsRatingFeedbackViewVO in the list gets the payload, not just the first. The
        // payload sent here is the key named for voting, and the payload bind pairs it with the
        // survey holder's resetSurvey.
        items.forEachIndexed { position, itemvo ->
            if (itemvo is FeedsRatingFeedbackViewVO) {
                notifyItemChanged(position, HOME_FEEDS_PAYLOAD_UPDATE_VOTING_VIEW)
            }
        }
    }

    fun notifyVotingChanged(partialUpdateVO: VotingPartialUpdateVO) {
        // Only voting items whose voteId equals the update's voteId are notified. The
        // VotingPartialUpdateVO itself is the payload, so the holder gets the new data without a
        // full rebind.
        items.forEachIndexed { position, itemvo ->
            if (itemvo is FeedsVotingViewVO&&partialUpdateVO.voteId==itemvo.voteId) {
                notifyItemChanged(position, partialUpdateVO)
            }
        }
    }

    fun notifyVipChanged() {
        // Each VIP item gets the VIP payload. The payload bind then reads the VO again from items
        // at that position, so the item must still sit at the same index when the bind runs.
        items.forEachIndexed { position, itemvo ->
            if (itemvo is FeedsBenefitsVipVO) {
                notifyItemChanged(position, HOME_FEEDS_PAYLOAD_UPDATE_VIP_VIEW)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list yields -1, which no branch of onBindViewHolder matches, so
        // the bind takes the fallback branch. onCreateViewHolder maps an unknown type to a hot
        // list holder.
        return items.getOrNull(position)?.viewType ?: -1
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The check on the params type means this only acts under StaggeredGridLayoutManager; with
        // other layout managers the header is left as is.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Only the header is set to full span, so it stretches across all columns while every
            // other card takes a single column.
            if (holder is HomeFeedsHeaderViewHolder) {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is read again from items rather than from the holder. As each branch
        // checks both the VO class (with as?) and the holder class, a mismatch quietly binds
        // nothing instead of throwing.
        val viewType = getItemViewType(position)
        // The header needs no data, so its branch is empty and sends no exposure report.
        if (viewType == HomeFeedsViewHolderType.HomeFeedsHeader.type) {
            //do nothing
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsFundRecommend.type) {
            (items.getOrNull(position) as? FeedsRecommendViewVO)?.apply {
                // The holder gets the shifted position; for example, the item at adapter position
                // 5 is bound with 5 + 1 = 6.
                if (holder is HomeFeedsFundCollectionViewHolder) {
                    holder.bindData(this,toDisplayPosition(position))
                }
                // runCatching swallows any exception from building or sending the report, so a
                // tracking failure never breaks binding. The report runs on every full bind of
                // this row, including rebinds after scrolling back or after notifyDataSetChanged.
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.REC.type],
                        title ?: "", "推荐Banner"
                    )
                }
            }

        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsSingleFundTrend.type) {
            (items.getOrNull(position) as? FeedsSingleFundVO)?.also {
                if (holder is HomeFeedsSingleFundTrendViewHolder) {
                    holder.bindData(it,toDisplayPosition(position))
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.FUND.type],
                        it.windCode + "_" + it.fundName, "立即购买"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsMultiFundTrend.type) {
            (items.getOrNull(position) as? FeedsMultiFundVO)?.also {
                // The multi-fund card is bound with its display position but sends no exposure
                // report.
                if (holder is HomeFeedsFundListTrendViewHolder) {
                    holder.bindData(it,toDisplayPosition(position))
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsInsurance.type) {
            (items.getOrNull(position) as? FeedsInsuranceVO)?.also {
                if (holder is HomeFeedsFundInsuranceViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.INSURANCE.type],
                        it.insuranceName, "保险"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsBenefitsCommodity.type) {
            (items.getOrNull(position) as? FeedsBenefitsCommodityVO)?.also {
                if (holder is HomeFeedsBenefitsCommodityViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.RIGHTS.type],
                        it.commodityName, "积分商品"
                    )
                }
            }
        }else if (viewType == HomeFeedsViewHolderType.HomeFeedsBenefitsRedeemCommodityList.type) {
            (items.getOrNull(position) as? FeedsBenefitsRedeemVO)?.also {
                // The redeem list card, like the task list card below, is bound without an
                // exposure report.
                if (holder is HomeFeedsBenefitsRedeemCommodityListViewHolder) {
                    holder.bindData(it)
                }

            }
        }else if (viewType == HomeFeedsViewHolderType.HomeFeedsBenefitTaskList.type) {
            (items.getOrNull(position) as? FeedsBenefitsTaskListVO)?.also {
                if (holder is HomeFeedsBenefitTaskListViewHolder) {
                    holder.bindData(it)
                }

            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsInformation.type) {
            (items.getOrNull(position) as? FeedsInformationVO)?.also {
                if (holder is HomeFeedsInformationViewHolder) {
                    holder.bindData(it,toDisplayPosition(position))
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.CONTENT.type],
                        it.title ?: "", if (it.type == FeedsInformationViewType.Video.type) "视频" else "资讯"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsMediaTopics.type) {
            (items.getOrNull(position) as? FeedsTopicsVO)?.also {
                if (holder is HomeFeedsTopicsViewHolder) {
                    holder.bindData(it,toDisplayPosition(position))
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.CONTENT.type],
                        it.title ?: "", "专题"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsMediaHotList.type) {
            (items.getOrNull(position) as? FeedsHotListVO)?.also {
                if (holder is HomeFeedsHotListViewHolder) {
                    holder.bindData(it)
                }
                // contentName is passed by name, so the positional title slot takes the tracker's
                // default.
                runCatching {
                    // the title argument keeps its default value
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.CONTENT.type],
                        contentName = "汇选热榜"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsBenefitsVIP.type) {
            (items.getOrNull(position) as? FeedsBenefitsVipVO)?.also {
                if (holder is HomeFeedsBenefitsVIPViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.RIGHTS.type],
                        it.title, "会员权益"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsActive.type) {
            (items.getOrNull(position) as? FeedsActiveVO)?.also {
                if (holder is HomeFeedsBenefitActiveViewHolder) {
                    holder.bindData(it,toDisplayPosition(position))
                }
                // Unlike the other reports, the feed type here is a fixed string and not looked up
                // in FeedTracker.feedTypeNames.
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        "活动",
                        it.activeTitle ?: "", "活动"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsInteractiveThoughtsFocus.type) {
            (items.getOrNull(position) as? FeedsThoughtFocusVO)?.also {
                if (holder is HomeFeedsInteractiveThoughtsViewHolder) {
                    holder.bindData(it,toDisplayPosition(position))
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                        "想法聚焦", "想法聚焦"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsInteractivePK.type) {
            (items.getOrNull(position) as? FeedsPKViewVO)?.also {
                if (holder is HomeFeedsInteractivePKViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                        it.pkTitle, "观点PK"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsInteractiveHotlyDiscussed.type) {
            (items.getOrNull(position) as? FeedsHotlyDiscussedViewVO)?.also {
                if (holder is HomeFeedsInteractiveHotlyDiscussedViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                        it.discussedContent, "热议话题"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsInteractiveVoting.type) {
            (items.getOrNull(position) as? FeedsVotingViewVO)?.also {
                if (holder is HomeFeedsInteractiveVotingViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                        it.voteTitle, "投票进行中"
                    )
                }
            }
        } else if (viewType == HomeFeedsViewHolderType.HomeFeedsTools.type) {
            (items.getOrNull(position) as? FeedsToolVO)?.also {
                if (holder is HomeFeedsToolsViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    // The tool name is passed as both title and content name.
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.TOOL.type],
                        it.toolName, it.toolName
                    )
                }
            }
        }else if (viewType == HomeFeedsViewHolderType.HomeFeedsAssistantPreference.type) {
            (items.getOrNull(position) as? FeedsChoosePreferenceVO)?.also {
                if (holder is HomeFeedsAssistantPreferenceViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.ASSISTANT.type],
                        "搜索偏好", "搜索偏好"
                    )
                }
            }
        }else if (viewType == HomeFeedsViewHolderType.HomeFeedsAssistantSatisfiedSurvey.type) {
            (items.getOrNull(position) as? FeedsRatingFeedbackViewVO)?.also {
                if (holder is HomeFeedsAssistantSatisfiedSurveyViewHolder) {
                    holder.bindData(it)
                }
                runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        holder.itemView,
                        it.feedsId ?: "",
                        toDisplayPosition(position),
                        FeedTracker.feedTypeNames[FeedsInfoType.ASSISTANT.type],
                        "满意度调查", "满意度调查"
                    )
                }
            }
        } else {
            (items.getOrNull(position) as? FeedsBenefitsCommodityVO)?.also {
                // Any other view type, including -1 from an out-of-range position, is tried as a
                // benefits commodity card without a report; anything else binds nothing.
                if (holder is HomeFeedsBenefitsCommodityViewHolder) {
                    holder.bindData(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The count is logged before the increment, so the first holder logs 0.
        Logger2.logDebug("recyclerview_test", "onCreateViewHolder " + createCount)
        // The global density is adjusted before any item view is made, so each view built below
        // uses that density. When no Activity can be found from the context, the step is skipped
        // and views are built with the density as it is.
        parent.context.findActivity()?.let {
            AutoSize.autoConvertDensityOfGlobal(it)
        }
        createCount++
        return when (viewType) {
            // Each branch wraps a view built in code with parent.context into its holder; no XML
            // layout is inflated here.
            HomeFeedsViewHolderType.HomeFeedsHeader.type -> {
                HomeFeedsHeaderViewHolder(FeedsHeaderView(parent.context))
            }
            HomeFeedsViewHolderType.HomeFeedsSingleFundTrend.type -> {
                HomeFeedsSingleFundTrendViewHolder(FeedsSingleFundView(parent.context))
            }
            HomeFeedsViewHolderType.HomeFeedsMultiFundTrend.type -> {
                HomeFeedsFundListTrendViewHolder(FeedsMultiFundView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsFundRecommend.type -> {
                HomeFeedsFundCollectionViewHolder(FeedsRecommendView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsTools.type -> {
                HomeFeedsToolsViewHolder(FeedsToolView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsInteractivePK.type -> {
                HomeFeedsInteractivePKViewHolder(FeedsPKView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsInteractiveVoting.type -> {
                HomeFeedsInteractiveVotingViewHolder(FeedsVotingView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsInteractiveThoughtsFocus.type -> {
                HomeFeedsInteractiveThoughtsViewHolder(FeedsThoughtsFocusView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsInteractiveHotlyDiscussed.type -> {
                HomeFeedsInteractiveHotlyDiscussedViewHolder(FeedsHotlyDiscussedView(parent.context))
            }
            HomeFeedsViewHolderType.HomeFeedsBenefitsCommodity.type -> {
                HomeFeedsBenefitsCommodityViewHolder(FeedsBenefitsCommodityView(parent.context))
            }
            HomeFeedsViewHolderType.HomeFeedsBenefitsRedeemCommodityList.type -> {
                HomeFeedsBenefitsRedeemCommodityListViewHolder(FeedsBenefitsRedeemView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsBenefitTaskList.type -> {
                HomeFeedsBenefitTaskListViewHolder(FeedsBenefitsPointsTaskView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsActive.type -> {
                HomeFeedsBenefitActiveViewHolder(FeedsActiveView(parent.context, null))
            }
           HomeFeedsViewHolderType.HomeFeedsAssistantPreference.type -> {
                HomeFeedsAssistantPreferenceViewHolder(FeedsChoosePreferenceView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsAssistantSatisfiedSurvey.type -> {
                HomeFeedsAssistantSatisfiedSurveyViewHolder(HomeFeedsRatingFeedbackView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsBenefitsVIP.type -> {
                HomeFeedsBenefitsVIPViewHolder(HomeFeedsBenefitsVipView(parent.context))
            }
            HomeFeedsViewHolderType.HomeFeedsInsurance.type -> {
                HomeFeedsFundInsuranceViewHolder(FeedsInsuranceView(parent.context, null))
            }
            HomeFeedsViewHolderType.HomeFeedsInformation.type -> {
                HomeFeedsInformationViewHolder(FeedsInformationView(parent.context))
            }
            HomeFeedsViewHolderType.HomeFeedsMediaTopics.type -> {
                HomeFeedsTopicsViewHolder(HomeFeedsTopicsView(parent.context))
            }
            HomeFeedsViewHolderType.HomeFeedsMediaHotList.type -> {
                HomeFeedsHotListViewHolder(FeedsHotListView(parent.context))
            }
            else -> {
                // Unknown view types, including -1, get a hot list holder so that a holder is
                // always returned; the fallback bind branch leaves it unbound unless its holder
                // check passes.
                HomeFeedsHotListViewHolder(FeedsHotListView(parent.context))
            }
        }
    }

    /**
     * RecyclerView calls this form for every bind; payloads is non-empty only when a
     * notifyItemChanged with a payload reached this row and the row was not fully rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, the base method passes on to the two-argument onBindViewHolder,
            // which does the full bind and exposure report.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several payloads can be merged into one bind, so each is handled in order. A payload
            // that matches no case, or goes to an unexpected holder type, does nothing and no full
            // rebind takes place.
            payloads.forEach { payload ->
                if (payload == HOME_FEEDS_PAYLOAD_UPDATE_VOTING_VIEW && holder is HomeFeedsAssistantSatisfiedSurveyViewHolder) {
                    holder.resetSurvey()
                }
                if (payload == HOME_FEEDS_PAYLOAD_UPDATE_VIP_VIEW && holder is HomeFeedsBenefitsVIPViewHolder) {
                    // The VO is read again at bind time; if the item at this position is no longer
                    // a FeedsBenefitsVipVO, updateVip is passed null.
                    holder.updateVip(items.getOrNull(position) as? FeedsBenefitsVipVO)
                }
                // Only voting holders take a VotingPartialUpdateVO payload; notifyVotingChanged
                // already limited it to the item with the matching voteId.
                if (payload is VotingPartialUpdateVO&& holder is HomeFeedsInteractiveVotingViewHolder) {
                    holder.updatePartial(payload)
                }
            }
        }
    }

}
