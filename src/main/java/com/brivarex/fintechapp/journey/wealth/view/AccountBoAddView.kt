/*
 * Lets the user add holdings to a strategy account and open the account's full asset list. Tapping
 * the add text or icon opens or closes an options panel. Each option asks the presenter to show a
 * sheet with its own code, but the presenter exists only after setPresenter, so option taps before
 * that do nothing. When the presenter reports added assets, the view fills blank numbers, attaches
 * the current account id and submits them back through the same presenter, and it forwards the
 * presenter's refresh signal to the setRefresh callback.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import autotrack.AutoTrackHelper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoAddBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAsset
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStartResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BoStrategyListResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoAssetActivity
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoFragmentV2
import com.brivarex.fintechapp.journey.wealth.presenter.AccountBoStartPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountSpecialViewModel

internal class AccountBoAddView(var ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
    private val binding = ViewAccountBoAddBinding.inflate(LayoutInflater.from(ctx), this, true)
    private var presenter: AccountBoStartPresenter? = null
    private var selected: Boolean = false
    private var refresh: (() -> Unit?)? = null
    /**
     * Read at the moment assets are submitted or the full list is opened, so a later setAccountId
     * still applies to both.
     */
    private var accountId: String? = null

    init {
        with(binding) {
            tvAddStock.setClickWithTrigger {
                presenter?.showSheet(102)
            }
            tvAddFund.setClickWithTrigger {
                presenter?.showSheet(101)
            }
            tvAddCustom.setClickWithTrigger {
                presenter?.showSheet(140)
            }

            // The text and the icon share one listener, so tapping either records the tracking
            // events and opens or closes the options panel.
            tvAdd.setOnClickListeners(
                    ivAdd
            ) {
                AccountBuryingPoint.instance.trackStrategyAddAsset()
                AutoTrackHelper.trackAccountStrategy("新增标的")
                toggleSelected()
            }

            tvAllAssets.setClickWithTrigger {
                AccountBoAssetActivity.launch(this@AccountBoAddView.ctx, accountId)
                AutoTrackHelper.trackAccountStrategy("全部标的")
            }
        }
    }

    /**
     * When open, the options show and both text and icon take the highlight colour; when closed,
     * the options hide and both return to the dark colour, so text and icon always match.
     */
    private fun toggleSelected() {
        selected = !selected
        when (selected) {
            true -> {
                binding.optionsLayout.setVisible()
                binding.tvAdd.setTextColor(ctx.getColor(R.color.color_E23341))
                binding.ivAdd.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(ctx, R.color.color_E23341))
            }
            false -> {
                binding.optionsLayout.setGone()
                binding.tvAdd.setTextColor(ctx.getColor(R.color.color_101010))
                binding.ivAdd.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(ctx, R.color.color_101010))
            }
        }
    }

    fun setAccountId(ac: String? = null) {
        accountId = ac
    }

    /**
     * Every call makes this view visible, and null or empty content clears the text instead of
     * keeping the previous value.
     */
    fun setData(content: String? = null) {
        setVisible()
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.text = content
        } else {
            binding.tvContent.text = ""
        }
    }

    /**
     * The ctx parameter shadows the view's own ctx property, so the presenter gets the context
     * passed in here. The fragment serves as both lifecycle owner and view protocol. The listener
     * is registered before initObserve, and the platform id is queried only for a logged-in engine
     * session.
     */
    fun setPresenter(ctx: Context, advm: AccountDataViewModel, asv: AccountSpecialViewModel, fragment: AccountBoFragmentV2) {
        presenter = AccountBoStartPresenter().apply {
            pCtx = ctx
            dataViewModel = advm
            specialViewModel = asv
            mLifecycleOwner = fragment
            mViewProtocol = fragment
            registerListener(object : AccountBoStartPresenter.PresenterListener {
                override fun onAssetsAdded(arr: ArrayList<BoQuickAsset>, from: Int) {
                    super.onAssetsAdded(arr, from)
                    val bar = BoAssetReq().apply {
                        assetInfoList = arr
                        // A blank purchase price, profit balance or balance is set to "0" on the
                        // items themselves, so the caller's list changes too; an item with an
                        // empty balance is sent with balance "0".
                        arr.forEach {
                            if (TextUtils.isEmpty(it.purchasePrice)) {
                                it.purchasePrice = "0"
                            }
                            if (TextUtils.isEmpty(it.profitBalance)) {
                                it.profitBalance = "0"
                            }
                            if (TextUtils.isEmpty(it.balance)) {
                                it.balance = "0"
                            }
                        }
                        // The qualifier is needed because the request has its own accountId, and
                        // without it the field would be assigned to itself.
                        accountId = this@AccountBoAddView.accountId
                    }
                    // This reads the view's presenter field, which holds this presenter once the
                    // apply block returns and the result is assigned.
                    presenter?.submitAssets(bar)
                }

                override fun onStartLoaded(resp: BoStartResp) {
                    super.onStartLoaded(resp)
                }

                override fun onStrategiesLoaded(resp: BoStrategyListResp) {
                    super.onStrategiesLoaded(resp)
                }

                override fun onRefresh() {
                    super.onRefresh()
                    refresh?.invoke()
                }

                override fun onAssetSelected(boQuickAsset: BoQuickAsset) {

                }
            })
            initObserve()
            if (UserSession.isEngineLoggedIn) {
                specialViewModel?.queryPlatformId()
            }
        }
    }

    fun setRefresh(refresh: (() -> Unit?)? = null) {
        this.refresh = refresh
    }
}
