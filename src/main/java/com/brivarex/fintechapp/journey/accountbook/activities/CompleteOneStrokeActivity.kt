/*
 * Shows the success screen after an asset record is saved, styling it by the "type" extra and
 * routing to the matching asset detail screen. initData reads the intent extras into the fields,
 * and initClick's handlers later branch on the same addType string, so both depend on the caller
 * passing one of the *_add_success resource strings exactly. A bonus loop runs through EventBus:
 * onResume posts to the "bonus_resume" channel, the observer set up in initData queries the bonus
 * list when logged in, and initVM's observer creates, updates or dismisses a TableScanView from
 * the result. The right title button broadcasts a jump request and closes every stacked activity
 * except the root.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.BonusViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.ActivityCompleteOneStrokeBinding
import app.tracking.AssetRecordTracker
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.wealth.activities.BankAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CarAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CrashAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.FundAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.HouseAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.StockBondAssetDetailActivity

/**
 * 一笔搞定界面
 */
class CompleteOneStrokeActivity:BaseActivity<AccountBookViewModel, ActivityCompleteOneStrokeBinding>() {

    /**
     * Created only on the first bonus result that has a matching task, then reused for the
     * activity's lifetime; it stays null until then, so every dismiss goes through a safe call.
     */
    private var scanView: TableScanView? = null
    /**
     * Localized success text from the "type" extra, compared with resource strings both to style
     * the page and to pick the detail screen; an unknown value leaves the page unstyled and makes
     * the detail click do nothing beyond tracking.
     */
    private var addType = ""
    /**
     * Only read for funds: a value equal to the singleBuy string selects key_fund 2, and anything
     * else, including empty, selects 1.
     */
    private var fundSelectType = ""
    private var assetId = ""
    /**
     * Read from the "bank_select_type" extra with default 0 and forwarded unchanged to the bank
     * detail screen under the key "bankType".
     */
    private var bankType = 0
    /**
     * Forwarded as "title" to each detail screen except the cash one, which is sent an empty
     * title.
     */
    private var pageTitle = ""

    private val bonusViewModel: BonusViewModel by viewModels()

    override fun initClick() {
        mViewBinding.tvLook.singleClick {
            AssetRecordTracker.trackViewDetailClick()
            // Branches compare against resource strings rather than constants, so they follow the
            // current locale; with no else branch, an unmatched type opens nothing.
            when (addType) {
                resources.getString(R.string.fund_add_success) -> {
                    if (fundSelectType == resources.getString(R.string.singleBuy)) {
                        Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                            FundAssetDetailActivity::class.java,
                            "asset_id" to assetId,
                            "key_fund" to 2,
                            "title" to pageTitle)
                    } else {
                        Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                            FundAssetDetailActivity::class.java,
                            "asset_id" to assetId,
                            "key_fund" to 1,
                            "title" to pageTitle)
                    }
                }

                // Stock and bond open the same detail screen and differ only in the
                // key_source_type value; this screen takes its id under key_asset_id rather than
                // assetId.
                resources.getString(R.string.stock_add_success) -> {
                    Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                        StockBondAssetDetailActivity::class.java,
                        "key_asset_id" to assetId,
                        "key_source_type" to 102,
                        "title" to pageTitle)
                }

