/*
 * Renders each intro entry as one row, in one of two ways. If the entry's value holds an image
 * tag, the row shows that value as HTML with images and hides the title. Otherwise it shows the
 * cleaned-up HTML under a formatted title. Entries live in a nullable list that only setItems
 * replaces, and the row count stays 0 until a list arrives.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHtmlTextWithImages
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroChildBinding
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroItems
import com.brivarex.fintechapp.journey.vip.constant.paragraphEndToBreak
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart

class VipBenefitIntroChildAdapter :
    RecyclerView.Adapter<VipBenefitIntroChildAdapter.VipBenefitIntroHolder>() {

    /**
     * Stays null until the first non-null setItems call, and getItemCount reports 0 until then.
     */
    private var items: List<VipBenefitIntroItems>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipBenefitIntroHolder =
        VipBenefitIntroHolder(
            ItemVipBenefitIntroChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: VipBenefitIntroHolder, position: Int) {
        // getOrNull turns an out-of-range position into null, which falls into the else branch
        // with an empty body and the title formatted around an empty string.
        val item = items?.getOrNull(position)
        holder.binding.apply {
            // Only values containing "<img" use the image-aware renderer, which is given 50 dp
            // converted to pixels.
            if(item?.value?.contains("<img") == true) {
                descTv.setHtmlTextWithImages(item?.value.orEmpty(), 50.dpToPxInt())
                titleTv.setGone()
            }else{
                // Other values pass through removeParagraphStart and then paragraphEndToBreak
                // before HTML rendering; a null value ends up as an empty string.
                descTv.setHtml(item?.value?.removeParagraphStart()?.paragraphEndToBreak().orEmpty())
                titleTv.setVisible()
                titleTv.text = String.format(
                    titleTv.context.getString(R.string.vip_benefit_intro_title),
                    item?.title.orEmpty()
                )
            }
        }
    }


    /**
     * A null argument is ignored, so the rows already shown stay. The caller's list is kept as the
     * same object, not copied.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<VipBenefitIntroItems>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    inner class VipBenefitIntroHolder(
        val binding: ItemVipBenefitIntroChildBinding,
    ) : RecyclerView.ViewHolder(binding.root)

}
