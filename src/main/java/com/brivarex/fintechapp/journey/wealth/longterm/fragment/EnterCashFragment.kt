/*
 * Lets the user enter a cash amount and saves it as a long-term asset ledger entry through
 * NewAccountViewModel. The screen is set up with withParams, and initClick then connects the
 * amount field and the two buttons. Both buttons record which one was pressed in actionType and
 * then call submitAdd, which fills the shared request and calls addAsset. When the save succeeds,
 * the addAsset observer in initVM reads actionType. It either clears the field for another entry
 * or closes the screen and reopens LongtermEnterAssetsActivity, and it also records the returned
 * asset id.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.tracking5.AccountTracker
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FunctionCheckResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.FragmentEnterCashBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import app.tracking.AssetLedgerTracker
import java.util.Date

class EnterCashFragment : BaseFragment<NewAccountViewModel, FragmentEnterCashBinding>() {
    /**
     * 0 means the reset button was pressed and 1 means the confirm button was pressed. The
     * addAsset observer only reads this after the request succeeds, so it must be set before
     * submitAdd runs.
     */
    private var actionType = 0
    private var submitted = false

    private var platform: Platform? = null
    private var checkResult: FunctionCheckResp? = null
    private var request = LongTermAddReq()
    private var platforms = arrayListOf<Platform>()

    //入口传入参数
    private var accountId: String = ""
    private var resourceType: String = ""
    private var assetId: String = ""
    private var planId: String = ""
    private var platformId: String = ""
    private var targetId: String = ""

    /**
     * Stores the entry values in plain fields and returns the same instance so it can be chained.
     * submitAdd treats any blank value as not supplied and leaves the matching request field
     * untouched.
     */
    fun withParams(
        accountId: String,
        resourceType: String,
        assetID: String,
        planId: String,
        platformId: String,
        targetId: String
    ): EnterCashFragment {
        this.accountId = accountId
        this.resourceType = resourceType
        this.assetId = assetID
        this.planId = planId
        this.platformId = platformId
        this.targetId = targetId
        return this
    }


    override fun initClick() {

        //输入事件
        mViewBinding.etHasMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        })

        //重置
        mViewBinding.resetText.setClickWithTrigger {
            // The amount is tracked only when the field is non-empty, and the same check appears
            // in the confirm handler and on focus loss.
            if(!TextUtils.isEmpty(mViewBinding.etHasMoney.text.toString())) {
                AssetLedgerTracker.trackLedgerTypeClick(2, mViewBinding.etHasMoney.text.toString())
            }
            AccountTracker.instance.clickGenericElement("重置")

            AssetLedgerTracker.trackAddConfirm(false)
            // Although this handler resets, it still submits the amount. A value of 0 tells the
            // success observer to clear the field instead of leaving the screen.
            actionType = 0
            submitAdd()
        }

        //确认添加
        mViewBinding.confirmText.setClickWithTrigger {
            if(!TextUtils.isEmpty(mViewBinding.etHasMoney.text.toString())) {
                AssetLedgerTracker.trackLedgerTypeClick(2, mViewBinding.etHasMoney.text.toString())
            }
            AccountTracker.instance.clickGenericElement("确认添加")

            AssetLedgerTracker.trackAddConfirm(true)
            // A value of 1 tells the success observer to finish this activity and reopen the
            // enter-assets screen.
            actionType = 1
            submitAdd()
        }

        // Runs after the watcher has been registered, so clearing the field goes through
        // updateButtonState and the buttons start out matching the empty field.
        resetInput()

        InstrumentationCallbacks.setOnFocusChangeListenerCalled(
            mViewBinding.etHasMoney,
            View.OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(v, hasFocus)
            }
        )

    }

    /**
     * Only losing focus with a non-empty amount is tracked. Gaining focus, and the view argument,
     * are ignored.
     */
    private fun onFocusChanged(v: View?, hasFocus: Boolean) {
        //失去焦点
        if(!hasFocus && !TextUtils.isEmpty(mViewBinding.etHasMoney.text.toString())) {
            //输入金额
            AssetLedgerTracker.trackLedgerTypeClick(2, mViewBinding.etHasMoney.text.toString())
        }
    }

    // updateButtonState
    // 描述: 更新按钮的UI状态和可用性，根据金额输入情况动态调整
    // 参数: 无
    // 返回值: 无
    private fun updateButtonState() {
        // 检查金额输入框是否有有效输入（金额大于0）
        if (mViewBinding.etHasMoney.getNumber() > 0) {
            // 启用重置按钮
            val resetBtn = mViewBinding.resetText
            // Both buttons follow the same rule. Any parsed amount above zero enables them, and
            // zero or an empty field disables them along with the grey background.
            resetBtn.isEnabled = true
            // 启用确认按钮
            val confirmBtn = mViewBinding.confirmText
            confirmBtn.isEnabled = true
            // 设置确认按钮背景为深色圆角矩形
            confirmBtn.background =
                resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
        } else {
            // 禁用重置按钮
            val resetBtn = mViewBinding.resetText
            resetBtn.isEnabled = false
            // 禁用确认按钮
            val confirmBtn = mViewBinding.confirmText
            confirmBtn.isEnabled = false
            // 设置确认按钮背景为灰色圆角
            confirmBtn.background =
                resources.getDrawable(R.drawable.shape_787d89_corner_rc22)
        }
    }


    // submitAdd
    // 描述: 提交现金资产添加请求，将用户输入的信息封装成请求对象并发送到服务器
    // 参数: 无
    // 返回值: 无
    private fun submitAdd() {
        // 设置操作类型为20
        request.operateType = 20
        // 设置账户ID
        request.accountId = accountId
        // 设置计划ID（如果不为空）
        if (!planId.isBlank()) {
            // planId, targetId, assetId and resourceType are copied only when they are not blank.
            // resourceType is converted with toInt before it is stored.
            request.planId = planId
        }
        // 设置目标ID（如果不为空）
        if (!targetId.isBlank()) {
            request.assetTargetId = targetId
        }
        // 设置资产类型ID（如果不为空）
        if (!assetId.isBlank()) {
            request.assetTypeId = assetId
        }
        // 设置资源类型（如果不为空）
        if (!resourceType.isBlank()) {
            request.resourceType = resourceType.toInt()
        }
        // 设置账本类型为现金（104）
        request.ledgerType = 104
        // 设置操作日期为当前时间
        request.operationDate = Date().time
        // 设置金额为用户输入的金额
        request.balance = mViewBinding.etHasMoney.getAmount().toString()
        // 设置平台ID为选中的平台的自定义标签ID
        request.assetPlatformId = platform?.customTagId
        // 未选择平台时使用入口传入的平台ID（如果不为空）
        if (platform == null && !platformId.isBlank()) {
            // A selected platform's customTagId takes precedence. The platformId passed in at
            // entry is used only when no platform has been chosen.
            request.assetPlatformId = platformId
        }
        // 调用ViewModel的添加资产方法，展示加载动画
        mViewModel.addAsset(showLoading = true, request) { error, status ->
            // 如果有错误信息，则显示Toast提示
            if (!TextUtils.isEmpty(error))
                // Only failures are handled here. A successful save is delivered through the
                // addAsset LiveData that initVM observes.
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    // resetInput
    // 描述: 重置输入框和相关状态，清空用户之前输入的内容和提交状态
    // 参数: 无
    // 返回值: 无
    private fun resetInput() {
        // 清空金额输入框的内容
        mViewBinding.etHasMoney.setText(null)
        // 将提交状态标记为false
        submitted = false
        // 清空check结果
        checkResult = null

    }


    override fun initData() {

    }

    override fun initVM() {
        // The observer is tied to this fragment's lifecycle and fires once for each successful
        // addAsset.
        mViewModel.addAsset.observe(this, Observer {
            //成功
            if (actionType == 0) {
                // This clears the amount and the submitted state, and the watcher then disables
                // both buttons again.
                resetInput()
            } else {
                // The current activity is finished first, and the enter-assets screen is then
                // started again with the same accountId and resourceType.
                requireActivity().finish()
                LongtermEnterAssetsActivity.start(
                    requireActivity(), accountId, resourceType
                )
            }
            if (!it.assetId.isNullOrBlank()) {
                // Each non-blank returned id is added to the shared list on
                // LongtermEnterAssetsActivity. Ids are appended on every success without any
                // duplicate check.
                LongtermEnterAssetsActivity.assetIdList.add(it.assetId ?: "")
            }
        })

        // 查看定制资产标签回调
        mViewModel.customTag.observe(this, Observer {
            // 查询资产列表
            mViewModel.queryAssetList(true)
        })
    }

    override fun lazyLoadData() {
    }

    override fun initView() {
        //金额输入框
        mViewBinding.etHasMoney.setMaxIntegerDigits(7).setMaxDecimalDigits(2).applyFormat()
    }

    override fun onPause() {
        super.onPause()

        // Pausing and resuming are reported to both trackers under the same page label so the two
        // events pair up.
        AccountTracker.instance.pauseLedgerPage("现金")
        AssetLedgerTracker.onPagePaused("现金")
    }

    override fun onResume() {
        super.onResume()

        AccountTracker.instance.resumeLedgerPage("现金")
        AssetLedgerTracker.onPageResumed("现金")
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()

        // 查询资产列表
        mViewModel.queryAssetList(true)
    }


}
