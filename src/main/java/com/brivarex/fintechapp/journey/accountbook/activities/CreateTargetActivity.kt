/*
 * Runs a form for creating an investment goal with a name, an expected return value, a horizon and
 * a reason. Intent extras and the create_target_money and create_target_time string arrays
 * pre-fill the form in initData. The two grids and etMoney are kept in step: typing re-marks the
 * matching option, and tapping an option writes its number into the field. updateSubmitButton
 * enables the confirm button once name, return and horizon are set. submitTarget sends a
 * CustomTagReq through mViewModel; initVM opens the detail screen with the returned tagId, while
 * NewAccountBookViewModel separately drives the yellow guide bar.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.tracking.InvestmentGoalPageTracker
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.CreateTargetMoneyAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.CreateTargetTimeAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.CreateTargetItemBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.YellowNavResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NewAccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestmentTargetTracker
import com.brivarex.fintechapp.journey.common.extension.hasText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.databinding.ActivityCreateTargetBinding
import com.brivarex.fintechapp.journey.wealth.enigne.account.target.AccountTargetDetailActivity
import com.brivarex.fintechapp.journey.wealth.view.AccountYellowView
import java.math.BigDecimal

/**
 * onItemClick2 handles the return grid and onItemClick the horizon grid. Each rebuilds its whole
 * bean list from the string array, so exactly one index ends up with type 1.
 */
