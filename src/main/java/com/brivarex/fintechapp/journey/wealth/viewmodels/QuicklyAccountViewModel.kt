/*
 * Backs the wealth, search and home screens with one view model that turns each UI action into a
 * network call and publishes the reply on a MutableLiveData. Each public action builds or forwards
 * a request, then calls the private launch wrapper with a suspend block, the target live data and
 * loading and error flags. The wrapper renames those flags and hands everything to BaseViewModel's
 * launch, returning its Job. The blocks either call the private *Task functions at the bottom of
 * the class, which reach AccountBookApiManager, HomeApiManager or the ServiceLocator service
 * imported as SearchApiManager, or call same-named functions with different parameter lists.
 * Screens read results through public properties or get* methods that return the same backing
 * instances, so all callers of an action share one result stream.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.EchoAssetDataRequest
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryAllBody
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryListBody
import com.brivarex.fintechapp.journey.accountbook.beans.request.SearchKeyWordBanner
import com.brivarex.fintechapp.journey.accountbook.beans.request.SearchPageInfoReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AddAssetResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetHistoryChooseInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.BottomRecommendResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.DeleteAssetDataRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.EchoAssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoritesResult
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsertAssetInfoResult
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewQueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchBottomBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTopBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.OptionalInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTypeAllBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuickBatchAddAssetRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchBottomBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchEventRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsuranceRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchKeyWordBannerResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewAllRecommendResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewsRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchRecommendBottomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchToolRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopBeanResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopicRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchVideoRecommendResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.TopRecommendResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.WindCodeListReq
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.response.PWPSearchHistoryData
import com.brivarex.fintechapp.journey.home.beans.HomeAllData
import com.brivarex.fintechapp.journey.home.beans.NotificationBarReq
import com.brivarex.fintechapp.journey.home.beans.YellowTitleResp
import java.util.HashMap
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import app.service.ServiceLocator as SearchApiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Property initializers run in textual order during construction, before any public method can
 * run, so a backing field declared below the method that fills it, such as _leaderBoard, is ready
 * when that method launches.
 */
class QuicklyAccountViewModel : BaseViewModel() {
	/**
	 * 标签查询
	 */
	private var _tagResult = MutableLiveData<QueryTagResp>()
	/**
	 * The getter returns the single _tagResult instance each time, so every observer of tag
	 * results sees what queryTagList posts.
	 */
	val tagResult: MutableLiveData<QueryTagResp>
		get() {
			return _tagResult
		}

	/**
	 * 资产标签自定义
	 */
	private var _customResult = MutableLiveData<CustomResp>()
	val customResult: MutableLiveData<CustomResp>
		get() = _customResult

	/**
	 * 基金信息模糊查询
	 */
	private var _fundSearchResult = MutableLiveData<FundSearchResp>()
	val fundSearchResult: MutableLiveData<FundSearchResp>
		get() = _fundSearchResult


	/**
	 * fuzzySearch 中台模糊搜索
	 */
	private var _fuzzySearchResult = MutableLiveData<FuzzySearchResp>()
	/**
	 * Filled by fuzzysearch, which calls fuzzySearchProduct; fundSearchResult is a separate stream
	 * filled by queryfuzzyfund, which calls searchFund.
	 */
	val fuzzySearchResult: MutableLiveData<FuzzySearchResp>
		get() = _fuzzySearchResult

	/**
	 * 快速添加资产
	 */
	private var _quickAddResult = MutableLiveData<InsertAssetInfoResult>()
	val quickAddResult: MutableLiveData<InsertAssetInfoResult>
		get() = _quickAddResult

	/**
	 * 添加养老金资产
	 */
	private var _pensionAddResult = MutableLiveData<InsertAssetInfoResult>()
	/**
	 * Holds the same result type as quickAddResult, but addPensionAssets posts only here, so
	 * pension adds and quick adds do not wake each other's observers.
	 */
	val pensionAddResult: MutableLiveData<InsertAssetInfoResult>
		get() {
			return _pensionAddResult
		}

	private var _actionResult = MutableLiveData<Any>()
	/**
	 * In this class only updateFundFavoritesList posts here, with the untyped reply of the
	 * favorites update.
	 */
	val actionResult: MutableLiveData<Any>
		get() {
			return _actionResult
		}


	/**
	 * The block calls a one-argument updateAsset, which cannot resolve to this two-argument
	 * method, so there is no recursion; errors are shown because isLoading keeps its false
	 * default.
	 */
	fun updateAsset(isLoad: Boolean, data: EchoAssetDataInfo) {
		launch(
			block = { updateAsset(data) },
			data = _updateAssetResult,
			isLoad = isLoad
		)
	}

