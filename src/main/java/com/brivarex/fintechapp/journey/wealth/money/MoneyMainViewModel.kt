/*
 * Builds the money section's top-level tabs and orders them by sort keys "1", "2" and "3", kept as
 * a JSON list in shared preferences and refreshed from the server. On creation it registers three
 * fragment tabs and starts loadSort, which only updates preferences, so the server order shows up
 * at the next initTabs call. initTabs reads the cached order, publishes the tab list and selects
 * the first entry. Selection is held in selectedTab and shown as a page index in pageIndex, both
 * found by matching titles. swapTabs reorders the list, and uploadSort saves the new order to
 * preferences and the server.
 */
package com.brivarex.fintechapp.journey.wealth.money

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.SingleLiveEvent
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.home.beans.QuerySortReq
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.enigne.account.NewWealthAccountFragment
import com.brivarex.fintechapp.journey.wealth.money.book.MoneyBookFragment
import com.brivarex.fintechapp.journey.wealth.money.manager.MoneyManagerFragment
import app.result.ErrorResultMapper
import network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoneyMainViewModel : ViewModel() {

    companion object {}


    /**
     * Pages in a fixed order; indexOfTab and selectByPosition use positions in this list, not the
     * user's sort order.
     */
    private val tabs = ArrayList<TabClz>()

    // 父 tab 集合
    val tabListLiveData = SingleLiveEvent<ArrayList<Tab>>()

    // tabs 展示
    val tabsLiveData = SingleLiveEvent<ArrayList<TabClz>>()

    /**
     * Maps each sort key to a title; these titles must equal the TabClz titles, because all
     * matching is done by title.
     */
    private val tabNames: HashMap<String, String> = HashMap()


    init {

        tabNames["1"] = "管钱"
        tabNames["2"] = "账户"
        tabNames["3"] = "账本"

        tabs.add(TabClz("管钱", MoneyManagerFragment::class.java))
        tabs.add(TabClz("账本", MoneyBookFragment::class.java))
        tabs.add(TabClz("账户", NewWealthAccountFragment::class.java))

        loadSort()
    }

    private class StringListTypeToken : TypeToken<ArrayList<String>>()

    /**
     * A stored list with more than three entries is dropped, a parse error is logged, and an empty
     * result falls back to ["1","2","3"], so the returned list is never empty. Example: stored
     * ["3","1","2"] is used as is, while a four-entry list gives the default.
     */
    private fun loadSavedSortKeys(): ArrayList<String> {
        val savedSort = SharedPrefsManager.getWealthRootTabSort(MainApplication.getInstance()).orEmpty()
        val sorted = ArrayList<String>()

        if (savedSort.isNotEmpty()) {
            try {
                val gson = Gson()
                val fromJson =
                    gson.fromJson<java.util.ArrayList<String>>(
                        savedSort,
                        StringListTypeToken().type
                    )
                sorted.addAll(fromJson)

                if (sorted.size > 3) {
                    sorted.clear()
                }
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }

        if (sorted.isEmpty()) {
            sorted.add("1")
            sorted.add("2")
            sorted.add("3")
        }
        return sorted
    }


    private var selectedTab: Tab? = null

    fun selectTab(tab: Tab) {
        selectedTab = tab
        // The page index comes from title matching, so a tab whose displayed title matches no page
        // opens page 0.
        pageIndex.value = indexOfTab(tab)
        MoneyTabDefaults.log("choice:${tab.title} - ${tab.type} " + "pageIndex:${pageIndex.value}")
    }

    /**
     * Example: a type 1 Tab titled "账本" matches the second TabClz and returns 1.
     */
    fun indexOfTab(tab: Tab): Int {
        tabs.forEachIndexed { id, clz ->
            if (tab.displayTitle() == clz.title) {
                return id
            }
        }
        return 0
    }

    val statusEvent = SingleLiveEvent<String>()

    data class Tab(
        val title: String,
        var type: Int = 1,
        var subTabList: SubTabList = SubTabList(),
        var sort: String = ""
    ) {

        companion object

        // A type 1 tab shows its own title. Any other type shows its selected sub-tab's title, so
        // a group tab is matched by its active child, or by its own title when nothing is
        // selected.
        fun displayTitle(): String {
            return when (type) {
                1 -> title
                else -> when (subTabList.selectedIndex == -1) {
                    true -> title
                    else -> subTabList.selectedTitle
                }
            }
        }
    }

    val pageIndex = MediatorLiveData<Int>()

    data class SubTabList(
        val subs: ArrayList<Tab> = ArrayList<Tab>(),
        var selectedIndex: Int = -1,
        var open: Boolean = false
    ) {

        fun open() {
            open = true
        }

        fun close() {
            open = false
        }

        // When nothing is selected this returns the "更多" placeholder; otherwise selectedIndex must
        // be a valid index into subs.
        val selectedTitle: String
            get() = when (selectedIndex) {
                -1 -> "更多"
                else -> subs[selectedIndex].title
            }
    }

    data class TabClz(
        val title: String,
        val clazz: Class<out Fragment>
    )

    fun isSelectedTab(item: Tab): Boolean {
        /**
         * The comparison uses displayed titles, so two tabs with the same displayed title both
         * count as selected.
         */
        return selectedTab?.displayTitle() == item.displayTitle()
    }

    fun loadSort() {
        viewModelScope.launch {
            val marketplaceId = 5
            val result =
                withContext(Dispatchers.IO) {
                    try {
                        // A thrown error is turned into a failed result here, so the coroutine
                        // never fails. Only a successful, non-empty sortKeyIdList replaces the
                        // cached order.
                        ApiClient.homeApi.querySort(
                            QuerySortReq(marketplaceId, null)
                        )
                    } catch (e: Exception) {
                        ErrorResultMapper.toBaseResult(AppException(e))
                    }
                }
            val data = result.toResource()
            if (data.isSuccessful
                && !CollectionUtils.isListEmpty(data.data?.sortKeyIdList)
            ) {
                val gson = Gson()

                data.data?.sortKeyIdList
                    ?.let {
                        SharedPrefsManager.setWealthRootTabSort(
                            MainApplication.getInstance(),
                            gson.toJson(it)
                        )
                    }
            }
        }
    }


    fun initTabs() {
        // The page list is published before the tab order, in fixed page order.
        tabsLiveData.value = tabs

        val sorted = loadSavedSortKeys()


        val tab = ArrayList<Tab>()

        sorted.forEach {

            // A key missing from tabNames gives an empty title, which matches no page.
            val title = tabNames[it] ?: ""

            tab.add(
                Tab(
                    title, 1, SubTabList(), it
                )
            )
        }

        tabListLiveData.value = tab
        // Index 0 always exists because loadSavedSortKeys never returns an empty list.
        selectTab(tabListLiveData.value!![0])
    }

    /**
     * Finds the tab for a page by title, checking each top-level tab before its sub-tabs. A
     * sub-tab match sets the parent's selectedIndex and selects the parent. pageIndex is not
     * changed; statusEvent tells observers to redraw.
     */
    fun selectByPosition(i: Int) {
        val title = tabs[i].title
        val tabList = tabListLiveData.value ?: return
        tabList.forEach {
            if (it.title == title) {
                selectedTab = it
                statusEvent.value = "status changed "
                return
            }

            it.subTabList.subs.forEachIndexed { index, tab ->

                if (tab.title == title) {
                    it.subTabList.selectedIndex = index
                    selectedTab = it
                    statusEvent.value = "status changed "
                    return
                }

            }
        }
    }


    // swap tabs
    fun swapTabs(oldIndex: Int, newIndex: Int) {
        tabListLiveData.value.let {

            if (it != null) {
                // Out-of-range indices skip the swap, but the current order is still uploaded.
                if (oldIndex in 0 until it.size && newIndex in 0 until it.size) {
                    java.util.Collections.swap(it, oldIndex, newIndex)
                }

                uploadSort()
            }

        }
    }

    // upload sort
    fun uploadSort() {
        viewModelScope.launch {
            val marketplaceId = 5
            // sort keys of the first 3 tabs
            val tabs = ArrayList<String>()
            // Only the first three keys are kept. Example: swapping positions 0 and 2 of the
            // default order gives ["3","2","1"].
            tabListLiveData.value?.forEachIndexed { index, tab ->
                if (index < 3) {
                    tabs.add(tab.sort)
                }
            }

            val gson = Gson()
            // Preferences are written on the main thread before the network call, so the local
            // order holds even if the upload fails.
            SharedPrefsManager.setWealthRootTabSort(MainApplication.getInstance(), gson.toJson(tabs))


            withContext(Dispatchers.IO) {
                try {
                    ApiClient.wealthApi2.updateSort(UpdateSortReq(marketplaceId, tabs))
                } catch (e: Exception) {
                    // A failed upload is turned into a result and dropped, with no retry or event.
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }
        }
    }


}
