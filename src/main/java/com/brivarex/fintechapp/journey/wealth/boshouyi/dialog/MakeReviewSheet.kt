/*
 * Shows a bottom sheet that records a trade review for one asset flow, made of a discipline choice
 * between two options, a star score from 0 to 5 and a free-text note. All three inputs write into
 * one AssetFlowReviewReq held by the sheet, and after each change updateConfirmButton decides
 * whether confirm is enabled. On confirm the current note is copied into that request, the request
 * is passed to the listener set through setOnSubmitListener, and the sheet closes. When isNeedShow
 * is true, the constructor prefills score, discipline and note from the given AssetFlowDTO after
 * first setting the empty default state. Cancel, confirm, discipline and star taps each send
 * events to both trackers.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.tracking.InvestmentTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.JourneyListTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomMakeReviewTipsBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReviewReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetFlowDTO

/**
 * With the default isNeedShow of false, the sheet opens blank and ignores the DTO's saved score,
 * discipline and note. Only its assetFlowId is used.
 */
class MakeReviewSheet(ctx: Context, assetFlowDTO: AssetFlowDTO, private val isNeedShow: Boolean = false) :
    BaseSheet<BottomMakeReviewTipsBinding>(ctx) {
    /**
     * Stays null until setOnSubmitListener is called. Confirming without a listener only
     * dismisses, and the request goes nowhere.
     */
    private var submitListener: ((AssetFlowReviewReq) -> Unit)? = null
    /**
     * A single mutable request that every handler writes into. The listener receives this same
     * instance rather than a snapshot.
     */
    private val reviewReq = AssetFlowReviewReq()

    init {
        // The binding must be assigned before any view below is touched, so this line has to stay
        // first in init.
        binding = BottomMakeReviewTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Zero in tradeScore and tradeDiscipline means "not chosen yet". updateConfirmButton keeps
        // confirm disabled while either one is zero.
        reviewReq.assetFlowId = assetFlowDTO.assetFlowId
        reviewReq.tradeDiscipline = 0
        reviewReq.tradeScore = 0
        // The shared note widget also has a counter and a reminder-time row; both are hidden here
        // so only the title and text field show.
        binding.noteView.mBinding.tvCount.setInvisible()
        binding.noteView.mBinding.llRemindTime.setInvisible()
        binding.noteView.mBinding.etNote.hint = "在写点别的想法"
        binding.noteView.mBinding.tvTitle.text = "复盘想法"
        binding.tvCancel.setClickWithTrigger {
            JourneyListTracker.trackReviewPopup(content = "取消")
            InvestmentTracker.onRecordReviewDialogClick(content = "取消")
            dismiss()
        }
        binding.tvConfirm.setClickWithTrigger {
            JourneyListTracker.trackReviewPopup(content = "确认")
            InvestmentTracker.onRecordReviewDialogClick(content = "确认")
            // The note is read once, at confirm time, so tradeIdea holds the final text rather
            // than anything typed earlier.
            reviewReq.tradeIdea = binding.noteView.getNote()
            submitListener?.invoke(reviewReq)
            dismiss()
        }
        // Selecting this option stores discipline 1, highlights it and greys the other option.
        // Tapping it again just repeats the same state.
        binding.tvKeep.setClickWithTrigger {
            binding.tvKeep.setTextColor(ctx.resources.getColor(R.color.color_16142D))
            binding.tvKeep.setBackgroundColor(ctx.resources.getColor(R.color.color_FFF2F2))
            binding.tvBreak.setTextColor(ctx.resources.getColor(R.color.color_9D9BAF))
            binding.tvBreak.setBackgroundColor(ctx.resources.getColor(R.color.color_F6F7FA))
            reviewReq.tradeDiscipline = 1
            JourneyListTracker.trackReviewPopupType(content = "遵守", isTradeLog = true)
            InvestmentTracker.onRecordReviewTypeClick(
                content = "遵守",
                isRecord = true,
            )
            updateConfirmButton()
        }
        // Mirror of the handler above, but stores discipline 2. Switching from 1 to 2 overwrites
        // the value, so only the last tap counts.
        binding.tvBreak.setClickWithTrigger {
            binding.tvBreak.setTextColor(ctx.resources.getColor(R.color.color_16142D))
            binding.tvBreak.setBackgroundColor(ctx.resources.getColor(R.color.color_FFF2F2))
            binding.tvKeep.setTextColor(ctx.resources.getColor(R.color.color_9D9BAF))
            binding.tvKeep.setBackgroundColor(ctx.resources.getColor(R.color.color_F6F7FA))
            reviewReq.tradeDiscipline = 2
            JourneyListTracker.trackReviewPopupType(content = "没遵守", isTradeLog = true)
            InvestmentTracker.onRecordReviewTypeClick(
                content = "没遵守",
                isRecord = true,
            )
            updateConfirmButton()
        }
        // Each star stores a score equal to its position. For example, tapping star 3 after star 5
        // lowers the score from 5 to 3. No tap can return the score to 0.
        binding.ivStar1.setClickWithTrigger {
            updateStarRating(1, true)
        }
        binding.ivStar2.setClickWithTrigger {
            updateStarRating(2, true)
        }
        binding.ivStar3.setClickWithTrigger {
            updateStarRating(3, true)
        }
        binding.ivStar4.setClickWithTrigger {
            updateStarRating(4, true)
        }
        binding.ivStar5.setClickWithTrigger {
            updateStarRating(5, true)
        }
        // Only afterTextChanged does any work. Every edit re-runs the confirm check, so clearing
        // the note disables confirm again.
        binding.noteView.mBinding.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                char: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                char: CharSequence?,
                start: Int,
                lengthBefore: Int,
                lengthAfter: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateConfirmButton()
            }
        })
        // Both discipline options start in the unselected grey colours, which matches the
        // tradeDiscipline of 0 set above.
        binding.tvKeep.setTextColor(ctx.resources.getColor(R.color.color_9D9BAF))
        binding.tvKeep.setBackgroundColor(ctx.resources.getColor(R.color.color_F6F7FA))
        binding.tvBreak.setTextColor(ctx.resources.getColor(R.color.color_9D9BAF))
        binding.tvBreak.setBackgroundColor(ctx.resources.getColor(R.color.color_F6F7FA))
        // Draws five empty stars without tracking, so opening the sheet sends no star event.
        updateStarRating(0, false)
        // In the blank case, score and discipline are both 0 here, so confirm starts disabled and
        // greyed.
        updateConfirmButton()
        if (isNeedShow) {
            binding.tvConfirm.isEnabled = true
            // A missing saved score becomes 0, which shows five empty stars. This call passes
            // false, so a prefilled score is not tracked as a click.
            updateStarRating(assetFlowDTO.tradeScore ?: 0, false)
            // A missing saved discipline becomes 0. That keeps confirm disabled until the user
            // picks one of the two options.
            reviewReq.tradeDiscipline = assetFlowDTO.tradeDiscipline ?: 0
            // Only 1 highlights option k and only 2 highlights option l; a missing value leaves
            // both unselected.
            if (reviewReq.tradeDiscipline != null && reviewReq.tradeDiscipline == 1) {
                binding.tvKeep.setTextColor(ctx.resources.getColor(R.color.color_16142D))
                binding.tvKeep.setBackgroundColor(ctx.resources.getColor(R.color.color_FFF2F2))
                binding.tvBreak.setTextColor(ctx.resources.getColor(R.color.color_9D9BAF))
                binding.tvBreak.setBackgroundColor(ctx.resources.getColor(R.color.color_F6F7FA))
            } else if (reviewReq.tradeDiscipline == 2) {
                binding.tvBreak.setTextColor(ctx.resources.getColor(R.color.color_16142D))
                binding.tvBreak.setBackgroundColor(ctx.resources.getColor(R.color.color_FFF2F2))
                binding.tvKeep.setTextColor(ctx.resources.getColor(R.color.color_9D9BAF))
                binding.tvKeep.setBackgroundColor(ctx.resources.getColor(R.color.color_F6F7FA))
            }
            // Only a non-blank saved note is written into the field, so a blank one leaves the
            // hint visible.
            if (!assetFlowDTO.tradeIdea.isNullOrBlank()) {
                binding.noteView.setNote(assetFlowDTO.tradeIdea)
            }
        }
        setOnDismissListener {
        }
    }

    /**
     * Stores the score first, optionally tracks a label such as "3星", rechecks confirm, then
     * redraws the stars. Stars 1 to score are full and the rest are empty; for a score of 3, stars
     * 1–3 are full and 4–5 are empty. The confirm check only reads reviewReq and the note, so
     * running it before the redraw gives the same result. A score outside 0..5 is still stored,
     * but no branch matches it and the icons keep their previous state.
     */
    private fun updateStarRating(score: Int, isNeedTrack: Boolean = true) {
        reviewReq.tradeScore = score
        if (isNeedTrack) {
            JourneyListTracker.trackReviewPopupType(content = "${score}星", isTradeLog = false
            )
            InvestmentTracker.onRecordReviewTypeClick(
                content = "${score}星", isRecord = false
            )
        }
        updateConfirmButton()
        val drawable_star_full = R.drawable.icon_boshouyi_star_select
        val drawable_star_empty = R.drawable.icon_boshouyi_star_default
        when (score) {
            0 -> {
                binding.ivStar1.setImageResource(drawable_star_empty)
                binding.ivStar2.setImageResource(drawable_star_empty)
                binding.ivStar3.setImageResource(drawable_star_empty)
                binding.ivStar4.setImageResource(drawable_star_empty)
                binding.ivStar5.setImageResource(drawable_star_empty)
            }

            1 -> {
                binding.ivStar1.setImageResource(R.drawable.icon_boshouyi_star_select)
                binding.ivStar2.setImageResource(drawable_star_empty)
                binding.ivStar3.setImageResource(drawable_star_empty)
                binding.ivStar4.setImageResource(drawable_star_empty)
                binding.ivStar5.setImageResource(drawable_star_empty)
            }

            2 -> {
                binding.ivStar1.setImageResource(drawable_star_full)
                binding.ivStar2.setImageResource(drawable_star_full)
                binding.ivStar3.setImageResource(drawable_star_empty)
                binding.ivStar4.setImageResource(drawable_star_empty)
                binding.ivStar5.setImageResource(drawable_star_empty)
            }

            3 -> {
                binding.ivStar1.setImageResource(drawable_star_full)
                binding.ivStar2.setImageResource(drawable_star_full)
                binding.ivStar3.setImageResource(drawable_star_full)
                binding.ivStar4.setImageResource(drawable_star_empty)
                binding.ivStar5.setImageResource(drawable_star_empty)
            }

            4 -> {
                binding.ivStar1.setImageResource(drawable_star_full)
                binding.ivStar2.setImageResource(drawable_star_full)
                binding.ivStar3.setImageResource(drawable_star_full)
                binding.ivStar4.setImageResource(drawable_star_full)
                binding.ivStar5.setImageResource(drawable_star_empty)
            }

            5 -> {
                binding.ivStar1.setImageResource(drawable_star_full)
                binding.ivStar2.setImageResource(drawable_star_full)
                binding.ivStar3.setImageResource(drawable_star_full)
                binding.ivStar4.setImageResource(drawable_star_full)
                binding.ivStar5.setImageResource(drawable_star_full)
            }
        }
    }

    // Confirm is enabled only once a score, a discipline choice and a note are given.
    private fun updateConfirmButton() {
        // Example: score 4, discipline 2 and a note of only spaces count as blank, so confirm
        // stays disabled. Once the note has any visible character, confirm turns red and is
        // enabled.
        if (reviewReq.tradeScore == 0 || reviewReq.tradeDiscipline == 0 || binding.noteView.getNote().isBlank()) {
            binding.tvConfirm.setTextColor(context.resources.getColor(R.color.color_5C587A))
            binding.tvConfirm.isEnabled = false
        } else {
            binding.tvConfirm.setTextColor(context.resources.getColor(R.color.color_C51724))
            binding.tvConfirm.isEnabled = true
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Returns the sheet so the call can be chained after construction. Calling it again replaces
     * the earlier listener.
     */
    fun setOnSubmitListener(block: ((AssetFlowReviewReq) -> Unit)): MakeReviewSheet {
        submitListener = block
        return this
    }

    companion object
}
