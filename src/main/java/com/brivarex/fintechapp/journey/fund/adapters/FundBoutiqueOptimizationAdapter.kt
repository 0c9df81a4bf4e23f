/*
 * Lists recommended funds with a tick box on each row, followed by one trailing "one-key add" row.
 * selectedFlags runs parallel to products by index, and updateProducts resets every flag to true.
 * Ticking a row flips its flag, reports the action to both trackers, and greys out and disables
 * the add button when no flag is true. Pressing the add button collects the windCodeForFininfo of
 * ticked funds into selectedCodes inside isLoginEx and hands the list to block. Tapping a row body
 * opens the fund's detail page in CommonWebViewActivity.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemOneKeyAddBinding
import com.brivarex.fintechapp.journey.databinding.ItemOptionalBottomRecommendBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct
import app.tracking.FundPageTracker

/**
 * block receives the adapter's own selectedCodes list, which is cleared and refilled on every
 * press of the add button.
 */
class FundBoutiqueOptimizationAdapter(val context: Context, val block: (ArrayList<String>) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index i here matches index i in selectedFlags. The list is replaced whole by updateProducts.
     */
    private var products: ArrayList<RecommendProduct> = ArrayList()
    /**
     * 当前基金是否被选中
     */
    private val selectedFlags: ArrayList<Boolean> = ArrayList()
    /**
     * The add button from the most recently bound add row. It stays null until that row is first
     * bound, so restyling before then has no effect.
     */
    private var selectButton: TextView? = null
    /**
     * Reused between presses, never reallocated.
     */
    private val selectedCodes = ArrayList<String>()


    /**
     * 更新数组
     */
    fun updateProducts(recommendCategoryList: ArrayList<RecommendProduct>) {
        // Keeps the caller's list itself. selectedFlags is rebuilt right after so both lists have
        // the same size.
        this.products = recommendCategoryList
        selectedFlags.clear()
        // One true per product, e.g. 3 products give [true, true, true].
        products.forEach { _ ->
            this.selectedFlags.add(true)
        }
        // 全都是选中状态
        selectButton?.setBackgroundResource(R.drawable.shape_home_fund_optional_button_select)
        selectButton?.isClickable = true
        // A full refresh, because the item count and every row's state may have changed.
        notifyDataSetChanged()
    }


    enum class ItemType {
        COMMON_ITEM, ADD_ITEM
    }

    override fun getItemCount(): Int {
        // One extra slot for the add row, so an empty product list still shows that row.
        return products.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the add row, e.g. 4 products give itemCount 5 and position 4
        // is ADD_ITEM.
        return if (position == itemCount - 1) ItemType.ADD_ITEM.ordinal else ItemType.COMMON_ITEM.ordinal
    }

    inner class ItemHolder(val binding: ItemOptionalBottomRecommendBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AddItemViewHolder(val binding: ItemOneKeyAddBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is ItemHolder) {
            // 基金item
            val binding = holder.binding
            // Safe to index: the add row is last, so here position is below products.size.
            val product = products[position]
            // 基金名称
            binding.tvTitle.text = product.prodName
            // 基金代码
            binding.tvWindCode.text = product.prodCode.orEmpty()
            // 设置收益率
            if (product.returnValue == null) {
                // A missing return value shows a placeholder in the same red used for non-negative
                // returns.
                binding.tvRate.text = "- -%"
                binding.tvRate.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
            } else {
                // 基金为负的话，显示绿色
                if (product.returnValue!!.toDouble() >= 0) binding.tvRate.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_C51724
                    )
                )
                else binding.tvRate.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_329A2D
                    )
                )

                // The value is treated as a fraction, e.g. 0.0523 becomes 5.23 before formatDouble
                // and the "%" suffix.
                binding.tvRate.text = (product.returnValue!!.toDouble() * 100).formatDouble() + "%"
            }
            // 设置收益率描述
            binding.tvReturnTypeDesc.text = product.returnTypeDesc.orEmpty()

            // 设置选择框的状态
            if (selectedFlags[position]) {
                binding.imgSelect.setImageResource(R.drawable.icon_msg_bar_radio_selected)
            } else {
                binding.imgSelect.setImageResource(R.drawable.icon_msg_bar_radio_unselected)
            }

            // The lambda captures the position from bind time and flips the flag only for that
            // index.
            binding.imgSelect.setClickWithTrigger {
                // 点击后更新选中状态
                if (selectedFlags[position]) {
                    it.setImageResource(R.drawable.icon_msg_bar_radio_unselected)
                    // The tracker key is "code_name", with an empty code when prodCode is null.
                    // Action 2 means untick, 1 means tick and 0 means a row tap.
                    FundHomeTracker.trackPremiumItemAction("${product.prodCode ?: ""}_${product.prodName}",2) // 取消选中，进行打点
                    FundPageTracker.reportSelectedProductAction("${product.prodCode ?: ""}_${product.prodName}",2) // 取消选中，进行打点
                } else {
                    it.setImageResource(R.drawable.icon_msg_bar_radio_selected)
                    FundHomeTracker.trackPremiumItemAction("${product.prodCode ?: ""}_${product.prodName}",1) // 选中，进行打点
                    FundPageTracker.reportSelectedProductAction("${product.prodCode ?: ""}_${product.prodName}",1) // 选中，进行打点
                }
                // The icon is set from the old value, then the flag is flipped.
                selectedFlags[position] = !selectedFlags[position]
                // 判断是否全都没有选中，如果选中了设置一键添加按钮为有色调，并可点击
                var existChecked = false
                // Any single true is enough, e.g. [false, true] gives existChecked true.
                selectedFlags.forEach {
                    if (it) existChecked = true
                }
                if (existChecked) selectButton?.setBackgroundResource(R.drawable.shape_home_fund_optional_button_select)
                else selectButton?.setBackgroundResource(R.drawable.shape_home_fund_optional_button_unselect)
                // With nothing ticked, the add button ignores taps as well as looking inactive.
                selectButton?.isClickable = existChecked
            }

            // 点击单个item 进入web 界面
            binding.rootViewAlias.setClickWithTrigger {
                FundHomeTracker.trackPremiumItemAction("${product.prodCode ?: ""}_${product.prodName}",0) // 点击item，进行打点
                FundPageTracker.reportSelectedProductAction("${product.prodCode ?: ""}_${product.prodName}",0) // 点击item，进行打点
                // A null windCodeForFininfo gives a null URL, which is still passed under
                // "key_web_url".
                val webUrl = product.windCodeForFininfo?.buildFundDetailsUrl()

                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to webUrl),
                    true
                )
            }


        } else if (holder is AddItemViewHolder) {
            // 保存添加按钮的引用，并添加点击事件
            selectButton = holder.binding.tvOneKeyAdd
            // Every bind of the add row stores the current button view and attaches this listener
            // again.
            holder.binding.tvOneKeyAdd.setClickWithTrigger {
                // 一键添加埋点
                FundHomeTracker.trackAddSelfSelect()
                // 一键添加
                FundPageTracker.reportAddSelf()

                // 判断是否登录
                context.isLoginEx {
                    // 添加数据到 list
                    selectedCodes.clear()
                    // Skips unticked funds and those without a windCodeForFininfo, e.g. flags
                    // [true, false, true] with the third code null yield only the first fund's
                    // code.
                    selectedFlags.forEachIndexed { index, flag ->
                        if (flag && !TextUtils.isEmpty(products[index].windCodeForFininfo)) {
                            // 添加基金代码
                            selectedCodes.add(products[index].windCodeForFininfo!!)
                        }
                    }
                    // 回调选中的基金代码
                    block.invoke(selectedCodes)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type is the enum ordinal returned by getItemViewType.
        return if (viewType == ItemType.ADD_ITEM.ordinal) {
            // 一键添加 item
            val root = ItemOneKeyAddBinding.inflate(LayoutInflater.from(context), parent, false)
            AddItemViewHolder(root)
        } else {
            val root = ItemOptionalBottomRecommendBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
            ItemHolder(root)
        }


    }
}
