/*
 * Renders one two-sided topic from a live PK detail as a card: two options with ratios, a split
 * ending bar, a top row of labels and an optional lottery block. bind takes the first topic whose
 * type is 1 and stores it in data. It fills the texts, then runs computeState, updateEndingBars
 * and applyStateLayout in that order. The layout reads the code computeState writes, and it
 * overrides some of the visibility the bar step sets. The expand control flips the expanded flag
 * and shows or hides the content section. A lottery click reads data when it happens and passes
 * the lottery value to the listener only when submitStatus is 1.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setLiveIconText
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.extension.toDoubleOrZero
import com.brivarex.fintechapp.journey.databinding.ViewLiveShowPkBinding
import com.brivarex.fintechapp.journey.live.net.bean.LivePkDetail
import com.brivarex.fintechapp.journey.live.net.bean.TopicInfo
import java.math.BigDecimal

@Suppress("DEPRECATION")
class LiveShowPKView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null
) : FrameLayout(context,attrs){
    /**
     * Holds the topic that bind last stored; a later bind that finds no type-1 topic leaves it as
     * it was, and initClick reads it at click time.
     */
    var data: TopicInfo? = null
        private set
    /**
     * Receives data.lottery and the clicked view; it is null until setLotteryListener2 is called,
     * and while it is null lottery clicks do nothing.
     */
    private var clickListener: ((String?, View?) -> Unit)? = null
    /**
     * Can be called before or after bind, because the click handler looks the listener up on each
     * click; passing null stops forwarding.
     */
    fun setLotteryListener2(listener: ((String?, View?) -> Unit)?) {
        clickListener = listener
    }

    /**
     * Assigned in init before initView and initClick run, so every method below can use it without
     * a null check.
     */
    var binding: ViewLiveShowPkBinding

    /**
     * Decides whether the content section is shown; the expand control flips it, and init and bind
     * both force it to true.
     */
    private var expanded = false
    /**
     * Layout code written by computeState and read by applyStateLayout; applyStateLayout has no
     * branch for the starting value 0.
     */
    private var state = 0

    companion object {
        /**
         * Full width in dp of the two-part ending bar; the left and right widths computed below
         * always add up to this width in pixels.
         */
        private const val END_BAR_TOTAL_DP = 250
        /**
         * Smallest left width in dp once the first option has a share above 0.
         */
        private const val END_BAR_LEFT_MIN_DP = 50
        /**
         * Largest left width in dp unless the first option fills the whole bar, so a mixed split
         * leaves at least 50dp for the right side.
         */
        private const val END_BAR_LEFT_MAX_DP = 200
    }

    /**
     * Splits the ending bar between the two options by the first option's ratio and picks which
     * bar views to show; in bind, applyStateLayout runs after this and may change endingRoot,
     * leftAll and rightAll again.
     */
    private fun updateEndingBars(liveTopicInfo: TopicInfo) {

        // Both full-width labels start hidden, so only the branch below that wants one shows it.
        setGone(binding.leftAll)
        setGone(binding.rightAll)
        val opts = liveTopicInfo.optionList
        val leftOpt = if (opts.isNullOrEmpty()) null else opts[0]
        // A non-empty list is read at index 1 too, so it must hold at least two options; a null or
        // empty list leaves both sides at 0.
        val rightOpt = if (opts.isNullOrEmpty()) null else opts[1]
        // A missing option or a missing ratio counts as 0.0.
        val leftPct = leftOpt?.ratio?.toDoubleOrZero() ?: 0.0
        val rightPct = rightOpt?.ratio?.toDoubleOrZero() ?: 0.0
        // The first option's ratio (0–100) is mapped onto the 250dp bar
        var leftW = ((leftPct / 100) * END_BAR_TOTAL_DP.dpToPxInt()).toInt()
        // At least 50dp when the first option has any share; at most 200dp unless it fills the bar
        if (leftW <= END_BAR_LEFT_MIN_DP.dpToPxInt() && leftPct>0) {
            // For example, leftPct 10 gives about 25dp, which is raised to 50dp and leaves 200dp
            // for the right side.
            leftW = END_BAR_LEFT_MIN_DP.dpToPxInt()
        }
        // For example, leftPct 90 gives about 225dp, which is cut to 200dp; leftPct 100 gives
        // exactly the full pixel width and is kept, so the branches below can show a single side.
        if (leftW >= END_BAR_LEFT_MAX_DP.dpToPxInt() && leftW<END_BAR_TOTAL_DP.dpToPxInt()) {
            leftW = END_BAR_LEFT_MAX_DP.dpToPxInt()
        }
        // The right side gets whatever the left leaves, so leftPct 40 gives about 100dp on the
        // left and 150dp on the right.
        val rightW = END_BAR_TOTAL_DP.dpToPxInt() - leftW


        // When both ratios are 0, the empty placeholders show on both sides instead of any bar.
        if(rightPct==0.0&&leftPct==0.0){
            setVisible(binding.noSelectNoEndingRightFl)
            setVisible(binding.noSelectNoEndingLeftFl)
            setGone(binding.rightAll)
            setGone(binding.leftAll)


        }
        else if(leftW==0){
            // A first ratio of 0 with a second above 0 lands here, since any positive first ratio
            // was raised to at least 50dp; the right full-width view replaces the bar.
            setGone(binding.endingRoot)
            setGone(binding.leftAll)
            setVisible(binding.rightAll)

        }

        else if(leftW==END_BAR_TOTAL_DP.dpToPxInt()){
            // A first ratio of 100 lands here because the full width is never clamped; the left
            // full-width view replaces the bar.
            setGone(binding.endingRoot)
            setVisible(binding.leftAll)
            setGone(binding.rightAll)
        }
        else{
            // Mixed split: both bar halves get their computed widths, and the placeholders stay
            // visible beside them.
            setVisible(binding.llEndingLeftFl)
            setWidth(binding.llEndingLeftFl, leftW)
            setVisible(binding.noSelectNoEndingLeftFl)
            setVisible(binding.llEndingRightFl)
            setVisible(binding.noSelectNoEndingRightFl)
            setWidth(binding.llEndingRightFl, rightW)
        }

    }
    /**
     * Keeps the content section's visibility in step with expanded; the expand control calls this
     * after it flips the flag.
     */
    private fun updateExpandVisibility() {

        if (!expanded) {
            setGone(binding.content)
        } else {
            setVisible(binding.content)

        }
    }
    /**
     * Maps the first two options and the topic status to a layout code for applyStateLayout. When
     * status != 0 and option one is selected, the codes are 15 (option one at 100), 6 (ahead), 11
     * (tie) and 7 (behind); with option two selected they are 16, 9, 12 and 8 in the same order,
     * and 100 on the unselected side gives 16 or 15 instead.
     * When status != 0 and nothing is selected, the codes are 13 or 14 for a 100 on either side, 2
     * when option one leads, 17 for a tie at 0, 10 for a tie at 50, and otherwise 3. When status
     * == 0, the code is 18 or 19 for a 100, else 4 or 5 by selected side, or 1 with no selection.
     */
    private fun computeState(liveTopicInfo: TopicInfo) {
        // A null optionList gives null options and ratios of 0, but a list with a single entry
        // makes get(1) throw.
        val chooseOne = liveTopicInfo.optionList?.get(0)
        val chooseTwo = liveTopicInfo.optionList?.get(1)
        // ratio is parsed as a decimal string, so a value that is not a plain number makes
        // BigDecimal throw NumberFormatException; a missing ratio counts as 0.
        val percentOne = chooseOne?.ratio?.let { BigDecimal(it) }?:BigDecimal.valueOf(0)
        val percentTwo = chooseTwo?.ratio?.let { BigDecimal(it) }?:BigDecimal.valueOf(0)
        val hundred = BigDecimal.valueOf(100)
        // A selection on either option counts here; which side is selected decides the branch
        // below.
        val isChosen =  chooseTwo?.selected == 1 ||chooseOne?.selected == 1

        // This is the only place status is compared with 0, while bind compares it with 1 for the
        // lottery block.
        if (liveTopicInfo.status != 0) {
            if (isChosen) {

                state = when {
                    // When both options report selected == 1, option one wins because this branch
                    // is checked first.
                    chooseOne?.selected == 1 -> when {
                        // These checks use compareTo, which ignores scale, so a ratio of "100.0"
                        // matches hundred.
                        percentOne.compareTo(hundred) == 0 -> 15
                        percentTwo.compareTo(hundred) == 0 -> 16
                        // The > operator on BigDecimal also goes through compareTo, so "60" and
                        // "60.00" count as equal and fall to the tie case.
                        percentOne > percentTwo -> 6
                        percentOne.compareTo(percentTwo) == 0 -> 11
                        else -> 7
                    }

                    else -> when {
                        // With option two selected, its own 100 is checked first, so ratios "100"
                        // and "100" give 16 here but 15 when option one is selected.
                        percentTwo.compareTo(hundred) == 0 -> 16
                        percentOne.compareTo(hundred) == 0 -> 15
                        percentOne > percentTwo -> 9
                        percentOne.compareTo(percentTwo) == 0 -> 12
                        else -> 8
                    }
                }
            }
            else {                     // not select
                // These two values drive the tie checks below: a tie with both ratios at 0 gives
                // 17, and a tie with both at 50 gives 10.
                val twentyfive = BigDecimal.valueOf(0)
                val thirtyfive = BigDecimal.valueOf(50)
                 state = when {
                     // For example, unselected ratios "70" and "30" give 2 and "30" and "70" give
                     // 3. "40" and "40" also give 3, because only ties at 0 or 50 have their own
                     // codes.
                     percentOne.compareTo(hundred) == 0 -> 13
                     percentTwo.compareTo(hundred) == 0 -> 14
                     percentOne>percentTwo -> 2
                     percentTwo.compareTo(percentOne)==0&&percentTwo.compareTo(twentyfive)==0&&percentOne.compareTo(twentyfive)==0 -> 17
                     percentTwo.compareTo(percentOne)==0&&percentTwo.compareTo(thirtyfive)==0&&percentOne.compareTo(thirtyfive)==0 -> 10
                    else -> 3
                 }
            }
        } else {
            // With status 0 the ratios matter only when one of them is 100; otherwise the code
            // shows just which side is selected, so option two selected with "60" and "40" gives
            // 5.
            state = if (isChosen) {
                when {
                    percentOne.compareTo(hundred) == 0 -> 18
                    percentTwo.compareTo(hundred) == 0 -> 19
                    chooseOne?.selected == 1 -> 4
                    else -> 5
                }
            } else {
                // With status 0 and nothing selected the code is 1, whatever the ratios are.
                1
            }

        }
    }
    /**
     * Lottery clicks reach the listener only while data's submitStatus is 1, which in bind is also
     * when the joined view is shown; data and the listener are read when the click happens, not
     * when this is set up.
     */
    private fun initClick() {

        setClickWithTrigger(binding.lottery.root, block = {

            if(data?.submitStatus== 1){
                // Passes the topic's lottery value, which may be null, together with the clicked
                // view.
                clickListener?.invoke(data?.lottery, it)
            }
        })
    }
    /**
     * Wires the expand control and runs applyStateLayout once; during init, state is still 0 at
     * this point, so that call only makes content visible and clears the four texts.
     */
    private fun initView(){

        // The tracker is sent the label as it reads before this tap changes it.
        binding.tvExpand.setOnClickListeners(binding.ivArrow, block = {

            LivePageTracker.trackPkCard(binding.tvExpand.text?.toString() ?: "")
            if (expanded) {
                // Collapsing sets the label to the expand string and turns the arrow back to 0
                // degrees; the flag flips only after this, so the if reads the old state.
                binding.tvExpand.text = context?.getString(R.string.expand)
                binding.ivArrow.rotation = 0f
            }else{
                binding.tvExpand.text = context?.getString(R.string.no_expand)
                binding.ivArrow.rotation =180f

            }
            expanded = !expanded
            updateExpandVisibility()
        })
        applyStateLayout()
    }
    /**
     * Shows and sizes the card for the current state code. Content is made visible and the two
     * middle labels and both full-width labels are emptied first, so a "Win" from an earlier code
     * never lingers. Text colours set in codes 7, 8 and 9 are not reset here, so they stay on
     * those labels under later codes.
     */
    @SuppressLint("SetTextI18n")
    private fun applyStateLayout() {
        setVisible(binding.content)

        binding.endingLeftFlLeftMiddle.text = ""
        binding.endingRightFlRightMiddle.text = ""

        binding.leftAll.text = ""
        binding.rightAll.text = ""
        // Each branch sets only its own views; any view a branch leaves alone keeps what the
        // previous call or updateEndingBars gave it.
        when (state) {

            // Nothing selected and status 0: the ending section hides, and the unvoted section
            // shows with both option texts.
            1 -> { // no select no ending

                setGone(binding.ending)
                setVisible(binding.noSelectNoEnding)
                setVisible(binding.leftContent)
                setVisible(binding.rightContent)
            }


            // Unselected, option one ahead: the left half is red and marked "Win" and the right
            // half uses the white caps, both 21.5dp tall with the small cap sizes and no top
            // icons.
            2 ->{
                setVisible(binding.ending)


                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlLeftIcon)
                setGone(binding.endingTopRlRightIcon)
                setHeight(binding.llEndingLeftFl,21.5.dpToPxInt())
                setHeight(binding.llEndingRightFl,21.5.dpToPxInt())



                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_left_red_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_left_red_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_DB0011))
                binding.endingLeftFlLeftMiddle.text="Win"

                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_white_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_white_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_EEEEEE))


                setHeight(binding.llEndingLeftFlLeftStart,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftStart,11.5.dpToPxInt())
                setHeight(binding.llEndingLeftFlLeftEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftEnd,15.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightEnd,11.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightStart,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightStart,15.5.dpToPxInt())

            }

            // Option one selected and ahead: like 2 without "Win", except that the left half grows
            // to 28dp with 15dp and 20.5dp caps and the left top icon shows.
            6 -> {
                setVisible(binding.ending)

                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setGone(binding.noSelectNoEnding)
                setVisible(binding.endingTopRlLeftIcon)
                setGone(binding.endingTopRlRightIcon)
                setHeight(binding.llEndingLeftFl,28.dpToPxInt())
                setHeight(binding.llEndingRightFl,21.5.dpToPxInt())
                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_left_red_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_left_red_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_DB0011))

                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_white_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_white_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_EEEEEE))

                setHeight(binding.llEndingLeftFlLeftStart,28.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftStart,15.dpToPxInt())
                setHeight(binding.llEndingLeftFlLeftEnd,28.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftEnd,20.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightEnd,11.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightStart,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightStart,15.5.dpToPxInt())


            }

            // Unselected, option one not ahead and no tie at 0 or 50: the right half turns blue
            // and gets "Win", and the left half uses the white caps.
            3 -> {
                binding.endingRightFlRightMiddle.text="Win"
                setVisible(binding.ending)


                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlLeftIcon)
                setGone(binding.endingTopRlRightIcon)
                setHeight(binding.llEndingLeftFl,21.5.dpToPxInt())
                setHeight(binding.llEndingRightFl,21.5.dpToPxInt())
                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_white_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_white_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_EEEEEE))

                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_right_blue_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_right_blue_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_265CE9))


                setHeight(binding.llEndingLeftFlLeftStart,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftStart,11.5.dpToPxInt())
                setHeight(binding.llEndingLeftFlLeftEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftEnd,15.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightEnd,11.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightStart,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightStart,15.5.dpToPxInt())

            }

            // Option one selected but behind: the left half keeps the tall size and the icon but
            // is white, and its middle text turns color_CCCCCC.
            7 -> {
                setVisible(binding.ending)


                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setGone(binding.noSelectNoEnding)
                setVisible(binding.endingTopRlLeftIcon)
                setGone(binding.endingTopRlRightIcon)
                setHeight(binding.llEndingLeftFl,28.dpToPxInt())
                setHeight(binding.llEndingRightFl,21.5.dpToPxInt())
                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_white_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_white_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_EEEEEE))

                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_right_blue_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_right_blue_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_265CE9))


                setHeight(binding.llEndingLeftFlLeftStart,28.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftStart,15.dpToPxInt())
                setHeight(binding.llEndingLeftFlLeftEnd,28.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftEnd,20.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightEnd,11.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightStart,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightStart,15.5.dpToPxInt())

                binding.endingLeftFlLeftMiddle.setTextColor(ContextCompat.getColor(context,R.color.color_CCCCCC))

            }

            // Option two selected and ahead: the right top icon and a 28dp right half in blue,
            // with right caps 28.5dp high and 15dp and 20.5dp wide; the right middle text turns
            // color_EEEEEE.
            8 -> {
                binding.endingLeftFlLeftMiddle.text = ""
                binding.endingRightFlRightMiddle.text = ""
                binding.endingRightFlRightMiddle.setTextColor(ContextCompat.getColor(context,R.color.color_EEEEEE))
                setVisible(binding.ending)


                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlLeftIcon)
                setVisible(binding.endingTopRlRightIcon)
                setHeight(binding.llEndingLeftFl,21.5.dpToPxInt())
                setHeight(binding.llEndingRightFl,28.dpToPxInt())
                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_white_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_white_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_EEEEEE))

                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_right_blue_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_right_blue_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_265CE9))


                setHeight(binding.llEndingLeftFlLeftStart,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftStart,11.5.dpToPxInt())
                setHeight(binding.llEndingLeftFlLeftEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftEnd,15.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightEnd,28.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightEnd,15.dpToPxInt())
                setHeight(binding.llEndingRightFlRightStart,28.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightStart,20.5.dpToPxInt())
            }

            // Option two selected but behind: the right half is tall with its icon but white, the
            // left half is red, and the right middle text turns color_CCCCCC.
            9 -> {
                binding.endingLeftFlLeftMiddle.text = ""

                binding.endingRightFlRightMiddle.setTextColor(ContextCompat.getColor(context,R.color.color_CCCCCC))
                setVisible(binding.ending)


                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlLeftIcon)
                setVisible(binding.endingTopRlRightIcon)
                setHeight(binding.llEndingLeftFl,21.5.dpToPxInt())
                setHeight(binding.llEndingRightFl,28.dpToPxInt())
                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_left_red_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_left_red_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_DB0011))

                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_white_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_white_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_EEEEEE))

                setHeight(binding.llEndingLeftFlLeftStart,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftStart,11.5.dpToPxInt())
                setHeight(binding.llEndingLeftFlLeftEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftEnd,15.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightEnd,28.dpToPxInt())
                setWidth(binding.llEndingRightFlRightEnd,15.dpToPxInt())
                setHeight(binding.llEndingRightFlRightStart,28.dpToPxInt())
                setWidth(binding.llEndingRightFlRightStart,20.5.dpToPxInt())

            }

            // Unselected tie at 50: red left half and blue right half with no top icons; no
            // heights or cap sizes are set here, so they keep the previous code's values.
            10 ->{

                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setVisible(binding.ending)

                setGone(binding.noSelectNoEnding)

                setGone(binding.endingTopRlRightIcon)
                setGone(binding.endingTopRlLeftIcon)
                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_left_red_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_left_red_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_DB0011))

                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_right_blue_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_right_blue_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_265CE9))
            }


            // Option one selected with a tie: the same look as 6, with a tall red left half and
            // the left icon.
            11 ->{
                setVisible(binding.ending)


                setGone(binding.noSelectNoEnding)
                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setVisible(binding.endingTopRlLeftIcon)
                setGone(binding.endingTopRlRightIcon)
                setHeight(binding.llEndingLeftFl,28.dpToPxInt())
                setHeight(binding.llEndingRightFl,21.5.dpToPxInt())
                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_left_red_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_left_red_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_DB0011))

                binding.endingLeftFlLeftMiddle.text=""
                binding.endingRightFlRightMiddle.text=""
                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_white_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_white_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_EEEEEE))

                setHeight(binding.llEndingLeftFlLeftStart,28.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftStart,15.dpToPxInt())
                setHeight(binding.llEndingLeftFlLeftEnd,28.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftEnd,20.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightEnd,11.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightStart,21.5.dpToPxInt())
                setWidth(binding.llEndingRightFlRightStart,15.5.dpToPxInt())

            }

            // Option two selected with a tie: a white left half and a tall blue right half with
            // the right icon.
            12 -> {
                binding.endingLeftFlLeftMiddle.text = ""
                binding.endingRightFlRightMiddle.text = ""
                setVisible(binding.ending)


                setGone(binding.endingNoVoteRoot)
                setVisible(binding.endingRoot)
                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlLeftIcon)
                setVisible(binding.endingTopRlRightIcon)
                setHeight(binding.llEndingLeftFl,21.5.dpToPxInt())
                setHeight(binding.llEndingRightFl,28.dpToPxInt())
                binding.llEndingLeftFlLeftStart.setImageResource(R.drawable.icon_white_end)
                binding.llEndingLeftFlLeftEnd.setImageResource(R.drawable.icon_white_start)
                binding.endingLeftFlLeftMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_EEEEEE))

                binding.llEndingRightFlRightEnd.setImageResource(R.drawable.icon_right_blue_end)
                binding.llEndingRightFlRightStart.setImageResource(R.drawable.icon_right_blue_start)
                binding.endingRightFlRightMiddle.setBackgroundColor(ContextCompat.getColor(context,R.color.color_265CE9))


                setHeight(binding.llEndingLeftFlLeftStart,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftStart,11.5.dpToPxInt())
                setHeight(binding.llEndingLeftFlLeftEnd,21.5.dpToPxInt())
                setWidth(binding.llEndingLeftFlLeftEnd,15.5.dpToPxInt())
                setHeight(binding.llEndingRightFlRightEnd,28.dpToPxInt())
                setWidth(binding.llEndingRightFlRightEnd,15.dpToPxInt())
                setHeight(binding.llEndingRightFlRightStart,28.dpToPxInt())
                setWidth(binding.llEndingRightFlRightStart,20.5.dpToPxInt())
            }

            // Unselected, option one at 100: the split bar hides and the left full-width view
            // shows "Win".
            13 ->{



                setGone(binding.endingNoVoteRoot)
                setGone(binding.endingRoot)
                setVisible(binding.ending)


                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlRightIcon)
                setGone(binding.endingTopRlLeftIcon)

                setVisible(binding.leftAll)
                setGone(binding.rightAll)

                binding.leftAll.text = "Win"

            }

            // Unselected, option two at 100: the split bar hides and the right full-width view
            // shows "Win".
            14 ->{


                setGone(binding.endingNoVoteRoot)
                setGone(binding.endingRoot)
                setVisible(binding.ending)


                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlRightIcon)
                setGone(binding.endingTopRlLeftIcon)

               setVisible(binding.rightAll)
                setGone(binding.leftAll)

                binding.rightAll.text="Win"
            }

            // Option one at 100 with a selection, 15 when status is not 0 and 18 when it is: the
            // left full-width view shows with the left top icon, and its text stays empty from the
            // reset above.
            15,18 -> {



                setGone(binding.endingNoVoteRoot)
                setGone(binding.endingRoot)
                setVisible(binding.ending)


                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlRightIcon)
                setVisible(binding.endingTopRlLeftIcon)
                setVisible(binding.leftAll)
                setGone(binding.rightAll)
            }

            // Option two at 100 with a selection, 16 or 19: the right full-width view shows with
            // the right top icon.
            16,19 -> {
                setGone(binding.endingNoVoteRoot)


                setGone(binding.endingRoot)
                setVisible(binding.ending)


                setGone(binding.noSelectNoEnding)
                setVisible(binding.endingTopRlRightIcon)
                setGone(binding.endingTopRlLeftIcon)
                setGone(binding.leftAll)
                setVisible( binding.rightAll)
            }
            // Unselected tie at 0: the no-vote root replaces the split bar.
            17 -> {
                setVisible(binding.endingNoVoteRoot)
                setGone(binding.endingRoot)
                setVisible(binding.ending)


                setGone(binding.noSelectNoEnding)
                setGone(binding.endingTopRlRightIcon)
                setGone(binding.endingTopRlLeftIcon)
            }
        }
    }

    /**
     * Fills the card from the first topic of type 1, or hides the whole view when there is none.
     */
    @SuppressLint("SetTextI18n")
    fun bind(livePkDetail: LivePkDetail) {
        // A null list and a list with no type-1 topic both end in the else branch.
        val list = livePkDetail.topicInfoList?.filter { it.type==1 }
        if(!list.isNullOrEmpty()){
            data=list[0]
            data?.apply {

                // The lottery block shows only when the topic carries a non-blank lottery value.
                if(lottery.isNullOrBlank()){
                    setGone(binding.lottery.root)
                }
                else{
                    setVisible(binding.lottery.root)
                    // When status is not 1, the joined view shows after a submission and the
                    // clickable part shows otherwise.
                    if(status!=1){
                        if(data?.submitStatus==1){
                            setVisible(binding.lottery.viewLotteryJoined)
                            setGone(binding.lottery.llCanClick)
                        }
                        else{
                            setGone(binding.lottery.viewLotteryJoined)
                            setVisible(binding.lottery.llCanClick)
                        }
                    }
                    else{
                        // When status is 1, the block shows only after a submission; without one
                        // the whole block hides.
                        if(data?.submitStatus==1) {
                            setVisible(binding.lottery.viewLotteryJoined)
                            setGone(binding.lottery.llCanClick)
                        }else{
                            setGone(binding.lottery.root)
                        }

                    }

                }



                binding.tvTitle.setLiveIconText(topicTitle,  2)

                // Both branches fill the top labels and the bottom lines the same way; only the
                // unvoted branch also fills leftContent and rightContent, which state 1 shows.
                val hasVoted = submitStatus != 0
                if(hasVoted){

                    // Calling toString or + on a null value gives the text "null", so a missing
                    // ratio shows as "null%".
                    binding.endingTopRlLeftText.text=optionList?.get(0)?.title.toString()
                    binding.endingTopRlRightText.text=optionList?.get(1)?.title.toString()
                    binding.endingTopRlLeftNumber.setText(optionList?.get(0)?.ratio+"%")
                    binding.endingTopRlRightNumber.setText(optionList?.get(1)?.ratio+"%")

                    binding.leftContentBottom.setText(optionList?.get(0)?.title+": "+optionList?.get(0)?.description)
                    binding.rightContentBottom.setText(optionList?.get(1)?.title+": "+optionList?.get(1)?.description)



                }
                else{
                    binding.leftContent.text=optionList?.get(0)?.title
                    binding.rightContent.text=optionList?.get(1)?.title


                    binding.leftContentBottom.setText(optionList?.get(0)?.title+": "+optionList?.get(0)?.description)
                    binding.rightContentBottom.setText(optionList?.get(1)?.title+": "+optionList?.get(1)?.description)

                    binding.endingTopRlLeftText.text=optionList?.get(0)?.title.toString()
                    binding.endingTopRlRightText.text=optionList?.get(1)?.title.toString()
                    binding.endingTopRlLeftNumber.setText(optionList?.get(0)?.ratio+"%")
                    binding.endingTopRlRightNumber.setText(optionList?.get(1)?.ratio+"%")



                }

                // computeState must run before applyStateLayout, which reads state.
                // updateEndingBars also runs before it, so the layout's choices for endingRoot,
                // leftAll and rightAll are the ones that stay. data is non-null here because it
                // was set just above.
                computeState(data!!)
                updateEndingBars(data!!)
                // Each bind reopens the card: the flag, label and arrow are put in the expanded
                // form before applyStateLayout makes content visible.
                expanded = true
                binding.tvExpand.text = context?.getString(R.string.no_expand)
                binding.ivArrow.rotation = 180f
                applyStateLayout()
                // Exposure is reported after the layout is applied, with an empty title when
                // topicTitle is null.
                LivePageTracker.exposePkCard(topicTitle ?: "")

            }


        }
        else{
            // Hides this whole view; data and state keep their earlier values.
            setGone(this)
        }

    }

    /**
     * Property initialisers and this block run in declaration order, so binding is assigned before
     * initView and initClick use it.
     */
    init {
        binding= ViewLiveShowPkBinding.inflate(LayoutInflater.from(context),this,true)
        initView()
        initClick()
        // Starts true to match the content section, which initView's applyStateLayout call left
        // visible.
        expanded = true
        state = 1

    }


    /** Sizes one of the bar's views; the calls here pass the view first. */
    private fun setHeight(view: View, height: Int) = view.setHeight(height)

    /**
     * Width counterpart of setHeight; both wrappers take pixel sizes, which every caller gets from
     * dpToPxInt.
     */
    private fun setWidth(view: View, width: Int) = view.setWidth(width)
}
