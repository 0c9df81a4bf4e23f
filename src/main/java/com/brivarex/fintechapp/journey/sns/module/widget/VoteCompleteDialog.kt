/*
 * Dialog fragment shown after a vote, telling the user the coins earned and whether a lottery
 * chance was granted. newInstance packs score, lottery link, title and icon flag into arguments,
 * and onStart reads them each time the dialog starts to fill the title and two tip lines. With a
 * lottery link the buttons stay visible and call leftClick or rightClick. Without one, the buttons
 * are hidden and a runnable posted on the root view invokes leftClick and dismisses after three
 * seconds. onStop and onDismiss remove that runnable, and show adds the fragment with a commit
 * that allows state loss.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.SpanTextBuilder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialogFragment
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogLayoutVoteCompleteBinding

/**
 * 投票成功
 */
class VoteCompleteDialog : BaseAppCompatDialogFragment() {
    companion object {
        const val TAG = "VoteCompleteDialog"

        private const val KEY_LOTTERY_LINK = "key_lottery_link"
        private const val KEY_SCORE = "key_score"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SHOW_COMPLETE_TITLE_ICON = "key_show_complete_title_icon"

        @JvmOverloads
        fun newInstance(
            score: Long,
            lottery: String? = null,
            title: String? = null,
            showTitleIcon: Boolean = true
        ): VoteCompleteDialog {
            return VoteCompleteDialog().apply {
                val bundle = Bundle()
                bundle.putLong(KEY_SCORE, score)
                // A null lottery is stored as null and read back as empty in onStart, which then
                // means no lottery.
                bundle.putString(KEY_LOTTERY_LINK, lottery)
                // An omitted title leaves the key absent, so onStart falls back to the default
                // vote-completed string.
                if (title != null) {
                    bundle.putString(KEY_TITLE, title)
                }
                bundle.putBoolean(KEY_SHOW_COMPLETE_TITLE_ICON, showTitleIcon)
                arguments = bundle
            }
        }

    }

    lateinit var viewBinding: DialogLayoutVoteCompleteBinding
    /**
     * leftClick runs on cancel, on the left button and on auto-close; rightClick runs only on the
     * right button. Neither is kept in arguments.
     */
    var leftClick: (() -> Unit)? = null
    var rightClick: (() -> Unit)? = null
    /**
     * Posted on the root view only when there is no lottery; it reports the left action before
     * dismissing.
     */
    private val autoCloseRunnable = Runnable {
        leftClick?.invoke()
        dismiss()
    }

    override fun dismiss() {
        // Without a fragment manager the fragment is not attached, so there is nothing to dismiss;
        // otherwise the state-loss variant lets dismiss run after state has been saved, e.g. from
        // the delayed runnable.
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super<BaseAppCompatDialogFragment>.onCancel(dialog)
        Logger2.logDebug(TAG, "onCancel")
        // Cancelling by back press or outside tap is reported the same way as the left button.
        leftClick?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        viewBinding = DialogLayoutVoteCompleteBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super<BaseAppCompatDialogFragment>.onDismiss(dialog)
        Logger2.logDebug(TAG, "onDismiss")
        // The check guards against dismissal before onCreateView has set the binding.
        if (::viewBinding.isInitialized) {
            viewBinding.root.removeCallbacks(autoCloseRunnable)
        }
    }

    /**
     * Removing the callback here and reposting it in onStart means the three-second countdown
     * restarts from zero each time the dialog comes back to the foreground.
     */
    override fun onStop() {
        if (::viewBinding.isInitialized) {
            viewBinding.root.removeCallbacks(autoCloseRunnable)
        }
        super<BaseAppCompatDialogFragment>.onStop()
    }

