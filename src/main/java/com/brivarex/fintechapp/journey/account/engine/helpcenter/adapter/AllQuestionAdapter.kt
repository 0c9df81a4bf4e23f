/*
 * Renders a numbered list of questions with their titles and HTML answers. setQuestions replaces
 * the whole backing list and redraws every row. Each holder numbers its row from the adapter
 * position and turns the answer HTML into styled text with tappable links. Row clicks go to an
 * empty handler.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.QuestionInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemAllQuestionBinding
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphEnd
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart

class AllQuestionAdapter : RecyclerView.Adapter<AllQuestionAdapter.AllQuestionHolder>() {

    private val questions = ArrayList<QuestionInfo>()

    inner class AllQuestionHolder(private val binding: ItemAllQuestionBinding):
        RecyclerView.ViewHolder(binding.root) {
        // Set once per holder so links inside the answer text respond to taps; without it the link
        // spans would still render but would not react.
        init { binding.tvDesc.movementMethod = LinkMovementMethod.getInstance() }

        private fun formatIndex(pos: Int): String {
            // Pads single-digit numbers with a leading zero, so 3 gives "03." and 12 gives "12.";
            // bind passes position + 1, so the first row reads "01.".
            return (if (pos <= 9) "0" else "") + "$pos."
        }

        fun bind(question: QuestionInfo, position: Int) {
            binding.tvNum.text = formatIndex(position +1)
            binding.tvTitle.text = question.helpQuestionTitle
            // The answer goes through removeParagraphStart and then removeParagraphEnd before
            // parsing; a null answer shows as empty text.
            binding.tvDesc.text = Html.fromHtml(
                question.result?.removeParagraphStart()?.removeParagraphEnd() ?: "",
                Html.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllQuestionHolder {
        val binding = ItemAllQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = AllQuestionHolder(binding)

        holder.itemView.setClickWithTriggerDefaults { }
        return holder
    }

    override fun onBindViewHolder(holder: AllQuestionHolder, position: Int) {
        holder.bind(questions[position], position)
    }

    override fun getItemCount(): Int = questions.size

    fun setQuestions(list: List<QuestionInfo>?) {
        // A null list clears the rows rather than keeping the old ones.
        questions.clear()
        list?.also { questions.addAll(it) }
        notifyDataSetChanged()
    }
}
