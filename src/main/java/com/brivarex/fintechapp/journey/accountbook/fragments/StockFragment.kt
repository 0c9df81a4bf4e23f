/*
 * Runs the stock form of the note-taking screen. The form has a product search box, a purchase
 * date, an amount, and two horizontal tag lists (broker and investment objective), and it submits
 * them as one new asset. Each edit to the search box records the keyword and restarts a 500 ms
 * delayed search in the view model. The results fill the drop-down only if they still match the
 * current keyword. The tag lists come either from view model responses or from the host activity's
 * static lists; in each list, an item of type 1 is the chosen one, and that choice drives both the
 * submit button and the request. After a successful add, the completion screen opens and the form
 * resets, and returning from any launched screen re-attaches the search watcher.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.content.Intent
import android.os.Handler
import android.text.Editable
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
import com.brivarex.fintechapp.journey.accountbook.adapters.NoteCommonHorizontalAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddAssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import app.tracking.AssetRecordTracker
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onThrottledClick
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
import com.brivarex.fintechapp.journey.databinding.FragmentStockBinding
import java.util.Date

/**
 * Must be hosted by MakeANoteActivity: several calls cast getActivity() to it, and chosen tag ids
 * are written to its static fields platformTagId and targetTagId.
 */
class StockFragment : BaseFragment<AccountBookViewModel, FragmentStockBinding>(),
    NoteCommonHorizontalAdapter.OnItemSelectListener, DialogUtils.ClickListener {

    private lateinit var platformAdapter: NoteCommonHorizontalAdapter
    private lateinit var investmentAdapter: NoteCommonHorizontalAdapter

    /**
     * Set when a new broker or objective tag is saved through the dialog. The next tag list
     * response then takes the first entry's id as the chosen tag and clears the flag.
     */
    private var platformSelected = false
    private var investmentSelected = false

    private lateinit var tvTextWatcher: TextWatcher
    private lateinit var searchAdapter: ProductSearchAdapter
    /**
     * When true, the next delayed search run is used up without a query and the flag goes back to
     * false.
     */
    private var skipSearch = false

    /**
     * 券商集合
     */
    private val platformItems = ArrayList<GridBean>()

    /**
     * 偏好集合
     */
    private val investmentItems = ArrayList<GridBean>()


    /**
     * Purchase time in epoch milliseconds, sent as startTime. It starts as the creation time,
     * which matches the today label set in initData, and onDateSelected replaces it.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * Holds the exact "code name" text written into the box on a drop-down pick. addAsset compares
     * the box against it to tell a matched product from a typed one.
     */
    private var selectedProductText = ""
    private var productCode = ""
    private var productName = ""
    /**
     * searchKeyword follows every text change, while lastSearchKeyword is the keyword of the last
     * query actually sent. showSearchResults compares the two to drop stale answers.
     */
    private var searchKeyword = ""
    private var lastSearchKeyword = ""


    /**
     * Made without an explicit looper, so it posts to the thread that builds the fragment.
     * removeCallbacks on it cancels a pending search.
     */
    private val handler: Handler = Handler()

    /**
     * Runs 500 ms after the last text change, and an empty keyword never queries. The loading
     * text, true and 3 are passed to fuzzySearch as they are.
     */
    private val searchRunnable: Runnable = Runnable {
        if (searchKeyword.isNotEmpty()) {
            if (!skipSearch) {
                lastSearchKeyword = searchKeyword
                val string = mContext.resources.getString(R.string.loading)
                mViewModel.fuzzySearch(string, true, searchKeyword, 3)
            } else {
                skipSearch = false
            }
        }
    }

    override fun initView() {}

    override fun initClick() {
        mViewBinding.cilSelectType.onThrottledClick(block = {
            (getActivity() as MakeANoteActivity).showTypePicker(1)
        })

        // 购买日期
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).onThrottledClick {//弹出购买日期
            // Sets the host's static picker type to 5 before selectDate, which gets the label's
            // current text. A picked value in yyyy-MM-dd form is applied through onDateSelected.
            MakeANoteActivity.setDatePickerType(5)
            (getActivity() as MakeANoteActivity).selectDate(mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text.toString())
        }

        // 券商名称-跳转添加
        mViewBinding.includePlatform.llAddPlatform.onThrottledClick {
            AssetRecordTracker.trackAddPlatformClick("股票")
            // Both add buttons go through the same launcher, so returning from either screen runs
            // its result callback. Each intent carries isMark true and the stock asset type
            // string.
            val intent = Intent(context, PlatformEditActivity::class.java)
            intent.putExtra("isMark", true)
            intent.putExtra("assetType", "股票")
            launcher.launch(intent)
        }

        // 偏好
        mViewBinding.includeInvestmentObjective.llAddPlatform.onThrottledClick {
            AssetRecordTracker.trackAddTargetClick("股票")
            val intent = Intent(context, InvestmentObjectiveActivity::class.java)
            intent.putExtra("isMark", true)
            intent.putExtra("assetType", "股票")
            launcher.launch(intent)
        }

        mViewBinding.btnSure.onThrottledClick {
            addAsset()
        }

        // Every amount edit re-checks whether the submit button may be enabled.
        mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler)
            .addTextChangedListener(BuyMoneyWatcher())
        //设置下拉框的宽度
        mViewBinding.tvCompleteAuto.dropDownWidth = ScreenUtils2.getScreenWidth() / 4 * 3
        //设置下拉框的垂直偏移位置
        val leftOffset = ScreenUtils2.getScreenWidth() / 12
        // Integer math: on a 1080 px wide screen, the drop-down is 1080 / 4 * 3 = 810 px wide and
        // sits 1080 / 12 = 90 px lower. Division runs first, so a 1081 px screen also gives 810.
        mViewBinding.tvCompleteAuto.dropDownVerticalOffset = leftOffset
        // A pick cancels any pending search, stores the code and name, and writes "code name" into
        // the box while the watcher is detached. As a result, this setText neither changes
        // searchKeyword nor schedules a new search. The cursor then moves to the end and the
        // watcher is attached again.
        mViewBinding.tvCompleteAuto.setOnItemClickListener { parent: AdapterView<*>, _, position, _ ->
            val item = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
            handler.removeCallbacks(searchRunnable)
            productCode = item.prodCode
            productName = item.prodName
            selectedProductText = item.prodCode + " " + item.prodName
            mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
            mViewBinding.tvCompleteAuto.setText(selectedProductText)
            mViewBinding.tvType.visibility = View.VISIBLE
            Selection.setSelection(
                mViewBinding.tvCompleteAuto.text,
                mViewBinding.tvCompleteAuto.text.toString().length
            )
            mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
            KeyboardUtils.hideKeyboard(requireActivity())
        }
        // This single instance is what the item listener, the launcher callback and
        // resetSelectionState detach and re-attach, so it must exist before any of them run.
        tvTextWatcher = TvComplete()
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
        // 产品搜索下拉适配器

        searchAdapter = ProductSearchAdapter(getActivity() as MakeANoteActivity)
        mViewBinding.tvCompleteAuto.setAdapter(searchAdapter)
    }

    /**
     * Keeps searchKeyword in step with the box, swaps the trailing icon between search and clear,
     * and restarts the search delay after each change.
     */
    inner class TvComplete : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            searchKeyword = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            // An empty box shows the search icon with a click that does nothing. A non-empty box
            // shows a close icon whose click empties the box; that runs this watcher again and
            // lands in the empty branch, where the posted search skips the empty keyword.
            if (TextUtils.isEmpty(s?.toString())) {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_search_account_book)
                // 点击无操作
                mViewBinding.ivSearch.onThrottledClick { }
            } else {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivSearch.onThrottledClick {
                    // 清空
                    mViewBinding.tvCompleteAuto.setText("")
                }
            }


            //关键字模糊搜索
            if (searchRunnable != null) {
                // Removing before posting restarts the 500 ms window. So typing "600" quickly
                // sends one query for "600" rather than three.
                handler.removeCallbacks(searchRunnable)
            }
            handler.postDelayed(searchRunnable, 500)


            // Runs last so the button reflects the new product text.
            updateSubmitButton()
        }

    }

    /**
     * The date label starts at today with its weekday, matching the initial startTime.
     */
    override fun initData() {
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text =
            DateUtils.getTodayWithWeek()

        mViewBinding.includeInvestmentObjective.leftText.text =
            resources.getString(R.string.investment_objective)

        // Both events only re-query the tag list; the answer arrives through the getTagList
        // observer in initVM.
        EventBus.get().with("refence_platform").observe(this) {
            mViewModel.queryTagList("")//查询券商信息
        }

        EventBus.get().with("refence_target").observe(this) {
            mViewModel.queryTagList("")//查询券商信息
        }


        // Builds the tag lists right away from the host's cached lists, if it has them, without
        // waiting for a server response.
        restoreSelections()

    }

    override fun initVM() {
        // On a successful add, the completion screen opens with the new asset id and productName.
        // addAsset sets productName for both matched and typed products. The form is then reset
        // while that screen is in front.
        mViewModel.getAddAssetResult().observe(this) {
            // 新增资产成功进入待一笔完成
            val intent = Intent(context, CompleteOneStrokeActivity::class.java)
            intent.putExtra("type", resources.getString(R.string.stock_add_success))
            intent.putExtra("assetId", it.assetId)
            intent.putExtra("title", productName)
            launcher.launch(intent)
            resetSelectionState()
            dismissLoading()
        }

        mViewModel.getTagList().observe(this) {
            // Uses the flags set by onPlatformSaved and onTargetSaved: index 0 of the new list
            // becomes the chosen tag, and clearing the flag lets later refreshes leave the user's
            // choice alone.
            if (platformSelected) {
                MakeANoteActivity.platformTagId = it.platformList[0].customTagId
                platformSelected = false
            }
            if (investmentSelected) {
                MakeANoteActivity.targetTagId = it.targetList[0].customTagId
                investmentSelected = false
            }
            // Both adapters are rebuilt on each response. platformItems and investmentItems are
            // handed in so this fragment can read which item has type 1.
            platformAdapter = AdapterFactory.createPlatformAdapter(
                it.platformList,
                platformItems,
                mContext,
                getActivity() as MakeANoteActivity,
                mViewBinding.rvPlatform,
                "股票",
                "记一笔"
            )
            platformAdapter.setListener(this)

            investmentAdapter = AdapterFactory.createTargetAdapter(
                it.targetList,
                investmentItems,
                mContext,
                getActivity() as MakeANoteActivity,
                mViewBinding.rvInvestmentObjective,
                "股票",
                "记一笔"
            )!!
            investmentAdapter.setListener(this)

            updateSubmitButton()
        }

        // Last step of the save chain onPlatformSaved or onTargetSaved → customTag → here. The
        // list query it sends ends in the getTagList observer above.
        mViewModel.getCustomTagResult().observe(this) {
            mViewModel.queryTagList("")//查询券商信息
        }

        mViewModel.getFuzzySearch().observe(this) {
            // Results go through showSearchResults, which may ignore them as stale.
            showSearchResults(it.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
        }
    }

    override fun lazyLoadData() {}

    /**
     * 处理购买金额输入等
     */
    inner class BuyMoneyWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * 是否生效确定按钮
     */
    fun updateSubmitButton() {

        // The button is enabled, with the ok background, only when the product box and the amount
        // are both non-empty and each tag list has at least one item of type 1. Otherwise it is
        // disabled with the plain background.
        var isSelectedPlatform = false
        for (item in platformItems) {
            if (item.type == 1) {
                isSelectedPlatform = true
            }
        }

        var isSelectedInvest = false
        for (item in investmentItems) {
            if (item.type == 1) {
                isSelectedInvest = true
            }
        }

        if (mViewBinding.tvCompleteAuto.text.isNotEmpty() &&
            mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text!!.isNotEmpty() &&
            isSelectedPlatform && isSelectedInvest
        ) {
            mViewBinding.btnSure.background =
                mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
            mViewBinding.btnSure.setEnabled(true)
        } else {
            mViewBinding.btnSure.background =
                mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
            mViewBinding.btnSure.setEnabled(false)
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(mContext, errorResult.errMsg)
    }

    /**
     * An i1 of 1 means the broker list changed; any other value means the objective list. Each
     * item of type 1 is tracked and its id written to the host's static field, so the last such
     * item in list order wins.
     */
    override fun onItemSelect(i1: Int) {//点击其他改变标签
        DialogUtils.setListener(this@StockFragment)
        updateSubmitButton()
        if (i1 == 1) {//券商名称
            for (item in platformItems) {
                if (item.type == 1) {
                    AssetRecordTracker.trackPlatformSelect("股票", item.customTagName ?: "")
                    MakeANoteActivity.platformTagId = item.customTagId!!
                }
            }
        } else {
            for (item in investmentItems) {
                if (item.type == 1) {
                    AssetRecordTracker.trackTargetSelect("股票", item.customTagName ?: "")
                    MakeANoteActivity.targetTagId = item.customTagId!!
                }
            }
        }
    }

    /**
     * Drops a response when the box has changed since its query was sent, for example results for
     * "60" that arrive after the user typed "600". An empty list leaves the current suggestions as
     * they were.
     */
    fun showSearchResults(mList: ArrayList<ProductFuzzySearchResponse>) {
        if (searchKeyword != lastSearchKeyword) {
            return
        }
        if (mList.isEmpty()) {
            return
        }
        searchAdapter.updateItems(mList)
        mViewBinding.tvCompleteAuto.showDropDown()
    }

    /**
     * Paired with onResume so the tracker sees one start and one end per visible period.
     */
    override fun onPause() {
        super.onPause()
        AssetRecordTracker.trackPageEnd("股票")
    }

    override fun onResume() {
        super.onResume()
        AssetRecordTracker.trackPageStart("股票")
    }

    /**
     * time must be in yyyy-MM-dd form. It is parsed to epoch milliseconds for startTime and shown
     * followed by the weekday text in parentheses.
     */
    fun onDateSelected(time: String) {
        val timeLong: Long = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val weekStr: String = DateUtils.getChineseWeekday(Date(timeLong))
        startTime = timeLong
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text =
            "$time($weekStr)"
    }

    // 券商
    override fun onPlatformSaved(platform: String, id: String) { // 加新
        // Asks the view model to create a broker tag with the dialog's name. Setting the flag
        // makes the next tag list response choose the first broker entry.
        val req = CustomTagReq()
        req.customTagName = platform
        req.customBasicType = 11
        req.operateType = 11
        mViewModel.customTag(req = req)

        platformSelected = true

    }

    // 偏好
    override fun onTargetSaved(name: String, expectedAnnual: String, investmentHorizon: String, remark: String, id: String) {
        // The horizon text is turned into a code by TitleBarHelper before sending; the expected
        // annual value and the remark pass through unchanged.
        AssetRecordTracker.trackAddTarget("股票")
        val req = CustomTagReq()
        req.investmentHorizon = TitleBarHelper.getDurationCode(investmentHorizon, mContext)
        req.customTagName = name
        req.targetRemark = remark
        req.customBasicType = 13
        req.operateType = 11
        req.expectedAnnual = expectedAnnual
        mViewModel.customTag(req = req)

        investmentSelected = true
    }

    override fun onSelect(view: View?, one: String, two: String) {
    }

    /**
     * Only records the tag click for the stock asset type, using the first string argument.
     */
    override fun onPartialSelect(view: View?, one: String, two: String) {
        AssetRecordTracker.trackTagClick("股票", one)

    }

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API needs. The callback ignores the result; it re-attaches the watcher, removing it
     * first so it is never added twice, and points DialogUtils back at this fragment.
     */
    private var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
            mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)

            // 注册 DialogUtils
            DialogUtils.setListener(this)
        }


    /**
     * 回显数据
     */
    private fun restoreSelections() {
        // Leaves the lists untouched unless both of the host's static lists are non-null and
        // non-empty.
        if (MakeANoteActivity.platformList == null) return
        val content = MakeANoteActivity.platformList!!
        if (content.isEmpty() || MakeANoteActivity.targetList == null) {
            return
        }
        val list2 = MakeANoteActivity.targetList!!
        if (list2.isEmpty()) {
            return
        }

        // Same rule as the tag list observer: a pending flag makes the first entry's id the chosen
        // tag.
        if (platformSelected) {
            MakeANoteActivity.platformTagId = content[0].customTagId
        }

        if (investmentSelected) {
            MakeANoteActivity.targetTagId = list2[0].customTagId
        }

          platformAdapter = AdapterFactory.createPlatformAdapter(
                content,
                platformItems,
                mContext,
                getActivity() as MakeANoteActivity,
                mViewBinding.rvPlatform,
                "股票",
                "记一笔"
            )
            platformAdapter.setListener(this)


            investmentAdapter = AdapterFactory.createTargetAdapter(
                list2,
                investmentItems,
                mContext,
                getActivity() as MakeANoteActivity,
                mViewBinding.rvInvestmentObjective,
                "股票",
                "记一笔"
            )!!
            investmentAdapter.setListener(this)
            updateSubmitButton()

    }

    /**
     * 新增资产
     */
    private fun addAsset() {
        // Rejects a zero amount with a toast before the loading dialog is shown.
        if (TitleBarHelper.hasZeroAmount(
                mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler)
            )
        ) {
            ToastUtils.showToast(
                mContext,
                mContext.resources.getString(R.string.stock_zero)
            )
            return
        }

        showLoading(resources.getString(R.string.loading))

        val req = AddAssetReq()

        // If no item has type 1, the id stays empty, and the loop keeps the last marked item.
        var platformId = ""
        for (item in platformItems) {
            if (item.type == 1) {
                platformId = item.customTagId!!
            }
        }

        var targetId = ""
        for (item in investmentItems) {
            if (item.type == 1) {
                targetId = item.customTagId!!
            }
        }

        req.startTime = startTime
        req.balance = mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString()
        req.assetPlatformId = platformId
        req.assetInvestGoalId = targetId
        req.operateType = 20
        req.ledgerType = 102
        // For example, after picking "600000 Name", the box holds exactly that text and is sent as
        // a match with its code. Any later edit makes it a manual entry with an empty code and the
        // box text as the name.
        if (mViewBinding.tvCompleteAuto.text.toString() == selectedProductText) {//表示有匹配的数据
            req.operationStatus = 1
            req.productName = productName
            req.caiyunCode = productCode
        } else {//手动输入
            req.operationStatus = 0
            req.caiyunCode = ""
            productName = mViewBinding.tvCompleteAuto.text.toString()//手动输入
            req.productName = productName
        }
        mViewModel.addAsset(req = req)


        AssetRecordTracker.trackSubmit("股票")
    }

    fun getSelf(): StockFragment {
        return this
    }

    /**
     * 重置选择状态
     */
    private fun resetSelectionState() {
        // The watcher is detached before clearing, so emptying the box neither posts a search nor
        // swaps the icon. The launcher callback attaches it again when the completion screen
        // returns.
        mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
        KeyboardUtils.clearTexts(
            mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler),
            mViewBinding.tvCompleteAuto
        )
        KeyboardUtils.clearTexts(
            mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right)
        )
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text =
            DateUtils.getTodayWithWeek()

        // Each list goes back to its default item, the one named by the unknow_platform or
        // have_no_idea string. If no name matches, nothing stays chosen and the button stays
        // disabled.
        for (item in platformItems) {
            item.type = 0
            if (item.customTagName == (getString(R.string.unknow_platform))) {
                item.type = 1
            }
        }

        for (item in investmentItems) {
            item.type = 0
            if (item.customTagName == getString(R.string.have_no_idea)) {
                item.type = 1
            }
        }

        platformAdapter.notifyDataSetChanged()
        investmentAdapter.notifyDataSetChanged()
        // The purchase time falls back to now, as the date view shows today again above.
        startTime = System.currentTimeMillis()

        updateSubmitButton()
    }
}
