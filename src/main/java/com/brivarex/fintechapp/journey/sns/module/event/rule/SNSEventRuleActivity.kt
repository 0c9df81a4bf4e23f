/*
 * Shows a rule text that the caller passes in, on a screen whose title bar has a close icon that
 * finishes the activity. The start function puts the text into the intent extras under the RULE
 * key. initData reads it back into tvRule and shows empty text when the extras or the key are
 * missing.
 */
package com.brivarex.fintechapp.journey.sns.module.event.rule

import android.content.Context
import app.util.StatusBarUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivitySnsEventRuleBinding

class SNSEventRuleActivity : BaseActivity<BaseViewModel, ActivitySnsEventRuleBinding>() {

    override fun initView() {
        mViewBinding.commonTitleBar.run {
            // Sizes the placeholder view to the status bar height so that the title row sits below
            // it.
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(root.context)
            tvCenterText.text = getString(R.string.sns_event_rule)
            ivLeftBack.setImageResource(R.mipmap.ico_title_bar_close_black)
            ivLeftBack.onClick {
                finish()
            }
        }
    }

    override fun initData() {
        val rule = intent.extras?.getString(RULE) ?: ""
        mViewBinding.tvRule.text = rule
    }

    override fun initClick() {
    }

    override fun initVM() {
    }

    companion object {
        /**
         * The same key is used by both start and initData, so the two sides always agree on it.
         */
        private const val RULE = "event_rule"

        fun start(
            context: Context,
            ruleText: String,
        ) {
            Internals.startActivity(
                context, SNSEventRuleActivity::class.java, arrayOf(
                    RULE to ruleText,
                ), true
            )
        }
    }

}
