/*
 * Renders a list of ICommonShareParams items in one of two row layouts, chosen by the type value
 * each item reports. getItemViewType passes that value to the RecyclerView, and createBinding
 * inflates the matching binding, falling back to the wind-vane layout for any other value.
 * bindItem then branches on the binding class and casts the item's getRealData() result to
 * HotInformationInfo or to CmsItemDataResponse. An item's type and its real data class must
 * therefore agree, or the cast throws ClassCastException. Both layouts hide the bottom divider on
 * the last row.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemShareHotFireBinding
import com.brivarex.fintechapp.journey.databinding.ItemShareHotWindVaneBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.home.beans.HotInformationInfo
import com.brivarex.fintechapp.journey.home.beans.ICommonShareParams
import com.brivarex.fintechapp.journey.planning.adapter.BaseMultiTypeAdapter

/**
 * 公用页面分享列表适配器
 * 支持 HotFire 和 HotWindVane 两种布局
 */
class CommonShareListAdapter :
    BaseMultiTypeAdapter<ICommonShareParams>() {

    /**
     * Items return these values from getItemType through the two getters, and createBinding
     * compares against them to pick a layout.
     */
    companion object {
        private const val VIEW_TYPE_HOT_FIRE = 18
        private const val VIEW_TYPE_HOT_WIND_VANE = 19

        fun getHotFireType() = VIEW_TYPE_HOT_FIRE

        fun getHotWindVaneType() = VIEW_TYPE_HOT_WIND_VANE
    }

    /**
     * The view type comes from the item itself, not from its position, so mixed lists keep each
     * row's layout however they are ordered.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemType()
    }

    /**
     * 按 viewType 创建对应布局的 ViewBinding，未知类型使用 WindVane 布局
     */
    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // WindVane 布局
        return if (viewType == VIEW_TYPE_HOT_WIND_VANE) {
            // The binding is not attached to the parent (false) because the RecyclerView attaches
            // item views itself.
            ItemShareHotWindVaneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else if (viewType == VIEW_TYPE_HOT_FIRE) {
            // Fire 布局
            ItemShareHotFireBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        } else {
            // 默认使用 WindVane 布局
            ItemShareHotWindVaneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }

    /**
     * 绑定视图数据
     */
    override fun MultiTypeViewHolder.bindItem(
        holder: MultiTypeViewHolder,
        item: ICommonShareParams,
        position: Int
    ) {
        val binding = holder.binding
        when (binding) {
            is ItemShareHotWindVaneBinding -> {
                // Any item routed to this layout, including unknown types that fall back to it,
                // must carry HotInformationInfo.
                val information = item.getRealData() as HotInformationInfo
                // This text is shown when the label list is null or empty.
                var labelText = holder.binding.root.resources
                    .getString(R.string.home_default_label)
                binding.ivImg.loadImageWithCache(information.informationImgUrl)
                binding.tvTitle.text = information.informationTitle
                val tv: TextView = binding.tvTags
                // A null or empty list gives the default label, one tag gives its name ("" if the
                // name is null), and two or more join only the first two with two spaces. For
                // example, tags [A, B, C] show "A  B".
                tv.text = when (information.informationLabelDetailList?.size ?: 0) {
                    0 -> labelText
                    1 -> information.informationLabelDetailList?.get(0)?.cmsTagName ?: ""
                    else -> "${information.informationLabelDetailList!![0].cmsTagName}  ${information.informationLabelDetailList[1].cmsTagName}"
                }
                // Recycled holders may still carry a hidden divider from an earlier last row, so
                // every other row shows it again.
                if (position == itemCount - 1) {
                    binding.viewBottomLine.setInvisible()
                } else {
                    binding.viewBottomLine.setVisible()
                }
            }

            is ItemShareHotFireBinding -> {
                // Fire 布局绑定
                val detail = item.getRealData() as CmsItemDataResponse
                binding.tvTitle.text = detail.title
                binding.tvLocName.text = detail.supplierName
                binding.ivImgStart.loadImageWithCache(detail.coverImg)
                // The rank shown is one-based, so position 0 displays "1".
                binding.tvIndex.text = (position + 1).toString()
                if (position == itemCount - 1) {
                    binding.viewBottomLine.setInvisible()
                } else {
                    binding.viewBottomLine.setVisible()
                }
            }
        }
    }
}
