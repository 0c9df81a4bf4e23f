/*
 * Feeds a RecyclerView with rows of scored factors, each showing a score, a shortened title with
 * an optional marker character, a type icon, a classification label and, for the first three
 * ranked rows, a medal icon. The constructor sorts a copy of the given list by score and rotates
 * its tail to the top so the ranked rows start at the offset index; binding then reads only that
 * reordered list. Each bind writes the same values into several text views across two row layouts
 * and wires their clicks to the listeners passed in through the two setters, to analytics and to a
 * web view screen. Listeners not set yet are skipped when a click arrives.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.findActivity
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemResearchOnLeekStarBinding
import com.brivarex.fintechapp.journey.home.beans.FactorBean
import com.brivarex.fintechapp.journey.leek.view.CustomTextView
import app.tracking.AnalyticsTracker
import me.jessyan.autosize.AutoSize

/**
 * isAlignLeft chooses both the sort direction (descending when true, ascending when false) and,
 * during binding, right gravity on both row layouts when false.
 */
class ResearchOnLeekStarAdapter(
    private val context: Context,
    factorList: List<FactorBean>,
    private val isAlignLeft: Boolean = true, //true：左对齐，false右对齐
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reordered copy built in init; the caller's list is only read, since sortedWith returns a new
     * list. The field is never reassigned, so positions captured in click lambdas keep pointing at
     * the same items.
     */
    private var factorList: List<FactorBean>

    /**
     * Number of rows rotated to the top ahead of the ranked rows. It is declared above init so the
     * lazy delegate already exists when init reads it. With 325 / 65 = 5 the result is 3; if the
     * converted pixel values give a ratio under 5 it is 2.
     */
    private val offsetSize: Int by lazy {
        // distance between RV and CurrentFactorBox (A)
        val offsetPx = autoSizeDpToPx(325)
        // height of single item of RV (B)
        val heightPx = autoSizeDpToPx(65)
        // (A / B): the number of items can be shown in the screen
        val countOnScreen = offsetPx.toFloat() / heightPx
        if (countOnScreen >= 5f) 3 else 2
    }

    init {
        // Captured before the loop; each pass does one remove and one add, so the size stays equal
        // to countData and data[countData - 1] is always the current last item.
        val countData = factorList.size


        val start = 0
        val data = ArrayList<FactorBean>()
        if (isAlignLeft) {
            data.addAll(
                factorList.sortedWith { factor1, factor2 ->
                    factor2.score.toFloat().compareTo(factor1.score.toFloat())
                }
            )
        } else {
            data.addAll(
                factorList.sortedWith { factor1, factor2 ->
                    factor1.score.toFloat().compareTo(factor2.score.toFloat())
                }
            )
        }

        // move the last items to the top so the ranked ones start below the offset
        repeat(if (countData > 0) offsetSize else 0) {
            // Example, left-aligned with offset 3: scores [9,8,7,6,5] become [5,9,8,7,6], then
            // [6,5,9,8,7], then [7,6,5,9,8], so the top score lands at index 3. With fewer items
            // than the offset the rotation wraps: [9,8] ends as [8,9]. An empty list skips the
            // loop, which avoids reading data[-1].
            val factorBean = data[countData - 1]
            data.remove(factorBean)
            data.add(start, factorBean)
        }

        this.factorList = data
    }

    private var aroundClickListener: ((View) -> Unit)? = null

    fun setAroundClickListener(aroundClickListener: (View) -> Unit) {
        this.aroundClickListener = aroundClickListener
    }

    private var factorListener: ((name: String, description: String, FactorBean?) -> Unit)? =
        null

    fun setFactorListener(factorListener: (name: String, description: String, FactorBean?) -> Unit) {
        this.factorListener = factorListener
    }

    /**
     * Called with position - offsetSize, so rotated rows give negative indexes and get null, which
     * also clears an icon left on a recycled view. With offset 3, positions 3, 4 and 5 get gold,
     * silver and copper.
     */
    private fun getRankIcon(position: Int): Drawable? {
        return when (position) {
            0 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_gold)
            1 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_silver)
            2 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_copper)
            else -> null
        }
    }

    /**
     * Shrinks the final character to 12sp converted to pixels and passes the result to
     * setCustomText. Expects text to end with the suffix; a text shorter than the suffix gives a
     * negative start and setSpan throws.
     */
    private fun applyLargeSuffix(text: String, textView: CustomTextView) {
        val suffix = "\u24D8"
        val spannableString = SpannableStringBuilder(text)
        val start = text.length - suffix.length
        val end = text.length

        spannableString.setSpan(
            AbsoluteSizeSpan(12f.spToPxFloat().toInt()),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.setCustomText(spannableString)
    }

    /**
     * Same as applyLargeSuffix, but the size is 10sp and the result goes into a plain TextView.
     */
    private fun applySmallSuffix(text: String, textView: TextView) {
        val suffix = "\u24D8"
        val spannableString = SpannableStringBuilder(text)
        val start = text.length - suffix.length
        val end = text.length

        spannableString.setSpan(
            AbsoluteSizeSpan(10f.spToPxFloat().toInt()),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }

    override fun getItemCount(): Int {
        return factorList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs AutoSize's global density adjustment on the hosting Activity before any size is
        // set; if no Activity is found from the context, the step is skipped.
        holder.itemView.context.findActivity()?.let {
            AutoSize.autoConvertDensityOfGlobal(it)
        }
        // The cast holds because onCreateViewHolder only ever creates ItemContentViewHolder.
        val currentHolder = holder as ItemContentViewHolder
        // isAlignLeft is fixed for the adapter, so every holder ends up with the same gravity even
        // though it is only set in one case.
        if (!isAlignLeft) {
            currentHolder.binding.llView1.gravity = Gravity.RIGHT
            currentHolder.binding.llView2.gravity = Gravity.RIGHT
        }

        currentHolder.binding.pointText.textSize = 16f
        currentHolder.binding.descText.textSize = 10f

        currentHolder.binding.llView1.setInvisible()
        currentHolder.binding.llView2.setVisible()

        (factorList[position].score.toDouble()).formatRoundDown("#.##").also {
            // The same formatted score goes to all three score views.
            currentHolder.binding.pointText.text = it
            currentHolder.binding.point1Text.setCustomText(it)
            currentHolder.binding.point2Text.text = it
        }

        val maxfactorLang = 17

        // Keeps only the part before the first '@', so "Growth@2" becomes "Growth"; a title
        // without '@' is kept whole.
        var title = factorList[position].title.let {
            if (it.contains("@")) it.substringBefore("@") else it
        }


        // Titles are cut to 17 characters in every branch. A linked item shows the title plus '>'
        // with no span. An unlinked item with a description gets the suffix character. With
        // neither, the suffix is added only to titles over 17 characters: a 20-character title
        // shows its first 17 plus the suffix, while a 10-character one shows unchanged.
        if (!factorList[position].linkUrl.isNullOrEmpty()) {
            if (title.length > maxfactorLang) {
                title = title.substring(0, maxfactorLang)
            }
            currentHolder.binding.descText.text = "$title>"
            currentHolder.binding.desc1Text.setCustomText("${title}>")
            currentHolder.binding.desc2Text.text = "$title>"
        } else if (!factorList[position].description.isNullOrEmpty()) {
            if (title.length > maxfactorLang) {
                title = title.substring(0, maxfactorLang)
            }
            applySmallSuffix("$title\u24D8", currentHolder.binding.descText)
            // desc1Text is a CustomTextView, so it takes the 12sp variant; the other two take
            // 10sp.
            applyLargeSuffix("$title\u24D8", currentHolder.binding.desc1Text)
            applySmallSuffix("$title\u24D8", currentHolder.binding.desc2Text)
        } else {
            if (title.length > maxfactorLang) {
                applySmallSuffix(
                    title.substring(0, maxfactorLang) + "\u24D8",
                    currentHolder.binding.descText
                )
                applyLargeSuffix(
                    title.substring(0, maxfactorLang) + "\u24D8",
                    currentHolder.binding.desc1Text
                )
                applySmallSuffix(
                    title.substring(0, maxfactorLang) + "\u24D8",
                    currentHolder.binding.desc2Text
                )
            } else {
                if (title.length > maxfactorLang) {
                    title = title.substring(0, maxfactorLang)
                }
                currentHolder.binding.descText.text = title
                currentHolder.binding.desc1Text.setCustomText(title)
                currentHolder.binding.desc2Text.text = title
            }
        }

        val score = factorList[position].score
        val title1 = title
        "position= $position \n score = $score \n title = $title1"

        val itemType = factorList[position].itemType
        // Every branch sets the icon visibility, so a recycled holder never keeps the previous
        // row's type icon.
        when (itemType) {
            "NEWS" -> {
                currentHolder.binding.iconType1.setVisible()
                currentHolder.binding.iconType2.setVisible()
                currentHolder.binding.iconType1.setImageResource(R.drawable.icon_factor_information_star)
                currentHolder.binding.iconType2.setImageResource(R.drawable.icon_factor_information_star)
            }

            "VIDEO" -> {
                currentHolder.binding.iconType1.setVisible()
                currentHolder.binding.iconType2.setVisible()
                currentHolder.binding.iconType1.setImageResource(R.drawable.icon_factor_video_star)
                currentHolder.binding.iconType2.setImageResource(R.drawable.icon_factor_video_star)
            }

            else -> {
                currentHolder.binding.iconType1.setInvisible()
                currentHolder.binding.iconType2.setInvisible()
            }
        }
        // The root carries the factor id and descText carries the whole bean, for any code that
        // reads them back from the views.
        currentHolder.binding.root.tag = factorList[position].factorId
        currentHolder.binding.descText.tag = factorList[position]
        // Places the medal above the score text; a null drawable removes any icon from an earlier
        // bind.
        currentHolder.binding.point1Text.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            getRankIcon(position - offsetSize),
            null,
            null
        )
        currentHolder.binding.point2Text.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            getRankIcon(position - offsetSize),
            null,
            null
        )


        factorList[position].let {
            // Both outcomes set visibility explicitly because holders are reused across rows.
            if (it.classification.isNullOrEmpty()) {
                currentHolder.binding.interestRate1Text.setGone()
                currentHolder.binding.interestRate2Text.setGone()
            } else {
                currentHolder.binding.interestRate1Text.text = it.classification
                currentHolder.binding.interestRate1Text.setVisible()
                currentHolder.binding.interestRate2Text.text = it.classification
                currentHolder.binding.interestRate2Text.setVisible()
            }
        }

        // Passes the row's root view to the outer listener; if none has been set, the click does
        // nothing.
        currentHolder.binding.llView2.setClickWithTrigger() {
            aroundClickListener?.invoke(currentHolder.binding.root)
        }

        // Logs bottom-bar action 1 to both trackers on every click and then picks the action. A
        // linked VIDEO or NEWS item, or any unlinked item with a description, goes to
        // factorListener with the exegesis string and the description (an empty string if null).
        // Other linked items open CommonWebViewActivity with the URL under key_web_url. An item
        // with neither link nor description only gets logged.
        currentHolder.binding.llView1.setClickWithTrigger {
            InvestStarPageTracker.trackBottomBarAction(1)
            AnalyticsTracker.trackBottomBarAction(1)
            if (!factorList[position].linkUrl.isNullOrEmpty()) {
                if (factorList[position].itemType == "VIDEO" || factorList[position].itemType == "NEWS") {
                    factorListener?.invoke(
                        context.getString(R.string.exegesis),
                        factorList[position].description ?: "",
                        factorList[position]
                    )
                } else {
                    Internals.internalStartActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to factorList[position].linkUrl),
                        true
                    )
                }
            } else if (!factorList[position].description.isNullOrEmpty()) {
                factorListener?.invoke(
                    context.getString(R.string.exegesis),
                    factorList[position].description ?: "",
                    factorList[position]
                )
            }
        }
    }

    /**
     * There is only one view type, so viewType is ignored; attachToRoot is false because the
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemContentViewHolder(
            ItemResearchOnLeekStarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object

    /**
     * Holds the generated binding so onBindViewHolder can reach every view of the row directly.
     */
    inner class ItemContentViewHolder(b: ItemResearchOnLeekStarBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }
}