    override fun onResume() {
        super<BaseAppCompatDialogFragment>.onResume()
        // Width is reset on every resume to 85% of the screen width, e.g. 918 px on a 1080 px
        // screen; height wraps content.
        dialog?.window?.setLayout((getScreenWidth() * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super<BaseAppCompatDialogFragment>.onStart()
        val lotteryLink: String = arguments?.getString(KEY_LOTTERY_LINK) ?: ""
        // getLong returns 0 for a missing key, so a missing score means no reward line.
        val score: Long = arguments?.getLong(KEY_SCORE) ?: 0L
        // An empty title string is treated like a missing one and replaced by the default.
        val title = arguments?.getString(KEY_TITLE)?.takeIf { it.isNotEmpty() } ?: getString(R.string.vote_completed)
        val showTitleIcon = arguments?.getBoolean(KEY_SHOW_COMPLETE_TITLE_ICON, true) ?: true
        val hasLottery = lotteryLink.isNotEmpty()
        val hasScore = score > 0L
        // The success icon sits above the title; 0 removes it.
        viewBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, if (showTitleIcon) {R.mipmap.ico_vote_success} else {0}, 0, 0)
        viewBinding.tvTitle.text = title
        viewBinding.tvGetRewardTip.setVisibilityOfDefaults(hasScore)
        // The reward text is built even when hidden; "[]" is passed to SpanTextBuilder as the
        // placeholder marker, together with a red highlight and a grey text colour.
        viewBinding.tvGetRewardTip.text = SpanTextBuilder.create(
            getString(
                R.string.vote_completed_get_coins_format,
                score.toString()
            )
        ).withPlaceholder("[]").highlightColor(ContextCompat.getColor(viewBinding.tvGetRewardTip.context,  R.color.theme_red_color))
            .textColor(ContextCompat.getColor(viewBinding.tvGetRewardTip.context,  R.color.color_777777)).build()
        // Cases: with a lottery link, the lottery message; without one but with coins, empty so
        // the line is hidden; with neither, a generic tip so the dialog does not show only the
        // title.
        viewBinding.tvGetLotteryTip.text = if (hasLottery) {
            SpanTextBuilder.create(getString(R.string.vote_completed_get_lottery)).withPlaceholder("[]")
                .highlightColor(ContextCompat.getColor(viewBinding.tvGetLotteryTip.context,  R.color.theme_red_color))
                .textColor(ContextCompat.getColor(viewBinding.tvGetLotteryTip.context,  R.color.color_777777)).build()
        } else {
            if (hasScore){
                ""
            } else{
                getString(R.string.vote_completed_tip)
            }
        }
        viewBinding.tvGetLotteryTip.setVisibilityOfDefaults(!viewBinding.tvGetLotteryTip.text.isNullOrEmpty())
        viewBinding.groupBtn.setVisibilityOfDefaults(hasLottery)
        if(!hasLottery){
            // Removing before posting keeps a single pending auto-close even if onStart runs again
            // without onStop.
            viewBinding.root.removeCallbacks(autoCloseRunnable)
            viewBinding.root.postDelayed(autoCloseRunnable, 3000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseAppCompatDialogFragment>.onViewCreated(view, savedInstanceState)
        // Left dismisses before invoking its callback; right only invokes its callback and leaves
        // the dialog open.
        setClickWithTrigger(viewBinding.btnLeft) {
            dismiss()
            leftClick?.invoke()
        }
        setClickWithTrigger(viewBinding.btnRight) {
            rightClick?.invoke()
        }
    }

    /**
     * A null manager does nothing.
     */
    fun show(fm: FragmentManager?) {
        fm?.let {
            val ft: FragmentTransaction = it.beginTransaction()
            // 反射修改显示状态字段，之后以允许状态丢失的方式提交；失败时退回普通 show
            try {
                // The two state fields are set the way a normal show sets them; if either lookup
                // or write fails, it falls back to the parent show with the same transaction.
                val isDismissedField = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                isDismissedField.isAccessible = true
                isDismissedField.set(this, false)
                val isShownByMeField =
                    BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                isShownByMeField.isAccessible = true
                isShownByMeField.set(this, true)
            } catch (e: Exception) {
                super.show(ft, TAG)
                return
            }
            // Any fragment already under TAG is removed in the same transaction, so only one vote
            // dialog stays attached.
            val prev = it.findFragmentByTag(TAG)
            if (prev != null) {
                ft.remove(prev)
            }
            ft.add(this, TAG)
            ft.commitAllowingStateLoss()
        }
    }


}
