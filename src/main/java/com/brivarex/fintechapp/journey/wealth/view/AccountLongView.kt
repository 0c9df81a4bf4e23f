/*
 * Hosts a scrolling long-term account card whose buttons and asset-type tabs open asset screens or
 * help pages. Actions that need an account or target id first check it. If the id is empty, the
 * view stores which control was tapped in clickedId and calls the registered OnOpenClickListener.
 * The owner is expected to supply the ids through setAccountId and setTargetId, then call
 * dispatchClick to replay the stored action. The stored fields and the listener are shared by
 * every click handler and by dispatchClick.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongBinding
import com.brivarex.fintechapp.journey.wealth.longterm.activity.AssociatedAssetsActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import app.audio.UrlConfig
import app.tracking5.LongTermAccountTracker

class AccountLongView : NestedScrollView {
    var ctx: Context

    private var binding: ViewAccountLongBinding
    /**
     * Tab id of the last asset type chosen, starting at 101, the id of the first tab. It is passed
     * as selectType when the tab action is replayed.
     */
    private var selectedType: Int
    /**
     * View id of the control tapped while an id was missing, or -1 for an asset-type tab. A value
     * of 0 matches no branch in dispatchClick, so it replays nothing.
     */
    private var clickedId = 0

    private var accountId: String? = null

    //投资目标Id
    private var targetId: String? = null

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.ctx = ctx
        binding = ViewAccountLongBinding.inflate(LayoutInflater.from(ctx), this, true)
        selectedType = 101
        // Outlined rounded background, 15 units of corner radius with a 1-unit stroke, both scaled
        // through autoSizeDpToPx.
        binding.tvEnterAssets.background = GradientDrawable().apply {
            cornerRadius = 15.autoSizeDpToPx().toFloat()
            setStroke(1.autoSizeDpToPx(), ctx.getColor(R.color.color_16142D))
        }

        // Both tab lists get identical styling, tabs and click handling, so a tap on either
        // behaves the same.
        initAssetTabs(binding.rvCreateNow)
        initAssetTabs(binding.rvCreate)

        binding.toggleLinkAssets.setClickWithTrigger {
            LongTermAccountTracker.trackExistingAssetLinkClick()
            // Linking existing assets depends on targetId, while the other entry buttons depend on
            // accountId instead.
            if (TextUtils.isEmpty(targetId)) {
                clickedId = it.id
                openClickListener?.onOpenClick()
            } else {
                AssociatedAssetsActivity.launch(
                    this.ctx,
                    targetId.orEmpty(), // 投资目标编号
                    4,
                    accountId   //账户编号
                )
            }
        }
        // This handler and the next one on toggleEnterAssets take the same path. Each is tracked
        // with the tapped view's current text.
        binding.tvEnterAssets.setClickWithTrigger {
            LongTermAccountTracker.trackNotLinkAssetClick(it.text.toString())
            if (TextUtils.isEmpty(accountId)) {
                clickedId = it.id
                openClickListener?.onOpenClick()
            } else {
                EnterAssetsActivity.start(this.ctx, accountId, "8")
            }
        }
        binding.toggleEnterAssets.setClickWithTrigger {
            LongTermAccountTracker.trackNotLinkAssetClick(it.text.toString())
            if (TextUtils.isEmpty(accountId)) {
                clickedId = it.id
                openClickListener?.onOpenClick()
            } else {
                EnterAssetsActivity.start(this.ctx, accountId, "8")
            }
        }

        binding.shadowWhatIsLongAccount.setClickWithTrigger {    //什么是长期账户
            LongTermAccountTracker.trackNotLinkAssetClick("什么是长期账户?")
            Internals.startActivity(
                context, CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to "internal_url=fintools/?hideNavigation=1#/longinvestment/investmentindex/1"
                ),
                true
            )
        }
        binding.shadowWhyLongInvest.setClickWithTrigger {    //为什么要做长期投资
            LongTermAccountTracker.trackNotLinkAssetClick("为什么要做长期投资?")
            Internals.startActivity(
                context, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.whyLongTermInvestUrl()),
                true
            )
        }
        binding.shadowHowAllocate.setClickWithTrigger {    //如何做资产配置
            LongTermAccountTracker.trackNotLinkAssetClick("如何做资产配置?")
            Internals.startActivity(
                context, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.assetAllocationUrl()),
                true
            )
        }

        // The view starts in the no-asset state until the owner calls setStatus(true).
        setStatus(false)
    }

    /**
     * 设置配置资产的数据及事件
     */
    private fun initAssetTabs(rcv: TabRecyclerView) {
        // The selected and normal tabs share one background colour and one text colour and size,
        // so a checked tab looks no different from the others.
        val corlorTransparent = R.color.color_FDF6E9
        val colorDark = R.color.color_16142D
        rcv.setParams(
            TabRecyclerView.TabParams(
                checkBgColor = corlorTransparent,
                normalBgColor = corlorTransparent,
                tabMarginEnd = 16,
                checkTextColor = colorDark,
                normalTextColor = colorDark,
                normalTextSize = 11,
                checkTextSize = 11,
                tabPadding = Rect(12.dpToPxInt(), 4.dpToPxInt(), 12.dpToPxInt(), 4.dpToPxInt()),
                gridDivider = 8f,
                managerMode = 1,
                gridCount = 3
            )
        )
        rcv.setClick { tab ->
            LongTermAccountTracker.trackNotLinkAssetClick(tab.title ?: "")
            // This is stored before the id check so that dispatchClick can open the chosen type
            // later.
            selectedType = tab.id

            if (TextUtils.isEmpty(accountId)) {
                openClickListener?.onOpenClick()
                // -1 marks a tab click, because tabs are not matched by view id in dispatchClick.
                clickedId = -1
            } else {
                EnterAssetsActivity.start(ctx, accountId, "8", selectType = selectedType)
            }
            // The lambda's result is the tapped tab's id, handed back to TabRecyclerView.
            tab.id
        }
        rcv.setData(
            arrayListOf(
                TabRecyclerView.Tab("基金", id = 101),
                TabRecyclerView.Tab("股票/ETF", id = 102),
                TabRecyclerView.Tab("理财", id = 10301),
                TabRecyclerView.Tab("债券", id = 110),
                TabRecyclerView.Tab("定存", id = 10302),
                TabRecyclerView.Tab("活期", id = 10303)
            )
        )
    }

    //执行打开前记录的点击操作
    fun dispatchClick() {
        // This reads accountId and targetId as they are at call time, so the setters should run
        // before it. clickedId is not cleared here.
        when (clickedId) {
            binding.toggleLinkAssets.id -> {      //关联存量资产
                AssociatedAssetsActivity.launch(
                    ctx, targetId.orEmpty(),
                    4,
                    accountId  //账户编号
                )
            }
            binding.tvEnterAssets.id -> {
                EnterAssetsActivity.start(ctx, accountId, "8")
            }
            binding.toggleEnterAssets.id -> {
                EnterAssetsActivity.start(ctx, accountId, "8")
            }
            -1 -> {
                EnterAssetsActivity.start(ctx, accountId, "8", selectType = selectedType)
            }
        }
    }

    /**
     * The tip view is only ever shown and is never hidden by this class.
     */
    fun showTip() {
        binding.viewTip.setVisible()
    }

    /**
     * An empty or null value makes the account-dependent buttons and tabs go through the open
     * listener instead of starting EnterAssetsActivity.
     */
    fun setAccountId(accountId: String?) {
        this.accountId = accountId
    }

    fun setTargetId(targetId: String?) {
        this.targetId = targetId
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one. While it is unset,
     * clicks with a missing id only record clickedId.
     */
    fun setOnOpenClickListener(listener: OnOpenClickListener) {
        openClickListener = listener
    }

    private var openClickListener: OnOpenClickListener? = null

    /**
     * With true, the have-state view gets its drawable and is shown while the none-state view is
     * removed from layout. With false, the reverse happens.
     */
    fun setStatus(hasAsset: Boolean = false) {
        if (hasAsset) {
            binding.haveStatusView.setBackgroundResource(R.drawable.icon_account_long_have)
            binding.haveStatusView.setVisible()
            binding.noneStatusView.setGone()
        } else if (!hasAsset) {
            binding.haveStatusView.setGone()
            binding.noneStatusView.setVisible()
        }
    }

    /**
     * Called when an action needs an account or target id that has not been set yet.
     */
    interface OnOpenClickListener {
        fun onOpenClick()
    }
}
