/*
 * Shows up to four feature-service icons in a two-column grid, each with an image, a title, a
 * subtitle and a tap action. setData trims the list, hands it to the nested adapter, and shows or
 * hides the view depending on whether any icons were given. The adapter keeps its own list and
 * rebinds every row whenever setItems replaces it. Taps are routed through judgeClickWithTitle
 * with the icon's jump URL, title, login flag and target link info.
 */
package com.brivarex.fintechapp.journey.vip.benefit.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageWithErrorPlaceholder
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.tools.GridRecyclerViewSpacesItemDecoration
import com.brivarex.fintechapp.journey.databinding.ItemBenefitFeatureServiceBinding
import com.brivarex.fintechapp.journey.databinding.ViewBenefitVipFeatureServiceBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon

class BenefitVipFeatureServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = ViewBenefitVipFeatureServiceBinding.inflate(
        LayoutInflater.from(context), this
    )
    private val mAdapter by lazy { BenefitFeatureServiceAdapter() }
    init {
        binding.rvData.apply {
            // Two columns, with 10 dp gaps set for both spacing arguments of the decoration.
            setGridLayoutManager(2)
            addItemDecoration(
                GridRecyclerViewSpacesItemDecoration(
                    2, 10.dpToPxInt(), 10.dpToPxInt(), false
                )
            )
            adapter = mAdapter
        }
    }

    fun setData(list: List<KingKongIcon>?){
        // At most four icons are shown, e.g. a list of seven yields a 2 by 2 grid of the first
        // four; null clears the grid.
        mAdapter.setItems(list?.take(4))
        // Visibility checks the untrimmed list, which is empty exactly when the trimmed one is.
        setVisibilityOfDefaults(!list.isNullOrEmpty())
    }

    class BenefitFeatureServiceAdapter : RecyclerView.Adapter<BenefitFeatureServiceAdapter.ViewHolder>(){
        private val items: MutableList<KingKongIcon> = mutableListOf()

        inner class ViewHolder(val binding:ItemBenefitFeatureServiceBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemBenefitFeatureServiceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewHolder(binding)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<KingKongIcon>?) {
            items.clear()
            list?.also{
                items.addAll(it)
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // getOrNull returns null for an out-of-range position, and the null-safe calls below
            // then leave the image, title and tap action without data.
            val icon = items.getOrNull(position)
            with(holder.binding){
                // The image source is iconPictureUrl passed through orDefault with iconPictureId;
                // white is passed for both fallback resources.
                ivIcon.loadImageWithErrorPlaceholder(icon?.iconPictureUrl.orDefault(icon?.iconPictureId), R.color.white, R.color.white)
                tvTitle.text = icon?.iconText
                // Guide text is used only when non-empty; otherwise the view_details string is
                // shown.
                tvSubtitle.text = icon?.buttonTextInfo?.guideText?.takeIf { it.isNotEmpty() } ?: root.context.getString(R.string.view_details)
                // The handler captures this row's icon; if it is null, a tap does nothing.
                root.setClickWithTriggerDefaults {
                    icon?.let { it ->
                        root.context.judgeClickWithTitle(it.jumpUrl, it.iconText, it.loginFlag, it.targetLinkInfo)
                    }
                }
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