	private var _updateAssetResult = MutableLiveData<Any>()


	/**
	 * The reply of deleteAssetData lands in _deleteAssetResult; with no fail callback, failures
	 * are left to the base class's error display.
	 */
	fun deleteAsset(isLoad: Boolean, data: DeleteAssetDataRequest) {
		launch(
			block = { deleteAssetTask(data) },
			data = _deleteAssetResult,
			isLoad = isLoad
		)
	}

	private var _deleteAssetResult = MutableLiveData<Any>()


	/**
	 * 资产回显
	 */
	fun searchZeroAsset(isLoad: Boolean, data: EchoAssetDataRequest) {
		// The one-argument searchZeroAsset in the block differs from this method by arity, so the
		// call does not recurse; the echoed asset goes to echoAssetData.
		launch(
			block = { searchZeroAsset(data) },
			data = _echoAssetData,
			isLoad = isLoad
		)
	}

	private var _echoAssetData = MutableLiveData<EchoAssetDataInfo>()
	val echoAssetData: MutableLiveData<EchoAssetDataInfo>
		get() {
			return _echoAssetData
		}


	/**
	 * 快速添加资产
	 */
	fun quickAddAssetsBatch(
		isLoad: Boolean,
		data: QuickBatchAddAssetRequest,
		failOrError: ((String, Int) -> Unit)
	) {
		// failOrError is passed through as the base class's failure callback, so the caller hears
		// both server failures and exceptions with a message and a code.
		launch(
			block = { quickAddAssetsBatchTask(data) },
			data = _quickAddResult,
			isLoad = isLoad,
			fail = failOrError
		)
	}

	/**
	 * One holding added from the quick-entry page: sent through quickAddAssetsBatch as a batch of
	 * one without record date or plan type, so its result also lands in quickAddResult.
	 */
	fun quicklyAdd(req: QuicklyAddReq, failOrError: (String, Int) -> Unit) =
		quickAddAssetsBatch(true, QuickBatchAddAssetRequest(null, null, arrayListOf(req)), failOrError)

	/**
	 * 基金信息模糊查询
	 * showLoadingMsg : 加载条的文字
	 * */
	fun queryfuzzyfund(showLoadingMsg: String, isLoad: Boolean, req: QueryFuzzyFundReq) {
		// The block's inferred result type must stay BaseResult<FundSearchResp>, because launch
		// ties the block's type parameter to _fundSearchResult.
		launch(
			block = { queryFuzzyFundTask(req) },
			data = _fundSearchResult,
			isLoad = isLoad,
			loadMessage = showLoadingMsg
		)
	}

	/**查询标签列表*/
	fun queryTagList(
		showLoadingMsg: String = "",
		isLoad: Boolean = false
	) {
		// The package-qualified name is needed: the member queryTagList has defaults for every
		// parameter, so an unqualified queryTagList() would resolve to this member and launch
		// itself again.
		launch(
			block = { com.brivarex.fintechapp.journey.wealth.viewmodels.queryTagList() },
			data = _tagResult,
			isLoad = isLoad,
			loadMessage = showLoadingMsg
		)
	}

	/**
	 * 自定义资产标签
	 * */
	fun customTag(
		loadMessage: String? = "",
		req: CustomTagReq,
		isLoad: Boolean = true
	) {
		// loadMessage is nullable but unwrapped with !!, so passing null throws
		// NullPointerException here before any request starts; the default of "" avoids that.
		launch(
			block = { customTagTask(req) },
			data = _customResult,
			isLoad = isLoad,
			loadMessage = loadMessage!!
		)
	}


	/**
	 * 中台搜索接口
	 * */
	fun fuzzysearch(showLoadingMsg: String, isLoad: Boolean, keyword: String, pageSource: Int) {
		// pageSource reaches fuzzySearchTask as its prodType argument, which is sent as prodType
		// in fuzzySearchProduct.
		launch(
			block = { fuzzySearchTask(keyword, pageSource) },
			data = _fuzzySearchResult,
			isLoad = isLoad,
			loadMessage = showLoadingMsg
		)
	}

	/**
	 * Filled by searchFinancingBottom; getSearchTop below is filled by searchFinancingTop.
	 */
	fun getSearchBottom(): MutableLiveData<SearchBottomBeanResp> {
		return _searchBottom
	}

	fun getSearchTop(): MutableLiveData<SearchTopBeanResp> {
		return _searchTop
	}

