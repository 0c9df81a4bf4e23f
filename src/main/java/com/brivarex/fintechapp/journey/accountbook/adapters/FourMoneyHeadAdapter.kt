/*
 * Shows one head item per family member, with a name label and an icon, and highlights the item
 * whose index equals the listener's position. The selected index lives in HeadActionListener, not
 * in the adapter: binding reads listener.position, and a click writes it through setPosition and
 * then reports the member's memberId through onMemberSelected. setFamilyList replaces the list,
 * resets that position and redraws every item.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnDebouncedClick
import com.brivarex.fintechapp.journey.common.utils.RelationHelper
import com.brivarex.fintechapp.journey.databinding.ItemFamilyHeadBinding

class FourMoneyHeadAdapter(val listener: HeadActionListener, familyList: ArrayList<HeadIconInfo>) : RecyclerView.Adapter<FourMoneyHeadAdapter.FamilyHeadViewHolder>() {

    var familyList: ArrayList<HeadIconInfo> = familyList
        private set

    /**
     * Stays empty until refreshSelfName runs, and while empty the holder's item falls back to
     * R.string.myself.
     */
    private var selfName: String = ""

    inner class FamilyHeadViewHolder(val binding: ItemFamilyHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A selected head gets the red stroke background, and resource 0 clears any background left on
     * a recycled view.
     */
    private fun applyHighlight(isSelected: Boolean, binding: ItemFamilyHeadBinding) {
        if (isSelected) {
            binding.ivFamilyHead.setBackgroundResource(R.drawable.shape_red_stroke_origin_bg)
        } else {
            binding.ivFamilyHead.setBackgroundResource(0)
        }
    }

    override fun onBindViewHolder(holder: FamilyHeadViewHolder, position: Int) {
        val binding = holder.binding
        // Relation 11 is the account holder themself
        if (familyList[position].relation == 11) {
            if (selfName.isNotEmpty()) {
                binding.tvFamilyHead.text = selfName
            } else {
                binding.tvFamilyHead.text =
                    listener.context.resources.getString(R.string.myself)
            }
        } else {
            binding.tvFamilyHead.text = familyList[position].nickName
        }
        binding.tvFamilyHead.setTypeface(binding.tvFamilyHead.typeface, Typeface.BOLD_ITALIC)
        applyHighlight(position == listener.position, binding)
        // The lambda keeps the position it had at bind time, so it points to the right member only
        // until the list changes and is rebound.
        binding.container.setOnDebouncedClick {
            listener.setPosition(position)
            applyHighlight(position == listener.position, binding)
            listener.onMemberSelected(familyList[position].memberId)
        }
        RelationHelper.bindHeadIcon(binding.ivFamilyHead, familyList[position])
    }

    override fun getItemCount(): Int {
        return familyList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyHeadViewHolder {
        val binding = ItemFamilyHeadBinding.inflate(
            LayoutInflater.from(listener.context),
            parent,
            false
        )
        return FamilyHeadViewHolder(binding)
    }

    /**
     * With the default position 0 the first member is selected. dataList must not be null, because
     * the !! throws otherwise.
     */
    fun setFamilyList(dataList: ArrayList<HeadIconInfo>?, position: Int = 0) {
        familyList = dataList!!
        listener.setPosition(position)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so the new label appears only on items bound afterwards.
     */
    fun refreshSelfName() {
        selfName = listener.context.resources.getString(R.string.myself_me)
    }

    interface HeadActionListener {
        fun setPosition(position: Int)
        val context: Activity
        val position: Int
        fun onMemberSelected(memberId: Long)
    }
}
