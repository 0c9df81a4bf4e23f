/*
 * Runs a search screen that stacks two fragments in one container: the recommendation fragment
 * while the input is blank and the results root fragment otherwise. Each non-blank edit cancels
 * the pending query and schedules a new one 800 ms later, which either requests the top and bottom
 * halves of the "all" results or a typed list for the current tab. Results and recommendations
 * each arrive as two halves tracked in status maps, and the update methods act only once both
 * halves have reported. `_focused` records whether the blank (pre-search) state or the results
 * state is shown, and the page view and leave tracking calls pass it or its inverse at each
 * transition.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import app.tracking.WealthPreSearchTracker
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.RecommendRespAll
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.WindCodeListReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.ActivitySearchBinding
import com.brivarex.fintechapp.journey.wealth.adapters.SearchKeyWordAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.SearchFragment
import com.brivarex.fintechapp.journey.wealth.fragments.SearchRecommendFragment
import com.brivarex.fintechapp.journey.wealth.fragments.SearchRootFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchActivity :
    BaseActivity<QuicklyAccountViewModel, ActivitySearchBinding>() {
    /**
     * Pending delayed search; it is cancelled and replaced on every text change, so only an edit
     * left untouched for 800 ms reaches the network.
     */
    private var queryJob: Job? = null

    companion object {
    }

    lateinit var searchRecommendFragment: SearchRecommendFragment
    lateinit var searchRootFragment: SearchRootFragment

    val searchText get() = mViewBinding.tvCompleteAuto.text.toString()

    override fun initClick() {
        // `_focused` is set to true before clearing the text, so when `setText("")` fires the
        // watcher's blank branch, its `!_focused` check is false and the view and leave events are
        // not tracked a second time.
        mViewBinding.tvCancel.setClickWithTrigger {
            _focused = true
            if (mViewBinding.tvCompleteAuto.text.toString().isEmpty()) {
                finish()
            } else {
                SearchTracker.trackSearchPageLeave(!_focused) // 前一个 type 相反
                SearchTracker.trackSearchPageView(_focused)
                WealthPreSearchTracker.trackPageLeave(!_focused) // 前一个 type 相反
                WealthPreSearchTracker.trackPageView(_focused)
                mViewBinding.tvCompleteAuto.setText("")
                ViewHelper.hideSoftKeyboard(this, mViewBinding.tvCompleteAuto)
            }
        }
    }

    /**
     * Both flags start false, and each query callback (or the matching observer in initVM) sets
     * its own flag, so the keyword list is built only after the second of the two halves reports.
     */
    override fun initData() {
        recommendStatus[0] = false // 头部推荐
        recommendStatus[1] = false // 尾部推荐

        searchStatus[0] = false // 头部数据
        searchStatus[1] = false // 尾部数据

        mViewModel.queryAllListBottom { _, _ ->
            recommendStatus[1] = true
            updateRecommendList()
        }
        mViewModel.queryAllListTop { _, _ ->
            recommendStatus[0] = true
            updateRecommendList()
        }
    }

    override fun initVM() {
        // The search observers fill one half of the shared `searchResultv` each;
        // `updateSearchList` merges them once both flags are true.
        mViewModel.getSearchTop().observe(this) {
            searchResultv.searchTopBeanResp = it
            searchStatus[0] = true
            updateSearchList()
        }
        mViewModel.getSearchBottom().observe(this) {
            searchResultv.searchBottomBeanResp = it
            searchStatus[1] = true
            updateSearchList()
        }
        mViewModel.getTopRecommend().observe(this) {
            recommendData.topRecommendResp = it
            recommendStatus[0] = true
            updateRecommendList()
        }
        mViewModel.getBottomRecommend().observe(this) {
            recommendData.bottomRecommendResp = it
            recommendStatus[1] = true
            updateRecommendList()
        }
        // `it!!` throws if the value is null; marking the current tab false records that it now
        // holds loaded data and needs no reload when revisited.
        mViewModel.getLicaiZhiqianList().observe(this) {
            searchRootFragment.updateCurrentQueryType(it!!)
            //重置需要接口重新加载的标识
            searchRootFragment.tabEnabled[searchRootFragment.getCurrentPosition()] = false
            // Only the SearchFragment whose `currentType` matches the result's `searchListType`
            // stops its refresh (after 500 ms) and load-more indicators.
            for (fragment in searchRootFragment.fragments) {
                if (fragment is SearchFragment) {
                    if (fragment.currentType == it.searchListType) {
                        fragment.mViewBinding.refreshLayout.finishRefresh(500)
                        fragment.mViewBinding.refreshLayout.finishLoadMore(0)
                    }
                }
            }
        }
        mViewModel.getOptionalInfo().observe(this) {
            // Only the first optional entry is applied; an empty list changes nothing.
            if (it.fundOptionalInfoList.isNotEmpty()) {
                val fundOptionalInfo = it.fundOptionalInfoList[0]
                searchRootFragment.updateFundSelection(
                    fundOptionalInfo.windCode,
                    fundOptionalInfo.optionalFlag
                )
            }
        }
        mViewModel.actionResult.observe(this) {
            // Fetches page 1 with 20 bonus tasks of type "ADD_FUND_OPTIONAL" without a loading
            // dialog; the reply is handled by the bonus observer below.
            mViewModel.queryBonusList(
                BounsReceiveReq(
                    1,
                    20,
                    "ADD_FUND_OPTIONAL"
                ), isLoading = false
            )
        }

        mViewModel.getBonusResult().observe(this) {
            if (!it.pointTaskData.isNullOrEmpty()) {
                val data = it.pointTaskData[0]
                // The dialog appears only when the first task's progress is the string "2"; the
                // view is created once and reused, with type and mark refreshed before each show.
                if (data.taskProgress == "2") {
                    if (tableScanView == null) {
                        tableScanView = TableScanView(
                            mContext,
                            data.taskType,
                            data.taskMark,
                            null
                        )
                    }
                    tableScanView?.taskType = data.taskType
                    tableScanView?.taskMark = data.taskMark
                    tableScanView?.show()
                    tableScanView?.setBonus(data.pointAmount)
                }
            }
        }

    }

    override fun initView() {
        mViewBinding.tvCompleteAuto.hint = getString(R.string.search_hint_content)

        searchRecommendFragment = SearchRecommendFragment().withCurrentType(0)
        searchRootFragment = SearchRootFragment().withArguments()

        // Synchronous commit, so both fragments are attached before the watcher's show/hide
        // transactions and the `hideTabLayout` call at the end of this method.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, searchRecommendFragment, searchRecommendFragment.tag)
            .add(R.id.frame_layout, searchRootFragment, searchRootFragment.tag)
            .hide(searchRootFragment)
            .commitNowAllowingStateLoss()
        mViewBinding.tvCompleteAuto.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Example: typing "a" then "b" within 800 ms schedules a job for "a", then cancels it
            // in the non-blank branch and schedules one for "ab", so only "ab" is queried.
            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isBlank()) {
                    supportFragmentManager.beginTransaction()
                        .show(searchRecommendFragment)
                        .hide(searchRootFragment)
                        .commitNowAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction()
                        .show(searchRootFragment)
                        .hide(searchRecommendFragment)
                        .commitNowAllowingStateLoss()
                }
                //重置需要接口重新加载的标识
                for (m in searchRootFragment.tabEnabled.entries) {
                    // Every tab is flagged for reload, so each tab refetches for the new text when
                    // it is next shown.
                    searchRootFragment.tabEnabled[m.key] = true
                }
                if (s.toString().isBlank()) {
                    // Tracking fires only on a transition from results to blank; repeated blank
                    // edits leave `_focused` true and send nothing.
                    if (!_focused) {
                        SearchTracker.trackSearchPageLeave(_focused) //前一个 type 相反
                        SearchTracker.trackSearchPageView(!_focused)
                        WealthPreSearchTracker.trackPageLeave(_focused) //前一个 type 相反
                        WealthPreSearchTracker.trackPageView(!_focused)
                    }
                    _focused = true
                    queryJob?.cancel()
                    queryJob = null
                    mViewBinding.keyWordRecyclerView.visible()

                    //tab重置
                    searchRootFragment.selectTab(0)
                    // The tab bar stays hidden while the first tab is current and is shown for any
                    // other position.
                    if (searchRootFragment.getCurrentPosition() == 0) {
                        searchRootFragment.hideTabLayout()
                    } else {
                        searchRootFragment.showTabLayout()
                    }
                } else {
                    mViewBinding.keyWordRecyclerView.gone()
                    // Mirrors the blank branch: tracking fires only on the first non-blank edit
                    // after a blank state.
                    if (_focused) {
                        SearchTracker.trackSearchPageLeave(_focused) // 前一个 type 相反
                        SearchTracker.trackSearchPageView(!_focused)
                        WealthPreSearchTracker.trackPageLeave(_focused) // 前一个 type 相反
                        WealthPreSearchTracker.trackPageView(!_focused)
                    }
                    _focused = false
                    searchRootFragment.resetFragments()
                    queryJob?.cancel()
                    queryJob = null
                    // Always restarts at page 1 with the loading dialog off.
                    queryCurrentTypeData(false, 1, s.toString())
                    searchRootFragment.showTabLayout()
                }
            }
        })
        // 焦点变化不做处理
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(mViewBinding.tvCompleteAuto) { _, _ ->
        }
        searchRootFragment.hideTabLayout()
    }


    private fun updateRecommendList() {
        // `all` checks both keys set in initData. The keyword list shows only when the top
        // response has keywords; the fragment receives the data either way.
        if (recommendStatus.entries.all { it.value }) {
            if (recommendData.topRecommendResp?.keyWordList.isNullOrEmpty()) {
                mViewBinding.keyWordRecyclerView.gone()
            } else {
                mViewBinding.keyWordRecyclerView.visible()
                mViewBinding.keyWordRecyclerView.setLinearLayout(0)
                mViewBinding.keyWordRecyclerView.adapter =
                    SearchKeyWordAdapter(
                        this,
                        recommendData.topRecommendResp?.keyWordList!!
                    ) {
                        // Tapping a keyword writes it into the input, which runs the text watcher
                        // and triggers a search like typing would.
                        mViewBinding.tvCompleteAuto.setText(it)
                    }
                // The hint becomes the first keyword's recommendation title, replacing the default
                // hint set in initView.
                mViewBinding.tvCompleteAuto.hint =
                    recommendData.topRecommendResp?.keyWordList!![0].searchInfoRecommendTitle
            }
            searchRecommendFragment.setRecommendData(recommendData)
        }
    }

    fun searchTerm(
        searchType: String,
        searchTermExternalId: String,
        searchKeyword: String?,
        searchSource: String
    ) {
        // A null or empty keyword records nothing.
        if (searchKeyword.isNullOrEmpty()) return
        mViewModel.addSearch(searchType, searchTermExternalId, searchKeyword, searchSource)
    }


    /**
     * Request body shared by both query methods and mutated in place; `searchInfoType` changes
     * only on a typed tab, so it keeps its previous value otherwise.
     */
    private var queryBody = QueryAllBody("", null, null, 0)

    /**
     * onResume sends this as the single wind code when re-querying optional status.
     */
    var _searchKeyword: String = ""
    /**
     * Key 0 is the top half, key 1 the bottom half, as with `searchStatus`.
     */
    private val recommendStatus = HashMap<Int, Boolean>()
    private var recommendData = RecommendRespAll(null, null)

    private val searchStatus = HashMap<Int, Boolean>()
    private var searchResultv = SearchAllBeanResp(null, null)
    /**
     * True while the input is blank, false while results are shown.
     */
    private var _focused = true

    /**
     * Requests immediately with no debounce. Unlike queryCurrentTypeData, it issues the typed
     * request even when the current fragment is not a SearchFragment, using the last
     * `searchInfoType`.
     */
    fun queryCurrentPageData(isShowDialog: Boolean, pageIndex: Int, str: String) {
        queryBody.keyword = str
        queryBody.pageIndex = pageIndex
        queryBody.pageSize = 20

        if (searchRootFragment.getCurrentPosition() == 0) {
            requestSearchAll()
        } else {
            (searchRootFragment.getCurrentFragment() as? SearchFragment)?.let {
                queryBody.searchInfoType = it.currentType
            }
            mViewModel.queryInfoListByTypeLicaiZhiqian(isShowDialog, "", queryBody) { msg, code ->
            }
        }

    }

    private fun requestSearchAll() {
        // Both halves are requested together; each callback clears its own half and marks it done,
        // so `updateSearchList` still completes if that half's data never arrives.
        mViewModel.searchFinancingTop(false, "", queryBody) { msg, code ->
            searchResultv.searchTopBeanResp = null

            searchStatus[0] = true
            updateSearchList()
        }
        mViewModel.searchFinancingBottom(false, "", queryBody) { msg, code ->
            searchResultv.searchBottomBeanResp = null
            searchStatus[1] = true
            updateSearchList()
        }
    }

    fun queryCurrentTypeData(isShowDialog: Boolean, pageIndex: Int, str: String) {
        queryJob = lifecycleScope.launch {
            // Cancelling the job during this delay drops the query; the keyword is reported to the
            // tracker only after the delay has elapsed.
            delay(800)
            WealthPreSearchTracker.setKeywords(str)

            queryBody.keyword = str
            queryBody.pageIndex = pageIndex
            queryBody.pageSize = 20

            if (searchRootFragment.getCurrentPosition() == 0) {
                requestSearchAll()
            } else {
                (searchRootFragment.getCurrentFragment() as? SearchFragment)?.let {
                    queryBody.searchInfoType = it.currentType
                    mViewModel.queryInfoListByTypeLicaiZhiqian(isShowDialog, "", queryBody) { msg, code ->
                    }
                }
            }
        }


    }

    private fun updateSearchList() {
        // Example: top arrives first, giving {0:true, 1:false}, and nothing happens; bottom
        // arrives, both are true, so the result is pushed and both flags reset to false for the
        // next pair.
        if (searchStatus.entries.all { it.value }) {
            // Marks the "all" tab as loaded so it does not refetch when selected again.
            searchRootFragment.tabEnabled[0] = false // 默认是全部，后面需要刷新切换时为true
            searchRootFragment.updateSearchAllResult(searchResultv)

            searchStatus[0] = false
            searchStatus[1] = false
        }
    }

    /**
     * Created lazily by the bonus observer and reused for later bonus results.
     */
    private var tableScanView: TableScanView? = null

    override fun onPause() {
        super.onPause()
        // Leave and view events pass the current `_focused`, so they are attributed to whichever
        // state (blank or results) is on screen.
        SearchTracker.trackSearchPageLeave(_focused)
        WealthPreSearchTracker.trackPageLeave(_focused)
    }

    override fun onResume() {
        super.onResume()
        SearchTracker.trackSearchPageView(_focused)
        WealthPreSearchTracker.trackPageView(_focused)
        //重新请求接口，更新列表的自选状态
        if (UserSession.isEngineLoggedIn && !_searchKeyword.isBlank()) {
            val windCodeList = mutableListOf<String>()
            windCodeList.add(_searchKeyword)
            val request = WindCodeListReq(ArrayList(windCodeList))
            mViewModel.queryOptionalList(false, request)
        }
    }
}
