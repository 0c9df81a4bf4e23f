/*
 * Lists awards with a checkbox each and lets the user select up to selectionLimit of them.
 * Selection is stored on each Award's isSelected flag, so binding, tapping and getSelectedAwards
 * all read and write the same objects the caller passed to setAwards. Call updateSelectionLimit
 * before the user taps, because the default limit of 0 blocks every new selection.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.databinding.ItemMultipleBenefitBinding
import com.brivarex.fintechapp.journey.vip.beans.Award

class MultipleBenefitAdapter(val context: Context?) : RecyclerView.Adapter<MultipleBenefitAdapter.MultipleBenefitHolder>() {

    private val awards = ArrayList<Award>()
    /**
     * Example: with a limit of 2 and two awards selected, tapping a third shows a toast and
     * changes nothing, while tapping a selected award deselects it.
     */
    private var selectionLimit = 0 //选择权益的限制

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleBenefitHolder {
        val viewHolder = ItemMultipleBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultipleBenefitHolder(viewHolder)
    }

    override fun onBindViewHolder(holder: MultipleBenefitHolder, position: Int) {
        val award = awards[position]

        holder.binding.run {
            // Views are reset from the award on every bind, since holders are reused.
            tvName.isSelected = award.isSelected
            root.isSelected = award.isSelected
            cbBenefit.isChecked = award.isSelected
            tvName.text = award.awardName

            root.setClickWithTrigger(0L) {
                // The count comes from a fresh scan of all awards on each tap. Deselecting is
                // never blocked.
                if (!award.isSelected && getSelectedAwards().size >= selectionLimit){
                    val template = context?.resources?.getString(R.string.please_select_merchandise)
                    // The toast needs a context. When context is null, the tap is still rejected
                    // but no message is shown.
                    template?.let {
                        val text = it.format(selectionLimit.toString())
                        text?.let { it1 -> it1.showToast() }
                    }
                    return@setClickWithTrigger
                }else{
                    // Flips the Award in place and updates the views directly, without notifying
                    // the adapter.
                    award.isSelected = !award.isSelected
                    tvName.isSelected = award.isSelected
                    root.isSelected = award.isSelected
                    cbBenefit.isChecked = award.isSelected

                    //埋点
                    MemberBuryingPointTracker.trackExchangePopupConfirm(award.awardId,award.awardName)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return awards.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAwards(awards: List<Award>?) {
        // Null or empty input leaves the adapter empty.
        this.awards.clear()
        awards?.let {
            if (it.isNotEmpty()) {
                this.awards.addAll(it)
            }
        }

        notifyDataSetChanged()
    }

    fun updateSelectionLimit(limit: Int) {
        selectionLimit = limit
    }

    /**
     * 获取已选择的权益
     */
    fun getSelectedAwards(): ArrayList<Award> {
        val selectedAward = arrayListOf<Award>()
        awards.forEach {
            if (it.isSelected) {
                selectedAward.add(it)
            }
        }
        return selectedAward
    }


    inner class MultipleBenefitHolder(val binding: ItemMultipleBenefitBinding) : RecyclerView.ViewHolder(binding.root)
}
