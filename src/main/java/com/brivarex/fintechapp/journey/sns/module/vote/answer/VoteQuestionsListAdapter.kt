/*
 * Shows vote questions as choice rows, short-answer rows, or a default row for any other type.
 * onCreateViewHolder builds and configures each holder once. The two onBindViewHolder overloads
 * send full or payload binds to it. Short-answer edits are written back into listData and re-bound
 * with a payload.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.ItemVoteQuestionListEditBinding
import com.brivarex.fintechapp.journey.databinding.ItemVoteQuestionListSelectBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean
import com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter.ChoiceItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter.DefaultItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter.ShortAnswerItemViewHolder

class VoteQuestionsListAdapter(
    private var isResultPage: Boolean,
    private var voteState: Int?,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    val listData : MutableList<VoteQuestionBean>,
    private var imageViewer: HomeImageViewerPresenter?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    private fun getItem(position: Int): VoteQuestionBean = listData[position]

    override fun getItemCount() = listData.size

    /**
     * Types 1 and 2 share the choice layout and type 3 gets the text layout; a type 5, for
     * example, falls to the default holder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        1, 2 -> 1
        3 -> 2
        else -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> ItemVoteQuestionListSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
            ChoiceItemViewHolder(isResultPage, voteState, binding, imageViewer).also {
                it.binding.apply {
                    recyclerOptions.setLinearLayoutManager()
                    // Every option list uses the one pool passed in, so option rows can be
                    // recycled across questions.
                    recyclerOptions.setRecycledViewPool(recycledViewPool)
                    recyclerOptions.addSpacesDecoration(bottom = 12)
                }
            }
        }
        2 -> ItemVoteQuestionListEditBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { binding ->
            ShortAnswerItemViewHolder(isResultPage, binding).also {
                // The result page gets its own input border and no 100 dp minimum height.
                if (it.resultPage) {
                    it.binding.etAnswer.setBackgroundResource(R.drawable.bg_vote_result_input_border)
                } else {
                    it.binding.etAnswer.setBackgroundResource(R.drawable.bg_vote_input_border)
                }

                // Touch focus is allowed only when voteState is 1; with a null voteState the
                // inflated setting stays.
                voteState?.let { _ ->
                    it.binding.etAnswer.isFocusableInTouchMode = (voteState == 1)
                }
                it.binding.etAnswer.minHeight =  if (it.resultPage) 0 else dpToPxInt(100)
                // Stores the text as that question's answer, then re-binds the row with payload 1,
                // which goes to bindWithPayloads.
                it.listener = { position: Int, text: String ->
                    listData[position].answer = text
                    notifyItemChanged(position, 1)
                }
            }
        }
        else -> DefaultItemViewHolder(parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChoiceItemViewHolder) holder.bind(position, getItem(position))
        else if (holder is ShortAnswerItemViewHolder) holder.bind(position, getItem(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list falls back to the base class and so to the full bind above;
        // DefaultItemViewHolder is bound by neither overload.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            when (holder) {
                is ChoiceItemViewHolder -> holder.bindWithPayloads(position, getItem(position), payloads)
                is ShortAnswerItemViewHolder -> holder.bindWithPayloads(position, getItem(position), payloads)
            }
        }
    }
}