	/**
	 * Filled by queryInfoListByType; getLicaiZhiqianList returns a separate stream of the same
	 * type, filled by queryInfoListByTypeLicaiZhiqian.
	 */
	fun getQueryTypeAll(): MutableLiveData<QueryTypeAllBean> {
		return _queryTypeAll
	}

	fun getLicaiZhiqianList(): MutableLiveData<QueryTypeAllBean> {
		return _licaiZhiqianList
	}

	fun getBonusResult(): MutableLiveData<QueryBonusResp> {
		return _bonusResult
	}

	fun getFundRecommend(): MutableLiveData<SearchFundRecommendResponse> {
		return _fundRecommend
	}

	fun getInsuranceRecommend(): MutableLiveData<SearchInsuranceRecommendResponse> {
		return _insuranceRecommend
	}

	fun getFundFavorites(): MutableLiveData<FundFavoritesResult> {
		return _fundFavorites
	}

	fun getToolRecommend(): MutableLiveData<SearchToolRecommendResponse> {
		return _toolRecommend
	}

	fun getTopicRecommend(): MutableLiveData<SearchTopicRecommendResponse> {
		return _topicRecommend
	}

	fun getNewsRecommend(): MutableLiveData<SearchNewsRecommendResponse> {
		return _newsRecommend
	}

	fun querySearchRecord(
		isLoading: Boolean,
		pageIndex: Int = 1
	) {
		// querySearchRecord(pageIndex) in the block takes an Int first, so it cannot match this
		// member, whose first parameter is Boolean; page 1 is used when pageIndex is omitted.
		launch(
			block = { querySearchRecord(pageIndex) },
			data = _searchHistory,
			isLoad = isLoading,
			loadMessage = ""
		)
	}

	fun getSearchHistory(): MutableLiveData<PWPSearchHistoryData> {
		return _searchHistory
	}

	fun clearRecordSearch(
		isLoading: Boolean,
		pageIndex: Int,
		failOrError: ((String, Int) -> Unit)
	) {
		// The clear request carries no page argument; its reply goes to _clearRecordResult, and
		// failures reach failOrError.
		launch(
			block = { clearRecordSearchTask() },
			data = _clearRecordResult,
			isLoad = isLoading,
			loadMessage = "",
			fail = failOrError
		)
	}

	private var _allBean = MutableLiveData<QueryAllBean>()


	/*首页结果*/
	private var _homeAllData = MutableLiveData<HomeAllData>()
	private var _yellowTitle = MutableLiveData<YellowTitleResp>()
	private var _notificationRecordResult = MutableLiveData<Any>()

	private var _searchTop = MutableLiveData<SearchTopBeanResp>()
	private var _searchBottom = MutableLiveData<SearchBottomBeanResp>()
	private var _newSearchTop = MutableLiveData<NewSearchTopBeanResp>()
	private var _newSearchBottom = MutableLiveData<NewSearchBottomBeanResp>()

	private var _newQueryTypeAll = MutableLiveData<NewQueryTypeAllBean>()

	private var _queryTypeAll = MutableLiveData<QueryTypeAllBean>()
	private var _licaiZhiqianList = MutableLiveData<QueryTypeAllBean>()

	private var _fundRecommend = MutableLiveData<SearchFundRecommendResponse>()
	private var _insuranceRecommend = MutableLiveData<SearchInsuranceRecommendResponse>()
	private var _toolRecommend = MutableLiveData<SearchToolRecommendResponse>()
	private var _topicRecommend = MutableLiveData<SearchTopicRecommendResponse>()
	private var _newsRecommend = MutableLiveData<SearchNewsRecommendResponse>()
	private var _videoRecommend = MutableLiveData<SearchVideoRecommendResponse>()

	private var _fundFavorites = MutableLiveData<FundFavoritesResult>()

	private var _searchRecordResult = MutableLiveData<Any>()

	private var _bonusResult = MutableLiveData<QueryBonusResp>()

	private val _searchHistory = MutableLiveData<PWPSearchHistoryData>()
	private val _searchNewAll = MutableLiveData<SearchNewAllRecommendResp>()


	private var _historyChooseInfo = MutableLiveData<AssetHistoryChooseInfo>()

	private val _clearRecordResult = MutableLiveData<Any>()

	private val _addTraceResult = MutableLiveData<Any>()

	fun addTrace(
		isLoading: Boolean,
		addTraceReq: AddTraceReq,
		failOrError: ((String, Int) -> Unit)
	) {
		// Trace replies go to _addTraceResult; loadMessage is always "" here, so only the
		// isLoading flag decides whether a loading dialog is requested.
		launch(
			block = { addTraceTask(addTraceReq) },
			data = _addTraceResult,
			isLoad = isLoading,
			loadMessage = "",
			fail = failOrError
		)
	}


