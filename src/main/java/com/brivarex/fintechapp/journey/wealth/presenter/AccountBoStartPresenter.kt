/*
 * Connects the bottom sheets for adding assets to a strategy with the account view model and a
 * dialog-capable view. showSheet opens one of two sheets by type code. Typing in a sheet starts a
 * debounced search on the view model, and the LiveData observers registered in initObserve push
 * the results back into the open sheet. Confirmed assets go out to the registered
 * PresenterListener. The submit calls stamp each asset with the platform id taken from the
 * tag-list response before passing the request to the view model. pCtx, mLifecycleOwner and
 * mViewProtocol must be assigned before showSheet or initObserve runs.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAsset
import com.brivarex.fintechapp.journey.wealth.beans.request.BoStartReq
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStartResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStrategyListResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.dialog.AddETFStockSheet
import com.brivarex.fintechapp.journey.wealth.boshouyi.dialog.AddOutFundSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import app.ui.dialog.DialogView
import app.ui.dialog.ProgressDialogView
import app.fragment.FragmentHostResolver
import app.fragment.PageStateListener
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The CoroutineScope is delegated to MainScope, so the debounce jobs run on the main dispatcher
 * under a supervisor job, and cancelling one search job leaves the scope usable.
 */
class AccountBoStartPresenter : ProgressDialogView, CoroutineScope by MainScope(), FragmentHostResolver {

    lateinit var pCtx: Context
    lateinit var mLifecycleOwner: LifecycleOwner
    lateinit var mViewProtocol: DialogView
    /**
     * Both view models are nullable, and every call made through them is silently skipped while
     * they are null.
     */
    var specialViewModel: AccountSpecialViewModel? = null
    var dataViewModel: AccountDataViewModel? = null
    /**
     * These hold the most recently shown sheet of each kind so that search observers can reach it;
     * each showSheet call of that kind replaces it.
     */
    private var etfStockSheet: AddETFStockSheet? = null
    private var outFundSheet: AddOutFundSheet? = null
    /**
     * Only onAssetSelected has no default body, so it is the one method an implementer must
     * override.
     */
    interface PresenterListener {

        fun onStrategiesLoaded(boStrategyListResp: BoStrategyListResp) {}
        fun onStartLoaded(boStartResp: BoStartResp) {}

        fun onAssetsAdded(arr: ArrayList<BoQuickAsset>, type: Int) {}
        fun onAssetSelected(data: BoQuickAsset)
        fun onRefresh() {}
    }
    /**
     * One job is shared by both searches, so typing in either sheet cancels a pending search of
     * the other kind.
     */
    private var searchJob: Job? = null
    /**
     * Holds the type argument last passed to showSheet, not its dialogType parameter; the
     * fuzzy-search observer forwards results only when this is 102 or 140.
     */
    private var dialogType = 102
    var listener: PresenterListener? = null
    /**
     * Stays null until a tag-list response contains a matching platform; assets submitted before
     * then are stamped with null.
     */
    private var platformId: String? = null


    /**
     * Debounces by cancelling the pending job and starting a new one that waits 1000 ms. For
     * example, typing two characters 300 ms apart cancels the first job during its delay, so only
     * the second text is searched, about a second after the last keystroke.
     */
    private fun fuzzySearch(newText: String?) {
        searchJob?.cancel() // 取消上一次搜索任务
        searchJob = null
        searchJob = launch {
            delay(1000) // 防抖
            specialViewModel?.fuzzySearch(newText, 3)
        }
    }
    /**
     * Works like fuzzySearch, but calls the fund search, whose results the observer sends to
     * outFundSheet.
     */
    private fun fundSearch(newText: String?) {
        searchJob?.cancel() // 取消上一次搜索任务
        searchJob = null
        searchJob = launch {
            delay(1000) // 防抖
            specialViewModel?.fuzzySearchFund(newText)
        }
    }

    private fun requireViewProtocol(): DialogView {
        return mViewProtocol
    }

    /**
     * Builds a new sheet on every call and maps its confirm callback to onAssetsAdded and its edit
     * callback to onAssetSelected.
     */
    fun showOutFundSheet(type: Int, dialogType: Int, itemIndex: Int, item: BoQuickAsset?) {
        val sheet = AddOutFundSheet(
            pCtx, type, dialogType, itemIndex, item
        )

        outFundSheet = sheet
        sheet.setListener(object : AddOutFundSheet.AssetActionListener {
            override fun confirm(arr: ArrayList<BoQuickAsset>, type: Int) {
                listener?.onAssetsAdded(arr, type)
            }

            override fun edit(boQuickAsset: BoQuickAsset, type: Int) {
                listener?.onAssetSelected(boQuickAsset)
            }

            override fun onKeywordChanged(name: String) {
                fundSearch(name)
            }

        })
        outFundSheet?.show()
    }

