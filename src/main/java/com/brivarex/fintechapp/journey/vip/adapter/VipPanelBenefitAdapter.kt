/*
 * Shows a list of benefit cards in one of two layouts, picked for the whole list by its size: two
 * or fewer benefits use the big card binding, and more use the smaller one. setBenefits replaces
 * the data, while setEnabled and setVerified only store values that are read when a card is
 * clicked, so changing them needs no rebind. Each bind stores the bean in the root view's tag, and
 * the click handler reads it back from there. A click first passes the login check, then records a
 * tracking event and hands the bean to ClickBenefitAction.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemVipBigBenefitItemBinding
import com.brivarex.fintechapp.journey.databinding.ItemVipNewBenefitItemBinding
import com.brivarex.fintechapp.journey.vip.action.ClickBenefitAction
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.constant.setTextOrHide

class VipPanelBenefitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list, changed only through setBenefits.
     */
    private val benefits = ArrayList<BenefitBean>()
    /**
     * Forwarded to the click tracker only; it does not change how cards look or whether they
     * respond.
     */
    private var enabled: Boolean = true
    /**
     * Forwarded to ClickBenefitAction on every click; setVerified can make it null.
     */
    private var verified:Boolean? =false
    override fun getItemCount(): Int {
        return benefits.size
    }

    /**
     * The type depends on the list size, not on the position, so all rows share one layout. With 2
     * items both rows are TYPE_BIG; with 3 items all three are TYPE_ACHIEVE.
     */
    override fun getItemViewType(position: Int): Int {
        if (benefits.size <= 2) {
            return Companion.TYPE_BIG;
        } else {
            return Companion.TYPE_ACHIEVE;
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BigHolder) {
            bindBigItem(holder, position)
        } else if (holder is AchieveHolder) {
            bindAchieveItem(holder, position)
        }
    }

    /**
     * Any type other than TYPE_BIG falls through to the smaller layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Companion.TYPE_BIG) {
            BigHolder(ItemVipBigBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            AchieveHolder(ItemVipNewBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * A null list is ignored and the current items stay; an empty list clears them. The full
     * refresh also lets every row switch layout when the size crosses 2.
     */
    fun setBenefits(list: List<BenefitBean>?) {
        if (list != null) {
            benefits.clear()
            benefits.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Takes effect on the next click without a notify, because the handlers read the field when
     * they run.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setVerified(verified: Boolean?) {
        this.verified = verified
    }

    /**
     * getOrNull gives null for a position outside the list, and that null is stored as the tag
     * too.
     */
    private fun bindBigItem(holder: BigHolder, position: Int) {
        val bean = benefits.getOrNull(position)
        holder.binding.root.tag = bean
        holder.binding.tvTitle.text = bean?.name
        holder.binding.tvDesc.setTextOrHide(bean?.label)
        holder.binding.tvHotWord.setTextOrHide(bean?.hintText)
        KGlideExt.loadImage(holder.binding.img, bean?.icon)


        // Locked benefits are dimmed to 0.4 but stay clickable. The else branch must reset every
        // view to 1 because holders are recycled and may still carry the dim from a locked item.
        if (bean?.lock==true){

            holder.binding.img.alpha=0.4F

            holder.binding.imgBg.alpha=0.4F
            holder.binding.tvTitle.alpha=0.4F
            holder.binding.tvDesc.alpha=0.4F
            holder.binding.tvHotWord.alpha=0.4F
        }else{
            holder.binding.img.alpha=1F

            holder.binding.imgBg.alpha=1F
            holder.binding.tvTitle.alpha=1F
            holder.binding.tvDesc.alpha=1F
            holder.binding.tvHotWord.alpha=1F
        }

        holder.binding.root.setClickWithTrigger {
            //通过登录守卫
            if (!LoginGuard.isLoggedIn()){
                LoginGuard.launchLogin(holder.binding.root.context)
                return@setClickWithTrigger
            }
            // A missing bean ends the click here, after the login check has already run.
            val itemData = holder.binding.root.tag as? BenefitBean ?: return@setClickWithTrigger
            MemberBuryingPointTracker.instance.trackRightsZoneCardClick(itemData.id, itemData.name, enabled)
            ClickBenefitAction.onBenefitClick(holder.binding.root.context, itemData, true,verified)
        }
    }

    /**
     * Same steps as bindBigItem, using the smaller layout's view names; a change to one usually
     * needs the same change in the other.
     */
    private fun bindAchieveItem(holder: AchieveHolder, position: Int) {
        val bean = benefits.getOrNull(position)
        holder.binding.root.tag = bean
        holder.binding.titleText.text = bean?.name
        holder.binding.descText.setTextOrHide(bean?.label)
        holder.binding.hotWordText.setTextOrHide(bean?.hintText)
        KGlideExt.loadImage(holder.binding.image, bean?.icon)


        if (bean?.lock==true){
            holder.binding.image.alpha=0.4F
            holder.binding.imageBackground.alpha=0.4F
            holder.binding.titleText.alpha=0.4F
            holder.binding.descText.alpha=0.4F
            holder.binding.hotWordText.alpha=0.4F
        }else{
            holder.binding.image.alpha=1F
            holder.binding.imageBackground.alpha=1F
            holder.binding.titleText.alpha=1F
            holder.binding.descText.alpha=1F
            holder.binding.hotWordText.alpha=1F
        }




        holder.binding.root.setClickWithTrigger {
            //通过登录守卫
            if (!LoginGuard.isLoggedIn()){
                LoginGuard.launchLogin(holder.binding.root.context)
                return@setClickWithTrigger
            }
            val itemData = holder.binding.root.tag as? BenefitBean ?: return@setClickWithTrigger
            MemberBuryingPointTracker.instance.trackRightsZoneCardClick(itemData.id, itemData.name, enabled)
            ClickBenefitAction.onBenefitClick(holder.binding.root.context, itemData, true,verified)
        }
    }

    inner class BigHolder(val binding: ItemVipBigBenefitItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AchieveHolder(val binding: ItemVipNewBenefitItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These values are only compared in getItemViewType and onCreateViewHolder.
     */
    companion object {
        const val TYPE_BIG = 1
        const val TYPE_ACHIEVE = 2

    }
}
