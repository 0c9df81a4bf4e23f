/*
 * Loads the user's benefits through MineViewModel and either follows a lone benefit's target link
 * or lists all of them. initVM starts the load and observes mineBenefit. With exactly one entry,
 * the screen follows that entry's link and closes itself; otherwise MineBenefitAdapter shows the
 * entries. Separately, initView makes the toolbar background and title fade in as the scroll view
 * moves.
 */
package com.brivarex.fintechapp.journey.account.activities

import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.account.adapters.MineBenefitAdapter
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityMineBenefitBinding
import kotlin.math.abs

class MineBenefitActivity : BaseActivity<MineViewModel, ActivityMineBenefitBinding>() {

    private var adapter: MineBenefitAdapter? = null

    override fun initView() {
        adapter = MineBenefitAdapter()
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recycleView.adapter = adapter

        mViewBinding.apply {
            // set default alpha = 0
            toolbarRoot.background?.mutate()?.alpha = 0
            // The title starts hidden and becomes visible only through the scroll listener below.
            tvTitle.alpha = 0F

            // set on scroll change listener
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                // toolbar fades in over the first 150dp of scrolling
                var alpha = abs(scrollY).toFloat() / dpToPxInt(150)
                // Scrolling past 150dp would give a ratio above 1, for example 300dp gives 2, so
                // it is clamped to fully opaque.
                if (alpha > 1) {
                    alpha = 1f
                }
                // Drawable alpha runs 0 to 255 while view alpha runs 0 to 1, so a ratio of 0.5
                // gives 127. mutate keeps the change off any drawable that shares this
                // background's state.
                toolbarRoot.background?.mutate()?.alpha = (255 * alpha).toInt()
                tvTitle.alpha = alpha
            }
        }
    }

    override fun initData() {
    }

    override fun initVM() {
        mViewModel.loadMineBenefitInfo()

        mViewModel.mineBenefit.observe(this@MineBenefitActivity) {
            // Only a single entry triggers the redirect; null, empty or multi-entry data goes to
            // the list instead.
            if (!it.data.isNullOrEmpty() && it.data?.size == 1) {
                val benefitInfo = it.data?.getOrNull(0)
                // The trailing block opens CommonWebViewActivity with the entry's targetLinkUrl,
                // or an empty string if there is none.
                handleTargetLink(this, benefitInfo?.targetLinkInfo) {
                    Internals.startActivity(
                        this,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to it.data?.getOrNull(0)?.targetLinkInfo?.targetLinkUrl.orEmpty()),
                        true
                    )
                }
                // finish runs right after handleTargetLink returns, so this screen does not stay
                // on the back stack behind the link target.
                finish()
            } else {
                // The adapter gets a mutable copy of the entries, or null when data is null.
                adapter?.setBenefits(it.data?.toMutableList())
            }
        }
    }

    override fun initClick() {
    }
}
