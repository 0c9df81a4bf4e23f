/*
 * Builds and manages a flat RecyclerView row list of VIP score details grouped under titles, with
 * an expand and collapse row per group. appendItems turns a VipTaskScoreDetailRsp into ViewItem
 * rows, and appendData and replaceData publish them. Clicking a more row asks the activity-scoped
 * VipScoreListViewModel for extra rows, which insertMoreItems splices in above that row; a second
 * click removes them through removeItem. Subclasses supply the title, name and date text, while
 * this class draws the score, its colour, the tip icon and the more-row label.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.formatThousands
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.maskDigits
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ItemVipLoadOverBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipScoreListBottomBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipScoreListContentBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipScoreListMoreBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipScoreListTitleBinding
import com.brivarex.fintechapp.journey.vip.beans.VipTaskScoreDetail
import com.brivarex.fintechapp.journey.vip.beans.VipTaskScoreDetailRsp
import com.brivarex.fintechapp.journey.vip.dialog.VipTaskDescDialog
import com.brivarex.fintechapp.journey.vip.viewmodel.VipScoreListViewModel

/**
 * Positions in the adapter are always indices into items, so every mutation below pairs a list
 * change with the matching notify call.
 */
abstract class VipScoreListBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinal is the view type, so this order links getItemViewType to onCreateViewHolder;
     * appendItems never creates LOAD_OVERS, and it falls to the else branch there.
     */
    enum class ItemType {
        TITLE, CONTENT, CONTENT_BOTTOM, CONTENT_MORE, LOAD_OVERS
    }

    /**
     * Read only while binding, and the setter does not notify, so rows already on screen keep
     * their old style until they are rebound.
     */
    private var memberStyle: Boolean = false
    private var pageName: String? = null

    private val items = mutableListOf<ViewItem>()

    /**
     * moreCursor is set only on CONTENT_MORE rows; expand true means the next click on that row
     * loads more, and false means it collapses; endIndex holds the number of rows loaded beneath
     * it.
     */
    data class ViewItem(
        var type: ItemType = ItemType.CONTENT,
        val titleInfo: String? = null,
        val scoreInfo: VipTaskScoreDetail? = null,
        val moreCursor: Long? = null,
        var expand: Boolean = true,
        // more点击的时候
        var startIndex: Int? = null,
        var endIndex: Int? = null,
    )

    /**
     * A group with two details and dropdown false yields TITLE, CONTENT, CONTENT_BOTTOM; with
     * dropdown true it yields TITLE, CONTENT, CONTENT, CONTENT_MORE. Groups with null or empty
     * details add no title.
     */
    private fun appendItems(data: VipTaskScoreDetailRsp?) {
        data?.subDetails?.forEach { sub ->
            if (sub.details.isNullOrEmpty()) {
                return@forEach
            }
            items.add(ViewItem(type = ItemType.TITLE, titleInfo = sub.title))
            sub.details?.forEach {
                items.add(ViewItem(type = ItemType.CONTENT, scoreInfo = it))
            }
            if (sub.dropdown) {
                // The cursor is the date of the group's last detail; the !! holds because empty
                // groups were skipped, so the last row here is a CONTENT row just added.
                val moreCursor = items.last().scoreInfo!!.date
                items.add(
                    ViewItem(
                        type = ItemType.CONTENT_MORE,
                        scoreInfo = VipTaskScoreDetail(
                            date = sub.details?.getOrNull(0)?.date
                        ),
                        moreCursor = moreCursor
                    )
                )
            } else {
                items.last().type = ItemType.CONTENT_BOTTOM
            }
        }
    }


    fun appendData(data: VipTaskScoreDetailRsp?) {
        // s is the size before appending, so only the new tail range is announced; if nothing was
        // added, no notify is sent.
        val s = itemCount
        appendItems(data)
        if (itemCount - s > 0) {
            notifyItemRangeInserted(s, itemCount - s)
        }
    }

    /**
     * With the more row at 5 and three details returned, they land at 5, 6 and 7, the more row
     * moves to 8, and its endIndex becomes 3.
     */
    private fun insertMoreItems(moreCursor: Long?, data: VipTaskScoreDetailRsp) {
        // If no row carries this cursor any more, the response is dropped.
        val moreIndex = findMoreIndex(moreCursor) ?: return
        // Only the first sub-group of the response is read; later groups are ignored.
        val details = data.subDetails?.getOrNull(0)?.details
        if (details.isNullOrEmpty()) {
            return
        }

        var index = moreIndex
        val endIndex = details.size

        // Inserting at index++ places each row just above the more row, pushing it down one place
        // each time.
        for (item in details) {
            items.add(
                index++, ViewItem(
                    type = ItemType.CONTENT,
                    scoreInfo = item,
                    startIndex = moreIndex,
                    endIndex = endIndex
                )
            )

        }

        // the "more" item now sits right after the inserted rows
        items.getOrNull(index)?.startIndex = moreIndex
        items.getOrNull(index)?.endIndex = endIndex
        // Sent before the insert notice, so moreIndex still names the more row in the adapter's
        // old positions and its rebind shows the folded label.
        notifyItemChanged(moreIndex)
        if (endIndex > 0) {
            notifyItemRangeInserted(moreIndex, endIndex)
        }
    }

    /**
     * more is the more row's current position and s until it are the loaded rows. Example: 8 - 3
     * = 5, rows 5..7 are cleared and the more row returns to 5. The position is looked up now;
     * only the row count is recorded at expansion. A null count counts as 0.
     */
    private fun removeItem(item: ViewItem) {
        val e = item.endIndex ?: 0
        val more = items.indexOfFirst { it === item }
        val s = more - e
        notifyItemChanged(more)
        items.subList(s, more).clear()
        notifyItemRangeRemoved(s, e)
    }

    /**
     * Returns the first row whose moreCursor equals the given value, or null when none matches.
     */
    private fun findMoreIndex(moreCursor: Long?): Int? {
        return items.indexOfFirst { moreCursor == it.moreCursor }.takeIf { it >= 0 }
    }

    fun setPageName(pageName: String?) {
        this.pageName = pageName
    }
    fun setMemberStyle(memberStyle: Boolean) {
        this.memberStyle = memberStyle
    }

    /**
     * Drops every row and rebuilds from the response, including expanded rows and their flags.
     */
    fun replaceData(data: VipTaskScoreDetailRsp?) {
        items.clear()
        appendItems(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.CONTENT.ordinal -> {
                ContentHolder(
                    ItemVipScoreListContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            ItemType.CONTENT_BOTTOM.ordinal -> {
                ContentBottomHolder(
                    ItemVipScoreListBottomBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            ItemType.CONTENT_MORE.ordinal -> {
                ContentMoreHolder(
                    ItemVipScoreListMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            ItemType.TITLE.ordinal-> {
                TitleInfoHolder(
                    ItemVipScoreListTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            else -> {
                LoadOverHolder(
                    ItemVipLoadOverBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * Dispatches on holder class rather than view type; LoadOverHolder has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleInfoHolder -> holder.bindTitle(items[position].titleInfo)
            is ContentHolder -> holder.bind(items[position].scoreInfo)
            is ContentBottomHolder -> holder.bind(items[position].scoreInfo)
            is ContentMoreHolder -> holder.bind(items[position])
            else -> {}
        }
    }

    /**
     * Restyles the final row only when it is a plain CONTENT row; a more, bottom or title row at
     * the end is left as it is.
     */
    fun markBottom() {
        if (items.isNotEmpty()) {
            items.last().takeIf { it.type == ItemType.CONTENT }?.let {
                it.type = ItemType.CONTENT_BOTTOM
                notifyItemChanged(items.size - 1)
            }
        }
    }

    /**
     * Scoped to the hosting activity, so every holder reaches the same ViewModel instance that the
     * screen uses.
     */
    private fun obtainViewModel(view: View) =
        ViewModelProvider(view.context.getAppCompatActivity())[VipScoreListViewModel::class.java]

    inner class ContentHolder(private val binding: ItemVipScoreListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var detail: VipTaskScoreDetail? = null
        /**
         * The listener is set once per holder and reads detail, which bind refreshes, so a
         * recycled holder reports the row it currently shows.
         */
        init {
            binding.ivTip.setClickWithTrigger {
                val date = DateUtils.formatTime(detail?.date ?: 0L, "yyyy年MM月")
                // Tracking falls back to the policy status label when the detail has no name.
                val type = if(detail?.name.isNullOrEmpty())"保单${detail?.policyStatus}" else detail?.name
                MemberBuryingPointTracker.instance.trackRulesClick("${date}任务列表", type ?: "")
                detail?.desc?.let { desc -> VipTaskDescDialog(it.context, desc).show() }
            }
        }
        fun bind(info: VipTaskScoreDetail?) {
            detail = info
            bindName(binding.tvTitle, info)
            bindDate(binding.tvDate, info)
            bindScore(binding.tvScore, info)
            // The tip icon shows only for a non-empty description, which is the only case the
            // click opens a dialog.
            if (info?.desc.isNullOrEmpty()) {
                binding.ivTip.setGone()
            } else {
                binding.ivTip.setVisible()
            }
        }
    }

    /**
     * Same behaviour as ContentHolder, inflated from the bottom-row layout used for a group's last
     * row.
     */
    inner class ContentBottomHolder(private val binding: ItemVipScoreListBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var detail: VipTaskScoreDetail? = null
        init {
            binding.ivTip.setClickWithTrigger {
                val date = DateUtils.formatTime(detail?.date ?: 0L, "yyyy年MM月")
                val type = if(detail?.name.isNullOrEmpty())"保单${detail?.policyStatus}" else detail?.name
                MemberBuryingPointTracker.instance.trackRulesClick("${date}任务列表", type ?: "")
                detail?.desc?.let { desc -> VipTaskDescDialog(it.context, desc).show() }
            }
        }
        fun bind(info: VipTaskScoreDetail?) {
            detail = info
            bindName(binding.tvTitle, info)
            bindDate(binding.tvDate, info)
            bindScore(binding.tvScore, info)
            if (info?.desc.isNullOrEmpty()) {
                binding.ivTip.setGone()
            } else {
                binding.ivTip.setVisible()
            }
        }
    }

    /**
     * memberStyle masks the digits of the formatted value, for example a value the extension
     * formats as 1,200 is masked after the plus sign is added.
     */
    private fun bindScore(view: TextView, info: VipTaskScoreDetail?) {
        view.text = if (memberStyle) {
            "+${info?.memberValue?.formatThousands()}".maskDigits()
        } else {
             "+${info?.memberValue?.formatThousands()}"
        }

        // noStat true draws the score grey; any other value, null included, draws it red.
        if (info?.noStat == true) {
            view.setTextColor(view.context.getColor(R.color.color_666666))
        } else {
            view.setTextColor(view.context.getColor(R.color.color_F71603))
        }
    }

    inner class ContentMoreHolder(val binding: ItemVipScoreListMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Copied in bind and sent as the request cursor; the insert lookup uses the ViewItem's own
         * moreCursor.
         */
        private var moreCursor: Long? = null
        init {
            binding.root.setClickWithTrigger {
                // bind stores the ViewItem in the root tag, so the click acts on the row currently
                // bound, and nothing happens if the tag is missing.
                val item = binding.root.tag as? ViewItem ?: return@setClickWithTrigger
                val date = DateUtils.formatTime(item.scoreInfo?.date ?: 0L, "yyyy年MM月")
                if (item.expand) {
                    obtainViewModel(it).reqMoreVipTaskList(
                        moreCursor,
                        { data ->
                            if (!data.subDetails?.getOrNull(0)?.details.isNullOrEmpty()) {
                                item.expand = false
                            }
                            // expand is updated before the insert so the notifyItemChanged inside
                            // it rebinds this row with the fold label.
                            insertMoreItems(item.moreCursor, data)
                        },
                        {
                            // Failure messages are shown only when non-empty.
                            if (it.isNotEmpty()) {
                                ToastUtils.showToast(itemView.context, it)
                            }
                        }
                    )
                    MemberBuryingPointTracker.instance.trackCurrentProductMoreClick("${date}任务列表", "查看更多")
                } else {
                    // Reset before removeItem so its notifyItemChanged rebinds the row with the
                    // see-more label.
                    item.expand = true
                    removeItem(item)
                    MemberBuryingPointTracker.instance.trackCurrentProductMoreClick("${date}任务列表", "收起")
                }
            }
        }
        fun bind(item: ViewItem?) {
            moreCursor = item?.moreCursor
            binding.root.tag = item
            // Expandable rows show the see-more text with the arrow at 0 degrees; expanded rows
            // show the fold text with the arrow turned 180.
            binding.tvMore.text = if (item?.expand == true) {
                binding.ivExpand.rotation = 0f
                binding.tvMore.context.getString(R.string.see_more)
            } else {
                binding.ivExpand.rotation = 180f
                binding.tvMore.context.getString(R.string.fold_more)
            }
        }
    }

    inner class LoadOverHolder(private val binding: ItemVipLoadOverBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class TitleInfoHolder(private val binding: ItemVipScoreListTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Delegates to the subclass's bindTitle with this holder's title view.
         */
        fun bindTitle(text: String?) {
            this@VipScoreListBaseAdapter.bindTitle(binding.title, text)
        }
    }

    // 绑定标题
    abstract fun bindTitle(view: TextView, data: String?)

    // 绑定名称
    abstract fun bindName(view: TextView, data: VipTaskScoreDetail?)

    // 绑定日期
    abstract fun bindDate(view: TextView, data: VipTaskScoreDetail?)


}
