/*
 * Shows one income or expense record and lets the user edit or delete it. The parcelable "record"
 * extra sets the title and whether the root layout is visible, and initData asks the view model
 * for the full detail. When the observed detail arrives, setData fills the fields, replaces the
 * held record and rebuilds the delete dialog. Delete posts a request with operate type 22, then
 * closes the screen and refreshes the app-wide notify model; edit opens the add screen in mode 12
 * and closes this screen when it returns result 101. Records with synchronizeFlag 2 get a toast
 * instead of either action.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import account.api.AccountBookApi
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NotifyViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityIncomeExpendDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper
import app.tracking.InsurancePlanTracker
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class IncomeExpendDetailActivity :
    Hilt_IncomeExpendDetailActivity<ActivityIncomeExpendDetailBinding>() {

    /**
     * Turns recordTime into the date text; its pattern comes from the injection setup.
     */
    @Inject
    lateinit var mSdf: SimpleDateFormat

    @Inject
    lateinit var mApi: AccountBookApi

    /**
     * Starts as the intent extra and is replaced by each loaded detail, so the toasts, delete and
     * edit all use the latest record.
     */
    private var record: IncomeExpendRecord? = null
    /**
     * Stays null until the first detail loads, so a delete tap before then does nothing.
     */
    var deleteDialog: SelectDialog? = null
        private set

    /**
     * Uses the auto-record message only when the record is auto-recorded and newestFlag is 1;
     * every other case uses the plain delete prompt. It is rebuilt on every detail update.
     */
    private fun createDeleteDialog(isAutoRecord: Boolean) {
        var message = getString(R.string.is_delete2)
        var confirm = getString(R.string.warranty_confirm)
        if (isAutoRecord) {
            if (record?.newestFlag == 1) {
                message = getString(R.string.delete_auto_record)
                confirm = getString(R.string.confirm)
            }
        }
        deleteDialog = SelectDialog(
            this,
            content = message,
            right = confirm, left = getString(R.string.cancel),
            widthPer = 0.8f,
            confirmBlock = {
                deleteRecord()
                true
            }
        )
    }


    private fun deleteRecord() {
        // Sends a new record holding only the id, operate type, newestFlag and assetId, so every
        // other field keeps its default.
        val record = IncomeExpendRecord()
        record.recordId = this@IncomeExpendDetailActivity.record?.recordId
        // operate type of a delete request
        record.operateType = 22
        // Sends newestFlag 1 when no record is held.
        record.newestFlag = this@IncomeExpendDetailActivity.record?.newestFlag ?: 1
        record.assetId = this@IncomeExpendDetailActivity.record?.assetId
        // Runs in lifecycleScope. On success, finish() does not stop the block, so setInfo still
        // runs on the shared notify model.
        lifecycleScope.request(this, {
            mApi.submitIncomeExpense(record)
        }, HttpCallBack(
            success = {
                finish()
                mNotifyVm.incomeExpendRecord?.setInfo()
            },
        ))
    }

    /**
     * Comes from the application-level provider, so other screens using that provider see the same
     * instance. It throws NullPointerException if the application is not MainApplication.
     */
    private val mNotifyVm: NotifyViewModel by lazy {
        val app = application as? MainApplication ?: throw NullPointerException("请携带App")
        app.getAppViewModelProvider().get(NotifyViewModel::class.java)
    }
    val viewModel: IncomeExpendViewModel by viewModels()
    val dataModel: IncomeExpendDataModel by viewModels()
    override fun getLayoutId(): Int = R.layout.activity_income_expend_detail

    override fun initData() {
        super.initData()
        // initData runs before initView, which reads the same extra for the title.
        record = intent.getParcelableExtra("record")
        // Both ids are null when the extra is missing.
        viewModel.loadRecordDetail(record?.assetId, record?.recordId)
    }

    override fun initListener() {
        super.initListener()
        mBinding.apply {
            deleteButton.setClickWithTrigger {
                // Synchronized records cannot be deleted here; the toast fills the format string
                // with the linked ledger description.
                if (record?.synchronizeFlag==2){
                    String.format(getString(R.string.please_go_other_edit_or_delete),record?.synchronizeLedgerTypeDesc).showToast()
                }else
                    deleteDialog?.show()
            }
            editButton.setClickWithTrigger {
                InsuranceBuryingPoint.trackArchiveEdit()
                InsurancePlanTracker.trackEditArchive()
                if (record?.synchronizeFlag==2){
                    String.format(getString(R.string.please_go_other_edit_or_delete),record?.synchronizeLedgerTypeDesc).showToast()
                }else {
                    val intent = Intent(this@IncomeExpendDetailActivity, IncomeExpendAddActivity::class.java)
                    // Mode 12 opens the add screen with this record; request code 100 is matched
                    // in onActivityResult.
                    intent.putExtra("mode", 12)
                    intent.putExtra("record", record)
                    startActivityForResult(intent, 100)
                }
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.incomeDetail.observe(this) {
            // Calls setData only in the success branch of the request state.
            handleState(it, HttpCallBack(success = { data ->
                setData(data)
            }))
        }
    }

    private fun setData(m: IncomeExpendRecord?) {
        m?.apply {
            record = m
            mBinding.apply {
                // Masking reads mHide once while filling, so a later change to mHide does not
                // re-mask this text.
                moneyValue.setUp {
                    it.setTextOrDefault(unitBalance?.formatBigDecimal())
                        .maskText(dataModel.mHide.value == true)
                        .applyText()
                }
                typeValue.text = assetTypeDesc
                // Reads recordTime as epoch milliseconds.
                dateValue.text = mSdf.format(Date(recordTime))
                relevanceValue.setUp {
                    it.setTextOrDefault(description)
                        .maskAfter(10)
                        .applyText()
                }
                if (autoRecordFlag == 1) {
                    autoValue.text = getString(R.string.turn_on)
                } else {
                    autoValue.text = getString(R.string.turn_off)
                }
                if (synchronizeFlag==2){
                    relevanceLabel.text = synchronizeProductTypeDesc
                }else
                    relevanceLabel.text = getString(R.string.describe)
                // Rebuilds the dialog here so its message follows the loaded autoRecordFlag and
                // newestFlag, not the intent extra.
                createDeleteDialog(autoRecordFlag == 1)
                if (autoRecordInformFlag == 1) {
                    notifyValue.text = getString(R.string.turn_on)
                } else {
                    notifyValue.text = getString(R.string.turn_off)
                }
                // Maps frequency codes to array entries: 3→1, 2→2, 4→3, 5→4, 8→5, 9→6, and 1 uses
                // a separate string. Index 0 is never used, and any other code leaves the text
                // unchanged.
                val items = resources.getStringArray(R.array.income_time_interval)
                when (frequency) {
                    3 -> {
                        frequencyValue.text = items[1]
                    }
                    2 -> {
                        frequencyValue.text = items[2]
                    }
                    4 -> {
                        frequencyValue.text = items[3]
                    }
                    5 -> {
                        frequencyValue.text = items[4]
                    }
                    8 -> {
                        frequencyValue.text = items[5]
                    }
                    9 -> {
                        frequencyValue.text = items[6]
                    }
                    1 -> {
                        frequencyValue.text = getString(R.string.once)
                    }
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        StatusBarHelper.setColor(this,resources.getColor(R.color.color_4a3e54),0)
        record = intent.getParcelableExtra("record")
        var title: String
        if (record != null) {
            // The type string is a format pattern with the detail text as its argument. investType
            // 10501 uses the income pattern; any other value, or a missing extra, uses the expend
            // pattern.
            if (record?.investType == 10501) {
                val type = getString(R.string.income)
                val name = getString(R.string.detail)
                title = String.format(type, name)
            } else {
                val type = getString(R.string.expend)
                val name = getString(R.string.detail)
                title = String.format(type, name)
            }
        } else {
            val type = getString(R.string.expend)
            val name = getString(R.string.detail)
            title = String.format(type, name)
        }
        AssetUtils.setupTitleBar(
            this,
            leftIv = mBinding.topNavigation.backButton,
            leftIvIcon = R.drawable.icon_white_back,
            middleTv = mBinding.topNavigation.titleText,
            middleText = title,
            middleTextColor = getColor(R.color.color_4a3e54),
            activity = this
        )
        mBinding.topNavigation.titleLayout.setBackgroundColor(Color.WHITE)
        mBinding.topNavigation.backButton.setClickWithTrigger {
            finish()
        }
        mBinding.apply {
            // Delete gets a 1dp outline and edit a solid fill, both with 25dp corners.
            deleteButton.background = GradientDrawable().apply {
                setStroke(dpToPxInt(1), resources.getColor(R.color.color_16142D))
                cornerRadius = dpToPxInt(25).toFloat()
            }
            editButton.background = GradientDrawable().apply {
                setColor(resources.getColor(R.color.color_16142D))
                cornerRadius = dpToPxInt(25).toFloat()
            }
        }

        // Visibility uses only the intent's newestFlag: 1 shows the layout, anything else hides
        // it. With no extra, the layout default stays.
        record?.apply {
            if (newestFlag == 1) {
                mBinding.rootLayout.setVisible()
            } else {
                mBinding.rootLayout.setGone()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so mHide is reset to the inverse of desensitize each time the
        // screen returns.
        dataModel.mHide.setBool(!desensitize)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 101 from the edit screen closes this screen too. Any other result leaves it open
        // without reloading the detail.
        if (requestCode == 100 && resultCode == 101) {
            finish()
        }
    }

    companion object
}
