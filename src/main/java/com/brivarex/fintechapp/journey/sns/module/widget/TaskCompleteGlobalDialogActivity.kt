/*
 * Shows a dialog-style screen telling the user a task is complete and offering a lottery link. The
 * static starter passes the link as an extra. initView sizes the window, fills in the texts and
 * wires both buttons: the left one just closes, and the right one opens the link in
 * CommonWebViewActivity and then closes. initVM, initData and initClick are empty because all
 * setup is done in initView.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityTaskCompleteDialogBinding
import app.util.SpanTextBuilder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick

class TaskCompleteGlobalDialogActivity :
    BaseActivity<BaseViewModel, ActivityTaskCompleteDialogBinding>() {

    companion object {
        const val KEY_LOTTERY = "lottery_link"

        fun startTaskCompleteGlobalDialogActivity(
            context: Context,
            lottery: String,
        ) {
            // An empty link starts nothing, so the dialog never appears without a target.
            if (lottery.isEmpty()) return
            Intent(
                context,
                TaskCompleteGlobalDialogActivity::class.java
            ).apply {
                putExtra(KEY_LOTTERY, lottery)
                context.startActivity(this)
            }
        }
    }

    override fun initVM() {
    }

    override fun initView() {
        // The width is 85% of the screen width, so a 1080 px wide screen gives 918 px; the height
        // wraps the content.
        window?.attributes?.width = (getScreenWidth() * 0.85f).toInt()
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val lottery = intent?.extras?.getString(KEY_LOTTERY)
        // Re-checks the extra for launches that skip the starter; without a link, the screen
        // closes before any view is set up.
        if (lottery.isNullOrEmpty()) {
            finish()
            return
        }
        with(mViewBinding) {
            tvTitle.text = getString(R.string.sns_discuss_lottery_task_complete_title)
            // Both colors are resolved and passed to SpanTextBuilder, which formats the tip text
            // using "[]" as markers.
            val colorRed = ContextCompat.getColor(tvGetLotteryTip.context, R.color.theme_red_color)
            val colorGray = ContextCompat.getColor(tvGetLotteryTip.context, R.color.color_777777)
            tvGetLotteryTip.text =
                SpanTextBuilder.create(getString(R.string.vote_completed_get_lottery))
                    .setMarkers("[]").setHighlightColor(colorRed).setNormalColor(colorGray).build()
            tvGetLotteryTip.setVisible()

            groupBtn.setVisibilityOfDefaults(true)
            btnLeft.onClick {
                finish()
            }

            btnRight.onClick {
                // The link goes under "key_web_url", which the web screen must read under the same
                // key.
                Internals.internalStartActivity(
                    this@TaskCompleteGlobalDialogActivity,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>("key_web_url" to lottery),
                    true
                )
                // Closing after the launch keeps the dialog from staying under the web page when
                // the user returns.
                finish()
            }
        }
    }

    override fun initData() {
    }

    override fun initClick() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
