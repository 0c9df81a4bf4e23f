/*
 * Runs the bond entry form: the user picks a product through fuzzy search or types a free name,
 * enters an amount and a buy date, picks one platform tag and one objective tag, and submits an
 * AddAssetReq through AccountBookViewModel. Typing starts a search after a 500 ms pause, and its
 * results are shown only if the field text has not changed since the request went out. The tag
 * rows are built from MakeANoteActivity's static lists at start and rebuilt from the view model's
 * tag list later, and selected tag ids are written back to MakeANoteActivity's static fields. The
 * submit button is rechecked after each input change, and a successful submit opens a completion
 * screen and resets the form.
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
import androidx.activity.result.ActivityResult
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
import com.brivarex.fintechapp.journey.accountbook.beans.response.FuzzySearchResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import app.tracking.AssetRecordTracker
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.singleClick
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
import com.brivarex.fintechapp.journey.databinding.FragmentBondBinding
import java.util.Date

/**
 * Asset label sent to the tracker, to the platform and objective edit screens, and to
 * AdapterFactory.
 */
private const val ASSET_TYPE = "债券"
/**
 * Operation label handed to AdapterFactory together with ASSET_TYPE.
 */
private const val OPERATION_TYPE = "记一笔"

/**
 * @desc 债券
 */
class BondFragment : BaseFragment<AccountBookViewModel, FragmentBondBinding>(), NoteCommonHorizontalAdapter.OnItemSelectListener, DialogUtils.ClickListener {

    private lateinit var platformAdapter: NoteCommonHorizontalAdapter
    private lateinit var investmentObjectiveAdapter: NoteCommonHorizontalAdapter
    /**
     * Items behind the two tag rows. AdapterFactory receives these lists, and an item whose type
     * is 1 counts as selected in submitAddAsset, updateSubmitButton and onItemSelect.
     */
    private val platformBeans = arrayListOf<GridBean>()
    private val targetBeans = arrayListOf<GridBean>()
    /**
     * Time in milliseconds sent as the asset start time. It is set at construction, replaced by
     * onDateSelected and reset to now by resetForm.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Set after a custom platform or target tag is saved. The next tag list received then stores
     * its first entry's id as the selected id and clears the flag.
     */
    private var platformTagPending = false
    private var targetTagPending = false
    private lateinit var searchAdapter: ProductSearchAdapter
    /**
     * Code and name of the product last picked from the dropdown. On a free-text submit,
     * productName is overwritten with the typed text, and it is also passed as the completion
     * screen title.
     */
    private var productCode = ""
    private var productName = ""
    /**
     * Exact text written into the field on a pick. submitAddAsset compares the field to it to tell
     * an unchanged pick from edited or typed text.
     */
    private var displayedSearchText = ""

    /**
     * Field text, updated on every keystroke. lastSearchKeyword holds the keyword of the last
     * request sent, so showSearchResults can drop responses for an older keyword.
     */
    private var searchKeyword = ""
    private var lastSearchKeyword = ""
    /**
     * When true, the next delayed run sends no request and clears the flag.
     */
    private var skipNextSearch = false
    /**
     * Pause timer: each text change removes and reposts searchRunnable, so only the last change
     * within 500 ms reaches runDelayedSearch.
     */
    private val searchHandler = Handler()
    private val searchRunnable = Runnable { runDelayedSearch() }
    private lateinit var tvTextWatcher: TextWatcher
    /**
     * Created as a property initializer because AndroidX requires registerForActivityResult before
     * the fragment is created. All three screens launched with it report to onEditResult.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onEditResult(result)
        }

    override fun initView() {
    }

    override fun initData() {
        /**
         * 默认的日期显示
         */
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text =
            DateUtils.getTodayWithWeek()

        /**
         *  资产目标名称
         */
        mViewBinding.includeInvestmentObjective.leftText.text =
            resources.getString(R.string.investment_objective)

    /**
         *  PlatformEditActivity返回刷新
         */
        EventBus.getInstance().getChannel("refence_platform").observe(this) {
            refreshPlatforms()
        }
        EventBus.getInstance().getChannel("refence_target").observe(this) {
            refreshTargets()
        }

