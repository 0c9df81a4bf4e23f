/*
 * Opens the detail screen for one event and hosts an SNSEventDetailFragment that receives the
 * launching intent's extras. The activity itself sets up no view model, data or click handling.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail

import android.content.Context
import android.os.Bundle
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import com.brivarex.fintechapp.journey.sns.SnsBaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SNSEventDetailActivity :
    Hilt_SNSEventDetailActivity<BaseViewModel, ActivityCommonBaseBinding>() {
    companion object {
        /**
         * The id goes into the launch extras under "eventId", the same key SNSEventDetailViewModel
         * reads from its SavedStateHandle.
         */
        fun start(context: Context, eventId: Long) {
            Internals.startActivity(context, SNSEventDetailActivity::class.java, arrayOf("eventId" to eventId), true)
        }
    }

    private var fragment: SNSEventDetailFragment? = null

    override fun initVM() {

    }

    /**
     * When the intent has no extras, an empty Bundle is passed so the fragment is still created.
     */
    override fun initView() {
        (fragment?: SNSEventDetailFragment.newInstance(intent.extras ?: Bundle()))
            .apply {
                // replace drops any fragment already in the container. commitNowAllowingStateLoss
                // commits synchronously and does not throw if the state was already saved.
                supportFragmentManager.beginTransaction()
                    .replace(mViewBinding.container.id, this)
                    .commitNowAllowingStateLoss()
            }
    }

    override fun initData() {

    }

    override fun initClick() {

    }
}
