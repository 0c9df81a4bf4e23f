/*
 * Hosts a ViewPager2 of MineCommentFragment pages, one per audit-state tab, with a TabLayout and a
 * title bar whose back arrow finishes the activity. initView builds the tab list from a string
 * array and maps each index to an audit state. It then attaches the pager adapter and a
 * TabLayoutMediator that inflates a custom view for each tab, and opens the page whose audit state
 * matches the launching intent. The activity is its own tab listener and restyles tabs on
 * selection changes; onDestroy detaches the mediator and removes the listener.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseVMActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentViewpagerContainerCommonBinding
import com.brivarex.fintechapp.journey.databinding.LayoutSnsCommonCustomTabBinding
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager
import dagger.hilt.android.AndroidEntryPoint
import app.util.StatusBarUtils

@AndroidEntryPoint
class MineCommentContainerActivity : Hilt_MineCommentContainerActivity<BaseViewModel,FragmentViewpagerContainerCommonBinding>(), TabLayout.OnTabSelectedListener {

    companion object CommentTabs {
        /**
         * Pairs the audit state handed to MineCommentFragment with the title shown on its tab.
         */
        data class MineCommentTab(val auditState: Int, val tabTitle: CharSequence)
    }

    /**
     * Both the adapter and configureTab index this list by position, so it must be filled before
     * the adapter and mediator use it.
     */
    val tabs = arrayListOf<MineCommentTab>()

    override fun initVM() {

    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    private var tabMediator: TabLayoutMediator? = null

    private var pagerAdapter: FragmentStateAdapter? = null

    /**
     * Works only on the custom view set by configureTab; a null tab or a tab without one is
     * skipped. A selected tab becomes bold 16 with a visible indicator, and any other tab becomes
     * normal 14 with the indicator hidden.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab ?: return
        val customView = tab.customView ?: return
        val binding = LayoutSnsCommonCustomTabBinding.bind(customView)
        with(binding) {
            tvTitle.isSelected = selected
            if (selected) {
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvTitle.textSize = 16f
                vIndicator.setVisible()
            } else {
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvTitle.textSize = 14f
                vIndicator.setInvisible()
            }
        }
    }

    /**
     * Builds the adapter once and then reuses it. Its item count reads tabs.size each time it is
     * asked.
     */
    private fun getPagerAdapter(): FragmentStateAdapter {
        return pagerAdapter
            ?: object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    val item = tabs[position]
                    return MineCommentFragment.newInstance(item.auditState)
                }

                override fun getItemCount() = tabs.size
            }.also { pagerAdapter = it }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Called by the mediator for each tab. The title goes into both the placeholder and the
     * visible text, and tvTitle takes the TabLayout's text colors only when they are set.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val item = tabs[position]
        val binding = LayoutSnsCommonCustomTabBinding.inflate(
            LayoutInflater.from(tab.view.context), tab.view, false
        )
        binding.tvTitlePlaceholder.text = item.tabTitle
        binding.tvTitle.run {
            text = item.tabTitle
            if (mViewBinding.tabs.tabTextColors != null) {
                setTextColor(mViewBinding.tabs.tabTextColors)
            }
        }
        tab.customView = binding.root
    }

    private fun initTitleBar() {
        val titleBar = mViewBinding.titleBar
        titleBar.run {
            root.setBackgroundResource(R.color.white)

            // Makes the placeholder as tall as the status bar, so the title content sits below it.
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(this@MineCommentContainerActivity)
            ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_black)

            tvCenterText.text = getString(R.string.mine_comment)
            ivLeftBack.setOnClickListener(::onBackClicked)
        }
    }

    override fun initView() {
        EmojiManager.loadEmojis(this)
        initTitleBar()
        this.tabs.clear()
        val titles = resources.getStringArray(R.array.mine_comment_tabs)
        // Maps title index to audit state: index 1 gives state 2, index 2 gives state 1, and 0 and
        // 3 keep their own values. Any title past the fourth gets state 0. This local list shadows
        // the field.
        val tabs = titles.mapIndexed { index, s ->
            // tab position -> audit state
            val auditState = when (index) {
                0 -> 0
                1 -> 2
                2 -> 1
                3 -> 3
                else -> 0
            }
            return@mapIndexed MineCommentTab(auditState, s)
        }
        this.tabs.addAll(tabs)
        mViewBinding.viewpagerContainer.adapter = getPagerAdapter()
        if (tabMediator == null) {
            // autoRefresh is false, so tabs are not rebuilt on adapter changes; tab clicks
            // smooth-scroll the pager.
            tabMediator = TabLayoutMediator(
                mViewBinding.tabs, mViewBinding.viewpagerContainer, false, true, ::configureTab
            )
        }
        tabMediator?.attach()
        var initPosition = 0
        // A missing extra reads as 0 and selects the first tab. An extra of 1 matches index 2, and
        // a value with no match also stays on 0.
        intent.extras?.let { bundle ->
            val auditState = bundle.getInt("page_audit_state")
            val index = tabs.indexOfFirst { it.auditState == auditState }
            if (index > -1) {
                initPosition = index
            }
        }
        mViewBinding.viewpagerContainer.currentItem = initPosition
        // Keeps every tab's page alive off screen.
        mViewBinding.viewpagerContainer.offscreenPageLimit = tabs.size
        mViewBinding.tabs.addOnTabSelectedListener(this)
        // The listener was added after the starting page was set, so the starting tab is styled
        // here directly.
        updateTabStyle(mViewBinding.tabs.getTabAt(initPosition), true)

    }

    override fun initData() {

    }

    override fun initClick() {

    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
        mViewBinding.tabs.removeOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        updateTabStyle(tab, false)
    }
}
