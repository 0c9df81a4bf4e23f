/*
 * Records a long-term asset entry from a balance, a product name, a chosen platform tag and an
 * optional reminder and note, and submits it through NewAccountViewModel.addAsset.
 * viewPagerLazyLoad asks the view model for the tag list, and the queryTag observer rebuilds one
 * selectable chip per platform plus a trailing " + " chip that opens a dialog for creating a new
 * tag. Amount edits and chip taps call updateSubmitState, which enables both submit buttons only
 * when all three inputs are present. Both buttons build the same reused LongTermAddReq, and the
 * shared mode field decides what the addAsset observer does with the response. withArguments must
 * run before the tag list arrives so platformId can preselect a chip.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentEnterHqckBinding
import com.brivarex.fintechapp.journey.databinding.ItemMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import java.util.Date

class EnterHQCKFragment : BaseFragment<NewAccountViewModel, FragmentEnterHqckBinding>() {


    /**
     * 0 means reset the form and stay after a successful add; 1 means close and reopen the entry
     * activity. Only the two submit buttons set it.
     */
    private var mode = 0
    private var hasPlatform = false
    private var selectedPlatform:Platform?=null
    /**
     * One request object is reused across submissions, so requestEnter must overwrite or null
     * every field that can change between them.
     */
    private var addRequest = LongTermAddReq()
    private var platformList = arrayListOf<Platform>()
    private var itemBindings = arrayListOf<ItemMakeNoteBinding>()

    private var accountId = ""
    private var resourceType = ""
    private var assetId = ""
    private var planId = ""
    private var platformId = ""
    private var targetId = ""


    /**
     * Stores the values on the instance and returns it, so it can be chained right after
     * construction.
     */
    fun withArguments(
        accountId: String,
        resourceType: String,
        assetID: String,
        planId: String,
        platformId: String,
        targetId: String
    ): EnterHQCKFragment {
        this.accountId = accountId
        this.resourceType = resourceType
        this.assetId = assetID
        this.planId = planId
        this.platformId = platformId
        this.targetId = targetId
        return this
    }

    override fun initView() {
        // Limits the amount to 8 integer digits and 2 decimals, so 12345678.90 is the largest
        // value it accepts.
        mViewBinding.etHasMoney
            .setIntegerDigits(8)
            .setDecimalDigits(2)
            .build()
    }

    override fun initData() {

    }

    override fun initVM() {
        mViewModel.queryTag.observe(this@EnterHQCKFragment) {
            mViewBinding.platformContainer.removeAllViews()
            // Kept so the add-tag dialog can be given the current platforms.
            platformList = it.platformList as ArrayList<Platform>
            it.platformList.forEach { platform ->
                val itemViewBinding = ItemMakeNoteBinding.inflate(
                    layoutInflater,
                    mViewBinding.platformContainer,
                    false
                )
                itemViewBinding.tvType.text = platform.customTagName
                mViewBinding.platformContainer.addView(itemViewBinding.root)
                itemBindings.add(itemViewBinding)
                // The tap marks this tag as selected, moves its name into the hint, closes the
                // menu and re-checks whether submit can be enabled.
                itemViewBinding.root.setClickWithTrigger {
                    selectedPlatform = platform
                    hasPlatform = true
                    AssetLedgerTracker.trackLedgerTypeClick(0 ,platform.customTagName)
                    mViewBinding.tvPlatformHint.setTextColor(resources.getColor(R.color.color_16142D))
                    mViewBinding.tvPlatformHint.text = platform.customTagName
                    mViewBinding.llPlatformMenu.setGone()
                    // Every chip, including this one, is first set back to the unselected style.
                    // The highlight below must come after this loop, or it would be overwritten.
                    itemBindings.forEach { bind ->
                        bind.tvType.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        bind.tvType.setBackgroundDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.shape_all_white_corner_4dp
                            )
                        )
                    }
                    itemViewBinding.tvType.setTextColor(resources.getColor(R.color.color_16142D))
                    itemViewBinding.tvType.setBackgroundDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.shape_fef8f4_corner
                        )
                    );
                    updateSubmitState()

                }
            }
            //添加按钮
            val itemViewBinding = ItemMakeNoteBinding.inflate(
                layoutInflater,
                mViewBinding.platformContainer,
                false
            )
            itemViewBinding.tvType.text = " + "
            mViewBinding.platformContainer.addView(itemViewBinding.root)

            itemViewBinding.root.setClickWithTrigger {
                showAddTagDialog()
                AssetLedgerTracker.trackLedgerTypeClick(0)
            }


            // Child index equals list index because the tag chips are added in list order before
            // the " + " chip. For 3 tags, the tags sit at 0 to 2 and " + " sits at 3.
            it.platformList.forEachIndexed { index, platform ->
                if(!platformId.isBlank()){
                    if (platform.customTagId == platformId) {
                        val checkView=mViewBinding.platformContainer.getChildAt(index)
                        // Runs the chip's click listener as if it had been tapped, so a
                        // preselected platform goes through the same selection path.
                        checkView.callOnClick()
                    }
                }
            }

        }

        /**
         * 添加
         */
        mViewModel.addAsset.observe(this@EnterHQCKFragment) {
           // Mode 0, set by Reset, keeps the user on the form for another entry. Mode 1, set by
           // Confirm, finishes the activity and starts it again for the same account and resource
           // type.
           if(mode==0){
               resetInputView()
           }else{
               requireActivity().finish()
               LongtermEnterAssetsActivity.start(requireActivity(),accountId,resourceType)
           }

            // Only non-blank ids are added to the activity's shared list.
            if (!it.assetId.isNullOrBlank()) {
                LongtermEnterAssetsActivity.assetIdList.add(it.assetId ?: "")
            }
        }


    }

    override fun initClick() {

        // Only amount edits and platform taps re-check the submit state here.
        mViewBinding.etHasMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                updateSubmitState()
            }


        })


        mViewBinding.llPlatformSelector.setClickWithTrigger {
            mViewBinding.llPlatformMenu.setVisible()
        }


        //重置
        mViewBinding.tvReset.setClickWithTrigger {
            reportInputs()
            AccountTracker.instance.clickGenericElement("重置")
            AssetLedgerTracker.trackAddConfirm(false)
            mode = 0
            requestEnter()
        }

        //确认
        mViewBinding.tvConfirm.setClickWithTrigger {
            reportInputs()
            AccountTracker.instance.clickGenericElement("确认添加")
            AssetLedgerTracker.trackAddConfirm(true)
            mode = 1;
            requestEnter()
        }

        //归位
        resetInputView()
    }

    override fun lazyLoadData() {


    }

    /**
     * Tags are requested only when the pager makes this page current, not in initData.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.queryTagList()
    }

    /**
     * An amount of 0.00 gives getNumber() 0, so the buttons stay disabled even when a platform and
     * name are set.
     */
    private fun updateSubmitState() {
        if (mViewBinding.etHasMoney.getNumber() > 0
            && hasPlatform
            && !mViewBinding.etProductName.text.toString().isBlank()) {
            mViewBinding.tvReset.isEnabled=true
            mViewBinding.tvConfirm.isEnabled=true
            mViewBinding.tvConfirm.background = resources.getDrawable(R.drawable.shape_rect_16142d_rc22)

        } else {
            mViewBinding.tvReset.isEnabled=false
            mViewBinding.tvConfirm.isEnabled=false
            mViewBinding.tvConfirm.background = resources.getDrawable(R.drawable.shape_787d89_corner_rc22)
        }
    }

    private fun requestEnter() {
        // Current-time fields use epoch milliseconds from Date.
        addRequest.operateType = 20
        addRequest.startTime = Date().getTime()
        addRequest.accountId = accountId
        val enable: Boolean = mViewBinding.reminderView.isReminderSet()
        // Cleared explicitly when absent, so a reminder from an earlier submission is not sent
        // again on the reused request.
        if (enable) {
            addRequest.reminderTime = mViewBinding.reminderView.getDate().getTime()
        } else {
            addRequest.reminderTime = null
        }

        if (!mViewBinding.reminderView.getNote().isBlank()) {
            addRequest.investmentNote = mViewBinding.reminderView.getNote()
        } else {
            addRequest.investmentNote = null
        }

        if (!planId.isBlank()) addRequest.planId = planId
        if (!targetId.isBlank()) addRequest.assetTargetId = targetId
        if (!assetId.isBlank()) addRequest.assetTypeId = assetId
        // toInt() throws NumberFormatException if a non-blank resourceType is not an integer.
        if (!resourceType.isBlank()) addRequest.resourceType = resourceType.toInt()

        addRequest.ledgerType = 103
        addRequest.investType = 10303
        addRequest.assetType = 10303
        addRequest.productName = mViewBinding.etProductName.text.toString()
        addRequest.operationDate = Date().getTime()
        addRequest.balance = mViewBinding.etHasMoney.formatNumber().toString()
        // Null when no platform has been picked, although the buttons stay disabled in that case.
        addRequest.assetPlatformId = selectedPlatform?.customTagId
        // Any non-empty message from the call is shown as a short toast.
        mViewModel.addAsset(true, addRequest) { msg: String, _: Int ->
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Setting the text to null fires afterTextChanged first, which disables the buttons because
     * the amount is now empty. selectedPlatform, the product name and the chip highlight are left
     * unchanged.
     */
    private fun resetInputView() {
        mViewBinding.tvPlatformHint.text = "请输入资产所在平台"
        mViewBinding.etHasMoney.text = null
        mViewBinding.tvPlatformHint.setTextColor(resources.getColor(R.color.color_9d9BAF))
        hasPlatform = false
    }

    private fun showAddTagDialog() {
        // The dialog gets the current platforms, and the name entered there is sent as a new
        // custom tag.
        val builder = QuicklyAccountDialog.Builder()
            .setContext(requireActivity()).setPlatforms(
                this.platformList
            ).create { tagName: String ->
                val customTagReq =
                    CustomTagReq(
                        11, 11,
                        null, null, tagName
                    )
                mViewModel.customTag(true, customTagReq)
            }
        builder.show()
    }


    override fun onPause() {
        super.onPause()
        // Both trackers get the same page name, paired with the resume calls below.
        AccountTracker.instance.pauseLedgerPage("活期存款")
        AssetLedgerTracker.onPagePaused("活期存款")

    }

    override fun onResume() {
        super.onResume()
        AccountTracker.instance.resumeLedgerPage("活期存款")
        AssetLedgerTracker.onPageResumed("活期存款")

    }

    /**
     * 埋点用户输入
     */
    private fun reportInputs() {
        // Codes 2 and 1 mark the amount and the product name; chip taps use 0. Empty fields are
        // not reported.
        if (!TextUtils.isEmpty(mViewBinding.etHasMoney.getText().toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(
                2,
                mViewBinding.etHasMoney.getText().toString()
            )
        }
        if (!TextUtils.isEmpty(mViewBinding.etProductName.getText().toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(
                1,
                mViewBinding.etProductName.getText().toString()
            )
        }
    }


}
