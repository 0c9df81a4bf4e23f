/*
 * Binds a free-text vote question. In answer mode the field is editable and a TextWatcher reports
 * each edit as (position, trimmed text) to listener. On the result page the field is disabled, the
 * hint is empty, and the character count is hidden. Payload 1 redraws only the count, which is
 * taken from item.answer rather than from the field.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.databinding.ItemVoteQuestionListEditBinding
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean

class ShortAnswerItemViewHolder(
    val resultPage: Boolean,
    val binding: ItemVoteQuestionListEditBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Receives the holder's adapter position and the trimmed text after every edit; it is only
     * wired up when resultPage is false.
     */
    var listener: ((Int, String) -> Unit)? = null
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no position in
            // the adapter.
            listener?.invoke(adapterPosition, s.toString().trim())
        }

    }

    fun bind(
        i: Int, item: VoteQuestionBean
    ) {
        binding.run {
            tvQuestionTitle.text = tvQuestionTitle.context.getString(
                R.string.vote_question_title_format, i + 1,
                tvQuestionTitle.context.getString(R.string.vote_question_type_text), item.title
            )
            etAnswer.hint =
                if (resultPage) "" else root.context.getString(R.string.vote_please_input_answer)
            // On the result page the watcher is never attached, so setting the text there reports
            // nothing.
            if (!resultPage) {
                // Detach the watcher so setting the stored answer does not report an edit
                binding.etAnswer.removeTextChangedListener(textWatcher)
                binding.etAnswer.setText(item.answer ?: "")
                binding.etAnswer.addTextChangedListener(textWatcher)
            } else {
                etAnswer.setText(item.answer ?: "")
            }
            etAnswer.isEnabled = !resultPage
            tvTextCount.setVisibilityOfDefaults(!resultPage)
            // The count comes from the stored answer, so it changes only when item.answer changes
            // and the holder is bound again.
            updateCount(
                tvTextCount,
                item.answer?.length
            )
        }
    }

    /**
     * A null or zero count clears the text. A count of 12, for example, fills the format with 12
     * and the maximum of 100.
     */
    private fun updateCount(textView: TextView, count: Int?) {
        textView.text =
            if (count != null && count > 0)
                textView.context.getString(R.string.publish_content_count_format, count, 100)
            else ""
    }

    /**
     * Payload 1 touches only the count and leaves the EditText and its cursor untouched.
     */
    fun bindWithPayloads(i: Int, item: VoteQuestionBean, payloads: MutableList<Any>) {
        if (payloads.contains(1)) {
            updateCount(binding.tvTextCount, item.answer?.length)
        } else {
            bind(i, item)
        }
    }

}
