/*
 * Shows a scrolling list of FundInfo rows with an optional trailing "no more" footer. The list and
 * showFooter setters trigger refreshes, and getItemCount, getItemViewType and onCreateViewHolder
 * agree that the footer, when shown, is the single extra slot at index list.size. Each row shows
 * the fund name, the code, a signed two-decimal income ratio colored by direction, and a favorite
 * icon. A tap on the icon goes to mOnClickListener with the row position, and a tap on the row
 * opens a web page for the fund's windcode.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundFootBinding
import com.brivarex.fintechapp.journey.home.beans.FundInfo
import java.math.BigDecimal

class FundFootAdapter(val context: Context,
                      val mOnClickListener: ((position: Int,bean: FundInfo) -> Unit)?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only switching the footer on triggers a full refresh; assigning false just changes the count
     * the next time RecyclerView asks for it.
     */
    var showFooter = false
        set(value) {
            field = value
            if (field == true) notifyDataSetChanged()
        }

    /**
     * Reassigning the list redraws everything, but this setter does not signal in-place changes to
     * the current list.
     */
    var list: MutableList<FundInfo> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // With 3 funds and showFooter on, the count is 4 and position 3 is the footer.
        return if (showFooter) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showFooter && position == list.size) {
            TYPE_FOOTER
        } else TYPE_NORMAL
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is ItemFooterViewHolder) {
            holder.binding.tvFooter.text = context.getString(R.string.footer_not_more)
        }
        // Keeps the footer slot from reading list[position] one past the end; with 3 funds,
        // position 3 returns here.
        if (showFooter && position > list.size - 1) return
        if (holder !is FundFootViewHolder) {
            return
        }
        holder.bindView(position, list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_NORMAL) {
            val binding = ItemFundFootBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = FundFootViewHolder(binding)
        } else {
            val binding = ItemFooterBinding.inflate(LayoutInflater.from(context), parent, false)
            viewHolder = ItemFooterViewHolder(binding)
        }
        return viewHolder
    }

    inner class FundFootViewHolder(private val binding: ItemFundFootBinding)
        : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ResourceAsColor")
        fun bindView(position: Int, data: FundInfo) {
            binding.tvFundName.text = data.fundName
            binding.tvFundCode.text = data.fundCode
            // Only strictly positive ratios count as a rise, so zero and negative values take the
            // plain branch and the second color.
            val isRise = data.incomeRatio > BigDecimal.valueOf(0)
            binding.tvFundValue.text = if (isRise) {
                // The ratio is rounded half-up to two places before it fills the template: 1.235
                // becomes "+1.24" after the plus string, while -0.5 becomes -0.50 and keeps its
                // own sign.
                String.format(context.getString(R.string.fund_foot_value), context.getString(R.string.plus) + data.incomeRatio.setScale(2, BigDecimal.ROUND_HALF_UP))
            } else {
                String.format(context.getString(R.string.fund_foot_value), data.incomeRatio.setScale(2, BigDecimal.ROUND_HALF_UP))
            }
            binding.tvFundValue.setTextColor(if (isRise) context.getColor(R.color.color_C51724) else context.getColor(R.color.color_329A2D))
            // A favoriteFlag of 2 shows the add icon; every other value shows the subtract icon.
            if (data.favoriteFlag == 2) {
                KGlideExt.loadResourceImage(
                    binding.ivFundStatus,
                    R.drawable.icon_add_optional
                )
            } else {
                KGlideExt.loadResourceImage(
                    binding.ivFundStatus,
                    R.drawable.icon_subtract_optional
                )
            }
            binding.ivFundStatus.setClickWithTriggerDefaults {
                // The position handed over is the one captured when this row was bound.
                mOnClickListener?.invoke(position, data)
            }
            binding.llFundInfo.setClickWithTriggerDefaults {
                FundTracker.trackFundProductClick(data.fundName)
            }
            binding.root.setClickWithTriggerDefaults {
                FundTracker.trackFundProductClick(data.fundName)
                // The web URL comes from filling the UrlConfig template with the fund's windcode
                // and is passed under key_web_url.
                Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to String.format(UrlConfig.getWebUrlTemplate(), data.windcode)), true)
            }
        }

    }

    inner class ItemFooterViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder; any type
         * other than TYPE_NORMAL inflates the footer layout.
         */
        const val TYPE_NORMAL = 1
        const val TYPE_FOOTER = 2
    }
}