        // Builds the tag rows at once if the host activity already holds both lists; otherwise the
        // rows are built when getTagList emits.
        loadTagsIfReady()


    }


    /**
     * Both refresh methods reload the full tag list, and the getTagList observer in initVM then
     * rebuilds both rows.
     */
    private fun refreshPlatforms() {
        mViewModel.queryTagList("")
    }

    private fun refreshTargets() {
        mViewModel.queryTagList("")
    }

    override fun initClick() {
        // The host must be MakeANoteActivity; this cast and the others like it throw otherwise.
        mViewBinding.cilSelectType.singleClick {
            (activity as MakeANoteActivity).showTypePicker(2)
        }
        // Passes the date text currently shown to the host's date picker.
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            MakeANoteActivity.setDatePickerType(1)
            (activity as MakeANoteActivity).selectDate(mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text.toString())
        }
        mViewBinding.includePlatform.llEdit.singleClick {
            AssetRecordTracker.trackPlatformEdit(ASSET_TYPE)
            val intent = Intent(context, PlatformEditActivity::class.java)
            intent.putExtra("isMark", true)
            intent.putExtra("assetType", ASSET_TYPE)
            resultLauncher.launch(intent)
        }
        mViewBinding.includeInvestmentObjective.llEdit.singleClick {
            AssetRecordTracker.trackInvestmentObjectiveEdit(ASSET_TYPE)
            val intent = Intent(context, InvestmentObjectiveActivity::class.java)
            intent.putExtra("isMark", true)
            intent.putExtra("assetType", ASSET_TYPE)
            resultLauncher.launch(intent)
        }
        mViewBinding.btnSure.singleClick {
            submitAddAsset()
        }

        // Amount changes only recheck the submit button.
        mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).addTextChangedListener(BuyMoneyTextWatcher())

        // Example: on a 1080 px wide screen the dropdown is 810 px wide and sits 90 px below the
        // field.
        mViewBinding.tvCompleteAuto.dropDownWidth = (ScreenUtils2.getScreenWidth() / 4) * 3
        mViewBinding.tvCompleteAuto.dropDownVerticalOffset = ScreenUtils2.getScreenWidth() / 12
        mViewBinding.tvCompleteAuto.setOnItemClickListener { parent, view, position, id ->
            onProductSelected(parent, view, position, id)
        }
        // Kept in a field so it can be removed and added back around setText calls in
        // onProductSelected, resetForm and onEditResult.
        tvTextWatcher = TvComplete()
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
        searchAdapter = ProductSearchAdapter(activity as MakeANoteActivity)
        mViewBinding.tvCompleteAuto.setAdapter(searchAdapter)
    }

    /**
     * Fills the field with code and name, moves the cursor to the end and hides the keyboard.
     * Because the watcher is detached during setText, the pick leaves searchKeyword at the typed
     * text and starts no request.
     */
    private fun onProductSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast throws if parent is null or the item is not a ProductFuzzySearchResponse.
        val item = parent?.getItemAtPosition(position) as ProductFuzzySearchResponse
        // Cancels a search still queued from typing, so it does not reopen the dropdown over the
        // chosen product.
        searchHandler.removeCallbacks(searchRunnable)
        productCode = item.prodCode
        productName = item.prodName
        // Example: code A1 and name Fund X give the text "A1 Fund X".
        displayedSearchText = item.prodCode + " " + item.prodName
        // If the watcher were attached, setText would post a search for the composed text and
        // reopen the dropdown.
        mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
        mViewBinding.tvCompleteAuto.setText(displayedSearchText)
        mViewBinding.tvName.visibility = View.VISIBLE
        Selection.setSelection(mViewBinding.tvCompleteAuto.text, mViewBinding.tvCompleteAuto.text.toString().length)
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Runs on the handler's thread 500 ms after the last edit; an empty keyword sends nothing.
     * lastSearchKeyword is stored before the request so that showSearchResults can match the
     * response to it.
     */
    private fun runDelayedSearch() {
        if (searchKeyword.isNotEmpty()) {
            if (!skipNextSearch) {
                lastSearchKeyword = searchKeyword
                val msg = mContext.resources.getString(R.string.loading)
                mViewModel.fuzzySearch(msg, true, searchKeyword, 2)
            } else {
                skipNextSearch = false
            }
        }
    }

    /**
     * Called whenever a launched screen returns. Removing before adding keeps exactly one
     * TvComplete attached, including after resetForm left it detached. The fragment is then
     * registered again as the DialogUtils listener.
     */
    private fun onEditResult(result: ActivityResult) {
        mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
        DialogUtils.setListener(this)
    }

    /**
     * Schedules the product search and switches the icon between a search glyph for an empty field
     * and a clear button that empties the field.
     */
    inner class TvComplete : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Stored before afterTextChanged runs, so the delayed search reads the current text.
            searchKeyword = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s?.toString())) {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_search_account_book)
                // Replaces the clear action with an empty one, so the icon does nothing while the
                // field is empty.
                mViewBinding.ivSearch.singleClick { }
            } else {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivSearch.singleClick {
                    mViewBinding.tvCompleteAuto.setText("")
                }
            }
            if (searchRunnable != null) {
                searchHandler.removeCallbacks(searchRunnable)
            }
            // Example: three letters typed 200 ms apart cancel the first two posts, so one search
            // runs 500 ms after the third letter.
            searchHandler.postDelayed(searchRunnable, 500)
            updateSubmitButton()
        }

    }

    /**
     * Called after a successful submit. It clears the amount and product fields, restores the
     * default tag selections and shows today's date. The product watcher stays detached, so
     * clearing the field posts no search; onEditResult attaches it again when the completion
     * screen returns.
     */
    private fun resetForm() {
        // 钱归零
        mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
        KeyboardUtils.clearTexts(mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler),
                mViewBinding.tvCompleteAuto)
        //时间重置为当前
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()

        // Every platform item is deselected except the one named with the unknown-platform string,
        // which becomes the default selection. The target loop below does the same with the
        // have-no-idea string.
        for (item in platformBeans) {
            item.type = 0
            if (item.customTagName == getString(R.string.unknow_platform)) {
                item.type = 1
            }
        }

        for (item in targetBeans) {
            item.type = 0
            if (item.customTagName == getString(R.string.have_no_idea)) {
                item.type = 1
            }
        }

        //恢复adapter
        platformAdapter.notifyDataSetChanged()
        investmentObjectiveAdapter.notifyDataSetChanged()
        // Keeps startTime in step with the date label reset above.
        startTime = System.currentTimeMillis()

        // Needed after the tag loops, because the amount watcher fired before the selections were
        // restored.
        updateSubmitButton()
    }

    override fun lazyLoadData() {

    }

    override fun initVM() {
        // On success, opens the completion screen with the new asset id and productName as title,
        // then resets the form and closes the loading dialog opened in submitAddAsset.
        mViewModel.getAddAssetResult().observe(this) {
            val intent = Intent(context, CompleteOneStrokeActivity::class.java)
            intent.putExtra("type", resources.getString(R.string.bond_add_success))
            intent.putExtra("assetId", it.assetId)
            intent.putExtra("title", productName)
            resultLauncher.launch(intent)
            resetForm()
            dismissLoading()
        }

        mViewModel.getTagList().observe(this) {
            // Indexes element 0, so the list must be non-empty whenever the flag is set. The first
            // entry's id becomes the host's selected platform id.
            if (platformTagPending) {
                MakeANoteActivity.platformTagId = it.platformList[0].customTagId
                platformTagPending = false
            }
            if (targetTagPending) {
                MakeANoteActivity.targetTagId = it.targetList[0].customTagId
                targetTagPending = false
            }
            // Each delivery replaces both adapters. AdapterFactory receives platformBeans and
            // targetBeans, which the selection checks in this class read afterwards.
            platformAdapter = AdapterFactory.createPlatformAdapter(it.platformList, platformBeans, mContext, activity as MakeANoteActivity, mViewBinding.rvPlatform, ASSET_TYPE, OPERATION_TYPE)
            platformAdapter.setListener(this)
            investmentObjectiveAdapter = AdapterFactory.createTargetAdapter(it.targetList, targetBeans, mContext, activity as MakeANoteActivity, mViewBinding.rvInvestmentObjective, ASSET_TYPE, OPERATION_TYPE)!!
            investmentObjectiveAdapter.setListener(this)
            updateSubmitButton()
        }

        // A saved custom tag triggers a full reload. That reload reaches the getTagList observer
        // above, which uses and clears the pending flags.
        mViewModel.getCustomTagResult().observe(this) {
            mViewModel.queryTagList("")

        }

        mViewModel.getFuzzySearch().observe(this) {
            showFuzzyResults(it)

        }
    }

    private fun showFuzzyResults(it: FuzzySearchResp) {
        // The cast assumes the response list is an ArrayList.
        showSearchResults(it.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
    }

    /**
     * 点击提交按钮
     */
    private fun submitAddAsset() {

        // A zero amount is rejected before the loading dialog opens, so this path has nothing to
        // dismiss.
        if (TitleBarHelper.hasZeroAmount(mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler))) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.bond_zero))
            return
        }

        showLoading(resources.getString(R.string.loading))
        var assetPlatformId = ""
        // The last item with type 1 wins, and customTagId!! throws if that item has no id. The
        // objective loop below works the same way.
        for (item in platformBeans) {
            if (item.type == 1) {
                assetPlatformId = item.customTagId!!
            }
        }
        var assetInvestGoalId = ""
        for (item in targetBeans) {
            if (item.type == 1) {
                assetInvestGoalId = item.customTagId!!
            }
        }
        val req = AddAssetReq()

        req.startTime = startTime
        /**
         * 最新市值
         */
        req.balance = mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString()
        req.assetPlatformId = assetPlatformId
        req.assetInvestGoalId = assetInvestGoalId
        /**
         * 业务接入类型
         */
        req.operateType = 20
        req.ledgerType = 110

        // Example: picking "A1 Fund X" and submitting it unchanged sends that name and code with
        // status 1. Editing even one character sends the whole typed text as the name, with an
        // empty code and status 0.
        if (mViewBinding.tvCompleteAuto.text.toString() == displayedSearchText) {
            req.productName = productName
            req.caiyunCode = productCode
            req.operationStatus = 1
        } else {
            req.caiyunCode = ""
            productName = mViewBinding.tvCompleteAuto.text.toString()
            req.productName = productName
            req.operationStatus = 0
        }

        mViewModel.addAsset(req = req)
        AssetRecordTracker.trackSubmit("债券")
    }

    /**
     * @param name                  自定义目标名称
     * @param expectedAnnual        预期年化收益率
     * @param investmentHorizon     投资期限
     * @param remark                备注
     * @param id                    类型id
     */
    override fun onTargetSaved(
        name: String,
        expectedAnnual: String,
        investmentHorizon: String,
        remark: String,
        id: String
    ) {
        // Listener callback after a custom objective is entered. It converts the horizon text into
        // a code through TitleBarHelper and saves the tag. Setting targetTagPending makes the
        // first target of the reloaded list the host's selected target id.
        AssetRecordTracker.trackCustomTarget(ASSET_TYPE)
        val req = CustomTagReq()
        req.investmentHorizon = TitleBarHelper.getDurationCode(investmentHorizon, mContext)
        req.customTagName = name
        req.targetRemark = remark
        req.customBasicType = 13
        req.operateType = 11
        req.expectedAnnual = expectedAnnual
        mViewModel.customTag(req = req)
        targetTagPending = true
    }

    override fun onSelect(view: View?, one: String, two: String) {
    }

    /**
     * Only reports the clicked label to the tracker.
     */
    override fun onPartialSelect(view: View?, one: String, two: String) {
        AssetRecordTracker.trackItemClick(
            ASSET_TYPE,
            one
        )
    }

    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(mContext, errorResult.errMsg)
    }

    /**
     * 更新提交按钮状态
     */
    fun updateSubmitButton() {
        // The button is enabled only when the product field and the amount are non-empty and each
        // tag row has a selected item. Before any tags load, both flags stay false and the button
        // stays disabled.
        var assetPlatformId = false
        for (item in platformBeans) {
            if (item.type == 1) {
                assetPlatformId = true
            }
        }
        var assetInvestGoalId = false
        for (item in targetBeans) {
            if (item.type == 1) {
                assetInvestGoalId = true
            }
        }
        if (mViewBinding.tvCompleteAuto.text.isNotEmpty() &&
                mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text!!.isNotEmpty() &&
                assetPlatformId && assetInvestGoalId
        ) {
            mViewBinding.btnSure.background =
                    mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
            mViewBinding.btnSure.isEnabled = true
        } else {
            mViewBinding.btnSure.background =
                    mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
            mViewBinding.btnSure.isEnabled = false
        }
    }

    inner class BuyMoneyTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton()
        }
    }

    /**
     * Position 1 means the platform row changed; any other value means the objective row changed.
     * The selected item's id is copied into MakeANoteActivity's shared static field, and the last
     * selected item wins.
     */
    override fun onItemSelect(position: Int) {
        // Registers the fragment again as the dialog listener, as onEditResult does.
        DialogUtils.setListener(this)
        updateSubmitButton()
        if (position == 1) {
            for (item in platformBeans) {
                if (item.type == 1) {
                    AssetRecordTracker.trackPlatformSelected(
                            ASSET_TYPE,
                            item.customTagName ?: ""
                    )
                    MakeANoteActivity.platformTagId = item.customTagId!!
                }
            }
        } else {
            for (item in targetBeans) {
                if (item.type == 1) {
                    AssetRecordTracker.trackTargetSelected(
                            ASSET_TYPE,
                            item.customTagName ?: ""
                    )
                    MakeANoteActivity.targetTagId = item.customTagId!!
                }
            }
        }

    }

    /**
     * Saves a platform tag named in a dialog; only the name is set, with none of the objective
     * fields. The pending flag makes the first platform of the reloaded list the host's selected
     * platform id.
     */
    override fun onPlatformSaved(platform: String, id: String) {
        val req = CustomTagReq()
        req.customTagName = platform
        req.customBasicType = 11
        req.operateType = 11
        mViewModel.customTag(req = req)
        platformTagPending = true
    }

    /**
     * Builds both rows from the host activity's static lists and returns early when either list is
     * null or empty.
     */
    private fun loadTagsIfReady() {

         val platformList = MakeANoteActivity.platformList
        if (platformList.isNullOrEmpty() || MakeANoteActivity.targetList.isNullOrEmpty())
            return
        if (platformTagPending)
            MakeANoteActivity.platformTagId = MakeANoteActivity.platformList!![0].customTagId
        // Only the next assignment is guarded by this if. The adapter rebuild that follows always
        // runs once both lists are present.
        if (targetTagPending)
            MakeANoteActivity.targetTagId = MakeANoteActivity.targetList!![0].customTagId
            platformAdapter = AdapterFactory.createPlatformAdapter(MakeANoteActivity.platformList!!, platformBeans, mContext, activity as MakeANoteActivity, mViewBinding.rvPlatform, ASSET_TYPE, OPERATION_TYPE)
            platformAdapter.setListener(this)
            investmentObjectiveAdapter = AdapterFactory.createTargetAdapter(MakeANoteActivity.targetList!!, targetBeans, mContext, activity as MakeANoteActivity, mViewBinding.rvInvestmentObjective, ASSET_TYPE, OPERATION_TYPE)!!
            investmentObjectiveAdapter.setListener(this)
            updateSubmitButton()
    }

    /**
     * Drops a response whose keyword differs from the current field text, and ignores an empty
     * list, so the dropdown keeps its previous items. Example: if "a" was sent and the user has
     * since typed "ab", the response for "a" is dropped.
     */
    fun showSearchResults(list: ArrayList<ProductFuzzySearchResponse>) {
        if (searchKeyword != lastSearchKeyword)
            return
        if (list.isEmpty()) {
            return
        }
        searchAdapter.updateItems(list)
        mViewBinding.tvCompleteAuto.showDropDown()
    }

    override fun onPause() {
        super.onPause()
        // Paired with trackPageStart in onResume, so each visible period is reported as one page
        // session.
        AssetRecordTracker.trackPageEnd(ASSET_TYPE)
    }

    override fun onResume() {
        super.onResume()
        AssetRecordTracker.trackPageStart(ASSET_TYPE)
    }

    /**
     * Expects time in yyyy-MM-dd. The parsed milliseconds become startTime, and the label shows
     * the date followed by its weekday in parentheses.
     */
    fun onDateSelected(time: String) {

        val l: Long = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val f = DateUtils.getChineseWeekday(Date(l))
        startTime = l
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text =
                "$time($f)"
    }

    fun getFragment(): BondFragment {
        return this
    }

}
