/*
 * Shows a titled list of CMS message items and reports clicks and item exposures to
 * WealthNeedsTracker. The binding inflates lazily into this FrameLayout on first access in init,
 * where the list, the view-all button and the adapter's item callback are wired up. setViewData
 * supplies the section title and the rows. The title is also kept in titleBp, which the inner
 * adapter reads as the tracking element position on every bind and click, so rows bound before
 * setViewData are tracked under the default title. Each click is tracked first and then passed on
 * to checkAllClick or starItemClick, which may be left null.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.IncludePlanNewDemandAssureMessageBinding
import com.brivarex.fintechapp.journey.databinding.ItemPlanNewDemandExploreMsgBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.CmsItemDataResponse

@SuppressLint("ResourceType")
class TabMessageView @JvmOverloads constructor(
    var ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
    val binding by lazy { IncludePlanNewDemandAssureMessageBinding.inflate(LayoutInflater.from(ctx),this,true) }
    private val demandAdapter = PlanDemandExploreMsgAdapter()
    //查看全部
    var checkAllClick:(()->Unit)?=null
    /**
     * Tracking element position for clicks and exposures; setViewData replaces it with the title
     * it is given.
     */
    var titleBp = "保障资讯"
    var starItemClick:((Int,CmsItemDataResponse?)->Unit)?=null


    init {
        binding.assureMsgRv.setLinearLayoutManager().setAdapter(demandAdapter)
        binding.checkAll.setClickWithTrigger {
            WealthNeedsTracker.trackViewAllClick(elementPosition = titleBp)
            checkAllClick?.invoke() }
        // Row clicks arrive here from the adapter. A null item or null source is tracked with
        // empty element content, and then the outer callback gets the same position and item.
        demandAdapter.setItemClick { i, cmsItemDataResponse ->
            var bpName = cmsItemDataResponse?.source ?: ""
            WealthNeedsTracker.trackElementClick(elementPosition = titleBp, elementContent = bpName)
            starItemClick?.invoke(i,cmsItemDataResponse)  }
    }
    /**
     * This is an inner class so that binding and click tracking can read the outer titleBp.
     */
    inner class PlanDemandExploreMsgAdapter :
        RecyclerView.Adapter<PlanDemandExploreMsgAdapter.PlanDemandExploreMsgHolder>() {

        @SuppressLint("SetTextI18n", "StringFormatInvalid")
        override fun onBindViewHolder(
            holder: PlanDemandExploreMsgHolder,
            position: Int
        ) {
            // A row may be null or out of range. A missing item leaves the texts null and formats
            // createdTime as 0.
            val date = items?.getOrNull(position)
            // The lambda captures the position at bind time, so it reports that index until the
            // row is bound again.
            holder.binding.root.setClickWithTrigger { itemClick?.invoke(position, date) }
            holder.binding.apply {
                messageTitleText.text = date?.source
                messageContText.text = date?.title
                messageTimeText.text = DateUtils.formatTime(date?.createdTime?:0
                    , "yyyy年MM月dd日")

            }
            var bpName = date?.source ?: ""
            // The exposure tracker is called on every bind, so a row that is scrolled back into
            // view is reported again.
            WealthNeedsTracker.trackElementViewClick(elementPosition = titleBp, elementContent = bpName, eventDescribe = "${titleBp}曝光", view = holder.binding.root)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanDemandExploreMsgHolder {
            val itemView = ItemPlanNewDemandExploreMsgBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return PlanDemandExploreMsgHolder(itemView)
        }

        override fun getItemCount(): Int {
            // A null list counts as empty.
            return items?.size?:0
        }

        inner class PlanDemandExploreMsgHolder(val binding: ItemPlanNewDemandExploreMsgBinding) :
            RecyclerView.ViewHolder(binding.root)

        private var itemClick: ((position: Int, data: CmsItemDataResponse?) -> Unit)? =
            null
        private var items: List<CmsItemDataResponse?>? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<CmsItemDataResponse?>?) {
            // A null argument is ignored and the current rows stay. A list of n items is stored
            // and announced as n insertions starting at index 0.
            items?.let {
                this.items = items
                notifyItemRangeInserted(0, items.size)
            }
        }

        fun setItemClick(listener: ((position: Int, data: CmsItemDataResponse?) -> Unit)?) {
            itemClick = listener
        }
    }

    fun setViewData(title:String,data:List<CmsItemDataResponse>){
        titleBp = title
        binding.messageTitle.text = title
        demandAdapter.setItems(data)
    }

}
