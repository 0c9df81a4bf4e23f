/*
 * Runs a risk questionnaire one question at a time inside a RecyclerView that always has a single
 * row. The position field is the index of the question on screen: binding reads
 * templates[position] to fill a title and up to five option views. Tapping an option stores its
 * optionId in answers at that same index through recordAnswer. recordAnswer then either moves
 * position forward and rebinds, or on the last question passes the whole answers list to the
 * fragment's submitAnswers. moveToPrevious steps back one question, and highlightSelected restyles
 * the options so an earlier answer shows again when its question is revisited.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.QuestionnaireAnswerRequest
import com.brivarex.fintechapp.journey.account.beans.response.Template
import com.brivarex.fintechapp.journey.account.fragments.risk.RiskThreeFragment

class RiskAdapter(private var fragment: RiskThreeFragment, private var templates: ArrayList<Template>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index into templates of the question being shown; only recordAnswer and moveToPrevious
     * change it.
     */
    private var position = 0

    /**
     * Answers are kept in question order, so answers[i] belongs to templates[i]; answering a
     * question again replaces its entry instead of adding a second one.
     */
    private var answers = ArrayList<QuestionnaireAnswerRequest>()

    fun getCurrentPosition() = position

    /**
     * One-based question number for display, e.g. position 0 gives 1.
     */
    fun getPositionNumber() = position + 1

    /**
     * The one row is reused for every question; which question it shows comes from the position
     * field, not from the adapter position.
     */
    override fun getItemCount(): Int = 1


    /**
     * Resets every option to its default look, then colors each option whose optionId, as a
     * string, appears in the stored answer for this question. If there is no stored answer yet,
     * only the reset runs. The parameter hides the field of the same name, and only option indexes
     * 0 to 4 have a view to color.
     */
    fun highlightSelected(
        position: Int,
        holder: RiskViewHolder

    ) {
        styleOptionViews(holder)
        if (position < answers.size) {
            var listAnswerContent: ArrayList<String> = answers[position].answerContentList
            for (content in listAnswerContent) {

                val size = templates[position].options.size
                for (count in 0 until size) {
                    if (content.equals(templates[position].options[count] .optionId.toString())) {
                        when (count) {
                            0 -> {
                                fragment.activity?.getColor(R.color.color_EF3024)
                                    ?.let { holder.optionOneView.setTextColor(it) }
                                fragment.activity?.getColor(R.color.color_FEF4F4)
                                    ?.let { holder.optionOneView.setBackgroundColor(it) }
                            }
                            1 -> {
                                fragment.activity?.getColor(R.color.color_EF3024)
                                    ?.let { holder.optionTwoView.setTextColor(it) }
                                fragment.activity?.getColor(R.color.color_FEF4F4)
                                    ?.let { holder.optionTwoView.setBackgroundColor(it) }
                            }
                            2 -> {
                                fragment.activity?.getColor(R.color.color_EF3024)
                                    ?.let { holder.optionThreeView.setTextColor(it) }
                                fragment.activity?.getColor(R.color.color_FEF4F4)
                                    ?.let { holder.optionThreeView.setBackgroundColor(it) }
                            }
                            3 -> {
                                fragment.activity?.getColor(R.color.color_EF3024)
                                    ?.let { holder.optionFourView.setTextColor(it) }
                                fragment.activity?.getColor(R.color.color_FEF4F4)
                                    ?.let { holder.optionFourView.setBackgroundColor(it) }
                            }
                            4 -> {
                                fragment.activity?.getColor(R.color.color_EF3024)
                                    ?.let { holder.optionFiveView.setTextColor(it) }
                                fragment.activity?.getColor(R.color.color_FEF4F4)
                                    ?.let { holder.optionFiveView.setBackgroundColor(it) }
                            }
                        }
                    }
                }
            }
        }

    }


    private fun styleOptionViews(holder: RiskViewHolder) {
        // The selector XML is parsed into one ColorStateList shared by all five options; the
        // parser is closed in finally even if parsing throws.
        val parser = fragment.resources.getXml(R.drawable.selector_risk_tv)
        val colorStates: ColorStateList = try {
            ColorStateList.createFromXml(
                fragment.resources,
                parser
            )
        } finally {
            parser.close()
        }
        holder.optionOneView.setTextColor(colorStates)
        holder.optionTwoView.setTextColor(colorStates)
        holder.optionThreeView.setTextColor(colorStates)
        holder.optionFourView.setTextColor(colorStates)
        holder.optionFiveView.setTextColor(colorStates)

        // Backgrounds are reset too, because the setBackgroundColor calls in highlightSelected
        // replace the selector, and that highlight would otherwise stay on the reused row.
        holder.optionOneView.background = fragment.resources.getDrawable(R.drawable.selector_risk_tv_bg)
        holder.optionTwoView.background = fragment.resources.getDrawable(R.drawable.selector_risk_tv_bg)
        holder.optionThreeView.background = fragment.resources.getDrawable(R.drawable.selector_risk_tv_bg)
        holder.optionFourView.background = fragment.resources.getDrawable(R.drawable.selector_risk_tv_bg)
        holder.optionFiveView.background = fragment.resources.getDrawable(R.drawable.selector_risk_tv_bg)

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RiskViewHolder) {
            // Binds nothing once position has gone past the last template.
            if (this.position >= templates.size)
                return
            val question: Template = templates[this.position]
            holder.titleView.text = question.title
            // Three or four options hide the unused slots; any other count fills all five, e.g.
            // four options hide only optionFiveView.
            when (question.options.size) {
                3 -> {
                    holder.optionOneView.text = question.options[0].content
                    holder.optionTwoView.text = question.options[1].content
                    holder.optionThreeView.text = question.options[2].content
                    holder.optionFourView.visibility = View.GONE
                    holder.optionFiveView.visibility = View.GONE
                }
                4 -> {
                    holder.optionOneView.text = question.options[0].content
                    holder.optionTwoView.text = question.options[1].content
                    holder.optionThreeView.text = question.options[2].content
                    holder.optionFourView.text = question.options[3].content
                    // Shown again because an earlier three-option question may have hidden it in
                    // this same reused row.
                    holder.optionFourView.visibility = View.VISIBLE
                    holder.optionFiveView.visibility = View.GONE
                }
                else -> {
                    holder.optionOneView.text = question.options[0].content
                    holder.optionTwoView.text = question.options[1].content
                    holder.optionThreeView.text = question.options[2].content
                    holder.optionFourView.text = question.options[3].content
                    holder.optionFiveView.text = question.options[4].content
                    holder.optionFourView.visibility = View.VISIBLE
                    holder.optionFiveView.visibility = View.VISIBLE
                }
            }

            highlightSelected(this.position, holder)

            // Each listener reads templates[this.position] when it is tapped, so it records for
            // whatever question is on screen at that moment.
            holder.optionOneView.setOnClickListener {
                val index = 1
                val selectedAnswer = templates[this.position].options[0].optionId
                recordAnswer(index, selectedAnswer)
            }
            holder.optionTwoView.setOnClickListener {
                val index = 2
                val selectedAnswer = templates[this.position].options[1].optionId
                recordAnswer(index, selectedAnswer)
            }
            holder.optionThreeView.setOnClickListener {
                val index = 3
                val selectedAnswer = templates[this.position].options[2].optionId
                recordAnswer(index, selectedAnswer)
            }
            holder.optionFourView.setOnClickListener {
                val index = 4
                val selectedAnswer = templates[this.position].options[3].optionId
                recordAnswer(index, selectedAnswer)
            }
            holder.optionFiveView.setOnClickListener {
                val index = 5
                val selectedAnswer = templates[this.position].options[4].optionId
                recordAnswer(index, selectedAnswer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(fragment.mContext).inflate(R.layout.item_risk, parent, false)
        return RiskViewHolder(view)
    }

    /**
     * Holds the title and five fixed option slots from item_risk; questions with fewer options
     * hide the extra slots in onBindViewHolder.
     */
    inner class RiskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        public val titleView: TextView
        val optionOneView: TextView
        val optionTwoView: TextView
        val optionThreeView: TextView
        val optionFourView: TextView
        val optionFiveView: TextView

        init {
            titleView = itemView.findViewById(R.id.tvRiskTitle)
            optionOneView = itemView.findViewById(R.id.tvRiskSelectOne)
            optionTwoView = itemView.findViewById(R.id.tvRiskSelectTwo)
            optionThreeView = itemView.findViewById(R.id.tvRiskSelectThree)
            optionFourView = itemView.findViewById(R.id.tvRiskSelectFour)
            optionFiveView = itemView.findViewById(R.id.tvRiskSelectFive)

        }

    }

    /**
     * Stores the tapped option for the current question, then submits or moves on. The questionId
     * is the one-based question number as a string, and the content list holds only the optionId,
     * e.g. tapping an option with id 17 while position is 2 stores questionId "3" with ["17"].
     */
    fun recordAnswer(
        index: Int,
        selectedAnswer: Int

    ) {
        val answers = answers
        val answerContentList: ArrayList<String> = ArrayList()
        answerContentList.add(selectedAnswer.toString())
        val quAnRequest = QuestionnaireAnswerRequest((position + 1).toString(),
            answerContentList)
        // Replace an answer already recorded for the current question
        if (!answers.isEmpty()
            && answers.size > position
            && answers[position].questionId.isNotEmpty()){
            // Removing before inserting keeps one entry per question, so answers[position] stays
            // lined up with templates[position].
            answers.removeAt(position)
        }
        // add at an index needs position to be no more than answers.size; moving forward only
        // through this method keeps that true.
        answers.add(position,quAnRequest)
        // With five templates, recording at position 4 submits all answers; position is not
        // advanced, so the last question stays on screen.
        if (position == templates.size - 1) {
            fragment.submitAnswers(answers)
        } else {
            // refreshProgressText runs after the increment, so it sees the new position.
            position++
            fragment.refreshProgressText()
            notifyDataSetChanged()
        }
    }

    /**
     * Steps back one question and stops at 0; the stored answer for that question is kept and
     * highlighted again on rebind.
     */
    fun moveToPrevious() {
        if (position <= 0) {
            position = 0
        } else {
            position--
        }
        notifyDataSetChanged()
    }
}
