/*
 * Lets the user list, add, edit and delete investment targets for one asset type, working through
 * AccountBookViewModel and the target dialog in DialogUtils. initData registers the activity as
 * the DialogUtils listener and queries the tag list. The list observer rebuilds targets and a
 * fresh adapter on every response. Adding (the add icon) and editing (the public showEditDialog)
 * open the same dialog, whose save comes back through onTargetSaved into submitTarget; the shared
 * editMode flag, set just before the dialog opens, decides which request is built. Every customTag
 * result posts a refresh event and, on success, reloads the list.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.InvestmentObjectiveAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onSingleClick
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.databinding.ActivityInvestmentObjectiveEditBinding
import app.tracking.AssetTypePageTracker
import app.tracking.AssetRecordTracker

class InvestmentObjectiveActivity :
    BaseActivity<AccountBookViewModel, ActivityInvestmentObjectiveEditBinding>(),
    DialogUtils.ClickListener {

    /**
     * Created anew in each tag-list response, so it stays uninitialised until the first response
     * arrives.
     */
    private lateinit var adapter: InvestmentObjectiveAdapter

    /**
     * The same list object is given to the adapter as mList and to the add dialog as
     * valiatePlatforms, so reloads clear and refill it in place; its size also guards
     * deleteTarget.
     */
    private val targets = arrayListOf<GridBean>()

    /**
     * Chooses the request in submitTarget: true builds an add request without an id, false an edit
     * request carrying the tag id. The add button sets it true and showEditDialog sets it false,
     * so it follows the last dialog opened; it starts true.
     */
    private var editMode = true

    // =============================
    // Lazy 区：延迟读取 Intent
    // =============================
    private val isMark: Boolean by lazy {
        // Decides which tracker records the add click and whether submits are tracked, and is
        // passed to the adapter as allowEdit; it is false when the extra is absent.
        intent.getBooleanExtra("isMark", false)
    }

    private val assetType: String by lazy {
        // A missing extra becomes an empty string, which is passed as is to the trackers, the
        // dialog and the adapter.
        intent.getStringExtra("assetType") ?: ""
    }

    // =============================
    // Title 初始化（UI配置）
    // =============================
    override fun initView() {
        TitleBarHelper.setupTitleBar(
            this,
            leftIv = mViewBinding.top.ivBack,
            middleTv = mViewBinding.top.tvTitle,
            middleText = resources.getString(R.string.edit_investment_objective),
            topCl = mViewBinding.top.clTitle,
            activity = this
        )
    }

    // =============================
    // 点击事件（交互层）
    // =============================
    override fun initClick() {
        mViewBinding.top.ivBack.onSingleClick {
            // 返回
            finish()
        }

        mViewBinding.ivAddPlatform.onSingleClick {
            // The add click goes to AssetRecordTracker when isMark is set and to
            // AssetTypePageTracker otherwise, both keyed by assetType.
            if (isMark) {
                AssetRecordTracker.trackAddTarget(assetType)
            } else {
                AssetTypePageTracker.trackAddTarget(assetType)
            }
            // Must be set before the dialog opens, because the dialog's save reaches submitTarget
            // later and reads this flag.
            editMode = true
            DialogUtils.showTargetDialog(
                context = this,
                activity = this,
                valiatePlatforms = targets,
                assetType = assetType,
                isMark = isMark
            )// 新增
        }
    }

    // =============================
    // 数据初始化：打开页面后的第一次加载
    // =============================
    override fun initData() {
        // Registering here lets DialogUtils deliver onTargetSaved to this activity; onDestroy
        // undoes it.
        DialogUtils.setListener(this)
        mViewModel.queryTagList(resources.getString(R.string.loading), true)
    }

    override fun onDestroy() {
        // Undoes the registration from initData before the base class tears the activity down.
        DialogUtils.clearListener(this)
        super.onDestroy()
    }

    // =============================
    // ViewModel 初始化与业务链路
    // =============================
    override fun initVM() {
        //1. 拉取目标列表
        mViewModel.getTagList().observe(this) { targetResp ->
            dismissLoading()
            // Cleared and refilled in place because the adapter and the dialog hold this same
            // list; each GridBean copies the response fields in order, with a trailing 0.
            targets.clear()
            for (target in targetResp.targetList) {
                targets.add(
                    GridBean(
                        target.createTime,
                        target.customBasicType,
                        target.customTagId,
                        target.customTagName,
                        target.expectedAnnual,
                        target.investmentHorizon,
                        target.targetRemark,
                        0
                    )
                )
            }

            // A new adapter and layout manager are attached on every reload instead of updating
            // the existing ones, so the list's scroll position starts over after each refresh.
            adapter = InvestmentObjectiveAdapter(
                mContext = mContext,
                mList = targets,
                activity = this,
                allowEdit = isMark,
                assetType = assetType
            )
            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            mViewBinding.rvInvestment.layoutManager = manager
            mViewBinding.rvInvestment.adapter = adapter

        }

        //2. 更新目标后刷新列表
        mViewModel.getCustomTagResult().observe(this) { updateTargetResp ->
            EventBus.get().with("refence_target", Boolean::class.java).postValue(true)
            // The refresh event above is posted whether or not the update succeeded. A true result
            // reloads through the queryTagList overload without a loading text, and a false or
            // null result shows the error dialog.
            if (updateTargetResp.result == true) {
                mViewModel.queryTagList()
            } else {
                DialogUtils.showErrorDialog(mContext)
            }
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        // Shows the error text from the request as a toast.
        ToastUtils.showToast(mContext, errorResult.errMsg)

    }

    /**
     * Of the DialogUtils.ClickListener callbacks here, only onTargetSaved does any work; this one
     * and the two below are empty.
     */
    override fun onPlatformSaved(name: String, id: String) {}
    override fun onSelect(
        view: View?,
        one: String,
        two: String
    ) {
    }

    override fun onPartialSelect(view: View?, one: String, two: String) {}

    /** The target dialog's result (DialogUtils.showTargetDialog). */
    override fun onTargetSaved(name: String, expectedAnnual: String, investmentHorizon: String, remark: String, id: String) =
        submitTarget(name, expectedAnnual, investmentHorizon, remark, id)

    /**
     * Builds one CustomTagReq from the dialog values. Both branches turn the horizon text into a
     * code with getDurationCode and set customBasicType 13. They differ only in operateType, 11
     * when editMode is true and 12 when it is false, and in the second branch also sending id as
     * customTagId. For example, after the add button the id argument is ignored; after
     * showEditDialog it goes out with operateType 12.
     */
    fun submitTarget(
        name: String,
        expectedAnnual: String,
        investmentHorizon: String,
        remark: String,
        id: String,
    ) {
        if (isMark) {
            // Submits are tracked only in record mode; in the other mode only the add click is
            // tracked.
            AssetRecordTracker.trackSubmitTarget(assetType)
        }
        val updateTargetReq = CustomTagReq()
        if (editMode) {
            updateTargetReq.investmentHorizon =
                TitleBarHelper.getDurationCode(
                    investmentHorizon,
                    mContext
                )
            updateTargetReq.customTagName = name
            updateTargetReq.targetRemark = remark
            updateTargetReq.customBasicType = 13
            updateTargetReq.operateType = 11
            updateTargetReq.expectedAnnual = expectedAnnual
        } else {
            updateTargetReq.investmentHorizon =
                TitleBarHelper.getDurationCode(
                    investmentHorizon,
                    mContext
                )
            updateTargetReq.customTagId = id
            updateTargetReq.customTagName = name
            updateTargetReq.targetRemark = remark
            updateTargetReq.customBasicType = 13
            updateTargetReq.operateType = 12
            updateTargetReq.expectedAnnual = expectedAnnual
        }
        mViewModel.customTag(
            resources.getString(R.string.loading),
            updateTargetReq, true
        )
    }

    /**
     * Opens the target dialog prefilled from one row and clears editMode, so the save goes out
     * through the second branch of submitTarget. Nullable arguments become text through toString,
     * so a null expectedAnnual or customTagId is passed as the text null, while a null
     * customTagName throws at the !! below; customBasicType is not used.
     */
    fun showEditDialog(
        expectedAnnual: Double?,
        targetRemark: String?,
        customBasicType: Int?,
        customTagId: String?,
        customTagName: String?,
        investmentHorizon: Int?
    ) {
        editMode = false
        val editTime = TitleBarHelper.horizonToText(investmentHorizon, mContext)
        val et = expectedAnnual.toString()
        val xz = targetRemark.toString()
        val etCalendar = customTagId.toString()
        DialogUtils.showTargetDialog(
            context = this,
            activity = mContext,
            remark = customTagName!!,
            inputChecked = et,
            editView = editTime,
            id = xz,
            calendarid = etCalendar,
            edit = true,
            assetType = assetType,
            isMark = isMark
        )
    }

    fun deleteTarget(
        expectedAnnual: Double?,
        targetRemark: String?,
        customBasicType: Int?,
        customTagId: String?,
        customTagName: String?,
        investmentHorizon: Int?
    ) {
        // Refuses the delete when exactly one target is listed. Otherwise it sends operateType 21
        // with the row's fields as given, expectedAnnual turned into text and judgeFlag false.
        if (targets.size == 1) {
            ToastUtils.showToast(mContext, resources.getString(R.string.at_least_one_target))
        } else {
            val updateTargetReq = CustomTagReq()
            updateTargetReq.expectedAnnual = expectedAnnual.toString()
            updateTargetReq.targetRemark = targetRemark
            updateTargetReq.operateType = 21
            updateTargetReq.customBasicType = customBasicType
            updateTargetReq.customTagName = customTagName
            updateTargetReq.customTagId = customTagId
            updateTargetReq.investmentHorizon = investmentHorizon
            updateTargetReq.judgeFlag = false
            mViewModel.customTag(resources.getString(R.string.loading), updateTargetReq, true)
        }

    }

    fun onCancelBtnClick(view: View?) {

    }

}
