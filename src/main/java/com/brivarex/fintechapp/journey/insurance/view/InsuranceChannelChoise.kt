/*
 * Keeps a row of tabs (rvFamily) in step with a horizontal banner list (rvBanner). setTabTitle
 * builds the candidate tabs. setBannerData then flattens the ad groups into one banner list,
 * records where each non-empty group starts, adds the matching tabs, and wires up the recycler and
 * the tab listener. Selecting a tab scrolls the banners to that tab's group, and scrolling the
 * banners selects the tab whose group holds the first visible item; fromScroll stops the two
 * directions from feeding back into each other. A banner click is reported to two trackers and
 * passes the banner's target link id to the listener from setTargetLinkListener.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.loadFittedImage
import com.brivarex.fintechapp.journey.common.extension.runSafely
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemChannelChoiseBinding
import com.brivarex.fintechapp.journey.databinding.ItemInsuranceChannelFooterImageBinding
import com.brivarex.fintechapp.journey.home.beans.LayoutDivConfigInfo
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceAdInfo
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceImgInfo
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import app.tracking.InsurancePlanTracker

class InsuranceChannelChoise(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
    /**
     * Stays null until the first tab selection, so that first selection is not tracked. Banner
     * click tracking reads the tab id from this tab's view tag.
     */
    private var selectedTab: TabLayout.Tab? = null
    private val binding: ItemChannelChoiseBinding =
        ItemChannelChoiseBinding.inflate(LayoutInflater.from(ctx), this, true)
    var ctx: Context
    /**
     * One entry per div config passed to setTabTitle, in config order.
     */
    private val allTabTitleList: ArrayList<TabRecyclerView.Tab> by lazyNone { arrayListOf() }
    /**
     * The tabs actually added to rvFamily, picked from allTabTitleList by setBannerData. It is
     * cleared only in setTabTitle.
     */
    private val tabTitleList: ArrayList<TabRecyclerView.Tab> by lazyNone {
        arrayListOf()
    }
    private val bannerDataList: ArrayList<InsuranceImgInfo> by lazyNone {
        arrayListOf()
    }
    /**
     * The index in bannerDataList where each non-empty ad group starts. For group sizes 3, 0 and
     * 2, bannerDataList holds 5 items and this list holds [0, 3].
     */
    private val scrollPosList: ArrayList<Int> by lazyNone { arrayListOf() }
    /**
     * True only while the scroll listener selects a tab, so onTabSelected neither scrolls back nor
     * tracks that selection.
     */
    var fromScroll: Boolean = false
    var mScrollX: Int = 0

    private var targetLinkListener: ((String) -> Unit)? = null


    init {
        this.ctx = ctx

    }

    fun setTargetLinkListener(listener: ((String) -> Unit)?) {
        targetLinkListener = listener
    }

    private fun setupBannerRecycler() {
        binding.rvBanner.setLinearLayoutManager(RecyclerView.HORIZONTAL).setup {
            addType<InsuranceImgInfo>(R.layout.item_insurance_channel_footer_image)
        }.onBind {
            val item = typedModel as InsuranceImgInfo
            val bindView = getBinding<ItemInsuranceChannelFooterImageBinding>()
            bindView.ivItemImage.loadFittedImage(item.imageFileId)
            bindView.ivItemImage.setClickWithTrigger {
                runSafely {
                    // The selected tab's view tag is cast to Int here. The value is the id that
                    // setData stored on the tab view.
                    InsuranceBuryingPoint.trackRecommendClick(
                        item.elementContent ?: "",
                        selectedTab?.view?.tag as Int
                    )
                    InsurancePlanTracker.trackFeaturedInsurance(
                        item.elementContent ?: "",
                        selectedTab?.view?.tag as Int
                    )
                }
                // A null link id is passed on as "".
                targetLinkListener?.invoke(item.targetLinkId ?: "")

            }
            false
        }
        binding.rvBanner.getBaseAdapter().setData(bannerDataList)

        showMask()

        binding.rvBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()


                // Select the tab whose banner group contains the first visible item
                scrollPosList.forEachIndexed { index, i ->
                    if (index == scrollPosList.size - 1) {
                        // Reaching the last group start means the earlier ranges did not match, so
                        // the last tab is chosen without a range check. fromScroll is set around
                        // select() because select() runs onTabSelected before it returns.
                        fromScroll = true
                        binding.rvFamily.getTabAt(index)?.select()
                        fromScroll = false
                        return
                    }

                    val start = i
                    val end = scrollPosList[index + 1]
                    // With scrollPosList [0, 3, 7] and first visible item 4: index 0 covers 0..2
                    // (no match) and index 1 covers 3..6, so tab 1 is selected. An item at 8 falls
                    // through to the last tab. An empty list selects nothing.
                    if (firstVisibleItemPosition in start until end) {
                        fromScroll = true
                        binding.rvFamily.getTabAt(index)?.select()
                        fromScroll = false
                        return
                    }
                }


            }
        })


    }

    private fun addTabSelectedListener() {
        // Both setTabTitle and setBannerData call this, so clearing the old listeners first keeps
        // only one listener attached.
        binding.rvFamily.clearOnTabSelectedListeners()
        binding.rvFamily.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!fromScroll) {

                    if (selectedTab != null) {
                        InsuranceBuryingPoint.trackSelectedTab(tab.text.toString())
                        InsurancePlanTracker.trackFeaturedClick(tab.text.toString())
                    }
                    selectedTab = tab

                    // If no group start exists for this tab position, the return leaves the list
                    // where it is. selectedTab has already been updated at that point.
                    val layoutManager = binding.rvBanner.layoutManager as? LinearLayoutManager
                    // Scrolls to the first banner of the tab's group with a -10dp offset. The tab's
                    // position in the tab layout is used as the index into scrollPosList.
                    layoutManager?.scrollToPositionWithOffset(
                        scrollPosList.getOrNull(tab.position) ?: return,
                        autoSizeDpToPx(-10)
                    )
                } else {
                    // A selection driven by scrolling only records the tab, so it causes no scroll
                    // and no tracking.
                    selectedTab = tab
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }


    // Disables long-press tooltips on the tabs
    private fun clearTabLongPress(
        list: ArrayList<TabRecyclerView.Tab>,
        choise: InsuranceChannelChoise
    ) {
        // Walks the tab layout by the list's indices. The !! requires that each of those indices
        // has a tab.
        list.forEachIndexed { index, tab ->
            choise.binding.rvFamily.getTabAt(index)!!.view.isLongClickable = false
            choise.binding.rvFamily.getTabAt(index)!!.view.tooltipText = ""
        }
    }


    private fun setData(list: ArrayList<TabRecyclerView.Tab>) {
        val tabLayout = binding.rvFamily
        list.forEach {
            val tab = tabLayout.newTab()
            tab.text = it.title
            // The tab id stored here is what banner click tracking later casts to Int.
            tab.view.tag = it.id
            tabLayout.addTab(tab)
        }
        val choise = this
        // Posted so that the tab change runs on a later pass of the view's message queue, after
        // the tabs added above.
        binding.rvFamily.post {
            clearTabLongPress(list, choise)
        }

    }

    fun showMask() {
        binding.ivMask.setVisible()
    }

    fun setBannerData(list: ArrayList<InsuranceAdInfo>?) {
        bannerDataList.clear()
        scrollPosList.clear()
        var totalCount = 0
        list?.forEach {
            it.bannerInfoList?.forEach { item ->
                item.divCode = it.divCode
                bannerDataList.add(item)
            }

            // Empty groups get no start index, so scrollPosList positions line up only with the
            // groups that have banners.
            if (it.bannerInfoList.isNullOrEmpty().not()) {
                scrollPosList.add(totalCount)
                totalCount += it.bannerInfoList?.size ?: 0
            }
        }

        // When the number of ad groups differs from the number of tabs, tabs are matched by
        // divCode against sId in ad-group order. For example, 4 tabs and groups with codes B and D
        // show only tabs B and D. When the counts are equal, every tab is used in its original
        // order.
        if ((list?.size ?: 0) != allTabTitleList.size) {
            list?.forEach {
                allTabTitleList.forEach { subItem ->
                    if (it.divCode == subItem.sId) {
                        tabTitleList.add(subItem)
                    }
                }
            }
        } else {
            tabTitleList.addAll(allTabTitleList)
        }

        // Tabs are added before the recycler and the listener are set up.
        setData(tabTitleList)

        setupBannerRecycler()
        addTabSelectedListener()
    }

    fun setTabTitle(list: ArrayList<LayoutDivConfigInfo>?) {
        allTabTitleList.clear()
        tabTitleList.clear()
        // Each tab is built from its config's title and divCode, with its index passed in and a
        // flag that is true only for the first config.
        list?.forEachIndexed { index, layoutDivConfigInfo ->
            allTabTitleList.add(
                TabRecyclerView.Tab(
                    layoutDivConfigInfo.divTitle,
                    index == 0,
                    index,
                    layoutDivConfigInfo.divCode
                )
            )
        }
        // Installs the tab listener before any banner data exists. setBannerData installs it
        // again.
        addTabSelectedListener()
    }

}
