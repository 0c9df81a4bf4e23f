/*
 * Drives the global search page. A text watcher on the box switches between the recommendation and
 * result fragments and delays typed queries, while the search button or keyboard action searches
 * at once, saves the term and asks for a keyword banner. Results return through view-model
 * LiveData observed in initVM. The "all" tab needs a top and a bottom request, joined by the
 * searchStatus flags before updateSearchAll passes them on, while every other tab gets one list by
 * type. A single mutable queryBody is rewritten before each request. History lives on the server
 * when logged in and in preferences otherwise, and fund follow state is kept in step through
 * pendingOptional and optionalWindCode.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.tracking.WealthPreSearchTracker
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.InteractiveOffset
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.request.SearchPageInfoReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchAllBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchBottomBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTopBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchKeyWordBannerResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.WindCodeListReq
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivitySearchAllBinding
import com.brivarex.fintechapp.journey.databinding.ItemSearchHistoryTvBinding
import com.brivarex.fintechapp.journey.find.beans.response.HistoryData
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData
import com.brivarex.fintechapp.journey.wealth.adapters.SearchKeyWordAdapter
import com.brivarex.fintechapp.journey.wealth.fragments.SearchAllRootFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchAllRecommendFragment
import com.brivarex.fintechapp.journey.wealth.fragments.searchfragment.SearchBaseFragment
import com.brivarex.fintechapp.journey.wealth.presenter.BigBannerAnimPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.RedPacketRainPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.SearchEndAnimPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 全局搜索页。An empty box shows the search history and the recommendation page
 * ([SearchAllRecommendFragment]); typing or the search button shows the tabbed results
 * ([SearchAllRootFragment]) and the keyword banner with its animations.
 *
 * Extras: "SearchStr" is the hint word that an empty search falls back to; "origin" picks the tab
 * order of the results (1 home, the default; 2 the find page).
 */
class SearchAllActivity : BaseActivity<QuicklyAccountViewModel, ActivitySearchAllBinding>() {

    /**
     * Both fragments are created in initView and added to the same container. showRecommend and
     * showResults keep exactly one of them visible.
     */
    private lateinit var recommendFragment: SearchAllRecommendFragment
    private lateinit var rootFragment: SearchAllRootFragment

    /** Request shared by every result query; searchType "SEARCH" marks a submitted search. */
    val queryBody: QueryAllBody = QueryAllBody("", 1, 10, 0)

    /** History chips: the server list when logged in, else the copy kept in preferences. */
    var searchHistory: PWPSearchHistoryData? = null

    /**
     * Reads the trimmed box text fresh on each access, so text made only of spaces counts as
     * empty. Most show and hide decisions depend on this.
     */
    val searchText: String
        get() = mViewBinding.tvCompleteAuto.text.toString().trim()

    /**
     * Holds the pending delayed query. It is cancelled whenever the text changes or a search is
     * submitted, so an older delayed query does not run after a newer one.
     */
    private var queryJob: Job? = null
    /**
     * Sent as pageSource with every query. The trackers treat the value 1 as the home origin.
     */
    private var origin = 1
    private var hintWord = ""

    /** Fund whose follow state is re-read on resume (set when a fund result is opened). */
    private var optionalWindCode = ""
    /**
     * Holds the fund and wanted state of the follow request in flight. It is applied to the result
     * tabs when actionResult fires, and it is cleared on failure or once applied.
     */
    private var pendingOptional: Pair<String, Boolean>? = null

    private var searchTop: NewSearchTopBeanResp? = null
    private var searchBottom: NewSearchBottomBeanResp? = null
    /**
     * Arrival flags for the top ([0]) and bottom ([1]) halves of the "all" tab. updateSearchAll
     * waits until both are true and then resets them.
     */
    private val searchStatus = booleanArrayOf(false, false)

    private var searchTagPresenter: BigBannerAnimPresenter? = null
    private var bannerPresenter: RedPacketRainPresenter? = null
    private var endAnimPresenter: SearchEndAnimPresenter? = null

    fun getSearchTagPresenter(): BigBannerAnimPresenter? = searchTagPresenter

