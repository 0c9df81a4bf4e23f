/*
 * Shows the booking success page for one plan. The host passes a MyPlan through setPwpInfo, and
 * initData loads that plan's fileUrl into the poster image. The toolbar becomes the activity's
 * support action bar, so onCreateOptionsMenu can put a complete action on it. That action finishes
 * the whole host activity, while the back arrow only goes through the back dispatcher. onResume
 * and onStop report page enter and leave to two trackers, and onStart resets the status bar style.
 */
package com.brivarex.fintechapp.journey.pwp.fragments

import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import app.tracking.AdvisorPageTracker
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthPlannerTracker
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.widget.ToolbarRightView
import com.brivarex.fintechapp.journey.databinding.FragmentSchedulePWPSuccessBinding
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan

/**
 * 预约成功结果页
 */
class SchedulePWPSuccessFragment : BaseFragment<BaseViewModel, FragmentSchedulePWPSuccessBinding>() {

    /**
     * 设置工具栏
     */
    private fun setupToolbar() {
        // Only an AppCompatActivity host gets the toolbar as action bar and the options menu; in
        // any other host the options menu is never requested.
        val activity = activity
        if (activity is AppCompatActivity) {
            val toolbar = mViewBinding.includeTitle.toolbar
            // Without setHasOptionsMenu(true), onCreateOptionsMenu is never called, and the
            // complete action never appears.
            setHasOptionsMenu(true)
            activity.setSupportActionBar(toolbar)
            // The default action bar title is hidden because tvTitle in the included title layout
            // shows the text instead.
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
            // 设置返回按钮点击事件
            toolbar.setNavigationOnClickListener {
                AdvisorPageTracker.instance.trackResultBackClick()
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    companion object {
        fun create(): SchedulePWPSuccessFragment {
            return SchedulePWPSuccessFragment()
        }
    }

    /**
     * The plan stays null until setPwpInfo is called and lives only in this field, so it must be
     * set before initData runs for the poster to load.
     */
    private var plan: MyPlan? = null

    fun setPwpInfo(pwpInfo: MyPlan) {
        plan = pwpInfo
    }

    override fun initClick() {
        mViewBinding.includeTitle.toolbar.setNavigationOnClickListener {
            AdvisorPageTracker.instance.trackResultBackClick()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun initData() {
        // With a null plan nothing is loaded, and the image view keeps what the layout gives it.
        plan?.let{
            // The placeholder shows while loading, and SIZE_ORIGINAL for both sides makes Glide
            // decode at the image's own pixel size rather than the view's size.
            mViewBinding.ivPoster.loadImageWithOptions(it.fileUrl, RequestOptions().placeholder(R.drawable.shape_place_holder_corner).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
        }
    }

    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // 根据沉浸式状态栏的高度，更新控件的布局
        mViewBinding.clContent.setPadding(0, statusHeight, 0, 0)
    }

    override fun initView() {
        setupToolbar()
        mViewBinding.includeTitle.tvTitle.text = resources.getString(R.string.me_wealth_plan)
        mViewBinding.includeTitle.toolbar.setBackgroundResource(R.color.transparent)
        mViewBinding.includeTitle.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        mViewBinding.includeTitle.toolbar.setNavigationIcon(R.drawable.icon_white_back)
    }

    override fun lazyLoadData() {
    }

    /**
     * 创建菜单
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pwp_success_toolbar_menu, menu)
        // 设置完成文字
        val rightItem = mViewBinding.includeTitle.toolbar.menu?.findItem(R.id.action_complete)
        // If the inflated menu has no action_complete item, the toolbar shows no complete action
        // and nothing else here runs.
        rightItem?.let {
            // The item's action provider must be a ToolbarRightView, because its listener and text
            // are set through that type.
            val actionProvider = MenuItemCompat.getActionProvider(it) as ToolbarRightView
            actionProvider.setListener(object : ToolbarRightView.OnActionClickListener {
                override fun onClick() {
                    // Both trackers fire before finish(), which closes the whole host activity
                    // rather than just leaving this fragment.
                    WealthPlannerTracker.trackInvitePwpResultClick()
                    AdvisorPageTracker.instance.trackResultClick(getString(R.string.complete))
                    // 点击完成
                    requireActivity().finish()
                }
            })
            actionProvider.setText2(getString(R.string.complete))
            actionProvider.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // The true flag marks page entry, and onStop sends the same two strings with false, so
        // each visible period is reported as a pair.
        WealthPlannerTracker.trackPage(
            "App\u6211\u7684\u89c4\u5212\u5e08-\u9884\u7ea6\u6210\u529f\u7ed3\u679c\u9875-\u9884\u7ed1\u5b9apwp",
            "\u6211\u7684\u89c4\u5212\u5e08",
            true
        )
        AdvisorPageTracker.instance.trackResultPageView()

    }

    override fun onStart() {
        super.onStart()
        // setStatusBarDark(false) is applied on every start, so the style is restored when the
        // user returns from another screen.
        setStatusBarDark(false)
    }

    override fun onStop() {
        super.onStop()
        // The false flag closes the page period opened in onResume.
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
