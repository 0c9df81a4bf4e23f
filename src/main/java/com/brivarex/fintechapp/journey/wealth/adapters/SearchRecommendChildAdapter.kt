/*
 * Shows one recommendation list from a search response, chosen by the type code passed in at
 * construction: fund, insurance, tool, topic, news, video or event. setRecommendData stores the
 * whole response and redraws, getItemCount reads the size of the one matching list, and
 * onBindViewHolder sends each position to a type-specific bind method. Each bind method fills the
 * row's text, sets visibility and attaches a click handler. The click handler records tracking,
 * then hands routing to the judgeClick or judgeClickWithId context extensions. getItemViewType
 * always returns the same type code, so onCreateViewHolder makes one holder class per adapter.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.beans.response.EventRecommendData
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundData
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceData
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewsData
import com.brivarex.fintechapp.journey.accountbook.beans.response.RecommendRespAll
import com.brivarex.fintechapp.journey.accountbook.beans.response.ToolData
import com.brivarex.fintechapp.journey.accountbook.beans.response.TopicData
import com.brivarex.fintechapp.journey.accountbook.beans.response.VideoRecommendData
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.judgeClick
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithId
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ItemSearchEventBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchInsuranceBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchRecommendFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchSpecialBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchToolBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchVideoBinding
import app.tracking.WealthPreSearchTracker
import java.util.Date

/**
 * mType is fixed for the adapter's lifetime and selects the data list, the layout and the bind
 * method; it should be one of the companion constants.
 */
