/*
 * Records new assets on one platform, either as a regular quick entry or as a pension entry, and
 * can also edit assets that already exist. Launch extras choose the mode and the starting
 * platform. View-model LiveData results go into mutable lists that this activity shares by
 * reference with a lazily built presenter, which turns them into views. The confirm button gathers
 * those lists and sends them as one batch. A successful add sets RESULT_OK and finishes, and can
 * open a target screen first. initClick uses the adapter created in initView, so initView must run
 * before it.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import android.view.Gravity
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.EchoAssetDataRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.DeleteAssetDataRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.EchoAssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuickBatchAddAssetRequest
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddShowViewData
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.QuickAccountTracker
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.PlatformIconHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.ActivityNewQuicklyBinding
import com.brivarex.fintechapp.journey.databinding.PopupQuicklyPlatformListBinding
import com.brivarex.fintechapp.journey.home.beans.ExtraParamReqs
import com.brivarex.fintechapp.journey.home.beans.NotificationBarReq
import com.brivarex.fintechapp.journey.wealth.adapters.QuicklyAccountFragmentOneAdapter
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanDetailItem
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.presenter.QuicklyAccountPresenter
import com.brivarex.fintechapp.journey.wealth.view.OptionalListMethodBottomSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel
import divcode.HomeDivCodes

/**
 * Holds the page state that the observers and click handlers read and write: the mode flags, the
 * chosen platform and the asset lists.
 */
class NewQuicklyEntryAccountActivity : BaseActivity<QuicklyAccountViewModel, ActivityNewQuicklyBinding>() {
    /**
     * A value of 1 selects the fund page: it sets the fund default platform name, hides
     * includedLayout, uses the fund page code and skips the history platform name.
     */
    private var pagePosition = 0
    /**
     * A value of 1 selects the pension flow, with pension titles and addPensionAssets on confirm;
     * any other value uses quickAddAssetsBatch.
     */
    private var pageTarget = 0
    private var planId: String? = null
    /**
     * When true, either successful add result opens PropertyTargetActivity before the page
     * finishes.
     */
    private var needStart = false
    private var selectedPlatform: Platform? = null
    /**
     * The default platform is chosen in tagResult by an exact match of customTagName against this
     * name; the confirm button in the popup also sets it from the popup's text.
     */
    private var platformName = ""
    private var platformListBinding: PopupQuicklyPlatformListBinding? = null
    private var popupWindow: FadePopupWindow? = null
    private var optionalListSheet: OptionalListMethodBottomSheet? = null
    /**
     * When non-null, the page is editing existing assets. Confirm then deletes and updates before
     * adding, and a non-empty tagName locks the platform.
     */
    private var echoAssetRequest: EchoAssetDataRequest? = null
    private val platformList = ArrayList<Platform>()
    private val quicklyAddReqs = ArrayList<QuicklyAddReq>()
    private val fundAddReqs = ArrayList<QuicklyAddReq>()
    private val showViewDataList = ArrayList<QuicklyAddShowViewData>()
    /**
     * Filled only from echoAssetData with items of ledgerType 101; the other ledger types go to
     * otherAssetList.
     */
    private val ledgerAssets = ArrayList<AssetDataInfo>()
    private val secondaryAddReqs = ArrayList<QuicklyAddReq>()
    private val secondaryAssetList = ArrayList<QuicklyAddShowViewData>()
    private val otherAssetList = ArrayList<AssetDataInfo>()
    private lateinit var quicklyAccountFragmentOneAdapter: QuicklyAccountFragmentOneAdapter
    private var savePlanItem: SavePlanDetailItem? = null

    /**
     * Sent as a DeleteAssetDataRequest on confirm, but only in edit mode.
     */
    private val deletedAssetIds = ArrayList<String>()
    /**
     * The list arguments are val references, so the presenter and this activity work on the same
     * list objects. selectedPlatform is read only once, when the presenter is first used, so every
     * later change must be passed on through presenter.setPlatform.
     */
    private val presenter: QuicklyAccountPresenter by lazy {
        QuicklyAccountPresenter(
            mContext,
            mViewBinding,
            mViewModel,
            showViewDataList,
            quicklyAddReqs,
            fundAddReqs,
            ledgerAssets, // ledgerType == 101
            deletedAssetIds,
            secondaryAssetList,
            otherAssetList,
            secondaryAddReqs,
            selectedPlatform
        )
    }

