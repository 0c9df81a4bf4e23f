/*
 * Lists GridBean investment objectives as editable rows, each showing the tag name, the remark,
 * and a line with the expected annual return and the investment horizon. Both icons in a row pass
 * that row's six fields to the host InvestmentObjectiveActivity, which shows the edit dialog or
 * carries out the delete. The adapter itself never changes mList.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.InvestmentObjectiveActivity
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import app.tracking.AssetRecordTracker
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.databinding.ItemInvestmentEditBinding
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * allowEdit only decides whether an edit tap is tracked under assetType; the edit dialog opens
 * either way.
 */
class InvestmentObjectiveAdapter(
    private val mContext: Context,
    val mList: ArrayList<GridBean>,
    val activity: InvestmentObjectiveActivity,
    val allowEdit: Boolean,
    val assetType: String
) : RecyclerView.Adapter<InvestmentObjectiveAdapter.ItemInvestmentEditViewHolder>(){


    /**
     * The holder keeps nothing but the binding, and every row view is reached through it.
     */
    inner class ItemInvestmentEditViewHolder(val binding: ItemInvestmentEditBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemInvestmentEditViewHolder {
        val binding = ItemInvestmentEditBinding.inflateInto(LayoutInflater.from(parent.context), parent, false)
        return ItemInvestmentEditViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return mList.size
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ItemInvestmentEditViewHolder, position: Int) {
        holder.binding.tvName.text = mList[position].customTagName
        // A null remark clears the content text and shows the divider. An empty remark clears the
        // content text and hides the divider. A non-empty remark sets the text and shows the divider.
        if (mList[position].targetRemark!=null){
            mList[position].targetRemark?.let {
                if(it.isEmpty()){
                    holder.binding.tvContent.text = it
                    holder.binding.vLine.visibility = View.GONE
                } else {
                    holder.binding.tvContent.text = mList[position].targetRemark
                    holder.binding.vLine.visibility = View.VISIBLE
                }
            }
        }else{
            holder.binding.tvContent.text = mList[position].targetRemark
            holder.binding.vLine.visibility = View.VISIBLE
        }

        // expectedAnnual goes through DecimalFormat("#.##"), so 6.456 shows as 6.46 and 5.0 as 5.
        // It is followed by "%;  " and then the horizon text that TitleBarHelper builds from
        // investmentHorizon.
        holder.binding.tvExpectedAnnual.text = mContext.getResources().getString(R.string.expect_annual) + ":  " + DecimalFormat("#.##").format(mList[position].expectedAnnual)+"%;  "+mContext.getResources().getString(R.string.investment_horizon) + ":  "+TitleBarHelper.formatInvestmentHorizon(mList[position].investmentHorizon,mContext)
        // When allowEdit is true, the tracking call runs before showEditDialog.
        holder.binding.ivEdit.singleClick {
            if (allowEdit){
                AssetRecordTracker.trackEdit(assetType)
            }
            activity.showEditDialog(
                mList[position].expectedAnnual,
                mList[position].targetRemark,
                mList[position].customBasicType,
                mList[position].customTagId,
                mList[position].customTagName,
                mList[position].investmentHorizon
            )
        }

        // Passes the same six fields, in the same order, as the edit call, reading mList when
        // tapped with the position captured at bind time.
        holder.binding.ivDelete.singleClick {
            activity.deleteTarget(
                mList[position].expectedAnnual,
                mList[position].targetRemark,
                mList[position].customBasicType,
                mList[position].customTagId,
                mList[position].customTagName,
                mList[position].investmentHorizon
            )
        }

    }
}
