/*
 * Renders the platform-distribution card of the long-term account and lets it switch to an
 * asset-distribution view. bind shows one of three layouts for up to three platform items and
 * stores each item in its view's tag. The shared click listener reads that tag to open the details
 * screen. switchMode records showingAsset, updates the labels and, in asset mode, attaches a
 * lazily built fragment into mAssetContainer; bind reapplies that mode on every rebind.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder

import app.tracking.EventTracker
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemPlaformV2Binding
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.AccountLongAssetsDistributeFragment
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.PlatformContainerVO
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.PlatformItemVO
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongInvestmentAssetsDetailsActivity
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.tracking5.LongTermAccountTracker

class PlatformHolderV2(
    private val binding: FragmentAccountLongAssetItemPlaformV2Binding,
    private val listener: PlatformListener,
) : BaseViewHolder(binding.root) {
    /**
     * One listener serves all six platform views; it relies on each view's tag holding the
     * PlatformItemVO that the view shows.
     */
    private val itemClickListener = View.OnClickListener { onPlatformClick(it) }
    private val mCtx by lazy { binding.root.context }
    /**
     * Built on first use with the listener's accountId and targetId at that moment; the same
     * instance is reused for every later switch to asset mode.
     */
    val fragmentAccountLong by lazy {
        AccountLongAssetsDistributeFragment.newInstance(
            listener.accountId,
            listener.targetId
        )
    }
    /**
     * True while the asset container is shown instead of the platform layout; written by
     * switchMode and read by bind.
     */
    private var showingAsset = false

    private val titleSpan =
        TextAppearanceSpan(null, Typeface.BOLD, 19.autoSizeDpToPx(), ColorStateList.valueOf(itemView.context.resources.getColor(R.color.color_16142D)), null)

    interface PlatformListener : ItemProvider<PlatformContainerVO> {
        val accountId: String
        val targetId: String
    }

    init {
        binding.mThreeItemSecondView.setOnClickListener(itemClickListener)
        binding.mThreeItemThirdView.setOnClickListener(itemClickListener)
        binding.mTwoItemFirstView.setOnClickListener(itemClickListener)
        binding.mTwoItemSecondView.setOnClickListener(itemClickListener)
        binding.mOneItemLayout.setOnClickListener(itemClickListener)
        binding.mThreeItemFirstLayout.setOnClickListener(itemClickListener)
        binding.mMoreButton.setOnClickListener {
            LongTermAccountTracker.instance.trackViewMore()
            // Opens the details screen with an empty platform id, whereas a platform click passes
            // the item's id.
            LongInvestmentAssetsDetailsActivity.start(
                itemView.context, listener.accountId, 0, "",
                listener.targetId
            )
        }
        // switchMode reads its argument as "show assets", so passing whether the platform layout
        // is visible makes each click flip to the other mode.
        binding.mSwitchButton.setOnClickListener { switchMode(binding.mPlatformLayout.isVisibleView) }
    }

    private fun onPlatformClick(view: View) {
        // The cast needs the tag to hold a PlatformItemVO; bindOneItem and bindThreeItems set it
        // on the one-item and first three-item layouts.
        val item = view.tag as PlatformItemVO
        val accountId = listener.accountId
        val targetId = listener.targetId
        LongTermAccountTracker.instance.trackAssetPlatform(item.name)
        LongTermAccountTracker.trackConfigEvent("平台分布", item.name, "")
        LongInvestmentAssetsDetailsActivity.start(itemView.context, accountId, 0, item.id, targetId)
    }

    private fun bindOneItem(item: PlatformItemVO) {
        binding.mOneItemBalanceLabel.text = SpannableStringBuilder().append(item.balance, titleSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(item.unit)
        binding.mOneItemLayout.tag = item
        binding.mOneItemNameLabel.text = item.name
        binding.mOneItemIconImg.setImageResource(item.img)
    }

    /**
     * Reads indexes 0 and 1, so the list needs at least two items; bind calls this only when the
     * size is exactly 2.
     */
    private fun bindTwoItems(list: ArrayList<PlatformItemVO>) {
        binding.mTwoItemFirstView.bind(list[0])
        binding.mTwoItemSecondView.bind(list[1])
    }

    /**
     * The first item gets the large layout with its own labels, icon and tag, and items two and
     * three go to the compact views; bind guarantees three entries.
     */
    private fun bindThreeItems(list: ArrayList<PlatformItemVO>) {
        val first = list[0]
        binding.mSmallIconImg.loadResourceImage(first.img)
        binding.mThreeItemNameLabel.text = first.name
        binding.mThreeItemBalanceLabel.text = SpannableStringBuilder().append(first.balance, titleSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(first.unit)
        binding.mThreeItemFirstLayout.tag = first
        binding.mThreeItemSecondView.bind(list[1])
        binding.mThreeItemThirdView.bind(list[2])
    }

    override fun bind(position: Int) {
        if (showingAsset){
            binding.mAssetContainer.setVisible()
            binding.mPlatformLayout.setGone()
        }else{
            binding.mAssetContainer.setGone()
            binding.mPlatformLayout.setVisible()
        }
        // All three layouts are hidden first so a recycled holder never keeps a previous layout;
        // an empty list leaves them all hidden.
        binding.mThreeItemsLayout.isVisible = false
        binding.mTwoItemsLayout.isVisible = false
        binding.mOneItemLayout.isVisible = false
        val item = listener.getItem(position)

        val size = item.items.size

        // Lists longer than three are cut to their first three; for example, five platforms give
        // tempSize 3, and only items 0 to 2 are shown.
        val tempSize = if (size > 3) {
            3
        } else {
            size
        }
        when (tempSize) {
            1 -> {
                binding.mOneItemLayout.isVisible = true
                bindOneItem(item.items[0])
            }
            2 -> {
                binding.mTwoItemsLayout.isVisible = true
                bindTwoItems(item.items)
            }
            3 -> {
                binding.mThreeItemsLayout.isVisible = true
                bindThreeItems(item.items)
            }
        }

    }

    private fun updateToggleLabels(hasAssetFlag: Boolean) {
        if (hasAssetFlag) {
            binding.mShowingTypeLabel.text = mCtx.getString(R.string.long_term_account_showing_type_asset)
            binding.mSwitchTypeLabel.text = mCtx.getText(R.string.long_term_account_showing_type_platform)
        } else {
            binding.mShowingTypeLabel.text = mCtx.getString(R.string.long_term_account_showing_type_platform)
            binding.mSwitchTypeLabel.text = mCtx.getText(R.string.long_term_account_showing_type_asset)
        }
    }

    private fun showFragment() {
        // Uses the activity's fragment manager; if the context is not a FragmentActivity, nothing
        // is shown in the container.
        val childFragmentManager = (mCtx as? FragmentActivity)?.supportFragmentManager
        if (childFragmentManager != null) {
            val ft = childFragmentManager.beginTransaction()
            val find =
                childFragmentManager.findFragmentByTag("AccountLongAssetsFragment")
            // With no fragment under the tag, the instance is added; otherwise it replaces
            // whatever sits in the container. commit runs the transaction asynchronously.
            if (find == null) {
                ft.add(binding.mAssetContainer.id, fragmentAccountLong, "AccountLongAssetsFragment")
            } else {
                ft.replace(binding.mAssetContainer.id, fragmentAccountLong, "AccountLongAssetsFragment")
            }
            ft.commit()
        }
    }
    private fun switchMode(hasAssetFlag: Boolean) {
        this.showingAsset = hasAssetFlag

        LongTermAccountTracker.trackConfigEvent(
            if (hasAssetFlag) "资产分布" else "平台分布",
            "楼层切换",
            "管钱页账户TAB长期投资账户组合配置下楼层切换按钮点击"
        )
        updateToggleLabels(hasAssetFlag)
        if (hasAssetFlag) {
            // The fragment transaction is queued before the container is made visible; platform
            // mode only swaps visibility and leaves the fragment attached.
            showFragment()
            binding.mAssetContainer.setVisible()
            binding.mPlatformLayout.setGone()
        }else{
            binding.mAssetContainer.setGone()
            binding.mPlatformLayout.setVisible()
        }

    }
}