    override fun initView() {
        // The fallback name; initData, the history result or the tag list can replace it.
        platformName = mContext.getString(R.string.unknow_platform)

        // Called with the funds picked in the sheet. Only funds not already shown become new fund
        // requests, and refreshLists then re-renders them.
        optionalListSheet = OptionalListMethodBottomSheet(mContext) { list ->
            list.forEach {
                // A fund counts as shown when an entry's assetId or its quicklyAdd windCode equals
                // the fund's windCode. For example, picking a fund that is already listed adds
                // nothing.
                val isSelect = showViewDataList.any { view ->
                    view.assetId == it.windCode ||
                            view.quicklyAdd.windCode == it.windCode
                }
                if (!isSelect) {
                    // Without a selected platform the id is left empty; confirm fills in the one chosen then.
                    val quicklyAddReq = presenter.buildAddReq(
                        assetType = "fund",
                        assetName = it.fundName,
                        windCode = it.windCode,
                        assetRedeemDate = "",
                        assetLockDate = "",
                        iconCode = null,
                        platformId = selectedPlatform?.customTagId ?: "",
                        assetIncome = null
                    )
                    // Goes into fundAddReqs, which is separate from quicklyAddReqs; confirm merges
                    // the two.
                    fundAddReqs.add(quicklyAddReq)
                }
            }
            presenter.refreshLists()
        }
        // Created before the popup. applyPlatform and refreshPlatformViews write into this binding
        // and do nothing if it is null.
        platformListBinding = PopupQuicklyPlatformListBinding.inflate(LayoutInflater.from(mContext), null, false)

        // Shares platformList, so the tagResult observer changes the adapter's data in place and
        // then notifies it.
        quicklyAccountFragmentOneAdapter = QuicklyAccountFragmentOneAdapter(mContext, platformList)

        popupWindow = (platformListBinding?.let { it ->
            presenter.createPlatformPopup(
                context = mContext,
                popupBinding = it,
                mainBinding = mViewBinding,
                adapter = quicklyAccountFragmentOneAdapter,
                platformName = platformName,
            )
        })
    }

    /**
     * Selects the given platform and shows it in the platform popup.
     */
    private fun applyPlatform(platform: Platform) {
        // Skips updates once the activity is being destroyed.
        if (isDestroy(this)) return
        selectedPlatform = platform
        // Needed because the presenter keeps its own platform reference, as the note on the
        // presenter explains.
        presenter.setPlatform(platform)
        platformListBinding?.tvPlatformIcon?.let {
            // Updates only the popup. The page's own name and icon change only when the popup's
            // confirm button runs refreshPlatformViews.
            PlatformIconHelper.setPlatformIcon(it, platform.customTagName)
        }
        platformListBinding?.platformName?.text = platform.customTagName
    }

