/*
 * Displays a white card of product categories as scrollable tabs over a ViewPager2 whose height
 * follows the selected page. updateData passes a YingMiResp to setData, which drops categories
 * without products and rebuilds the page adapter and the mediator-driven tabs. On the next
 * pre-draw it then selects the remembered tab and sizes the pager. The tab listener keeps
 * currentPosition and each tab's select/normal label pair in step, and the page callback resizes
 * the pager when scrolling settles. register must come before data arrives, because each rebuilt
 * page adapter takes the listener held at that moment.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setTouchSlopScale
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ViewPager2ViewHeightHelper
import com.brivarex.fintechapp.journey.databinding.ViewHuiFinancingBinding
import com.brivarex.fintechapp.journey.financing.FinancingHomeView
import com.brivarex.fintechapp.journey.financing.adapter.FinancingProductPageAdapter
import com.brivarex.fintechapp.journey.financing.bean.FinancingProtocol
import com.brivarex.fintechapp.journey.financing.bean.FinancingStruct
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendCategory
import com.brivarex.fintechapp.journey.wealth.beans.response.YingMiResp
import app.tracking.WealthManagerTracker

class FinancingProductView(context: Context,
                           attrs: AttributeSet?
) : LinearLayout(context, attrs), FinancingProtocol {
    private val binding = ViewHuiFinancingBinding.inflate(LayoutInflater.from(context), this)
    private var listener: FinancingHomeView? = null
    /**
     * This is an index into the filtered categories. It is set by tab selection and clamped on
     * each new data set so it stays a valid tab.
     */
    private var currentPosition = 0 // to record switched position
    private var layoutManager: LinearLayoutManager? = null
    private var pageAdapter: FinancingProductPageAdapter? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Holds measured page heights by position. It is cleared on each setData because the pages are
     * rebuilt.
     */
    private val heightCache = HashMap<Int, Int>()
    private var tabMediator: TabLayoutMediator? = null

    private fun addTabListener() {
        // Each tab's custom view holds two labels, a selected style and a normal style. Selection
        // shows one and makes the other invisible, which keeps the hidden label's space.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentPosition = tab?.position ?: 0
                tab?.customView?.apply {
                    val select = findViewById<TextView>(R.id.financingTabSelect)
                    val normal = findViewById<TextView>(R.id.financingTabNormal)
                    select.visible()
                    normal.invisible()
                    // A tab with an empty label is not reported to the tracker.
                    if (!select.text.toString().isEmpty()) {
                        WealthManagerTracker.trackWealthTab(select.text.toString())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    val select = findViewById<TextView>(R.id.financingTabSelect).invisible()
                    val normal = findViewById<TextView>(R.id.financingTabNormal).visible()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        binding.huiTabList.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Runs before each rebuild so stale tabs and the previous listener are dropped. setupTabs
     * later registers a fresh listener.
     */
    private fun removeTabListener() {
        binding.huiTabList.removeAllTabs()
        binding.huiTabList.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun getView(): View = this

    override fun initView() {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_all_white_corner)
        binding.huiProductList.setTouchSlopScale()
        binding.huiTabList.tabMode = TabLayout.MODE_SCROLLABLE
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 18.dpToPxInt().toFloat()
        }
        // The pager is resized only once a swipe or tab switch settles. By then currentPosition
        // has been updated through the tab listener, since the mediator selects the matching tab
        // when the page changes.
        binding.huiProductList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    updateHeightForPosition(currentPosition)
                }
            }
        })
    }

    override fun register(listener: FinancingHomeView) {
        this.listener = listener
    }

    override fun updateData(struct: FinancingStruct) {
        when (val data = struct.data()) {
            is YingMiResp -> {
                setData(data)
            }

            else -> {
                gone()
            }
        }
    }


    override fun updateLayout(container: FrameLayout) {
        // The card takes full width and wrapped height, with 12dp margins on start, top and end
        // and none at the bottom.
        container.addView(this, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = 12.dpToPxInt()
            marginStart = margin
            topMargin = margin
            marginEnd = margin
        })
    }

    private fun setData(resp: YingMiResp) {
        visible()
        heightCache.clear()
        // only the tab that contains product will be display
        val filteredCategories = ArrayList<RecommendCategory>()
        resp.recommendCategoryList.forEach { category ->
            if (!CollectionUtils.instance.isListEmpty(category.recommendProductList)) {
                filteredCategories.add(category)
            }
        }

        if (CollectionUtils.instance.isListEmpty(filteredCategories)) {
            gone()
            return
        }

        // For example, a remembered position 3 with only two non-empty categories becomes 1, the
        // last tab. Positions already in range are kept.
        currentPosition = if (currentPosition >= filteredCategories.size) filteredCategories.size - 1 else currentPosition

        binding.huiFinancing.text = resp.divTitle
        binding.huiFinancingTips.text = resp.divSubTitle
        val tabLayout = binding.huiTabList
        removeTabListener()

        setupPages(filteredCategories)
        setupTabs(filteredCategories)

        val pageContainer = binding.huiProductList
        // 等 pageContainer 预绘制完再做“首帧高度定位”
        pageContainer.doOnPreDraw {
            // Selecting the tab also moves the pager through the mediator. Measuring needs the
            // page view to be laid out, so both steps wait for pre-draw.
            val target = tabLayout.getTabAt(currentPosition)
            tabLayout.selectTab(target)
            updateHeightForPosition(currentPosition)
        }



    }

    private fun setupTabs(filteredCategories: List<RecommendCategory>) {
        // Detaches the previous mediator so its callbacks stop before a new one binds the same
        // TabLayout and pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.huiTabList, binding.huiProductList) { tab, position ->
            bindTabView(filteredCategories, tab, position)
        }.apply { attach() }
        // Attaching the mediator creates and selects tabs before addTabListener runs, so the
        // current tab's selected label has to be shown by hand here.
        binding.huiTabList.getTabAt(currentPosition)?.customView?.findViewById<TextView>(R.id.financingTabSelect)?.setVisibility(View.VISIBLE)
        binding.huiTabList.getTabAt(currentPosition)?.customView?.findViewById<TextView>(R.id.financingTabNormal)?.setVisibility(View.INVISIBLE)
        addTabListener()

    }

    private fun setupPages(filteredCategories: List<RecommendCategory>) {
        val pager = binding.huiProductList
        // The pager saves no state of its own, so it restores no page position over the rebuilt
        // adapter.
        pager.isSaveEnabled = false
        val localAdapter = FinancingProductPageAdapter(pager.context, listener)
        pageAdapter = localAdapter
        pager.adapter = localAdapter
        // ViewPager2 hosts its pages in an internal RecyclerView as its first child. That view's
        // layout manager is kept so page views can be looked up by position.
        val recyclerView = pager.getChildAt(0) as? RecyclerView
        layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        pager.isUserInputEnabled = true
        // Keeping every page alive off-screen lets findViewByPosition return a view for any tab
        // when its height is measured.
        pager.offscreenPageLimit = filteredCategories.size
        if (!CollectionUtils.instance.isListEmpty(filteredCategories)) {
            pageAdapter?.setCategories(filteredCategories as ArrayList<RecommendCategory>)
        } else {
            gone()
        }
    }

    private fun bindTabView(
        filteredCategories: List<RecommendCategory>,
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // The same category name goes to both labels, so switching styles never changes the
        // wording.
        tab.setCustomView(R.layout.view_financing_tab)
        tab.customView?.findViewById<TextView>(R.id.financingTabSelect)?.text = filteredCategories[position].categoryName
        tab.customView?.findViewById<TextView>(R.id.financingTabNormal)?.text = filteredCategories[position].categoryName
    }

    private fun updateHeightForPosition(pos: Int) {
        val lm = layoutManager ?: return
        // A cached height is reused; otherwise the page view is measured and stored. Because
        // getOrPut is inline, the return below exits updateHeightForPosition entirely when the
        // page is not laid out yet, and nothing changes.
        val measured = heightCache.getOrPut(pos) {
            val vh = lm.findViewByPosition(pos) ?: return  // 定位不到就先不处理
            ViewPager2ViewHeightHelper.measureHeight(vh)
        }
        heightCache[pos] = measured

        // 首次直接赋值
        val current = binding.huiProductList.layoutParams.height
        // A zero or negative height, including the WRAP_CONTENT and MATCH_PARENT constants, is
        // replaced by the measured value without animating.
        if (current <= 0) {
            binding.huiProductList.layoutParams = binding.huiProductList.layoutParams.apply {
                height = measured
            }
            return
        }
        // 后续滑动再过渡
        if (current != measured) {
            // Animates from the current height to the target over 300 ms with deceleration. For
            // example, 400 to 250 px shrinks quickly, then eases in. Equal heights start no
            // animation.
            ValueAnimator.ofInt(current, measured).apply {
                addUpdateListener { applyAnimatedHeight(binding.huiProductList, it) }
                interpolator = DecelerateInterpolator()
                duration = 300
                start()
            }
        }
    }

    private fun applyAnimatedHeight(viewPager: ViewPager2, valueAnimator: ValueAnimator) {
        // Each frame reassigns the layout params with the new height, which requests a relayout of
        // the pager.
        val animatedValue = valueAnimator.animatedValue as Int
        viewPager.layoutParams = viewPager.layoutParams.apply {
            height = animatedValue
        }
    }
}
