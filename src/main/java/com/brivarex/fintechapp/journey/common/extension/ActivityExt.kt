/*
 * Screen helpers that end pull-to-refresh states, set or clear the window's secure flag, load a
 * page of results into a list adapter, and keep a TabLayout in step with a ViewPager or
 * ViewPager2. Each tab binder adds one listener to the tabs and one to the pager, so a selection
 * on either side moves the other. Calling a binder twice on the same pair adds a second set of
 * listeners.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.arch.bean.DataList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun Activity.finishSwipeRefresh(refreshLayout: SwipeRefreshLayout?) {
    refreshLayout?.let {
        it.isRefreshing = false
    }
}

fun Activity.stopSmartRefresh(refreshLayout: SmartRefreshLayout?) {
    refreshLayout?.run {
        this.finishRefresh()
        // Ends both the refresh state and the load-more state, whichever was running; the 0 asks
        // for no delay before load-more finishes.
        this.finishLoadMore(0)
    }
}

fun Activity.enableSecureScreen() {

    // Passing FLAG_SECURE as both value and mask sets only that bit and leaves the window's other
    // flags as they were.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE
    )
}

fun Activity.disableSecureScreen() {

    window.clearFlags(
        WindowManager.LayoutParams.FLAG_SECURE
    )
}

fun <T : Any> Fragment.submitDataList(dataList: DataList<T>, adapter: BaseRecyclerAdapter) {
    // A load-more page has its rows appended; any other page replaces the adapter's contents.
    if (dataList.page.loadMore) {
        adapter.addData(dataList.originList)
    } else {
        adapter.setData(dataList.originList)
    }
}

fun bindTabWithViewPager(tab: TabLayout, vp: ViewPager) {

    tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            vp.currentItem = tab?.position!!
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

    })

    vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            tab.selectTab(tab.getTabAt(position))
        }


    })

}

fun bindTabWithViewPager2(tab: TabLayout, vp: ViewPager2, onSelected: ((position: Int) -> Unit)?) {
    tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            vp.setCurrentItem(tab?.position!!)
            // A tab tap that changes the page also reaches onPageSelected below, so onSelected can
            // run twice for one tap with the same position.
            onSelected?.invoke(tab?.position!!)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

    })

    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            tab.selectTab(tab.getTabAt(position))
            onSelected?.invoke(position)
        }


    })
}