    override fun initVM() {
        // A null result and a sheet reporting no data show the same toast, and the sheet is not
        // opened in either case.
        mViewModel.getFundFavorites().observe(this) { result ->
            if (result == null) {
                showToast(mContext.getString(R.string.not_optional_funds))
                return@observe
            }
            result.fundSearchDetailResponseList.forEach {
                val isSelect = showViewDataList.any { view ->
                    view.assetId == it.windCode || view.quicklyAdd.windCode == it.windCode
                }
                // Funds already on the page appear checked and cannot be picked again.
                it.isSelected = isSelect
                it.isDisable = isSelect
            }
            // The cap is 20 minus the entries already shown. For example, with 15 shown, at most 5
            // more can be picked.
            val isNotEmpty = optionalListSheet?.setMaxCount(
                20 - showViewDataList.size)?.bindData(result)
            if (isNotEmpty == false) {
                showToast(mContext.getString(R.string.not_optional_funds))
                return@observe
            }
            QuickAccountTracker.trackImportSelfSelect()
            optionalListSheet?.show()
        }
        mViewModel.getHistoryChooseInfo().observe(this) { entity ->
            if (echoAssetRequest == null && pagePosition != 1 && entity.platformTagName != null) {
                platformName = entity.platformTagName ?: ""
            }
            presenter.initAssetView(entity.assetType, pagePosition == 1, pageTarget)
            // Reloads the tag list once the history is known, so that default selection can match
            // the updated platformName.
            mViewModel.queryTagList(isLoad = true)
        }

        // Rebuilds the platform list and marks one default with type 1.
        mViewModel.tagResult.observe(this) {
            platformList.clear()
            for ((index, platform) in it.platformList.withIndex()) {
                // The platform matching the current name becomes the default;
                // if none is marked by the last entry, the last one becomes the default.
                if (platform.customTagName == platformName) {
                    selectedPlatform = platform
                    platform.type = 1
                    presenter.setPlatform(platform)
                } else {
                    if (index == it.platformList.size - 1 && it.platformList.none { p -> p.type == 1 }) {
                        platformName = platform.customTagName
                        selectedPlatform = platform
                        platform.type = 1
                        presenter.setPlatform(platform)
                    } else {
                        platform.type = 0
                    }
                }
            }
            platformList.addAll(it.platformList)
            // A sentinel entry. The selection listener recognises it by its name "+" and opens the
            // create-platform dialog.
            platformList.add(Platform(0, 0, "0", "+", .0, 0, "", 0))  // "+" entry for adding a new platform
            refreshPlatformViews()
            // Needed because platformList was cleared and refilled in place.
            platformListBinding?.recyclerView?.adapter?.notifyDataSetChanged()
        }

        // Fires after a custom platform is created. platformName already holds the typed name, so
        // the reloaded list selects the new platform.
        mViewModel.customResult.observe(this) {
            reloadAccounts()
        }

        mViewModel.fundSearchResult.observe(this) {
            it.fundSearchList?.let { searchList ->
                presenter.showFundSearchResults(searchList)
            }
        }

        mViewModel.fuzzySearchResult.observe(this) {
            presenter.showProductSearchResults(it.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
        }

        mViewModel.getHomeAllData().observe(this) { it ->
            it.layoutDivConfigInfoList.forEach {
                val reqs = it.divExtParam?.let { it1 -> ExtraParamReqs(it1) }
                val notificationBarReq = NotificationBarReq(it.divCode, reqs)
                mViewModel.getNotificationBar(notificationBarReq)
            }
        }

        mViewModel.getYellowTitle().observe(this) { resp ->
            val title = resp?.title
            // The top hint is hidden when there is no response or the title is empty.
            if (resp == null || title.isNullOrEmpty()) {
                mViewBinding.llTopHint.root.setGone()
                return@observe
            }
            mViewBinding.llTopHint.root.setVisible()
            mViewBinding.llTopHint.ivClose.setClickWithTrigger { _ ->
                mViewBinding.llTopHint.root.setGone()
                // Closing the hint also records it on the server through its notificationBarId.
                mViewModel.addNotificationBarRecord(resp.notificationBarId)
            }
            mViewBinding.llTopHint.root.setClickWithTrigger { _ ->
                QuickAccountTracker.trackYellowBarClick(resp.title)
                openTargetLink(resp.urlPathUrl, resp.title, resp.targetLinkLoginFlag, resp.targetLinkInfo)
            }
            mViewBinding.llTopHint.tvButton.text = resp.buttonText
            mViewBinding.llTopHint.tvTitle.text = resp.title
            mViewBinding.llTopHint.tvTitle.requestFocus()
        }

        // Splits the echoed assets into two lists by ledgerType. Each list is capped at 20, so
        // with 25 items of type 101 only the first 20 are kept.
        mViewModel.echoAssetData.observe(this) {
            ledgerAssets.clear()
            otherAssetList.clear()
            it.assetDataInfoList.forEach {
                if (it.ledgerType == 101) {
                    if (ledgerAssets.size < 20) {
                        ledgerAssets.add(it)
                    }
                } else {
                    if (otherAssetList.size < 20) {
                        otherAssetList.add(it)
                    }
                }
            }
            presenter.refreshLists()
        }
    }

    /**
     * Shows the current platform name and icon in the popup and on the page.
     */
    private fun refreshPlatformViews() {
        if (isDestroy(this)) return
        platformListBinding?.let {
            it.platformName.text = platformName
            mViewBinding.tvSelectPlatformName.text = platformName
            PlatformIconHelper.setPlatformIcon(it.tvPlatformIcon, platformName)
            PlatformIconHelper.setPlatformIcon(mViewBinding.tvSelectPlatformIcon, platformName)
        }
    }

    /**
     * Re-queries the tag list, whose observer selects the default and redraws the platform views.
     */
    private fun reloadAccounts() {
        mViewModel.queryTagList(isLoad = true)
    }

    override fun initData() {
        pagePosition = intent.getIntExtra("form_quickly_page_position", 0)
        pageTarget = intent.getIntExtra("form_quickly_page_target", 0)
        // Asset params are present only when editing existing assets.
        if (intent.getSerializableExtra("quickly_asset_params") != null) {
            echoAssetRequest = intent.getSerializableExtra("quickly_asset_params") as EchoAssetDataRequest
        }
        needStart = intent.getBooleanExtra("form_quickly_is_need_start", false)

        // Supplies the deposit plan id, date and time unit used on confirm. The planID extra is
        // the fallback for the plan id.
        savePlanItem = intent.getParcelableExtra("item")
        planId = intent.getStringExtra("planID")

        if (pageTarget == 1) {
            setToolBarTitle(mContext.getString(R.string.pension_quickly_record_account))
            setToolBarTitleColor(getColor(R.color.color_16142D))
            mViewBinding.tvSelectedPlatformHint.text = mContext.getString(R.string.pension_where_is_it_assets)
            mViewBinding.tvSelectedPlatformSubHint.text = mContext.getString(R.string.pension_recollection_bookkeeping_hint)
        } else {
            mViewBinding.tvSelectedPlatformHint.text = mContext.getString(R.string.where_is_it_assets)
            mViewBinding.tvSelectedPlatformSubHint.text = mContext.getString(R.string.recollection_bookkeeping_hint)
            setToolBarTitle(R.string.quickly_record_account)
        }

        // Edit mode loads the existing assets and fixes the platform name to the asset tag.
        echoAssetRequest?.let {
            mViewModel.searchZeroAsset(isLoad = true, data = it)
            platformName = it.tagName ?: ""
        }
        // Runs after the edit-mode block, so on the fund page the fund default name replaces any
        // tag name.
        if (pagePosition == 1) {
            platformName = mContext.getString(R.string.form_fund_default_platform)
            mViewBinding.includedLayout.setGone()
        }

        // After the history query, the tag list is reloaded and the popup and page labels are
        // refreshed.
        mViewModel.queryHistoryChooseInfo(isLoading = true) { _, _ ->
            mViewModel.queryTagList(isLoad = true)
            if (platformListBinding != null) {
                refreshPlatformViews()
            }
        }
        // Draws the lists while they are still empty, before any result arrives.
        presenter.refreshLists()
        mViewModel.getAllFloorInfo(if (pagePosition == 1) HomeDivCodes.fundPageCode() else HomeDivCodes.defaultPageCode())

        // Handled the same way as quickAddResult below: an optional navigation, then RESULT_OK and
        // finish.
        mViewModel.pensionAddResult.observe(this) {
            if (needStart) {
                Internals.startActivity(
                    this,
                    PropertyTargetActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "category" to 1,
                        "tagId" to selectedPlatform?.customTagId,
                        "origin" to 3
                    ),
                    true
                )
            }

            setResult(RESULT_OK, intent)
            finish()
        }
        mViewModel.quickAddResult.observe(this) {
            if (needStart) {
                Internals.startActivity(
                    this,
                    PropertyTargetActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "category" to 1,
                        "tagId" to selectedPlatform?.customTagId,
                        "origin" to 3
                    ),
                    true
                )
            }

            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initClick() {
        // Builds and sends the batch from the current lists.
        mViewBinding.confirmAddBtn.setClickWithTrigger {
            QuickAccountTracker.trackConfirmAdd()

            // Editing existing assets: delete the removed ones and update the rest
            if (echoAssetRequest != null) {
                // In edit mode the delete request is sent even when no ids were collected. It is
                // followed by an update of all the echoed assets that remain.
                mViewModel.deleteAsset(true, DeleteAssetDataRequest(deletedAssetIds))
                val newList = ArrayList<AssetDataInfo>()
                newList.addAll(ledgerAssets)
                newList.addAll(otherAssetList)
                for (item in newList) {
                    // Any balance or income that NumberEditText.isZero treats as zero is written
                    // as "0" before it is sent.
                    if (NumberEditText.isZero(item.assetBalance)) {
                        item.assetBalance = "0"
                    }
                    if (NumberEditText.isZero(item.assetIncome)) {
                        item.assetIncome = "0"
                    }
                }
                mViewModel.updateAsset(true, EchoAssetDataInfo(newList))
            }

            // New requests are added in both modes, so an edit can also add assets.
            val newList = ArrayList<QuicklyAddReq>()
            newList.addAll(quicklyAddReqs)
            newList.addAll(fundAddReqs)
            newList.addAll(secondaryAddReqs)
            for (item in newList) {
                if (NumberEditText.isZero(item.profitBalance)) {
                    item.profitBalance = "0"
                }
                if (NumberEditText.isZero(item.balance)) {
                    item.balance = "0"
                }
                // The selected platform's id replaces each request's own id. An item keeps its own
                // id only when no platform is selected.
                item.assetPlatformId = selectedPlatform?.customTagId ?: item.assetPlatformId
            }

            if (pageTarget == 1) {
                for (item in newList) {
                    // The saved plan item's investmentPlanId is used, with the planID extra as the
                    // fallback.
                    item.depositPlanId = savePlanItem?.investmentPlanId ?: planId
                }
                mViewModel.addPensionAssets(
                    isLoading = true,
                    data = QuickBatchAddAssetRequest(savePlanItem?.date, savePlanItem?.timeUnit, newList)
                ) { message, code ->
                    if (code == 11502) {
                        ToastUtils.showRepeatableToast(mContext, message)
                    } else {
                        ToastUtils.showRepeatableToast(
                            mContext,
                            mContext.getString(R.string.add_assets_error)
                        )
                    }

                }
            } else {
                for (item in newList) {
                    item.depositPlanId = savePlanItem?.investmentPlanId ?: planId
                }
                // Same request shape as the pension branch, sent to the non-pension batch
                // endpoint.
                mViewModel.quickAddAssetsBatch(
                    isLoad = true,
                    data = QuickBatchAddAssetRequest(savePlanItem?.date, savePlanItem?.timeUnit, newList)
                ) { message, code ->
                    if (code == 11502) {
                        ToastUtils.showRepeatableToast(mContext, message)
                    } else {
                        ToastUtils.showRepeatableToast(
                            mContext,
                            mContext.getString(R.string.add_assets_error)
                        )
                    }

                }
            }
        }

        mViewBinding.llChangePlatformBtn.setClickWithTrigger {
            // When editing assets that carry a tag name, the platform cannot be changed.
            if (!echoAssetRequest?.tagName.isNullOrEmpty()) return@setClickWithTrigger
            popupWindow?.showAsDropDown(mViewBinding.llSelectedPlatformHint, 0, 0)
            mViewBinding.viewDarken.setVisible()
        }
        // The empty handler consumes taps on the overlay so that they do not reach the views
        // beneath it.
        mViewBinding.viewDarken.setClickWithTrigger {
            // Intercepts clicks on the dimmed overlay
        }

        quicklyAccountFragmentOneAdapter.setOnPlatformSelectedListener { platform: Platform ->
            if (platform.customTagName == "+") {  // add a new platform
                QuickAccountTracker.trackNewPlatform()
                QuicklyAccountDialog.Builder()
                    .setContext(this@NewQuicklyEntryAccountActivity)
                    .setPlatforms(platformList)
                    .create { input ->
                        platformName = input
                        val customTagReq = CustomTagReq(
                            customBasicType = 11,
                            operateType = 11,
                            customTagName = input
                        )
                        mViewModel.customTag(req = customTagReq)
                    }.show()
            } else {
                applyPlatform(platform)
            }
        }

        platformListBinding?.confirmButton?.setClickWithTrigger {
            // Reads the name that applyPlatform wrote into the popup and then copies it onto the
            // page.
            platformName = platformListBinding?.platformName?.text.toString()
            QuickAccountTracker.trackPlatformClick(platformName)
            refreshPlatformViews()
            popupWindow?.dismiss()
        }

        // The sheet requests pages of favourites, and the getFundFavorites observer shows each
        // result.
        optionalListSheet?.setPageCallback { pageNum, pageSize ->
            mViewModel.queryFundFavoritesList(pageNum, pageSize, true)
        }
    }

    override fun onBackPressed() {
        // Back first closes the platform popup if it is open, and only then leaves the page.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        QuickAccountTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Reports the page view together with pagePosition, so fund-page visits are told apart.
        QuickAccountTracker.trackPageView(pagePosition)
    }

    companion object
}
