/*
 * Shows the booking success page without any plan data: a fixed layout whose I-know button
 * finishes the host activity, while the toolbar back arrow only goes through the back dispatcher.
 * Unlike the plan-based page, the toolbar is not made the support action bar and no menu is
 * inflated. The status bar inset is applied as a top margin on the toolbar layout. Page enter and
 * leave tracking is paired across onResume and onStop with the same strings.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.tracking.AdvisorPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.FragmentUnassignedSchedulePWPSuccessBinding

/**
 * 预约成功结果页
 */
class UnassignedSchedulePWPSuccessFragment : BaseFragment<BaseViewModel, FragmentUnassignedSchedulePWPSuccessBinding>() {

    companion object {
        fun create(): UnassignedSchedulePWPSuccessFragment {
            return UnassignedSchedulePWPSuccessFragment()
        }
    }

    override fun initClick() {
        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            AdvisorPageTracker.instance.trackResultBackClick()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // The click is reported with the button's own label, or an empty string if it has none,
        // and then the whole host activity is closed.
        mViewBinding.btnIKnow.setClickWithTrigger {
            WealthPlannerTracker.trackInvitePwpResultClick()
            AdvisorPageTracker.instance.trackResultClick(mViewBinding.btnIKnow.text?.toString() ?: "")
            // 点击完成
            requireActivity().finish()
        }
    }

    override fun initData() {

    }

    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // 根据沉浸式状态栏的高度，更新控件的布局
        val layoutParams = mViewBinding.includeTitle.toolbarLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Only the toolbar moves down, for example by 24px when statusHeight is 24; the content is
        // not padded, unlike the other success page.
        layoutParams.topMargin = statusHeight
    }

    override fun initView() {
        mViewBinding.includeTitle.tvTitle.text = resources.getString(R.string.me_wealth_plan)
        mViewBinding.includeTitle.toolbar.setBackgroundResource(R.color.transparent)
        mViewBinding.includeTitle.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        mViewBinding.includeTitle.toolbar.setNavigationIcon(R.drawable.icon_white_back)
    }

    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // The true flag marks page entry, and it pairs with the false call in onStop.
        WealthPlannerTracker.trackPage(
            "App\u6211\u7684\u89c4\u5212\u5e08-\u9884\u7ea6\u6210\u529f\u7ed3\u679c\u9875-\u9884\u7ed1\u5b9apwp",
            "\u6211\u7684\u89c4\u5212\u5e08",
            true
        )
        AdvisorPageTracker.instance.trackResultPageView()
    }

    override fun onStart() {
        super.onStart()
        // setStatusBarDark(false) is applied again on each start, so returning from another screen
        // restores it.
        setStatusBarDark(false)
    }

    override fun onStop() {
        super.onStop()
        WealthPlannerTracker.trackPage(
            "App\u6211\u7684\u89c4\u5212\u5e08-\u9884\u7ea6\u6210\u529f\u7ed3\u679c\u9875-\u9884\u7ed1\u5b9apwp",
            "\u6211\u7684\u89c4\u5212\u5e08",
            false
        )
        AdvisorPageTracker.instance.trackResultPageLeave()
    }

    override fun initVM() {
    }
}
