/*
 * Shows one RecommendDiscussListFragment in the layout's container and builds it from the
 * activity's intent extras. All the work happens in initView, and the other lifecycle hooks are
 * left empty.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.recommend

import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonBaseBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 推荐讨论
 */
@AndroidEntryPoint
class RecommendDiscussActivity : Hilt_RecommendDiscussActivity<BaseViewModel, ActivityCommonBaseBinding>() {

    override fun initVM() {
    }

    /**
     * The fragment is cached in listFragment and is only committed when it is not already added,
     * so a repeated call does not replace it.
     */
    override fun initView() {
        (listFragment ?: createListFragment().also {
            listFragment = it
        }).takeIf {
            !it.isAdded
        }?.also {
            // commitNow runs the replace at once, so the fragment is attached before initView
            // returns.
            supportFragmentManager.beginTransaction().replace(mViewBinding.container.id, it)
                .commitNow()
        }
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    private var listFragment: RecommendDiscussListFragment? = null

    private fun createListFragment(): RecommendDiscussListFragment =
        RecommendDiscussListFragment.newInstance(intent.extras)
}
