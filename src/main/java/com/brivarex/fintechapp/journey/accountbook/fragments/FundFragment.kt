/*
 * Provides the form for recording a fund purchase. The user types part of a fund name, which
 * triggers a debounced fuzzy search whose results fill an autocomplete dropdown, then chooses
 * single or recurring buying, an amount, a date, a buy period, a platform and an investment
 * objective, and submits everything as one AddAssetReq. Requests go through AccountBookViewModel,
 * and the observers registered in initVM react to the replies: a successful add opens the
 * completion screen and resets the form, a new tag list rebuilds both tag adapters, and a
 * function-check reply toggles the trading-day rows. Shared fields such as buyType, tradingDay,
 * windCode and selectedFundText connect the click handlers, the observers and submitAsset.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.CompleteOneStrokeActivity
import com.brivarex.fintechapp.journey.accountbook.activities.InvestmentObjectiveActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.FundAutoCompleteAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.NoteCommonHorizontalAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddAssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.FunctionCheckReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearch
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onDebouncedClick
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.ScreenUtils2
import com.brivarex.fintechapp.journey.common.utils.AdapterFactory
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText
import com.brivarex.fintechapp.journey.databinding.FragmentFundBinding
import app.tracking.AssetRecordTracker
import java.util.ArrayList
import java.util.Date

/**
 * The overrides further down handle callbacks from all three interfaces: tag selections from the
 * horizontal adapters arrive in onItemSelect, picker and saved-tag callbacks in onSelect,
 * onPlatformSaved and onTargetSaved, and amount edits in onInputChanged.
 */