    fun getBannerPresenter(): RedPacketRainPresenter? = bannerPresenter

    fun getEndAnimPresenter(): SearchEndAnimPresenter? = endAnimPresenter

    override fun hideStatusBar(): Boolean = true

    override fun initView() {
        origin = intent.getIntExtra("origin", 1)
        hintWord = intent.getStringExtra("SearchStr") ?: ""
        if (hintWord.isNotBlank()) {
            mViewBinding.tvCompleteAuto.hint = hintWord
        }
        searchTagPresenter = BigBannerAnimPresenter(this, mViewBinding)
        bannerPresenter = RedPacketRainPresenter(this, mViewBinding)
        endAnimPresenter = SearchEndAnimPresenter(this, mViewBinding, mViewModel)

        recommendFragment = SearchAllRecommendFragment().withArguments()
        rootFragment = SearchAllRootFragment().withOrigin(origin)
        // Both pages share the container; the results stay hidden until there is a keyword.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, recommendFragment)
            .add(R.id.frame_layout, rootFragment)
            .hide(rootFragment)
            .commitNowAllowingStateLoss()
        mViewBinding.keyWordRecyclerView.setLinearLayout(0)
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger { finish() }
        // Clearing the text goes through the text watcher, which cancels any pending query and
        // shows the recommendations again.
        mViewBinding.ivClose.setClickWithTrigger {
            mViewBinding.tvCompleteAuto.setText("")
        }
        mViewBinding.tvSearch.setOnClickListener { submitSearch() }
        // Only the keyboard's search action is consumed. Other actions return false and keep their
        // default handling.
        mViewBinding.tvCompleteAuto.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else {
                false
            }
        }
        mViewBinding.tvCompleteAuto.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                SearchTracker.trackSearchBoxClick(searchText.isEmpty(), searchText)
                WealthPreSearchTracker.trackSearchBoxClick(searchText.isEmpty(), searchText)
            }
        }
        mViewBinding.ivDelete.setClickWithTrigger {
            SearchTracker.trackSearchHistoryDelete()
            WealthPreSearchTracker.trackClearSearchHistory()
            // The history is cleared only if the user confirms, through SelectDialogHandler.
            // Cancelling leaves it untouched.
            SelectDialog(
                this,
                title = getString(R.string.hint),
                content = "确认删除历史搜索记录",
                right = getString(R.string.confirm),
                left = getString(R.string.cancel),
                confirmBlock = SelectDialogHandler(this)
            ).show()
        }
        mViewBinding.tvCompleteAuto.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit drops the pending delayed query first, so only the latest text is
                // searched.
                queryJob?.cancel()
                queryJob = null
                // Blank text brings back the recommendations and history instead of querying.
                if (s.toString().isBlank()) {
                    showRecommend()
                } else {
                    showResults()
                    // Typed text searches after a pause; only the search button counts as
                    // "SEARCH", so a result opened from here records the term.
                    queryBody.searchType = null
                    queryCurrentTypeData(false, 1, s.toString().trim())
                }
            }
        })
    }

    override fun initData() {
        loadSearchHistory(true)
        // Asks for the recommendation data used while the box is empty. The empty callback ignores
        // failures, and results arrive through getSearchNewAll.
        mViewModel.searchNewPageInfo(false, SearchPageInfoReq("SEARCH_ALL")) { _, _ -> }
    }

    override fun initVM() {
        mViewModel.getSearchHistory().observe(this) {
            searchHistory = it
            renderHistory()
        }
        mViewModel.getSearchNewAll().observe(this) { resp ->
            recommendFragment.setRecommendResp(resp)
            val keywords = resp.keywordList
            if (keywords.isNullOrEmpty()) {
                mViewBinding.keyWordRecyclerView.setGone()
            } else {
                mViewBinding.keyWordRecyclerView.adapter =
                    SearchKeyWordAdapter(this, keywords, SearchKeywordSubmitHandler(this))
                // Keyword chips appear only while the box is empty. If text is present,
                // showRecommend reveals them later, once the adapter exists.
                if (searchText.isEmpty()) mViewBinding.keyWordRecyclerView.setVisible()
            }
        }
        mViewModel.getNewSearchTop().observe(this) {
            // A successful half sets its own flag. Failed halves set theirs in
            // queryCurrentPageData's callbacks, so the join completes either way.
            searchTop = it
            searchStatus[0] = true
            updateSearchAll()
        }
        mViewModel.getNewSearchBottomBean().observe(this) {
            searchBottom = it
            searchStatus[1] = true
            updateSearchAll()
        }
        mViewModel.getNewQueryTypeAll().observe(this) {
            // Marks the tab that was current when the answer arrived as loaded. showResults sets
            // every tab back to true for the next keyword.
            rootFragment.tabStates[rootFragment.getCurrentItem()] = false
            rootFragment.updateQueryType(it)
        }
        // Each banner answer redraws the banner from scratch.
        mViewModel.keywordBanner.observe(this) { showKeywordBanner(it) }
        mViewModel.getTargetLink().observe(this) { it?.handleTargetLink(this) }
        mViewModel.getOptionalInfo().observe(this) {
            // Only the first entry is synced, as on the fund search page.
            it.fundOptionalInfoList.firstOrNull()?.let { info ->
                rootFragment.updateFundState(info.windCode, info.optionalFlag)
            }
        }
        mViewModel.actionResult.observe(this) {
            // The fund state is applied only after the server call succeeds. The failure callback
            // in updateFundOptional clears the pair first, so nothing is applied then.
            pendingOptional?.let { (windCode, follow) ->
                rootFragment.updateFundState(windCode, follow)
            }
            pendingOptional = null
        }
    }

    /** Runs the search for the box text, or for the hint word when the box is empty. */
    private fun submitSearch() {
        // Setting the hint fires the text watcher, which shows the results and schedules a delayed
        // query. The cancel below drops that query in favour of the immediate one.
        if (searchText.isEmpty() && hintWord.isNotBlank()) {
            mViewBinding.tvCompleteAuto.setText(hintWord)
        }
        val keyword = searchText
        if (keyword.isEmpty()) return
        hideKeyboard()
        queryJob?.cancel()
        queryJob = null
        showResults()
        // This is set after the watcher has cleared it, so this query, its paging and any result
        // opened from it are marked as a submitted search.
        queryBody.searchType = "SEARCH"
        saveSearchHistory(keyword)
        SearchTracker.trackSearchResult(keyword)
        WealthPreSearchTracker.trackSearchReport(keyword)
        mViewModel.searchKeyWordBanner(keyword, BannerHideCallback(this))
        // The submitted search skips the 800 ms wait and shows loading.
        queryCurrentPageData(true, 1, keyword)
    }

    private fun showRecommend() {
        rootFragment.resetSearch()
        supportFragmentManager.beginTransaction()
            .show(recommendFragment)
            .hide(rootFragment)
            .commitNowAllowingStateLoss()
        mViewBinding.ivClose.setGone()
        mViewBinding.ivSmallBanner.setGone()
        mViewBinding.flBigBannerRoot.setGone()
        // The adapter exists only after recommendation keywords have arrived.
        if (mViewBinding.keyWordRecyclerView.adapter != null) {
            mViewBinding.keyWordRecyclerView.setVisible()
        }
        renderHistory()
    }

    private fun showResults() {
        supportFragmentManager.beginTransaction()
            .show(rootFragment)
            .hide(recommendFragment)
            .commitNowAllowingStateLoss()
        mViewBinding.ivClose.setVisible()
        mViewBinding.rlHistory.setGone()
        mViewBinding.keyWordRecyclerView.setGone()
        // Every tab has to load again for the new keyword when it is next shown.
        rootFragment.tabStates.keys.forEach { rootFragment.tabStates[it] = true }
    }

    /** Searches after an 800 ms pause; a newer call cancels the pending one. */
    fun queryCurrentTypeData(showLoading: Boolean, pageNum: Int, searchText: String) {
        // For example, typing "a", "ab" and "abc" within 800 ms cancels the first two jobs, so
        // only "abc" is queried, once. lifecycleScope also drops the job when the activity is
        // destroyed.
        queryJob?.cancel()
        queryJob = lifecycleScope.launch {
            delay(800)
            queryCurrentPageData(showLoading, pageNum, searchText)
        }
    }

    /**
     * Loads the given page of the current tab at once (paging and pull to refresh); the
     * interactive tab passes the offset its last page ended at.
     */
    fun queryCurrentPageData(
        showLoading: Boolean,
        pageNum: Int,
        searchText: String,
        interactiveOffset: InteractiveOffset? = null,
    ) {
        // Blank keywords never reach the server.
        if (searchText.isBlank()) return
        WealthPreSearchTracker.setKeywords(searchText)
        queryBody.keyword = searchText
        queryBody.pageIndex = pageNum
        queryBody.pageSize = 10
        queryBody.pageSource = origin
        // The offset is used only for later pages; page 1 always starts from the beginning.
        queryBody.interactiveOffset = if (pageNum > 1) interactiveOffset else null
        // Tab 0 is the "all" tab, which needs two requests. Every other tab uses one typed
        // request.
        val current = rootFragment.getCurrentItem()
        if (current == 0) {
            // Both flags start false for this search. Each half sets its own flag, either in the
            // observers on success or in the callbacks below on failure.
            searchStatus[0] = false
            searchStatus[1] = false
            queryBody.searchInfoType = 0
            mViewModel.searchNewFinancingTop(showLoading, "", queryBody) { _, _ ->
                searchTop = null
                searchStatus[0] = true
                updateSearchAll()
            }
            mViewModel.searchNewFinancingBottom(false, "", queryBody) { _, _ ->
                searchBottom = null
                searchStatus[1] = true
                updateSearchAll()
            }
        } else {
            (rootFragment.getCurrentFragment() as? SearchBaseFragment<*, *>)?.let {
                // The tab fragment supplies the info type through its count. A fragment of another
                // type leaves the previous searchInfoType in place.
                queryBody.searchInfoType = it.count
            }
            mViewModel.queryNewInfoListByType(
                showLoading, "", queryBody, SearchAllActivityQueryCurrentTypeDataCallback
            )
        }
    }

    /** Hands the "all" tab its result once both halves have answered (or failed). */
    private fun updateSearchAll() {
        // For example, if the top half arrives first, the flags are [true, false] and nothing
        // happens. When the bottom half arrives, both are true, the pair is sent and the flags go
        // back to [false, false].
        if (searchStatus[0] && searchStatus[1]) {
            rootFragment.tabStates[0] = false
            rootFragment.updateSearchAll(NewSearchAllBeanResp(searchTop, searchBottom))
            searchStatus[0] = false
            searchStatus[1] = false
        }
    }

    private fun showKeywordBanner(response: SearchKeyWordBannerResponse?) {
        mViewBinding.ivSmallBanner.setGone()
        mViewBinding.flBigBannerRoot.setGone()
        // Both banners are hidden first, so a null response, a response without an image, or an
        // empty box leaves no banner shown.
        if (response == null || response.fileUrl.isNullOrBlank() || searchText.isEmpty()) return
        if (response.hasAnimate()) {
            // The animated advert fills the big banner; its target sizes it and runs the effects.
            mViewBinding.flBigBannerRoot.setVisible()
            Glide.with(this).asBitmap().load(response.fileUrl)
                .into(BannerImageTarget(this, response))
            mViewBinding.flBigBannerRoot.setClickWithTrigger(block = BannerClickHandler(response, this))
        } else {
            mViewBinding.ivSmallBanner.setVisible()
            Glide.with(this).load(response.fileUrl).into(mViewBinding.ivSmallBanner)
            mViewBinding.ivSmallBanner.setClickWithTrigger(block = RoundBannerClickHandler(response, this))
        }
    }

    private fun loadSearchHistory(showLoading: Boolean) {
        if (UserManager.isEngineLoggedIn) {
            // The result arrives through the searchHistory observer.
            mViewModel.querySearchRecord(showLoading)
        } else {
            val json = SharedPrefsManager.getSearchHistory()
            // A stored literal "null", which Gson writes for a null object, is treated as empty as
            // well.
            searchHistory = if (json.isNullOrBlank() || json == "null") {
                PWPSearchHistoryData(arrayListOf())
            } else {
                Gson().fromJson(json, PWPSearchHistoryData::class.java)
            }
            renderHistory()
        }
    }

    private fun renderHistory() {
        mViewBinding.flHistory.removeAllViews()
        val data = searchHistory?.searchList
        // History shows only for an empty box with at least one entry. The chips are rebuilt from
        // scratch on every call.
        if (searchText.isNotEmpty() || data.isNullOrEmpty()) {
            mViewBinding.rlHistory.setGone()
            return
        }
        mViewBinding.rlHistory.setVisible()
        for (searchData in data) {
            ItemSearchHistoryTvBinding.inflate(layoutInflater, mViewBinding.flHistory, true).apply {
                // Long terms show their first 15 characters and "...".
                val word = searchData.searchTermWord ?: ""
                titleText.text = if (word.length > 15) word.substring(0, 15) + "..." else word
                root.setClickWithTrigger(block = SearchTagClickHandler(searchData, this@SearchAllActivity))
            }
        }
    }

    /** Records a searched term: on the server when logged in, and first in the local chips. */
    fun saveSearchHistory(keyword: String) {
        if (keyword.isBlank()) return
        if (UserManager.isEngineLoggedIn) {
            // The server copy is updated by request, but the local list below changes anyway so
            // the chips update at once.
            mViewModel.addSearch("2", null, keyword, "0")
        }
        val list = searchHistory?.searchList ?: arrayListOf<HistoryData>().also {
            searchHistory = PWPSearchHistoryData(it)
        }
        // An existing entry for the same term is moved to the front instead of being duplicated;
        // for example, [b, a] becomes [a, b] after searching "a".
        val old = list.lastOrNull { it.searchTermWord == keyword }
        old?.let { list.remove(it) }
        list.add(0, old ?: HistoryData(null, "", keyword))
        if (!UserManager.isEngineLoggedIn) {
            // The whole list is stored as JSON in preferences only for logged-out users.
            SharedPrefsManager.saveSearchHistory(Gson().toJson(searchHistory))
        }
        renderHistory()
    }

    /** Records an opened result (fund, product...) on the server. */
    fun addSearch(searchType: String, keyword: String?, searchValue: String?, searchSource: String) {
        // The arguments are passed to the view model as given.
        mViewModel.addSearch(searchType, keyword, searchValue, searchSource)
    }

    /** Remembers the fund just opened so its follow state is re-read on return. */
    fun setWindCode(windCode: String) {
        optionalWindCode = windCode
    }

    /** Follows (true) or unfollows a fund; the result tabs are updated once the server agrees. */
    fun updateFundOptional(windCode: String, optional: Boolean) {
        if (windCode.isBlank()) return
        // The pair is remembered before the request so actionResult can apply it. The failure
        // callback clears it, leaving the tabs unchanged.
        pendingOptional = windCode to optional
        mViewModel.updateFundFavoritesList(
            false, "", FundFavoriteReq(if (optional) 1 else 0, windCode)
        ) { _, _ -> pendingOptional = null }
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(mViewBinding.tvCompleteAuto.windowToken, 0)
        // The box also loses focus, not just the keyboard.
        mViewBinding.tvCompleteAuto.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        SearchTracker.trackSearchPageView(searchText.isEmpty(), origin == 1)
        WealthPreSearchTracker.trackPageView(searchText.isEmpty(), origin == 1)
        // This re-reads the follow state of the fund opened last, and the answer updates the tabs
        // through getOptionalInfo. Logged-out users and pages where no fund was opened skip it.
        if (UserManager.isEngineLoggedIn && optionalWindCode.isNotBlank()) {
            mViewModel.queryOptionalList(false, WindCodeListReq(arrayListOf(optionalWindCode)))
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the page-view events in onResume and carries the same empty-box and origin
        // flags.
        SearchTracker.trackSearchPageLeave(searchText.isEmpty(), origin == 1)
        WealthPreSearchTracker.trackPageLeave(searchText.isEmpty(), origin == 1)
    }
}
