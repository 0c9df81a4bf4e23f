/*
 * Lets the user add insurance policies for a family member through dialogs kept in
 * InsuranceDialogUtils, which this activity feeds with data and listens to. initView reads the
 * "type" and "member_id" extras and may open the craft dialog at once. initData reads
 * "select_member" and loads the family list. The initVM observers push type info and members into
 * the dialog utility. A dialog submit or save goes to addAsset, and its result opens a success
 * dialog that can loop back into another entry. The listener registered in initClick is cleared in
 * onDestroy.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.accountbook.beans.request.AssetReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.InsuranceDialogUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.ActivityWarrantyInputBinding
import app.audio.UrlConfig
import statusbar.StatusBarHelper

/**
 * Implements the dialog listener so that policies entered in the InsuranceDialogUtils dialogs come
 * back through onSubmit or onSave.
 */
class WarrantyInputActivity :
    BaseActivity<AccountBookViewModel, ActivityWarrantyInputBinding>(), InsuranceDialogUtils.InsuranceDialogListener {
    /**
     * Taken from the "type" extra. With -1 the page layout is shown; with 1 the root is hidden and
     * the craft dialog opens directly. Any other value does neither.
     */
    private var entryType = -1

    //查看保单成员id
    private var mainMember: Long = 0
    /**
     * Index into the family list, first taken from "select_member" and then replaced by the
     * position of mainMember once the list arrives.
     */
    private var selectedMemberIndex = 0
    /**
     * Assigned only by the familyMemList observer, so any reader must check isInitialized first.
     */
    private lateinit var mFamilyInfoResponseList: ArrayList<HeadIconInfo>

    /**
     * Attached to this activity in initView before any button can call requestPermissions.
     */
    private val permissionsRequest: PermissionRequester by lazy {
        PermissionRequester()
    }
    /**
     * Only registers the callback and opens nothing itself; the member page opens when the
     * permission request started by btnAddWarranty ends in onCancelled. If the family list has not
     * loaded yet, the let block is skipped and nothing opens.
     */
    private fun openMemberWebView() {
        permissionsRequest
            .setCallback(object : PermissionRationaleDialog() {

                override fun onCancelled() {
                    super.onCancelled()
                    mViewModel.getFamilyMemList().value?.let {
                        // Pets and people use different query keys on the member page
                        Internals.startActivity(
                            this@WarrantyInputActivity,
                            CommonWebViewActivity::class.java,
                            arrayOf<Pair<String, Any?>>(
                                "key_web_url" to if (it.familyInfoResponseList[selectedMemberIndex].isPet == 1) String.format(
                                    UrlConfig.memberDetailUrl(),
                                    "petId=${it.familyInfoResponseList[selectedMemberIndex].memberId}"
                                )
                                else String.format(UrlConfig.memberDetailUrl(),
                                    "memberId=${it.familyInfoResponseList[selectedMemberIndex].memberId}"
                                )
                            ),
                            true
                        )
                    }
                }
            })
    }

    private fun showSubmitSuccess() {
        // Posts true on the "refensh_family" bus key so that observers of that key elsewhere are
        // told a policy was added.
        LiveDataBus.getInstance().getOrCreateLiveData("refensh_family", Boolean::class.java)
            .postValue(true)
        // The names cross over: the dialog's left label gets the no_add text and its right label
        // gets continue_to_add.
        val rightString = getString(R.string.no_add)
        val leftString = getString(R.string.continue_to_add)
        val dialogView = SelectDialog(
            this, title = "提交成功",
            right = leftString, left = rightString,
            widthPer = 0.6F,
            confirmBlock = {
                InsuranceDialogUtils.clearAllFields()
                InsuranceDialogUtils.showCraftDialog(this, index = entryType)
                true
            }, cancelBlock = {
                InsuranceDialogUtils.clearAllFields()
                finish()
            }
        )
        dialogView.show()
    }

    /** In "submit" mode the dialog's confirm hands the new policy back here. */
    override fun onSubmit(request: AssetReq) = submitAsset(request)

    /**
     * Save behaves exactly like submit; both go through submitAsset.
     */
    override fun onSave(request: AssetReq) = submitAsset(request)

    /**
     * The outcome comes back through the getAddAssetResult observer, which shows the success
     * dialog, or through errorResult, which shows a toast.
     */
    fun submitAsset(req: AssetReq) {
        mViewModel.addAsset(
            true,
            showLoadingMsg = resources.getString(R.string.loading),
            req = req
        )
    }

    override fun errorResult(errorResult: ErrorResult) {
        ToastHelper.showRepeatableToast(this, errorResult.errMsg)
    }

    fun onAssetSelected(req: AssetReq) {
    }

    /**
     * All handlers go through setClickWithTrigger. The dialog listener and the "submit" mode are
     * set here, after initView may already have opened the craft dialog for type 1.
     */
    override fun initClick() {
        mViewBinding.top.ivBack.setClickWithTrigger {
            finish()
        }
        mViewBinding.btnAddWarranty.setClickWithTrigger {
            permissionsRequest.requestPermissions(PermissionUtils.requiredPermissions())
        }
        mViewBinding.btnAddCraft.setClickWithTrigger {
            // The dialog opens first, and the type list reaches it later through the basicInfo
            // observer once queryBasicInfo returns.
            InsuranceDialogUtils.showCraftDialog(this, index = entryType)
            mViewModel.queryBasicInfo(investType = 10701, ledgerType = 107)
        }
        InsuranceDialogUtils.setDialogListener(this)
        InsuranceDialogUtils.updateSubmitType("submit")
    }

    override fun initData() {
        // Falls back to 0 when there are no extras or the key is absent.
        selectedMemberIndex = intent.extras?.getInt("select_member", 0) ?: 0
        mViewModel.queryFamilyMemList(resources.getString(R.string.loading), true)
    }

    override fun initVM() {
        mViewModel.getBasicInfo().observe(this, {
            InsuranceDialogUtils.setTypeInfoList(it.typeInfoListA)
            // Reads the list set by the familyMemList observer; skipped if basicInfo arrives before
            // the member list has been delivered, whose observer then updates the members itself.
            if (::mFamilyInfoResponseList.isInitialized)
                InsuranceDialogUtils.updateHeadInfo(mFamilyInfoResponseList, selectedMemberIndex.coerceAtLeast(0))
        })
        mViewModel.getFamilyMemList().observe(this, {
            mFamilyInfoResponseList = it.familyInfoResponseList
            // Replaces the "select_member" index from initData with the position of the member
            // whose id came in as "member_id"; the index is kept when no member has that id.
            val memberIndex = mFamilyInfoResponseList.indexOfFirst { it.memberId == mainMember }
            if (memberIndex >= 0) selectedMemberIndex = memberIndex
            // coerceAtLeast keeps a negative start index from reaching the dialog; for example,
            // "select_member" of -2 with no member matching becomes 0.
            InsuranceDialogUtils.updateHeadInfo(it.familyInfoResponseList, selectedMemberIndex.coerceAtLeast(0))
        })
        // Every emission of the add result counts as success and opens the dialog; failures arrive
        // through errorResult instead.
        mViewModel.getAddAssetResult().observe(this, {
            showSubmitSuccess()
        })
    }

    override fun initView() {
        permissionsRequest.attachActivity(this)
        StatusBarHelper.setTranslucent(this, 0, null)
        entryType = intent.getIntExtra("type", -1)
        // Defaults to -1, so without the extra the observer only matches a member whose id is -1
        // and otherwise keeps the selected index.
        mainMember= intent.getLongExtra("member_id", -1)
        when(entryType) {
            -1 -> mViewBinding.clRoot.setVisible()
            1 -> {
                mViewBinding.clRoot.setGone()
                InsuranceDialogUtils.showCraftDialog(this, index = entryType)
                mViewModel.queryBasicInfo(investType = 10701, ledgerType = 107)
            }
        }
        AssetUtils.setupTitleBar(
            this,
            mViewBinding.top.ivBack,
            middleTv = mViewBinding.top.tvTitle,
            middleText = resources.getString(R.string.insurance_cover),
            activity = this
        )
        openMemberWebView()
    }

    override fun onDestroy() {
        // Cleared before super so that the shared InsuranceDialogUtils stops calling back into
        // this finished activity.
        InsuranceDialogUtils.setDialogListener(null)
        super.onDestroy()
    }

    companion object {}

    override fun onBackPressed() {

        super.onBackPressed()
    }
}
