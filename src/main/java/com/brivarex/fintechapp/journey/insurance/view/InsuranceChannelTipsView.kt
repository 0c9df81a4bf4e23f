/*
 * Shows an insurance tips card in one of three states: empty, base info with a member card, or
 * expanded with family label tabs and two intro texts. setData resets the selected tab, stores the
 * response and picks a state from its status. The action icon then toggles between states 2 and 3.
 * Entering state 3 runs bindRecommended, which feeds the response to the shared builder, builds
 * the tabs and calls applyTitle for the selected tab. applyTitle bolds each intro's start and,
 * after layout, trims the second text.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setCenterPivot
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.ViewInsuranceChannelTipsBinding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceChannelTipsActivity
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceTipsBuilder

class InsuranceChannelTipsView(
    var ctx: Context,
    attrs: AttributeSet
) : RelativeLayout(ctx, attrs) {
    private var binding: ViewInsuranceChannelTipsBinding =
        ViewInsuranceChannelTipsBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * Holds the response passed in bindRecommended and turns a tab title into the two intro
     * strings applyTitle shows.
     */
    val mHelper = InsuranceTipsBuilder()
    private var listener: ((InsuranceTipsResp) -> Unit)? = null
    var mResp: InsuranceTipsResp? = null
    /**
     * Index of the selected family tab. It is reset to 0 by setData, updated on each tab selection
     * and sent as the "position" extra when the card opens the tips activity.
     */
    private var position: Int = 0

    /**
     * Current display state, 1 to 3 as in applyState; the action click reads it to choose the next
     * state.
     */
    private var state = 1

    // 1: empty, 2: base info, 3: base info with the family tabs
    fun applyState(state: Int = 1) {
        this.state = state
        // Everything is hidden first so only the chosen state's views end visible; a value other
        // than 1, 2 or 3 leaves all of them hidden.
        binding.ivAction.gone()
        binding.groupEmpty.gone()
        binding.groupBase.gone()
        binding.groupWhole.gone()
        if (state == 1) {
            binding.groupEmpty.visible()
        } else if (state == 2) {
            binding.groupBase.visible()
            binding.ivAction.visible()
            binding.ivTopBg.setBackgroundResource(R.drawable.shape_radius_root_bg)
        } else if (state == 3) {
            binding.ivAction.visible()
            binding.groupWhole.visible()
            binding.ivTopBg.setBackgroundResource(R.drawable.shape_radius_top_root_bg)
            binding.ivBottomBg.setBackgroundResource(R.drawable.shape_radius_bottom_root_bg)
        }
    }

    init {
        val mDefaultRectangleShapeDrawable = GradientDrawable()
        mDefaultRectangleShapeDrawable.setColor(ctx.getColor(R.color.color_f75a5b))
        mDefaultRectangleShapeDrawable.cornerRadius = 14.autoSizeDpToPx().toFloat()
        binding.llWhole.background = mDefaultRectangleShapeDrawable
        val mDefaultRectangleShapeDrawable2 = GradientDrawable()
        mDefaultRectangleShapeDrawable2.setColor(Color.parseColor("#55FFE6D4"))
        mDefaultRectangleShapeDrawable2.cornerRadius = 10.autoSizeDpToPx().toFloat()
        binding.rlInfoContent.background = mDefaultRectangleShapeDrawable2
        binding.ivAction.clickWithTrigger {
            binding.ivAction.setCenterPivot()
            // State 1 goes to 2, 2 to 3 and 3 back to 2, so after the first tap the icon only
            // toggles between the base and expanded states.
            when (state) {
                1 -> {
                    applyState(2)
                }
                2 -> {
                    applyState(3)
                    // Tabs and intros are rebuilt from mResp on each expansion while position is
                    // kept, so the tab picked earlier stays selected.
                    bindRecommended(mResp)
                }
                3 -> {
                    applyState(2)
                }
            }
            // Half a turn on every tap; setData sets rotation back to 0, so a new response starts
            // from the unrotated icon.
            it.animate().rotationBy(180f).setDuration(500).start()
        }
        binding.llWhole.clickWithTrigger {
            Internals.startActivity(this.ctx, InsuranceChannelTipsActivity::class.java, arrayOf("position" to position), true)
        }
        // Does nothing while mResp is null.
        binding.ivAdd.clickWithTrigger { mResp?.run { listener?.invoke(this) } }
        binding.tvEdit.clickWithTrigger { listener?.invoke(mResp!!) }
        applyState()
    }

    private fun bindRecommended(resp: InsuranceTipsResp?) {
        // A null response changes nothing. A null or empty label list returns after the helper has
        // been updated, but before any tab is built or tab params are set.
        resp ?: return
        mHelper.updateResp(resp)
        val tabs = arrayListOf<TabRecyclerView.Tab>()
        (resp.recommendedLabel?.takeIf { it.isNotEmpty() } ?: return).forEachIndexed { index, element ->
            tabs.add(TabRecyclerView.Tab(id = index, title = element.tagName))
        }
        binding.rvFamily.setTabParams(TabRecyclerView.TabParams(
            normalBgColor = R.color.color_F6F7FA,
            checkBgColor = R.color.color_FFF0F0,
            normalTextColor = R.color.color_5C587A,
            checkTextColor = R.color.color_E23341,
            radius = 12,
            tabPadding = Rect(12.dpToPxInt(), 6.dpToPxInt(), 12.dpToPxInt(), 6.dpToPxInt()),
            tabMarginEnd = 8))
        // The tab at position is checked before setData, and its title drives the first
        // applyTitle; with position 2 the third label shows selected along with its intros.
        tabs.get(position).isChecked = true
        binding.rvFamily.setData(tabs)

        applyTitle(tabs.get(position).title ?: "")
        // Each selection rewrites the intros and stores the tab's id as position; ids are the
        // label indexes, so id and list index match.
        binding.rvFamily.setSelect {
            applyTitle(it.title ?: "")
            position = it.id
        }
    }

    private fun applyTitle(s: String) {
        // Only the first two entries of the result are used, one for each text.
        val resultList = mHelper.getFamilyIntro(s)
        binding.tvTips1.text = boldRange(resultList[0])
        binding.tvTips2.text = boldRange(resultList[1])
        // lineCount is known only after tvTips1 is laid out, so the trimming is posted to run
        // after layout.
        binding.tvTips1.post {
            limitLines()
        }
    }

    private fun limitLines() {
        val lineCount: Int = binding.tvTips1.lineCount
        // Both texts share four lines: if tvTips1 wraps to 3 lines, tvTips2 gets at most 1.
        binding.tvTips2.setMaxLines(4 - lineCount)
    }

    /**
     * Bolds characters start until end, the first seven by default. end is capped at info's
     * length, so a shorter info is bolded whole.
     */
    private fun boldRange(info: String, start: Int = 0, end: Int = 7): SpannableStringBuilder {
        val ssB = SpannableStringBuilder(info)
        ssB.setSpan(StyleSpan(Typeface.BOLD), start, end.coerceAtMost(info.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ssB
    }


    /**
     * With showTaps, status 1 opens straight in state 3 with the tabs bound and the icon turned
     * half a turn; without it, status 1 stays in state 2.
     */
    fun setData(resp: InsuranceTipsResp, showTaps: Boolean) {
        position = 0
        this.mResp = resp
        binding.ivAction.setImageResource(R.drawable.icon_insurance_channel_expand)
        binding.ivAction.rotation = 0f
        // A status other than 0 or 1 changes no state and binds no member, so the previous display
        // stays.
        if (resp.status == 0) {
            applyState(1)
        } else if (resp.status == 1) {
            applyState(2)
            if (showTaps) {
                applyState(3)
                bindRecommended(this.mResp)
                binding.ivAction.animate().rotationBy(180f).setDuration(500).start()
            }

            // The member card is filled for status 1 whether or not showTaps is set.
            binding.member.setData(resp)
        }
    }

    companion object
}
