/*
 * Builds a tab bar over a ViewPager2 and the fragments for each tab, based on flags in
 * TabInfoBean. setUp runs the steps in order: it clears the old titles, fragments and tabs,
 * rebuilds the lists, gives the fragment list to a pager adapter, and then links the tabs to the
 * pager with a TabLayoutMediator. The fragments and tabTitles lists are shared state: the adapter
 * and configureTab read them by position. When a tab is selected or unselected, its custom label
 * is recolored and its text size is animated. setTabBarColor switches the bar between transparent
 * and white as an AppBarLayout collapses.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2ChildAdapter
import com.brivarex.fintechapp.journey.common.dialog.CommonAlertDialog
import com.brivarex.fintechapp.journey.common.extension.clearPageFragments
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewWealthBottomTabBinding
import com.brivarex.fintechapp.journey.financing.FinancingActionListener
import com.brivarex.fintechapp.journey.financing.WealthManagerEmptyFragment
import com.brivarex.fintechapp.journey.financing.WealthManagerFragment
import com.brivarex.fintechapp.journey.financing.WealthNewbieLearnWMFragment
import com.brivarex.fintechapp.journey.financing.WealthSquareFragment
import com.brivarex.fintechapp.journey.financing.bean.TabInfoBean
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import app.tracking.WealthManagerTracker

class FinancingTabView(ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs) {
    private val binding = ViewWealthBottomTabBinding.inflate(LayoutInflater.from(ctx), this, true)
    /**
     * The same list object is handed to the pager adapter and is cleared and refilled on each
     * setUp.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val tabTitles: ArrayList<String> = arrayListOf()

    private var selectedPosition: Int = 0
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * The mediator is kept so that the next attachTabLayout can detach it before a new one is
     * made.
     */
    private var tabMediator: TabLayoutMediator? = null

    init {
        // Tapping the alert icon opens a cancelable dialog with a title, a text and one button.
        binding.alertIcon.setClickWithTrigger {
            CommonAlertDialog.Builder(it.context)
                .setTitle2(it.context.getString(R.string.wealth_alert_title))
                .setContent(it.context.getString(R.string.wealth_alert_content))
                .setButton(it.context.getString(R.string.wealth_alert_confirm))
                .setCancelable(true)
                .build()
                .show()
        }
    }

    private fun TabLayout.addTabSelectedListener() {
        // The listener is stored so that removeTabSelectedListener can remove it when setUp runs
        // again.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedPosition = tab?.position ?: 0
                tab?.let { bindTab(it, true) }
                val title = tab?.text
                // Only tabs whose text equals the telegraph or news string are tracked; selecting
                // any other tab sends no tracking event.
                if (title == context.getString(R.string.wealth_telegraph)) {
                    WealthManagerTracker.trackContentNewsTab(context.getString(R.string.wealth_telegraph))
                } else if (title == context.getString(R.string.wealth_news)) {
                    WealthManagerTracker.trackContentNewsTab(context.getString(R.string.wealth_news))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { bindTab(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }
        addOnTabSelectedListener(tabSelectedListener)
    }

    private fun removeTabSelectedListener() {
        // The tabs are removed together with the listener, so the mediator can rebuild them from
        // scratch.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    private fun TabLayout.bindTab(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view are skipped; tabs made by configureTab always have one.
        tab.customView?.let {
            val tabSelect = it.findViewById<TextView>(R.id.financingTabSelect)

            tabSelect.setTextColor(
                context.getColor(if (isSelected) R.color.color_111111 else R.color.color_999999)
            )

            tabSelect.animateTabFont(isSelected)
        }
    }

    private fun TextView.animateTabFont(isSelected: Boolean) {
        // Selecting a tab grows its text from 14sp to 16sp, and unselecting shrinks it from 16sp
        // back to 14sp.
        val animator = if (isSelected) {
            ValueAnimator.ofFloat(
                14F,
                16F
            )
        } else {
            ValueAnimator.ofFloat(16F, 14F)
        }
        val fontFamily =
            if (isSelected) context.getString(R.string.text_font_normal) else context.getString(R.string.text_font_light)
        animator.duration = 200L
        animator.addUpdateListener { animation ->
            applyAnimatedTextSize(
                animation
            )
        }
        // The animation waits 100ms and then runs for 200ms. The typeface is swapped only when it
        // ends, which Android also reports after a cancel.
        animator.startDelay = 100L
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                typeface = Typeface.create(fontFamily, Typeface.NORMAL)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private fun TextView.applyAnimatedTextSize(animation: ValueAnimator) {
        // The cast holds because the animator is always built with ofFloat.
        val animatedValue = animation.animatedValue as Float
        setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            animatedValue
        )
    }

    private fun attachTabLayout(pager: ViewPager2) {
        // The old mediator is detached first so that it stops rebuilding tabs from the pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, pager) { tab, position -> configureTab(tab, position) }
        tabMediator?.attach()
        // Attaching selects tab 0 before the selection listener exists, so that tab is given its
        // selected color and 16sp size here, without animation or tracking.
        binding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.financingTabSelect)
            ?.apply {
                visibility = VISIBLE
                setTextColor(context.getColor(R.color.color_111111))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        binding.tabLayout.addTabSelectedListener()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.view_financing_bottom_tab)
        tab.customView?.findViewById<TextView>(R.id.financingTabSelect)?.text =
            tabTitles.getOrNull(position)
        tab.customView?.findViewById<TextView>(R.id.financingTabNormal)?.text =
            tabTitles.getOrNull(position)
    }

    private fun setupViewPager(fragment: WealthManagerFragment, pager: ViewPager2) {
        // With state saving off, the pager does not restore an old page after recreation. With
        // user input off, pages change only through the tabs.
        pager.isSaveEnabled = false
        pager.isUserInputEnabled = false
        pager.adapter = ViewPager2ChildAdapter(fragment, fragments)
        // Every page stays alive offscreen. An empty list uses the default value, because
        // ViewPager2 rejects a limit of 0.
        pager.offscreenPageLimit =
            if (fragments.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else fragments.size
        pager.setCurrentItem(0, false)
        pager.setVisible()
    }

    fun refreshFragments() {
        // Only fragments that implement FinancingActionListener get onRetry; the others are left
        // as they are.
        for (fragment in fragments) {
            if (fragment is FinancingActionListener) {
                fragment.onRetry()
            }
        }
    }

    fun setTabBarColor(appbar: AppBarLayout, verticalOffset: Int) {
        // 把TabLayout底色设置白色  && 显示分割线
        if (verticalOffset == -appbar.totalScrollRange) {//collapse
            setBackgroundColor(Color.WHITE)
            binding.divider.setVisible()
        } else {//expand
            setBackgroundColor(Color.TRANSPARENT)
            binding.divider.setGone()
        }
    }

    fun setUp(
        wealthManagerFragment: WealthManagerFragment,
        viewPager2: ViewPager2,
        tabInfoBean: TabInfoBean
    ) {
        fragments.clear()
        tabTitles.clear()

        // Page fragments left from an earlier setUp are cleared from the child fragment manager
        // before new ones are made.
        viewPager2.clearPageFragments(wealthManagerFragment.childFragmentManager)

        removeTabSelectedListener()

        if (tabInfoBean.wealthSquareTabVisible) {
            tabTitles.add(context.getString(R.string.wealth_square))
            fragments.add(WealthSquareFragment())
        }

        if (tabInfoBean.newbieTabVisible) {
            tabTitles.add(context.getString(R.string.wealth_newbie_learn))
            fragments.add(WealthNewbieLearnWMFragment())
        }

        // teleTabVisible and fundTabVisible are read only in this check. When all four flags are
        // false, one empty-state fragment is the only page and the tab bar is hidden.
        if (!tabInfoBean.newbieTabVisible && !tabInfoBean.wealthSquareTabVisible && !tabInfoBean.teleTabVisible && !tabInfoBean.fundTabVisible) {
            val content = WealthManagerEmptyFragment()
            // A null isBankClient value counts as false.
            val isBankClient = HomeLiveData.isBankClient.value == true
            val arguments = Bundle()
            arguments.putBoolean("isContentVisiable", isBankClient)
            content.arguments = arguments
            fragments.add(content)
            binding.tabLayout.setGone()
        } else {
            binding.tabLayout.setVisible()
        }

        // The pager must be set up before attachTabLayout, because the mediator builds one tab for
        // each adapter item.
        setupViewPager(wealthManagerFragment, viewPager2)
        attachTabLayout(viewPager2)
    }
}