class SearchRecommendChildAdapter(val context: Context, private val mType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Item view types; each adapter instance shows a single type.
    companion object {
        /**
         * FUND, INSURANCE and TOOL are read from topRecommendResp, while TOPIC, NEWS, VIDEO and
         * EVENT are read from bottomRecommendResp.
         */
        const val FUND = 0
        const val INSURANCE = 1
        const val TOOL = 2
        /**
         * TOPIC and NEWS share ItemSearchSpecialBinding and SpecialChildViewHolder, so their bind
         * methods set the same views differently.
         */
        const val TOPIC = 3
        const val NEWS = 4
        const val VIDEO = 5
        const val EVENT = 6
    }

    /**
     * Holds the whole response even though only one list is shown; null means every type reports
     * zero items.
     */
    private var recommendData: RecommendRespAll? = null
    /**
     * Replaces the stored response and calls notifyDataSetChanged, so every row is rebound from
     * the new data with no per-item diffing.
     */
    fun setRecommendData(recommendData: RecommendRespAll?) {
        this.recommendData = recommendData
        notifyDataSetChanged()
    }


    inner class FundChildViewHolder(val binding: ItemSearchRecommendFundBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class InsuranceChildViewHolder(val binding: ItemSearchInsuranceBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ToolsChildViewHolder(val binding: ItemSearchToolBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SpecialChildViewHolder(val binding: ItemSearchSpecialBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VideoChildViewHolder(val binding: ItemSearchVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EventChildViewHolder(val binding: ItemSearchEventBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Any null link in the chain, such as a missing section, group or data list, gives 0 rows. An
     * mType that matches no constant also gives 0, so no holder is ever created for it.
     */
    override fun getItemCount(): Int {
        return when (mType) {
            FUND -> recommendData?.topRecommendResp?.fund?.data?.size ?: 0
            INSURANCE -> recommendData?.topRecommendResp?.insurance?.data?.size ?: 0
            TOOL -> recommendData?.topRecommendResp?.tool?.data?.size ?: 0
            TOPIC -> recommendData?.bottomRecommendResp?.topic?.data?.size ?: 0
            NEWS -> recommendData?.bottomRecommendResp?.news?.data?.size ?: 0
            VIDEO -> recommendData?.bottomRecommendResp?.video?.data?.size ?: 0
            EVENT -> recommendData?.bottomRecommendResp?.event?.data?.size ?: 0
            else -> 0
        }
    }

    /**
     * Returns mType for every position, so the view type passed to onCreateViewHolder always
     * matches the cast that onBindViewHolder makes.
     */
    override fun getItemViewType(position: Int): Int {
        return mType
    }


    /**
     * Each cast below holds because onCreateViewHolder built the holder from the same mType.
     * Positions come from getItemCount on the same list, so get(position) stays in range while the
     * data is unchanged.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mType) {
            FUND -> {
                bindFundData(
                    recommendData?.topRecommendResp?.fund?.data?.get(position),
                    holder as FundChildViewHolder
                )
            }

            INSURANCE -> {
                bindInsuranceData(
                    recommendData?.topRecommendResp?.insurance?.data?.get(position),
                    holder as InsuranceChildViewHolder
                )
            }

            TOOL -> {
                bindToolData(
                    recommendData?.topRecommendResp?.tool?.data?.get(position),
                    holder as ToolsChildViewHolder
                )
            }

            TOPIC -> {
                bindTopicData(
                    recommendData?.bottomRecommendResp?.topic?.data?.get(position),
                    holder as SpecialChildViewHolder
                )
            }

            NEWS -> {
                bindNewsData(
                    recommendData?.bottomRecommendResp?.news?.data?.get(position),
                    holder as SpecialChildViewHolder
                )
            }

            VIDEO -> {
                bindVideoData(
                    recommendData?.bottomRecommendResp?.video?.data?.get(position),
                    holder as VideoChildViewHolder
                )
            }

            EVENT -> {
                bindEventData(
                    recommendData?.bottomRecommendResp?.event?.data?.get(position),
                    holder as EventChildViewHolder
                )
            }

            else -> {

            }
        }
    }

    /**
     * The listener reads title with a fallback to "", so both trackers are called even when data
     * is null. Only the routing call is skipped for null data.
     */
    private fun bindEventData(data: EventRecommendData?, holder: EventChildViewHolder) {
        holder.binding.root.setClickWithTrigger {
            val title = data?.searchInfoRecommendTitle ?: ""
            SearchTracker.trackActivityClick(title)
            WealthPreSearchTracker.instance.trackActivityClick(title)
            data ?: return@setClickWithTrigger
            // The block lambda is empty; only blockId does work, opening the activity detail with
            // the typeId it receives plus this item's entityCode.
            context.judgeClickWithId(
                data.urlPathType, data.urlPath, data.searchInfoId ?: "",
                data.loginFlag ?: 0, data.targetLinkInfo,
                block = {
                },
                blockId = { typeId ->
                    context.openNewActiveDetail(
                        typeId,
                        data.entityCode
                    )
                }
            )
        }
        holder.binding.tvTitle.text = data?.searchInfoRecommendTitle

        // Three cases: "Online" shows a fixed online-only location text, "Offline" shows province
        // and city, and any other value, including null, shows the combined online-and-offline
        // text. For example, eventMode "Offline" with province P and city C gives "地点: P C".
        val eventMode = data?.eventMode
        if (eventMode == "Online") {
            holder.binding.tvLocation.text = "地点: 线上直播"
        } else {
            if (eventMode == "Offline") {
                holder.binding.tvLocation.text = "地点: ${data?.province} ${data?.city}"
            } else {
                holder.binding.tvLocation.text = "地点: 线上直播、线下活动"
            }
        }

        // eventDate is treated as epoch milliseconds, both by the formatter and by Date(eventDate)
        // for the weekday. The text reads as the date, the weekday, then the hour and minute.
        val eventDate = data?.eventDate
        if (eventDate != null) {
            val yMD = TradeTimeUtils.formatDate(eventDate, "yyyy-MM-dd")
            val weekDay = DateUtils.getFullWeekday(Date(eventDate))
            val hM = TradeTimeUtils.formatDate(eventDate, "HH:mm")
            holder.binding.tvTime.text = "时间: $yMD $weekDay $hM"
            holder.binding.tvTime.setVisible()
        } else {
            // A missing date uses setInvisible rather than setGone, which keeps the row height the
            // same. The visible branch also calls setVisible, so a recycled holder does not keep
            // the state from its last binding.
            holder.binding.tvTime.setInvisible()
        }
    }

    /**
     * For video rows the null check comes before tracking, so a null item records no click at all.
     */
    private fun bindVideoData(data: VideoRecommendData?, holder: VideoChildViewHolder) {
        holder.binding.root.setClickWithTrigger {
            data ?: return@setClickWithTrigger
            val title = data.searchInfoRecommendTitle
            SearchTracker.trackVideoClick(title ?: "")
            WealthPreSearchTracker.instance.trackVideoClick(title ?: "")
            // The newsId field is passed as the id argument. The blockId lambda builds a video URL
            // from typeId with the fixed code shown and opens it in CommonWebViewActivity under
            // "key_web_url".
            context.judgeClickWithId(
                data.urlPathType,
                data.urlPath,
                data.newsId,
                data.loginFlag ?: 0,
                data.targetLinkInfo,
                block = {

                },
                blockId = { typeId ->
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to typeId.buildVideoUrl("SPSSDD")
                        ),
                        true
                    )
                }
            )
        }

        holder.binding.tvTitle.text = data?.searchInfoRecommendTitle
        // Author and duration are joined by "  |  " only when both are present; otherwise only the
        // part that is present, if any, is shown.
        when {
            // videoDuration is tested through toString(), so a null duration counts as blank. For
            // example, author blank and duration 120 gives "时长 120", and author A with duration
            // 120 gives "A  |  时长 120".
            data?.searchInfoAuthor.isNullOrBlank() && data?.videoDuration?.toString().isNullOrBlank() -> holder.binding.tvContent.text = ""
            data?.searchInfoAuthor.isNullOrBlank() -> holder.binding.tvContent.text = "时长 ${data?.videoDuration}"
            data?.videoDuration?.toString().isNullOrBlank() -> holder.binding.tvContent.text = data?.searchInfoAuthor
            else -> holder.binding.tvContent.text = "${data?.searchInfoAuthor}  |  时长 ${data?.videoDuration}"
        }
    }

    /**
     * News rows always hide the separator symbol and the time view, unlike topic rows, which share
     * the same layout.
     */
    private fun bindNewsData(data: NewsData?, holder: SpecialChildViewHolder) {
        holder.binding.tvSymbol.setGone()
        holder.binding.tvTime.setGone()
        holder.binding.tvTitle.text = data?.searchInfoRecommendTitle
        // The bottom line is hidden only when there is no author and publishTime is exactly 0L.
        // Any other case shows the author text and a month-day date.
        if (data?.searchInfoAuthor.isNullOrEmpty() && data?.publishTime == 0L) {
            holder.binding.bottomLl.setGone()
        } else {
            holder.binding.bottomLl.setVisible()
            holder.binding.tvSuppliers.text = data?.searchInfoAuthor
            holder.binding.tvTime.text = DateUtils.formatDate(Date(data!!.publishTime), "MM-dd")
        }

        // For news, only SearchTracker records the click; there is no WealthPreSearchTracker call,
        // unlike event and video rows.
        holder.binding.root.setClickWithTrigger {
            data ?: return@setClickWithTrigger
            SearchTracker.trackNewsClick(data.searchInfoRecommendTitle)
            // The blockId lambda opens CommonWebViewActivity with an article URL built from the
            // typeId it receives.
            context.judgeClickWithId(
                data.urlPathType,
                data.urlPath,
                data.newsId,
                data.loginFlag ?: 0,
                data.targetLinkInfo,
                block = {

                },
                blockId = { typeId ->
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to typeId.buildArticleUrl()
                        ),
                        true
                    )
                }
            )
        }
    }

    /**
     * Topic rows use the same hide rule as news, but they keep the time and symbol views in step
     * with the data instead of always hiding them.
     */
    private fun bindTopicData(data: TopicData?, holder: SpecialChildViewHolder) {
        holder.binding.tvTitle.text = data?.searchInfoRecommendTitle
        if (data?.searchInfoAuthor.isNullOrEmpty() && data?.publishTime == 0L) {
            holder.binding.bottomLl.setGone()
        } else {
            holder.binding.bottomLl.setVisible()
            holder.binding.tvSuppliers.text = data?.searchInfoAuthor
            // A zero publishTime gives an empty time string instead of formatting Date(0). For
            // example, author X with publishTime 0 shows "X", an empty time and no symbol.
            holder.binding.tvTime.text = if (data!!.publishTime == 0L) "" else DateUtils.formatDate(Date(data.publishTime), "MM-dd")
            // The separator symbol appears only when both the author and the time are present, so
            // it never sits beside an empty field.
            if (data.searchInfoAuthor.isNullOrEmpty() || data.publishTime == 0L) {
                holder.binding.tvSymbol.setGone()
            } else {
                holder.binding.tvSymbol.setVisible()
            }
        }

        // Topic, tool, insurance and fund rows all route through judgeClick. That call takes
        // loginFlag as it is, with no default of 0, and has no id or callback lambdas.
        holder.binding.root.setClickWithTrigger {
            data ?: return@setClickWithTrigger
            SearchTracker.trackTopicClick(data.searchInfoRecommendTitle)
            context.judgeClick(
                data.urlPathType, data.urlPath,
                data.loginFlag, data.targetLinkInfo
            )
        }
    }

    /**
     * Tool rows pass the whole ToolData object to the tracker, not just a title string.
     */
    private fun bindToolData(data: ToolData?, holder: ToolsChildViewHolder) {
        holder.binding.root.setClickWithTrigger {
            data ?: return@setClickWithTrigger
            SearchTracker.trackToolClick(data)
            context.judgeClick(
                data.urlPathType, data.urlPath,
                data.loginFlag, data.targetLinkInfo
            )
        }

        holder.binding.tvTitle.text = data?.searchInfoRecommendTitle
        holder.binding.tvToolContent.text = data?.searchInfoRecommendDesc
    }

    /**
     * Insurance rows bind name, description and type straight from the item; a null item leaves
     * all three as null text.
     */
    private fun bindInsuranceData(data: InsuranceData?, holder: InsuranceChildViewHolder) {
        holder.binding.root.setClickWithTrigger {
            data ?: return@setClickWithTrigger
            SearchTracker.trackInsuranceClick(data)
            context.judgeClick(
                data.urlPathType, data.urlPath,
                data.loginFlag, data.targetLinkInfo
            )
        }
        holder.binding.titleText.text = data?.insuranceName
        holder.binding.contentText.text = data?.insuranceDesc
        holder.binding.insuranceText.text = data?.insuranceType

    }

    /**
     * Fund rows show and track only fundDesc, using "" for both when it is null, so the text view
     * is cleared on reuse.
     */
    private fun bindFundData(data: FundData?, holder: FundChildViewHolder) {
        holder.binding.root.setClickWithTrigger {
            data ?: return@setClickWithTrigger
            SearchTracker.trackFundClick(data.fundDesc ?: "")
            context.judgeClick(
                data.urlPathType, data.urlPath,
                data.loginFlag, data.targetLinkInfo
            )
        }

        holder.binding.tvContent.text = data?.fundDesc ?: ""
    }

    /**
     * Each case inflates with attachToRoot false, because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            FUND -> {
                val binding = ItemSearchRecommendFundBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return FundChildViewHolder(binding)
            }

            INSURANCE -> {
                val binding = ItemSearchInsuranceBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return InsuranceChildViewHolder(binding)
            }

            TOOL -> {
                val binding = ItemSearchToolBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ToolsChildViewHolder(binding)
            }

            // TOPIC and NEWS both get SpecialChildViewHolder, which matches the casts in
            // onBindViewHolder for those two types.
            TOPIC, NEWS -> {
                val binding = ItemSearchSpecialBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return SpecialChildViewHolder(binding)
            }

            VIDEO -> {
                val binding = ItemSearchVideoBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return VideoChildViewHolder(binding)
            }

            EVENT -> {
                val binding = ItemSearchEventBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return EventChildViewHolder(binding)
            }

            else -> {
                val binding = ItemSearchSpecialBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return SpecialChildViewHolder(binding)
            }
        }
    }


}