	private var _topRecommend = MutableLiveData<TopRecommendResp>()
	fun getTopRecommend(): MutableLiveData<TopRecommendResp> {
		return _topRecommend
	}


	private var _bottomRecommend = MutableLiveData<BottomRecommendResp>()
	fun getBottomRecommend(): MutableLiveData<BottomRecommendResp> {
		return _bottomRecommend
	}

	private val _keywordBanner = MutableLiveData<SearchKeyWordBannerResponse>()

	val keywordBanner: MutableLiveData<SearchKeyWordBannerResponse>
		get() = _keywordBanner

	fun queryAllListBottom(
		loadMessageString: String? = "",
		failOrError: ((String, Int) -> Unit)
	) {
		// Unlike most actions, isLoad is fixed at true, so the loading dialog is requested on
		// every call; the zero-argument queryAllListBottom in the block cannot match this member,
		// whose failOrError has no default.
		launch(
			block = { queryAllListBottom() },
			data = _bottomRecommend,
			isLoad = true,
			loadMessage = loadMessageString!!,
			fail = failOrError
		)
	}


	fun queryAllListTop(
		loadMessageString: String? = "",
		failOrError: ((String, Int) -> Unit)
	) {
		// Same shape as queryAllListBottom, but the top-recommend reply goes to _topRecommend,
		// read through getTopRecommend.
		launch(
			block = { queryAllListTop() },
			data = _topRecommend,
			isLoad = true,
			loadMessage = loadMessageString!!,
			fail = failOrError
		)
	}


	private var _addAssetResult = MutableLiveData<AddAssetResp>()

	private var _eventRecommend = MutableLiveData<SearchEventRecommendResponse>()

	private var _targetLink = MutableLiveData<TargetLinKResponse>()
	fun getTargetLink(): MutableLiveData<TargetLinKResponse> {
		return _targetLink
	}

