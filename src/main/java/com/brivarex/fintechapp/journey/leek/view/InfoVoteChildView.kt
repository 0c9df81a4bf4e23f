/*
 * Renders one vote option as a name, a progress bar and a percentage, and animates between a plain
 * and a revealed state. The parent sets the title and count, then the total, and the total
 * triggers the percentage text. Calling setSelected(true) runs two animations: one posted progress
 * fill, and one reusable AnimatorSet that slides the name to 12dp and fades the percent in.
 * Calling setSelected(false) zeroes the bar, hides the percent and slides the name back.
 * updateState chooses the colours and the progress drawable.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.databinding.LayoutStockInfoVoteChildViewBinding
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil

class InfoVoteChildView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), InfoVoteView.VoteItem {

    /**
     * Inflates the layout with this view as parent, so the children are attached to it at
     * construction.
     */
    private val binding =
        LayoutStockInfoVoteChildViewBinding.bind(
            View.inflate(context, R.layout.layout_stock_info_vote_child_view, this)
        )
    private val selectedIcon =
        ContextCompat.getDrawable(context, R.drawable.icon_stock_info_detail_vote_selected)

    /**
     * Built once in createAnimators during init and reused for every selection; starting and
     * cancelling must happen after init.
     */
    private lateinit var animatorSet: AnimatorSet

    private var number = 0

    private var totalNumber = 0

    init {
        hidePercent()
        createAnimators()
    }

    /**
     * Copies the animator's current Int onto the bar on each animation frame.
     */
    private fun setProgressFromAnimator(progressBar: ProgressBar, valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        progressBar.progress = value
    }

    /**
     * Fills from 0 to the share of the total on a hundred-step scale, rounded up. Example: 3 of 7
     * gives 42.86, which becomes 43.
     */
    private fun animateProgress(progressBar: ProgressBar, number: Int, totalCount: Int) {
        val animator = ValueAnimator.ofInt(
            0, (ceil(number * 1.0f / totalCount * 100)).toInt()
        )
        animator.duration = 500
        animator.addUpdateListener {
            setProgressFromAnimator(progressBar, it)
        }
        animator.start()
    }

    /**
     * Reads number and totalNumber when it runs, not when it is posted, so values set in between
     * are used.
     */
    private fun animateVoteProgress(
        infoVoteChildView: InfoVoteChildView, binding: LayoutStockInfoVoteChildViewBinding
    ) {
        infoVoteChildView.animateProgress(
            binding.pbVote,
            infoVoteChildView.number,
            infoVoteChildView.totalNumber
        )
    }

    /**
     * Rounds the share to 4 decimals with HALF_UP before formatting, and a total of 0 gives 0.
     * Example: 1 of 3 gives 0.3333, which the "##0.00%" pattern shows as 33.33%.
     */
    private fun updatePercentText(number: Int, totalNumber: Int) {
        val percent = (if (totalNumber > 0) {
            number * 1.0f / totalNumber
        } else {
            0.0f
        }).toDouble()
        val voteRate = BigDecimal.valueOf(percent).setScale(4, RoundingMode.HALF_UP)
        val ratePercent = voteRate.formatBigDecimal("##0.00%")
        binding.numberText.text = ratePercent
    }

    /**
     * Checks isCurrentSelect first, so it outranks isSelectable. The right-hand icon is cleared up
     * front, so only the selectable branch shows it.
     */
    private fun applyStyle(isSelectable: Boolean, isCurrentSelect: Boolean) {
        binding.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        when {
            isCurrentSelect -> {
                binding.nameText.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_949799
                    )
                )
                binding.numberText.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_949799
                    )
                )
                binding.pbVote.progressDrawable =
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_stock_info_unselect_vote_progress
                    )
            }
            // The selectable branch uses the orange colour, the selected progress drawable and the
            // trailing selected icon, which appears only if the drawable loaded.
            isSelectable -> {
                selectedIcon?.let {
                    binding.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                }
                binding.nameText.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_FFA519
                    )
                )
                binding.numberText.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_FFA519
                    )
                )
                binding.pbVote.progressDrawable =
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_stock_info_select_vote_progress
                    )
            }
            else -> {
                binding.nameText.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_949799
                    )
                )
                binding.numberText.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_949799
                    )
                )
                binding.pbVote.progressDrawable =
                    ContextCompat.getDrawable(
                        context, R.drawable.bg_stock_info_unselect_vote_progress
                    )
            }
        }
    }

    /**
     * Requires the tag to hold an Int, as InfoVoteView.setVoteData assigns it.
     */
    private fun getCurrentIndex():Int= tag as Int

    /**
     * The percent starts transparent, and only the fade-in in animatorSet makes it visible.
     */
    private fun hidePercent() {
        binding.numberText.alpha = 0.0f
    }

    /**
     * Posted so that it runs after the current message, in the same order as any earlier posted
     * start.
     */
    private fun cancelAnimation() {
        post { cancelAnimatorSet(this) }
    }

    private fun cancelAnimatorSet(infoVoteChildView: InfoVoteChildView) {
        infoVoteChildView.animatorSet.cancel()
    }

    /**
     * When selected, the fill is posted on the bar so it runs after the bar is laid out. The
     * percent is reset to transparent for animatorSet to fade in again.
     */
    private fun setChildViewStatus(isSelected: Boolean) {
        if (isSelected) {
            binding.pbVote.post {
                animateVoteProgress(
                    this,
                    binding
                )
            }
            binding.numberText.alpha = 0.0f
        } else {
            binding.pbVote.progress = 0
            binding.numberText.alpha = 0.0f
            binding.nameText.setTextColor(
                ContextCompat.getColor(
                    binding.nameText.context,
                    R.color.color_FFA519
                )
            )
            // alignStart moves the absolute x, and x is left plus translationX. Animating
            // translationX to 0 therefore returns the name to its laid-out position.
            binding.nameText.animate().translationX(0f).setDuration(500).start()
        }
    }

    private fun createAnimators() {
        // With only a target value, each start animates from the current x and alpha. That makes
        // the same set reusable after a reset.
        val alignStart = ObjectAnimator.ofFloat(
            binding.nameText, "x", dpToPxInt(12).toFloat()
        )
        val fadeIn =
            ObjectAnimator.ofFloat(
                binding.numberText, "alpha", 1.0f
            )
        animatorSet = AnimatorSet().apply {
            playTogether(alignStart, fadeIn)
            duration = 500
        }
    }

    private fun startAnimation() {
        post { startAnimatorSet(this) }
    }

    private fun startAnimatorSet(infoVoteChildView: InfoVoteChildView) {
        infoVoteChildView.animatorSet.start()
    }

    /**
     * The selectable style applies only when the given view's tag equals this child's tag.
     * isSelectable is passed on to setSelected, which runs the progress and percent animations.
     */
    override fun updateState(view: View, isSelectable: Boolean, isCurrentSelect: Boolean) {
        val index = view.tag as Int
        applyStyle(index == getCurrentIndex(), isCurrentSelect)
        updatePercentText(number,totalNumber)
        isSelected = isSelectable
    }

    fun setContent(content:String){
        binding.nameText.text = content
    }

    /**
     * Does not refresh the text itself; setTotalNumber, called afterwards, does.
     */
    fun setNumber(number: Int) {
        this.number = number
    }

    override fun setTotalNumber(totalNumber: Int) {
        this.totalNumber = totalNumber
        updatePercentText(number, totalNumber)
    }

    /**
     * The base state is updated first, then the one-off fill and percent reset run, and then the
     * shared AnimatorSet is started or cancelled.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setChildViewStatus(selected)
        if (selected) {
            startAnimation()
        } else {
            cancelAnimation()
        }
    }
}
