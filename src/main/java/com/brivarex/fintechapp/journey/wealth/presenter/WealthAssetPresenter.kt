package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.goneEx
import com.brivarex.fintechapp.journey.common.extension.visibleEx
import com.brivarex.fintechapp.journey.databinding.FragmentWealthBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.FourMoneyHomeCard
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel

/**
 * The assets card of the wealth page: the home card's amounts, masked with "****" while the user
 * hides them (visibility 2; 1 or unset shows them), and the empty state while there is no card.
 */
class WealthAssetPresenter(
    private val context: Context,
    mViewBinding: FragmentWealthBinding,
    mViewModel: WealthViewModel,
) {
    private val binding = mViewBinding.includeAssets
    private var assetVisible: Int? = null
    private var homeCard: FourMoneyHomeCard? = null

    fun getAssetVisible(): Int? = assetVisible

    /** The saved state, applied without the user having tapped. */
    fun initAssetVisible(visible: Int?) {
        switchAssetVisible(visible ?: 1)
    }

    fun switchAssetVisible(visible: Int) {
        assetVisible = visible
        binding.eyeIcon.setImageResource(if (visible == 2) R.drawable.mm_eyeclose else R.drawable.mm_eye)
        show()
    }

    fun setHomeCard(card: FourMoneyHomeCard?) {
        homeCard = card
        show()
    }

    private fun show() {
        val card = homeCard
        if (card == null) {
            binding.assetsNotDataLayout.visibleEx()
            return
        }
        binding.assetsNotDataLayout.goneEx()
        val hidden = assetVisible == 2
        fun amount(value: String?) = if (hidden) "****" else value.orEmpty()
        binding.netAsset.text = amount(card.investmentAssetMoney)
        binding.cumulativeIncome.text = amount(card.totalIncome)
    }
}
