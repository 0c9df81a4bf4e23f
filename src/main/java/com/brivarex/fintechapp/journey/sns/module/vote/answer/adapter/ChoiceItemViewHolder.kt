/*
 * Binds one single- or multi-choice vote question: it writes the numbered title and builds a fresh
 * VoteQuestionOptionsAdapter for the nested option list. Option clicks come back through the
 * adapter's listener and change nothing unless voteStatus is 1. Type 1 questions go through
 * toggleSingleChoice and all other types through toggleWithLimit. Each toggle flips isCheck on the
 * shared option object and calls notifyItemChanged with payload 1, so the adapter redraws only the
 * selection state. Image clicks open imageViewer, if one was supplied, with the option's resolved
 * icon URL.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemVoteQuestionListSelectBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionOptionBean
import app.util.ToastUtils
import app.util.resolveUrl

class ChoiceItemViewHolder(
    private val resultPage: Boolean,
    val voteStatus: Int?,
    val binding: ItemVoteQuestionListSelectBinding,
    private val imageViewer: HomeImageViewerPresenter?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only selecting is checked against the limit; unchecking always succeeds. The limit is
     * bean.limit when positive, otherwise the option count, otherwise 1. For example, with limit 3
     * and three options already checked, a fourth click shows the toast and returns without
     * flipping anything.
     */
    private fun toggleWithLimit(
        context: Context,
        bean: VoteQuestionBean,
        adapter: VoteQuestionOptionsAdapter,
        i: Int,
        bean1: VoteQuestionOptionBean
    ) {
        if (!bean1.isCheck) {
            // Without a positive limit, every option may be chosen
            val limit = bean.limit.takeIf { ele -> ele > 0 }
                ?: bean.optionList?.size
                ?: 1
            // Only type 2 enforces the limit, so any other type reaching here toggles freely.
            val reached = if (bean.type == 2) {
                val checkedCnt =
                    bean.optionList.takeIf { !it.isNullOrEmpty() }?.count { it.isCheck }
                        ?: 0
                checkedCnt >= limit
            } else {
                false
            }
            if (reached) {
                ToastUtils.showSimpleToast(
                    context, context.getString(
                        R.string.multi_choice_limit_tip, limit
                    )
                )
                return
            }
        }
        bean1.isCheck = !bean1.isCheck
        adapter.notifyItemChanged(i, 1)
    }

    /**
     * Selecting clears the first checked option, refreshes that row, and then checks the clicked
     * one. Clicking the already-checked option unchecks it, which leaves the question with no
     * selection.
     */
    private fun toggleSingleChoice(
        bean: VoteQuestionBean,
        adapter: VoteQuestionOptionsAdapter,
        i: Int,
        bean1: VoteQuestionOptionBean
    ) {
        if (!bean1.isCheck) {
            // indexOfFirst gives -1 when nothing is checked, and a null list also yields -1, so
            // nothing is cleared.
            val checkedPos = bean.optionList?.indexOfFirst { it.isCheck } ?: -1
            if (checkedPos > -1) {
                bean.optionList?.get(checkedPos)?.isCheck = false
                adapter.notifyItemChanged(checkedPos, 1)
            }
            bean1.isCheck = true
            adapter.notifyItemChanged(i, 1)
        } else {
            bean1.isCheck = !bean1.isCheck
            adapter.notifyItemChanged(i, 1)
        }
    }

    fun bind(
        i: Int, item: VoteQuestionBean
    ) {
        binding.run {
            tvQuestionTitle.text = tvQuestionTitle.context.getString(
                R.string.vote_question_title_format, i + 1,
                tvQuestionTitle.context.getString(
                    if (2 == item.type)
                        R.string.vote_question_type_multi
                    else R.string.vote_question_type_single
                ), item.title
            )
            // The copied list holds the same option objects as item.optionList, so isCheck flags
            // set through clicks are what toggleWithLimit counts and toggleSingleChoice searches.
            val adapter = VoteQuestionOptionsAdapter(
                resultPage, ArrayList<VoteQuestionOptionBean>().apply {
                    addAll(item.optionList ?: emptyList())
                }
            )
            adapter.onItemClickListener = fun(position, bean) {
                root.requestFocus()
                if (voteStatus != 1) {
                    return
                }
                if (item.type == 1) {
                    toggleSingleChoice(item, adapter, position, bean)
                } else {
                    toggleWithLimit(root.context, item, adapter, position, bean)
                }
            }
            adapter.onImageClickListener = { _, option, v ->
                imageViewer?.showImageViewer(
                    0,
                    listOf(option.iconId.resolveUrl()),
                    v
                )
            }
            recyclerOptions.adapter = adapter
        }
    }

    /**
     * Payloads are ignored here; every call rebuilds the title and the options adapter.
     */
    fun bindWithPayloads(i: Int, item: VoteQuestionBean, payloads: List<Any>) {
        bind(i, item)
    }
}
