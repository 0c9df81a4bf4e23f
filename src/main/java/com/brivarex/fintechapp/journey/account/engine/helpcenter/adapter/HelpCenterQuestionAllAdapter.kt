/*
 * Shows a capped preview of questions: at most 5 rows when collapsed and 10 when expanded, while
 * the full list is kept. Rows show the title, falling back to string, and taps reach the optional
 * callback through the row tag. setExpanded notifies only the rows that appear or vanish, while
 * setQuestions replaces the list and redraws every row.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QuestionInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemHcAllQuestionChildBinding

class HelpCenterQuestionAllAdapter(
    val itemClickBlock: ((question: QuestionInfo) -> Unit)?
): RecyclerView.Adapter<HelpCenterQuestionAllAdapter.HelpCenterQuestionAllHolder>() {

    private val questions = ArrayList<QuestionInfo>()

    /**
     * Picks the cap used by getItemCount, so any change to it must be followed by a notify call,
     * as setExpanded does.
     */
    private var expanded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpCenterQuestionAllHolder {
        val binding = ItemHcAllQuestionChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = HelpCenterQuestionAllHolder(binding)

        holder.itemView.setClickWithTriggerDefaults {
            val question = it.tag as? QuestionInfo ?: return@setClickWithTriggerDefaults
            itemClickBlock?.invoke(question)
        }
        return holder
    }

    override fun onBindViewHolder(holder: HelpCenterQuestionAllHolder, position: Int) {
        questions.getOrNull(position).let { question ->
            holder.itemView.tag = question
            val text = question?.helpQuestionTitle ?: question?.string
            holder.binding.text.text = text
        }
    }

    override fun getItemCount(): Int {
        val maxCount = when (expanded) {
            true -> 10
            false -> 5
        }
        // With 7 questions, collapsed shows 5 and expanded shows 7; with 3 questions both states
        // show 3.
        return questions.size.coerceAtMost(maxCount)
    }

    fun setQuestions(list: List<QuestionInfo>?, expanded: Boolean) {
        this.expanded = expanded
        // A null list leaves the old rows but still updates the flag above.
        if (list != null) {
            questions.clear()
            questions.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun setExpanded(expanded: Boolean) {
        // itemCount is read before and after the flag changes so only the difference is announced.
        // With 8 questions, expanding gives old 5 and new 8, so 3 rows are inserted at position 5.
        val oldCount = itemCount
        this.expanded = expanded
        val newCount = itemCount
        // Equal counts, as with 4 questions in either state, need no notification.
        if (oldCount == newCount) return
        if (newCount > oldCount)
            notifyItemRangeInserted(oldCount, newCount-oldCount)
        else
            notifyItemRangeRemoved(newCount, oldCount-newCount)
    }

    inner class HelpCenterQuestionAllHolder(val binding: ItemHcAllQuestionChildBinding) : RecyclerView.ViewHolder(binding.root)
}
