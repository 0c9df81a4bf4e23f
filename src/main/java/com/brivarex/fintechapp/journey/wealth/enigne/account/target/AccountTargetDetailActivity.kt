/*
 * Shows one savings target at a time: a strip of targets across the top, a header with the
 * selected target's name, remark and type artwork, and a single pager fragment that is moved to
 * whichever target is selected. The target list comes back from AccountSpecialViewModel, is
 * rebuilt into AccountSpecialTargetDetail objects, and is reordered and pushed to the strip and
 * fragment by refreshTargets. The position field is shared state: updateHeader, getCurrentTargetId
 * and the fragment selection all index targets with it, so it must be set first and kept in range.
 * Creating, editing and deleting go through CreateAccountSheet and a network call, after which
 * reloadTargets clears the list and fetches it again.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request as launchCoroutine
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.databinding.ActivityAccountSpecialDetailBinding
import com.brivarex.fintechapp.journey.databinding.SlotWealthAccountSpecialDetailBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.TargetClassInfoResp
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.view.AccountSpecialListView
import com.brivarex.fintechapp.journey.wealth.view.CreateAccountSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import statusbar.StatusBarHelper
import app.tracking.AccountDetailTracker

class AccountTargetDetailActivity : BindingActivity<ActivityAccountSpecialDetailBinding>() {

    /**
     * The only page in the pager. It is created once, on the first refresh that has targets, and
     * later refreshes re-point it with selectTarget instead of replacing it.
     */
    private var fragment: AccountTargetFragmentV2? = null
    /**
     * Index into targets of the selected target. It is set by page selection, by the tagId lookup
     * and by cache-size changes in refreshTargets, and reset to 0 after a delete.
     */
    private var position = 0
    /**
     * Name of a target just created through the sheet. refreshTargets selects that target when the
     * list has grown, then clears this field.
     */
    private var pendingName: String? = null
    private var origin = 0
    /**
     * createTag maps "0" to resource 1 and any other text to resource 2.
     */
    private var resourceType = "0"
    /**
     * While non-empty, reloadTargets creates a target with this name instead of fetching the list,
     * and refreshTargets moves targets whose names contain it to the front. createTag clears it on
     * success.
     */
    var name: String? = null
    /**
     * Target to select on the first refresh. refreshTargets sets it to null after one lookup, so
     * later refreshes keep the current position.
     */
    private var tagId: String? = null
    private lateinit var mSlotMenu: SlotWealthAccountSpecialDetailBinding
    private var ready = false
    private var companyAnnuity = false
    /**
     * Copy of the launch tagId, kept because refreshTargets clears tagId after using it.
     */
    private var annuityTagId: String? = null

    val accountDataModel: AccountDataViewModel by viewModels()
    val propertyDataModel: PropertyDataModel by viewModels()
    val accountSpecialModel: AccountSpecialViewModel by viewModels()

    /**
     * Target ids from the previous refresh. Comparing its size with the new list tells
     * refreshTargets whether a target was added or removed.
     */
    private val targetIdCache = ArrayList<String?>()

    /**
     * Cleared and refilled in place by reloadTargets and buildTargetDetails rather than
     * reassigned.
     */
    private var targets: ArrayList<AccountSpecialTargetDetail>? = ArrayList()

    /**
     * Name sent to the page-view and switch trackers; updateHeader keeps it in step with the
     * selected target.
     */
    private var displayName: String = ""

    /**
     * Stays true until the first updateHeader call, which logs the first page view. onResume only
     * logs views after that, so the first display is counted once.
     */
    private var firstLoad = true

    companion object Launcher {
        /**
         * Does nothing when context is null. The extras go under the same keys that initView reads
         * back.
         */
        fun launch(
            context: Context?,
            data: ArrayList<TargetClassInfoResp>? = null,
            origin: Int = 0,
            position: Int = 0,
            tagId: String? = null,
            name: String? = null,
            resourceType: String? = null,
            companyAnnuity: Boolean = false,
        ) {
            if (context != null) {
                Internals.internalStartActivity(
                    context,
                    AccountTargetDetailActivity::class.java,
                    arrayOf(
                        "data" to data,
                        "origin" to origin,
                        "position" to position,
                        "tagId" to tagId,
                        "name" to name,
                        "resourceType" to resourceType,
                        "company_annuity" to companyAnnuity,
                    ),
                    true
                )
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_account_special_detail

    /**
     * initMenu runs before the extras are read. reloadTargets runs last because it depends on name
     * and tagId already being set.
     */
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        StatusBarHelper.setTranslucent(this, 0, null)
        StatusBarHelper.setStatusBarTextStyle(this)

        initMenu()
        origin = intent.getIntExtra("origin", 0)
        position = intent.getIntExtra("position", 0)
        // getStringExtra returns null when the extra is absent, which is then taken as the text
        // "null". That does not equal "0", so createTag sends resource 2.
        resourceType = intent.getStringExtra("resourceType") ?: "null"
        name = intent.getStringExtra("name")
        tagId = intent.getStringExtra("tagId")
        companyAnnuity = intent.getBooleanExtra("company_annuity", false)
        if (companyAnnuity) {
            annuityTagId = tagId
        }

        mBinding.headerBar.setOnClickAction {
            finish()
        }

        mBinding.listView.setFrom(2)
        // The result arrives later through the mTargetList observer, or through createTag when a
        // name was passed in.
        reloadTargets()
    }

    override fun initListener() {
        super.initListener()

        mBinding.backgroundIcon.setClickWithTrigger {
            // getCurrentTargetId is null while targets is empty, so the asset screen can open
            // without a target.
            EnterAssetsActivity.start(this, targetId = getCurrentTargetId())
        }

        mBinding.helpIcon.setClickWithTrigger {
            AccountAnalysisTracker.trackEdit()
            AccountDetailTracker.trackEdit()
            // Loads the detail with queryTargetDetail, then opens the sheet in mode 0 with it.
            launchCoroutine(this, { queryTargetDetail() }, HttpCallBack({ resp ->
                showCreateEditSheet(resp, 0)
            }))
        }
        mBinding.listView.setListener(object : AccountSpecialListView.AccountSpecialListener {
            override fun onAddClick() {}

            // The field is assigned before anything else, since selectTarget, updateHeader and the
            // trackers all read the stored position.
            override fun onPageSelected(position: Int) {
                this@AccountTargetDetailActivity.position = position

                // Looks up targets with the position the list reports, so targets must
                // match the list shown in rvList.
                targets?.getOrNull(position)?.let { fragment?.selectTarget(it) }
                updateHeader()

                // getOrNull keeps an out-of-range position from throwing; the tracker then gets an
                // empty name.
                AccountAnalysisTracker.trackTargetAccountSwitch(targets?.getOrNull(this@AccountTargetDetailActivity.position)?.targetName ?: "")
                AccountDetailTracker.trackTargetAccountSwitch(targets?.getOrNull(this@AccountTargetDetailActivity.position)?.targetName ?: "")
                AccountDetailTracker.setContentName(displayName)
            }

            override fun onHideToggled(isHidden: Boolean) {
                // The hideStatus observer redraws the header and list. The value picked by select
                // is saved and also posted on the bus, as true only when it is 1.
                propertyDataModel.hideStatus.toggle()

                val desensitize = propertyDataModel.hideStatus.select(2, 1)

                LiveDataBus.getInstance().getOrCreateLiveData("mine_show_and_hint", Boolean::class.java).postValue(desensitize == 1)
                saveDesensitize(desensitize)

                val activity = this@AccountTargetDetailActivity
                // The success callback is empty, so the result of this call does not change the
                // screen.
                activity.launchCoroutine(activity, { updateBehaviorOnHide() }, HttpCallBack({}), HttpParams.normal())
            }

            override fun hide(): Boolean {
                return propertyDataModel.hideStatus.getBool()
            }

            // Opens asset entry for the target at position, whatever item was passed in.
            override fun onItemClick(data: AccountSpecialTargetDetail) {
                accountDataModel.mCanRefreshTargetDetail.setTrue()

                if (companyAnnuity && annuityTagId == getCurrentTargetId()) {
                    EnterAssetsActivity.start(this@AccountTargetDetailActivity, targetId = getCurrentTargetId())
                } else {
                    EnterAssetsActivity.start(this@AccountTargetDetailActivity, targetId = getCurrentTargetId())
                }
            }

            override fun onEditClick(data: AccountSpecialTargetDetail) {
                AccountAnalysisTracker.trackEdit()
                AccountDetailTracker.trackEdit()
                val activity = this@AccountTargetDetailActivity
                // Same flow as the help icon, but the detail comes from queryTargetDetailForEdit.
                activity.launchCoroutine(activity, { queryTargetDetailForEdit() }, HttpCallBack({ info ->
                    showCreateEditSheet(info, 0)
                }))
            }

        })
    }

    override fun initObserve() {
        super.initObserve()

        accountSpecialModel.mQueryBonusResp.observe(this) {
            // Marks ready once the bonus query result has been handled.
            handleState(it, HttpCallBack<QueryBonusResp>({ ready = true }), HttpParams.normal())
        }

        accountDataModel.mCanRefreshTargetDetail.observe(this) {
        }

        // The whole adapter is notified so every item rebinds with the new hide state.
        propertyDataModel.hideStatus.observe(this) {
            updateHeader()
            mBinding.listView.getBaseAdapter().notifyDataSetChanged()
        }

        accountSpecialModel.mYellowReadState.observe(this) {
            handleState(it, HttpCallBack({}), HttpParams.normal())
        }

        // Writes a loaded detail into the strip item at position and copies its name and remark
        // into targets, so the header and later page switches show the new values. position must
        // still be in range here, because targets is indexed directly.
        accountDataModel.mSpecialCard.observe(this) {
            mBinding.helpIcon.setVisible()

            mBinding.listView.updateItem(position, it)
            if (!CollectionUtils.isListEmpty(targets)) {
                targets!![position].apply {
                    this.targetName = it.targetName
                    this.targetRemark = it.targetRemark
                }

                updateHeader()
                savePlanList(it)
            }
        }

        accountSpecialModel.mTargetList.observe(this) {
            // refreshTargets runs even when the response has no list. targets was already cleared
            // by reloadTargets, so the screen then shows an empty list.
            handleState(it, HttpCallBack<LedgerStatisticalInfoResp>({ resp ->
                resp?.targetClassInfoList?.let { list -> buildTargetDetails(list) }
                refreshTargets()
            }))
        }
    }

    /**
     * Returns early for a null or empty list. The display name falls back from targetName to
     * savePlanName to "": a null targetName with savePlanName "Trip" gives "Trip".
     */
    private fun updateHeader() {
        if (CollectionUtils.isListEmpty(targets)) return

        val detail = targets!![position]
        displayName = detail.targetName ?: detail.savePlanName ?: ""

        mBinding.tvAmount.setTextOrDefault(detail.targetName)
        mBinding.tvAmountUnit.setTextOrDefault(detail.targetRemark)

        // Only the first header update logs a page view; later views are logged in onResume.
        if (firstLoad) {
            AccountAnalysisTracker.trackPageView(displayName)
            AccountDetailTracker.trackPageView(displayName)
        }
        firstLoad = false

        applyTargetStyle(detail.targetCode)
    }

    /**
     * assetId holds the asset count from queryTagAssetCount. A count of 0 or less gets a plain
     * confirmation; a positive count gets a message that includes the count plus a subtitle. Both
     * dialogs call deleteReq on confirm.
     */
    private fun showDelete(assetId: Long) {
        val name = targets?.get(position)?.targetName

        if (assetId <= 0L) {
            SelectDialog(
                this, getString(R.string.reminder), "\u662f\u5426\u786e\u8ba4\u5220\u9664${name}?", resources.getString(R.string.confirm_delete),
                resources.getString(R.string.cancel), rightColor = resources.getColor(R.color.color_E23341),
                widthPer = 0.8f,
                timerBuilder = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000, 1000),
                confirmBlock = {
                    deleteReq()
                    true
                }).show()
        } else {
            SelectDialog(
                this, getString(R.string.reminder), "${name}\u8d26\u6237\u4e0b\u5171\u6709${assetId}\u7b14\u8d44\u4ea7\uff0c\u5220\u9664\u4f1a\u6e05\u7a7a\u6240\u6709\u8d44\u4ea7\uff0c\u786e\u8ba4\u5417\uff1f", resources.getString(R.string.confirm_delete),
                resources.getString(R.string.cancel),
                subTitle = getString(R.string.delete_account_clear_asset),
                rightColor = resources.getColor(R.color.color_E23341),
                widthPer = 0.8f,
                timerBuilder = SelectDialog.SelectDialogTimer.SelectDialogTimerBuilder(5000, 1000),
                confirmBlock = {
                    deleteReq()
                    true
                }).show()
        }
    }

    /**
     * Returns null for a null or empty list; otherwise position must be a valid index.
     */
    fun getCurrentTargetId(): String? {
        return if (CollectionUtils.isListEmpty(targets)) {
            null
        } else {
            targets!![position].targetId
        }
    }

    /**
     * targetCode holds targetType as a string, set in buildTargetDetails, so it is compared with
     * the TargetType value strings. TRAVEL uses the house banner, and NOTHING and unknown codes
     * share the custom style.
     */
    private fun applyTargetStyle(code: String?) {
        if (code == TargetType.RETIREMENT.value) {
            mBinding.closeIcon.setImageResource(R.drawable.icon_account_special_retirement)
            mBinding.bannerIcon.setBackgroundResource(R.drawable.shape_account_special_start_retirement)
        } else if (code == TargetType.EDU.value) {
            mBinding.closeIcon.setImageResource(R.drawable.icon_account_special_edu)
            mBinding.bannerIcon.setBackgroundResource(R.drawable.shape_account_special_start_edu)
        } else if (code == TargetType.HOUSE.value) {
            mBinding.closeIcon.setImageResource(R.drawable.icon_account_special_house)
            mBinding.bannerIcon.setBackgroundResource(R.drawable.shape_account_special_start_house)
        } else if (code == TargetType.TRAVEL.value) {
            mBinding.closeIcon.setImageResource(R.drawable.icon_account_special_travel)
            mBinding.bannerIcon.setBackgroundResource(R.drawable.shape_account_special_start_house)
        } else if (code == TargetType.CAR.value) {
            mBinding.closeIcon.setImageResource(R.drawable.icon_account_special_car)
            mBinding.bannerIcon.setBackgroundResource(R.drawable.shape_account_special_start_car)
        } else if (code == TargetType.NOTHING.value) {
            mBinding.closeIcon.setImageResource(R.drawable.icon_target_custom)
            mBinding.bannerIcon.setBackgroundResource(R.drawable.shape_account_special_start_custom)
        } else {
            mBinding.closeIcon.setImageResource(R.drawable.icon_target_custom)
            mBinding.bannerIcon.setBackgroundResource(R.drawable.shape_account_special_start_custom)
        }
    }

    private fun refreshTargets() {
        // Moves targets whose names contain name to the front and keeps their order. With name
        // "Car", [House, Car A, Edu, Car B] becomes [Car A, Car B, House, Edu].
        if (!TextUtils.isEmpty(name)) {
            val matchedTargets = ArrayList<AccountSpecialTargetDetail>()

            // The phrase list holds one entry, so the loop runs once.
            val namePhrases = ArrayList<String>().apply { add(name ?: "") }
            for (holdName in namePhrases) {
                val filtered = targets!!.filter { it.targetName?.contains(holdName) == true }
                matchedTargets.addAll(filtered)

                targets!!.removeIf { it.targetName?.contains(holdName) == true }
            }

            targets!!.addAll(0, matchedTargets)
        }

        tagId?.let {
            // indexOfFirst gives -1 when no id matches. The result is passed through
            // CollectionUtils.safeIndex before use.
            position = targets?.indexOfFirst { it.targetId == tagId } ?: 0
            position = CollectionUtils.safeIndex(position, targets)

            tagId = null
        }

        if (isTargetCacheValid(targets!!, targetIdCache)) {
            if (targetIdCache.size > 0) {
                // The list shrank. For example, with 4 cached ids, 3 targets and position 2,
                // position becomes 1.
                if (targetIdCache.size > targets!!.size) {
                    position -= 1
                    position = CollectionUtils.safeIndex(position, targets)
                }

                // The list grew. With 3 cached ids, 4 targets and pendingName at index 2, position
                // becomes 2. If there is no pendingName, or it is not found, position becomes 0.
                if (targetIdCache.size < targets!!.size) {
                    var safePos = -1
                    if (!TextUtils.isEmpty(pendingName)) {
                        safePos = targets?.indexOfFirst { it.targetName == pendingName } ?: 0
                        pendingName = null

                        if (safePos >= 0) {
                            position = safePos
                        }
                    }

                    if (safePos < 0) position = 0
                }
            }

            // The cache is rebuilt from the current list so the next refresh can compare sizes
            // against it.
            targetIdCache.clear()
            targets?.forEach {
                targetIdCache.add(it.targetId)
            }

            mBinding.listView.setData(targets, position)

            // The pager holds this single fragment, takes no swipes and saves no state of its own.
            // resetState removes the fragment tagged "f0" after a restore.
            if (fragment == null && !CollectionUtils.isListEmpty(targets)) {
                fragment = AccountTargetFragmentV2.newInstance(targets!![position].targetId.toString(), 2)

                mBinding.pager.isUserInputEnabled = false
                mBinding.pager.offscreenPageLimit = 1
                mBinding.pager.adapter = ViewPager2Adapter(this, arrayListOf<Fragment>(fragment!!))
                mBinding.pager.isSaveEnabled = false
                mBinding.pager.setCurrentItem(0, false)
            } else {
                // When the list is empty, getOrNull yields null and the fragment is left
                // unchanged.
                targets?.getOrNull(position)?.let { fragment?.selectTarget(it) }
            }

            updateHeader()
        } else {
            mBinding.listView.setData(targets, position)
        }
    }

    /**
     * Sends the name with fixed targetType 13 and the mapped resource. On success, name is cleared
     * before reloadTargets, so the reload fetches the list instead of creating the target again.
     */
    private fun createTag() {
        val resource = if (resourceType == "0") 1 else 2
        launchCoroutine(this, {
            AccountBookApiManager.getApi().querySingleTargetInformation(hashMapOf<String, Any>("targetName" to name.orEmpty(), "targetType" to 13, "resourceType" to resource))
        }, HttpCallBack({
            name = null
            reloadTargets()
        }), HttpParams.default())
    }

    /**
     * Deletes the target at position using fixed type and operation codes. Success resets position
     * to 0 and reloads; the complete callback dismisses the sheet.
     */
    private fun deleteReq() {
        val req = CustomTagReq()
        req.customTagId = getCurrentTargetId()
        req.judgeFlag = true
        req.customBasicType = 13
        req.operateType = 21

        launchCoroutine(this, { requestCustomTag(req) }, HttpCallBack(success = {
            position = 0
            reloadTargets()
        }, complete = {
            accountSheet?.dismiss()
        }))
    }

    /**
     * Clears targets at once, so methods that read the list return early until the new result
     * arrives. When name is set, the list is fetched only after createTag succeeds.
     */
    private fun reloadTargets() {
        targets?.clear()

        if (!TextUtils.isEmpty(name)) {
            createTag()
            return
        }
        accountSpecialModel.getTargetList()
    }

    private fun initMenu() {
        // The slot is inflated without being attached; setRightSlot then places it in the header
        // bar.
        mSlotMenu = SlotWealthAccountSpecialDetailBinding.inflate(LayoutInflater.from(this), mBinding.headerBar, false)

        mBinding.headerBar.setRightSlot(mSlotMenu.root)

        mSlotMenu.addLayout.setClickWithTrigger {
            AccountAnalysisTracker.trackNewTargetAccount()
            AccountDetailTracker.trackNewTargetAccount()
            // A null info in mode 0 opens the sheet for creating a new target.
            showCreateEditSheet(null, 0)
        }
    }

    /**
     * Clears the cache, position and list, then removes the pager's fragment with commitNow so it
     * is gone before the adapter is notified.
     */
    fun resetState() {
        targetIdCache.clear()
        position = 0
        targets?.clear()

        val targetFragment = supportFragmentManager.findFragmentByTag("f0")
        targetFragment?.let {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(it)
            ft.commitNow()
        }

        mBinding.pager.adapter?.notifyDataSetChanged()
    }

    /**
     * Hides the yellow view when the reminder list is null or empty. Otherwise it binds the
     * reminders to the current target, and tapping one sends yellowRead with its planId; the
     * mYellowReadState observer handles the result.
     */
    private fun savePlanList(detail: AccountSpecialTargetDetail?) {
        detail?.let {
            if (CollectionUtils.isListEmpty(detail.accountDetail?.saveMoneyPlanReminderInfos)) {
                mBinding.yellowView.setGone()
            } else {
                mBinding.yellowView.setData(getCurrentTargetId(), detail.accountDetail?.saveMoneyPlanReminderInfos)
                mBinding.yellowView.setReadBlock {
                    accountSpecialModel.yellowRead(it.planId)
                }
            }
        }
    }

    /**
     * Clears first so that a repeated result replaces the list instead of appending to it. Each
     * entry gets a new detail with id, type as text and name; the invested amount is set to null
     * and holdDays to 0.
     */
    private fun buildTargetDetails(list: ArrayList<TargetClassInfoResp>) {
        targets?.clear()

        list.forEach {
            val target = AccountSpecialTargetDetail()
            target.targetId = it.targetId
            target.targetCode = it.targetType.toString()
            target.targetName = it.targetName
            TextUtils.isEmpty(it.targetTotalAmount)
            TextUtils.isEmpty(it.targetTotalAmount)

            target.amountInvested = null
            target.holdDays = 0

            targets?.add(target)
        }
    }

    // Always reports a change, so the list and pager are rebuilt on every refresh.
    fun isTargetCacheValid(
        mSourceList: ArrayList<AccountSpecialTargetDetail>,
        mCachePage: ArrayList<String?>,
    ): Boolean {
        CollectionUtils.isListEmpty(mCachePage)
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Drops restored list and fragment state, so the screen rebuilds from the next target-list
        // result.
        resetState()
    }

    override fun onResume() {
        super.onResume()

        // Hide state is set from the inverse of desensitize on every resume.
        propertyDataModel.hideStatus.setBool(!desensitize)
        // Asks for up to 500 bonus records on page 1 for this task mark; the mQueryBonusResp
        // observer handles the result.
        accountSpecialModel.queryBonusList(BounsReceiveReq(pageIndex = 1, pageSize = 500, taskMark = "ADD_FINANCIAL_GOALS"))

        if (firstLoad) return

        AccountAnalysisTracker.trackPageView(displayName)
        AccountDetailTracker.trackPageView(displayName)
    }

    override fun onPause() {
        super.onPause()
        // Page leave is tracked on every pause, pairing with the page views logged in onResume and
        // updateHeader.
        AccountAnalysisTracker.trackPageLeave()
        AccountDetailTracker.trackPageLeave()
    }

    /**
     * The most recently built sheet; deleteReq and the confirm callback dismiss through it.
     */
    private var accountSheet: CreateAccountSheet? = null

    /**
     * Callers here pass mode 0. In the confirm callback, type 1 edits the target at position by
     * setting its customTagId, while type 0 records the new name so it can be selected. Both types
     * reload the list after the request succeeds.
     */
    fun showCreateEditSheet(info: AccountDetailExt?, origin: Int = 1) {
        accountSheet = CreateAccountSheet(
            this,
            mDelete = {
                launchCoroutine(this, { queryTagAssetCount() }, HttpCallBack(success = { resp ->
                    // The delete confirmation warns about the target's asset count.
                    showDelete(resp?.assetCount ?: 0L)
                }))
            },
            mConfirm = { detail, type ->
                if (type == 1) detail.customTagId = getCurrentTargetId()
                launchCoroutine(this, { requestCustomTag(detail) }, HttpCallBack(success = {
                    accountSheet?.dismiss()
                    // A new target is selected once the reloaded list holds it.
                    if (type == 0) pendingName = detail.customTagName
                    reloadTargets()
                }))
            }
        )

        accountSheet?.populate(origin, info)
        accountSheet?.show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // If the bubble presenter was never used before, this first access creates it.
        mBubblePointManager.hideBubble()
    }

    private val mBubblePointManager by lazy { BonusBubblePresenter() }
}
