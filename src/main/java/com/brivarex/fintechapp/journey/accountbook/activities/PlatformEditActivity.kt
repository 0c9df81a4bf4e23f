/*
 * Shows the user's custom platform tags in a vertical list and lets them add, rename or remove
 * tags through dialogs and view-model requests. initData registers this activity as the
 * DialogUtils listener and queries the tag list. Each tag-list result rebuilds gridList and
 * installs a new PlatformEditAdapter. The add button and showEditDialog set isAdding before
 * opening the same dialog, and onPlatformSaved reads that flag to choose the request type. Every
 * custom-tag result posts a refresh event, then either reloads the list or shows a reminder
 * dialog.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.PlatformEditAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityPlatformEditBinding

class PlatformEditActivity : BaseActivity<AccountBookViewModel, ActivityPlatformEditBinding>(), DialogUtils.ClickListener {

    /**
     * Shared in place with the adapter and with the add dialog, so its contents always mirror the
     * latest server list.
     */
    private val gridList = arrayListOf<GridBean>()
    private val isMark by lazy { intent.getBooleanExtra("isMark", false) }
    private var adapter: PlatformEditAdapter? = null
    private val assetType by lazy { intent.getStringExtra("assetType") ?: "" }

    private val isMain by lazy { intent.getBooleanExtra("isMain", false) }
    /**
     * Must be set before the dialog opens, because onPlatformSaved reads it only later, when the
     * dialog reports a save.
     */
    private var isAdding = true

    override fun onSelect(view: View?, one: String, two: String) {


    }

    override fun onPartialSelect(view: View?, one: String, two: String) {

    }


    override fun initView() {
        AssetUtils.setupTitleBar(
            this,
            middleTv = mViewBinding.top.tvTitle,
            middleText = resources.getString(R.string.edit_platform),
            activity = this
        )
        mViewBinding.top.ibBack.setOnClickListener { finish() }
    }

    override fun initVM() {
        // Runs for the initial query and for every reload after a successful save or delete, so
        // the whole list and adapter are rebuilt each time.
        mViewModel.getTagList().observe(this) { result ->
            dismissLoading()
            // Clearing first keeps a reload from appending duplicates of tags already shown.
            gridList.clear()
            result.platformList.forEach { item ->
                gridList.add(
                    GridBean(
                        createTime = item.createTime,
                        customBasicType = item.customBasicType,
                        customTagId = item.customTagId,
                        customTagName = item.customTagName,
                        expectedAnnual = item.expectedAnnual,
                        investmentHorizon = item.investmentHorizon,
                        targetRemark = item.targetRemark,
                        0,
                    )
                )
            }

            // A fresh adapter is built from the refilled list; the activity is passed so the rows
            // can reach this screen.
            adapter = PlatformEditAdapter(mContext, gridList, this, isMain)

            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            mViewBinding.rvPlatform.layoutManager = manager
            mViewBinding.rvPlatform.adapter = adapter

        }
        mViewModel.getCustomTagResult().observe(this) { result ->
            LiveEventBus.get().getLiveData("refence_platform", Boolean::class.java).postValue(true)
            if (result.result) {
                // On success the list is queried again, which refires the tag-list observer above.
                mViewModel.queryTagList()
            } else {
                DialogUtils.showHaveAsset(mContext, getString(R.string.reminder_dialog_content))
            }
        }
    }

    override fun initData() {
        DialogUtils.setListener(this)
        // Registering the listener first lets later dialog saves reach onPlatformSaved.
        mViewModel.queryTagList(resources.getString(R.string.loading), true)
    }

    override fun initClick() {

        mViewBinding.top.ibBack.setClickWithTrigger {

            finish()
        }
        mViewBinding.ivAddPlatform.setClickWithTrigger {
            if (isMark) {
                NewRecordFlowTracker.trackNewPlatformClick()
            } else {
                AssetDetailTracker2.reportCreatePlatform()
            }
            // Marks the next save as a new tag rather than a rename.
            isAdding = true
            DialogUtils.showAddPlatform(this, list = gridList, comeWhere = assetType, isMark = isMark)
        }
    }

    /**
     * With isAdding true, saving "A" sends name "A" with operateType 11 and no id. After
     * showEditDialog it sends name "A" and the given id with operateType 12. customBasicType is 11
     * in both cases.
     */
    override fun onPlatformSaved(platform: String, id: String) {
        val customTagReq = CustomTagReq()
        if (isAdding) {
            customTagReq.customTagName = platform
            customTagReq.customBasicType = 11
            customTagReq.operateType = 11
        } else {
            customTagReq.customTagName = platform
            customTagReq.customTagId = id
            customTagReq.customBasicType = 11
            customTagReq.operateType = 12
        }
        mViewModel.customTag(resources.getString(R.string.loading), customTagReq, true)
    }

    fun showEditDialog(title: String, name: String, id: String) {
        // Switches the shared dialog's save path to renaming the tag with this id.
        isAdding = false
        DialogUtils.showAddPlatform(mContext, title, name, id, gridList, true, comeWhere = assetType, isMark = isMark)
    }


    /**
     * Sends a request with operateType 21 and judgeFlag false for the tag with this name and id.
     * If only one tag remains, it shows a toast instead and sends nothing.
     */
    fun addCustomTag(name: String, id: String) {
        if (gridList.size == 1) {
            ToastUtils.showRepeatableToast(mContext, resources.getString(R.string.at_least_one))
            return
        }
        val customTagReq = CustomTagReq()
        customTagReq.customTagName = name
        customTagReq.customTagId = id
        customTagReq.customBasicType = 11
        customTagReq.operateType = 21
        customTagReq.judgeFlag = false
        mViewModel.customTag(resources.getString(R.string.loading), customTagReq, true)
    }

    override fun errorResult(errorResult: ErrorResult) {
        // Network errors only show their message, so the list stays as it was.
        ToastUtils.showRepeatableToast(mContext, errorResult.errMsg)
    }

}
