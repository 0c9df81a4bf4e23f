/*
 * Shows a bottom sheet that lists fund favorites for multi-selection, loads further pages through
 * a caller-supplied callback, and passes the picked items to a confirm callback. bindData fills or
 * extends allItems and selectedItems from each response. The adapter's click lambda and the
 * select-all toggle change isSelected and selectedItems, and both end in updateSelectionUi, which
 * redraws the select-all icon, the remaining-count text and the confirm button. Disabled items are
 * counted in disabledCount and subtracted wherever the limit is checked. Confirm hands the
 * listener the same selectedItems list that is cleared right after, so a listener must copy it to
 * keep it.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoritesList
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoritesResult
import com.brivarex.fintechapp.journey.common.buryingpoint.QuickAccountTracker
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.PopupQuicklyOptionalListBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.adapters.QuicklyOptionalListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class OptionalListMethodBottomSheet(
    context: Context,
    onConfirmListener: (selectItems: ArrayList<FundFavoritesList>) -> Unit,
) :
    BaseSheet<PopupQuicklyOptionalListBinding>(context) {
    /**
     * binding has to be assigned here, before the second init block below reads it, because init
     * blocks and property initializers run in declaration order.
     */
    init { binding = PopupQuicklyOptionalListBinding.inflate(layoutInflater) }
    private var allItems = ArrayList<FundFavoritesList>()
    private var selectedItems = ArrayList<FundFavoritesList>()
    private var hasMore = false
    var allSelected = false
    /**
     * Counts disabled items; subtracting it from selectedItems.size keeps them from using up
     * maxCount, e.g. 12 selected with 2 disabled counts as 10.
     */
    private var disabledCount = 0
    /**
     * Receives (pageNumber, pageSize) on load-more; a page fetched this way is appended only if
     * bindData is called while the sheet is showing.
     */
    private var pageCallback: ((Int, Int) -> Unit)? = null
    private var maxCount = 10
    private var pageNumber = 1
    private var pageSize = 10

    private val adapter =
        QuicklyOptionalListAdapter(context, allItems) { position, isSelect, item ->
            when (isSelect) {
                true -> {
                    // Once non-disabled selections reach maxCount, the item keeps its old
                    // isSelected and only a toast appears.
                    if (selectedItems.size - disabledCount >= maxCount) {
                        ToastUtils.instance.showRepeatableToast(
                            context,
                            context.getString(R.string.max_add_asset_num_toast_hint).format(20)
                        )
                    } else {
                        item.isSelected = isSelect
                        selectedItems.add(item)
                        // Selecting a disabled item raises disabledCount as well, so its net
                        // effect on the limit is zero; deselecting below mirrors this.
                        if (item.isDisable) disabledCount++
                    }
                }

                false -> {
                    item.isSelected = isSelect
                    if (item.isDisable) disabledCount--
                    selectedItems.remove(item)
                }
            }
            // Runs for refused selections too, so the row state and counts are redrawn either way.
            updateSelectionUi()
        }

    init {
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(binding, refreshLayout)
        }
        // setMaxCount can only be called after construction, so this first text always uses the
        // default 10 until updateSelectionUi runs.
        binding.maxOptionalNumber.text =
            context.getString(R.string.max_asset_number).format(maxCount - selectedItems.size)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // Posted so behavior is changed in a later main-thread pass, after setContentView has
        // taken effect.
        binding.root.post {
            disableHideable()
        }

        binding.cancelButton.setClickWithTrigger {
            if (context is NewQuicklyEntryAccountActivity) {
                QuickAccountTracker.instance.trackSelectAction(1)
            }
            dismiss()
            selectedItems.clear()
        }
        binding.confirmButton.setClickWithTrigger {
            if (context is NewQuicklyEntryAccountActivity) {
                QuickAccountTracker.instance.trackSelectAction(0)
            }
            onConfirmListener(selectedItems)
            dismiss()
            selectedItems.clear()
        }
        // Rebuilds the selection from allItems: disabled items are always selected and counted,
        // and others are selected in list order until non-disabled selections reach maxCount. For
        // example, with maxCount 10 and 15 enabled items, the first 10 are selected and the last 5
        // are cleared.
        binding.checkBoxSelectAll.setClickWithTrigger {
            selectedItems.clear()
            // updateSelectionUi below may recompute this flag, and the tracking call further down
            // reads the recomputed value.
            allSelected = !allSelected
            disabledCount = 0
            allItems.forEach { item ->
                if (item.isDisable) {
                    item.isSelected = true
                    selectedItems.add(item)
                    disabledCount++
                } else {
                    if (allSelected) {
                        if (selectedItems.size - disabledCount < maxCount) {
                            item.isSelected = allSelected
                            selectedItems.add(item)
                        } else {
                            item.isSelected = false
                        }
                    } else {
                        item.isSelected = false
                    }
                }
            }

            binding.rvOptionalList.post {
                adapter.setItems(allItems)
            }

            updateSelectionUi()

            if (allSelected && context is NewQuicklyEntryAccountActivity) {
                QuickAccountTracker.instance.trackSelectAction(2)
            }
        }

        binding.rvOptionalList.setLinearLayout().adapter = adapter
    }

    private fun disableHideable() {
        // 禁止手动hide
        behavior.isHideable = false
    }

    private fun onLoadMore(
        binding: PopupQuicklyOptionalListBinding,
        refreshLayout: RefreshLayout
    ) {
        // hasMore is set true by bindData once everything up to data.total is loaded, so load-more
        // is switched off instead of requesting a page.
        if (hasMore) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.finishLoadMore(500)
            return
        }
        // Starts at 1, so the first load-more requests page 2.
        pageNumber += 1

        pageCallback?.invoke(pageNumber, pageSize)

        binding.refreshLayout.finishLoadMore(500)
    }

    /**
     * 更新全选状态、剩余可选数量和确认按钮
     */
    private fun updateSelectionUi() {
        // With 20 or fewer items, all-selected means every item is flagged. Otherwise it means the
        // limit is reached, e.g. 12 selected with 2 disabled against maxCount 10 gives true.
        allSelected = if (allItems.size <= 20)
            allItems.all { it.isSelected }
        else
            selectedItems.size - disabledCount >= maxCount


        if (allSelected) {
            binding.checkBoxSelectAll.loadResourceImage(R.drawable.icon_switch_circle_red_selected)
        } else {
            binding.checkBoxSelectAll.loadResourceImage(R.drawable.icon_switch_circle_normal)
        }
        // Remaining count is maxCount minus non-disabled selections, e.g. 10 - 5 + 1 = 6.
        binding.maxOptionalNumber.text =
            context.getString(R.string.max_asset_number)
                .format(maxCount - selectedItems.size + disabledCount)
        // Counts disabled items too, unlike the limit checks.
        adapter.allowSelectAll = selectedItems.size >= 20

        if (selectedItems.size == 0) {
            binding.confirmButton.setTextColor(context.getColor(R.color.color_16142D))
            binding.confirmButton.isEnabled = false
        } else {
            binding.confirmButton.setTextColor(context.getColor(R.color.color_E23341))
            binding.confirmButton.isEnabled = true
        }
    }

    /**
     * 刷新当前数据，列表为空时返回false
     */
    fun bindData(data: FundFavoritesResult): Boolean {
        // When the sheet is not showing, the selection and disabledCount are rebuilt from this
        // response alone. Otherwise this page's selections are added to the earlier ones.
        if (!isShowing) {
            // A fresh load rebuilds selection state from this response only.
            disabledCount = 0
            selectedItems.clear()
        }
        // Every selected item joins selectedItems, and every disabled item is counted whether or
        // not it is selected.
        data.fundSearchDetailResponseList.forEach {
            if (it.isSelected) selectedItems.add(it)
            if (it.isDisable) {
                disabledCount++
            }
        }
        if (isShowing) allItems.addAll(data.fundSearchDetailResponseList)
        else {
            // allItems becomes the response's own list, which setItems below hands to the adapter.
            allItems = data.fundSearchDetailResponseList
        }

        // 当列表数据为0时，中断展示
        if (allItems.size == 0) {
            return false
        }

        // hasMore is false while fewer than data.total items are loaded. With total 25, it is
        // false at 20 items and becomes true at 25, along with the footer and disabled load-more.
        hasMore =
            if (allItems.size < data.total) {
                false
            } else {
                val adapter = binding.rvOptionalList.adapter as QuicklyOptionalListAdapter
                adapter.setLotsFooter(true)
                binding.refreshLayout.setEnableLoadMore(false)
                true
            }
        adapter.setItems(allItems)

        updateSelectionUi()
        return true
    }

    /**
     * Returns the sheet for chaining; the new limit applies to checks made after the call.
     */
    fun setMaxCount(num: Int) = apply {
        this.maxCount = num
    }

    fun setPageCallback(callBack: ((Int, Int) -> Unit)) {
        this.pageCallback = callBack
    }
}
