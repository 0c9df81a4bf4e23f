/*
 * Shows a list of LedgerAsset insurance records as two kinds of card, or as a plain text row,
 * depending on each asset's resourceType. getItemViewType turns resourceType into a view type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the card
 * views from the asset at that position. Tapping either kind of card opens InsuranceDetailActivity
 * through the host activity's launchForResult, passing the asset id, its status and the
 * selectFamily value given to the constructor. Auto cards also get a rounded icon background whose
 * color comes from the asset's assetType.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.InsuranceCoverActivity
import com.brivarex.fintechapp.journey.accountbook.activities.InsuranceDetailActivity
import com.brivarex.fintechapp.journey.accountbook.beans.response.LedgerAsset
import com.brivarex.fintechapp.journey.common.extension.DimensionUtils
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils2
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import java.util.ArrayList

/**
 * selectFamily is never read for display; it is only forwarded as the "select_family" extra on
 * each tap.
 */
class InsuranceCoverAdapter(
    val mActivity: InsuranceCoverActivity,
    val mList: ArrayList<LedgerAsset>,
    val selectFamily: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the ordinals are used, so INSURANCE_AUTO is view type 0 and INSURANCE_CRAFT is view
     * type 1; the 99 returned for other resource types has no enum entry.
     */
    enum class ItemType {
        INSURANCE_AUTO,
        INSURANCE_CRAFT
    }

    /**
     * Builds a new solid drawable on each call, with corners of 4dp converted to pixels for this
     * activity; mainColor must be a full ARGB int, as getAssetColor(...).toInt() produces.
     */
    private fun createBackground(mainColor: Int): GradientDrawable {
        val radius = DimensionUtils.dpToPx(mActivity, 4f)
        //设置圆角半径
        val shape = GradientDrawable()
        shape.setCornerRadius(radius)
        //设置背景色
        shape.setColor(mainColor)
        return shape
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        // resourceType 2 gives 0 (auto card), 1 gives 1 (craft card), and any other value gives
        // 99, which becomes a text row.
        return when (mList[position].resourceType) {
            2 -> {
                ItemType.INSURANCE_AUTO.ordinal
            }
            1 -> {
                ItemType.INSURANCE_CRAFT.ordinal
            }
            else -> {
                99
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The text row holder matches neither branch, so no data is bound to it.
        if (holder is InsuranceCoverAutoViewHolder) {
            val item = mList[position]
            holder.titleView.text=item.productName
            // Shows the protectionDuring string, the startTime formatted as yyyy-MM-dd, the
            // literal "至 ", and then purchaseChannel; a null startTime throws here.
            holder.timeView.text=mActivity.resources.getString(R.string.protectionDuring)+DateUtils2.formatDate(item.startTime!!,"yyyy-MM-dd")+"至 "+item.purchaseChannel
            // Coverage is divided by 10000 before formatting, so a coverage of 250000 reaches
            // formatDouble as 25 and is followed by the myriad_yuan string; a null coverage
            // throws.
            holder.moneyView.text=mActivity.resources.getString(R.string.insurance_money_num)+(item.coverage!!/10000).formatDouble()+mActivity.resources.getString(R.string.myriad_yuan)
            holder.typeView.text=item.assetTypeDesc

            val bgColor = getAssetColor(item.assetType!!)
            // getAssetColor returns a Long such as 0xff7EA4CA, and toInt keeps its low 32 bits, so
            // the ff alpha byte lands in the sign bit and gives the negative Int that Android uses
            // for opaque colors.
            holder.iconView.background=createBackground(bgColor.toInt())

            // When tapped, the listener looks up mList[position] using the position captured at
            // bind time, not the item local above.
            holder.container.singleClick {
                val intent = Intent(mActivity, InsuranceDetailActivity::class.java)
                intent.putExtra("asset_id", mList[position].assetId)
                intent.putExtra("select_family", selectFamily)
                intent.putExtra("status", mList[position].status)
                mActivity.launchForResult(intent)
            }
        } else if (holder is InsuranceCoverCraftViewHolder) {
            val item = mList[position]
            holder.nameView.text = item.productName
            holder.typeView.text = item.assetTypeDesc
            // Uses the same scaling by ten thousand as the auto card, but with no label or unit
            // text around the number.
            holder.moneyView.text = (item.coverage!! / 10000).formatDouble()
            holder.timeView.text = mActivity.resources.getString(R.string.update_time)+"  "+DateUtils2.formatDate(item.updateTime!!, "yyyy-MM-dd")
            // Only status 1 hides the status label; every other value, null included, shows it.
            if (item.status == 1) {
                holder.statusView.gone()
            } else {
                holder.statusView.visible()
            }
            holder.container.singleClick {
                val intent = Intent(mActivity, InsuranceDetailActivity::class.java)
                intent.putExtra("asset_id", mList[position].assetId)
                intent.putExtra("select_family", selectFamily)
                intent.putExtra("status", mList[position].status)
                mActivity.launchForResult(intent)
            }
        }
    }

    /**
     * Matches getItemViewType: types 0 and 1 inflate the two card layouts, and any other type
     * inflates the plain text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == ItemType.INSURANCE_AUTO.ordinal) {
            val view = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_insurance_cover_list, parent, false)
            InsuranceCoverAutoViewHolder(view)
        } else if (viewType == ItemType.INSURANCE_CRAFT.ordinal) {
            val view = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_insurance_cover_craft_list, parent, false)
            InsuranceCoverCraftViewHolder(view)
        } else {
            val view = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_insurance_cover_text, parent, false)
            InsuranceCoverTextViewHolder(view)
        }

    }
    /**
     * Each lookup uses !!, so a layout missing any of these ids throws when the holder is created,
     * not later when it is bound.
     */
    inner class InsuranceCoverAutoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.tv_insurance_title)!!
        val timeView = itemView.findViewById<TextView>(R.id.tv_insurance_time)!!
        val moneyView = itemView.findViewById<TextView>(R.id.tv_insurance_money)!!
        val typeView = itemView.findViewById<TextView>(R.id.tv_insurance_type)!!
        val container = itemView.findViewById<ConstraintLayout>(R.id.cl_insurance_cover)!!
        val iconView = itemView.findViewById<ImageView>(R.id.iv_insurance)!!
        val itemHsl = itemView.findViewById<CustomHorizontalScrollView>(R.id.item_hsl)!!
        val ivBg = itemView.findViewById<ImageView>(R.id.iv_insurance_bg)!!
        val ivBottom = itemView.findViewById<ImageView>(R.id.iv_insurance_bottom)!!
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_insurance_icon)!!
    }

    inner class InsuranceCoverCraftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView = itemView.findViewById<TextView>(R.id.tv_name)!!
        val typeView = itemView.findViewById<TextView>(R.id.tv_type)!!
        val moneyView = itemView.findViewById<TextView>(R.id.tv_money)!!
        val timeView = itemView.findViewById<TextView>(R.id.tv_time)!!
        val statusView = itemView.findViewById<TextView>(R.id.tv_status)!!
        val container = itemView.findViewById<ConstraintLayout>(R.id.cl_craft)!!
        val itemHsl = itemView.findViewById<CustomHorizontalScrollView>(R.id.item_hsl)!!
    }

    inner class InsuranceCoverTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Maps asset type codes to opaque ARGB values; 8 and any code outside 1 to 11 get the default
     * color.
     */
    private fun getAssetColor(assetType: Int): Long {
        val colorValue: Long = when (assetType) {
            1 -> {
                0xff7EA4CA
            }
            2 -> {
                0xffB2757A
            }
            3 -> {
                0xffB3A270
            }
            4 -> {
                0xff4D6CA3
            }
            5 -> {
                0xff7776A2
            }
            6 -> {
                0xff8F75A1
            }
            7 -> {
                0xff97AE83
            }
            9 -> {
                0xffA46883
            }
            10 -> {
                0xffB2AF74
            }
            11 -> {
                0xff8BC1BC
            }
            else -> {
                0xffB89EA5
            }
        }
        return colorValue
    }

}
