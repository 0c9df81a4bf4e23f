/*
 * Backs the screen for adding a new income record or editing an existing one. The host activity
 * supplies the mode and the record being edited. The view model loads the category list by type,
 * and bindPage fills the grid and pre-selects a category. Bottom sheets and a date picker feed the
 * tally view, which holds the amount, date, frequency and reminder flag. The next button checks
 * whether an edit changed anything, may ask for confirmation, then editOrCreate builds and submits
 * the request. On success it closes the activity with a result and tells the app-wide
 * NotifyViewModel.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import account.api.AccountBookApi
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import app.category.IncomeCategories
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendAddActivity
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendAddPage
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpenseInitialInfo
import com.brivarex.fintechapp.journey.accountbook.presenter.setupAddFragment
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NotifyViewModel
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.common.widget.IncomeSheet
import com.brivarex.fintechapp.journey.common.widget.SelectSheet
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeExpendAddBinding
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.AccountRecordTracker
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class IncomeExpendAddFragment :
    Hilt_IncomeExpendAddFragment<FragmentIncomeExpendAddBinding>() {

    private var datePicker: TimePickerView? = null
    private var intervalSheet: SelectSheet? = null
    private var tipsDialog: SelectDialog? = null
    private var incomeSheet: IncomeSheet? = null

    /**
     * Resolved lazily from the application-wide view model provider, so every screen shares one
     * instance. It throws if the application is not a MainApplication or the provider returns
     * null.
     */
    private val mNotifyVm: NotifyViewModel by lazy {
        (requireActivity().application as? MainApplication)?.getAppViewModelProvider()
            ?.get(NotifyViewModel::class.java) ?: throw NullPointerException("请携带App")
    }

    /**
     * 数据
     */
    private val viewModel: IncomeExpendViewModel by viewModels()
    /**
     * Scoped to the host activity, so it is shared with any other fragment in the same activity.
     */
    private val dataModel: IncomeExpendDataModel by activityViewModels()


    @Inject
    lateinit var mAccountApi: AccountBookApi

    @Inject
    lateinit var mSdf: SimpleDateFormat

    /**
     * Record being edited, taken from the host activity in onRestoreState. It stays null when
     * adding.
     */
    var record: IncomeExpendRecord? = null
        private set
    /**
     * From here to description, the fields hold a snapshot of the edited record's original values.
     * The next button compares them with the current input to detect an unchanged edit.
     */
    var assetType: Int = 0
        private set
    /**
     * Income/expense type taken from the "type" argument. It drives which categories load and
     * which type is sent on submit and on tag creation.
     */
    private var type = 10501
    private var amount = BigDecimal(0.0)

    // 12 为编辑已有记录
    var operateType = 11
        private set

    var balance: Double = 0.0
        private set
    var frequency = 1
        private set
    var recordTime: Long = 0
        private set
    var autoRecordInformFlag = 1
        private set
    var description: String? = null
        private set


    companion object {
        /**
         * The type is stored in the arguments so it survives re-creation. onRestoreState reads it
         * back, defaulting to 10501.
         */
        fun newInstance(type: Int): IncomeExpendAddFragment {
            return IncomeExpendAddFragment().also {
                it.arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Picks the dialog text in three cases. When editing, the frequency moves from another value
     * to 1, and was not 1 before, a confirm-close message is shown. Otherwise, with no next date,
     * the record is submitted at once and no dialog appears. Otherwise the dialog shows the next
     * record date and the amount.
     */
    fun createTipsDialog() {
        var content: String

        if (mBinding.incomeTallyView.mPreType != 1
            && mBinding.incomeTallyView.mCurrentType != mBinding.incomeTallyView.mPreType
            && mBinding.incomeTallyView.mCurrentType == 1 && operateType == 12
        ) {
            content = getString(R.string.close_auto_record_confirm_save)
        } else
            if (mBinding.incomeTallyView.mNextDate == null) {
                content = """
            ${getString(R.string.record_date)} ${mSdf.format(mBinding.incomeTallyView.mCurrentDate)}
            ${getString(R.string.record_money)}: ${mBinding.incomeTallyView.moneyValue?.formatBigDecimal()}${
                    getString(
                        R.string.yuan
                    )
                }。 
        """.trimIndent()
                editOrCreate()
                return
            } else {
                content = ("${getString(R.string.next_record_date)} ${mSdf.format(mBinding.incomeTallyView.mNextDate)}  \n" +
                        "${getString(R.string.record_money)}: ${mBinding.incomeTallyView.moneyValue?.formatBigDecimal()}${
                            getString(
                                R.string.yuan
                            )
                        }。 ").trimIndent()


            }
        val money = mBinding.incomeTallyView.moneyValue
        // Submission happens only through the confirm button; cancelling leaves the form as it is.
        tipsDialog = SelectDialog(
            ctx = mActivity,
            content = content,
            right = getString(R.string.confirm), left = getString(R.string.cancel),
            widthPer = 0.8f,
            confirmBlock = {
                editOrCreate()
                true
            },
        ).also { it.show() }
    }

    /**
     * Builds a fresh request from the current UI state instead of mutating record. The ids are
     * copied only when editing, so the server can match the existing entry.
     */
    private fun editOrCreate() {
        val req = IncomeExpendRecord()
        val currentType = mBinding.incomeTallyView.getFrequency()
        if (operateType == 12) {
            req.assetId = record?.assetId
            req.recordId = record?.recordId
        }
        // Defaults to flag 2. Any frequency other than 1 switches it to 1 and also sends the
        // reminder flag; frequency 1 never sends it.
        req.autoRecordFlag = 2
        if (currentType != 1) {
            req.autoRecordFlag = 1
            req.autoRecordInformFlag = mBinding.incomeTallyView.autoRecordInformFlag
        }
        req.unitBalance = mBinding.incomeTallyView.moneyValue
        // A zero or negative amount shows a message and stops before any request is made. For
        // example, 0.00 never reaches the API.
        if (req.unitBalance?.toDouble()!! <= 0) {
            showMessage(getString(R.string.record_money_not_zero))
            return
        }
        req.recordTime = mBinding.incomeTallyView.dateMillis
        // When the original record has autoRecordFlag 1 and newestFlag other than 1, operateType
        // is overwritten with 13. The field keeps that value for later submits and comparisons.
        if (record != null && record!!.autoRecordFlag == 1 && record?.newestFlag != 1)
            operateType = 13
        req.operateType = operateType
        req.investType = type
        // The category comes from the single checked grid item. With none checked, assetType falls
        // back to 0 and no tag id is sent.
        val assetInfo = mBinding.rvType.baseAdapter.data.firstOrNull {
            (it as IncomeExpenseInitialInfo).check
        } as IncomeExpenseInitialInfo?
        req.assetType = assetInfo?.assetType ?: 0
        req.frequency = currentType
        if (!TextUtils.isEmpty(assetInfo?.assetTagId)) {
            req.assetTagId = assetInfo?.assetTagId
        }
        req.description = mBinding.edtDesc.text.toString()
        request(
            view = this@IncomeExpendAddFragment,
            api = { mAccountApi.submitIncomeExpense(req) },
            httpCallBack = HttpCallBack(success = {
                if (it != null) {
                    // Sets the result code before finishing, so the caller receives it. The notify
                    // call runs only when the response body is non-null.
                    mActivity.setResult(101)
                    mActivity.finish()
                    mNotifyVm.incomeExpendRecord?.setInfo()
                }
            })
        )
    }

    /**
     * Builds the picker once; the date click listener calls this only while datePicker is null.
     * The range runs from three years back plus one day, up to today. For example, today
     * 2024-05-10 gives 2021-05-11 to 2024-05-10.
     */
    private fun showDatePicker() {
        val selectedDate: Calendar = Calendar.getInstance() //系统当前时间
        selectedDate.set(
            DateUtils.getCurrentYear(),
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )
        val startDate: Calendar = Calendar.getInstance()
        //默认开始时间为系统时间前3年
        startDate[DateUtils.getCurrentYear() - 3, DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay() + 1//设置系统时间前3年的月份+1日
        // 如果是编辑收支记录,那么开始时间为该记录最早的时间
        if (operateType == 12) {
            val calender = Calendar.getInstance()
            calender.time = Date(record?.recordEarliestTime ?: 0)
            startDate.set(
                calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
            )
        }
        val endDate: Calendar = Calendar.getInstance()
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay()//设置结束时间为系统时间
        // The chosen date is pushed into the tally view and then tracked in yyyy-MM-dd form.
        datePicker = DatePickerBuilder(mActivity) { date, v ->
            mBinding.incomeTallyView.mCurrentDate = date
            mBinding.incomeTallyView.setDate()
            AccountRecordTracker.trackRecordItemClick(
                1,
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            )
        }.setDate(selectedDate)
            .setRange(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCyclic(false)
            .setLabelVisible(true)
            .setDividerColor(ContextCompat.getColor(mActivity, R.color.color_CECED1))
            .setLoop(true)
            .setVisibleItemCount(5)
            .setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_F6F7FA))
            .setSubmitColor(ContextCompat.getColor(mActivity, R.color.white))
            .setCancelColor(ContextCompat.getColor(mActivity, R.color.black))
            .setTextColor(
                ContextCompat.getColor(mActivity, R.color.color_BDBEC6)
            )
            .setTextSize(18)
            .setCenterTextColor(Color.WHITE)
            .setCenterLineColor(Color.BLACK)
            .setTitleColor(Color.BLACK)
            .build()
        //window位置设置
        datePicker?.dialog?.window?.apply {
            this.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
    }


    /**
     * Both sheets are created at most once per fragment instance. onRestoreState calls this after
     * type is set, because IncomeSheet captures type.
     */
    private fun initSheet() {
        if (intervalSheet == null) {
            // Selecting an interval stores its id as the tally view's current type and then
            // refreshes the date display.
            intervalSheet = SelectSheet(mActivity) {
                mBinding.incomeTallyView.mCurrentType = it.id
                mBinding.incomeTallyView.setDate()
                AccountRecordTracker.trackRecordItemClick(2, it.title ?: "")
            }
            // Array order and ids differ: index 2 gets id 2 and index 1 gets id 3. Ids 6 and 7 are
            // skipped, so the last two rows send 8 and 9.
            val intervals = resources.getStringArray(R.array.income_time_interval)
            // 周期选项，id 为记录的 frequency 取值
            intervalSheet?.setItems(
                arrayListOf(
                    BasicBean(
                        intervals[0],
                        id = 1
                    ),
                    BasicBean(
                        intervals[2],
                        id = 2
                    ),
                    BasicBean(
                        intervals[1],
                        id = 3,
                    ),
                    BasicBean(
                        intervals[3],
                        id = 4,
                    ),

                    BasicBean(
                        intervals[4],
                        id = 5,
                    ),
                    BasicBean(
                        intervals[5],
                        id = 8,
                    ),
                    BasicBean(
                        intervals[6],
                        id = 9,
                    ),
                )
            )
        }
        if (incomeSheet == null) {
            incomeSheet = IncomeSheet(
                mActivity,
                type
            ) {
                // A null selection does nothing. A category with assetType 0 is sent without a tag
                // code.
                it ?: return@IncomeSheet
                val req = CustomTagReq()
                if (it.assetType != 0) {
                    req.assetTagCode = it.assetType.toString()
                }
                req.investType = type
                req.customTagName = it.assetTypeDesc


                req.customBasicType = 12
                req.operateType = 11

                request(
                    view = this@IncomeExpendAddFragment,
                    api = { mAccountApi.addIncomeCustomTag(req) },
                    httpCallBack = HttpCallBack(success = {
                        if (it != null) {
                            // After a custom tag is created, the categories are reloaded so the
                            // grid and sheet pick it up through bindPage.
                            lazyLoadData()
                        }
                    })
                )
            }
        }
    }

    /**
     * Flags 0 and 2 disable the cycle option and flag 1 enables it. A null item or any other flag
     * leaves needAuto unchanged.
     */
    private fun applyRecordDefault(item: IncomeExpenseInitialInfo?) {
        when (item?.recordDefaultFlag) {
            0, 2 -> {
                viewModel.needAuto.setBool(false)
            }
            1 -> {
                viewModel.needAuto.setBool(true)
            }
        }
    }

    /**
     * 获取默认数据后初始化界面
     */
    private fun bindPage(it: IncomeExpendAddPage?) {
        if (it == null) return
        it.initialInfoList?.forEach {
            it.title = IncomeCategories.categoryNames[it.assetType] as String
            it.icon = IncomeCategories.findIncomeStatic(it.assetType, it.investType).icon
        }
        incomeSheet?.setData(it.customInfoList)
        it.initialInfoList?.add(
            IncomeExpenseInitialInfo(
                icon = R.drawable.icon_add_account_book,
                title = getString(R.string.add),
                tag = 1
            )
        )
        if (operateType == 12) {
            val target =
                it.initialInfoList?.firstOrNull {
                    // && binds tighter than ||, so there are three alternatives. One is the same
                    // assetType with no tag id, another is the same assetType and tag id, and the
                    // last is a matching description. The first match wins.
                    it.assetType == record?.assetType && it.assetTagId == null ||
                            it.assetType == record?.assetType && it.assetTagId?.equals(record?.assetTagId) == true ||
                            it.assetTypeDesc?.equals(record?.assetTypeDesc) == true
                } as IncomeExpenseInitialInfo?
            target?.check = true
            // Editing loads the record into the tally view and does not apply the category's
            // recordDefaultFlag.
            mBinding.incomeTallyView.setRecord(record)
        } else {
            // A new record checks the first category and applies its default. With an empty list
            // this is the "add" tile.
            val incomeExpenseInitialInfo = it.initialInfoList?.firstOrNull()
            incomeExpenseInitialInfo?.check = true
            applyRecordDefault(it.initialInfoList?.firstOrNull())
        }
        // More than 15 tiles caps the grid height at 195dp; shorter lists keep the layout height.
        if ((it.initialInfoList?.size ?: 0) > 15) {
            mBinding.rvType.setHeight(dpToPx(195))
        }
        mBinding.rvType.baseAdapter.setData(it.initialInfoList)
    }

    override fun onBindingReady() {
        super.onBindingReady()
        // Tapping the "add" tile opens the custom-tag sheet without changing the selection. Any
        // other tile becomes the only checked item and applies its record default.
        mBinding.rvType.baseAdapter.setClickListener(intArrayOf(R.id.root)) { holder, _ ->
            val item: IncomeExpenseInitialInfo = holder.getModel()
            if (item.tag == 1) {
                AccountRecordTracker.trackTopTypeIconClick()
                incomeSheet?.show()
                return@setClickListener
            } else {
                AccountRecordTracker.trackTopTypeIconClick(item.assetTypeDesc ?: "")
            }
            mBinding.rvType.baseAdapter.data.forEach {
                (it as IncomeExpenseInitialInfo).check = false
            }
            item.check = true
            mBinding.rvType.baseAdapter.notifyDataSetChanged()
            applyRecordDefault(item)
        }

        // A null amount disables the next button. Any non-null value is kept in amount and enables
        // it, through the addNext observer.
        mBinding.incomeTallyView.setAmountChangeListener {
            if (it == null) {
                viewModel.addNext.setBool(false)
                return@setAmountChangeListener
            }
            amount = BigDecimal(it)
            viewModel.addNext.setBool(true)
        }

        mBinding.incomeTallyView.setDateClickListener {
            if (datePicker == null)
                this.showDatePicker()
            // Hides the keyboard before the picker shows, so it does not cover the wheels.
            ViewHelper.hideKeyboard(mActivity)
            datePicker?.show(mBinding.incomeTallyView)
        }
        mBinding.incomeTallyView.setSectionTimeClickListener {
            intervalSheet?.show()
        }
        // An edit where category, amount, date, frequency, reminder flag and description all equal
        // the snapshot just closes the page. In that case it returns before the confirm-add
        // tracking.
        mBinding.nextText.setClickWithTrigger {


            if (operateType == 12) {
                val info = mBinding.rvType.baseAdapter.data.firstOrNull {
                    (it as IncomeExpenseInitialInfo).check
                } as IncomeExpenseInitialInfo?
                val currentType = mBinding.incomeTallyView.getFrequency()
                // 内容未修改时直接关闭页面
                if (info != null && assetType == info.assetType &&
                    balance == mBinding.incomeTallyView.moneyValue?.toDouble() &&
                    recordTime == mBinding.incomeTallyView.dateMillis &&
                    frequency == currentType &&
                    autoRecordInformFlag == mBinding.incomeTallyView.autoRecordInformFlag &&
                    description == mBinding.edtDesc.text.toString()
                ) {
                    mActivity.finish()
                    return@setClickWithTrigger
                }
                // The tracking below still runs while the dialog is open, before the user has
                // confirmed.
                createTipsDialog()
            } else {
                editOrCreate()
            }
            AccountRecordTracker.trackConfirmAdd()
        }

    }

    /**
     * Must run before initSheet and setupAddFragment, because both depend on type and operateType.
     * The host must be an IncomeExpendAddActivity or the cast throws.
     */
    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        type = arguments?.getInt("type", 10501)!!
        val addActivity = activity as IncomeExpendAddActivity
        operateType = addActivity.mode
        record = addActivity.record
        // The snapshot is taken only in edit mode. Adding keeps the defaults, such as frequency 1
        // and reminder flag 1.
        if (record != null && operateType == 12) {
            frequency = record?.frequency ?: 1
            assetType = record?.assetType ?: 0
            recordTime = record?.recordTime ?: 0L
            balance = record?.unitBalance?.toDouble() ?: 0.0
            autoRecordInformFlag = record?.autoRecordInformFlag ?: 1
            description = record?.description
        }
        initSheet()
        this.setupAddFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_income_expend_add
    }

    override fun initObserve() {
        super.initObserve()
        // Only a successful load rebuilds the page; other states go to handleState.
        viewModel.incomeInitData.observe(this) {
            handleState(it
                , HttpCallBack(
                    success = {
                        bindPage(it)
                    }))
        }
        // Enablement and colour change together; a new rounded background is built on each
        // emission.
        viewModel.addNext.observe(this) {
            mBinding.nextText.isEnabled = it
            mBinding.nextText.setBackgroundDrawable(if (it) {
                GradientDrawable().apply {
                    this.cornerRadius = dpToPx(22).toFloat()
                    this.setColor(mActivity.getColor(R.color.color_16142D))
                }
            } else {
                GradientDrawable().apply {
                    this.cornerRadius = dpToPx(22).toFloat()
                    this.setColor(mActivity.getColor(R.color.color_5C587A))
                }
            })
        }

        viewModel.needAuto.observe(this) {
            mBinding.incomeTallyView.setCycleEnabled(it)
        }
    }

    /**
     * Also called after a custom tag is added, which reloads the same type and rebinds the page.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.loadIncomeInitData(type)
    }
}
