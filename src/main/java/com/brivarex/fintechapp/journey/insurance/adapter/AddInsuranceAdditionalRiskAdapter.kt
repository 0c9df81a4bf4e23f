/*
 * Shows one row per additional insurance risk, each labelled with a localized prefix plus a
 * numeral derived from its position, and forwards row taps to a registered listener. The list is
 * held by reference. updateRiskList swaps in a new list and redraws every row, and getRisks hands
 * that same list to the listener. Any change made to the list directly needs a RecyclerView notify
 * call before the rows reflect it.
 */
package com.brivarex.fintechapp.journey.insurance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.widget.CustomConstraintLayout
import com.brivarex.fintechapp.journey.insurance.beans.AddInsuranceRiskBean

class AddInsuranceAdditionalRiskAdapter(private var mContext: Context,  var mList: ArrayList<AddInsuranceRiskBean>) : RecyclerView.Adapter< RecyclerView.ViewHolder >(){

    interface RiskSelectionListener {
        fun onRiskSelected(position: Int, riskList:java.util.ArrayList<AddInsuranceRiskBean>)
    }

    /**
     * Stores the given list itself rather than a copy, then rebinds all rows, since no diff is
     * computed.
     */
    fun updateRiskList(list: ArrayList<AddInsuranceRiskBean>) {
        this.mList = list
        notifyDataSetChanged()
    }
    /**
     * This is null until setAdapterListener is called, and the safe call below ignores taps until
     * then.
     */
    private var listener: RiskSelectionListener ?= null
    fun setAdapterListener(listener: RiskSelectionListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_add_insurance_additionnal_risk, parent, false)!!
        return AddInsuranceRiskViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val riksVH: AddInsuranceRiskViewHolder = (holder as AddInsuranceRiskViewHolder)
        val itemBean: AddInsuranceRiskBean = mList[position]

        // The numeral comes from the zero-based position, so the first row passes "0" to
        // NumberUtils.toChineseNumeral and the second passes "1".
        riksVH.riskTextView.setLeftText(mContext.resources.getString(R.string.additional_risk) + " " + NumberUtils.toChineseNumeral(position.toString()))

        // The handler captures the position given to this bind and, on tap, passes the adapter's
        // current list from getRisks.
        riksVH.riskTextView.setClickWithTrigger(block = {
            listener?.onRiskSelected(position, getRisks())
        })

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getRisks():ArrayList<AddInsuranceRiskBean>{
        return mList
    }

    inner class AddInsuranceRiskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * The !! makes holder creation throw if the inflated layout has no ccl_content view.
         */
        val riskTextView: CustomConstraintLayout = itemView.findViewById<CustomConstraintLayout>(R.id.ccl_content)!!
    }
}
