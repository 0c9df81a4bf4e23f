/*
 * Shows the user's asset platforms as a header title, a tab strip and a pager holding one
 * PropertyTargetFragment per platform. getTarget fetches the first-level label list and closes the
 * screen when that list is empty. Otherwise it passes the list to refreshPlatformTabs, which
 * either only retitles and retabs through PropertyTargetPresenter or rebuilds the fragment list
 * and fragmentMap. currentPosition is the shared index into platformClassInfoList, fragments and
 * the tabs, and targetUpdate events, the intent's tagId and platform removals move it. Amount
 * hiding lives in propertyDataModel.hideStatus, which the tab adapter, the record button and a
 * server call all follow.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import account.api.AccountBookApi
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import wealthapi.WealthApiManager
import app.wealth.api.AssetApi
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request as requestHttp
import com.brivarex.fintechapp.journey.common.buryingpoint.PlatformAccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible as toVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.CustomAddPlatformDialog
import com.brivarex.fintechapp.journey.common.widget.PropertyEditSheet
import com.brivarex.fintechapp.journey.common.widget.PropertyTipsSheet
import com.brivarex.fintechapp.journey.databinding.ActivityPropertyTargetBinding
import com.brivarex.fintechapp.journey.databinding.SlotWealthTargetMenuBinding
import com.brivarex.fintechapp.journey.wealth.beans.PropertyPlatform
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformClassInfoResp
import com.brivarex.fintechapp.journey.wealth.dialog.EditPlatformDialog
import com.brivarex.fintechapp.journey.wealth.fragments.PropertyTargetFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.presenter.PropertyTargetPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.initList
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import app.tracking.PlatformDetailTracker
import javax.inject.Inject

@AndroidEntryPoint
class PropertyTargetActivity :
    Hilt_PropertyTargetActivity<ActivityPropertyTargetBinding>() {

    /**
     * Used only for the hide-amount behavior update sent from the eye toggle.
     */
    @Inject
    lateinit var mPropertyApi: AssetApi

    /**
     * Receives addCustomTag calls from both the bottom edit sheet and the rename dialog.
     */
    @Inject
    lateinit var mApi: AccountBookApi

    @get:JvmName("getCategoryValue")
    var category = 1
    private var name: String? = null
    private var origin: Int = 0
    /**
     * Index of the selected platform. Every indexed read of platformClassInfoList or fragments
     * assumes it lies inside the list, so each place that moves it either clamps it or takes it
     * from a fresh list.
     */
    @get:JvmName("getCurrentPositionValue")
    @set:JvmName("setCurrentPositionValue")
    var currentPosition = 0
    /**
     * A platform id taken from the launching intent. refreshPlatformTabs uses it once to pick the
     * starting tab and then clears it.
     */
    private var tagId: String? = null
    /**
     * Replaced as a whole on each getTarget success. It is never mutated in place.
     */
    @get:JvmName("getPlatformClassInfoListValue")
    @set:JvmName("setPlatformClassInfoListValue")
    var platformClassInfoList = ArrayList<PlatformClassInfoResp>()
    private var ledgerStatisticalInfo: LedgerStatisticalInfoResp? = null
    /**
     * Maps platformId to the fragment built for it by the last full rebuild. The presenter
     * compares it against a new list to decide whether a rebuild is needed.
     */
    private val fragmentMap = HashMap<String?, PropertyTargetFragment>()
    /**
     * Kept in the same order as platformClassInfoList, so the same index selects the platform and
     * its page.
     */
    private val fragments = ArrayList<Fragment>()
    private var propertyTipsSheet: PropertyTipsSheet? = null
    private lateinit var mSlotMenu: SlotWealthTargetMenuBinding

    private var propertyEditSheet: PropertyEditSheet? = null

    private var presenter: PropertyTargetPresenter? = null

    val propertyViewModel: PropertyViewModel by viewModels()

    val propertyDataModel: PropertyDataModel by viewModels()

    val wealthViewModel: WealthViewModel by viewModels()
    /**
     * Kept so the customTagResult observer can dismiss the dialog once the view model reports a
     * result.
     */
    private var addPlatformDialog: CustomAddPlatformDialog? = null

    /**
     * 页面加载事件
     */
    private var firstLoad = true

    /**
     * 弹窗红点管理器
     */
    private val mBubblePointManager: BonusBubblePresenter by lazy {
        BonusBubblePresenter()
    }

    @get:JvmName("getPagerSnapHelperValue")
    val pagerSnapHelper = PagerSnapHelper()

    private var resourceType = "0"

    @set:JvmName("setCurrentPlatformNameValue")
    var currentPlatformName = ""

    companion object {
        private const val DEFAULT_RESOURCE_TYPE = "0"
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        StatusBarHelper.applyTranslucent(this, 0, null)
        // The menu is inflated without attaching it; initRight later attaches it as the header's
        // right slot. Because the field is lateinit, this must run before initRight.
        mSlotMenu = SlotWealthTargetMenuBinding.inflate(
            LayoutInflater.from(this),
            mBinding.header,
            false,
        )

        mBinding.header.setOnClickAction {
            onBackPressed()
        }

        // These extras are read only here. onNewIntent swaps the intent but does not re-read them.
        origin = intent.getIntExtra("origin", 0)
        tagId = intent.getStringExtra("tagId")
        currentPosition = intent.getIntExtra("position", 0)
        category = intent.getIntExtra("category", 1)
        resourceType = intent.getStringExtra("resourceType") ?: DEFAULT_RESOURCE_TYPE
        name = intent.getStringExtra("name")
        initList()
        // 初始化提示弹窗
        this.propertyTipsSheet = PropertyTipsSheet(this)
        // Seeds the tab adapter with two blank entries. Real platform data comes later through
        // getTarget and the presenter.
        mBinding.rvTab.baseAdapter.setData(
            listOf(PlatformClassInfoResp(), PlatformClassInfoResp()),
        )
        initRight()
        // 初始化底部弹窗
        this.propertyEditSheet = PropertyEditSheet(this) { it ->
            it.customTagId = platformClassInfoList[currentPosition].platformId
            requestHttp(
                this,
                {
                    mApi.addCustomTag(key = it)
                },
                HttpCallBack(
                    success = {
                        (fragments[currentPosition] as PropertyTargetFragment).viewPagerLazyLoad()
                    },
                    complete = { propertyEditSheet?.dismiss() },
                ),
            )
        }
        // The result is delivered through queryBonusLiveData, observed in initObserve, which shows
        // the bonus bubble.
        propertyViewModel.queryBonusList(
            BounsReceiveReq(1, 500, null),
        )
        // Created last. Until it exists, refreshPlatformTabs skips its fast path, and its
        // presenter calls do nothing.
        presenter = PropertyTargetPresenter(
            mBinding,
            this,
        )
    }

    override fun initObserve() {
        super.initObserve()
        propertyDataModel.targetUpdate.observe(
            this,
            Observer {
                // A negative value keeps the current tab while still reloading. For example, the
                // rename dialog posts -1 to stay on its platform, and customTagResult posts 0 to
                // jump back to the first tab.
                if (it >= 0) {
                    currentPosition = it
                }
                getTarget()
            },
        )
        wealthViewModel.customTagResult.observe(
            this,
            Observer {
                // Any result from the add-platform flow closes the dialog and reloads the list,
                // starting from the first tab.
                addPlatformDialog?.dismiss()
                propertyDataModel.targetUpdate.setInt(0)
            },
        )
        propertyViewModel.queryBonusLiveData.observe(
            this,
            Observer { httpData ->
                handleState(
                    httpData,
                    HttpCallBack(
                        success = { rep ->
                            rep?.let { rep ->
                                mBubblePointManager.showBonus(this, rep)
                            }
                        },
                    ),
                )
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bonus bubble so it does not outlive the activity.
        mBubblePointManager.hideBubble()
    }

    override fun initListeners() {
        super.initListeners()
        presenter?.scrollListener()
        // Two observers are registered on hideStatus, and both run on every change: this one
        // redraws the tab rows, and the next one updates the record button.
        propertyDataModel.hideStatus.observe(this) {
            val valuations = mBinding.rvTab.baseAdapter
            valuations.notifyDataSetChanged()
        }
        propertyDataModel.hideStatus.observe(this) { isDesensitize ->
            applyDesensitize(isDesensitize)
        }
        mBinding.rvTab.baseAdapter
            .setClickListener(
                intArrayOf(R.id.tv_edit, R.id.eye_toggle, R.id.ll_tips),
            ) { vh, viewId ->
                when (viewId) {
                    R.id.tv_edit -> {
                        // The clicked row's model is handed to the edit sheet before showing it,
                        // so the sheet edits that platform.
                        val model = vh.getTypedModel<PropertyPlatform>()
                        propertyEditSheet?.bindPlatform(model)
                        propertyEditSheet?.show()
                    }

                    R.id.eye_toggle -> {
                        // The state is flipped locally first. The value from select(2, 1) is then
                        // stored, reported to both trackers as a boolean (1 means true) and sent
                        // to the server with behavior code 20. The server call's result is
                        // ignored.
                        propertyDataModel.hideStatus.toggle()
                        val currentState = propertyDataModel.hideStatus.select(2, 1)
                        saveDesensitize(currentState)
                        PlatformAccountAnalysisTracker.trackMainModuleToggle(currentState == 1)
                        PlatformDetailTracker.trackHideToggle(currentState == 1)
                        requestHttp(
                            this,
                            { mPropertyApi.updateUserBehavior(20, currentState) },
                            HttpCallBack(
                                success = {},
                            ),
                            HttpParams.normal(),
                        )
                    }

                    R.id.ll_tips -> {
                        propertyTipsSheet?.show()
                    }
                }
            }

        mBinding.ivRecord.setClickWithTrigger {
            openEnterAssets()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new one. Only the platform
        // list is reloaded here.
        setIntent(intent)

        getTarget()
    }

    /**
     * Requests the label info with queryType "1". An empty platform list finishes the activity, so
     * refreshPlatformTabs is reached from here only with at least one platform.
     */
    private fun getTarget() {
        requestHttp(
            this,
            { WealthApiManager.getApi().queryFirstLevelLabelInfo(hashMapOf("queryType" to "1")) },
            HttpCallBack(
                success = {
                    this.ledgerStatisticalInfo = it

                    if (CollectionUtils.isListEmpty(ledgerStatisticalInfo?.platformClassInfoList)) {
                        finish()
                    } else {
                        // The fallback to an empty list only satisfies the type, because the empty
                        // case has already finished the activity.
                        platformClassInfoList =
                            ledgerStatisticalInfo?.platformClassInfoList ?: ArrayList()
                        refreshPlatformTabs()
                    }
                },
            ),
            HttpParams.default(),
        )
    }

    private fun applyDesensitize(desensitize: Boolean) {
        if (desensitize) {
            mBinding.ivRecord.toVisible()
        } else {
            mBinding.ivRecord.toVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // Amount visibility is restored from the stored desensitize flag, inverted: the flag is
        // true while amounts are shown, hideStatus while they are hidden.
        propertyDataModel.hideStatus.setBool(!desensitize)
        // The list reloads on every resume, so changes made on screens opened from here appear on
        // return.
        getTarget()
        // Skipped on the first resume because refreshPlatformTabs reports the first page view
        // itself once data arrives. This keeps the first view from being counted twice.
        if (currentPlatformName.isNotEmpty() && !firstLoad) {
            PlatformAccountAnalysisTracker.trackPlatformDetailView(currentPlatformName)
            PlatformDetailTracker.trackPageView(currentPlatformName)
        }
    }

    override fun onPause() {
        super.onPause()
        // Page-leave events go to both trackers on every pause, pairing with the view events sent
        // on resume.
        PlatformAccountAnalysisTracker.trackPageLeave()
        PlatformDetailTracker.trackPageLeave()
    }

    override fun getLayoutId(): Int = R.layout.activity_property_target

    fun getCategory(): Int = category

    fun getCurrentPosition(): Int = currentPosition

    fun getFragments(): ArrayList<Fragment> = fragments

    fun getPropertyEditSheet(): PropertyEditSheet? = propertyEditSheet

    fun getPropertyTipsSheet(): PropertyTipsSheet? = propertyTipsSheet

    fun getPagerSnapHelper(): PagerSnapHelper = pagerSnapHelper

    fun getPlatformClassInfoList(): ArrayList<PlatformClassInfoResp> = platformClassInfoList

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun setPlatformClassInfoList(list: ArrayList<PlatformClassInfoResp>) {
        platformClassInfoList = list
    }

    fun setCurrentPlatformName(platformName: String?) {
        currentPlatformName = platformName ?: ""
    }

    /** Reloads the platform list and its tabs (after an asset of the list was deleted). */
    fun refreshData() = getTarget()

    /**
     * Rebuilds the pager only when the presenter's hasMissingPages check asks for it. Otherwise
     * only the header title and tabs are refreshed, and the existing fragments are kept. The
     * unchecked cast is needed because fragmentMap allows null keys.
     */
    fun refreshPlatformTabs() {
        presenter?.let {
            if (!it.hasMissingPages(
                    platformClassInfoList,
                    fragmentMap as HashMap<String, PropertyTargetFragment>,
                )
            ) {
                // The title is truncated to 10 characters, the same way as in the full rebuild
                // below.
                mBinding.header.mBinding.headerTitle.setTextOrDefault(
                    platformClassInfoList[currentPosition].platformName,
                ).truncate(10).applyText()

                this.presenter?.updateTabs(
                    currentPosition,
                    platformClassInfoList,
                )
                return
            }
        }

        // Only a shrinking list moves the position. For example, with three mapped platforms, a
        // new list of two and position 2, the position becomes 1. safeIndex then clamps the result
        // into the new list.
        if (fragmentMap.size > 0 && fragmentMap.size > platformClassInfoList.size) {
            currentPosition--
            currentPosition = CollectionUtils.safeIndex(currentPosition, platformClassInfoList)
        }
        // Every platform gets a new fragment on a full rebuild. The previous map entries are not
        // reused as pages.
        fragments.clear()
        platformClassInfoList.forEach {
            val fragment = fragmentMap[it.platformId]
            val newFragment = PropertyTargetFragment.newInstance(
                it.platformId ?: "",
                it.platformName,
            )
            if (fragment != null) {
                fragments.add(newFragment)
            } else {
                fragments.add(newFragment)
            }
        }
        // The map is rebuilt from the new list. A platform with a null id is stored under the null
        // key.
        fragmentMap.clear()
        platformClassInfoList.forEachIndexed { index, it ->
            fragmentMap[it.platformId] = fragments[index] as PropertyTargetFragment
        }

        // A pending tagId overrides the position just once. indexOfFirst returns -1 when no
        // platform matches, and safeIndex then turns that into a valid index.
        if (tagId != null) {
            currentPosition = platformClassInfoList.indexOfFirst { it.platformId == tagId }
            currentPosition = CollectionUtils.safeIndex(currentPosition, platformClassInfoList)
            tagId = null
        }

        if (platformClassInfoList.size > 0) {
            mBinding.header.mBinding.headerTitle.setTextOrDefault(
                platformClassInfoList[currentPosition].platformName,
            ).truncate(10).applyText()
        }

        // Stored for the tracking calls in onResume, openEnterAssets and the first-view report
        // below.
        currentPlatformName = platformClassInfoList[currentPosition].platformName ?: ""
        // The view pager is set up before the tabs are updated, and both use the same position.
        this.presenter?.initViewPager(
            currentPosition,
            fragments,
        )
        this.presenter?.updateTabs(
            currentPosition,
            platformClassInfoList,
        )

        // Only the first full or fast refresh after launch reports the page view here; later views
        // are reported from onResume.
        if (firstLoad) {
            firstLoad = false
            PlatformAccountAnalysisTracker.trackPlatformDetailView(currentPlatformName)
            PlatformDetailTracker.trackPageView(currentPlatformName)
        }
    }

    fun openEnterAssets() {
        // Returns early on an empty list so the indexed read below cannot run against an empty
        // list.
        if (CollectionUtils.isListEmpty(platformClassInfoList)) return
        val platformId = platformClassInfoList[currentPosition].platformId
        if (category == 1) {
            EnterAssetsActivity.start(
                this,
                platformId = platformId,
            )
        } else {
            EnterAssetsActivity.start(
                this,
                platformId = platformId,
            )
        }
        // The add-record event is sent with the current platform's name after launching the entry
        // screen.
        WealthTracker.trackAddRecord(currentPlatformName)
    }

    /**
     * Wires the header's add and edit menu buttons. The add dialog shares wealthViewModel, whose
     * customTagResult drives the refresh observed in initObserve.
     */
    fun initRight() {
        mBinding.header.setRightSlot(mSlotMenu.root)
        mSlotMenu.llAdd.setClickWithTrigger {
            PlatformAccountAnalysisTracker.trackNewPlatformClick()
            PlatformDetailTracker.trackNewPlatform()
            // A new dialog is built on each click, replacing the reference kept for dismissal.
            this.addPlatformDialog = CustomAddPlatformDialog()
                .setViewModel(wealthViewModel)
                .setFragmentManager(supportFragmentManager)
                .setDialogClickListener(
                    object : CustomAddPlatformDialog.OnDialogClickListener {
                        override fun onCustomTagSubmit(
                            dialogFragment: CustomAddPlatformDialog,
                            req: CustomTagReq,
                        ) {
                        }
                    },
                )
            addPlatformDialog?.show()
        }
        mSlotMenu.llEdit.setClickWithTrigger {
            PlatformAccountAnalysisTracker.trackEditPlatformClick()
            PlatformDetailTracker.trackEditPlatform()

            try {
                // Reads the platform for the current tab. The surrounding try keeps a failed
                // lookup or dialog setup from propagating out of the click handler.
                val platformInfo = platformClassInfoList[currentPosition]

                EditPlatformDialog.Builder()
                    .setContext(this@PropertyTargetActivity)
                    .setPlatformInfo(platformInfo)
                    .create { newName ->
                        val req = CustomTagReq()
                        req.customTagName = newName
                        // The id is read again from the current position when the rename is
                        // confirmed, not from the platformInfo captured when the dialog opened.
                        req.customTagId = platformClassInfoList[currentPosition].platformId
                        req.customBasicType = 11
                        req.operateType = 12
                        // On success, posting -1 reloads the list while keeping the current tab,
                        // so the renamed title shows in place.
                        requestHttp(
                            this,
                            { mApi.addCustomTag(key = req) },
                            HttpCallBack(
                                success = {
                                    propertyDataModel.targetUpdate.setInt(-1)
                                },
                                complete = {},
                            ),
                        )
                    }.show()
            } catch (e: Exception) {
            }
        }
    }
}
