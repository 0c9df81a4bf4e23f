/*
 * Renders a vertical list of benefit-group cards. Each card shows a title, a background image, a
 * row of category tabs, a two-column grid of the selected category's benefits, and a fold toggle.
 * Each group's selected tab (horTabClickPos) and fold state (foldFlag) are stored on the
 * BenefitGroup itself. Tab and fold clicks write to that model and call notifyDataSetChanged, and
 * onBindViewHolder rebuilds the whole card from it. Every bind creates a new VipBenefitHorAdapter,
 * whose item clicks report the group title and the selected category title to
 * MemberBuryingPointTracker.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageInto
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemVipNewBenefitBinding
import com.brivarex.fintechapp.journey.planning.view.WealthTabHelper
import com.brivarex.fintechapp.journey.vip.beans.BenefitGroup
import com.brivarex.fintechapp.journey.vip.constant.setTextOrHide

class VipNewBenefitAdapter : RecyclerView.Adapter<VipNewBenefitAdapter.VipNewBenefitHolder>() {

    /**
     * Positions index straight into this list, and setBenefitGroups replaces its contents
     * wholesale.
     */
    private var benefitGroups: ArrayList<BenefitGroup> = ArrayList()

    /**
     * Holds only the adapter built by the most recent bind of any position, and is overwritten on
     * every bind.
     */
    private var horAdapter: VipBenefitHorAdapter? = null

    /**
     * Keyed by adapter position, so rebinding a position replaces its entry.
     */
    private var horAdapterMap: HashMap<Int, VipBenefitHorAdapter?> = HashMap()

    override fun onBindViewHolder(holder: VipNewBenefitHolder, position: Int) {
        val g = benefitGroups[position]
        holder.binding.titleText.text = g.title

        holder.binding.backgroundImage.context.loadImageInto(
            g.topImgFileUrl,
            holder.binding.backgroundImage)

        // A recycled holder still carries the tabs of the group it showed before, so they are
        // cleared before the current group's categories are added.
        holder.binding.tabLayout.removeAllTabs()
        g.subCategoryBenefitList?.forEach {
            // The category title goes into the tab text and into both TextViews of the custom tab
            // layout.
            val tab =
                holder.binding.tabLayout.newTab().setCustomView(R.layout.view_wealth_tab).setText(
                    it.categoryTitle
                )
            tab.customView?.findViewById<TextView>(R.id.wealth_tab_tv)?.text = it.categoryTitle
            tab.customView?.findViewById<TextView>(R.id.wealth_tab_tv1)?.text = it.categoryTitle
            // Tabs are added unselected because the selection is applied after all tabs exist.
            holder.binding.tabLayout.addTab(tab, false)
        }
        WealthTabHelper().selectDefaultTab(holder.binding.tabLayout, -1)
        // Listeners sit on each tab's view rather than on the TabLayout. Clicking an unselected
        // tab only stores its index in the model and triggers a rebind.
        for (i in 0 until holder.binding.tabLayout.tabCount) {
            val tab = holder.binding.tabLayout.getTabAt(i)
            tab?.view?.setOnTabClickListener(tab, g, i)
        }


        holder.binding.tabLayout.getTabAt(g.horTabClickPos ?: 0)?.select()

        horAdapter = VipBenefitHorAdapter {
            // horTabClickPos is read when the click happens, so the event carries the category
            // selected at that moment.
            val sl = g.subCategoryBenefitList?.getOrNull(g.horTabClickPos ?: 0)?.categoryTitle
            MemberBuryingPointTracker.instance.trackRightsCenterClick(
                rightsTitle = g.title,
                rightsCode = sl,
                appContentId = it.id?.toString(),
                elementContent = it.name
            )
        }

        holder.binding.benefitList.setGridLayout(2)
        holder.binding.benefitList.adapter = horAdapter
        // getOrNull passes null benefits when the group has no categories or the stored index is
        // out of range.
        horAdapter?.setBenefits(g.subCategoryBenefitList?.getOrNull(g.horTabClickPos ?: 0)?.benefits)
        horAdapterMap[position] = horAdapter

        holder.binding.descText.setTextOrHide(g.desc)


        // A folded card without description keeps extra space below the title
        if (g.desc.isNullOrBlank() && g.foldFlag == true) {
            val lp = holder.binding.titleText.layoutParams as? ConstraintLayout.LayoutParams
            lp?.bottomMargin = 40.autoSizeDpToPx()
            holder.binding.titleText.layoutParams = lp
        } else {
            val lp = holder.binding.titleText.layoutParams as? ConstraintLayout.LayoutParams
            lp?.bottomMargin = 0.autoSizeDpToPx()
            holder.binding.titleText.layoutParams = lp
        }

        holder.updateFoldState(g.foldFlag == true)

        holder.binding.expandText.apply {
            if (g.foldFlag == true) {
                setTextColor(context.getColor(R.color.white))
                text = context.getString(R.string.allOpen)
            } else {
                setTextColor(context.getColor(R.color.color_CCCCCC))
                text = context.getString(R.string.fold_more)
            }

            setClickWithTrigger {
                // A null foldFlag becomes true, so a card with no stored state folds on its first
                // click. The full rebind then refreshes the toggle text, colour and title margin.
                g.foldFlag = g.foldFlag?.not() ?: true
                holder.updateFoldState(g.foldFlag == true)
                notifyDataSetChanged()
            }
        }


        // Only the last card gets a bottom margin
        val lp = holder.binding.root.layoutParams as? RecyclerView.LayoutParams
        // The margin is reset to 0 in the else branch because a recycled holder may previously
        // have shown the last card.
        if (position == (benefitGroups.size - 1)) {
            lp?.bottomMargin = 24.autoSizeDpToPx()
        } else {
            lp?.bottomMargin = 0.autoSizeDpToPx()
        }
        holder.binding.root.setLayoutParams(lp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipNewBenefitHolder {
        return VipNewBenefitHolder(
            ItemVipNewBenefitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return benefitGroups.size
    }

    fun setBenefitGroups(it: List<BenefitGroup>?) {
        if (it != null) {
            benefitGroups.clear()
            benefitGroups.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Captures the group and tab index so the click can record which tab was chosen on the model.
     * Clicking the tab that is already selected does nothing.
     */
    private fun View.setOnTabClickListener(
        tab: TabLayout.Tab,
        g: BenefitGroup,
        position: Int
    ) {
        setOnClickListener {
            if (!tab.isSelected) {
                g.horTabClickPos = position
                notifyDataSetChanged()
            }
        }
    }

    inner class VipNewBenefitHolder(val binding: ItemVipNewBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * When folded, the tabs and grid are hidden and all four image corners get a 16dp radius.
         * When expanded, only the top corners are rounded, because the grid continues below the
         * image.
         */
        fun updateFoldState(isFolded: Boolean) {
            if (isFolded) {
                binding.benefitList.setGone()
                binding.tabLayout.setGone()
                binding.backgroundImage.setShapeAppearanceModel(ShapeAppearanceModel.builder().run {
                    setAllCornerSizes(16.dpToPxInt().toFloat())
                    build()
                })
            } else {
                binding.benefitList.setVisible()
                binding.tabLayout.setVisible()
                binding.backgroundImage.setShapeAppearanceModel(ShapeAppearanceModel.builder().run {
                    setTopLeftCornerSize(16.dpToPxInt().toFloat())
                    setTopRightCornerSize(16.dpToPxInt().toFloat())
                    build()
                })
            }
        }
    }
}