class FundFragment : BaseFragment<AccountBookViewModel, FragmentFundBinding>(),
    NoteCommonHorizontalAdapter.OnItemSelectListener, DialogUtils.ClickListener,
    JustNumEditText.OnEditTextChangeListener {
    private var platformAdapter: NoteCommonHorizontalAdapter? = null
    private var objectiveAdapter: NoteCommonHorizontalAdapter? = null
    /**
     * Set from a picked suggestion or from the leading part of the intent's "code" extra. It is
     * sent only while the search box still shows selectedFundText.
     */
    private var assetType = 0

    /**
     * Written only by the functionCheck observer. setSingleBuyMode reads it to decide whether the
     * buy-time option row and its hint are shown.
     */
    private var tradingDay = false//是否是交易日
    /**
     * Set right after a customTag request is sent. When the next tag list arrives, its first
     * platform id is stored and the flag is cleared.
     */
    private var platformCreated = false//是否创建了新的平台
    private var targetCreated = false//是否创建了新的投资目标
    /**
     * Lets runFundQuery skip exactly one run. onFundSelected sets it so that the debounced search
     * fired by its own setText consumes the flag instead of querying again.
     */
    private var suppressQuery = false
    /**
     * Runs whenever any activity started through this launcher returns (platform edit, objective
     * edit or completion), whatever the result code. It re-registers this fragment with
     * DialogUtils, re-applies the current buy mode to the views, and repeats the function check
     * for startTime.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            DialogUtils.setListener(this)
            if (buyType == resources.getString(R.string.singleBuy)) {
                setSingleBuyMode()
            } else {
                setAutomaticMode()
            }
            mViewModel.functionCheck(req = FunctionCheckReq().apply {
                operateType = 61
                ledgerType = 101
                operationDate = startTime
            })
        }
    /**
     * Filled by AdapterFactory. An entry whose type is 1 counts as the selected one, and
     * submitAsset, updateSubmitButton, onItemSelect and resetForm all rely on that marker.
     */
    private val platformBeans = ArrayList<GridBean>()
    private val objectiveBeans = ArrayList<GridBean>()

    /**
     * 购买类型
     */
    private var buyType = ""

    /**
     * 购买时间
     */
    private var buyPeriod = 1

    /**
     * 分红方式
     */
    private var dividendWay = 1

    /**
     * 购买日期
     */
    private var startTime = System.currentTimeMillis()

    /**
     * 万德代码
     */
    private var windCode = ""

    /**
     * 基金名字
     */
    private var fundName = ""

    /**
     * 单笔买入第一个时间选项的净值确认提示
     */
    private var confirmHintBefore = ""

    /**
     * 单笔买入第二个时间选项的净值确认提示
     */
    private var confirmHintAfter = ""

    /**
     * 定投方式
     */
    private var timeUnit = 4

    /**
     * 定投时间频率
     */
    private var timePeriod = 1

    /**
     * The search-box text captured at the moment a fund was chosen. submitAsset compares it with
     * the current text to decide whether windCode and assetType still describe what is typed.
     */
    private var selectedFundText = ""

    /**
     * Passed with every fuzzy query. setComeType can replace it.
     */
    private var fundQueryType = "defaultAll" // 默认全部
    /**
     * Updated on every text change. When a reply arrives, showFundSuggestions compares it with
     * lastQueryText and drops the reply if the input has moved on.
     */
    private var typedText = ""
    private var lastQueryText = ""

    private lateinit var searchAdapter: FundAutoCompleteAdapter
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructed
     * the fragment.
     */
    private val handler = Handler()
    private lateinit var tvTextWatcher: TextWatcher
    /**
     * Posted with a delay after each edit and removed before every new post, so only the last
     * pending edit leads to a query.
     */
    private val searchRunnable = Runnable { runFundQuery() }

    /**
     * Returning "" discards the inserted text and returning null keeps it. The first test drops
     * only a source that is exactly one space or one newline. Longer text, such as "a b", falls
     * through to hasInvalidChar, which decides on its own whether to drop it.
     */
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        //控制不能输入空格和换行
        if (source != " " &&
            source.toString() != "\n") {
            if(TitleBarHelper.hasInvalidChar(source.toString())){
                return@InputFilter ""
            }else null
        } else {
            return@InputFilter ""
        }
    }

    /**
     * Does nothing for empty input. Otherwise it either consumes suppressQuery or records the text
     * in lastQueryText before sending the request, and the reply arrives through the
     * fuzzyFundResult observer.
     */
    private fun runFundQuery(){
        if(typedText.length > 0){
            if(!suppressQuery){
                //记住上次请求的内容
                lastQueryText = typedText
                val req = QueryFuzzyFundReq(typedText, fundQueryType)
                mViewModel.queryFuzzyFund(mContext.resources.getString(R.string.loading), true, req)
            }else{
                suppressQuery = false
            }
        }
    }


    /**
     * Copies the chosen FundSearch into windCode, assetType and fundName and writes its label into
     * the box. suppressQuery is set before setText so that the search scheduled by that
     * programmatic change is skipped.
     */
    private fun onFundSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long){
        val item = parent.getItemAtPosition(position) as FundSearch
        suppressQuery = true
        windCode = item.windCode
        assetType = item.assetType
        fundName = item.fundName
        // Falls back to the name alone when the code is null or is the literal string "null".
        // Otherwise code and name are joined by two spaces, so code "123" and name "Foo" become
        // "123  Foo".
        if(item.fundCode == null || item.fundCode == "null"){
            mViewBinding.tvCompleteAuto.setText(item.fundName)
        }else{
            mViewBinding.tvCompleteAuto.setText(
                item.fundCode + "  " + item.fundName
            )
        }
        // Read after setText so that it holds exactly the label shown. That lets submitAsset's
        // equality check succeed until the user edits the text.
        selectedFundText = mViewBinding.tvCompleteAuto.text.toString()
        mViewBinding.tvType.visibility = View.VISIBLE
        mViewBinding.tvType.text = item.fundTypeName
        // Moves the cursor to the end of the label.
        Selection.setSelection(mViewBinding.tvCompleteAuto.text, mViewBinding.tvCompleteAuto.text.toString().length)
        // Removing the watcher before adding it keeps a single TvComplete attached, so no callback
        // fires twice. tvTextWatcher is lateinit and is assigned in initClick, so this line needs
        // initClick to have run first.
        mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Exposes the same launcher, so anything started through it also triggers the refresh callback
     * above.
     */
    fun getResultLauncher(): ActivityResultLauncher<Intent> {
        return resultLauncher
    }

    /**
     * 设置选择视图
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initClick() {
        //选择的类型
        mViewBinding.cilSelectType.onDebouncedClick {
            (activity as MakeANoteActivity).showTypePicker(0)
        }
        //左边
        mViewBinding.includeSelect.tvLeft.onDebouncedClick {
            AssetRecordTracker.onBuyTypeClick("基金", mViewBinding.includeSelect.tvLeft)
            // Tracks the tap, lets TitleBarHelper style tvLeft against tvRight, then switches the
            // rows below to single buying.
            TitleBarHelper.applySelection(
                it,
                mViewBinding.includeSelect.tvRight,
                null,
                "left",
                mContext
            )
            //设置单笔买入下面的视图
            setSingleBuyMode()
        }
        //右边
        mViewBinding.includeSelect.tvRight.onDebouncedClick {
            AssetRecordTracker.onBuyTypeClick("基金", mViewBinding.includeSelect.tvRight)
            TitleBarHelper.applySelection(
                it,
                mViewBinding.includeSelect.tvLeft,
                null,
                "right",
                mContext
            )
            //设置定投方式下面的视图
            setAutomaticMode()
        }

        //单笔买入 ： 交易日时间
        mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_one_select).onDebouncedClick {
            // First buy-time option: sets buyPeriod to 1 and shows the hint built for the earlier
            // confirmation date.
            AssetRecordTracker.onBuyPeriodClick("基金", true)
            TitleBarHelper.highlightBlackSelection(
                it, arrayOf(mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_two_select)), mContext
            )
            buyPeriod = 1
            mViewBinding.tvBuyTime.text = confirmHintBefore
        }
        //单笔买入 ： 交易日时间
        mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_two_select).onDebouncedClick {
            // Second buy-time option: sets buyPeriod to 2 and shows the later-date hint. The
            // functionCheck observer uses buyPeriod to pick which hint to show.
            AssetRecordTracker.onBuyPeriodClick("基金", false)
            TitleBarHelper.highlightBlackSelection(
                it, arrayOf(mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_one_select)), mContext
            )
            buyPeriod = 2
            mViewBinding.tvBuyTime.text = confirmHintAfter
        }

        //选择日期
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).onDebouncedClick {
            // 设置当前选择的tab
            MakeANoteActivity.setDatePickerType(0)
            (activity as MakeANoteActivity).selectDate(mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text.toString())
        }
        //设置投资平台
        mViewBinding.includePlatform.llAddPlatform.onDebouncedClick {
            AssetRecordTracker.onAddPlatformClick("基金")
            // Started through resultLauncher, so returning from the platform editor re-applies the
            // mode and repeats the function check.
            val intent = Intent(context, PlatformEditActivity::class.java)
            intent.putExtra("isMark", true)
            intent.putExtra("assetType", "基金")
            resultLauncher.launch(intent)


        }
        //设置投资目标
        mViewBinding.includeInvestmentObjective.llAddPlatform.onDebouncedClick {
            AssetRecordTracker.onAddObjectiveClick("基金")
            // Started the same way as the platform editor, so the same refresh runs on return.
            val intent = Intent(context, InvestmentObjectiveActivity::class.java)
            intent.putExtra("isMark", true)
            intent.putExtra("assetType", "基金")
            resultLauncher.launch(intent)
        }

        //完成按钮
        mViewBinding.btnSure.onDebouncedClick {
            // The button is enabled only when updateSubmitButton's conditions hold.
            submitAsset()
        }

        //监听金额变化
        mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).setOnEditTextChangeListener(this)

        // 拖放宽度
        mViewBinding.tvCompleteAuto.dropDownWidth = ScreenUtils2.getScreenWidth() / 4 * 3
        // 输入框与拖动布局的间隔宽度
        val offsetHeight = ScreenUtils2.getScreenWidth() / 12
        // The offset for the same screen is 1080 / 12 = 90 pixels.
        mViewBinding.tvCompleteAuto.dropDownVerticalOffset = offsetHeight
        mViewBinding.tvCompleteAuto.setOnItemClickListener {
                parent, view, position, id -> onFundSelected(parent, view, position, id)
        }
        // The watcher instance is kept in a field so that onFundSelected can detach and reattach
        // this exact object.
        tvTextWatcher = TvComplete()
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
        mViewBinding.tvCompleteAuto.filters = arrayOf(inputFilter)



        // The cast requires the host activity to be MakeANoteActivity and throws otherwise. The
        // same applies to every other cast to MakeANoteActivity in this class.
        searchAdapter = FundAutoCompleteAdapter(activity as MakeANoteActivity)
        mViewBinding.tvCompleteAuto.setAdapter(searchAdapter)

    }

    //输入变化后防抖查询基金
    inner class TvComplete : TextWatcher {
        /**
         * Not used. Only the text after each change matters.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Captured here rather than in afterTextChanged so the value is already current when
            // the early return below skips the rest.
            typedText = s.toString()
        }
        override fun afterTextChanged(s: Editable?) {
            // A one-shot skip. initData clears the flag before its own setText, and this branch
            // restores it without updating the icon, scheduling a search or refreshing the button.
            if(!textWatchEnabled){
                //是否需要监听输入
                textWatchEnabled = true
                return
            }
            // An empty box shows the search icon, and the empty click handler replaces any earlier
            // clear action. A non-empty box shows a close icon that clears the text, which in turn
            // passes through this watcher again.
            if (TextUtils.isEmpty(s?.toString())) { //如果是空
                mViewBinding.iv.setImageResource(R.drawable.icon_search_account_book)
                mViewBinding.iv.onDebouncedClick { }
            } else {
                mViewBinding.iv.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.iv.onDebouncedClick {
                    mViewBinding.tvCompleteAuto.setText("")
                }
            }
            //防抖
            handler.removeCallbacks(searchRunnable)
            // Typing "a" then "b" within 300 ms removes the first post, so a single query runs for
            // "ab".
            handler.postDelayed(searchRunnable, 300)
            updateSubmitButton() //更新完成按钮
        }
    }

    /**
     * Drops replies whose query text differs from the current input. An empty list also returns
     * early, so the adapter keeps its previous items and no dropdown opens.
     */
    fun showFundSuggestions(funds: ArrayList<FundSearch>){
        if(typedText != lastQueryText) return//只显示与当前输入对应的查询结果

        // 检查数据是否有效
        if (funds.isEmpty()) {
            return
        }

        searchAdapter.updateItems(funds)
        mViewBinding.tvCompleteAuto.showDropDown()
    }

    /**
     * Only the two known values change fundQueryType. Any other value keeps the current one, which
     * starts as "defaultAll".
     */
    fun setComeType(mComeType: String) {
        if (mComeType == "come_spare_money") {
            fundQueryType = "currency"
        } else if (mComeType == "come_investment") {
            fundQueryType = "nonCurrency"
        }
    }

    /**
     * True except between initData's programmatic setText and the watcher call it causes.
     */
    private var textWatchEnabled = true

    /**
     * 设置定投方式
     */
    private fun setAutomaticMode() {
        //通过右边按钮切换时候也要切换文字
        mViewBinding.cilBuyMoney.findViewById<AppCompatTextView>(R.id.tv_left).text = mContext.resources.getString(R.string.automatic_money)
        // Relabels the amount and date rows, hides the buy-time option row and its hint, and shows
        // the recurring-time row.
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_left).text = mContext.resources.getString(R.string.automatic_start_date)
        mViewBinding.tvBuyTime.visibility = View.GONE
        mViewBinding.cilBuyTime.visibility = View.GONE
        mViewBinding.cilBuyAutoTime.visibility = View.VISIBLE
        // Re-registers the listener before opening the picker so that the chosen values return
        // through onSelect. The current text is split on "-": "weekly-Monday" gives two parts and
        // opens the picker on them, while a single part (the daily case) opens on "每日". An empty
        // row opens nothing.
        mViewBinding.cilBuyAutoTime.findViewById<AppCompatTextView>(R.id.tv_right).onDebouncedClick {
            DialogUtils.setListener(this)
            if (mViewBinding.cilBuyAutoTime.findViewById<AppCompatTextView>(R.id.tv_right).text.toString().isNotEmpty()) {
                val split = mViewBinding.cilBuyAutoTime.findViewById<AppCompatTextView>(R.id.tv_right).text.toString().split("-")
                if (split.size > 1) DialogUtils.showRepeatPicker(requireActivity(), true, split[0], split[1])
                else DialogUtils.showRepeatPicker(requireActivity(), true, "每日", "")
            }
        }
        // From here on, submitAsset sends the amount as unitBalance together with the repeat
        // settings.
        buyType = resources.getString(R.string.automatic)
        mViewBinding.cilSelectType.findViewById<AppCompatTextView>(R.id.tv_left).text = resources.getString(R.string.moneyType)
    }

    /**
     * 设置单笔买入
     */
    private fun setSingleBuyMode() {
        mViewBinding.cilBuyMoney.findViewById<AppCompatTextView>(R.id.tv_left).text = mContext.resources.getString(R.string.buyMoney)
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_left).text = mContext.resources.getString(R.string.buyDate)
        // Uses the last trading-day answer, so switching modes reflects the most recent function
        // check without a new request.
        if (tradingDay) {
            mViewBinding.cilBuyTime.visibility = View.VISIBLE
            mViewBinding.tvBuyTime.visibility = View.VISIBLE
        } else {
            mViewBinding.cilBuyTime.visibility = View.GONE
            mViewBinding.tvBuyTime.visibility = View.GONE
        }

        mViewBinding.cilBuyAutoTime.visibility = View.GONE
        // Single-buy mode makes submitAsset send the amount as balance.
        buyType = resources.getString(R.string.singleBuy)
        mViewBinding.cilSelectType.findViewById<AppCompatTextView>(R.id.tv_left).text = resources.getString(R.string.moneyType)
    }

    /**
     * 设置平台和投资目标列表
     */
    private fun setupAdapters() {
        // Returns early when either list held by MakeANoteActivity is null or empty. The adapters
        // then stay null until the tag-list observer builds them.
        if (MakeANoteActivity.platformList.isNullOrEmpty() || MakeANoteActivity.targetList.isNullOrEmpty()) return
        //如果有新创建的平台，进来默认就为选中
        if(platformCreated){
            // After a platform was just created, the first entry of the list becomes the selected
            // platform id.
            MakeANoteActivity.platformTagId = MakeANoteActivity.platformList!![0].customTagId
        }
        if(targetCreated){
            MakeANoteActivity.targetTagId = MakeANoteActivity.targetList!![0].customTagId
        }

        // 创建平台适配器
        platformAdapter = AdapterFactory.createPlatformAdapter(
            MakeANoteActivity.platformList!!,//一定有平台
            platformBeans,
            mContext,
            activity as MakeANoteActivity,
            mViewBinding.rvPlatform,
            "基金",
            "记一笔"
        )
        // The adapter reports selections back to onItemSelect.
        platformAdapter!!.setListener(this)

        // 创建目标适配器
        objectiveAdapter = AdapterFactory.createTargetAdapter(
            MakeANoteActivity.targetList!!,//一定有目标
            objectiveBeans,
            mContext,
            activity as MakeANoteActivity,
            mViewBinding.rvInvestmentObjective,
            "基金",
            "记一笔"
        )
        objectiveAdapter!!.setListener(this)
        // Re-evaluated here because building the adapters can change which entries are marked as
        // selected.
        updateSubmitButton()
    }


    /**
     * 重置所有视图
     */
    private fun resetForm() {
        // Clearing the box passes through TvComplete, so the icon resets and the debounced search
        // finds empty text and does nothing.
        mViewBinding.tvCompleteAuto.setText("")
        KeyboardUtils.clearTexts(
            mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler)
        )
        KeyboardUtils.clearTexts(mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right))
        // The date row returns to today, and startTime is reset further down to match.
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()
        KeyboardUtils.clearTexts(mViewBinding.tvType)
        // Selects the default tag again: the entry named by unknow_platform gets type 1 and every
        // other entry gets 0. The objective list below does the same with have_no_idea.
        platformBeans.forEach {
            it.type = 0
            if (it.customTagName == getString(R.string.unknow_platform)) {
                it.type = 1
            }
        }
        objectiveBeans.forEach {
            it.type = 0
            if (it.customTagName == getString(R.string.have_no_idea)) {
                it.type = 1
            }
        }
        platformAdapter?.notifyDataSetChanged()
        objectiveAdapter?.notifyDataSetChanged()
        startTime = System.currentTimeMillis()
        // Highlights the first buy-time option and resets buyPeriod to 1. The buy mode, the repeat
        // settings and windCode are left as they were.
        TitleBarHelper.highlightBlackSelection(
            mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_one_select),
            arrayOf(mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_two_select)),
            mContext
        )
        buyPeriod = 1
        updateSubmitButton()
    }

    override fun initView() {
        // This loading indicator is dismissed by the functionCheck observer after the first reply.
        showLoading(resources.getString(R.string.loading), false)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Starts in single-buy mode, with the first buy-time option and the second dividend option
        // highlighted to match buyPeriod 1 and the unchanged dividendWay.
        buyType = resources.getString(R.string.singleBuy)
        mViewBinding.includeSelect.tvLeft.text = resources.getString(R.string.singleBuy)
        mViewBinding.includeSelect.tvRight.text = resources.getString(R.string.automatic)
        mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_one_select).background = mContext.resources.getDrawable(R.drawable.shape_note_press) // 选中背景
        mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_one_select).setTextColor(mContext.resources.getColor(R.color.tv_black))
        mViewBinding.cilBuyDividend.findViewById<AppCompatTextView>(R.id.tv_two_select).background = mContext.resources.getDrawable(R.drawable.shape_note_press)
        mViewBinding.cilBuyDividend.findViewById<AppCompatTextView>(R.id.tv_two_select).setTextColor(mContext.resources.getColor(R.color.tv_black))
        mViewBinding.includeInvestmentObjective.leftText.text = resources.getString(R.string.investment_objective)

        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()
        //init data
        setupAdapters()
        // Asks whether startTime (the current time) is a trading day, and the observer sets up the
        // buy-time rows from the reply.
        mViewModel.functionCheck(req = FunctionCheckReq().apply {
            operateType = 61
            ledgerType = 101
            operationDate = startTime
        })

        // 注册监听平台名称返回
        EventBus.get().with("refence_platform").observe(this) {
            mViewModel.queryTagList("")
        }
        // 注册监听投资目标返回
        EventBus.get().with("refence_target").observe(this) {
            mViewModel.queryTagList("")
        }

        val intent = requireActivity().intent
        val windCodeStr = intent.getStringExtra("windCode") ?: ""
        windCode = windCodeStr.substringBefore(".") //取.之前的内容 万德代码
        // Takes assetType from the part of "code" before "." (so "7.5" gives 7), or 0 when the
        // extra is missing. A non-numeric value falls back to parsing windCode, and if that also
        // fails assetType keeps its previous value.
        try {
            val code = intent.getStringExtra("code")
            val assetTypeStr = code?.substringBefore(".") ?: "0"
            assetType = assetTypeStr.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            try{
                assetType = windCode.toInt()
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val fundNameStr = intent.getStringExtra("fundName") //基金名称
        fundName = fundNameStr ?: ""
        // Extras may be missing, and each missing one falls back to a default that leaves the form
        // untouched, except that investType then defaults to single buying.
        val investTypeStr = intent.getStringExtra("investType") // 1 为定投，否则单笔买入
        val investType = investTypeStr ?: "0"
        val unitBalanceStr = intent.getStringExtra("unitBalance")
        val unitBalance = unitBalanceStr ?: ""
        val timeUnitStr = intent.getStringExtra("timeUnit")//时间
        val timeUnit = timeUnitStr ?: ""
        // Deferred by 500 ms, then replays a tap on the mode tab so that the same path as a user
        // tap runs, tracking included.
        delayExecute(500L){
            //切换购买类型
            if(investType == "1"){
                mViewBinding.includeSelect.tvRight.performClick()
            }else{
                mViewBinding.includeSelect.tvLeft.performClick()
            }
            if(!TextUtils.isEmpty(windCode)){
                // Clearing the flag makes TvComplete ignore the setText below, so no search
                // starts. Capturing selectedFundText afterwards lets submitAsset send windCode and
                // assetType for this preset fund.
                textWatchEnabled = false
                mViewBinding.tvCompleteAuto.setText(windCode + " " + fundName)
                selectedFundText = mViewBinding.tvCompleteAuto.text.toString()
            }
            if(!TextUtils.isEmpty(unitBalance)){
                mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).setText(unitBalance)
            }
            // This local timeUnit shadows the field, and onSelect writes the field. "0" presets
            // weekly on Monday, "1" monthly on day 1, "2" daily, and other values leave the repeat
            // row unchanged.
            when(timeUnit){
                "0" -> onSelect(null, resources.getString(R.string.weekly), resources.getString(R.string.monday_week))
                "1" -> onSelect(null, resources.getString(R.string.per_month), "1日")
                "2" -> onSelect(null, resources.getString(R.string.everyday), "")
            }
            mViewBinding.vLine.visibility = View.VISIBLE
            // Restores the full extra, including anything after the dot, so the request carries it
            // while the box shows only the prefix.
            windCode = windCodeStr
        }
    }

    /**
     * All observers are bound to this fragment as lifecycle owner.
     */
    override fun initVM() {
        // 添加成功
        mViewModel.getAddAssetResult().observe(this) {
            // The title is read before resetForm clears the box. The completion screen is started
            // through resultLauncher, so the refresh callback runs when the user returns.
            val req = Intent(context, CompleteOneStrokeActivity::class.java)
            req.putExtra("type", resources.getString(R.string.fund_add_success))
            req.putExtra("assetId" , it.assetId)
            req.putExtra("fund_select_type", buyType)
            req.putExtra("title", mViewBinding.tvCompleteAuto.text.toString())
            resultLauncher.launch(req)
            resetForm()
            dismissLoading()
        }

        // 重新查询列表
        mViewModel.getTagList().observe(this) {
            if(platformCreated){
                MakeANoteActivity.platformTagId = it.platformList[0].customTagId
                platformCreated = false
            }
            if(targetCreated){
                MakeANoteActivity.targetTagId = it.targetList[0].customTagId
                targetCreated = false
            }
            // 重新创建平台适配器
            platformAdapter = AdapterFactory.createPlatformAdapter(
                it.platformList,
                platformBeans,
                mContext,
                activity as MakeANoteActivity,
                mViewBinding.rvPlatform,
                "基金",
                "记一笔"
            )
            platformAdapter!!.setListener(this@FundFragment)
            // 重新创建目标适配器
            objectiveAdapter = AdapterFactory.createTargetAdapter(
                it.targetList,
                objectiveBeans,
                mContext,
                activity as MakeANoteActivity,
                mViewBinding.rvInvestmentObjective,
                "基金",
                "记一笔"
            )
            objectiveAdapter!!.setListener(this@FundFragment)
            updateSubmitButton() // 更新按钮状态
        }
        //重新查询列表
        mViewModel.getCustomTagResult().observe(this) {
            mViewModel.queryTagList("")
        }

        mViewModel.functionCheckResult().observe(this@FundFragment){
                checkResult ->
                // 切换净值确认提示
                if(buyType != resources.getString(R.string.automatic)){
                    mViewBinding.tvBuyTime.visibility = View.VISIBLE
                    if (!checkResult.tradingDayFlag) { // 非交易日
                        tradingDay = false
                        mViewBinding.cilBuyTime.visibility = View.GONE
                        mViewBinding.tvBuyTime.visibility = View.GONE
                    }else{ //交易日
                        tradingDay = true
                        mViewBinding.cilBuyTime.visibility = View.VISIBLE
                        mViewBinding.tvBuyTime.visibility = View.VISIBLE
                        // Both hints are rebuilt on each trading-day reply, and the one matching
                        // buyPeriod is shown, so later option taps can switch between them without
                        // another request.
                        confirmHintBefore =  "将以" + TitleBarHelper.formatDate(checkResult.confirmDateBeforeThree) + "的净值确认份额，净值确认后更新收益"
                        confirmHintAfter = "将以" + TitleBarHelper.formatDate(checkResult.confirmDateAfterThree) + "的净值确认份额，净值确认后更新收益"
                        if(buyPeriod == 1){
                            mViewBinding.tvBuyTime.text = confirmHintBefore
                        }else{
                            mViewBinding.tvBuyTime.text = confirmHintAfter
                        }
                    }
                }
            // Dismissed after a delay on every reply, including recurring mode, which closes the
            // loaders opened by initView and setBuyDate.
            delayExecute {
                dismissLoading()
            }
        }

        mViewModel.fuzzyFundResult().observe(this) {
            fundSearchResp ->
                fundSearchResp.fundSearchList?.let{
                    showFundSuggestions(it)
                }
        }
    }

    /**
     * Keeps the submit button in step with the amount field.
     */
    override fun onInputChanged() {
        updateSubmitButton()
    }

    /**
     * 添加平台
     */
    override fun onPlatformSaved(platform: String, id: String) {
        // The flag is set after the request, and the tag-list observer reads it once the
        // re-queried list arrives.
        val req = CustomTagReq().apply {
            customTagName = platform
            customBasicType = 11
            operateType = 11
        }
        mViewModel.customTag(req = req)
        platformCreated = true
    }

    /**
     * 添加投资目标
     */
    override fun onTargetSaved(
        name: String,
        expectedAnnual: String,
        investmentHorizon: String,
        remark: String,
        id: String
    ) {
        AssetRecordTracker.onAddObjective("基金")
        val req = CustomTagReq().apply {
            // The horizon text is converted to a code by TitleBarHelper before sending. Setting
            // targetCreated afterwards makes the next tag list select its first objective.
            this.investmentHorizon =
                TitleBarHelper.getDurationCode(investmentHorizon, mContext) // 拼接投资期限

            customTagName = name
            targetRemark = remark
            customBasicType = 13
            operateType = 11
            this.expectedAnnual = expectedAnnual
        }
        mViewModel.customTag(req = req)
        targetCreated = true
    }

    override fun onPartialSelect(view: View?, one: String, two: String) {
    }

    override fun onSelect(view: View?, one: String, two: String) {
        // Updates the label and the repeat fields that submitAsset sends in recurring mode.
        AssetRecordTracker.onFrequencySelect("基金", one)
        if (one == resources.getString(R.string.weekly)) {
            mViewBinding.cilBuyAutoTime.findViewById<AppCompatTextView>(R.id.tv_right).text = "$one-$two"
            timeUnit = 4
            // A weekly choice maps Monday through Friday to 1 through 5. Any other day leaves
            // timePeriod unchanged.
            when(two){
                resources.getString(R.string.monday_week) -> {
                    timePeriod = 1
                }
                resources.getString(R.string.tuesday_week) -> {
                    timePeriod = 2
                }
                resources.getString(R.string.wednesday_week) -> {
                    timePeriod = 3
                }
                resources.getString(R.string.thursday_week) -> {
                    timePeriod = 4
                }
                resources.getString(R.string.friday_week) -> {
                    timePeriod = 5
                }
            }
        } else if (one == resources.getString(R.string.per_month)) {
            mViewBinding.cilBuyAutoTime.findViewById<AppCompatTextView>(R.id.tv_right).text = "$one-$two"
            timeUnit = 3
            // Takes the number before "日", so "15日" gives 15. Text without a leading number throws
            // NumberFormatException.
            timePeriod = two.split("日")[0].toInt()
        } else if (one == resources.getString(R.string.everyday)) {
            // The daily label has no "-", which setAutomaticMode's picker treats as the
            // single-part case. A timePeriod of -1 makes submitAsset omit it.
            mViewBinding.cilBuyAutoTime.findViewById<AppCompatTextView>(R.id.tv_right).text = one
            timeUnit = 5
            timePeriod = -1
        }
    }

    /**
     * Expects a yyyy-MM-dd string. It shows the date followed by the weekday in parentheses,
     * stores the parsed millis in startTime, and asks again whether that date is a trading day.
     * The loader is closed by the functionCheck observer.
     */
    fun setBuyDate(time: String) {
        showLoading(resources.getString(R.string.loading))
        val timestamp = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val formatDateTime = DateUtils.getChineseWeekday(Date(timestamp))
        startTime = timestamp
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text = "$time($formatDateTime)"
        mViewModel.functionCheck(req = FunctionCheckReq().apply {
            operateType = 61
            ledgerType = 101
            operationDate = timestamp
        })
    }

    /**
     * 完成视图点击
     */
    fun submitAsset() {
        // A zero amount only shows a toast, and nothing is sent.
        if (TitleBarHelper.hasZeroAmount(mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler))) {
            ToastUtils.showToast(
                mContext,
                mContext.resources.getString(R.string.fund_zero)
            )
            return
        }
        mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString()
        showLoading(resources.getString(R.string.loading))
        val req = AddAssetReq()
        var targetTagId = ""//投资目标标签ID
        var platformTagId = ""//平台标签ID
        // Uses the id of the entry marked type 1. If several are marked, the last one wins. A
        // selected entry without an id throws at the !! operator.
        platformBeans.forEach {
            if (it.type == 1) {
                platformTagId = it.customTagId!!
            }
        }
        objectiveBeans.forEach {
            if (it.type == 1) {
                targetTagId = it.customTagId!!
            }
        }
        req.assetPlatformId = platformTagId
        req.assetInvestGoalId = targetTagId
        req.ledgerType = 101
        // windCode and assetType are attached only when a fund was picked and the text is
        // unchanged since. Text the user typed freely goes out as productName alone.
        if(selectedFundText.isNotEmpty() && selectedFundText == mViewBinding.tvCompleteAuto.text.toString()){
            req.assetType = assetType
            req.windCode  = windCode
        }
        req.productName = mViewBinding.tvCompleteAuto.text.toString()
        req.buyPeriod = buyPeriod
        req.operateType = 20
        req.investType = if (buyType == resources.getString(R.string.singleBuy)) 10101 else 10102
        // Single buying sends the amount as balance. Recurring buying sends it as unitBalance,
        // together with timeUnit and timePeriod, but only a positive timePeriod, so daily's -1 is
        // left out.
        if (buyType != resources.getString(R.string.automatic)) {//单笔买入
            req.balance =
                mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString()
        } else {//定投
            req.timeUnit = timeUnit
            if(timePeriod > 0){
                req.timePeriod = timePeriod
            }
            req.unitBalance =
                mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString()
        }
        req.dividendWay = dividendWay
        req.startTime = startTime
        mViewModel.addAsset(req = req)
        AssetRecordTracker.onSubmit("基金")
    }

    override fun onItemSelect(position: Int) {
        // Re-registers with DialogUtils and refreshes the button on every tag tap.
        DialogUtils.setListener(this)
        updateSubmitButton()
        //（1平台标识，其他为投资目标）
        if (position == 1) {
            for (platformBean in platformBeans) {
                if (platformBean.type == 1) {
                    val customTagName = platformBean.customTagName ?: ""
                    AssetRecordTracker.onPlatformSelect("基金", customTagName)
                    val customTagId = platformBean.customTagId!!
                    MakeANoteActivity.platformTagId = customTagId
                }
            }
        } else {
            for (objectiveBean in objectiveBeans) {
                if (objectiveBean.type == 1) {
                    val customTagName = objectiveBean.customTagName ?: ""
                    AssetRecordTracker.onObjectiveSelect("基金", customTagName)
                    val customTagId = objectiveBean.customTagId!!
                    MakeANoteActivity.targetTagId = customTagId

                }
            }
        }
    }

    /**
     * Enabled only when the search box and the amount are non-empty and each tag list has an entry
     * of type 1. For example, a typed fund and an amount with no objective selected leave the
     * button disabled with the inactive background.
     */
    fun updateSubmitButton() {
        var isSelected0 = false
        platformBeans.forEach {
            bean ->
                if(bean.type == 1) isSelected0 = true
        }
        var isSelected1 = false
        objectiveBeans.forEach {
                bean ->
            if(bean.type == 1) isSelected1 = true
        }

        if(mViewBinding.tvCompleteAuto.text.isNotEmpty() &&
            mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text!!.isNotEmpty() &&
            isSelected0 && isSelected1){
            mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
            mViewBinding.btnSure.isEnabled = true
        }else{
            mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
            mViewBinding.btnSure.isEnabled = false
        }
    }
    /**
     * Shows the error message from the failed request as a toast.
     */
    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(mContext, errorResult.errMsg)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume, so each visible stretch of the page is reported
        // with the same label.
        AssetRecordTracker.onPageEnd("基金")
    }

    override fun onResume() {
        super.onResume()
        AssetRecordTracker.onPageStart("基金")
    }

    /**
     * Has no effect, since all loading starts in initData.
     */
    override fun lazyLoadData() = Unit

    /**
     * Returns this same instance.
     */
    fun getFragment(): FundFragment {
        return this
    }
}