	//标签门户-资讯 根据类型获取
	fun queryEventListByType(
		loadMessage: String?,
		request: QueryListBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// The block's one-argument queryEventListByType cannot match this three-parameter member;
		// the reply goes to _eventRecommend.
		launch(
			block = { queryEventListByType(request) },
			data = _eventRecommend,
			isLoad = true,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}


	//标签门户-资讯 根据类型获取
	fun queryNewsListByType(
		loadMessage: String?,
		request: QueryListBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// Results reach screens through getNewsRecommend; a null loadMessage throws at the !!
		// before launch.
		launch(
			block = { queryNewsListByType(request) },
			data = _newsRecommend,
			isLoad = true,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	//标签门户-资讯 根据类型获取
	fun queryVideoListByType(
		loadMessage: String?,
		request: QueryListBody,
		failOrError: ((String, Int) -> Unit)
	) {
		launch(
			block = { queryVideoListByTypeTask(request) },
			data = _videoRecommend,
			isLoad = true,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	//标签门户-资讯
	fun queryTargetLink(
		id: String?,
		failOrError: ((String, Int) -> Unit)? = null
	) {
		// The id may be null; queryTargetLinkTask sends it as "" in that case. fail defaults to
		// null, so callers may omit it.
		launch(
			block = { queryTargetLinkTask(id) },
			data = _targetLink,
			isLoad = true,
			fail = failOrError
		)
	}

	//标签门户-工具
	fun queryToolListByType(
		loadMessage: String?,
		request: QueryListBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// Only pageIndex and pageSize from the request reach the server, as
		// queryToolListByTypeTask shows.
		launch(
			block = { queryToolListByTypeTask(request) },
			data = _toolRecommend,
			isLoad = true,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	//标签门户-话题
	fun queryTopicListByType(
		loadMessage: String?,
		request: QueryListBody,
		failOrError: ((String, Int) -> Unit)
	) {
		launch(
			block = { queryTopicListByTypeTask(request) },
			data = _topicRecommend,
			isLoad = true,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	//标签门户-推荐基金
	fun queryFundListByType(
		loadMessage: String?,
		request: QueryListBody,
		failOrError: ((String, Int) -> Unit)
	) {
		launch(
			block = { queryFundListByType(request) },
			data = _fundRecommend,
			isLoad = true,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	fun updateFundFavoritesList(
		isLoading: Boolean,
		loadMessage: String?,
		fundFavoriteReq: FundFavoriteReq,
		failOrError: ((String, Int) -> Unit)
	) {
		// The favorite change is sent as a two-key map built from the request, not as the
		// FundFavoriteReq object itself.
		val body = HashMap<String, Any>().apply {
			put("windcode", fundFavoriteReq.windcode)
			put("operateFlag", fundFavoriteReq.operateFlag)
		}
		launch(
			block = { updateFundFavoritesList(body) },
			data = _actionResult,
			isLoad = isLoading,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}


	fun queryFundFavoritesList(
		curPage: Int,
		pageSize: Int,
		isLoading: Boolean
	) {

		// No fail callback is passed, so failures surface only through the base class's error
		// display, which stays on since isLoading defaults to false.
		launch(
			block = { queryFundFavoritesList(curPage, pageSize) },
			data = _fundFavorites,
			isLoad = isLoading
		)

	}

	//标签门户-推荐保险
	fun queryInsuranceListByType(
		loadMessage: String?,
		request: QueryListBody,
		failOrError: ((String, Int) -> Unit)
	) {
		launch(
			block = { queryInsuranceListByType(request) },
			data = _insuranceRecommend,
			isLoad = true,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	//标签门户-查奖金
	fun queryBonusList(
		bounsReceiveReq: BounsReceiveReq,
		isLoading: Boolean
	) {
		// isLoading = true makes the wrapper pass isShowError = false, so errors from this call
		// are never shown, whatever the caller passes for isLoading, which only controls the
		// dialog.
		launch(
			block = { queryBonusListTask(bounsReceiveReq) },
			data = _bonusResult,
			isLoad = isLoading,
			isLoading = true
		)
	}

	//添加搜索记录
	fun addSearch(
		searchType: String,
		keyword: String?,
		searchValue: String?,
		searchSource: String
	) {
		//不为空的情况下才添加

		if (searchValue.isNullOrEmpty()) {
			// A null or empty searchValue records nothing; e.g. addSearch("1", "k", "", "s")
			// returns here without a request.
			return
		}

		// After the isNullOrEmpty check, searchValue is smart-cast to String, which addSearchTask
		// needs for its non-null searchTermWord; keyword travels on as searchTermExternalId.
		launch(
			block = {
				addSearchTask(
					searchType,
					keyword,
					searchValue,
					searchSource
				)
			},
			data = _searchRecordResult,
			isLoad = false
		)
	}

	//搜索页面信息
	fun searchNewPageInfo(
		isLoading: Boolean,
		searchPageInfoReq: SearchPageInfoReq,
		failOrError: ((String, Int) -> Unit)
	) {
		// Results reach screens through getSearchNewAll; loadMessage is fixed at "".
		launch(
			block = { searchNewPageInfo(searchPageInfoReq) },
			data = _searchNewAll,
			isLoad = isLoading,
			loadMessage = "",
			fail = failOrError
		)
	}

	fun getSearchNewAll(): MutableLiveData<SearchNewAllRecommendResp> {
		return _searchNewAll
	}


	fun searchFinancingBottom(
		isLoading: Boolean,
		loadMessage: String?,
		request: QueryAllBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// loadMessage must be non-null because of the !!; the reply is read through
		// getSearchBottom.
		launch(
			block = { searchFinancingBottomTask(request) },
			data = _searchBottom,
			isLoad = isLoading,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	fun searchFinancingTop(
		isLoading: Boolean,
		loadMessage: String?,
		request: QueryAllBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// The reply goes to _searchTop, read through getSearchTop.
		launch(
			block = { searchFinancingTopTask(request) },
			data = _searchTop,
			isLoad = isLoading,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	fun searchNewFinancingBottom(
		isLoading: Boolean,
		loadMessage: String?,
		request: QueryAllBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// The reply goes to _newSearchBottom, which is read through getNewSearchBottomBean, not
		// getNewSearchBottom.
		launch(
			block = { searchNewFinancingBottom(request) },
			data = _newSearchBottom,
			isLoad = isLoading,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}


	/**
	 * The leaderboard reply lands in _leaderBoard, which screens read through getNewSearchBottom;
	 * no dialog is requested, and errors are shown.
	 */
	fun searchLeaderBoardInfo(
		failOrError: ((String, Int) -> Unit)
	) {
		/*排行榜*/
		launch(
			block = { searchLeaderBoardInfo() },
			data = _leaderBoard,
			isLoad = false,
			loadMessage = "",
			fail = failOrError
		)
	}


	fun getNewSearchTop(): MutableLiveData<NewSearchTopBeanResp> {
		return _newSearchTop
	}

	/**
	 * Despite the name, this returns the leaderboard stream filled by searchLeaderBoardInfo.
	 */
	fun getNewSearchBottom(): MutableLiveData<SearchRecommendBottomResp> {
		return _leaderBoard
	}

	/**
	 * Returns the stream filled by searchNewFinancingBottom.
	 */
	fun getNewSearchBottomBean(): MutableLiveData<NewSearchBottomBeanResp> {
		return _newSearchBottom
	}

	fun searchNewFinancingTop(
		isLoading: Boolean,
		loadMessage: String?,
		request: QueryAllBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// The reply goes to _newSearchTop, read through getNewSearchTop.
		launch(
			block = { searchNewFinancingTop(request) },
			data = _newSearchTop,
			isLoad = isLoading,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	fun searchKeyWordBanner(
		keywordTitle: String,
		failOrError: ((String, Int) -> Unit)
	) {
		// The title is wrapped in a SearchKeyWordBanner before the call; the reply is read through
		// the keywordBanner property.
		val banner = SearchKeyWordBanner(keywordTitle)
		launch(
			block = { searchKeyWordBanner(banner) },
			data = _keywordBanner,
			isLoad = false,
			loadMessage = "",
			fail = failOrError
		)
	}

	fun getNewQueryTypeAll(): MutableLiveData<NewQueryTypeAllBean> {
		return _newQueryTypeAll
	}

	fun queryInfoListByType(
		isLoading: Boolean,
		loadMessage: String?,
		request: QueryAllBody,
		failOrError: ((String, Int) -> Unit)
	) {

		// A copy of the request with the page size forced: a request with pageIndex 3 and pageSize
		// 20 is sent as pageIndex 3, pageSize 10. Any fields not listed here, such as searchType,
		// take the constructor's defaults.
		val requestNew = QueryAllBody(
			request.keyword,
			request.pageIndex,
			pageSize = 10,
			request.searchInfoType,
			request.pageSource
		)

		launch(
			block = { queryInfoListByType(requestNew) },
			data = _queryTypeAll,
			isLoad = isLoading,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	fun queryInfoListByTypeLicaiZhiqian(
		isLoading: Boolean,
		loadMessage: String?,
		request: QueryAllBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// Same forced page size of 10 as queryInfoListByType, but results go to _licaiZhiqianList.
		val requestNew = QueryAllBody(
			request.keyword,
			request.pageIndex,
			pageSize = 10,
			request.searchInfoType,
			request.pageSource
		)
		launch(
			block = { queryInfoListByTypeLicaiZhiqian(requestNew) },
			data = _licaiZhiqianList,
			isLoad = isLoading,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}


	fun queryNewInfoListByType(
		isLoading: Boolean,
		loadMessage: String?,
		request: QueryAllBody,
		failOrError: ((String, Int) -> Unit)
	) {
		// Unlike the two copies above, this one also carries searchType and interactiveOffset from
		// the caller's request; only pageSize is replaced by 10.
		val requestNew = QueryAllBody(
			request.keyword,
			request.pageIndex,
			pageSize = 10,
			request.searchInfoType,
			request.pageSource,
			searchType = request.searchType,
			interactiveOffset = request.interactiveOffset
		)
		launch(
			block = { queryNewInfoListByType(requestNew) },
			data = _newQueryTypeAll,
			isLoad = isLoading,
			loadMessage = loadMessage!!,
			fail = failOrError
		)
	}

	/*---------------------------------首页-----------------------------------*/

	/**
	 * 首页楼层接口
	 */
	fun getAllFloorInfo(divCode: String) {
		// isLoad false with isLoading true means the wrapper passes isShowLoading = false and
		// isShowError = false, so the floor load runs with no dialog and no error display.
		launch(
			block = { getAllFloorInfoTask(divCode) },
			data = _homeAllData,
			isLoad = false,
			isLoading = true
		)
	}

	/**
	 * 首页楼层接口
	 */
	fun getHomeAllData(): MutableLiveData<HomeAllData> {
		return _homeAllData
	}

	/**
	 * 首页顶部黄条接口
	 */
	fun getNotificationBar(notificationBarReq: NotificationBarReq) {
		// Package qualification is needed because this member takes the same single
		// NotificationBarReq parameter; an unqualified call would resolve to the member and launch
		// itself again.
		launch(
			block = { com.brivarex.fintechapp.journey.wealth.viewmodels.getNotificationBar(notificationBarReq) },
			data = _yellowTitle,
			isLoad = false,
			isLoading = true
		)
	}

	fun getYellowTitle(): MutableLiveData<YellowTitleResp> {
		return _yellowTitle
	}

	fun addNotificationBarRecord(notificationBarId: String) {
		// The id is sent as a one-entry map under the key notificationBarId; like the floor load,
		// it runs without a dialog or error display.
		val params = HashMap<String, String>()
		params.put("notificationBarId", notificationBarId)
		launch(
			block = { addNotificationBarRecordTask(params) },
			data = _notificationRecordResult,
			isLoad = false,
			isLoading = true
		)
	}

	fun queryHistoryChooseInfo(
		isLoading: Boolean,
		failOrError: ((String, Int) -> Unit)
	) {
		// The reply is read through getHistoryChooseInfo; failures reach failOrError.
		launch(
			block = { queryHistoryChooseInfo() },
			data = _historyChooseInfo,
			isLoad = isLoading,
			fail = failOrError
		)
	}

	fun getHistoryChooseInfo(): MutableLiveData<AssetHistoryChooseInfo> {
		return _historyChooseInfo
	}

	fun addPensionAssets(
		isLoading: Boolean,
		data: QuickBatchAddAssetRequest,
		failOrError: ((String, Int) -> Unit)
	) {
		// Takes the same request type as quickAddAssetsBatch but calls addPensionAssets and posts
		// to pensionAddResult.
		launch(
			block = { addPensionAssetsTask(data) },
			data = _pensionAddResult,
			isLoad = isLoading,
			fail = failOrError
		)
	}


	private var _optionalInfo = MutableLiveData<OptionalInfoResp>()
	fun getOptionalInfo(): MutableLiveData<OptionalInfoResp> {
		return _optionalInfo
	}

	fun queryOptionalList(isLoading: Boolean, windCode: WindCodeListReq) {
		// The WindCodeListReq is forwarded as-is; the reply is read through getOptionalInfo.
		launch(
			block = { queryOptionalList(windCode) },
			data = _optionalInfo,
			isLoad = isLoading
		)
	}

	/**
	 * Fed by searchLeaderBoardInfo and exposed through getNewSearchBottom.
	 */
	private var _leaderBoard = MutableLiveData<SearchRecommendBottomResp>()

	/**
	 * The request form every call above uses: results go to [data]; [isLoad] shows the loading
	 * dialog with [loadMessage]; [isLoading] marks a background load whose errors are not shown;
	 * [fail] hears failures and errors.
	 */
	private fun <T> launch(
		block: suspend CoroutineScope.() -> BaseResult<T>,
		data: MutableLiveData<T>,
		isLoad: Boolean,
		loadMessage: String = "",
		isLoading: Boolean = false,
		fail: ((String, Int) -> Unit)? = null
	): Job = launch(
		block = block,
		liveData = data,
		isShowLoading = isLoad,
		isShowError = !isLoading,
		showLoadingMsg = loadMessage,
		failOrError = fail
	)

	/*---------------------------------请求-----------------------------------*/


    /**
     * 获取首页所有楼层内容
     * ~~~~~~~~~~一起获取楼层 需要传定位区域divCode~~~~~~~~~~
     */
    private suspend fun getAllFloorInfoTask(divCode: String): BaseResult<HomeAllData> {
        // The location code is sent as the single query entry divCode.
        val queryMap = hashMapOf<String, String>()
        queryMap["divCode"] = divCode
        return HomeApiManager.getService().getAllFloorInfo(queryMap)
    }

    /**
     * 添加通知栏消息记录
     */
    private suspend fun addNotificationBarRecordTask(hashMap: HashMap<String, String>): BaseResult<Any> {
        // The map built in addNotificationBarRecord is passed through unchanged.
        return HomeApiManager.getService().addNotificationBarRecord(hashMap)
    }

    /**
     * 清空搜索记录
     */
    private suspend fun clearRecordSearchTask(): BaseResult<Any> {
        // SearchApiManager is an import alias of app.service.ServiceLocator; its service also
        // serves addSearchTask and addTraceTask.
        return SearchApiManager.service.clearPWPSearch(1)
    }

    /**
     *  搜索记录（插入数据）
     */
    private suspend fun addSearchTask(
        searchType: String,
        searchTermExternalId: String?,
        searchTermWord: String,
        searchSource: String,
    ): BaseResult<Any> {
        // Keys searchType, searchTermWord and searchSource are sent on every call;
        // searchTermExternalId is added only when present.
        val map = HashMap<String, String>()
        map["searchType"] = searchType
        // A null, empty or whitespace-only id is left out of the map instead of being sent blank.
        if (!searchTermExternalId.isNullOrBlank()) {
            map["searchTermExternalId"] = searchTermExternalId
        }
        map["searchTermWord"] = searchTermWord
        map["searchSource"] = searchSource
        return SearchApiManager.service.addSearchRecord(map)
    }

    /**
     * 模糊搜索产品
     * 参数：keyword、prodType
     */
    private suspend fun fuzzySearchTask(keyword: String, prodType: Int): BaseResult<FuzzySearchResp> {
        // Named arguments map the screen's keyword to key and its page source to prodType.
        return AccountBookApiManager.getApi().fuzzySearchProduct(key = keyword, prodType = prodType)
    }

    /**
     * 自定义标签
     */
    private suspend fun customTagTask(req: CustomTagReq): BaseResult<CustomResp> {
        // The whole CustomTagReq goes as the key argument.
        return AccountBookApiManager.getApi().addCustomTag(key = req)
    }

    /**
     * 添加追踪记录
     */
    private suspend fun addTraceTask(addTraceReq: AddTraceReq): BaseResult<Any> {
        return SearchApiManager.service.addTrace(addTraceReq)
    }


    /**
     * 养老金一键添加
     */
    private suspend fun addPensionAssetsTask(data: QuickBatchAddAssetRequest): BaseResult<InsertAssetInfoResult> {
        // Forwards the batch unchanged to the pension endpoint.
        return AccountBookApiManager.getApi().addPensionAssets(data)
    }

    /**
     * 账本删除
     */
    private suspend fun deleteAssetTask(data: DeleteAssetDataRequest): BaseResult<Any> {
        // Forwards the delete request unchanged.
        return AccountBookApiManager.getApi().deleteAssetData(data)
    }



    /**
     * 搜索-金融页-顶部点击
     */
     private suspend fun searchFinancingTopTask(request:QueryAllBody): BaseResult<SearchTopBeanResp> {
        // Forwards the caller's QueryAllBody unchanged; only the queryInfoListByType family
        // rewrites page size.
        return AccountBookApiManager.getApi().searchFinancingTop(request)
    }

    /**
     * 搜索-全部页-分页查询
     */
     private suspend fun searchFinancingBottomTask(request: QueryAllBody): BaseResult<SearchBottomBeanResp> {
        return AccountBookApiManager.getApi().searchFinancingBottom(request)
    }


    /**
     * 快速录入添加资产
     */
     private suspend fun quickAddAssetsBatchTask(data: QuickBatchAddAssetRequest): BaseResult<InsertAssetInfoResult> {
        // Used by both quickAddAssetsBatch and quicklyAdd, so a single quick add reaches the same
        // batch endpoint.
        return AccountBookApiManager.getApi().quickAddAssetsBatch(data)
    }

    /**
     * 快速录入模糊搜索
     */
    private suspend fun queryFuzzyFundTask(req: QueryFuzzyFundReq) = AccountBookApiManager.getApi().searchFund(key = req)

    /**
     * 分页查询工具列表
     */

     private suspend fun queryToolListByTypeTask(request: QueryListBody): BaseResult<SearchToolRecommendResponse> {
        // Only pageIndex and pageSize are read from the request; the topic and video tasks below
        // do the same.
        return AccountBookApiManager.getApi().queryToolListByType(request.pageIndex, request.pageSize)
    }

    /**
     * 分页查询话题列表
     */

     private suspend fun queryTopicListByTypeTask(request: QueryListBody): BaseResult<SearchTopicRecommendResponse> {
        return AccountBookApiManager.getApi().queryTopicListByType(request.pageIndex, request.pageSize)
    }

    /**
     * 分页查询视频列表
     */

     private suspend fun queryVideoListByTypeTask(request: QueryListBody): BaseResult<SearchVideoRecommendResponse> {
        return AccountBookApiManager.getApi().queryVideoListByType(request.pageIndex, request.pageSize)
    }

    /**
     * 获取链接类型
     */
    private suspend fun queryTargetLinkTask(targetLinkId: String?): BaseResult<TargetLinKResponse> {
        // A null id is sent as "", so the API call itself always receives a non-null String.
        return AccountBookApiManager.getApi().queryTargetLink(targetLinkId ?: "")
    }

    //查询用户拥有金豆
    private suspend fun queryBonusListTask(
        bounsReceiveReq: BounsReceiveReq
    ): BaseResult<QueryBonusResp> {
        // The BounsReceiveReq is forwarded to queryBubbleTask; its reply fills bonusResult.
        return AccountBookApiManager.getApi().queryBubbleTask(bounsReceiveReq)
    }
}