class CreateTargetActivity : BaseActivity<AccountBookViewModel, ActivityCreateTargetBinding>(),
    CreateTargetMoneyAdapter.OnMoneyItemClickListener,
    CreateTargetTimeAdapter.OnTimeItemClickListener {

    /**
     * Both adapters are filled only through setItems; initData attaches them to rvMoney and
     * rvTime.
     */
    private val moneyAdapter = CreateTargetMoneyAdapter(this)
    private val timeAdapter = CreateTargetTimeAdapter(this)
    /**
     * Holds the chosen horizon label exactly as it appears in create_target_time. An empty value
     * keeps the submit button disabled, and submitTarget converts the label through
     * AssetUtils.getDurationCode.
     */
    private var selectedTimeFrame = ""
    /**
     * These four values are read from intent extras in initData and default to empty strings when
     * an extra is absent.
     */
    private var targetTitle = ""
    private var returnRate = ""
    private var investPeriod = ""
    private var resourceTag = ""
    /**
     * Last name that passed the width check in NameTextWatcher; it is restored when a longer name
     * is typed.
     */
    private var savedName = ""

    /**
     * Separate from the base class's mViewModel and used only for the yellow guide bar requests.
     */
    private val viewModel: NewAccountBookViewModel by viewModels()
    /**
     * Filled only when a tag extra is present; its order must line up with target_square_title so
     * an index into one fits the other.
     */
    private val iconResIds: ArrayList<Int> = arrayListOf()

    override fun errorResult(errorResult: ErrorResult) {
        ToastHelper.showRepeatableToast(mContext, errorResult.errMsg)
    }

    override fun initClick() {
        moneyAdapter.setOnItemClickListener(this)
        timeAdapter.setOnItemClickListener(this)
        mViewBinding.topNavigation.ibBack.setClickWithTrigger { finish() }

        // 为输入框设置文本变化监听
        mViewBinding.etName.addTextChangedListener(NameTextWatcher())
        mViewBinding.etMoney.addTextChangedListener(AmountTextWatcher())

        // The tracking calls run after submitTarget has only started the request, so they fire
        // whether or not creation later succeeds.
        mViewBinding.btnSure.setClickWithTrigger {
            submitTarget()
            if (mViewBinding.etName.hasText()) {
                InvestmentGoalPageTracker.instance.trackTargetInfoInput(mViewBinding.etName.text.toString())
            }
            if (mViewBinding.etMoney.hasText()) {
                InvestmentGoalPageTracker.instance.trackExpectedReturnInput(mViewBinding.etMoney.text.toString())
            }
            if (mViewBinding.etReason.hasText()) {
                InvestmentGoalPageTracker.instance.trackPerseveranceReasonInput(mViewBinding.etReason.text.toString())
            }
            InvestmentTargetTracker.instance.trackConfirmCreate()
            InvestmentGoalPageTracker.instance.trackConfirmCreateClick()
        }

        // 焦点变更处理：埋点
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(mViewBinding.etName) { _, hasFocus ->
            if (hasFocus) {
                InvestmentTargetTracker.instance.trackTargetInfoFill()
            }
        }
        // Unlike the other two fields, this fires on both gaining and losing focus and sends the
        // current text each time.
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(mViewBinding.etMoney) { _, _ ->
            InvestmentTargetTracker.instance.trackExpectedReturn(mViewBinding.etMoney.text.toString())
        }
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(mViewBinding.etReason) { _, hasFocus ->
            if (hasFocus) {
                InvestmentTargetTracker.instance.trackPersistReason()
            }
        }

        // 黄色引导条
        mViewBinding.yellowNav.setListener(object : AccountYellowView.NavListener {
            // Any selection on the bar marks it read; resp is not inspected.
            override fun onNavSelected(resp: YellowNavResp?) {
                loadYellowNavBar()
            }
        })
    }

    /**
     * populateOptions must run after the extras are read because it maps investPeriod. The rate
     * branch below may then overwrite the default return that populateOptions wrote into etMoney.
     */
    override fun initData() {
        val moneyLayoutManager = GridLayoutManager(mContext, 4)
        val timeLayoutManager = GridLayoutManager(mContext, 3)
        mViewBinding.rvMoney.layoutManager = moneyLayoutManager
        mViewBinding.rvMoney.adapter = moneyAdapter
        mViewBinding.rvTime.layoutManager = timeLayoutManager
        mViewBinding.rvTime.adapter = timeAdapter

        targetTitle = intent.getStringExtra("create_target_title") ?: ""
        returnRate = intent.getStringExtra("create_target_rate") ?: ""
        investPeriod = intent.getStringExtra("create_target_period") ?: ""
        resourceTag = intent.getStringExtra("create_target_tag") ?: ""

        populateOptions()
        mViewBinding.etMoney.setJustNumDigit(2)

        if (resourceTag.isEmpty()) {
            mViewBinding.etName.setText(targetTitle)
            mViewBinding.ivTitle.setImageResource(R.drawable.icon_target_retirement)
            if (returnRate.isNotEmpty()) {
                // 将回报率转换为百分比数值显示
                val realRate = BigDecimal(returnRate.toDouble() * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                var result = realRate
                if (result.substringBefore(".").length > 1) {
                    val prefix = realRate.substring(0, 2)
                    result = if (prefix == "00") {
                        realRate.substring(0, realRate.indexOf("."))
                    } else {
                        realRate.substring(0, realRate.indexOf(".") + 2)
                    }
                }
                mViewBinding.etMoney.setText(result)

                val moneyList = resources.getStringArray(R.array.create_target_money)
                // The grid is re-marked only when result equals an option's text before "%"; with
                // no match, the grid keeps its earlier state while etMoney still shows result.
                var foundMatch = false
                for (option in moneyList) {
                    if (option.split("%")[0] == result) {
                        foundMatch = true
                    }
                }
                if (foundMatch) {
                    val moneyBeanList = ArrayList<CreateTargetItemBean>()
                    for (opt in moneyList) {
                        val bean = CreateTargetItemBean()
                        bean.content = opt
                        // Non-matching beans keep CreateTargetItemBean's default type.
                        if (opt.split("%")[0] == result) {
                            bean.type = 1
                        }
                        moneyBeanList.add(bean)
                    }
                    moneyAdapter.setItems(moneyBeanList)
                }
            }
        } else if (targetTitle.isNotEmpty()) {
            mViewBinding.etName.setText(targetTitle)
            iconResIds.add(R.drawable.icon_target_money)
            iconResIds.add(R.drawable.icon_stable_money)
            iconResIds.add(R.drawable.icon_emergency_funds)
            iconResIds.add(R.drawable.icon_target_house)
            iconResIds.add(R.drawable.icon_target_retirement)
            iconResIds.add(R.drawable.icon_target_car)
            iconResIds.add(R.drawable.icon_target_child)
            val presetTitles = resources.getStringArray(R.array.target_square_title)
            // The icon is chosen by the title's position in target_square_title; a title that is
            // not in the list leaves ivTitle unchanged.
            for (idx in presetTitles.indices) {
                if (presetTitles[idx] == targetTitle) {
                    mViewBinding.ivTitle.setImageResource(iconResIds[idx])
                }
            }
        }

        // 引导条 - 仅登录用户
        if (UserSession.isEngineLoggedIn) {
            // Uses the same parameter pair as loadYellowNavBar, so the fetched bar and the read
            // marking refer to the same bar.
            viewModel.yellowNav(hashMapOf("navBarType" to "23002", "nfbDivCode" to "CREATE_GOAL_YELLOW_BAR"))
        }
    }

    /**
     * Its read-state observer in initVM does nothing, so this call only reports to the view model.
     */
    fun loadYellowNavBar() {
        viewModel.yellowRead(hashMapOf("navBarType" to "23002", "nfbDivCode" to "CREATE_GOAL_YELLOW_BAR"))
    }

    /**
     * 根据输入的数值选中匹配的期望回报率选项
     */
    fun filterMoneyOptions(inputStr: String) {
        val moneyBeanList = ArrayList<CreateTargetItemBean>()
        val moneyList = resources.getStringArray(R.array.create_target_money)
        for (i in moneyList.indices) {
            val bean = CreateTargetItemBean()
            bean.content = moneyList[i]
            val optVal = moneyList[i].split("%")[0]
            bean.type = 0
            if (optVal == inputStr) bean.type = 1
            moneyBeanList.add(bean)
        }
        moneyAdapter.setItems(moneyBeanList)
    }

    override fun onItemClick2(position: Int) {
        val moneyBeanList = ArrayList<CreateTargetItemBean>()
        val moneyList = resources.getStringArray(R.array.create_target_money)

        for (i in moneyList.indices) {
            val bean = CreateTargetItemBean()
            bean.content = moneyList[i]
            bean.type = 0
            if (i == position) {
                bean.type = 1
                // setText fires AmountTextWatcher at once, which runs filterMoneyOptions and
                // updateSubmitButton before this loop finishes; the setItems call below then sets
                // the same selection again.
                mViewBinding.etMoney.setText(moneyList[i].split("%")[0])
                val moneyStr = mViewBinding.etMoney.text?.toString() ?: ""
                InvestmentTargetTracker.instance.trackExpectedReturn(moneyStr)
                InvestmentGoalPageTracker.instance.trackExpectedReturnInput(moneyStr)
            }
            moneyBeanList.add(bean)
        }
        moneyAdapter.setItems(moneyBeanList)
    }

    override fun onItemClick(position: Int) {
        val durationBeanList = ArrayList<CreateTargetItemBean>()
        val durationList = resources.getStringArray(R.array.create_target_time)
        for (i in durationList.indices) {
            val bean = CreateTargetItemBean()
            bean.content = durationList[i]
            bean.type = 0
            if (i == position) {
                bean.type = 1
                // Apart from populateOptions, this is the only place selectedTimeFrame is set.
                selectedTimeFrame = durationList[i]
                InvestmentTargetTracker.instance.trackInvestmentPeriod(selectedTimeFrame)
                InvestmentGoalPageTracker.instance.trackPeriodSelect(selectedTimeFrame)
            }
            durationBeanList.add(bean)
        }
        timeAdapter.setItems(durationBeanList)
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        val fields = arrayOf<EditText>(mViewBinding.etName, mViewBinding.etMoney)
        // The reason field is not required; only the name, the return value as judged by
        // ViewHelper.areAllFilled, and a chosen horizon are.
        val preFilled = ViewHelper.areAllFilled(*fields) && selectedTimeFrame.isNotEmpty()
        if (preFilled) {
            mViewBinding.btnSure.background =
                ContextCompat.getDrawable(this, R.drawable.shape_black_btn_corner)
            mViewBinding.btnSure.isEnabled = true
        } else {
            mViewBinding.btnSure.background =
                ContextCompat.getDrawable(this, R.drawable.shape_gray_btn_corner)
            mViewBinding.btnSure.isEnabled = false
        }
    }

    private fun populateOptions() {
        val moneyBeanList = ArrayList<CreateTargetItemBean>()
        val durationBeanList = ArrayList<CreateTargetItemBean>()
        val durationList = resources.getStringArray(R.array.create_target_time)
        val moneyList = resources.getStringArray(R.array.create_target_money)

        for (j in moneyList.indices) {
            val bean = CreateTargetItemBean()
            bean.content = moneyList[j]
            // Index 1 is the default return, and its number is written into etMoney so the field
            // and the grid agree from the start.
            if (j == 1) {
                bean.type = 1
                mViewBinding.etMoney.setText(moneyList[j].split("%")[0])
            }
            moneyBeanList.add(bean)
        }

        var timeFrame = ""
        // 初步匹配投资时长
        if (investPeriod.isNotEmpty()) {
            // A non-digit period is used as the label directly. A digit string is bucketed, for
            // example "0" gives "一年内", "2" gives "1~3年", "4" gives "3年以上" and "7" gives "长期". A
            // label that is not in create_target_time selects nothing and leaves selectedTimeFrame
            // empty.
            if (!NumberUtils.isAllDigits(investPeriod)) {
                timeFrame = investPeriod
            } else {
                // A digit string too long for Int makes toInt throw.
                when (investPeriod.toInt()) {
                    in Int.MIN_VALUE until 1 -> timeFrame = "一年内"
                    in 1 until 3 -> timeFrame = "1~3年"
                    in 3 until 5 -> timeFrame = "3年以上"
                    in 5..Int.MAX_VALUE -> timeFrame = "长期"
                }
            }
        }
        for (srcStr in durationList) {
            val bean = CreateTargetItemBean()
            if (srcStr == timeFrame) {
                bean.type = 1
                selectedTimeFrame = srcStr
            }
            bean.content = srcStr
            durationBeanList.add(bean)

        }
        moneyAdapter.setItems(moneyBeanList)
        timeAdapter.setItems(durationBeanList)
    }

    private fun submitTarget() {
        val reqInfo = CustomTagReq()
        // The three text fields are trimmed before sending, so surrounding spaces never reach the
        // request.
        reqInfo.customTagName = mViewBinding.etName.text.toString().trim()
        reqInfo.targetRemark = mViewBinding.etReason.text.toString().trim()
        reqInfo.expectedAnnual = mViewBinding.etMoney.text.toString().trim()
        reqInfo.investmentHorizon = AssetUtils.getDurationCode(selectedTimeFrame, mContext)
        reqInfo.operateType = 11
        reqInfo.customBasicType = 13
        // The created tag comes back through getCustomTagResult, which initVM observes.
        mViewModel.customTag(resources.getString(R.string.loading), reqInfo, true)
    }

    override fun initVM() {
        viewModel.getYellowNavReadState().observe(this) {}
        viewModel.getYellowNavState().observe(this) {
            mViewBinding.yellowNav.setData(it)
        }
        mViewModel.getCustomTagResult().observe(this) {
            // finish follows the launch so that going back from the detail screen does not return
            // to this form.
            AccountTargetDetailActivity.launch(this, null, 2, 0, it.tagId, null, null, false)
            finish()
        }
    }

    override fun initView() {
        AssetUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.topNavigation.ivBack, leftIvIcon = R.drawable.icon_back,
            middleTv = mViewBinding.topNavigation.tvTitle, middleText = resources.getString(R.string.create_target),
            activity = this
        )
    }

    /**
     * Together with onResume, this pairs a page-leave event with each page-view event.
     */
    override fun onPause() {
        super.onPause()
        InvestmentTargetTracker.instance.trackCreatePageLeave()
        InvestmentGoalPageTracker.instance.onPageLeave()
    }

    override fun onResume() {
        super.onResume()
        InvestmentTargetTracker.instance.trackCreatePageView()
        InvestmentGoalPageTracker.instance.onPageView()
    }

    // 内部类：目标名称文本监听
    inner class NameTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Empty text does not clear savedName, so after clearing the field an over-long entry
            // restores the name typed before the clear.
            val text = s?.toString()
            // Empty text refreshes the button and returns before savedName is updated.
            if (text.isNullOrEmpty()) {
                updateSubmitButton()
                return
            }
            // 超过长度上限时恢复为上次有效的名称
            if (AssetUtils.textWidth(text) > 20) {
                // This setText runs this watcher again with savedName, which passes the check or
                // is empty, so the nesting stops after one level.
                mViewBinding.etName.setText(savedName)
                mViewBinding.etName.setSelection(savedName.length)
            } else {
                savedName = text
            }
            updateSubmitButton()
        }
    }

    // 内部类：期望回报文本监听
    inner class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null s becomes the string "null", which matches no option and so clears the grid
            // selection.
            filterMoneyOptions(s.toString())
        }
        override fun afterTextChanged(s: Editable?) {
            // Runs after every edit, including the edits that filterMoneyOptions and onItemClick2
            // cause, so the button state follows every change to the return value.
            updateSubmitButton()
        }
    }
}
