/*
 * Shows a question's options, either as selectable rows or, when resultPage is true, as result
 * rows with percentages. A full bind sets the name, the optional image, the mode-specific
 * background, the selection flags, the percent text and the click handlers. A bind with payload 1
 * redraws only the selection flags and background. Option and image clicks are passed to the two
 * listeners that ChoiceItemViewHolder assigns; on the result page option clicks are dropped.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemVoteQuestionOptionBinding
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionOptionBean
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger

class VoteQuestionOptionsAdapter(
    private val resultPage: Boolean,
    private val options: ArrayList<VoteQuestionOptionBean>
) :
    RecyclerView.Adapter<VoteQuestionOptionViewHolder>() {
    /**
     * Receives the option's position and object; ChoiceItemViewHolder uses it to flip isCheck.
     */
    var onItemClickListener: ((Int, VoteQuestionOptionBean) -> Unit)? = null
    /**
     * When left null, image clicks fall back to a click on the whole row.
     */
    var onImageClickListener: ((Int, VoteQuestionOptionBean, View) -> Unit)? = null

    override fun onBindViewHolder(
        holder: VoteQuestionOptionViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // Both bind paths read the option objects themselves, so flags flipped by the click
        // handlers show up on the next bind.
        val bean = options[position]
        // Payload 1 refreshes only the selection state
        if (payloads.contains(1)) {
            holder.binding.run {
                root.setBackgroundResource(
                    if (resultPage) {
                        R.drawable.selector_bind_vote_preview_item_option_bg
                    } else {
                        R.drawable.selector_bind_vote_item_option_bg
                    }
                )
                root.isSelected = bean.isCheck
                ivChoose.isSelected = bean.isCheck
                tvOptionContent.isSelected = !resultPage && bean.isCheck
            }
        } else {
            // Without payload 1 the base call runs the two-argument onBindViewHolder, which does a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: VoteQuestionOptionViewHolder, position: Int) {
        val bean = options[position]
        holder.binding.run {
            ivChoose.isSelected = bean.isCheck
            tvOptionContent.text = bean.name
            // The image view is hidden when iconId is null or empty; the load below still runs
            // either way.
            ivOptionImg.setVisibilityOfDefaults(!bean.iconId.isNullOrEmpty())
            ivOptionImg.loadImageWithOptions(
                bean.iconId.resolveUrl(),
                RequestOptions().override(127.dpToPxInt(), 76.dpToPxInt()),
                R.drawable.shape_place_holder_rect_bg_4c858593
            )
            root.setBackgroundResource(
                if (resultPage) {
                    R.drawable.selector_bind_vote_preview_item_option_bg
                } else {
                    R.drawable.selector_bind_vote_item_option_bg
                }
            )
            root.isSelected = bean.isCheck
            tvOptionContent.isSelected = !resultPage && bean.isCheck
            ivChoose.visibility = if (resultPage) View.GONE else View.VISIBLE
            // The percent is multiplied by 100 before formatting with pattern "0.##", so a value
            // of 0.25 is formatted from 25.0.
            tvVotePercent.text = root.context.getString(
                R.string.vote_percent_format, (bean.percent * 100).formatRoundDown("0.##")
            )
            tvVotePercent.isSelected = bean.isCheck
            tvVotePercent.visibility = if (resultPage) View.VISIBLE else View.GONE
            // The handler keeps the position from this full bind; payload binds do not replace it.
            setClickWithTrigger(root) {
                if (!resultPage) {
                    onItemClickListener?.invoke(position, bean)
                }
            }
            setClickWithTrigger(ivOptionImg) {
                // If onImageClickListener is null, the safe call yields null and the elvis
                // operator runs root.performClick(), which goes through the option click path.
                onImageClickListener?.invoke(position, bean, it) ?: root.performClick()
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteQuestionOptionViewHolder {
        return VoteQuestionOptionViewHolder(
            ItemVoteQuestionOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun isResultPage() = resultPage

    companion object {}
}
