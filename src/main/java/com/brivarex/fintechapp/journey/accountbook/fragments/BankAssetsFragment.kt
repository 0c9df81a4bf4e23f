/*
 * Records a bank asset as a current deposit, a fixed deposit or a bank financing product, and
 * submits it as an AddAssetReq through AccountBookViewModel. The three tabs set bankSelectType and
 * show or hide the rows that kind needs. Every text watcher, tag pick and date change calls
 * updateConfirmButton, which enables the submit button for the active kind and, for fixed
 * deposits, also starts the interest estimate. The ViewModel's LiveData results come back through
 * the observers in initVM: a saved asset opens CompleteOneStrokeActivity and resets the form, a
 * tag list rebuilds both tag adapters, a reminder shows the estimated interest, and a fuzzy search
 * fills the product dropdown. State is shared through platformItems and targetItems (the entry
 * with type 1 is the selected one), the companion cachedName, and static fields on
 * MakeANoteActivity, which must be the host activity.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnSafeClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.ScreenUtils2
import com.brivarex.fintechapp.journey.common.utils.AdapterFactory
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.DecimalInputWatcher
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.databinding.FragmentBankAssertsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.CoroutineContext

class BankAssetsFragment : BaseFragment<AccountBookViewModel, FragmentBankAssertsBinding>(), NoteCommonHorizontalAdapter.OnItemSelectListener, DialogUtils.ClickListener, DecimalInputWatcher.Listener,
    CoroutineScope {
    /**
     * Exposes the fragment itself so that resultLauncher's callback and onItemSelect can register
     * it with DialogUtils.setListener.
     */
    val self: BankAssetsFragment get() = this
    private lateinit var platformAdapter: NoteCommonHorizontalAdapter
    private lateinit var investmentAdapter: NoteCommonHorizontalAdapter
      /**
       * Set by onPlatformSaved after it sends a custom tag request. The next tag list, from the
       * getTagList observer or from setupAdapters, copies the first platform's id into
       * MakeANoteActivity.platformTagId and clears the flag. targetTagPending does the same for
       * targets.
       */
      private var platformTagPending = false
    private var targetTagPending = false
    /**
     * Created in initView and opened by a click on tvInterest. Only this class can replace it.
     */
    var interestSheet: PropertyInfoSheet? = null
        private set
     /**
      * MainScope runs on the main dispatcher. coroutineContext hands it to the CoroutineScope
      * interface, so the launch in fetchInterest runs in this scope, and cancel() in onDestroy
      * stops any pending interest request.
      */
     private val scope = MainScope()
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    /**
     * Holds the latest interest request. A new request, or a form that is no longer complete,
     * cancels it first, so only the newest input can produce an estimate.
     */
    private var interestJob: Job? = null   
    
    companion object {
        /**
         * Kept in the companion object, so the value outlives a single fragment instance and is
         * shared by all of them. NameWatcher writes it while the current-deposit tab is active.
         */
        private var cachedName = ""
    }

    /**
     * Filled by AdapterFactory when the adapters are built. submitAsset, updateConfirmButton,
     * onItemSelect and resetForm treat the entry with type 1 as the chosen tag.
     */
    private val platformItems = ArrayList<GridBean>()
    private val targetItems = ArrayList<GridBean>()

    /**
     * Defaults to the moment the fragment was created. onDateSelected replaces it, resetForm sets
     * it back to now, and submitAsset sends it as req.startTime.
     */
    private var startTime: Long = System.currentTimeMillis()
    // 1: current deposit, 2: fixed deposit, 3: bank financing
    private var bankSelectType = 1  
    // term unit of a fixed deposit; the term is capped at 10 for unit 2 and at 120 for unit 3
    private var timeUnit = 2       
    /**
     * productCode and productName come from the suggestion the user picked. selectedProductName
     * keeps that picked name so submitAsset can tell whether the search box still shows it
     * unchanged.
     */
    private var productCode: String = ""
    private var productName: String = ""
    private var selectedProductName: String = ""
    /**
     * When true, searchRunnable skips one search and clears the flag instead.
     */
    private var productSelected = false

    /**
     * searchText follows every keystroke. searchKeyword is the text a search was actually sent
     * for. showSuggestions compares the two to drop stale results: if a search for "ab" is sent
     * and the user types "abc" before it returns, the two differ and the "ab" results are ignored.
     */
    private var searchText = ""
    private var searchKeyword = ""
    private lateinit var suggestAdapter: ProductSearchAdapter
    private lateinit var tvTextWatcher: TextWatcher
    /**
     * Handler bound to the looper of the thread that creates the fragment. It is used only to
     * delay searchRunnable.
     */
    private val handler = android.os.Handler()    
    // Runs the fuzzy product search once typing has paused; skipped once after a suggestion was picked
    private val searchRunnable = Runnable {
        // An empty text never starts a search. A set productSelected is cleared by the next run
        // without a search.
        if (searchText.isNotEmpty()) {
            if (!productSelected) {
                searchKeyword = searchText
                val msg = mContext.resources.getString(R.string.loading)
                mViewModel.fuzzySearch(msg, true, searchText, 1)
            } else {
                productSelected = false
            }
        }
    }

    /**
     * Builds a CustomTagReq for a new investment target. The horizon text is turned into a code by
     * TitleBarHelper.getDurationCode. When the request completes, the getCustomTagResult observer
     * asks for the tag list again, and targetTagPending makes that response select the first
     * target.
     */
    override fun onTargetSaved(
        name: String,
        expectedAnnual: String,
        investmentHorizon: String,
        remark: String,
        id: String
    ) {
        AnalyticsTracker.trackAddTarget("银行资产")
        val req = CustomTagReq().apply {
            this.investmentHorizon = TitleBarHelper.getDurationCode(investmentHorizon, mContext)
            this.customTagName = name
            targetRemark = remark
            customBasicType = 13
            operateType = 11
            this.expectedAnnual = expectedAnnual
        }
        mViewModel.customTag(req = req)
        targetTagPending = true
    }

    override fun onSelect(view: View?, oneSelect: String, twoSelect: String) {
    }

    /**
     * Only reports the chosen action to analytics; the form is not changed.
     */
    override fun onPartialSelect(view: View?, actionText: String, tag: String) {
        AnalyticsTracker.trackExtraAction("银行资产", actionText)
    }


    /**
     * Wires every listener of the form. tvTextWatcher and suggestAdapter are assigned at the end
     * of this method, so the dropdown item listener and later code that uses them depend on this
     * method having run.
     */
    override fun initClick() {
        // Asks the host activity for its type picker with argument 3. The cast requires the host
        // to be MakeANoteActivity.
        mViewBinding.cilSelectType.setOnSafeClick {
            (activity as MakeANoteActivity).showTypePicker(3)
        }
        
        // Current-deposit tab. resetTabStyles runs after bankSelectType is set to 1 and clears the
        // name field, so NameWatcher also empties cachedName. The name then falls back to
        // MakeANoteActivity.title when that is not empty. The term, rate, date and bank product
        // rows are hidden, along with the interest line.
        mViewBinding.includeSelect.tvLeft.setOnSafeClick {
            bankSelectType = 1
            resetTabStyles()
            it.background = mContext.resources.getDrawable(R.drawable.shape_414056_left_note_corner)
            (it as TextView).setTextColor(mContext.resources.getColor(R.color.white))
            if (cachedName.isNotEmpty()) {
                mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setText(cachedName)
            } else {
                if (MakeANoteActivity.title.isNotEmpty()) {
                    mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setText(MakeANoteActivity.title)
                }
            }
            KeyboardUtils.setViewsGone(mViewBinding.cilBuyTime, mViewBinding.cilNameBank, mViewBinding.cilReferToTheAnnual, mViewBinding.cilBuyDate)
            KeyboardUtils.setViewsVisible(mViewBinding.cilName)
            mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).hint = mContext.resources.getString(R.string.current)
            mViewBinding.cilBuyTime.visibility = View.GONE
            mViewBinding.cilReferToTheAnnual.visibility = View.GONE
            mViewBinding.cilBuyDate.visibility = View.GONE
            bankSelectType = 1
            mViewBinding.tvInterest.hide()
            mViewBinding.cilBuyMoney.setLeftText(getString(R.string.hold_the_amount))
        }

        // Fixed-deposit tab. It highlights the first term unit option and shows the term, rate,
        // date and name rows. The date row is relabelled as the value date, and the amount label
        // changes to the deposit wording.
        mViewBinding.includeSelect.tvMiddle.setOnSafeClick {
            bankSelectType = 2
            resetTabStyles()
            it.background = mContext.resources.getDrawable(R.drawable.shape_414056_middle_press_note_corner)
            (it as TextView).setTextColor(mContext.resources.getColor(R.color.white))
            TitleBarHelper.highlightBlackSelection(mViewBinding.cilBuyTime.findViewById(R.id.tv_one_select), arrayOf(mViewBinding.cilBuyTime.findViewById(R.id.tv_two_select)), mContext)
            KeyboardUtils.setViewsVisible(mViewBinding.cilBuyTime, mViewBinding.cilReferToTheAnnual, mViewBinding.cilBuyDate, mViewBinding.cilName)
            KeyboardUtils.setViewsGone(mViewBinding.cilNameBank)
            mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).hint = mContext.resources.getString(R.string.terminal)
            mViewBinding.cilBuyTime.visibility = View.VISIBLE
            mViewBinding.cilReferToTheAnnual.visibility = View.VISIBLE
            mViewBinding.cilBuyDate.visibility = View.VISIBLE
            bankSelectType = 2
            mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_left).text = getString(R.string.date_of_value)
            mViewBinding.cilBuyMoney.setLeftText(getString(R.string.hold_the_save_amount))
        }

        // Bank-financing tab. It shows the product search box instead of the name row. Clearing
        // the search text fires TvComplete, which schedules searchRunnable, but that run does
        // nothing because the text is empty.
        mViewBinding.includeSelect.tvRight.setOnSafeClick {
            bankSelectType = 3
            resetTabStyles()
            KeyboardUtils.setViewsGone(mViewBinding.cilBuyTime, mViewBinding.cilReferToTheAnnual, mViewBinding.cilName)
            KeyboardUtils.setViewsVisible(mViewBinding.cilBuyDate, mViewBinding.cilNameBank)
            mViewBinding.tvCompleteAuto.setText("")
            it.background = mContext.resources.getDrawable(R.drawable.shape_414056_right_note_corner)
            (it as TextView).setTextColor(mContext.resources.getColor(R.color.white))
            mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).hint =
                mContext.resources.getString(R.string.bank_financing)
            mViewBinding.cilBuyTime.visibility = View.GONE
            mViewBinding.cilReferToTheAnnual.visibility = View.GONE
            mViewBinding.cilBuyDate.visibility = View.VISIBLE
            bankSelectType = 3
            mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_left).text = getString(R.string.date)
            mViewBinding.tvInterest.hide()
            mViewBinding.cilBuyMoney.setLeftText(getString(R.string.hold_the_amount))
        }

        // First term unit. A term above 10 is cut back to 10 before timeUnit becomes 2; for
        // example "36" becomes "10". That setText runs TimeWatcher while timeUnit still holds the
        // old unit, and "10" passes both limits.
        mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_one_select).setOnSafeClick { v ->
            TitleBarHelper.highlightBlackSelection(v, arrayOf(mViewBinding.cilBuyTime.findViewById(R.id.tv_two_select)), mContext)
            val text = mViewBinding.cilBuyTime.findViewById<EditText>(R.id.et_middler).text.toString()
            if (text.isNotEmpty()) {
               val number = text.toInt()
                if (number > 10) {
                   mViewBinding.cilBuyTime.findViewById<EditText>(R.id.et_middler).setText("10")
                }
            }
            timeUnit = 2
            AnalyticsTracker.trackTimeUnit("银行资产", mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_one_select).text.toString())
            updateConfirmButton()
        }

        // Second term unit, which allows up to 120. No clamp is needed, since any term accepted
        // under the first unit is at most 10.
        mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_two_select).setOnSafeClick { v ->
            TitleBarHelper.highlightBlackSelection(v, arrayOf(mViewBinding.cilBuyTime.findViewById(R.id.tv_one_select)), mContext)
            timeUnit = 3
            AnalyticsTracker.trackTimeUnit("银行资产", mViewBinding.cilBuyTime.findViewById<AppCompatTextView>(R.id.tv_two_select).text.toString())
            updateConfirmButton()
        }

        // The info icon beside the rate opens a dialog with only a confirm button, which just
        // dismisses it.
        mViewBinding.cilReferToTheAnnual.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_left).setOnSafeClick {
            val title = mContext.getString(R.string.refer_to_the_annual)
            val content = "${mContext.getString(R.string.refer_to_the_annual_content)}"
            DialogUtils.showConfirmDialog(mContext, title, content, "", getString(R.string.sure)) { dialog, _ -> dialog.dismiss() }
        }

        // Opens the platform editor for this asset kind. Its result comes back through
        // resultLauncher.
        mViewBinding.includePlatform.llEdit.setOnSafeClick {
            AnalyticsTracker.trackPlatformEdit("银行资产")

            val intent = Intent(context, PlatformEditActivity::class.java).apply {
                 putExtra("isMark", true)
                putExtra("assetType", "银行资产")
            }
            resultLauncher.launch(intent)
        }

        mViewBinding.includeInvestmentObjective.llEdit.setOnSafeClick {
            AnalyticsTracker.trackTargetEdit("银行资产")

            val objIntent = Intent(context, InvestmentObjectiveActivity::class.java).apply {
                 putExtra("isMark", true)
                putExtra("assetType", "银行资产")
            }
            resultLauncher.launch(objIntent)
        }

        // Sets the activity's date picker type to 2 and passes it the date text currently shown.
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).setOnSafeClick {
            MakeANoteActivity.setDatePickerType(2)
            (activity as MakeANoteActivity).selectDate(mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text.toString())
        }

        // The button is enabled only when updateConfirmButton finds the active kind complete.
        mViewBinding.btnSure.setOnSafeClick {
            submitAsset()
        }

        // Every field that affects the submit button gets a watcher whose afterTextChanged, or
        // Listener callback, leads to updateConfirmButton.
        mViewBinding.cilName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(NameWatcher())

         // The rate field uses DecimalInputWatcher with this fragment as its listener, so rate
         // changes arrive through refreshConfirmButton.
         val rateWatcher = DecimalInputWatcher(mViewBinding.cilReferToTheAnnual.findViewById<JustNumEditText>(R.id.et_just_num_middler), 1)
        rateWatcher.setListener(this)
        mViewBinding.cilReferToTheAnnual.findViewById<JustNumEditText>(R.id.et_just_num_middler).addTextChangedListener(rateWatcher)

         mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).addTextChangedListener(AmountWatcher())
        mViewBinding.cilBuyTime.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(TimeWatcher())

         mViewBinding.tvInterest.setOnSafeClick {
            interestSheet?.setContent(getString(R.string.interest_due), getString(R.string.bank_interest_tips))
            interestSheet?.show()
        }

        // The dropdown spans three quarters of the screen width and sits one twelfth of the width
        // below the box. On a 1080 px wide screen that is 810 px wide with a 90 px offset.
        mViewBinding.tvCompleteAuto.setDropDownWidth(ScreenUtils2.getScreenWidth() / 4 * 3)

         val marginTop = ScreenUtils2.getScreenWidth() / 12
        mViewBinding.tvCompleteAuto.setDropDownVerticalOffset(marginTop)
        // Picking a suggestion cancels any pending search and stores the product's code and name.
        // TvComplete is detached while the name is written into the box, so the write does not
        // schedule another search. The cursor is moved to the end, the watcher is attached again
        // and the keyboard is hidden.
        mViewBinding.tvCompleteAuto.setOnItemClickListener { parent, _, position, _ ->
            val product = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
            productSelected = false
            handler.removeCallbacks(searchRunnable)
            productCode = product.prodCode
            productName = product.prodName
            selectedProductName = product.prodName
            mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
            mViewBinding.tvCompleteAuto.setText(product.prodName)
            mViewBinding.tvNameMark.visibility = View.VISIBLE
            Selection.setSelection(mViewBinding.tvCompleteAuto.text, mViewBinding.tvCompleteAuto.text.toString().length)
            mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
            KeyboardUtils.hideKeyboard(requireActivity())
        }

        // Kept in a field so that resetForm and resultLauncher can detach and re-attach this exact
        // instance.
        tvTextWatcher = TvComplete()
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)

        // Passing activity as MakeANoteActivity throws unless that is the host. setNameOnly is
        // called before the adapter is attached to the box.
        suggestAdapter = ProductSearchAdapter(activity as MakeANoteActivity)
        suggestAdapter.setNameOnly()
        mViewBinding.tvCompleteAuto.setAdapter(suggestAdapter)
    }

    /**
     * Debounces the product search. Each change records searchText, swaps the search icon for a
     * clear icon that empties the box, and restarts a 500 ms delay. Typing "a", "ab", "abc" with
     * gaps under 500 ms therefore sends one search, for "abc".
     */
    inner class TvComplete : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchText = s.toString()
        }
        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s?.toString())) {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_search_account_book)
                mViewBinding.ivSearch.setOnSafeClick { }
            } else {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivSearch.setOnSafeClick { mViewBinding.tvCompleteAuto.setText("") }
            }
            if (searchRunnable != null) {
                handler.removeCallbacks(searchRunnable)
            }
            handler.postDelayed(searchRunnable, 500)
            updateConfirmButton()
        }
    }

    /**
     * Shows only results for the text still in the box, and keeps the current dropdown when the
     * list is empty.
     */
    fun showSuggestions(suggestions: ArrayList<ProductFuzzySearchResponse>) {
        if (searchText != searchKeyword) return
        if (suggestions.isEmpty()) return
        suggestAdapter.updateItems(suggestions)
        mViewBinding.tvCompleteAuto.showDropDown()
    }

    /**
     * Puts today's date, with its weekday, in the date row. Events on the two EventBus channels
     * trigger a fresh tag list query, and setupAdapters builds the tag lists from the data the
     * activity already holds.
     */
    override fun initData() {
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()
        mViewBinding.includeInvestmentObjective.leftText.text = resources.getString(R.string.investment_objective)
        EventBus.instance.channel("refence_platform").observe(this) { mViewModel.queryTagList("") }
        EventBus.instance.channel("refence_target").observe(this) { mViewModel.queryTagList("") }
        setupAdapters()
    }

    /**
     * Registers one observer for each ViewModel result, with this fragment as the lifecycle owner.
     */
    override fun initVM() {
        // The asset was saved: clear the interest line, then open the completion screen.
        mViewModel.getAddAssetResult().observe(this) { response ->
            mViewBinding.tvInterest.setText("")
            mViewBinding.tvInterest.hide()
            // Maps the tab number to the value the completion screen expects. For example, a fixed
            // deposit (2) is sent as 1, and any other value as 0.
            val invNature = when (bankSelectType) {
                1 -> 3
                2 -> 1
                3 -> 2
                else -> 0
            }
            val intent = Intent(context, CompleteOneStrokeActivity::class.java).apply {
                putExtra("type", resources.getString(R.string.bank_add_success))
                putExtra("assetId", response.assetId)
                putExtra("bank_select_type", invNature)
                // The title is read before resetForm clears the fields. Financing uses
                // productName, which submitAsset has just set; the other kinds use the trimmed
                // name field.
                if (bankSelectType == 3) {
                    putExtra("title", productName)
                } else {
                    putExtra("title", mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).text.toString().trim())
                }
            }
            resultLauncher.launch(intent)
            resetForm()
            dismissLoading()
        }

        // A pending flag takes index 0 of the new list as the selected tag id, so both lists must
        // be non-empty while a flag is set.
        mViewModel.getTagList().observe(this) { response ->
            if (platformTagPending) {
                MakeANoteActivity.platformTagId = response.platformList[0].customTagId
                platformTagPending = false
            }
            if (targetTagPending) {
                MakeANoteActivity.targetTagId = response.targetList[0].customTagId
                targetTagPending = false
            }
            // Both adapters are rebuilt on every tag list, refilling platformItems and
            // targetItems. createTargetAdapter's result is asserted non-null.
            platformAdapter = AdapterFactory.createPlatformAdapter(
                response.platformList,
                platformItems,
                mContext,
                activity as MakeANoteActivity,
                mViewBinding.rvPlatform,
                "银行资产", "记一笔"
            )
            platformAdapter.setListener(this)
            investmentAdapter = AdapterFactory.createTargetAdapter(
                response.targetList,
                targetItems,
                mContext,
                activity as MakeANoteActivity,
                mViewBinding.rvInvestmentObjective,
                "银行资产", "记一笔"
            )!!
            investmentAdapter.setListener(this)
            // For a current deposit, the name becomes the selected platform's name followed by the
            // current-deposit suffix, with the cursor at the end. If more than one item has type
            // 1, the last one wins.
            if (bankSelectType == 1) {
                for (p in platformItems) {
                    if (p.type == 1) {
                        val display = p.customTagName + mContext.resources.getString(R.string.current)
                        mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setText(display)
                        mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setSelection(display.length)
                    }
                }
            }
            updateConfirmButton()
        }

        // A created custom tag is not used directly; the tag list is queried again and the pending
        // flags pick the new tag.
        mViewModel.getCustomTagResult().observe(this) { mViewModel.queryTagList("") }

        // Shows the estimate by putting depositInterest into the estimated_interest format string
        // and rendering the result as HTML.
        mViewModel.getReminderResult().observe(this) { it ->
            mViewBinding.tvInterest.show()
             mViewBinding.tvInterest.text =
                Html.fromHtml(String.format(getString(R.string.estimated_interest), it.bankAssetReminder?.depositInterest))
        }

        // The response list is cast to ArrayList before it is passed to showSuggestions.
        mViewModel.getFuzzySearch().observe(this) { response ->
            showSuggestions(response.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
        }
    }

    override fun initView() {
        interestSheet = PropertyInfoSheet(mContext)
    }

    /**
     * Puts all three tabs back to the unselected look; the middle tab keeps its own idle drawable.
     * It also clears the name field, which fires NameWatcher, so callers should set bankSelectType
     * before calling it.
     */
    private fun resetTabStyles() {
        mViewBinding.includeSelect.tvRight.setTextColor(mContext.resources.getColor(R.color.tv_black))
        mViewBinding.includeSelect.tvLeft.setTextColor(mContext.resources.getColor(R.color.tv_black))
        mViewBinding.includeSelect.tvMiddle.setTextColor(mContext.resources.getColor(R.color.tv_black))
        mViewBinding.includeSelect.tvRight.background = null
        mViewBinding.includeSelect.tvLeft.background = null
        mViewBinding.includeSelect.tvMiddle.background = mContext.resources.getDrawable(R.drawable.shape_414056_middle_note_corner)
        mViewBinding.cilSelectType.findViewById<TextView>(R.id.tv_left).text = resources.getString(R.string.moneyType)
        mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setText("")
    }

    /**
     * Builds the tag lists from the lists the activity already holds, without waiting for a query.
     * It returns without doing anything if either list is null or empty, leaving both adapters
     * unassigned until the first getTagList response. After that it follows the same steps as the
     * getTagList observer.
     */
    private fun setupAdapters() {
        val platforms = MakeANoteActivity.platformList
        val targets = MakeANoteActivity.targetList
        if (platforms == null || platforms.isEmpty() || targets == null || targets.isEmpty()) {
            return
        }
        if (platformTagPending) MakeANoteActivity.platformTagId = platforms[0].customTagId
        if (targetTagPending) MakeANoteActivity.targetTagId = targets[0].customTagId
        platformAdapter = AdapterFactory.createPlatformAdapter(
            platforms,
            platformItems,
            mContext,
            activity as MakeANoteActivity,
            mViewBinding.rvPlatform,
            "银行资产", "记一笔"
        )
        platformAdapter.setListener(this)
        investmentAdapter = AdapterFactory.createTargetAdapter(
            targets,
            targetItems,
            mContext,
            activity as MakeANoteActivity,
            mViewBinding.rvInvestmentObjective,
            "银行资产", "记一笔"
        )!!
        investmentAdapter.setListener(this)
        if (bankSelectType == 1) {
            for (p in platformItems) {
                if (p.type == 1) {
                    val display = p.customTagName + mContext.resources.getString(R.string.current)
                    mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setText(display)
                    mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setSelection(display.length)
                }
            }
        }
        updateConfirmButton()
    }

    /**
     * Validates and sends the asset. A zero amount stops with a toast before the loading dialog
     * shows. The tag ids come from the items with type 1 and stay empty when nothing is selected.
     * The fields shared by all kinds are filled first, then the when block adds the codes for each
     * kind.
     */
    private fun submitAsset() {
        if (TitleBarHelper.hasZeroAmount(mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler))) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.bank_assets_zero))
            return
        }
        showLoading(resources.getString(R.string.loading))
        val req = AddAssetReq()
        var platformTagId = ""
        for (p in platformItems) {
            if (p.type == 1) platformTagId = p.customTagId!!
        }
        var targetTagId = ""
        for (t in targetItems) {
            if (t.type == 1) targetTagId = t.customTagId!!
        }
        req.balance = mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString()
        req.assetPlatformId = platformTagId
        req.assetInvestGoalId = targetTagId
        req.ledgerType = 103
        req.productName = mViewBinding.cilName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        req.operateType = 20
        req.startTime = startTime
        when (bankSelectType) {
            1 -> {
                req.assetType = 10303
                req.investType = 10303
            }

            // For a fixed deposit, the term is read as an Int together with the unit set by the
            // unit options.
            2 -> {
                req.assetType = 10302
                req.investType = 10302
                req.timeUnit = timeUnit
                req.timePeriod = mViewBinding.cilBuyTime.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().toInt()
            }

            else -> {
                req.assetType = 10301
                req.investType = 10301
                if (mViewBinding.tvCompleteAuto.text.toString() == selectedProductName) {
                    req.caiyunCode = productCode
                    req.productName = productName
                    req.operationStatus = 1
                } else {
                    req.caiyunCode = ""
                    productName = mViewBinding.tvCompleteAuto.text.toString()
                    req.productName = productName
                    req.operationStatus = 0
                }
            }
        }
        // The rate is read from its row for every kind, including those whose rate row is hidden.
        req.rate = mViewBinding.cilReferToTheAnnual.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString().trim()
        mViewModel.addAsset(req = req)
        AnalyticsTracker.trackAddAsset("银行资产")
    }

    /**
     * Detaches TvComplete before clearing the fields, so clearing the search box schedules no
     * search. The watcher is attached again by resultLauncher's callback. Tag selection goes back
     * to the entries named by unknow_platform and have_no_idea, and startTime goes back to now.
     */
    private fun resetForm() {
        mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
        KeyboardUtils.clearTexts(
            mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler),
            mViewBinding.cilName.findViewById<LimitStrNoPhizEt>(R.id.et_middler),
            mViewBinding.cilReferToTheAnnual.findViewById<JustNumEditText>(R.id.et_just_num_middler),
            mViewBinding.cilBuyTime.findViewById<LimitStrNoPhizEt>(R.id.et_middler), mViewBinding.tvCompleteAuto
        )
        KeyboardUtils.clearTexts(mViewBinding.cilBuyDate.findViewById<TextView>(R.id.tv_right))
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()
        for (p in platformItems) {
            p.type = 0
            if (p.customTagName == getString(R.string.unknow_platform)) p.type = 1
        }
        for (t in targetItems) {
            t.type = 0
            if (t.customTagName == getString(R.string.have_no_idea)) t.type = 1
        }
        platformAdapter.notifyDataSetChanged()
        investmentAdapter.notifyDataSetChanged()
        startTime = System.currentTimeMillis()
        updateConfirmButton()
    }

     
    /**
     * Needs the amount, rate and term. If any is empty, a pending request is cancelled and nothing
     * is estimated. Otherwise, for example amount "10000", rate "2.5" and term "3", it calls
     * fetchInterest(2.5, 10000.0, timeUnit, 3).
     */
    private fun requestInterest() {
        val buyMoneyEt = mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler)
        val amount = buyMoneyEt.text?.toString()
        val rate = mViewBinding.cilReferToTheAnnual.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString().trim()
        val timePeriod = mViewBinding.cilBuyTime.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text?.toString()

        if (amount.isNullOrEmpty() || rate.isEmpty() || timePeriod.isNullOrEmpty()) {
            interestJob?.cancel()
            interestJob = null
            return
        }

        fetchInterest(rate.toDouble(), amount.toDouble(), timeUnit, timePeriod.toInt())
    }

     
    /**
     * Enables and colours the submit button when the active kind is complete. Every kind needs a
     * selected platform and target. Current deposit also needs a name and an amount; fixed deposit
     * needs a name, amount, rate and term; financing needs the search text and an amount.
     */
    fun updateConfirmButton() {
        var isPlatormSelect = false
        for (p in platformItems) {
            if (p.type == 1) isPlatormSelect = true
        }
        var isTargetSelect = false
        for (t in targetItems) {
            if (t.type == 1) isTargetSelect = true
        }
        when (bankSelectType) {
            1 -> {
                val nameLen = mViewBinding.cilName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text!!.length
                val amountLen = mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text!!.length
                if (nameLen > 0 && amountLen > 0 && isPlatormSelect && isTargetSelect) {
                    mViewBinding .btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                    mViewBinding .btnSure.isEnabled = true
                } else {
                    mViewBinding .btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                    mViewBinding .btnSure.isEnabled = false
                }
            }

            2 -> {
                var t = true
                val nameLen = mViewBinding.cilName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text!!.length
                if (nameLen <= 0) t = false
                val amountLen = mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text!!.length
                if (amountLen <= 0) t = false
                val rateLen = mViewBinding.cilReferToTheAnnual.findViewById<JustNumEditText>(R.id.et_just_num_middler).text!!.length
                if (rateLen <= 0) t = false
                val termLen = mViewBinding.cilBuyTime.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text!!.length
                if (termLen <= 0) t = false
                if (t && isPlatormSelect && isTargetSelect) {
                    mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                    mViewBinding.btnSure.isEnabled = true
                } else {
                    mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                    mViewBinding.btnSure.isEnabled = false
                }
                // Runs on every call for a fixed deposit, so each edit cancels the previous
                // interest request and, once all inputs are present, starts a new one.
                requestInterest()
            }

            3 -> {
                var t = true
                val searchLen = mViewBinding.tvCompleteAuto.text.length
                if (searchLen <= 0) t = false
                val amountLen = mViewBinding.cilBuyMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text!!.length
                if (amountLen <= 0) t = false
                if (t && isPlatormSelect && isTargetSelect) {
                    mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                    mViewBinding.btnSure.isEnabled = true
                } else {
                    mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                    mViewBinding.btnSure.isEnabled = false
                }
            }
        }
    }

    /**
     * DecimalInputWatcher.Listener callback for changes to the rate field.
     */
    override fun refreshConfirmButton() {
        updateConfirmButton()
    }

    /**
     * Shows the error message from the ErrorResult as a toast.
     */
    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(mContext, errorResult.errMsg)
    }

    /**
     * Registered in a property initializer, which lets the launcher be registered before the
     * fragment is started. Whichever activity returns, TvComplete is detached and attached again.
     * Removing first keeps it from being attached twice, and this restores it after resetForm. The
     * dialog listener also points back to this fragment.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
        DialogUtils.setListener(self)
    }

    /**
     * Parses the chosen "yyyy-MM-dd" text to milliseconds, stores it in startTime and shows the
     * text followed by its weekday in parentheses.
     */
    fun onDateSelected(selectedTime: String) {
         val timeWithDay = DateUtils.parseToMillis(selectedTime, "yyyy-MM-dd")
        val timestamp = DateUtils.getChineseWeekday(Date(timeWithDay))
        startTime = timeWithDay
        mViewBinding.cilBuyDate.findViewById<AppCompatTextView>(R.id.tv_right).text = "$selectedTime($timestamp)"
        updateConfirmButton()
    }

    /**
     * Keeps cachedName in step with the name while the current-deposit tab is active, and
     * refreshes the submit button after every edit.
     */
    inner class NameWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (bankSelectType == 1) cachedName = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            updateConfirmButton()
        }
    }

    override fun lazyLoadData() {}

    /**
     * Position 1 is treated as the platform list and anything else as the target list. Choosing a
     * platform on the current-deposit tab while platformAdapter.isSelected() is false fills the
     * name from the selected platform, as the tag-list observer does. The selected ids are then
     * copied into MakeANoteActivity's static fields.
     */
    override fun onItemSelect(position: Int) {
        DialogUtils.setListener(self)
        if (bankSelectType == 1 && position == 1) {
            if (!platformAdapter.isSelected()) {
                for (p in platformItems) {
                    if (p.type == 1) {
                        mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setText(p.customTagName + mContext.resources.getString(R.string.current))
                        cachedName = p.customTagName + mContext.resources.getString(R.string.current)
                        mViewBinding.cilName.findViewById<EditText>(R.id.et_middler).setSelection(cachedName.length)
                    }
                }
            }
        }
         updateConfirmButton()

         if (position == 1) {
            for (p in platformItems) {
                if (p.type == 1) {
                    AnalyticsTracker.trackPlatformSelect("银行资产", p.customTagName ?: "")
                    MakeANoteActivity.platformTagId = p.customTagId!!
                }
            }
        } else {
            for (t in targetItems) {
                if (t.type == 1) {
                    AnalyticsTracker.trackTargetSelect("银行资产", t.customTagName ?: "")
                    MakeANoteActivity.targetTagId = t.customTagId!!
                }
            }
        }
    }

     
    /**
     * Refreshes the submit button after every change to the amount.
     */
    inner class AmountWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (bankSelectType == 1) {
                cachedName = s.toString()
            }
        }
        override fun afterTextChanged(s: Editable?) {
            updateConfirmButton()
        }
    }

     
    // Keeps the term within its limit by restoring the last accepted value
    inner class TimeWatcher : TextWatcher {
        /**
         * Starts empty, so rejecting the first value entered clears the field.
         */
        private var lastValidVal = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s!!.length > 0) {
                if (timeUnit == 2) {
                    if (s.toString().toInt() > 10 || s.length > 2) {
                       mViewBinding.cilBuyTime.findViewById<LimitStrNoPhizEt>(R.id.et_middler).setText(lastValidVal)
                    } else {
                        lastValidVal = s.toString()
                    }
                } else {
                    if (s.toString().toInt() > 120 || s.length > 3) {
                        mViewBinding.cilBuyTime.findViewById<LimitStrNoPhizEt>(R.id.et_middler).setText(lastValidVal)
                    } else {
                        lastValidVal = s.toString()
                    }
                }
            }
        }
        override fun afterTextChanged(s: Editable?) {
            updateConfirmButton()
        }
    }

    /**
     * Cancels the coroutine scope, and with it any interest request, before the base class tears
     * down.
     */
    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /**
     * onPause and onResume mark the end and start of this page for analytics.
     */
    override fun onPause() {
        super.onPause()
        AnalyticsTracker.trackPageEnd("银行资产")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageStart("银行资产")
    }

     /**
      * Only one interest request runs at a time: the previous job is cancelled before a new one is
      * launched in this fragment's MainScope.
      */
     fun fetchInterest(rate: Double, amount: Double?, timeUnit: Int, timePeriod: Int?) {
        interestJob?.cancel()
        interestJob = null
        interestJob = launch { requestInterest(rate, timeUnit, timePeriod, amount) }
    }

    /**
     * Sends a CustomTagReq for a new platform and sets platformTagPending, so the tag list that
     * follows selects the first platform.
     */
    override fun onPlatformSaved(tagName: String, customId: String) {
        val req = CustomTagReq().apply {
            customTagName = tagName
            customBasicType = 11
            operateType = 11
        }
        mViewModel.customTag(req = req)
        platformTagPending = true
    }
}