                resources.getString(R.string.bond_add_success) -> {
                    Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                        StockBondAssetDetailActivity::class.java,
                        "key_asset_id" to assetId,
                        "key_source_type" to 110,
                        "title" to pageTitle)
                }

                resources.getString(R.string.bank_add_success) -> {
                    Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                        BankAssetDetailActivity::class.java,
                        "assetId" to assetId,
                        "bankType" to bankType,
                        "title" to pageTitle)
                }

                resources.getString(R.string.cash_add_success) -> {
                    Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                        CrashAssetDetailActivity::class.java, "assetId" to assetId, "title" to "")
                }

                resources.getString(R.string.car_add_success) -> {
                    Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                        CarAssetDetailActivity::class.java, "assetId" to assetId, "title" to pageTitle)
                }
                resources.getString(R.string.house_add_success) -> {
                    Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                        HouseAssetDetailActivity::class.java, "assetId" to assetId, "title" to pageTitle)
                }
            }
        }

        // Only finishes this screen; nothing is passed back to the caller.
        mViewBinding.tvAgain.singleClick {
            AssetRecordTracker.trackBackClick()
            finish()
        }

        mViewBinding.topNavigation.ibBack.singleClick {
            finish()
        }

        // The key_jump_wealth local broadcast is sent before the stack is cleared; this activity
        // is itself on that stack because initView pushed it.
        mViewBinding.topNavigation.rightButton.singleClick {
            AssetRecordTracker.trackJumpWealthClick()
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("key_jump_wealth"))
            ActivityStack.finishAllExceptRoot()
        }
    }

    override fun initData() {

        clearNoteFields()
        // Each extra falls back to empty or 0 both when the key is absent and when the intent
        // carries no extras bundle, since the elvis catches the null from the safe call.
        pageTitle = intent.extras?.getString("title", "") ?: ""
        bankType = intent.extras?.getInt("bank_select_type", 0) ?: 0
        assetId = intent.extras?.getString("assetId", "") ?: ""
        fundSelectType = intent.extras?.getString("fund_select_type", "") ?: ""
        addType = intent.extras?.getString("type", "") ?: ""

        // With an empty type, tvTitle, tvContent and ivIcon keep their layout defaults.
        if (addType.isNotEmpty()) {
            //未传入类型 不显示
            mViewBinding.tvTitle.text = addType
            // Only the fund type shows the tip icon, which opens the fund tip page in a web view,
            // and replaces tvContent; other types hide the icon and leave tvContent unchanged.
            if (addType == resources.getString(R.string.fund_add_success)) {
                mViewBinding.ivIcon.visibility = View.VISIBLE
                mViewBinding.ivIcon.singleClick {
                    AssetRecordTracker.trackFundTipClick()
                    Internals.internalStartActivity(this@CompleteOneStrokeActivity,
                        CommonWebViewActivity::class.java, "key_web_url" to UrlConfig.getFundTipUrl())
                }
                mViewBinding.tvContent.text = mContext.resources.getString(R.string.complete_one_fund_content)
            } else {
                mViewBinding.ivIcon.visibility = View.GONE
            }
        }

        // These defaults stay when addType matches no branch: colour 0, an empty title and a null
        // drawable, which then clears llBg's background.
        var titleColor = 0
        var titleStr = ""
        var bgDrawable: Drawable? = null

        if (addType == resources.getString(R.string.fund_add_success)) {
            titleColor = resources.getColor(R.color.color_E67310)
            bgDrawable = resources.getDrawable(R.drawable.shape_fund_bg)
            titleStr = resources.getString(R.string.fund_finish)
        } else if (addType == resources.getString(R.string.stock_add_success)) {
            titleColor = resources.getColor(R.color.color_B60F1B)
            bgDrawable = resources.getDrawable(R.drawable.shape_stock_bg)
            titleStr = resources.getString(R.string.stock_finish)
        } else if (addType == resources.getString(R.string.bond_add_success)) {
            titleColor = resources.getColor(R.color.color_3694AF)
            bgDrawable = resources.getDrawable(R.drawable.shape_bond_bg)
            titleStr = resources.getString(R.string.bond_finish)
        } else if (addType == resources.getString(R.string.bank_add_success)) {
            titleColor = resources.getColor(R.color.color_1760C5)
            bgDrawable = resources.getDrawable(R.drawable.shape_bank_bg)
            titleStr = resources.getString(R.string.bank_finish)
        } else if (addType == resources.getString(R.string.cash_add_success)) {
            // Cash, car and house share the same colour and background and differ only in the
            // title text.
            titleColor = resources.getColor(R.color.color_505873)
            bgDrawable = resources.getDrawable(R.drawable.shape_cash_bg)
            titleStr = resources.getString(R.string.cash_finish)
        } else if (addType == resources.getString(R.string.car_add_success)) {
            titleColor = resources.getColor(R.color.color_505873)
            bgDrawable = resources.getDrawable(R.drawable.shape_cash_bg)
            titleStr = resources.getString(R.string.car_finish)
        } else if (addType == resources.getString(R.string.house_add_success)) {
            titleColor = resources.getColor(R.color.color_505873)
            bgDrawable = resources.getDrawable(R.drawable.shape_cash_bg)
            titleStr = resources.getString(R.string.house_property_finish)
        }

        // Sets up the same title bar as initView, now with the type-specific title and background
        // colour and white text; whichever of the two calls runs last decides what is shown.
        TitleBarHelper.setupTitleBar(this,
            mViewBinding.topNavigation.ibBack,
            R.drawable.icon_white_back,
            mViewBinding.topNavigation.tvTitle,
            rightTv = mViewBinding.topNavigation.rightButton,
            middleText = titleStr,
            rightText = resources.getString(R.string.finish),
            backColor = titleColor,
            topCl = mViewBinding.topNavigation.clTitle,
            middleTextColor = resources.getColor(R.color.white),
            rightTextColor = resources.getColor(R.color.white),
            activity = this)


        mViewBinding.llBg.background = bgDrawable
        ImageUtils.displayImage(
            mViewBinding.ivPic,
            "",
            true,
            false,
            R.drawable.icon_record_success)

        // Bound to this activity's lifecycle; it receives the value onResume posts, and the login
        // check means logged-out users trigger no query.
        EventBus.getInstance().channel("bonus_resume").observe(this) {
            if (isLoggedIn()) {
                bonusViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
            }
        }
    }

    override fun initVM() {
        // Only the first task marked ADD_FUND_ASSET is used, whatever the add type; later results
        // only update the existing popup's bonus amount, and an empty match dismisses it, or does
        // nothing if it was never created.
        bonusViewModel.bonusListLiveData.observe(this) {
            val list = it.pointTaskData.filter { data ->
                data.taskMark == "ADD_FUND_ASSET"
            }
            if (list.isNotEmpty()) {
                if (scanView == null) {
                    scanView = TableScanView(mContext,
                        list[0].taskType, list[0].taskMark, null)
                }
                scanView?.setBonus(list[0].pointAmount)
            } else {
                scanView?.dismiss()
            }
        }
    }

    override fun initView() {

        // Initial title bar with the cash_finish title and default colours, before initData
        // restyles it per type.
        TitleBarHelper.setupTitleBar(this,
            mViewBinding.topNavigation.ibBack,
            R.drawable.icon_white_back,
            mViewBinding.topNavigation.tvTitle,
            rightTv = mViewBinding.topNavigation.rightButton,
            middleText = resources.getString(R.string.cash_finish),
            rightText = resources.getString(R.string.finish),
            topCl = mViewBinding.topNavigation.clTitle,
            activity = this)

        // Puts this screen on the stack that ActivityStack.finishAllExceptRoot clears when the
        // right button is tapped.
        ActivityStack.pushActivity(this)

        // Posts true on the complete_one_stroke channel each time the view is initialised, for any
        // observers of that channel.
        EventBus.getInstance().channel("complete_one_stroke", Boolean::class.java)
            .postValue(true)
    }

    private fun clearNoteFields() {
        // MakeANoteActivity keeps no static note draft (title, amount, type, remark, date) in this
        // version: each note screen starts from its own empty fields, so there is nothing to reset.
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * Dismisses the popup created in initVM so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanView?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Closes the tracker's page session, paired with onPageStart in onResume.
        AssetRecordTracker.onPageEnd()
    }

    override fun onResume() {
        super.onResume()
        // Triggers the observer registered in initData, so the bonus list is queried again each
        // time the screen returns to the foreground.
        EventBus.getInstance().channel("bonus_resume").postValue("")
        AssetRecordTracker.onPageStart()
    }
}
