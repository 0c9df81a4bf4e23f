/*
 * Shows the options of one vote question in a RecyclerView and handles taps on them. bind() copies
 * the question's option list into the adapter's own list, stores the display flags and callbacks,
 * and redraws every row. In single- or multi-choice mode, a tap flips isCheck on the option beans
 * and notifies with payload 1, so the partial bind refreshes only how the selection looks. A
 * voteStatus of 0 blocks these toggles. In result mode, or for a mixed question, a tap goes to a
 * callback and the selection stays as it is.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.VotePageTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemVoteSingleQuestionOptionBinding
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionOptionBean
import app.util.ToastUtils
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

class BindVoteItemOptionsAdapter(
    private var question: VoteQuestionBean? = null,
    private var showResult: Boolean = false,
    private var loadOptionImg: Boolean = false,
    private var isMultiQuestion: Boolean, //true 混合型问题    false   单选or多选 type=1 or type=2
    private var voteStatus: Int = -1,
    onBindVoteOptionClick: (() -> Unit)? = null,
    private var onOptionImgClick: ((String?, View) -> Unit)? = null,
    private var onOptionItemClickWhenShowResult: (() -> Unit)? = null,
    private var onMultiQuestionItemClick: MultiQuestionItemClickListener? = null
) : RecyclerView.Adapter<BindVoteItemOptionsViewHolder>() {

    /**
     * Anyone can read this, but only bind() can replace it. It is called after each tap in single
     * or multi mode, even when the toggle returned early.
     */
    var onBindVoteOptionClick: (() -> Unit)? = onBindVoteOptionClick
        private set

    /**
     * Holds the same bean objects as the question's optionList, not copies, so isCheck changes
     * made here also appear on the question's beans.
     */
    private val options: MutableList<VoteQuestionOptionBean> = mutableListOf()

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: BindVoteItemOptionsViewHolder, position: Int) {
        val optionBean = options[position]
        holder.binding.apply {
            // The choose icon only appears before results are shown.
            ivChoose.setVisibilityOfDefaults(!showResult)

            tvOptionContent.text = optionBean.name
            ivOptionImg.setVisibilityOfDefaults(
                loadOptionImg && !optionBean.iconId.isNullOrEmpty()
            )
            // The image is requested whenever images are enabled, even when iconId is empty. In
            // that case the view has just been hidden, so the request shows nothing.
            if (loadOptionImg) {
                ivOptionImg.loadImageWithOptions(
                    optionBean.iconId.resolveUrl(),
                    RequestOptions().override(127.dpToPxInt(), 76.dpToPxInt()),
                    R.drawable.shape_place_holder_rect_bg_4c858593
                )
            }
            root.setBackgroundResource(
                if (showResult) R.drawable.selector_bind_vote_preview_item_option_bg
                else R.drawable.selector_bind_vote_item_option_bg
            )
            // The row's selected state follows isCheck in both modes, but the text is only
            // highlighted outside result mode.
            root.isSelected = optionBean.isCheck
            tvOptionContent.isSelected = !showResult && optionBean.isCheck

            // The icon only shows as checked while voteStatus is 1.
            ivChoose.isSelected =
                if (voteStatus == 1) {
                    optionBean.isCheck
                } else false

            // For any voteStatus other than 0 or 1, the image is not set here, so a recycled row
            // keeps whatever icon it was last given.
            if (voteStatus == 0) {
                ivChoose.setImageResource(R.mipmap.ico_vote_option_rect_choose_un_start)
            } else if (voteStatus == 1) {
                ivChoose.setImageResource(R.drawable.selector_vote_option_choose)
            }

            tvVotePercent.setVisibilityOfDefaults(showResult)
            // percent is a fraction scaled to a percentage before formatting, e.g. 0.25 becomes
            // 25.
            tvVotePercent.text = root.context.getString(
                R.string.vote_percent_format,
                (optionBean.percent * 100).formatRoundDown("0.##")
            )
            tvVotePercent.isSelected = optionBean.isCheck


            // If onOptionImgClick is null, the safe call yields null and the elvis falls back to
            // clicking the row. A non-null callback returns Unit, so the row is not clicked.
            ivOptionImg.setClickListener {
                onOptionImgClick?.invoke(optionBean.iconId, it) ?: root.performClick()
            }

            root.setClickListener {
                VotePageTracker.trackVoteOptionClick((tvOptionContent.text ?: "").toString())
                if (showResult) {
                    onOptionItemClickWhenShowResult?.invoke()
                } else {
                    // For mixed questions, the selection is left unchanged and the tap is handed
                    // to the listener.
                    if (isMultiQuestion) {
                        onMultiQuestionItemClick?.onClick()
                    } else {
                        if (question != null) {
                            // Type 1 is handled as single choice and type 2 as multi choice. Any
                            // other type ignores the tap and fires no callback.
                            if (question?.type == 1) { // 单选
                                toggleSingleChoice(position, optionBean, voteStatus)
                                onBindVoteOptionClick?.invoke()
                            } else if (question?.type == 2) { // 多选
                                toggleMultiChoice(it.context, position, optionBean, voteStatus)
                                onBindVoteOptionClick?.invoke()

                            }
                        }
                    }
                }
            }

        }
    }


    override fun onBindViewHolder(
        holder: BindVoteItemOptionsViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        val optionBean = options[position]
        // Payload 1 means only the selection changed, so text, image and click handlers are kept
        // and only the selected states are reapplied.
        if (payloads.contains(1)) {
            holder.binding.apply {
                root.setBackgroundResource(
                    if (showResult) R.drawable.selector_bind_vote_preview_item_option_bg
                    else R.drawable.selector_bind_vote_item_option_bg
                )
                root.isSelected = optionBean.isCheck
                // Unlike the full bind, this follows isCheck without checking voteStatus.
                ivChoose.isSelected = optionBean.isCheck
                tvOptionContent.isSelected = !showResult && optionBean.isCheck
            }
        } else {
            // The superclass falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindVoteItemOptionsViewHolder {
        val itemBinding = ItemVoteSingleQuestionOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindVoteItemOptionsViewHolder(itemBinding)
    }

    /**
     * Tapping a checked option unchecks it and leaves nothing selected. Otherwise the first
     * checked option is cleared before this one is checked. Example: A at 0 is checked and C at 2
     * is tapped, so A is cleared, C is checked, and rows 0 and 2 are refreshed.
     */
    private fun toggleSingleChoice(
        position: Int,
        currentItem: VoteQuestionOptionBean,
        voteStatus: Int
    ) {
        if (voteStatus == 0) return
        if (currentItem.isCheck) {
            currentItem.isCheck = false
            notifyItemChanged(position, 1)
        } else {
            val checkIndex = options.indexOfFirst { it.isCheck }
            if (checkIndex > -1) {
                options.getOrNull(checkIndex)?.isCheck = false
                notifyItemChanged(checkIndex, 1)
            }
            currentItem.isCheck = true
            notifyItemChanged(position, 1)
        }
    }

    /**
     * Checking a new option is refused once the checked count reaches the limit, while unchecking
     * is always allowed. Example: with limit 3 and three options checked, tapping a fourth shows
     * the toast and returns. A null limit counts as 0, so no option can be newly checked.
     */
    private fun toggleMultiChoice(
        context: Context,
        position: Int,
        currentItem: VoteQuestionOptionBean,
        voteStatus: Int
    ) {
        if (voteStatus == 0) return
        if (!currentItem.isCheck && question?.type == 2) { // 多选
            val selectedCount = options.count { it.isCheck }
            if (selectedCount >= question?.limit ?: 0) {
                ToastUtils.showSimpleToast(
                    context.applicationContext,
                    context.getString(R.string.multi_choice_limit_tip, question?.limit ?: 0)
                )
                return
            }
        }

        currentItem.isCheck = !currentItem.isCheck
        notifyItemChanged(position, 1)
    }

    /**
     * Replaces all state with the given values. Omitted arguments reset to their defaults, such as
     * voteStatus -1, and onOptionImgClick is never changed here.
     */
    fun bind(
        questionBean: VoteQuestionBean? = null,
        showResult: Boolean,
        loadOptionImg: Boolean = false,
        isMultiQuestion: Boolean,
        voteStatus: Int = -1,
        onBindVoteOptionClick: (() -> Unit)? = null,
        onOptionItemClickWhenShowResult: (() -> Unit)? = null,
        onMultiQuestionItemClick: MultiQuestionItemClickListener? = null,
    ) {
        this.question = questionBean
        this.showResult = showResult
        this.loadOptionImg = loadOptionImg
        this.onOptionItemClickWhenShowResult = onOptionItemClickWhenShowResult
        this.onMultiQuestionItemClick = onMultiQuestionItemClick
        this.isMultiQuestion = isMultiQuestion
        this.voteStatus = voteStatus
        this.onBindVoteOptionClick = onBindVoteOptionClick
        // With a null question or option list, the adapter ends up empty.
        options.clear()
        questionBean?.optionList?.let { options.addAll(it) }

        // Every row depends on the flags just changed, so everything is redrawn.
        notifyDataSetChanged()
    }

    /**
     * onClick does nothing by default, so a subclass overrides it to react to taps on mixed
     * questions.
     */
    abstract class MultiQuestionItemClickListener() {
        open fun onClick() {}
    }

    companion object {}

}
