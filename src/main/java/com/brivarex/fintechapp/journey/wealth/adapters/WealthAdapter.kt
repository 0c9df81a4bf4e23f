/*
 * Renders one card per entry in cardList inside a RecyclerView, in a grid form when layoutType is
 * 1 and in a list form otherwise. getItemViewType turns each card's fourMoneyCode and its counts
 * into one of eight ItemType ordinals. onCreateViewHolder maps those ordinals to one of four
 * holder classes for the current layout. onBindViewHolder then picks a bind function by holder
 * class. The bind functions read the shared privacyMode and familyList fields at bind time, so
 * changes to those fields show up only when rows are rebound.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.databinding.ItemGridCommonNoDataBinding
import com.brivarex.fintechapp.journey.databinding.ItemGridHealthyBinding
import com.brivarex.fintechapp.journey.databinding.ItemGridInsuranceBinding
import com.brivarex.fintechapp.journey.databinding.ItemGridWealthBinding
import com.brivarex.fintechapp.journey.databinding.ItemListCommonNoDataBinding
import com.brivarex.fintechapp.journey.databinding.ItemListHealthyBinding
import com.brivarex.fintechapp.journey.databinding.ItemListInsuranceBinding
import com.brivarex.fintechapp.journey.databinding.ItemListWealthBinding
import com.brivarex.fintechapp.journey.find.beans.response.FamilyInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.FourMoneyCard

/**
 * The context is used for string and drawable resources and to create the avatar ImageViews in
 * drawFamilyAvatars.
 */
class WealthAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry is one row. A position from getItemViewType or onBindViewHolder indexes into this
     * list, so it must hold the same items the RecyclerView was last told about.
     */
    var cardList = arrayListOf<FourMoneyCard>()
    /**
     * Only the insurance cards read this list, for the family count text and the avatar row. It
     * never adds rows of its own.
     */
    var familyList = arrayListOf<FamilyInfo>()
    // 1 为宫格布局，其余为列表布局
    var layoutType = 2

    /**
     * Receives the adapter position that was captured when the row was last bound.
     */
    var itemClickListener: ((Int) -> Unit)? = null
    /**
     * Receives the card's fourMoneyCode, or 101 when that code is null. Only the two wealth holder
     * types attach it.
     */
    var tipsListener: ((Int) -> Unit)? = null
    // 为 2 时隐藏金额
    var privacyMode: Int? = 1

    /**
     * Written only when a relation 11 member is drawn and read only for relation 101. It is never
     * reset, so the icon for 101 depends on the most recent relation 11 entry drawn in any row, or
     * on 0 if none has been drawn yet.
     */
    private var lastGender = 0

    fun setOnItemClickListener(block: (Int) -> Unit) {
        itemClickListener = block
    }

    fun setOnTipsClickListener(tips: (Int) -> Unit) {
        tipsListener = tips
    }

    /**
     * 绘制家庭成员头像
     */
    private fun drawFamilyAvatars(layout: RelativeLayout) {
        // Clearing first stops a recycled holder from stacking avatars from an earlier bind on top
        // of the new ones.
        layout.removeAllViews()
        // At most four views are drawn, and the fourth is a "more" icon rather than a member. For
        // example, six members give three member icons plus the more icon, while three members
        // give three member icons only.
        familyList.forEachIndexed { index, it ->
            if (index <= 3) {
                val layoutParams = RelativeLayout.LayoutParams(
                    dpToPx(24),
                    dpToPx(24)
                )
                val avatarImage = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    setPadding(dpToPx(1), dpToPx(1), dpToPx(1), dpToPx(1))
                    if (index == 3) {
                        setImageResource(R.drawable.icon_morefamily)
                    } else {
                        // icon_daddy is a fallback that stays in place whenever setFamilyIcon
                        // matches no branch.
                        setImageResource(R.drawable.icon_daddy)
                        setFamilyIcon(it.relation, it.gender, it.isPet, it.petType)
                    }
                    setBackgroundResource(R.drawable.shape_e5e4ee_stroke_origin_bg)
                }

                // Each avatar is 24dp wide and starts 20dp after the previous one, so neighbours
                // overlap by 4dp. The start offsets are 0, 20, 40 and 60dp.
                layoutParams.marginStart = index * dpToPx(20)
                layout.addView(avatarImage, layoutParams)
            }
        }
    }

    /**
     * 设置家庭成员头像
     */
    private fun ImageView.setFamilyIcon(relation: Int, gender: Int, isPet: Int, petType: Int) {
        // For pets, relation and gender are ignored. A petType other than 0, 1 or 2 keeps the icon
        // set beforehand.
        if (isPet == 1) {
            when (petType) {
                0, 1 -> setImageResource(R.drawable.icon_dog)
                2 -> setImageResource(R.drawable.icon_cat)
            }
        } else {
            when (relation) {
                1 -> setImageResource(R.drawable.icon_other_family)
                // Gender 2 gives icon_hostess and any other value gives icon_dad. The gender is
                // also stored for a later relation 101 entry.
                11 -> {
                    lastGender = gender
                    if (lastGender == 2) {
                        setImageResource(R.drawable.icon_hostess)
                    } else {
                        setImageResource(R.drawable.icon_dad)
                    }
                }
                91 -> if (gender == 1) {
                    setImageResource(R.drawable.icon_son)
                } else {
                    setImageResource(R.drawable.icon_daughter)
                }
                // This uses the stored gender, not this entry's own gender. If the last relation
                // 11 entry had gender 2, the icon is icon_dad; if it had 0 or 1, or no such entry
                // was drawn yet, the icon is icon_hostess.
                101 -> if (lastGender == 1 || lastGender == 0) {
                    setImageResource(R.drawable.icon_hostess)
                } else {
                    setImageResource(R.drawable.icon_dad)
                }
                // Relation codes not listed here keep the icon set beforehand.
                111 -> if (gender == 1) {
                    setImageResource(R.drawable.icon_daddy)
                } else {
                    setImageResource(R.drawable.icon_mom)
                }
            }
        }
    }

    /**
     * Adds a "+" only to positive weekly values. For example, "12.5" becomes "+12.5", while "0"
     * and "-3" are shown unchanged.
     */
    private fun bindGridHealthy(card: FourMoneyCard, binding: ItemGridHealthyBinding) {
        // 本周活力值
        if (card.thisWeekProfitLoss.toString().toDoubleOrNull() != null) {
            // The !! cannot throw here, because a null value turns into the text "null", which
            // fails to parse, so only non-null values reach this branch.
            if (card.thisWeekProfitLoss!!.toDouble() > 0) {
                binding.strengthValue.text = "+" + card.thisWeekProfitLoss
            } else {
                if (card.thisWeekProfitLoss!!.toDouble() == 0.0) {
                    binding.strengthValue.text = card.thisWeekProfitLoss
                } else {
                    // 负值本身已带负号
                    binding.strengthValue.text = card.thisWeekProfitLoss
                }
            }
        } else {
            // Null or non-numeric values are written to the view without change.
            binding.strengthValue.text = card.thisWeekProfitLoss
        }
        // 总活力值数值
        binding.totalStrengthValue.text = card.vitalityValue
    }

    /**
     * Follows the same sign rules as bindGridHealthy; only the view ids differ.
     */
    private fun bindListHealthy(card: FourMoneyCard, binding: ItemListHealthyBinding) {
        // 本周活力值
        if (card.thisWeekProfitLoss.toString().toDoubleOrNull() != null) {
            if (card.thisWeekProfitLoss!!.toDouble() > 0) {
                binding.tvStrengthValue.text = "+" + card.thisWeekProfitLoss
            } else {
                if (card.thisWeekProfitLoss!!.toDouble() == 0.0) {
                    binding.tvStrengthValue.text = card.thisWeekProfitLoss
                } else {
                    // 负值本身已带负号
                    binding.tvStrengthValue.text = card.thisWeekProfitLoss
                }
            }
        } else {
            binding.tvStrengthValue.text = card.thisWeekProfitLoss
        }
        // 总活力值数值
        binding.tvTotalStrengthValue.text = card.vitalityValue
    }

    /**
     * Any privacyMode other than 2, including null, shows the figures. When a field is null, its
     * view keeps whatever text it had from the layout or an earlier bind.
     */
    private fun bindGridInsurance(card: FourMoneyCard, binding: ItemGridInsuranceBinding) {
        if (privacyMode != 2) {
            // 总保费数值
            card.totalPremium?.let {
                // The premium is converted through Double to BigDecimal before being passed to
                // formatBigDecimal.
                binding.tvTotalPremium.text = (it.toDouble()).toBigDecimal().formatBigDecimal()
            }
            // 保单数
            card.insurancePolicyCount?.let {
                binding.tvPolicy.text = it.toInt().toString()
            }
        } else {
            binding.tvTotalInsured.text = "***"
            binding.tvTotalPremium.text = "***"
            binding.tvPolicy.text = "***"
        }
        // The count is the full familyList size, while the avatar row shows at most four views.
        // For example, six members put "6" into the count_family template.
        if (familyList.isEmpty()) {
            binding.tvFamily.text =
                context.resources.getString(R.string.count_family).format("0")
        } else {
            binding.tvFamily.text =
                context.resources.getString(R.string.count_family).format(familyList.size.toString())
        }
    }

    /**
     * Unlike the grid form, the policy count is placed into the count_under_guarantee template on
     * tvStatus.
     */
    private fun bindListInsurance(card: FourMoneyCard, binding: ItemListInsuranceBinding) {
        if (privacyMode != 2) {
            // 总保费数值
            card.totalPremium?.let {
                binding.tvTotalPremium.text = (it.toDouble()).toBigDecimal().formatBigDecimal()
            }
            // 保单数
            card.insurancePolicyCount?.let {
                binding.tvStatus.text = context.resources.getString(R.string.count_under_guarantee)
                    .format(it.toInt().toString())
            }
        } else {
            binding.tvTotalPremium.text = "***"
            binding.tvStatus.text = "***"
        }
        if (familyList.isEmpty()) {
            binding.tvFamily.text =
                context.resources.getString(R.string.count_family).format("0")
        } else {
            binding.tvFamily.text =
                context.resources.getString(R.string.count_family).format(familyList.size.toString())
        }
    }

    /**
     * A null code, or any code other than 101, 102 or 103, gets the healthy-life content. Only
     * that branch writes tvStatus.
     */
    private fun bindGridNoData(integer: Int?, binding: ItemGridCommonNoDataBinding) {
        when (integer) {
            101 -> {
                binding.ivTypeImg.setImageResource(R.drawable.icon_cash_be_update)
                binding.tvTitle.text =
                    context.resources.getText(R.string.living_money_management)
                binding.tvContent.text = context.resources.getText(R.string.living_money_management_tips)
            }
            102 -> {
                binding.ivTypeImg.setImageResource(R.drawable.icon_investment_be_update)
                binding.tvTitle.text =
                    context.resources.getText(R.string.investment_increment)
                binding.tvContent.text =
                    context.resources.getText(R.string.investment_increment_tips)
            }
            103 -> {
                binding.ivTypeImg.setImageResource(R.drawable.icon_insurance_be_update)
                binding.tvTitle.text = context.resources.getText(R.string.insurance_guarantee)
                binding.tvContent.text = context.resources.getText(R.string.insurance_guarantee_tips)
            }
            else -> {
                binding.tvStatus.text = context.resources.getString(R.string.to_be_promotion)
                binding.ivTypeImg.setImageResource(R.drawable.icon_healthy_life)
                binding.tvTitle.text = context.resources.getText(R.string.healthy_life)
                binding.tvContent.text = context.resources.getText(R.string.investment_tips)
            }
        }
    }

    /**
     * Same mapping as bindGridNoData, except that the fallback branch writes tvDefaultStatus.
     */
    private fun bindListNoData(integer: Int?, binding: ItemListCommonNoDataBinding) {
        when (integer) {
            101 -> {
                binding.ivTypeImg.setImageResource(R.drawable.icon_cash_be_update)
                binding.tvTitle.text =
                    context.resources.getText(R.string.living_money_management)
                binding.tvContent.text = context.resources.getText(R.string.living_money_management_tips)
            }
            102 -> {
                binding.ivTypeImg.setImageResource(R.drawable.icon_investment_be_update)
                binding.tvTitle.text =
                    context.resources.getText(R.string.investment_increment)
                binding.tvContent.text =
                    context.resources.getText(R.string.investment_increment_tips)
            }
            103 -> {
                binding.ivTypeImg.setImageResource(R.drawable.icon_insurance_be_update)
                binding.tvTitle.text = context.resources.getText(R.string.insurance_guarantee)
                binding.tvContent.text = context.resources.getText(R.string.insurance_guarantee_tips)
            }
            else -> {
                binding.ivTypeImg.setImageResource(R.drawable.icon_healthy_life)
                binding.tvTitle.text = context.resources.getText(R.string.healthy_life)
                binding.tvContent.text = context.resources.getText(R.string.investment_tips)
                binding.tvDefaultStatus.text = context.resources.getText(R.string.to_be_promotion)
            }
        }
    }

    /**
     * This runs for both WEALTH and INVESTMENT view types. Code 101 gets the living-money styling
     * and every other code gets the investment styling.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGridWealth(card: FourMoneyCard, binding: ItemGridWealthBinding) {
        when (card.fourMoneyCode) {
            101 -> {
                binding.tvTitle.text = context.resources.getText(R.string.living_money_management)
                binding.tvStatus.text = context.resources.getText(R.string.savings)
                binding.llLiveMoney.setBackgroundResource(R.drawable.shape_grid_wealth_item_top)
                binding.ivTypeImg.setImageResource(R.drawable.icon_live_money)
            }
            else -> {
                binding.tvTitle.text = context.resources.getText(R.string.investment_increment)
                binding.tvStatus.text = context.resources.getText(R.string.adding_value)
                binding.llLiveMoney.setBackgroundResource(R.drawable.shape_account_book_investment_item_top)
                binding.ivTypeImg.setImageResource(R.drawable.icon_investment)
            }
        }

        // A null totalMoney sets the text to null, because let returns null, while the other null
        // fields leave their previous text.
        if (privacyMode != 2) {
            // 总资产
            binding.tvTotalMoney.text = card.totalMoney?.let { (it.toDouble()).toBigDecimal().formatBigDecimal() }
            // 第一层级占比
            card.firstLevelProportion?.let {
                // The proportion is stored as a fraction. For example, 0.125 times 100 gives 12.5,
                // which is formatted and then followed by "%".
                binding.tvFirstLevelProportion.text =
                    "${(it.toDouble() * 100).toBigDecimal().formatBigDecimal()}%"
            }
            // 笔数
            card.assetNum?.let {
                binding.tvNumberPens.text = it.toInt().toString()
            }
        } else {
            binding.tvTotalMoney.text = "***"
            binding.tvFirstLevelProportion.text = "***"
            binding.tvNumberPens.text = "***"
        }
    }

    /**
     * Same rules as bindGridWealth, plus a colour on ivBlock that depends on the code.
     */
    private fun bindListWealth(card: FourMoneyCard, binding: ItemListWealthBinding) {
        when (card.fourMoneyCode) {
            101 -> {
                binding.tvTitle.text = context.resources.getText(R.string.living_money_management)
                binding.tvStatus.text = context.resources.getText(R.string.savings)
                binding.llLiveMoney.setBackgroundResource(R.drawable.shape_list_wealth_item_top)
                binding.ivBlock.setBackgroundResource(R.color.color_E59094)
                binding.ivTypeImg.setImageResource(R.drawable.icon_live_money)
            }
            else -> {
                binding.tvTitle.text = context.resources.getText(R.string.investment_increment)
                binding.tvStatus.text = context.resources.getText(R.string.adding_value)
                binding.llLiveMoney.setBackgroundResource(R.drawable.shape_list_wealth_item_investment_top)
                binding.ivBlock.setBackgroundResource(R.color.color_EEC969)
                binding.ivTypeImg.setImageResource(R.drawable.icon_investment)
            }
        }

        // Only the value 2 hides the figures, and it replaces all three with "***".
        if (privacyMode != 2) {
            // 总资产
            binding.tvTotalMoney.text = card.totalMoney?.let { (it.toDouble()).toBigDecimal().formatBigDecimal() }
            // 第一层级占比
            card.firstLevelProportion?.let {
                binding.tvFirstLevelProportion.text =
                    "${(it.toDouble() * 100).toBigDecimal().formatBigDecimal()}%"
            }
            // 笔数
            card.assetNum?.let {
                binding.tvNumberPens.text = it.toInt().toString()
            }
        } else {
            binding.tvTotalMoney.text = "***"
            binding.tvFirstLevelProportion.text = "***"
            binding.tvNumberPens.text = "***"
        }
    }

    /**
     * There is one row per card, whatever the size of familyList.
     */
    override fun getItemCount(): Int {
        return cardList.size
    }

    /**
     * The ordinals are the view type values. They stay consistent only because getItemViewType and
     * onCreateViewHolder both use .ordinal. In order, WEALTH is 0, WEALTH_NO_DATA is 1, and so on
     * up to HEALTHY_LIFE_NO_DATA at 7.
     */
    enum class ItemType {
        WEALTH, WEALTH_NO_DATA,
        INVESTMENT, INVESTMENT_NO_DATA,
        INSURANCE, INSURANCE_NO_DATA,
        HEALTHY_LIFE, HEALTHY_LIFE_NO_DATA
    }

    // 101 活钱管理，102 投资增值，103 保险保障，其余为健康生活
    override fun getItemViewType(position: Int): Int {
        val data = cardList[position]
        // For example, code 101 with assetNum 3 gives WEALTH (0), a null assetNum gives
        // WEALTH_NO_DATA (1), and code 103 with one policy gives INSURANCE (4).
        return when (data.fourMoneyCode) {
            101 -> {
                // A null count is treated as 0, so a card needs at least one asset to get the data
                // layout.
                if ((data.assetNum?.toInt() ?: 0) >= 1) {
                    ItemType.WEALTH.ordinal
                } else {
                    ItemType.WEALTH_NO_DATA.ordinal
                }
            }
            102 -> {
                if ((data.assetNum?.toInt() ?: 0) >= 1) {
                    ItemType.INVESTMENT.ordinal
                } else {
                    ItemType.INVESTMENT_NO_DATA.ordinal
                }
            }
            103 -> {
                // Insurance cards are judged by their policy count rather than assetNum.
                if ((data.insurancePolicyCount?.toInt() ?: 0) >= 1) {
                    ItemType.INSURANCE.ordinal
                } else {
                    ItemType.INSURANCE_NO_DATA.ordinal
                }
            }
            else -> {
                // Only a displayStatus of exactly 1 selects the filled layout. Null or any other
                // value selects the no-data layout.
                if (data.displayStatus == 1) {
                    ItemType.HEALTHY_LIFE.ordinal
                } else {
                    ItemType.HEALTHY_LIFE_NO_DATA.ordinal
                }
            }
        }
    }

    /**
     * The holder class, fixed at creation by layoutType and the view type, decides which bind
     * function runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = cardList[position]
        when (holder) {
            is GridWealthViewHolder -> {
                data.fourMoneyCode?.toInt()
                bindGridWealth(data, holder.binding)
                // Each bind replaces the earlier tips listener on this view.
                holder.binding.llTips.throttleClick { tipsListener?.invoke(data.fourMoneyCode ?: 101) }
            }
            is GridInsuranceViewHolder -> {
                bindGridInsurance(data, holder.binding)
                // The avatars are rebuilt from familyList on every bind of an insurance row.
                drawFamilyAvatars(holder.binding.rlFamily)
            }
            is GridHealthyViewHolder -> bindGridHealthy(data, holder.binding)
            is GridCommonNoDataViewHolder -> bindGridNoData(data.fourMoneyCode, holder.binding)
            is ListWealthViewHolder -> {
                bindListWealth(data, holder.binding)
                holder.binding.vTips.throttleClick { tipsListener?.invoke(data.fourMoneyCode ?: 101) }
            }
            is ListInsuranceViewHolder -> {
                bindListInsurance(data, holder.binding)
                drawFamilyAvatars(holder.binding.rlFamily)
            }
            is ListHealthyViewHolder -> bindListHealthy(data, holder.binding)
            is ListCommonNoDataViewHolder -> bindListNoData(data.fourMoneyCode, holder.binding)
        }
        // The listener captures the position at bind time, so it reports that value until the row
        // is bound again.
        holder.itemView.throttleClick { itemClickListener?.invoke(position) }
    }

    /**
     * layoutType is read only here, and the returned view type is the same for grid and list.
     * Holders created earlier therefore keep the layout they were built with whenever RecyclerView
     * reuses them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (layoutType == 1) {
            when (viewType) {
                ItemType.WEALTH.ordinal, ItemType.INVESTMENT.ordinal -> {
                    val binding =
                        ItemGridWealthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    GridWealthViewHolder(binding)
                }
                ItemType.INSURANCE.ordinal -> {
                    val binding =
                        ItemGridInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    GridInsuranceViewHolder(binding)
                }
                ItemType.HEALTHY_LIFE.ordinal -> {
                    val binding =
                        ItemGridHealthyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    GridHealthyViewHolder(binding)
                }
                else -> {
                    val binding =
                        ItemGridCommonNoDataBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    GridCommonNoDataViewHolder(binding)
                }
            }
        } else {
            when (viewType) {
                ItemType.WEALTH.ordinal, ItemType.INVESTMENT.ordinal -> {
                    val binding =
                        ItemListWealthBinding.inflateInto(LayoutInflater.from(parent.context), parent, false)
                    ListWealthViewHolder(binding)
                }
                ItemType.INSURANCE.ordinal -> {
                    val binding =
                        ItemListInsuranceBinding.inflateInto(LayoutInflater.from(parent.context), parent, false)
                    ListInsuranceViewHolder(binding)
                }
                ItemType.HEALTHY_LIFE.ordinal -> {
                    val binding =
                        ItemListHealthyBinding.inflateInto(LayoutInflater.from(parent.context), parent, false)
                    ListHealthyViewHolder(binding)
                }
                else -> {
                    val binding =
                        ItemListCommonNoDataBinding.inflateInto(LayoutInflater.from(parent.context), parent, false)
                    ListCommonNoDataViewHolder(binding)
                }
            }
        }
    }

    /**
     * Each holder only exposes its binding, which onBindViewHolder reaches through its smart cast
     * on the holder class.
     */
    inner class GridWealthViewHolder(val binding: ItemGridWealthBinding) : RecyclerView.ViewHolder(binding.root)
    inner class GridInsuranceViewHolder(val binding: ItemGridInsuranceBinding) : RecyclerView.ViewHolder(binding.root)
    inner class GridHealthyViewHolder(val binding: ItemGridHealthyBinding) : RecyclerView.ViewHolder(binding.root)
    inner class GridCommonNoDataViewHolder(val binding: ItemGridCommonNoDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ListWealthViewHolder(val binding: ItemListWealthBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ListInsuranceViewHolder(val binding: ItemListInsuranceBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ListHealthyViewHolder(val binding: ItemListHealthyBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ListCommonNoDataViewHolder(val binding: ItemListCommonNoDataBinding) : RecyclerView.ViewHolder(binding.root)

}
