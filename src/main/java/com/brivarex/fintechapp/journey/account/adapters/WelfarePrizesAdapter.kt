/*
 * Lets the user pick how many of each prize pack to take, using plus and minus counters. Each row
 * is limited by the picks left on the record and by the pack's remaining stock. setRecordDetail
 * and setPacks supply the state, and each bind recomputes the limits and button states. Clicks
 * change selectedNumber on the shared PackInfoVO objects, then rebind every row, so
 * getSelectedPacks and getSelectedTotal read those same objects. setRecordDetail does not refresh
 * the list, so it should be called before setPacks.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WelfarePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.BenefitRecordDetail
import com.brivarex.fintechapp.journey.account.beans.response.PackInfoVO
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemWelfarePrizesBinding

class WelfarePrizesAdapter(val context: Context) :
    RecyclerView.Adapter<WelfarePrizesAdapter.ViewHolder>() {
    /**
     * Receives the clicked view, the pack id (empty if null), the position and a message. It is
     * called only when a plus click is refused.
     */
    private var plusListener: ((View, String, Int, String) -> Unit)? = null
    private var minusListener: ((View, String, Int) -> Unit)? = null
    /**
     * Receives the running selected total. It fires once for every row bound, not once per change.
     */
    private var selectWelfareNumberListener: ((Int) -> Unit)? = null
    private var recordDetail: BenefitRecordDetail? = null
    /**
     * Holds the caller's PackInfoVO references, so the counters written here stay visible to the
     * caller.
     */
    private val packInfos = ArrayList<PackInfoVO>()
    fun getSelectedPacks() = packInfos.filterTo(arrayListOf()) { it.selectedNumber > 0 }
    fun getSelectedTotal() = packInfos.sumOf { it.selectedNumber }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (position == packInfos.size - 1) {
            binding.divider.setGone()
        } else {
            binding.divider.setVisible()
        }

        val vo = packInfos[position]
        binding.nameText.text = vo.awardTitle

        // Picks still allowed across all packs. For example, maxChoicesTimes 3 and choicesTimes 1
        // give maxSelect 2. A null recordDetail gives 0, which blocks every plus click.
        val maxTimes = recordDetail?.maxChoicesTimes ?: 0
        val choicesTimes = recordDetail?.choicesTimes ?: 0
        val maxSelect = maxTimes - choicesTimes
        val allowSameAward = recordDetail?.allowSameAward ?: false

        val awardNum = vo.awardNum ?: 0
        val recNum = vo.recNum ?: 0
        val userAwardNum = vo.userAwardNum ?: 1
        // Integer division of the remaining stock by the units per pick. For example, awardNum 10,
        // recNum 4 and userAwardNum 3 give 2.
        val maxSameSelect = (awardNum - recNum) / userAwardNum
        val enabled = vo.enabled ?: false

        selectWelfareNumberListener?.invoke(getSelectedTotal())

        if (!enabled) {
            binding.inventoryLayout.setInvisible()
            binding.notInventoryText.setVisible()
        } else {
            binding.inventoryLayout.setVisible()
            binding.notInventoryText.setInvisible()
        }

        // Minus is clickable only above zero on an enabled pack. The minus click handler has no
        // lower bound of its own and relies on this.
        if (vo.selectedNumber != 0 && enabled) {
            binding.tvMinus.setStatus(true)
            binding.tvMinus.isEnabled = true
        } else {
            binding.tvMinus.setStatus(false)
            binding.tvMinus.isEnabled = false
        }

        // Plus is only styled as disabled here, and isEnabled is left unchanged. Clicks therefore
        // still reach the handler, which reports the reason through plusListener.
        if ((vo.selectedNumber == 1 && !allowSameAward) || (vo.selectedNumber >= maxSameSelect && allowSameAward) || getSelectedTotal() >= maxSelect) {
            binding.tvPlus.setStatus(false)
        } else {
            binding.tvPlus.setStatus(true)
        }
        binding.contentText.text = "${vo.selectedNumber}"

        // The checks run in order, so the overall limit message wins over the per-pack limit
        // messages.
        binding.tvPlus.setClickWithTrigger(0L) {
            if (getSelectedTotal() >= maxSelect) {
                val message = context.resources.getString(R.string.more_than_optional)
                plusListener?.invoke(it, vo.id ?: "", position, message)
                return@setClickWithTrigger
            } else if ((vo.selectedNumber == 1 && !allowSameAward)) {
                val message =
                    context.resources.getString(R.string.selected_welfare_maximum_value)
                // When the same award cannot repeat, the per-pack maximum shown is always 1.
                plusListener?.invoke(it, vo.id ?: "", position, String.format(message, "1"))
                return@setClickWithTrigger
            } else if (vo.selectedNumber >= maxSameSelect && allowSameAward) {
                val message =
                    context.resources.getString(R.string.selected_welfare_maximum_value)
                plusListener?.invoke(
                    it, vo.id ?: "", position, String.format(message,
                        vo.selectedNumber
                    )
                )
                return@setClickWithTrigger
            }
            // Changes the shared object in place. notifyDataSetChanged then rebinds every row, so
            // the other rows' plus states and the total listener reflect the new total.
            vo.selectedNumber = vo.selectedNumber + 1
            binding.contentText.text = "${vo.selectedNumber}"
            notifyDataSetChanged()
            MinePageBurying.instance.clickBenefitPopup(vo.awardTitle ?: "")
            WelfarePageTracker.trackRightsPopupBenefit(vo.awardTitle ?: "")
        }

        binding.tvMinus.setClickWithTrigger(0L) {
            // Reached only while tvMinus is enabled, which needs selectedNumber above zero.
            vo.selectedNumber = vo.selectedNumber - 1
            binding.contentText.text = "${vo.selectedNumber}"
            notifyDataSetChanged()
            minusListener?.invoke(it, vo.id ?: "", position)
            MinePageBurying.instance.clickBenefitPopup(vo.awardTitle ?: "")
            WelfarePageTracker.trackRightsPopupBenefit(vo.awardTitle ?: "")
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding  = ItemWelfarePrizesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = packInfos.size

    fun setSelectWelfareNumberListener(selectWelfareNumberListener: ((Int) -> Unit)) {
        this.selectWelfareNumberListener = selectWelfareNumberListener
    }

    fun setRecordDetail(record: BenefitRecordDetail?) {
        this.recordDetail = record
    }

    /**
     * Replaces all packs and redraws. Selected counts come from the new objects as given.
     */
    fun setPacks(list: List<PackInfoVO>) {
        packInfos.clear()
        packInfos.addAll(list)
        notifyDataSetChanged()
    }

    fun setMinusListener(minusListener: ((View, String, Int) -> Unit)) {
        this.minusListener = minusListener
    }

    fun setPlusListener(plusListener: ((View, String, Int, String) -> Unit)) {
        this.plusListener = plusListener
    }

    inner class ViewHolder(val binding: ItemWelfarePrizesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
