/*
 * Shows funds grouped by record date, with one adapter item per SortingByDateFundInfo and that
 * date's funds inflated as child rows inside it. When showFooter is on, a "no more" footer follows
 * at index list.size. The list starts as the same ArrayList passed in as mData, and both
 * reassigning list and turning showFooter on redraw everything. Binding a date item clears its
 * child container, writes the date and weekday, then builds one fund row per non-null entry with
 * the same value formatting, coloring and favorite icon as the single-row fund list. Icon taps
 * reach mOnClickListener with the date item's position, not the fund's index within that date.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundFootBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundFootDateBinding
import com.brivarex.fintechapp.journey.home.beans.FundInfo
import com.brivarex.fintechapp.journey.home.beans.SortingByDateFundInfo
import java.math.BigDecimal
import java.util.Date

class FundFootDateAdapter(val context: Context,
                          private var mData: ArrayList<SortingByDateFundInfo>,
                      val mOnClickListener: ((position: Int,bean : FundInfo) -> Unit)?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only setting true triggers notifyDataSetChanged.
     */
    var showFooter = false
        set(value) {
            field = value
            if (field == true) notifyDataSetChanged()
        }

    /**
     * Starts as the very mData instance, so until reassigned, changes the caller makes to that
     * list are seen at the next bind, though no notification is sent.
     */
    var list: ArrayList<SortingByDateFundInfo> = mData
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (showFooter) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showFooter && position == list.size) {
            TYPE_FOOTER
        } else TYPE_NORMAL
    }

    /**
     * Needed because bindView uses Context.getColor(int), which exists from API 23 (M).
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemFooterViewHolder) {
            holder.binding.tvFooter.text = context.getString(R.string.footer_not_more)
        }
        // Stops the footer position from indexing list: with 2 dates and the footer shown,
        // position 2 returns here.
        if (showFooter && position > list.size - 1) return
        if (holder is FundFootDateViewHolder)
            holder.bindView(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_NORMAL) {
            val binding = ItemFundFootDateBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = FundFootDateViewHolder(binding)
        } else {
            val binding = ItemFooterBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = ItemFooterViewHolder(binding)
        }
        return holder
    }

    inner class FundFootDateViewHolder(private val binding: ItemFundFootDateBinding) : RecyclerView.ViewHolder(binding.root) {
        @RequiresApi(Build.VERSION_CODES.M)
        @SuppressLint("ResourceAsColor", "NewApi")
        fun bindView(date: SortingByDateFundInfo, position: Int){
            val view = binding.root
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // The first date item gets no margins and every later one gets an 8dp bottom margin.
            // Both branches set all margins, because a holder may be recycled between positions.
            if (position == 0){
                layoutParams.setMargins(0, 0, 0, 0)
                view.layoutParams = layoutParams
            } else {
                layoutParams.setMargins(0, 0, 0, 8.dpToPxInt())
                view.layoutParams = layoutParams
            }
            // Recycled holders still carry the previous date's fund rows, so the container is
            // emptied before rows are added again.
            binding.llFundList.removeAllViews()
            // The Date constructor reads recordDate as epoch milliseconds, and the same instant is
            // formatted once as year-month-day and once as the full weekday name.
            binding.tvDate.text = DateUtils.formatDate(Date(date.recordDate), "yyyy-MM-dd")
            binding.tvWeek.text = DateUtils.formatDate(Date(date.recordDate), "EEEE")
            // One fund row is added for each non-null fund of this date
            for (idx in 0..date.fundList.size-1){
                if (date.fundList[idx] == null ){continue}
                // Each child row is inflated against llFundList without being attached, so it
                // takes that parent's layout params and is attached by addView at the end of the
                // loop.
                val bind = ItemFundFootBinding.inflate(LayoutInflater.from(context), binding.llFundList, false)
                val data = date.fundList[idx] ?: continue
                bind.tvFundName.text = data.fundName
                bind.tvFundCode.text = data.fundCode
                // Only ratios above zero count as rising: 2.005 shows as "+2.01" (plus string
                // prefix, half-up to two places), while 0 shows 0.00 in the second color.
                val isRise = data.incomeRatio > BigDecimal.valueOf(0)
                bind.tvFundValue.text = if (isRise){
                    String.format(context.getString(R.string.fund_foot_value), context.getString(R.string.plus) + data.incomeRatio.setScale(2, BigDecimal.ROUND_HALF_UP))
                } else {
                    String.format(context.getString(R.string.fund_foot_value), data.incomeRatio.setScale(2, BigDecimal.ROUND_HALF_UP))
                }
                bind.tvFundValue.setTextColor(if (isRise) context.getColor(R.color.color_C51724) else context.getColor(R.color.color_329A2D))
                // A favoriteFlag of 2 loads the add icon; any other value loads the subtract icon.
                if(data.favoriteFlag == 2){
                    KGlideExt.loadResourceImage(
                        bind.ivFundStatus,
                        R.drawable.icon_add_optional
                    )
                }else{
                    KGlideExt.loadResourceImage(
                        bind.ivFundStatus,
                        R.drawable.icon_subtract_optional
                    )
                }

                bind.ivFundStatus.setClickWithTriggerDefaults(){
                    // position is the date item's adapter position at bind time, so all funds
                    // under one date report the same position and are told apart only by data.
                    mOnClickListener?.invoke(position, data)
                }
                bind.llFundInfo.setClickWithTriggerDefaults(){
                    FundTracker.trackFundProductClick(data.fundName)
                    // Unlike FundFootAdapter, this one opens the web page from the fund info area
                    // of the child row. The URL is the UrlConfig template filled with the fund's
                    // windcode, passed under key_web_url.
                    Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to String.format(UrlConfig.getWebUrlTemplate(), data.windcode)), true)

                }
                binding.llFundList.addView(bind.root)
            }
        }

    }

    inner class ItemFooterViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Type codes shared by getItemViewType and onCreateViewHolder; anything but TYPE_NORMAL
         * gets the footer layout.
         */
        const val TYPE_NORMAL = 1
        const val TYPE_FOOTER = 2
    }
}
