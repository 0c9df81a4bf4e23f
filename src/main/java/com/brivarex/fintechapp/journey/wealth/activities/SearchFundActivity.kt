/*
 * Runs the fund search screen: typing in the search field either shows the saved search history
 * (empty input) or hides it and schedules a delayed keyword query whose results the view model
 * pushes into the embedded SearchFundFragment. History lives in searchHistory and is drawn by
 * renderHistory; when the user is not logged in it is read from and written back to shared
 * preferences as Gson JSON, otherwise it is fetched through the view model and arrives via the
 * initVM observer. initView must add the fragment before results arrive, since the observers
 * forward data to searchFragment and do nothing while it is null. On resume, a non-blank windCode
 * triggers a refresh of that fund's optional flag.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.response.WindCodeListReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.FundSearchTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivitySearchFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchHistoryTvBinding
import com.brivarex.fintechapp.journey.find.beans.response.HistoryData
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData
import com.brivarex.fintechapp.journey.home.activities.FundFootActivity
import com.brivarex.fintechapp.journey.wealth.fragments.SearchFundFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFundActivity : BaseActivity<QuicklyAccountViewModel, ActivitySearchFundBinding>() {


    var searchFragment: SearchFundFragment? = null
        private set
    private var job: Job? = null

    /**
     * Shared by both query methods, which overwrite keyword, pageIndex and pageSize (always 10)
     * before each request; the other constructor values are kept as given.
     */
    private var queryBody: QueryAllBody = QueryAllBody("", 1, 20, 1, 3)

    var searchHistory: PWPSearchHistoryData? = null

    val searchText: String
        get() = mViewBinding.tvCompleteAuto.text.toString()

    // 渲染搜索历史
    private fun renderHistory() {
        mViewBinding.flHistory.removeAllViews()
        mViewBinding.flHistory.maxLine = 5
        // Both branches yield the same entries; the logged-out branch iterates a copied list
        // rather than searchHistory's own list.
        val data = if (LoginGuard.isLoggedIn()) (searchHistory?.searchList) else (searchHistory?.searchList?.toList())
        // flHistory has already been emptied above, so with text in the field the history area is
        // hidden and left blank.
        if (searchText.isNotEmpty()) {
            mViewBinding.rlHistory.setGone()
            return
        }
        if((data?.size ?: 0) == 0){
            mViewBinding.llNoData.setVisible()
            mViewBinding.ivDelete.setGone()
            mViewBinding.rlHistory.setVisible()
        }else{
            //有历史数据
            mViewBinding.llNoData.setGone()
            mViewBinding.ivDelete.setVisible()
            mViewBinding.rlHistory.setVisible()
            data?.let {
                for (searchData in data) {
                    ItemSearchHistoryTvBinding.inflate(layoutInflater, mViewBinding.flHistory, true)
                        .apply {
                            // Terms longer than 15 characters are cut: a 20-character term shows
                            // its first 15 characters plus "...", 18 characters in all.
                            titleText.text = if ((searchData.searchTermWord?.length
                                    ?: 0) > 15
                            ) {
                                searchData.searchTermWord?.substring(0, 15) + "..."
                            } else {
                                searchData.searchTermWord
                            }
                            root.setOnClickListener {
                                FundSearchTracker.trackSearchHistoryClick(searchData.searchTermWord ?: "")
                                app.tracking.FundSearchTracker.trackHistoryClick(searchData.searchTermWord ?: "")
                                // Setting the text fires the watcher in initClick, which hides
                                // history and schedules the delayed query; the cursor is then put
                                // at the end of the term.
                                mViewBinding.tvCompleteAuto.setText(searchData.searchTermWord)
                                mViewBinding.tvCompleteAuto.setSelection(searchData.searchTermWord?.length ?: 0)
                            }
                        }
                }
            }
        }
        // Every render persists the current history for users not logged into the engine, so local
        // edits survive without an explicit save.
        if (!UserManager.isEngineLoggedIn) {
            val json = Gson().toJson(searchHistory)
            SharedPrefsManager.saveSearchHistoryJson(json)

        }
    }

    /** 保存搜索词 */
    fun saveSearchTerm(keyword: String) {
        if (UserManager.isEngineLoggedIn) {
            mViewModel.addSearch("2", null, keyword, "1")
        }

        var isContain = false
        var containItem: HistoryData? = null
        // If the list holds duplicates, containItem ends up as the last match, and only that one
        // is moved.
        searchHistory?.searchList?.forEach {
            if (it.searchTermWord == keyword) {
                isContain = true
                containItem = it
            }
        }

        if (containItem != null && isContain) {
            searchHistory?.searchList?.remove(containItem)
            if (UserManager.isEngineLoggedIn) {
                searchHistory?.searchList?.add(0,containItem!!)
            } else {
                searchHistory?.searchList?.add(containItem!!)
            }
        }
        if(!isContain){
            if (UserManager.isEngineLoggedIn) {
                searchHistory?.searchList?.add(0,HistoryData(null, "", keyword))
            } else {
                searchHistory?.searchList?.add(HistoryData(null, "", keyword))
            }
        }
        renderHistory()
    }

    fun hideKeyboard() {
        ViewHelper.hideKeyboard(this, mViewBinding.tvCompleteAuto)
    }

    /**
     * Queries at once, with no delay or search tracking, using the given page number.
     */
    fun queryCurrentPageData(isActionLoading: Boolean, pageNumber: Int, title: String) {
        queryBody.keyword = title
        queryBody.pageIndex = pageNumber
        queryBody.pageSize = 10
        mViewModel.queryInfoListByType(isActionLoading, "", queryBody){_,_ ->
        }
    }

    /**
     * The job is kept so the text watcher can cancel it; typing "a" then "b" within 800 ms cancels
     * the "a" job, so only one query for "ab" runs. The tracker reads searchText when the delay
     * ends, while the query uses the title captured at launch.
     */
    fun queryCurrentTypeData(isActionLoading: Boolean, pageNumber: Int, title: String) {
        // 延迟800ms再查询，输入变化时会取消上一次任务
        job =  lifecycleScope.launch {
            delay(800)
            FundSearchTracker.trackSearchSubmit(searchText)
            app.tracking.FundSearchTracker.trackKeywordSearch(searchText)
            queryBody.keyword = title
            queryBody.pageIndex = pageNumber
            queryBody.pageSize = 10
            mViewModel.queryInfoListByType(isActionLoading, "", queryBody){_,_ ->
            }
        }
    }

    private fun loadSearchHistory(isActionLoading: Boolean) {
        if (!LoginGuard.isLoggedIn()){
            // Ensures a non-null instance exists, because its runtime class is used below as the
            // Gson target type.
            searchHistory =  searchHistory ?: PWPSearchHistoryData(arrayListOf())
            var value = SharedPrefsManager.getSearchHistoryJson()
            // Gson serializes a null object as the string "null", which is what onDestroy or
            // renderHistory store when searchHistory was never set; that is treated like no
            // history.
            if (value.isNullOrBlank() || value == "null") {
                mViewBinding.rlHistory.setGone()
            } else {
                val gson = Gson()
                searchHistory = gson.fromJson(value, searchHistory!!::class.java)
                renderHistory()
            }
        }else  {
            // The server result is delivered through getSearchHistory in initVM, which assigns
            // searchHistory and renders it.
            mViewModel.querySearchRecord(isActionLoading)
        }
    }

    /**
     * Set from outside through setWindCodeValue; onResume uses it to request the optional flag of
     * that fund.
     */
    var windCode = ""
    fun setWindCodeValue(value : String){
        windCode = value
    }
    override fun initClick() {
        mViewBinding.tvCompleteAuto.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit drops the fragment's current results so stale matches never stay
                // beside a new keyword.
                searchFragment?.clearAdapterData()
                if (s.toString().isEmpty()) {
                    mViewBinding.rlHistory.setVisible()
                    mViewBinding.frameLayout.setGone()
                    mViewBinding.view.setVisible()
                    // Clearing the text cancels any pending delayed query, so a search typed just
                    // before clearing never fills the fragment.
                    job?.cancel()
                    job = null
                    FundSearchTracker.trackSearchPageLeave(false)
                    FundSearchTracker.trackSearchPageView(true)

                    app.tracking.FundSearchTracker.trackPageLeave(false)
                    app.tracking.FundSearchTracker.trackPageView(true)
                    renderHistory()
                } else {
                    mViewBinding.rlHistory.setGone()
                    mViewBinding.view.setGone()
                    mViewBinding.frameLayout.setVisible()
                    job?.cancel()
                    job = null

                    FundSearchTracker.trackSearchPageLeave(true)
                    FundSearchTracker.trackSearchPageView(false)

                    app.tracking.FundSearchTracker.trackPageLeave(true)
                    app.tracking.FundSearchTracker.trackPageView(false)

                    // Resets the fragment before the new query is scheduled; any earlier pending
                    // job was cancelled just above, leaving at most one in flight.
                    searchFragment?.bindSearchResult(null)
                    queryCurrentTypeData(false, 1, s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mViewBinding.ivDelete.setClickWithTrigger {
            FundSearchTracker.trackClearSearchHistory()
            app.tracking.FundSearchTracker.trackHistoryDeleteClick()
            val selectDialog = SelectDialog(
                ctx = this@SearchFundActivity,
                title = "确认删除历史搜索记录",
                leftColor = this.getColor(R.color.color_666666),
                rightColor = this.getColor(R.color.color_DB0011),
                widthPer = 0.8f,
                cancel = false,
                confirmBlock = {
                    mViewBinding.llNoData.setVisible()
                    mViewBinding.ivDelete.setGone()
                    if(LoginGuard.isLoggedIn()){
                        searchHistory = PWPSearchHistoryData(arrayListOf())
                        mViewBinding.flHistory.removeAllViews()
                        mViewModel.clearRecordSearch(false, 0){_,_ ->
                        }
                    }else{
                        searchHistory = PWPSearchHistoryData(arrayListOf())
                        mViewBinding.flHistory.removeAllViews()
                        val json = Gson().toJson(searchHistory)
                        SharedPrefsManager.saveSearchHistoryJson(json)
                    }
                    true
                }
            )

            // Fixes the dialog content to 112 dp high before showing it.
            selectDialog.contentView().layoutParams = selectDialog.contentView().layoutParams.apply {
                height = 112.dpToPxInt()
            }
            selectDialog.show()
        }
        mViewBinding.tvCancel.setClickWithTrigger {
            // First press with text clears the field, which through the watcher brings the history
            // back; a press with an empty field closes the screen.
            if (mViewBinding.tvCompleteAuto.text.toString().isEmpty()) {
                finish()
            } else {
                mViewBinding.tvCompleteAuto.setText("")
                ViewHelper.hideKeyboard(this, mViewBinding.tvCompleteAuto)
            }
        }
        // The close icon is shown or hidden only when focus is gained, depending on whether the
        // field already holds text.
        mViewBinding.tvCompleteAuto.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                if(mViewBinding.tvCompleteAuto.text.toString().isEmpty()){
                    FundSearchTracker.trackSearchBoxClick(true)
                    app.tracking.FundSearchTracker.trackSearchBoxClick(true)
                    mViewBinding.imgClose.setGone()
                }else{
                    FundSearchTracker.trackSearchBoxClick(false)
                    app.tracking.FundSearchTracker.trackSearchBoxClick(false)
                    mViewBinding.imgClose.setVisible()
                }
            }
        }
        mViewBinding.tvCompleteAuto.setClickWithTrigger {
            if(!TextUtils.isEmpty(mViewBinding.tvCompleteAuto.text.toString())){
                FundSearchTracker.trackSearchBoxClick(false)
                app.tracking.FundSearchTracker.trackSearchBoxClick(false)
            }
        }
        mViewBinding.imgBack.setClickWithTrigger {
            finish()
        }
        mViewBinding.rlFundFooter.setClickWithTrigger {
            Internals.internalStartActivity(this, FundFootActivity::class.java, arrayOf(), true)
        }

        mViewBinding.imgClose.setClickWithTrigger {
            // Clearing the text goes through the watcher like manual deletion, so history
            // reappears and any pending query is cancelled.
            mViewBinding.tvCompleteAuto.text.clear()
        }
    }

    override fun initData() {
        // Logged-out history loads from shared preferences immediately; logged-in history loads
        // asynchronously.
        loadSearchHistory(true)
    }

    override fun initVM() {
        mViewModel.getSearchHistory().observe(this) {
            searchHistory = it
            renderHistory()
        }
        mViewModel.getQueryTypeAll().observe(this) {
            searchFragment?.bindSearchResult(it)
            // Ends the fragment's load-more animation after 500 ms and its refresh animation
            // immediately, whichever one was running.
            searchFragment?.mViewBinding?.refreshLayout?.finishLoadMore(500)
            searchFragment?.mViewBinding?.refreshLayout?.finishRefresh(0)

        }
        mViewModel.getOptionalInfo().observe(this){
            // Only the first entry of the optional-info list is passed to the fragment.
            if(it.fundOptionalInfoList.isNotEmpty()){
                val fundOptionalInfoList = it.fundOptionalInfoList
                val fundOptionalInfo = fundOptionalInfoList[0]
                searchFragment?.syncFundOptional(fundOptionalInfo.windCode, fundOptionalInfo.optionalFlag)
            }
        }
    }



    override fun initView() {
        searchFragment = SearchFundFragment().withCurrentType(1)
        // commitNowAllowingStateLoss runs the transaction synchronously, so the fragment is
        // attached when initView returns.
        this.supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, searchFragment!!, searchFragment!!.tag)
            .commitNowAllowingStateLoss()
    }

    override fun onBackPressed() {
        // Back is routed to the cancel button, so back with text clears it instead of leaving the
        // screen.
        mViewBinding.tvCancel.callOnClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final save for users not logged into the engine; a null searchHistory is written as
        // "null", which loadSearchHistory later treats as empty.
        if (!UserManager.isEngineLoggedIn) {
            val json = Gson().toJson(searchHistory)
            SharedPrefsManager.saveSearchHistoryJson(json)
        }
    }
    override fun onPause() {
        super.onPause()
        FundSearchTracker.trackSearchPageLeave()
        app.tracking.FundSearchTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        FundSearchTracker.trackSearchPageView()
        app.tracking.FundSearchTracker.trackPageView()
        // Only engine-logged-in users with a chosen windCode refresh the optional flag; the answer
        // arrives through getOptionalInfo in initVM.
        if (UserManager.isEngineLoggedIn && windCode.isNotBlank()){
            mViewModel.queryOptionalList(false, WindCodeListReq(arrayListOf(windCode)))
        }
    }

}
