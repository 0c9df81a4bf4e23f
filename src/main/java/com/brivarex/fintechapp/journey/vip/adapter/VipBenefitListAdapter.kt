/*
 * Lists VIP benefit categories, each row showing a thumbnail, a title and a description. Tapping a
 * row opens VipBenefitActivity with the category id passed under the key "ACHIEVEMENT_TYPE".
 * setCategories copies the given list into the adapter's own list and ignores null. Each bind also
 * reapplies AutoSize's global density conversion when the row's context is an activity.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitListBinding
import com.brivarex.fintechapp.journey.vip.activity.VipBenefitActivity
import com.brivarex.fintechapp.journey.vip.beans.VipCategory
import me.jessyan.autosize.AutoSize

class VipBenefitListAdapter : RecyclerView.Adapter<VipBenefitListAdapter.VipBenefitListViewHolder>(){
    /**
     * Owned by the adapter: setCategories clears and refills it, so later changes to the caller's
     * list do not reach the rows.
     */
    private val categories = mutableListOf<VipCategory>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipBenefitListViewHolder =
        VipBenefitListViewHolder(
            ItemVipBenefitListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: VipBenefitListViewHolder, position: Int) {
        // The density conversion runs only for activity contexts, because it needs the activity
        // that getAppCompatActivity resolves.
        if(holder.itemView.context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(holder.itemView.context.getAppCompatActivity())
        }
        val category = categories[position]
        holder.binding.apply {
            // A null thumbnail URL becomes an empty string, and the placeholder drawable is passed
            // along with it.
            benefitImg.loadImagePlaceholder(category.thumbnailFileUrl.orEmpty(), R.drawable.shape_place_holder_rect_bg_4c858593)
            benefitTitle.text = category.benefitCategoryTitle
            benefitContent.text = category.benefitCategoryDesc
        }

        // The click handler is set on every bind and captures this bind's category, so a recycled
        // row opens the category it currently shows.
        holder.itemView.setClickWithTrigger{
            Internals.startActivity(
                holder.itemView.context,
                VipBenefitActivity::class.java,
                arrayOf("ACHIEVEMENT_TYPE" to category.benefitCategoryId),
                true
            )
        }

    }

    /**
     * A null argument is ignored and the current rows stay. A non-null list, even an empty one,
     * replaces them all.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(categories: List<VipCategory>?) {
        if (categories != null) {
            this.categories.clear()
            this.categories.addAll(categories)
            notifyDataSetChanged()
        }
    }

    inner class VipBenefitListViewHolder(
        val binding: ItemVipBenefitListBinding,
    ) : RecyclerView.ViewHolder(binding.root)

}
