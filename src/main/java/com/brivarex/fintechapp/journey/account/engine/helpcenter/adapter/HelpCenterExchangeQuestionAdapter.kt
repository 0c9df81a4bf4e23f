/*
 * Lists questions as single text rows and reports taps to an optional callback. Binding stores
 * each row's QuestionInfo in the view tag. The click handler, installed once per holder, reads
 * that tag back, so a recycled holder reports the question it shows at tap time. A null list
 * passed to setQuestions is ignored and the old rows stay.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QuestionInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemHcAllQuestionChildBinding

class HelpCenterExchangeQuestionAdapter(
    val itemClickBlock: ((question: QuestionInfo) -> Unit)?
) : RecyclerView.Adapter<HelpCenterExchangeQuestionAdapter.HelpCenterQuestionAllHolder>() {

    private val questions = ArrayList<QuestionInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpCenterQuestionAllHolder {
        val binding = ItemHcAllQuestionChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = HelpCenterQuestionAllHolder(binding)

        holder.itemView.setClickWithTriggerDefaults {
            // A missing tag, or one that is not a QuestionInfo, ends the click without calling the
            // callback.
            val question = it.tag as? QuestionInfo ?: return@setClickWithTriggerDefaults
            itemClickBlock?.invoke(question)
        }
        return holder
    }

    override fun onBindViewHolder(holder: HelpCenterQuestionAllHolder, position: Int) {
        // getOrNull keeps an out-of-range position from throwing and binds a null tag and null
        // text instead.
        questions.getOrNull(position).let { question ->
            holder.itemView.tag = question
            // Prefers string over helpQuestionTitle, the reverse of HelpCenterQuestionAllAdapter;
            // if both are null the row text is null.
            val text = question?.string ?: question?.helpQuestionTitle
            holder.binding.text.text = text
        }
    }

    override fun getItemCount(): Int = questions.size

    fun setQuestions(list: List<QuestionInfo>?) {
        if (list != null) {
            questions.clear()
            questions.addAll(list)
            notifyDataSetChanged()
        }
    }


    inner class HelpCenterQuestionAllHolder(val binding: ItemHcAllQuestionChildBinding) : RecyclerView.ViewHolder(binding.root)
}
