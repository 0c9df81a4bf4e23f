/*
 * Displays one card per level entry with a RecyclerView adapter, choosing texts, visibility, icon
 * and background from each entry's fields and the shared certification flag. updateData replaces
 * the list and flag, onBindViewHolder fills a card and stores its entry as the root view's tag,
 * and the click listeners set once in onCreateViewHolder read that tag and the current flag to
 * decide which screen to open. Binding must run before a click can act, since an untagged card
 * makes the upgrade click do nothing.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.findActivity
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemVipPanelVpContentBinding
import com.brivarex.fintechapp.journey.vip.activity.VipGrowUpValueActivity
import com.brivarex.fintechapp.journey.vip.beans.LvlInfo
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction
import app.audio.UrlConfig
import me.jessyan.autosize.AutoSize

class VipPanelAdapter : RecyclerView.Adapter<VipPanelAdapter.VipPanelHolder>() {

    private val items = ArrayList<LvlInfo>()
    /**
     * Null is treated like false, because every check compares against true.
     */
    private var certFlag: Boolean? = false

    /**
     * The flag is stored even when the list is null, but then no notify happens, so already-bound
     * cards keep their old texts while click handlers see the new flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<LvlInfo>?, certFlag: Boolean?) {
        this.certFlag = certFlag
        list?.let {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipPanelHolder {
        val binding = ItemVipPanelVpContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = VipPanelHolder(binding)
        // Listeners are attached once per holder, not per bind, so they must read per-row data
        // from the tag rather than capture an item.
        binding.ruleText.setClickWithTrigger {
            MemberBuryingPointTracker.trackMemberTopCardClick("规则详情")
            Internals.startActivity(
                it.context,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to UrlConfig.getBaseUrl() + "0",
                    "key_web_title" to it.context.getString(R.string.vip_spec)
                ),
                true
            )
        }
        // Reads the adapter's certFlag field at click time, not a value captured at creation.
        binding.upgradeTipText.setClickWithTrigger {
            // An untagged root, or a tag that is not an LvlInfo, ends the click silently.
            val info = binding.root.tag as? LvlInfo ?: return@setClickWithTrigger
            val check = (certFlag == true)
            val isLv0 = info.currentLvCode == 0
            val isLv1 = info.currentLvCode == 1
            val isCurLevel = info.currentLv == 1
            // With && binding tighter than ||, the middle branch is (isLv0 && !check) ||
            // (isCurLevel && !check). For example, currentLvCode 0, currentLv 0 and uncertified
            // goes to verifyAction, while any certified user falls through to the last branch.
            if (isLv1 && !check && isCurLevel) {
                Internals.startActivity(it.context, VipGrowUpValueActivity::class.java, emptyArray(), true)
            }else if (isLv0 && !check || isCurLevel && !check) {
                BtnClickAction.verifyAction(it.context, AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene, true)
            } else {
                Internals.startActivity(it.context, VipGrowUpValueActivity::class.java, emptyArray(), true)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VipPanelHolder, position: Int) {
        // Recomputes the global density against the host activity before sizing the card, only
        // when the view's context is an activity.
        if (holder.itemView.context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(holder.itemView.context.findActivity())
        }
        // getOrNull gives null for a position outside the list, and the null item then takes the
        // else branches below.
        val item: LvlInfo? = items.getOrNull(position)
        // Tagging the root lets the upgrade click listener find the entry bound to this card.
        holder.binding.root.tag = item
        holder.binding.titleText.text = item?.name
        //是否当前等级
        val currentLv: Int? = item?.currentLv
        val context = holder.binding.tipText.context
        // Each branch sets visibility explicitly because recycled holders keep whatever state the
        // previous row left.
        when (currentLv) {
            0 -> {
                //当前等级
                holder.binding.localLevelText.setVisible()
                holder.binding.upgradeTipText.setVisible()
                holder.binding.tipText.setVisible()
                // The !! cannot fail here, since currentLv is 0 only when item is non-null.
                holder.binding.lockBenefitText.text = holder.binding.lockBenefitText.context.getString(R.string.vip_panel_adapter_benefit_tip, "${item!!.enableBenefitCount}")
                // A missing code counts as 0, so an uncertified entry with null code gets the
                // certification prompt and hides the benefit line.
                if (certFlag != true && (item.code ?: 0) == 0) {
                    //去认证
                    holder.binding.upgradeTipText.text = context.getString(R.string.go_certification)
                    holder.binding.lockBenefitText.setGone()
                    holder.binding.tipText.text = context.getString(R.string.vip_panel_new_common_desc)
                } else if (certFlag != true && (item.code ?: 0) == 1) {
                    holder.binding.upgradeTipText.text = context.getString(R.string.view_details)
                    holder.binding.lockBenefitText.setVisible()
                    holder.binding.tipText.text =
                        context.getString(R.string.vip_panel_adapter_grow_up_tip, "${item.currentValues ?: "0"}", "${item.nextDiff ?: "0"}")
                } else {
                    holder.binding.upgradeTipText.text = context.getString(R.string.view_details)
                    holder.binding.lockBenefitText.setVisible()
                    // Code 6 uses the top-level tip, which takes only the current value and no
                    // next difference.
                    if (item.code != 6) {
                        holder.binding.tipText.text =
                            context.getString(R.string.vip_panel_adapter_grow_up_tip, "${item.currentValues ?: "0"}", "${item.nextDiff ?: "0"}")
                    } else {
                        holder.binding.tipText.text =
                            context.getString(R.string.vip_panel_adapter_grow_up_tip_top, "${item.currentValues ?: "0"}")
                    }
                }
            }
            -1 -> {
                //锁定
                holder.binding.lockBenefitText.setVisible()
                holder.binding.lockBenefitText.text = context.getString(R.string.vip_go_lock_already)
                holder.binding.localLevelText.setGone()
                holder.binding.upgradeTipText.setGone()
                holder.binding.tipText.setGone()
            }
            else -> {
                holder.binding.lockBenefitText.setVisible()
                holder.binding.localLevelText.setGone()
                holder.binding.upgradeTipText.setVisible()
                holder.binding.upgradeTipText.text = context.getString(R.string.vip_go_upgrade)
                holder.binding.tipText.setVisible()
                holder.binding.tipText.text = context.getString(R.string.vip_panel_new_common_desc)
                // The special text applies only when the entry has code 6 and currentFlag is
                // exactly true; otherwise the entry's own desc is shown, which may be null.
                if (item != null && item.code == 6 && item.currentFlag == true) {
                    holder.binding.lockBenefitText.text = context.getString(R.string.vip_grow_up_value_lack_top_desc)
                } else {
                    holder.binding.lockBenefitText.text = item?.desc
                }
            }
        }
        // The icon and background depend only on code, independent of the branches above; null or
        // any code outside 1 to 6 gets the default pair.
        when (item?.code) {
            1 -> {
                holder.binding.ivVipIcon.loadResourceImage(R.drawable.icon_vip_lion_silver_new)
                holder.binding.background.setBackgroundResource(R.drawable.icon_vip_bg_baiyin)
            }
            2 -> {
                holder.binding.ivVipIcon.loadResourceImage(R.drawable.icon_vip_lion_gold_new)
                holder.binding.background.setBackgroundResource(R.drawable.icon_vip_bg_huangjin)
            }
            3 -> {
                holder.binding.ivVipIcon.loadResourceImage(R.drawable.icon_vip_lion_platinum_new)
                holder.binding.background.setBackgroundResource(R.drawable.icon_vip_bg_bojin)
            }
            4 -> {
                holder.binding.ivVipIcon.loadResourceImage(R.drawable.icon_vip_lion_diamond_new)
                holder.binding.background.setBackgroundResource(R.drawable.icon_vip_bg_zuanshi)
            }
            5 -> {
                holder.binding.ivVipIcon.loadResourceImage(R.drawable.icon_vip_lion_exalted_new)
                holder.binding.background.setBackgroundResource(R.drawable.icon_vip_bg_xingyao)
            }
            6 -> {
                holder.binding.ivVipIcon.loadResourceImage(R.drawable.icon_vip_lion_blackcard_new)
                holder.binding.background.setBackgroundResource(R.drawable.icon_vip_bg_heika)
            }
            else -> {
                holder.binding.ivVipIcon.loadResourceImage(R.drawable.icon_vip_lion_common_new)
                holder.binding.background.setBackgroundResource(R.drawable.icon_vip_bg_dazhong)
            }
        }
    }

    override fun getItemCount() = items.size

    inner class VipPanelHolder(val binding: ItemVipPanelVpContentBinding) : RecyclerView.ViewHolder(binding.root)
}
