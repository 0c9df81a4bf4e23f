/*
 * Shows the user's medal screen: a collapsing header with a carousel of the user's own medals
 * above category tabs, each tab paired with a page of a second ViewPager2. initView builds the
 * views and adapters, initVM subscribes to view-model results and to a bus event for wearing or
 * removing a medal, and initData starts the two queries whose results fill the carousel and may
 * show an upgrade dialog. The carousel only becomes visible once a non-empty medal list arrives,
 * and its visibility decides the header colours and whether scroll offsets restyle the title bar.
 * Tabs and pages are kept in step both ways, with guards that stop each side from re-triggering
 * the other.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityMedalsBinding
import com.brivarex.fintechapp.journey.sns.module.user.adapter.MedalCategoryListAdapter
import com.brivarex.fintechapp.journey.sns.module.user.adapter.MyMedalsAdapter
import com.brivarex.fintechapp.journey.sns.module.user.dialog.MedalsUpgradeDialogFragment
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalCategory
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalStatusReq
import com.brivarex.fintechapp.journey.sns.module.user.viewmodel.UserMedalsViewModel
import app.audio.UrlConfig
import kotlin.math.abs
import app.util.ImmersiveBarHelper

class UserMedalsActivity : BaseActivity<UserMedalsViewModel, ActivityMedalsBinding>() {

    companion object {}

    /**
     * Built at construction with the activity; it gets its categories in initView before any page
     * can be shown.
     */
    private val categoryAdapter = MedalCategoryListAdapter(this)

    /**
     * Array order defines both the tab order and the page order, so tab index and page index refer
     * to the same category.
     */
    private val categories = arrayOf(MedalCategory.NRHD, MedalCategory.HYLC, MedalCategory.DTSH)

    /**
     * Null until initView creates it; the observers that use it depend on that having happened
     * first.
     */
    private var medalsAdapter: MyMedalsAdapter? = null

    override fun initData() {
        // Its result drives the carousel; the status query below asks about the three categories
        // for the logged-in user's id and may lead to the upgrade dialog.
        mViewModel.queryMyMedalList()
        mViewModel.queryMedalStatus(
            UserManager.loadUserResp(this).userId,
            MedalStatusReq(arrayOf(MedalCategory.HYLC.code, MedalCategory.NRHD.code, MedalCategory.DTSH.code))
        )
    }

    override fun initVM() {
        mViewModel.myMedalListLiveData.observe(this) {
            // An empty or null list leaves the carousel hidden and the header in its solid style.
            if (it.medalList.isNullOrEmpty()) return@observe
            mViewBinding.mineViewPager.setVisible()
            refreshHeaderStyle()
            // The !! throws if data arrives before initView has created the adapter.
            medalsAdapter!!.replaceMedals(it.medalList.orEmpty())
        }
        mViewModel.medalStatusLiveData.observe(this) {
            if (it.unreadMedalList.isNullOrEmpty()) return@observe
            // Only shown when there are unread medals, so an empty status result shows nothing.
            MedalsUpgradeDialogFragment().setFragmentManager(supportFragmentManager).setMedalStatus(it).show()
        }
        LiveEventBus.getInstance()
            .getOrCreateLiveData("medal_wear_or_cancel", String::class.java)
            .observe(this) { medalCode ->
                val newPosition = medalsAdapter?.updateWearStatus(medalCode) ?: 0
                if (newPosition < 0) return@observe
                // Posted so the jump runs after the adapter's update has been laid out.
                mViewBinding.mineViewPager.post {
                    val delta = abs(mViewBinding.mineViewPager.currentItem - newPosition)
                    // Smooth scroll only for short jumps: from item 5 to 3 (delta 2) it animates,
                    // from 5 to 1 (delta 4) it jumps straight there.
                    mViewBinding.mineViewPager.setCurrentItem(newPosition, delta <= 2)
                }
            }
    }

    override fun initView() {
        // 预加载
        MedalManager.downloadMedals()

        // Transparent window background combined with full-screen mode lets the header image
        // extend behind the status bar.
        window.setBackgroundDrawableResource(R.color.transparent)
        ImmersiveBarHelper.setFullScreen(this)
        setStatusBarDark(false)
        setNavigationBarBackground(resources.getColor(R.color.color_E6000000, null))
        ImmersiveBarHelper.setNavigationBarDark(this, false)
        mViewBinding.backButton.setClickWithTrigger { finish() }
        mViewBinding.ruleText.setClickWithTrigger {
            // Opens the rule page in the shared web view activity, with its URL looked up under
            // the "MEDAL_RULE" key.
            Internals.startActivityWithExtras(
                this,
                CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    Pair("key_web_url", UrlConfig.getUrl("MEDAL_RULE")),
                    Pair("common_delegate", true),
                    Pair("common_delegate_event", 1)
                ),
                true
            )
        }
        // 监听 AppBarLayout 的滚动，根据滚动位置来调整标题栏背景的透明度
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (mViewBinding.mineViewPager.visibility == View.GONE) return@OnOffsetChangedListener
            // Skipped while the carousel is gone, because refreshHeaderStyle already gives the
            // header a solid background then.
            val offset = verticalOffset * 1.0f
            // Moves the header view by the same offset as the app bar, so it scrolls away together
            // with the bar.
            mViewBinding.medalHeadView.translationY = offset
            // 计算当前滚动距离占最大范围的比例
            val alpha = abs(offset) / appBarLayout.totalScrollRange
            // Fully collapsed: both bars become solid so the tabs stay readable over the content
            // scrolling beneath them.
            if (alpha == 1f) {
                mViewBinding.tabContainer.setBackgroundResource(R.color.color_02071D)
                mViewBinding.titleContainer.setBackgroundResource(R.color.color_02071D)
            } else {
                val color = resources.getColor(R.color.color_02071D, null)
                // Only the title bar fades in; the tab bar stays transparent until the bar is
                // fully collapsed.
                val alphaColor = blendColor(color, alpha)
                mViewBinding.titleContainer.setBackgroundColor(alphaColor)
                mViewBinding.tabContainer.setBackgroundResource(R.color.transparent)
            }
        })
        // Each tab is added at the end, in the order of the categories array, as the pages are.
        categories.forEach { category ->
            // 创建并配置TabLayout.Tab
            mViewBinding.tabLayout.newTab()
                .apply {
                    setCustomView(R.layout.view_medals_tab)
                    customView?.findViewById<TextView>(R.id.tv_tab_content)?.text = category.title
                    // The category is stored as the tab's tag so a tab can be mapped back to its
                    // category.
                    tag = category
                }
                .run { mViewBinding.tabLayout.addTab(this) }
        }
        // 设置适配器和初始化ViewPager2
        mViewBinding.viewPager.apply {
            // The limit is above the three category pages, so all of them stay alive once created.
            offscreenPageLimit = 5
            adapter = categoryAdapter
        }
        // 监听ViewPager2的页面变化，同步TabLayout的选中项
        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The guard keeps a tab-driven page change from selecting the same tab again.
                if (position != mViewBinding.tabLayout.selectedTabPosition) {
                    mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(position))
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 设置TabLayout的选中项监听器
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.tag is MedalCategory) {
                    val category = tab.tag as MedalCategory
                }
                // set custom style for tab
                tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.apply {
                    // Selected tabs use 16sp; onTabUnselected puts them back to 14sp, so only one
                    // tab looks enlarged.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                // 当标签被选中时，同步更新ViewPager2的显示页面
                if (mViewBinding.viewPager.currentItem != tab.position)
                    mViewBinding.viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_content)?.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
            }
        })
        // 设置分类列表，并根据传入的参数来定位具体的 Category 页面
        categoryAdapter.setMedalCategories(categories)
        // The extra must be a MedalCategory enum constant name; an unknown name makes valueOf
        // throw, which is logged, and the screen stays on the first page.
        intent.getStringExtra("KEY_CATEGORY")?.let {
            if (it.isNotEmpty()) {
                try {
                    val category = MedalCategory.valueOf(it)
                    var index = 0
                    for (category0 in categories) {
                        if (category == category0) {
                            // The page is changed without animation, and the callback above then
                            // selects the matching tab.
                            mViewBinding.viewPager.setCurrentItem(index, false)
                            break
                        }
                        index++
                    }
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
            }
        }
        // Sets the header for the carousel's initial visibility; the medal list observer calls
        // this again once the carousel is shown.
        refreshHeaderStyle()
        // MyMedals
        mViewBinding.mineViewPager.offscreenPageLimit = 3
        mViewBinding.mineViewPager.setPageTransformer(CardPageTransformer())
        medalsAdapter = MyMedalsAdapter()
        mViewBinding.mineViewPager.adapter = medalsAdapter!!
    }

    override fun initClick() {
    }

    /**
     * Gone carousel: solid title and tab bars, no header image. Visible carousel: transparent bars
     * over the header image, with the header's scroll translation reset to 0.
     */
    private fun refreshHeaderStyle() {
        if (mViewBinding.mineViewPager.visibility == View.GONE) {
            mViewBinding.titleContainer.setBackgroundResource(R.color.color_02071D)
            mViewBinding.tabContainer.setBackgroundResource(R.color.color_02071D)
            mViewBinding.medalHeadView.setBackgroundResource(R.color.transparent)
        } else {
            mViewBinding.titleContainer.setBackgroundResource(R.color.transparent)
            mViewBinding.tabContainer.setBackgroundResource(R.color.transparent)
            mViewBinding.medalHeadView.setBackgroundResource(R.drawable.bg_medals_top)
            mViewBinding.medalHeadView.translationY = 0f
        }
    }

    /**
     * Keeps the colour's RGB and scales only its alpha; e.g. an opaque colour (alpha 255) at
     * fraction 0.5 becomes alpha 127.
     */
    private fun blendColor(color: Int, fraction: Float): Int {
        val a = (Color.alpha(color) * fraction).toInt()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(a, r, g, b)
    }
}
