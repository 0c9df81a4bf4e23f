/*
 * Shows a list of recommended tools from the view model's findData and sends each tap to a web
 * page or a WeChat mini program, asking for login first when an item's loginFlag is 1. Data is
 * requested on every resume, on pull-to-refresh and when the login event carries true. A
 * bottom-refresh signal from an activity-scoped view model scrolls the page to the top and starts
 * a refresh. onResume and onPause report page view and page leave to the trackers.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.FragmentWealthFindBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindToolBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendBit
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import app.audio.UrlConfig
import app.tracking.MoneyPageTabTracker

class WealthFindFragment :
    BaseFragment<WealthViewModel, FragmentWealthFindBinding>() {
    /**
     * Scoped to the host activity, so an mBottomRefresh value posted by another part of that
     * activity reaches this fragment.
     */
    val wealthDataViewModel by activityViewModels<WealthDataViewModel>()

    override fun initView() {
        setupRefresh()
    }

    override fun initData() {
        LiveEventBus.getInstance()
            .getOrCreateLiveData("key_logined", Boolean::class.java)
            .observe(this) {
                if (it) {
                    mViewModel.queryFind()
                }
            }
    }

    override fun initVM() {
        wealthDataViewModel.mBottomRefresh.observe(
            this
        ) {
            scrollToTop()
        }

        mViewModel.findData.observe(
            this
        ) {
            mViewBinding.tvToolTitle.text = it.title
            // Caps the number of rows at 8: for example, 11 bits give 8 rows, and a null list
            // gives 0 rows, so the loop does not run.
            val bitsSize = if ((it.recommendBit?.size ?: 0) > 8) {
                8
            } else {
                it.recommendBit?.size ?: 0
            }
            // Every emission inflates all rows again with attachToRoot true, which adds each row
            // to tableLayout, so the old rows must be removed first or they would pile up.
            mViewBinding.tableLayout.removeAllViews()
            for (i in 0 until bitsSize) {
                val itemBinding =
                    ItemFindToolBinding.inflate(
                        LayoutInflater.from(requireActivity()),
                        mViewBinding.tableLayout,
                        true
                    )
                // The !! cannot fail here, because a null list makes bitsSize 0 and the loop body
                // never runs.
                val bit = it.recommendBit!![i]
                itemBinding.ivTool.loadImage(bit.recommendElementFileUrl)
                itemBinding.tvName.text = bit.widgetName
                itemBinding.tvDesc.text = bit.elementIntroduction

                itemBinding.btnToolMore.setClickWithTrigger {
                    WealthTracker.trackWeeklyRecommendation(bit.widgetName)
                    topItemOnClick(bit)
                }
            }
        }
    }

    private fun checkLogin(bit: RecommendBit) {
        // 未登录跳转登录
        if (bit.loginFlag == 1 && !isLoggedIn()) {
            val targetLinkUrl = bit.targetLinkUrl
            // 先登录再开启目标页面
            mContext.isLoginEx {
                // 登录成功后打开目标页面
                Internals.internalStartActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to targetLinkUrl,
                        "key_web_title_new" to bit.widgetName
                    ),
                    true
                )
            }
        } else {
            Internals.internalStartActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to bit.targetLinkUrl,
                    "key_web_title_new" to bit.widgetName
                )
            )
        }
    }

    private fun setupRefresh() = with(mViewBinding) {
        // 设置 RefreshLayout 的属性
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshListener {
            // The indicator closes after 500 ms whether or not the query has finished.
            mViewBinding.refreshLayout.finishRefresh(500)
            mViewModel.queryFind()
        }
    }
    private fun topItemOnClick(bit: RecommendBit) {
        // Link types 1, 2 and 4 open a web page through checkLogin, and type 3 opens a mini
        // program; any other value does nothing when tapped.
        when (bit.targetLinkType) {
            1,2 -> checkLogin(bit)

            3 -> // 微信小程序
                if (bit.loginFlag == 1 && !isLoggedIn()) {
                    val targetLinkUrl = bit.targetLinkUrl
                    mContext.isLoginEx {
                        WechatUtils.launchMiniProgram("MINI_PROGRAM_ORIGINAL_ID", targetLinkUrl)
                    }
                } else {
                    WechatUtils.launchMiniProgram("MINI_PROGRAM_ORIGINAL_ID", bit.targetLinkUrl)
                }

            4 -> checkLogin(bit)
        }
    }

    fun scrollToTop() {
        // When the fragment is not visible, the signal is dropped, and neither the scroll nor the
        // refresh happens.
        if (!mVisible) return
        mViewBinding.scrollView.smoothScrollTo(0, 0)
        // autoRefresh runs the listener set in setupRefresh, which calls queryFind again.
        mViewBinding.refreshLayout.autoRefresh()
    }


    override fun onPause() {
        super.onPause()
        WealthTracker.trackPageLeave()
        MoneyPageTabTracker.trackPageLeave()
        NewRecordFlowTracker.setCurrentEntrance(2)
        AssetDetailTracker.setSelectedEntrance(3)
    }

    override fun onResume() {
        super.onResume()
        // Loading happens on every resume, so lazyLoadData is left empty.
        mViewModel.queryFind()

        WealthTracker.onTabSelected(4)
        MoneyPageTabTracker.trackPageView(4)
    }

    override fun lazyLoadData() { }

    override fun initClick() = with(mViewBinding) {
        ivBuyHouse.setClickWithTrigger {
            // ensureLoggedIn returning false stops the click before anything opens; tvMore below
            // has no such check.
            if (!ensureLoggedIn(requireContext())) return@setClickWithTrigger
            Internals.internalStartActivity(
                requireActivity(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.guideUrl()),
                true
            )
        }

        ivHead.setClickWithTrigger {
            if (!ensureLoggedIn(requireContext())) return@setClickWithTrigger
            Internals.internalStartActivity(
                requireActivity(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.webEntryUrl()),
                true
            )
        }

        tvMore.setClickWithTrigger {
            WealthTracker.trackWeeklyRecommendationMore()
            Internals.internalStartActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "app://tool/list")
            )
        }
    }

    companion object
}
