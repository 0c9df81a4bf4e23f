/*
 * Shows a family-member insurance table in a RecyclerView with a policy count line above it.
 * setData caches the response and count, fills the adapter, and chooses between the table and the
 * empty view. setAmountHidden replays setData from the cache so the count is masked or shown
 * again. Each row shows a name and up to four insurance-type icons. Taps on a row's iv_jump view
 * go to the registered listener with that row's data position.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.IncludeCmsBannerBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceFamilyTableBinding
import com.brivarex.fintechapp.journey.databinding.ViewInsuranceFamilyBinding
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberResp

class InsuranceFamilyView constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var ctx: Context = context

    private var binding: ViewInsuranceFamilyBinding

    /**
     * When true, the count line shows "***" instead of the number.
     */
    private var amountHidden = false

    /**
     * The last data and count passed to setData are kept so setAmountHidden can redraw without new
     * input.
     */
    private var familyData: FamilyMemberResp? = null

    private var validPolicyCount = 0

    private var listener: ((Int) -> Unit)? = null


    init {
        binding = ViewInsuranceFamilyBinding.inflate(LayoutInflater.from(ctx), this)
        setBackgroundResource(R.drawable.shape_radius_root_bg)
        setPadding(12.dpToPxInt(), 12.dpToPxInt(), 12.dpToPxInt(), 16.dpToPxInt())

        // Draws a 1dp border around the table container.
        binding.llTable.setBackgroundDrawable(GradientDrawable().apply {
            setStroke(1.dpToPxInt(), ctx.getColor(R.color.color_DEDEE7))
        })

        binding.rvInsurance.setLinearLayoutManager().setup {
            addType<FamilyMemberInfo>(R.layout.item_insurance_family_table)
        }.onBind {
            val info = typedModel as FamilyMemberInfo
            val binding = getBinding<ItemInsuranceFamilyTableBinding>()
            // Only the first data row shows the top divider, so the table gets a single top edge.
            if (dataPosition == 0) {
                binding.topLines.setVisible()
            } else {
                binding.topLines.setGone()
            }
            // Row backgrounds alternate by adapterPosition parity: even rows are white and odd
            // rows are tinted.
            if (adapterPosition % 2 == 0) {
                binding.rowContainer.setBackgroundColor(Color.WHITE)
            } else {
                binding.rowContainer.setBackgroundColor(ctx.getColor(R.color.color_F9FAFF))
            }

            // A relationship code of 11 shows the myself_me string; any other code shows the
            // member's name through maskAfter.
            if (info.relationship == 11) {
                binding.tvName.text = ctx.getString(R.string.myself_me)
            } else {
                binding.tvName.apply {
                    setTextOrDefault(info.name).maskAfter().applyText()
                }
            }

            // All four icons are hidden first because view holders are reused; otherwise a
            // recycled row would keep icons from an earlier member.
            binding.ivHealth.setInvisible()
            binding.ivAccident.setInvisible()
            binding.ivDead.setInvisible()
            binding.ivReserve.setInvisible()

            // Codes 1 to 4 each show one icon, other codes are ignored, and a null set leaves
            // every icon hidden.
            info.insuranceTypeSet?.forEach { type ->
                when (type) {
                    1 -> {
                        binding.ivHealth.setVisible()
                    }
                    2 -> {
                        binding.ivAccident.setVisible()
                    }
                    3 -> {
                        binding.ivDead.setVisible()
                    }
                    4 -> {
                        binding.ivReserve.setVisible()
                    }
                }
            }
            true
        }
        // Passes dataPosition rather than adapterPosition, so the index matches
        // familyMemberInfoList. Nothing happens if no listener is set.
        binding.rvInsurance.getBaseAdapter().setClickListener(intArrayOf(R.id.iv_jump)) { holder, _ -> with(holder) {
            listener?.invoke(dataPosition)
        } }
    }

    fun setAmountHidden(hidden: Boolean) {
        amountHidden = hidden
        setData(familyData, validPolicyCount)
    }

    /**
     * The banner becomes an adapter footer, so it scrolls below the last member row.
     */
    fun setCms(cmsFooterViewBinding: IncludeCmsBannerBinding) {
        binding.rvInsurance.getBaseAdapter().addFooterView(cmsFooterViewBinding.root)
    }

    /**
     * validPolicyCount defaults to 0, so a call without a count shows the empty view.
     */
    fun setData(data: FamilyMemberResp?, validPolicyCount: Int = 0) {
        this.familyData = data
        this.validPolicyCount = validPolicyCount
        binding.rvInsurance.getBaseAdapter().setData(data?.familyMemberInfoList)
        binding.tvUse.apply {
            setTextOrDefault(
                ctx.getString(R.string.valid_insurance_policy) + ": " + validPolicyCount
            ).maskText(
                amountHidden,
                ctx.getString(R.string.valid_insurance_policy) + ": ***"
            ).applyText()
        }
        // The choice uses the count, not the list size. With a count of 0 and three members,
        // llEmpty is shown and the table is gone.
        if(validPolicyCount == 0){
            binding.llEmpty.setVisible()
            binding.llTable.setGone()
        }else{
            binding.llEmpty.setGone()
            binding.llTable.setVisible()
        }
    }

    /**
     * Passing null, or calling with no argument, clears the row click handler.
     */
    fun setListener(listener: ((Int) -> Unit)? = null) {
        this.listener = listener
    }


}
