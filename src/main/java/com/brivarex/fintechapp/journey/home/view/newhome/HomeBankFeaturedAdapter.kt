/*
 * Feeds a RecyclerView of featured bank and insurance cards, each followed by a trailing "more"
 * cell that setData always appends. onCreateViewHolder picks one of three holder types from the
 * item's type, and onBindViewHolder fills it, reports exposure to HomePageTracker and, for cards,
 * records the measured height after layout. The "more" cell takes its height from the card laid
 * out just before it, or from the recorded itemHeight, or else from a fixed default. Tag chips,
 * hint icons and the inner icon grids share helper methods, and their clicks are forwarded to the
 * optional listener.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.findActivity
import com.brivarex.fintechapp.journey.common.extension.findFragmentManager
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.IncludeCardDeckTkkBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewHomeKkBankInsuranceCardBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewHomeKkMoreBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewHomeKkOnlyBankBinding
import com.brivarex.fintechapp.journey.home.dialog.HomeBankFeaturedHintDialog
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.BankFeatureKKVO
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HomeBankFeatureKKAdapter
import app.exposure.HomePageTracker
import me.jessyan.autosize.AutoSize

/**
 * Inner holder classes read the adapter's listener, horizontal flag, recyclerView and itemHeight,
 * so that state is shared by every holder it creates.
 */
class HomeBankFeaturedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: BankCardListener? = null
    private var horizontal: Boolean = false
    private var recyclerView: RecyclerView? = null
    /**
     * Starts empty; after any setData call its last entry is the "more" item.
     */
    private val items: MutableList<HomeBankFeaturedBankCardInfo> = listOf<HomeBankFeaturedBankCardInfo>().toMutableList()

    /**
     * -1 means no card height has been measured yet; only values above zero are ever written, so
     * adjustHeight treats anything not positive as unknown.
     */
    private var itemHeight: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the end yields type 0 instead of throwing.
        return items.getOrNull(position)?.type ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the "more" holder can ask the layout manager for the view of its neighbouring
        // card.
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items.getOrNull(position) ?: return
        when (data.type) {
            BankFeaturedType.Bank.type, BankFeaturedType.Insurance.type -> {
                (holder as? HomeBankFeatureBankInsuranceViewHolder)?.let { bankHolder ->
                    bankHolder.fillData(data)
                    // Posted because the view has not been laid out during binding, so its height
                    // would still read 0.
                    bankHolder.itemView.post {
                        recordBankInsuranceItemHeight(bankHolder, this)
                    }
                }
                // Exposure is reported even when the cast fails and nothing was filled, using an
                // empty title when title is null.
                HomePageTracker.reportCardGroupExposure(
                    holder.itemView, data.title.orEmpty(),
                    position
                )
            }

            BankFeaturedType.OnlyBank.type, BankFeaturedType.OnlyInsurance.type -> {
                (holder as? HomeBankFeaturedOnlyBankViewHolder)?.let { onlyBankHolder ->
                    onlyBankHolder.fillData(data)
                    onlyBankHolder.itemView.post {
                        recordOnlyBankItemHeight(onlyBankHolder, this)
                    }
                }
                HomePageTracker.reportCardGroupExposure(
                    holder.itemView, data.title.orEmpty(),
                    position
                )
            }

            else -> {
                (holder as? HomeBankSwipeLeftToShowMoreViewHolder)?.updateLayout(horizontal)
                HomePageTracker.reportMoreServicesExposure(
                    holder.itemView, position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Applies AutoSize's global density conversion to the hosting activity before inflating,
        // so dp values in the new layouts use that density; skipped when no activity is found.
        parent.context.findActivity()?.let {
            AutoSize.autoConvertDensityOfGlobal(it)
        }
        return when (viewType) {
            BankFeaturedType.Bank.type, BankFeaturedType.Insurance.type -> {
                HomeBankFeatureBankInsuranceViewHolder(
                    ItemviewHomeKkBankInsuranceCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            BankFeaturedType.OnlyBank.type, BankFeaturedType.OnlyInsurance.type -> {
                HomeBankFeaturedOnlyBankViewHolder(
                    ItemviewHomeKkOnlyBankBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false

                    )
                )
            }

            else -> {
                HomeBankSwipeLeftToShowMoreViewHolder(
                    ItemviewHomeKkMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false

                    )
                )
            }
        }
    }

    /**
     * Replaces the whole list and refreshes everything. An empty input still leaves one row, the
     * "more" item.
     */
    fun setData(list: List<HomeBankFeaturedBankCardInfo>, horizontal: Boolean) {
        // Stored before notifying so that the following binds read the new value for the card
        // layout managers and the "more" cell's default height.
        this.horizontal = horizontal
        items.clear()
        items.addAll(list)
        val finalItem = HomeBankFeaturedBankCardInfo.getMore()
        items.add(finalItem)
        notifyDataSetChanged()
    }

    private fun fillTextIntoTags(
        tag: IncludeCardDeckTkkBinding,
        tagKkInfo: BankFeatureKKVO,
        kkClick: ((tagKkInfo: BankFeatureKKVO) -> Unit)?
    ) {
        // The link is opened first and the callback runs after it, so kkClick sees the same tag
        // that was opened.
        tag.root.setClickWithTrigger {
            it.context.openTargetLink(
                tagKkInfo.jumpUrl, tagKkInfo.description,
                tagKkInfo.loginFlag,
                tagKkInfo.targetLinkInfo
            )
            kkClick?.invoke(tagKkInfo)
        }
        tag.root.setVisible()
        tag.kkIcon.loadCornerImage(tagKkInfo.imgUrl)
    }

    /**
     * Only the Bank type gets the bank drawable; every other type gets the insurance drawable.
     */
    private fun getEmptyTagDrawable(data: HomeBankFeaturedBankCardInfo): Int {
        return if (data.type == BankFeaturedType.Bank.type) {
            R.drawable.img_home_bank_empty_tag
        } else {
            R.drawable.img_home_insurance_empty_tag
        }
    }


    /**
     * bank&insurance card view holder
     */
    inner class HomeBankFeatureBankInsuranceViewHolder(
        private val binding: ItemviewHomeKkBankInsuranceCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created on first use, which happens in init through setUpKkRecycler, so each holder owns
         * one inner adapter.
         */
        private val kkAdapter by lazy {
            HomeBankFeatureKKAdapter()
        }

        init {
            // Sets the card width to half of the screen width minus 44dp. For example, a 1080px
            // screen width and 44dp = 121px give (1080 - 121) / 2 = 479px.
            val utilHeightSpace = DisplayUtils.getScreenWidth() - dpToPxInt(44)
            // The 44dp inset is subtracted before halving, so two cards side by side take up the
            // screen width minus 44dp.
            val widthSpace = utilHeightSpace / 2
            (binding.root.layoutParams as RecyclerView.LayoutParams).let {
                it.width = widthSpace
                binding.root.layoutParams = it
            }
            // The two-column grid set here is replaced on every bind by
            // setUpBankOrInsuranceViewCommonData.
            setUpKkRecycler(binding.rvKk)
        }

        private fun setUpKkRecycler(rv: RecyclerView) {
            rv.layoutManager = GridLayoutManager(rv.context, 2)
            rv.adapter = kkAdapter
            rv.isNestedScrollingEnabled = false
        }

        fun fillData(data: HomeBankFeaturedBankCardInfo) {
            setUpBankOrInsuranceViewCommonData(data, binding)
            // A null icon list becomes empty. In the click callback, indexOf matches by equality,
            // so duplicate icons report the first index and an icon not found reports -1.
            kkAdapter.setItemsAndType(data.icons.orEmpty(), data.type)
            kkAdapter.itemClickListener = { kkInfo ->
                listener?.onItemExposed(data, kkInfo, data.icons?.indexOf(kkInfo) ?: -1)
            }
        }
    }


    /**
     *only bank item
     */
    inner class HomeBankFeaturedOnlyBankViewHolder(
        private val binding: ItemviewHomeKkOnlyBankBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val kkAdapter by lazy {
            HomeBankFeatureKKAdapter()
        }

        init {
            // The only-bank card is the screen width minus 38dp wide, with no halving.
            val utilHeightSpace = DisplayUtils.getScreenWidth() - dpToPxInt(38)
            (binding.root.layoutParams as RecyclerView.LayoutParams).let {
                it.width = utilHeightSpace
                binding.root.layoutParams = it
            }
            binding.rvKk.apply {
                // Unlike the bank/insurance card, this grid always has four columns and is not
                // switched by the horizontal flag.
                layoutManager = GridLayoutManager(context, 4)
                adapter = kkAdapter
            }
        }

        fun fillData(data: HomeBankFeaturedBankCardInfo) {
            binding.tvTitle.text = data.title.orEmpty()
            // Comparing with true treats a null showHint as hidden.
            if (data.showHint == true) {
                binding.ivHint.setVisible()
                binding.ivHint.setClickWithTrigger {
                    // A tap with no hintContent does nothing, and no click is reported.
                    data.hintContent?.let { it1 ->
                        showHintDialog(binding.tvTitle.context, it1)
                        listener?.onItemClick(data)
                    }
                }
            } else {
                binding.ivHint.setGone()
            }
            setUpTags(data, binding.includeTag1, binding.includeTag2, binding.llContainer)

            kkAdapter.setItemsAndType(data.icons.orEmpty(), data.type)
            kkAdapter.itemClickListener = { kkInfo ->
                listener?.onItemExposed(data, kkInfo, data.icons?.indexOf(kkInfo) ?: -1)
            }
        }
    }


    inner class HomeBankSwipeLeftToShowMoreViewHolder(
        private val binding: ItemviewHomeKkMoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun adjustHeight(
            adapter: HomeBankFeaturedAdapter, self: HomeBankSwipeLeftToShowMoreViewHolder,
            horizontal: Boolean
        ) {
            // Looks up the card just before this cell. It is null when that card is not laid out,
            // for example when it is off screen.
            val lastHolderView =
                adapter.recyclerView?.layoutManager?.findViewByPosition(self.adapterPosition - 1)
            if (lastHolderView != null) {
                // Posted again so the neighbour's height is read after its own layout pass.
                lastHolderView.post {
                    val lp = self.binding.root.layoutParams as RecyclerView.LayoutParams
                    lp.height = lastHolderView.height
                    self.binding.root.layoutParams = lp
                }
            } else {
                // Fallback order is the last recorded card height, then a fixed default. At
                // density 3, for example, 150dp gives 450px for horizontal cards and 244dp gives
                // 732px otherwise.
                val defaultMoreHeight = if (adapter.itemHeight > 0) {
                    // reference to the card's height
                    adapter.itemHeight
                } else if (horizontal) {
                    dpToPxInt(150)
                } else {
                    dpToPxInt(244)
                }
                val lp = self.binding.root.layoutParams as RecyclerView.LayoutParams
                lp.height = defaultMoreHeight
                self.binding.root.layoutParams = lp
            }
        }

        fun updateLayout(horizontal: Boolean) {
            val adapter = this@HomeBankFeaturedAdapter
            // Deferred so adjustHeight runs after the current layout, when the previous card may
            // already have a view with a real height.
            binding.root.post {
                adjustHeight(adapter, this@HomeBankSwipeLeftToShowMoreViewHolder, horizontal)
            }
        }
    }

    private fun recordBankInsuranceItemHeight(
        itemBinding: HomeBankFeatureBankInsuranceViewHolder, adapter: HomeBankFeaturedAdapter
    ) {
        // A height of 0 means the view is still unmeasured and is ignored. Both card types write
        // the same field, so the card measured last sets it.
        if (itemBinding.itemView.height > 0) {
            adapter.itemHeight = itemBinding.itemView.height
        }
    }

    private fun recordOnlyBankItemHeight(
        itemBinding: HomeBankFeaturedOnlyBankViewHolder, adapter: HomeBankFeaturedAdapter
    ) {
        if (itemBinding.itemView.height > 0) {
            adapter.itemHeight = itemBinding.itemView.height
        }
    }

    /**
     * set common data
     */
    private fun setUpBankOrInsuranceViewCommonData(
        data: HomeBankFeaturedBankCardInfo,
        binding: ItemviewHomeKkBankInsuranceCardBinding
    ) {
        binding.tvTitle.text = data.title.orEmpty()
        if (data.showHint == true) {
            binding.ivHint.setVisible()
            binding.ivHint.setClickWithTrigger {
                data.hintContent?.let { it1 ->
                    showHintDialog(binding.tvTitle.context, it1)
                    listener?.onItemClick(data)
                }
            }
        } else {
            binding.ivHint.setGone()
        }
        setUpTags(
            data,
            binding.includeTag1,
            binding.includeTag2,
            binding.llContainer
        )
        // A new layout manager is set on every bind: a horizontal row when the adapter is in
        // horizontal mode, otherwise a two-column grid.
        with(binding.rvKk) {
            layoutManager = if (horizontal) {
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            } else {
                GridLayoutManager(context, 2)
            }
        }
    }

    private fun setUpTags(
        data: HomeBankFeaturedBankCardInfo,
        tag1: IncludeCardDeckTkkBinding,
        tag2: IncludeCardDeckTkkBinding,
        tagLyt: LinearLayoutCompat
    ) {
        // Holders are recycled, so both tags and the background are reset first; without this, a
        // previous item's tags could stay visible.
        tag1.root.setGone()
        tag2.root.setGone()
        tagLyt.setBackgroundResource(R.drawable.bg_home_tag_transparent)
        val tagKkInfos = data.tags
        // Null and empty tag lists are both drawn with the type-specific empty background.
        if (tagKkInfos.isNullOrEmpty()) {
            // default backgrounds
            tag1.root.setGone()
            tag2.root.setGone()
            tagLyt.setBackgroundResource(getEmptyTagDrawable(data))
        } else {
            // Only the first two tags are used and the rest are ignored. With one tag, tag2 stays
            // hidden. The index passed to onImageClick is the tag's slot, 0 or 1.
            tagKkInfos.getOrNull(0)?.let { kkInfo ->
                fillTextIntoTags(
                    tag1,
                    kkInfo
                ) {
                    listener?.onImageClick(data, it, 0)
                }
            }
            tagKkInfos.getOrNull(1)?.let { kkInfo ->
                fillTextIntoTags(
                    tag2,
                    kkInfo
                ) {
                    listener?.onImageClick(data, it, 1)
                }
            }
        }
    }


    private fun showHintDialog(context: Context, msg: String) {
        // If no FragmentManager can be found from the context, no dialog is shown.
        val fm = findFragmentManager(context)
        fm?.let {
            HomeBankFeaturedHintDialog.newInstance(content = msg).show(
                it,
                HomeBankFeaturedHintDialog.TAG
            )
        }
    }
}
