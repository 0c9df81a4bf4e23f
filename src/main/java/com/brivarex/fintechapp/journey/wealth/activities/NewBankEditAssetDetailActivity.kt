/*
 * Edits an existing bank-type asset. The asset arrives as the "assetDetailResp" Intent extra, and
 * the view model is asked for its detail, the platform tag list and the four-account list. The
 * LiveData observers set up in initVM turn these into platform chips, the product-name row and the
 * account selector. Chip and row taps write the chosen platform, account type, target id and
 * product fields into plain activity fields, and sureAdd reads them into one AccountEditAssetReq.
 * When transferType is 2, the product field runs a 500 ms debounced fuzzy search shown as a
 * drop-down. A successful edit posts on the "update_asset_success" bus and closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.NewPlatformAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.widget.CustomAddPlatformDialog
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditBankBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetsTargetSheetBinding
import com.brivarex.fintechapp.journey.databinding.ItemEnterAssetsBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import app.audio.AssetTypeNames.assetTypes
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class NewBankEditAssetDetailActivity : BaseActivity<AccountBookViewModel, ActivityAccountEditBankBinding>() {
    /**
     * Created in initView and filled by the tag-list observer; it stays null before that, so every
     * call on it goes through ?.
     */
    private var platformAdapter: NewPlatformAdapter? = null

    /**
     * Read from the launching Intent; initView dereferences it with !!, so the screen cannot open
     * without it.
     */
    private var assetDetail: AssetDetailResp? = null

    /**
     * Copied from the asset-detail response; in sureAdd a value of 1 sends the typed product text
     * with productNameCheck 1.
     */
    private var operationStatus = 0 // 0 可以编辑 1 不可编辑

    /**
     * Set by onProductPicked and cleared by TvComplete.onTextChanged or by searchRunnable,
     * whichever comes first.
     */
    private var isProductPicked: Boolean = false //用于判断是否是人为通过点击完成回填的数据或点击完成条目的数据

    /**
     * Assigned in initClick only when the name row is visible; onProductPicked can rely on it
     * because the drop-down only gets an adapter in that same branch.
     */
    private lateinit var tvTextWatcher: TextWatcher

    /**
     * Assigned only for transferType 2 with a visible name row; showProductSuggestions is reached
     * only through fuzzy searches, which also run only for transferType 2.
     */
    private lateinit var productAdapter: ProductSearchAdapter

    /**
     * Kept from onCustomPlatformAdded so the custom-tag observer can dismiss the dialog once the
     * new tag is accepted.
     */
    private var addPlatformDialog: CustomAddPlatformDialog? = null

    /**
     * From the "transferType" extra, default 0. Values 2 and 3 hide the reference-rate section and
     * send a null rate; 2 also turns on product search.
     */
    var transferType: Int? = 0
        private set

    private var assetType: String = ""

    /**
     * Starts as the asset's code and is replaced by the code of a picked suggestion.
     */
    private var productCode: String = ""

    private var productName: String = ""

    /**
     * Text written into the field by the last pick; sureAdd compares the field to it to tell
     * whether the pick was left unchanged.
     */
    private var displayedName: String = ""

    /**
     * Latest field text from onTextChanged; lastSearchText is the text of the last issued search.
     * For example, if a search for "ab" is pending when the user types "abc", the "ab" results are
     * dropped because the two differ.
     */
    private var currentSearchText: String = ""

    private var lastSearchText: String = ""

    /**
     * Bound to the looper of the thread that builds the activity, so the debounced search runs
     * there.
     */
    private val handler = Handler()

    /**
     * 1 to 4 as mapped from accountDesc in the row tap handler, or null otherwise; the first-load
     * selection does not set it, so it stays null until a row is tapped.
     */
    private var selectedAccountType: Int? = null

    /**
     * The row currently checked; a tap unchecks it, and a reload finds its replacement by
     * accountDesc.
     */
    var selectedAccount: NumberAccountResp? = null

    /**
     * Reads currentSearchText when it runs, so only the text present 500 ms after the last edit is
     * searched. If a pick happened since that edit, it consumes the flag and skips the search.
     */
    private val searchRunnable = Runnable {
        val input = currentSearchText
        if (input.isNotEmpty()) {
            if (!isProductPicked) {
                // Recorded before the request so the response can be matched against the text that
                // produced it.
                lastSearchText = currentSearchText
                mViewModel.fuzzySearch(mContext.resources.getString(R.string.loading), true, input, 1)
            } else {
                isProductPicked = false
            }
        }
    }

    /**
     * The result callback is empty; the platform list is refreshed by onResume's queryTagList when
     * this screen comes back.
     */
    val platformEditLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Handles a tap on a drop-down suggestion by storing its code and name and writing the name
     * into the field.
     */
    private fun onProductPicked(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedItem = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
        // This stays true until the next edit or the next debounced run, which clears it and skips that search.
        isProductPicked = true
        productCode = selectedItem.prodCode
        productName = selectedItem.prodName
        // The watcher is detached around setText so that writing the picked name does not clear
        // isProductPicked or post another search; the cursor is then put at the end.
        mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
        displayedName = selectedItem.prodName
        mViewBinding.tvCompleteAuto.setText(selectedItem.prodName)
        Selection.setSelection(mViewBinding.tvCompleteAuto.text, mViewBinding.tvCompleteAuto.text.toString().length)
        mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
        ActivityHelper.hideKeyboard(this)
        // Reports the list click to the Sensors analytics helper.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

    private fun onUpdateAssetSuccess() {
        // postValue delivers the empty string to observers of this channel on the main thread, and
        // the screen then closes.
        LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
        finish()
    }

    /**
     * Starts from the asset's platform. Later it is changed by a chip tap or by the tag observer's
     * fallback to the first platform, and it is sent as is by sureAdd.
     */
    private var platformId = ""
    /**
     * Target id of the chosen goal; cleared when the account row changes, and required by sureAdd
     * for account types 1 and 2.
     */
    private var investGoalId = ""

    /**
     * Chip label of the current choice; the chip builders highlight the chip whose text equals it.
     */
    private var selectedAccountName = ""

    /**
     * Keeps the enabled state and the background drawable in step.
     */
    fun setConfirmButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            mViewBinding.btnConfirmUpdate.isEnabled = true
            mViewBinding.btnConfirmUpdate.setBackgroundResource(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.btnConfirmUpdate.isEnabled = false
            mViewBinding.btnConfirmUpdate.setBackgroundResource(R.drawable.account_rect_9d9baf_rc22)
        }
    }

    /**
     * Called with each account-list response, and onResume asks for one on every resume. It binds
     * the rows, then builds the four rows in a fixed order: spare, special, high-income,
     * long-term. The first call selects from the asset detail; later calls reselect by the
     * previous accountDesc.
     */
    fun initRecyclerViewData(bean: QueryAccountListDetailResp) {
        mViewBinding.recycleView.setLinearLayout().setLinearLayoutManager()
            .setBaseAdapter { addType<NumberAccountResp>(R.layout.item_enter_assets) }
            .onBind {
                val ledgerPresentationModel = typedModel
                if (ledgerPresentationModel is NumberAccountResp) {
                    val viewBinding = getBinding<ItemEnterAssetsBinding>()
                    // Moves the check to this row and maps its description to selectedAccountType,
                    // for example "博收益账户" gives 2. It clears the target name and id so a target
                    // from the previous account is not carried over, then redraws all rows.
                    viewBinding.root.setClickWithTrigger {
                        //切换选中的账户
                        selectedAccount?.isSelect = false
                        ledgerPresentationModel.isSelect = true
                        selectedAccount = ledgerPresentationModel
                        selectedAccountType = when (ledgerPresentationModel.accountDesc) {
                            "专款账户" -> 1
                            "博收益账户" -> 2
                            "备用金账户" -> 3
                            "长期投资账户" -> 4
                            else -> null
                        }
                        selectedAccountName = ""
                        investGoalId = ""
                        mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                    }
                    // Only the selected row shows its target label and chip area.
                    if (ledgerPresentationModel.isSelect == true) {
                        viewBinding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_select)
                        viewBinding.tvTarget.setVisible()
                        viewBinding.flowLayout.setVisible()
                    } else {
                        viewBinding.tvTarget.setGone()
                        viewBinding.flowLayout.setGone()
                        viewBinding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_unselect)
                    }
                    viewBinding.tvCode.text = ledgerPresentationModel.accountDesc
                    // Rows are rebound on every notifyDataSetChanged and chips are added fresh
                    // each time, so the old ones are removed first to keep them from piling up.
                    viewBinding.flowLayout.removeAllViews()
                    when (ledgerPresentationModel.accountDesc) {
                        "博收益账户" -> {
                            setBoAccountData2View(ledgerPresentationModel, viewBinding)
                        }
                        //设置三个账户的目标信息
                        else -> {
                            setOtherAccountData2View(ledgerPresentationModel, viewBinding)
                        }
                    }
                    viewBinding.tvEdit.setClickWithTrigger { }
                }
                true
            }
        // A kind missing from the response gets a placeholder carrying only its accountDesc, so
        // all four rows always appear. Each row starts unchecked.
        var initData: MutableList<NumberAccountResp>
        val originAdapter = mViewBinding.recycleView.originAdapter
        if (originAdapter is BaseRecyclerAdapter) {
            initData = ArrayList()
            var spareAccount = bean.spareAmountAccount
            if (spareAccount != null) {
                initData.add(spareAccount)
            } else {
                spareAccount = NumberAccountResp(accountDesc = "备用金账户")
                initData.add(spareAccount)
            }
            spareAccount.isSelect = false
            var specialAccount = bean.specialAccount
            if (specialAccount != null) {
                initData.add(specialAccount)
            } else {
                specialAccount = NumberAccountResp(accountDesc = "专款账户")
                initData.add(specialAccount)
            }
            specialAccount.isSelect = false
            var highIncomeAccount = bean.highIncomeAccount
            if (highIncomeAccount != null) {
                initData.add(highIncomeAccount)
            } else {
                highIncomeAccount = NumberAccountResp(accountDesc = "博收益账户")
                initData.add(highIncomeAccount)
            }
            highIncomeAccount.isSelect = false
            var longTermAccount = bean.longTermAccount
            if (longTermAccount != null) {
                initData.add(longTermAccount)
            } else {
                longTermAccount = NumberAccountResp(accountDesc = "长期投资账户")
                initData.add(longTermAccount)
            }
            longTermAccount.isSelect = false
            // First load only: the asset's accountType picks the row. Type 1 selects the special
            // account only when noDecideFlag is false; 2 also takes the label from accountName; 3
            // and 4 select their rows; any other value selects none.
            if (initialLoad) {
                initialLoad = false
                //第一次进入时 根据资产的账户类型选中账户
                when (assetDetail?.accountAssetInformationInfo?.accountType) {
                    1 -> {
                        val noDecideFlag = assetDetail?.accountAssetInformationInfo?.noDecideFlag ?: false
                        if (!noDecideFlag) {
                            specialAccount.isSelect = true
                            selectedAccount = specialAccount
                            selectedAccountName = assetDetail?.accountAssetInformationInfo?.assetInvestGoalName ?: ""
                        }
                    }

                    2 -> {
                        highIncomeAccount.isSelect = true
                        this@NewBankEditAssetDetailActivity.selectedAccount = highIncomeAccount
                        selectedAccountName = assetDetail?.accountAssetInformationInfo?.accountName ?: ""
                    }

                    3 -> {
                        spareAccount.isSelect = true
                        selectedAccount = spareAccount
                    }

                    4 -> {
                        longTermAccount.isSelect = true
                        selectedAccount = longTermAccount
                    }
                }
            } else {
                // A reload brings new objects, so the old choice is found by accountDesc. For the
                // two accounts with targets, the name and goal are reset to the first account or
                // target of that row.
                for (data in initData) {
                    if (data.accountDesc == selectedAccount?.accountDesc) {
                        data.isSelect = true
                        selectedAccount = data
                        // An empty account or target list makes get(0) throw; the catch leaves the
                        // name and goal as they were.
                        try {
                            if (data.accountDesc == "博收益账户") {
                                selectedAccountName = data.accountList?.get(0)?.accountName ?: ""
                                investGoalId = data.accountList?.get(0)?.targetInfoList?.get(0)?.targetId ?: ""
                            } else if (data.accountDesc == "专款账户") {
                                selectedAccountName = data.accountList?.get(0)?.targetInfoList?.get(0)?.targetName ?: ""
                                investGoalId = data.accountList?.get(0)?.targetInfoList?.get(0)?.targetId ?: ""
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
            originAdapter.setData(initData)
        }
    }

    /**
     * Draws the high-income row's chips, one per account, labelled with the account name. A tap
     * stores that name and the account's first target id. A trailing "+" chip is always added.
     */
    private fun setBoAccountData2View(ledgerPresentationModel: NumberAccountResp, viewBinding: ItemEnterAssetsBinding) {
        val listAccount = ledgerPresentationModel.accountList
        if (listAccount.isNullOrEmpty()) {
            //隐藏编辑
            viewBinding.tvEdit.setInvisible()
        } else {
            viewBinding.tvEdit.setVisible()
        }
        //遍历账户列表
        listAccount?.forEach { accountInfo ->
            //取出当前的目标信息
            val mBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater, viewBinding.flowLayout, false)
            mBinding.tvItem.text = accountInfo.accountName
            viewBinding.tvTarget.text = "具体转入哪个账户"
            viewBinding.flowLayout.addView(mBinding.root)
            // Read when the chip is bound; an account with no targets yields "", which sureAdd
            // then refuses for type 2. This local shadows the field, so the click writes the field
            // through the qualified this.
            val investGoalId = accountInfo.targetInfoList?.firstOrNull()?.targetId
            mBinding.root.setClickWithTrigger {
                //添加埋点
                BuryingPointTracker.reportAccountArea(accountInfo.accountName ?: "", "博收益账户")
                //选中目标
                selectedAccountName = accountInfo.accountName ?: ""
                this@NewBankEditAssetDetailActivity.investGoalId = investGoalId ?: ""
                mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
            }
            // Highlight rule: black text on the tinted background for the chosen chip, grey on the
            // plain background for the rest.
            if (selectedAccountName == accountInfo.accountName) {
                mBinding.tvItem.setTextColor(resources.getColor(R.color.black))
                mBinding.tvItem.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            } else {
                mBinding.tvItem.setTextColor(resources.getColor(R.color.color_9D9BAF))
                mBinding.tvItem.background = resources.getDrawable(R.drawable.shape_f6f7fa_corner_4dp)
            }
        }
        //添加+按钮
        val mBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater, viewBinding.flowLayout, false)
        mBinding.tvItem.text = "+"
        viewBinding.flowLayout.addView(mBinding.root)
        mBinding.root.setClickWithTrigger { }
    }

    /**
     * Only "专款账户" gets chips, one per target of its first account plus a trailing "+"; the other
     * rows hide the edit link and the whole target area.
     */
    private fun setOtherAccountData2View(ledgerPresentationModel: NumberAccountResp, viewBinding: ItemEnterAssetsBinding) {
        val listAccount = ledgerPresentationModel.accountList
        if (ledgerPresentationModel.accountDesc == "专款账户") {
            viewBinding.tvEdit.setVisible()
            if (listAccount.isNullOrEmpty()) {
                //隐藏编辑
                viewBinding.tvEdit.setInvisible()
            } else {
                val targetInfoList = listAccount[0].targetInfoList
                //遍历第一个账户的目标列表
                targetInfoList?.forEach { targetInfoListResp ->
                    //取出当前的目标信息
                    val mBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater, viewBinding.flowLayout, false)
                    mBinding.tvItem.text = targetInfoListResp.targetName
                    viewBinding.tvTarget.text = "具体转入哪个目标"
                    viewBinding.flowLayout.addView(mBinding.root)
                    // Stores the target's name and id before reporting, so the report carries the
                    // new name.
                    mBinding.root.setClickWithTrigger {
                        selectedAccountName = targetInfoListResp.targetName ?: ""
                        investGoalId = targetInfoListResp.targetId ?: ""
                        //添加埋点
                        BuryingPointTracker.reportAccountArea(selectedAccountName, "专款账户")
                        //选中目标
                        mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                    }
                    if (selectedAccountName == targetInfoListResp.targetName) {
                        mBinding.tvItem.setTextColor(resources.getColor(R.color.black))
                        mBinding.tvItem.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    } else {
                        mBinding.tvItem.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        mBinding.tvItem.background = resources.getDrawable(R.drawable.shape_f6f7fa_corner_4dp)
                    }
                }
            }
            //添加+按钮
            val mBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater, viewBinding.flowLayout, false)
            mBinding.tvItem.text = "+"
            viewBinding.flowLayout.addView(mBinding.root)
            mBinding.root.setClickWithTrigger { }
        } else {
            //隐藏编辑
            viewBinding.tvEdit.setInvisible()
            //隐藏content区域
            viewBinding.tvTarget.setGone()
            viewBinding.flowLayout.setGone()
        }
    }

    /**
     * True until the first initRecyclerViewData call that finds a BaseRecyclerAdapter.
     */
    private var initialLoad = true

    /**
     * Seeds the platform and goal ids from the asset, then registers an observer for each
     * view-model result.
     */
    override fun initVM() {
        platformId = assetDetail?.accountAssetInformationInfo?.assetPlatformId ?: ""
        investGoalId = assetDetail?.accountAssetInformationInfo?.assetInvestGoalId ?: ""
        // Marks the platform whose customTagId equals platformId with type 1 and all others with
        // 0. With platformId "" nothing matches, so the first platform is marked and its id
        // adopted. The scroll root is shown once a list has arrived.
        mViewModel.getTagList().observe(this) { response ->
            //根据当前资产的平台id 判断是否选中
            response.platformList.forEach { platform ->
                if (platform.customTagId == platformId) {
                    platform.type = 1
                } else {
                    platform.type = 0
                }
            }
            //判断列表中是否有type为1的
            val containsSelected = response.platformList.any { it.type == 1 }
            //如果没有
            if (!containsSelected) {
                platformId = response.platformList[0].customTagId
                response.platformList[0].type = 1
            }
            platformAdapter?.setPlatforms(response.platformList)
            mViewBinding.svRoot.visibility = View.VISIBLE
        }

        mViewModel.getEditAssetResult().observe(this) {
            onUpdateAssetSuccess()
        }

        // After a custom tag is created, the dialog closes and the list is queried again; this
        // observer then reapplies the selection.
        mViewModel.getCustomTagResult().observe(this) {
            addPlatformDialog?.dismiss()
            mViewModel.queryTagList("")
        }

        mViewModel.getFuzzySearch().observe(this) { resp ->
            this@NewBankEditAssetDetailActivity.showProductSuggestions(
                resp.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>
            )
        }

        // Keeps the name row's visibility in step with the server's operationStatus.
        mViewModel.getAssetDetailResult().observe(this) { resp ->
            this@NewBankEditAssetDetailActivity.operationStatus = resp.operationStatus
            if (resp.operationStatus == 0) {
                mViewBinding.cilName.setVisibility(View.VISIBLE)
            } else {
                mViewBinding.cilName.setVisibility(View.GONE)
            }
        }

        mViewModel.getAccountListDetail().observe(this) {
            initRecyclerViewData(it!!)
        }
    }

    /**
     * Reads the extras and fills the name, rate, title and platform grid. transferType 2 or 3
     * hides the reference-rate section. Both the asset and its accountAssetInformationInfo must be
     * present because of the !! reads.
     */
    override fun initView() {
        assetDetail = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        transferType = intent.getIntExtra("transferType", 0)
        assetType = intent.getStringExtra("mAssetType") ?: ""
        productCode = assetDetail?.productCode ?: ""
        investGoalId = assetDetail?.accountAssetInformationInfo?.assetInvestGoalId ?: ""

        when (transferType) {
            2 -> {
                mViewBinding.clReferenceAnnualization.visibility = View.GONE
            }

            3 -> {
                mViewBinding.clReferenceAnnualization.visibility = View.GONE
            }
        }

        if (assetDetail!!.operationStatus == 0) {
            mViewBinding.cilName.setVisible()
        } else {
            mViewBinding.cilName.setGone()
        }

        mViewBinding.tvCompleteAuto.setText(assetDetail!!.productName)


        // Rounded half-up to two places, for example 3.456 becomes 3.46; a missing rate shows as
        // "0". It is set before onResume attaches rateTextWatcher, so it does not change the
        // button state.
        var referenceRate = assetDetail?.rate?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.valueOf(0L)

        mViewBinding.etNewRateNumber
            .setMaxDecimalDigits(2)
            .setDisplayDecimalDigits(2)
            .build()
        mViewBinding.etNewRateNumber.setText(referenceRate.toString())
        val timeUnit = assetDetail?.accountAssetInformationInfo!!.timeUnit
        if (timeUnit == 2) {
            mViewBinding
        }

        // The product name is shown as the small subtitle.
        setSubMainTitle(getString(R.string.asset_edit_bank_name))
        setSubLittleTitle(assetDetail!!.productName)
        setSubEndDetail("")
        setParentColor(R.color.color_1760C5)

        // Row direction with wrapping lets platform chips flow onto new lines.
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.CENTER

        mViewBinding.rvPlatform.layoutManager = layoutManager
        platformAdapter = NewPlatformAdapter(this)
        mViewBinding.rvPlatform.adapter = platformAdapter
        platformAdapter?.setItemClickListener(object : NewPlatformAdapter.OnItemPlatformClickListener {
            override fun onPlatformSelected(platform: Platform) {
                // Only the id is stored; the adapter handles the chip's own highlight.
                platformId = platform.customTagId
            }

            override fun onCustomPlatformAdded(
                req: CustomTagReq,
                dialogFragment: CustomAddPlatformDialog
            ) {
                // Kept so the custom-tag observer can dismiss it after success.
                addPlatformDialog = dialogFragment
                mViewModel.customTag(null, req, true)
            }
        })
    }

    /**
     * Paired with the add in onResume, so the rate watcher is attached once per resumed period and
     * never twice.
     */
    override fun onPause() {
        super.onPause()
        mViewBinding.etNewRateNumber.removeTextChangedListener(rateTextWatcher)
        BuryingPointTracker.reportAssetEditPageLeave()
    }

    /**
     * Reloads the platform tags and the account list for the asset's accountId on every resume, so
     * changes made in PlatformEditActivity appear on return.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryTagList("")
        //查询账户列表
        val queryRelateAssetReq = QueryRelateAssetReq()
        queryRelateAssetReq.accountId = assetDetail?.accountAssetInformationInfo?.accountId
        mViewModel.queryAccountListDetail(queryRelateAssetReq) { _, _ -> }

        var assetTypeStr = this.assetType
        // The entries at indexes 5 and 4 are relabelled "定期存款" and "活期存款"; other types pass
        // through unchanged to the adapter and the page-shown report.
        if (assetTypeStr == (assetTypes[5])) {
            assetTypeStr = "定期存款"
        } else if (assetTypeStr == (assetTypes[4])) {
            assetTypeStr = "活期存款"
        }
        platformAdapter?.setCurrentTag(assetTypeStr)
        BuryingPointTracker.onAssetEditPageShown(assetTypeStr)
        mViewBinding.etNewRateNumber.addTextChangedListener(rateTextWatcher)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            currentFocus
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * Enables confirm only for a non-zero rate. For example, "" and "0.00" disable it, "1.5"
     * enables it, and text that fails to parse, such as ".", enables it through the catch.
     */
    private val rateTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            try {
                val value = s.toString()
                if (TextUtils.isEmpty(value)) {
                    setConfirmButtonEnabled(false)
                } else if (value.toDouble() == .0) {
                    setConfirmButtonEnabled(false)
                } else {
                    setConfirmButtonEnabled(true)
                }
            } catch (e: Exception) {
                setConfirmButtonEnabled(true)
            }
        }

    }

    /**
     * Whether the name watcher is attached depends on the name row's visibility at the time this
     * runs.
     */
    override fun initClick() {
        mViewBinding.includePlatform.llEditPlatform.setClickWithTrigger {
            BuryingPointTracker.reportEditPlatform()
            platformEditLauncher.launch(Intent(this, PlatformEditActivity::class.java))
        }

        //确认添加
        mViewBinding.btnConfirmUpdate.setClickWithTrigger {
            BuryingPointTracker.reportConfirmEdit()
            sureAdd()
        }
        // Integer division: on a 1080-pixel-wide screen the drop-down is 810 wide and offset by
        // 90.
        mViewBinding.tvCompleteAuto.dropDownWidth = getScreenWidth() / 4 * 3
        mViewBinding.tvCompleteAuto.setDropDownVerticalOffset(getScreenWidth() / 12)
        mViewBinding.tvCompleteAuto.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onProductPicked(parent, view, position, id)
        }
        // With the row hidden, no watcher is attached and the name field stays inert.
        if (mViewBinding.cilName.visibility == View.VISIBLE) {
            if (transferType == 2) {
                tvTextWatcher = TvComplete()
                mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
                mViewBinding.tvCompleteAuto.hint = resources.getString(R.string.fundHint)
                productAdapter = ProductSearchAdapter(this@NewBankEditAssetDetailActivity)
                mViewBinding.tvCompleteAuto.setAdapter(productAdapter)
                productAdapter.setNameOnly()
                mViewBinding.ivSearch.setVisibility(View.VISIBLE)
            } else {
                tvTextWatcher = TvComplete()
                mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
                mViewBinding.tvCompleteAuto.hint = assetDetail!!.productName
                mViewBinding.ivSearch.setVisibility(View.GONE)
            }
        }

        // Confirm starts enabled whatever the rate shows; only later edits to the rate can disable
        // it.
        setConfirmButtonEnabled(true)
    }

    /**
     * Requests the asset detail by id, ledger type and invest type; with no asset, nothing is
     * requested.
     */
    override fun initData() {
        showLoading(R.string.loading)

        assetDetail?.let {
            mViewModel.getAssetDetail(
                AccountAssetDetailReq(
                    it.assetId,
                    it.ledgerType,
                    assetDetail?.investType
                )
            )
        }
    }

    /**
     * Watches the product-name field, swaps the trailing icon between search and clear, and
     * schedules the debounced search.
     */
    inner class TvComplete : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 在文本变化前调用
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 在文本变化时调用
            currentSearchText = s.toString()
            // Any real edit cancels a pending pick, so the next debounced run does search.
            isProductPicked = false
        }

        override fun afterTextChanged(s: Editable?) {
            val current = s?.toString() ?: ""
            // An empty field hides the icon, except for transferType 2 where it shows the search
            // icon with a no-op click.
            if (TextUtils.isEmpty(current)) {
                if (transferType != 2) {
                    mViewBinding.ivSearch.setGone()
                } else {
                    mViewBinding.ivSearch.setImageResource(R.drawable.icon_search_account_book)
                    mViewBinding.ivSearch.setVisible()
                }
                mViewBinding.ivSearch.setClickWithTrigger { }
            } else {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivSearch.setVisible()
                // Clearing the text calls this watcher again with empty text, which resets the
                // icon.
                mViewBinding.ivSearch.setClickWithTrigger {
                    mViewBinding.tvCompleteAuto.setText("")
                }
            }
            if (transferType == 2) {
                // Remove-then-post restarts the timer. For example, typing "a", "b" and "c" 200 ms
                // apart gives one search for "abc", 500 ms after the "c".
                searchRunnable?.let {
                    handler.removeCallbacks(it)
                }
                handler.postDelayed(searchRunnable, 500)
            }
        }
    }

    /**
     * Drops stale or empty responses, so the drop-down only opens for results that match the
     * current text.
     */
    fun showProductSuggestions(mList: ArrayList<ProductFuzzySearchResponse>) {
        // 更新适配器显示相应的产品建议列表
        if (currentSearchText != lastSearchText) {
            return
        }
        if (mList.isEmpty()) {
            return
        }
        productAdapter.updateItems(mList)
        mViewBinding.tvCompleteAuto.showDropDown()
    }

    /**
     * Checks first that a target was chosen for account types 1 and 2, then that the product name
     * is non-empty, then that a rate was entered unless transferType is 2 or 3. Only then does it
     * build and send the edit.
     */
    fun sureAdd() {
        if (investGoalId.isBlank() && selectedAccountType == 2) {
            showToast("请选择具体账户")
            return
        } else if (investGoalId.isBlank() && selectedAccountType == 1) {
            showToast("请选择具体账户")
            return
        }
        val rate = mViewBinding.etNewRateNumber.getDecimalValue(2)
        if (TextUtils.isEmpty(mViewBinding.tvCompleteAuto.text.toString())) {
            showToast(getString(R.string.product_name_not_empty))
            return
        }
        if (transferType != 2) {
            if (TextUtils.isEmpty(mViewBinding.etNewRateNumber.text.toString())) {
                if (transferType != 3) {
                    showToast(getString(R.string.product_name_error))
                    return
                }
            }
        }
        // transferType 1 and any unlisted value send the two-decimal rate; 2 and 3 send null.
        val referenceRate: BigDecimal?
        when (transferType) {
            1 -> {
                referenceRate = rate
            }

            2 -> {
                referenceRate = null

            }

            3 -> {
                referenceRate = null
            }

            else -> {
                referenceRate = rate
            }

        }
        // For transferType 2, operationStatus 1 sends the field text with the stored code and
        // check 1. Otherwise, text equal to displayedName sends the picked name and code with
        // check 1, and edited text sends the text, the stored code and check 0. Other transfer
        // types send only the text, an empty code and check 0. This local productCode shadows the
        // field.
        var initProductName: String? = ""
        var productCode: String = ""
        var productNameCheck = 0
        if (transferType == 2) {
            if (operationStatus == 1) {
                initProductName = mViewBinding.tvCompleteAuto.text.toString()
                productCode = this@NewBankEditAssetDetailActivity.productCode
                productNameCheck = 1
            } else {
                if (mViewBinding.tvCompleteAuto.text.toString() == displayedName) {
                    productNameCheck = 1
                    productCode = this@NewBankEditAssetDetailActivity.productCode
                    initProductName = this@NewBankEditAssetDetailActivity.productName
                } else {
                    productCode = this@NewBankEditAssetDetailActivity.productCode
                    initProductName = mViewBinding.tvCompleteAuto.text.toString()
                }
            }
        } else {
            initProductName = mViewBinding.tvCompleteAuto.text.toString()
        }
        // An asset with no flow entries ends here with no request and no message.
        if (assetDetail != null) {
            if (assetDetail!!.accountAssetFlowInfoList.isNullOrEmpty()) {
                return
            }
        }

        // Reuses the original total amount and stamps the current time in milliseconds. It sends
        // the chosen platform, goal, product check and code and selectedAccountType; the view
        // model's editAsset observer then finishes the screen.
        assetDetail?.let {
            showLoading(R.string.loading)
            mViewModel.editAsset(
                AccountEditAssetReq(
                    initProductName,
                    10,
                    it.assetId,
                    it.ledgerType,
                    it.investType,
                    it.windCode,
                    // 沿用原始投入金额
                    it.accountAssetAmountDataInfo.totalAmount,
                    referenceRate,
                    null,
                    null,
                    null,
                    Date().time,
                    null,
                    null,
                    null,
                    platformId,
                    this@NewBankEditAssetDetailActivity.investGoalId,
                    productNameCheck,
                    productCode,
                    false,
                    null,
                    null,
                    null,
                    this@NewBankEditAssetDetailActivity.selectedAccountType
                )
            ) { _, _ -> }
        }

    }

}
