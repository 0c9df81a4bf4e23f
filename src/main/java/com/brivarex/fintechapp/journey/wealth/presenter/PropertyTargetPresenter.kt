/*
 * Keeps a PropertyTargetActivity's tab strip (rvTab) and its ViewPager2 of pages in step. Swiping
 * the pager is turned off, so pages change only through the strip. When the strip comes to rest,
 * the scroll listener reads the snapped tab's adapter position and moves the pager to it. It then
 * writes the new position, header title and tracked page name back into the activity.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.tracking.PlatformDetailTracker
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.extension.runSafely
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ActivityPropertyTargetBinding
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformClassInfoResp
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyTargetFragment

class PropertyTargetPresenter(
    val mBinding: ActivityPropertyTargetBinding,
    val act: PropertyTargetActivity
) {

    fun initViewPager(initialPosition: Int, pageList: ArrayList<Fragment>) {
        mBinding.vpPropertyTarget.adapter = ViewPager2Adapter(act, pageList)
        mBinding.vpPropertyTarget.isUserInputEnabled = false  // Disable swipe
        // The limit counts pages on each side of the current one, so every page stays alive once
        // created; ViewPager2 rejects a limit of 0, so pageList must not be empty.
        mBinding.vpPropertyTarget.offscreenPageLimit = pageList.size
        mBinding.vpPropertyTarget.setCurrentItem(initialPosition, false)
    }

    fun updateTabs(position: Int, sourceList: ArrayList<PlatformClassInfoResp>, isClick: Boolean = true) {
        // Only the strip's data and scroll position change here; the pager keeps its page until
        // the strip next comes to rest.
        mBinding.rvTab.getBaseAdapter().setData(sourceList)
        mBinding.rvTab.scrollToPosition(position)
    }

    fun hasMissingPages(
        mSourceList: ArrayList<PlatformClassInfoResp>,
        mCachePage: HashMap<String, PropertyTargetFragment>
    ): Boolean {
        // True when the cache is empty, when its size differs from the list, or when any
        // platformId has no fragment; e.g. 3 platforms and 3 cached fragments, one under an id not
        // in the list, count 2 and give true. An empty list with a non-empty cache gives false, as
        // 0 equals 0.
        if (CollectionUtils.isMapEmpty(mCachePage)) return true
        var selectedCount = 0
        if (mSourceList.size == mCachePage.size) {
            for (item in mSourceList) {
                if (mCachePage[item.platformId] != null) {
                    selectedCount++
                }
            }
        }
        return selectedCount != mSourceList.size
    }

    fun scrollListener() {
        mBinding.rvTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once the strip has stopped and holds child views to snap to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mBinding.rvTab.childCount > 0) {
                    val currentView =
                        act.pagerSnapHelper.findSnapView(mBinding.rvTab.layoutManager)
                    val newPosition = (currentView?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                    if (act.currentPosition != newPosition) {
                        if (CollectionUtils.isListEmpty(act.platformClassInfoList)) {
                            return
                        }
                        mBinding.vpPropertyTarget.setCurrentItem(newPosition, false)
                        act.currentPosition = newPosition
                        mBinding.header.mBinding.headerTitle
                            .setTextOrDefault(act.platformClassInfoList[act.currentPosition].platformName)
                            .truncate(10)
                            .applyText()
                        // The old page is left before the title and page view switch; a null
                        // platformName skips tracking and keeps the old currentPlatformName.
                        runSafely {
                            act.platformClassInfoList[act.currentPosition].platformName?.let {
                                PlatformDetailTracker.trackPageLeave()
                                PlatformDetailTracker.setTitle(it)
                                act.currentPlatformName = it
                                PlatformDetailTracker.trackPageView(it)
                            }
                        }
                    }
                }
            }
        })
    }
}