    private fun showEtfStockSheet(
        type: Int, dialogType: Int, itemIndex: Int, item: BoQuickAsset?
    ) {
        val sheet = AddETFStockSheet(
            pCtx, type, dialogType, itemIndex, item
        )
        etfStockSheet = sheet
        sheet.setListener(object : AddETFStockSheet.AssetListener {
            override fun onAssetsConfirmed(arr: ArrayList<BoQuickAsset>, type: Int) {
                listener?.onAssetsAdded(arr, type)
            }

            override fun onAssetConfirmed(boQuickAsset: BoQuickAsset, type: Int) {
                listener?.onAssetSelected(boQuickAsset)
            }

            override fun onNameChanged(name: String) {
                fuzzySearch(name)
            }

        })
        etfStockSheet?.show()
    }

    /**
     * Type 101 opens the fund sheet, and 102 or 140 opens the ETF/stock sheet. Any other type
     * opens nothing, but it still overwrites the stored type, which then blocks fuzzy results from
     * reaching the open sheet.
     */
    fun showSheet(
        type: Int = 102,
        dialogType: Int = 0,
        itemIndex: Int = 0,
        item: BoQuickAsset? = null
    ) {
        this.dialogType = type
        when (type) {
            101 -> {
                showOutFundSheet(type, dialogType, itemIndex, item)

            }

            102, 140 -> {
                showEtfStockSheet(type, dialogType, itemIndex, item)
            }
        }
    }

    /**
     * Overwrites assetPlatformId on each entry of the caller's request in place; a null list is
     * skipped and the request is still sent.
     */
    fun submitAssets(req: BoAssetReq) {
        req.assetInfoList?.onEach {
            it.assetPlatformId = platformId
        }
        specialViewModel?.addAssetList(req)
    }
    fun applyParams(hashMapOf: HashMap<String, Any>) {
        specialViewModel?.saveOrUpdateStrategy(hashMapOf)
    }
    fun submitStart(req: BoStartReq) {
        req.quickAddAssetList?.assetInfoList?.onEach {
            it.assetPlatformId = platformId
        }
        specialViewModel?.startBoAccount(req)
    }
    override fun disDialog() {
        requireViewProtocol().disDialog()
    }

    /**
     * Re-fetches the strategy list; the result arrives through the mStrategyListState observer.
     */
    fun reload() {
        specialViewModel?.boStrategyList()
    }

    /**
     * Cancels the whole scope; jobs launched after this are cancelled at once, so searches stop
     * working until a new presenter is made.
     */
    fun cancelScope() {
        cancel()
    }

    override fun showDialog(msg: String) {
        requireViewProtocol().showDialog(msg)
    }

    override fun showMessage(message: String) = requireViewProtocol().showMessage(message)

    /** The page-state host is the first parent fragment that is a PageStateListener. */
    override fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener? = findStateParent(fragment)

    fun registerListener(listener: PresenterListener) {
        this.listener = listener
    }

    /**
     * Call this once, after the lateinit fields and specialViewModel are set; calling it again
     * adds duplicate observers, so each callback fires more than once.
     */
    fun initObserve() {
        // A successful save or update of a strategy triggers reload, which in turn notifies
        // onStrategiesLoaded.
        specialViewModel?.mSaveOrUpdateStrategyState?.observe(mLifecycleOwner) { resource ->
            requireViewProtocol().handleState(resource, HttpCallBack({ data ->
                reload()
            }))
        }
        specialViewModel?.mStrategyListState?.observe(mLifecycleOwner) { resource ->
            requireViewProtocol().handleState(resource, HttpCallBack({ data ->
                if (data != null)
                    listener?.onStrategiesLoaded(data)
            }), HttpParams.normal())
        }
        specialViewModel?.mAddAssetListState?.observe(mLifecycleOwner) { resource ->
            requireViewProtocol().handleState(resource, HttpCallBack({
                if (it != null) {
                    listener?.onRefresh()
                }
            }))
        }
        specialViewModel?.mBoStartState?.observe(mLifecycleOwner) {
            requireViewProtocol().handleState(it, HttpCallBack({ r ->
                if (r != null)
                    listener?.onStartLoaded(r)
            }))
        }
        specialViewModel?.mQueryTagListState?.observe(mLifecycleOwner) { resource ->
            requireViewProtocol().handleState(resource, HttpCallBack({ data ->
                if (data != null) {
                    // Takes the first platform with this tag code; if none matches, platformId
                    // keeps its previous value.
                    data.platformList.find { it.customTagCode == "11008" }?.let { platformId = it.customTagId }
                }
            }))
        }
        specialViewModel?.mFuzzySearchState?.observe(mLifecycleOwner) { resource ->
            requireViewProtocol().handleState(resource, HttpCallBack({ data ->
                if (data != null)
                    // Results are dropped while the last shown type is 101, since the fund sheet
                    // uses its own search.
                    when (dialogType) {
                        102, 140 ->
                            etfStockSheet?.showFuzzySearch(data)
                    }
            }), HttpParams.normal())
        }

        specialViewModel?.mFundSearchState?.observe(mLifecycleOwner) { resource ->
            requireViewProtocol().handleState(resource, HttpCallBack({ data ->
                if (data != null)
                    // Unlike the fuzzy results, these are forwarded without any type check.
                    outFundSheet?.showFundSearch(data)
            }), HttpParams.normal())
        }
    }
}
