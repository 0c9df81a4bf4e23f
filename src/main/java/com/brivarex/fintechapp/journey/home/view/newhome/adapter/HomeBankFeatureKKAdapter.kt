/*
 * Shows feature entries in a RecyclerView, each with an image, a description and an optional tag.
 * setItemsAndType replaces the list and can also change the featured type, which only decides the
 * tag's background drawable. Tapping an entry first opens its target link through the context
 * extension, then notifies itemClickListener.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemviewBankInsuranceKingKongBinding
import com.brivarex.fintechapp.journey.home.view.newhome.BankFeaturedType

class HomeBankFeatureKKAdapter :
    RecyclerView.Adapter<HomeBankFeatureKKAdapter.HomeBankFeaturedKKViewHolder>() {

    private val items = mutableListOf<BankFeatureKKVO>()
    var itemClickListener: ((item: BankFeatureKKVO) -> Unit)? = null
    /**
     * Starts as the Bank type and keeps its value when setItemsAndType is called with null.
     */
    private var featuredType = BankFeaturedType.Bank.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBankFeaturedKKViewHolder {
        val binding = ItemviewBankInsuranceKingKongBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeBankFeaturedKKViewHolder(binding)
    }

    /**
     * Gives the same result as items.size, because an empty list returns 0 either way.
     */
    override fun getItemCount(): Int =
        if (items.isNotEmpty()) items.size
        else 0

    override fun onBindViewHolder(holder: HomeBankFeaturedKKViewHolder, position: Int) {
        // four items share the row width
        holder.binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            // Integer division drops the remainder. For example, if 32dp converts to 96px on a
            // 1080px-wide screen, each item is (1080 - 96) / 4 = 246px wide.
            width = (holder.itemView.resources.displayMetrics.widthPixels - 32.dpToPxInt()) / 4
        }
        // A position outside the list leaves the holder with whatever it showed before.
        items.getOrNull(position)?.let { kkvo ->
            holder.bind(kkvo, itemClickListener)
        }
    }

    /**
     * A null featuredType keeps the current type. notifyDataSetChanged rebinds every row, so a new
     * type reaches every visible tag.
     */
    fun setItemsAndType(list: List<BankFeatureKKVO>, featuredType: Int?) {
        if (featuredType != null) {
            this.featuredType = featuredType
        }
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class HomeBankFeaturedKKViewHolder(val binding: ItemviewBankInsuranceKingKongBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BankFeatureKKVO, onKKViewClick: ((BankFeatureKKVO) -> Unit)?) {
            // imgFileId is passed to orDefault as the fallback for imgUrl.
            binding.ivKingKong.loadCornerImage(data.imgUrl.orDefault(data.imgFileId), false)
            binding.kingKongText.text = data.description
            bindTag(data, binding.tvTag)
            // The link is opened using the jump URL, the description as title, the link info and
            // the login flag, and only then is the listener called.
            binding.root.setClickWithTrigger {
                it.context.openTargetLink(
                    targetLink = data.jumpUrl,
                    title = data.description,
                    targetLinkInfo = data.targetLinkInfo,
                    targetLinkLoginFlag = data.loginFlag
                )
                onKKViewClick?.invoke(data)
            }
        }

        private fun bindTag(kkvo: BankFeatureKKVO, view: TextView) {
            // A tag that is null or empty hides the tag view.
            if (kkvo.tagStr.isNullOrEmpty()) {
                view.setGone()
            } else {
                view.setVisible()
                view.text = kkvo.tagStr

                // Only Insurance and OnlyInsurance get the insurance gradient. Bank, OnlyBank and
                // any other value use the bank gradient.
                view.setBackgroundResource(
                    when (featuredType) {
                        BankFeaturedType.Insurance.type -> R.drawable.shape_home_insurance_king_kong_tag_gradient

                        BankFeaturedType.Bank.type,
                        BankFeaturedType.OnlyBank.type -> R.drawable.shape_home_bank_king_kong_tag_gradient

                        BankFeaturedType.OnlyInsurance.type -> R.drawable.shape_home_insurance_king_kong_tag_gradient
                        else -> R.drawable.shape_home_bank_king_kong_tag_gradient
                    }
                )
            }
        }

    }
}
