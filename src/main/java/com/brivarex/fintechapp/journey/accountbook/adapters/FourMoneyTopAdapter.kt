/*
 * Binds a RecyclerView of asset summary cards: positions 0 and 1 share one layout showing
 * money-management and increment data from list[0] and list[1], and position 2 uses an insurance
 * layout fed from list[2]. getItemViewType maps position 2 to type 1 and all others to 0,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder and
 * dispatches by position. A card with a zero count shows a dash; otherwise its amount is shown or
 * masked per the static FourMoneyActivity.desensitizeFlag. Eye-icon taps call activity.hideAmounts
 * when the flag is true and activity.showAmounts otherwise, and card taps report to
 * AnalyticsTracker.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity
import com.brivarex.fintechapp.journey.accountbook.beans.FourMoneyTopBean
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickWithDebounce
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatAmount
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.widget.FourMoneySheep
import com.brivarex.fintechapp.journey.databinding.ItemFourMoneyTopBinding
import com.brivarex.fintechapp.journey.databinding.ItemFourMoneyTopInsuranceBinding

/**
 * Cards read the list by fixed index (0, 1, 2), so a card at index n needs at least n + 1 items;
 * getItemCount returns the list size, so a two-item list shows only the first two cards.
 */
class FourMoneyTopAdapter(
    private val context: Context,
    private val list: ArrayList<FourMoneyTopBean>,
    val activity: FourMoneyActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because getItemViewType gives position 2 type 1, so
        // onCreateViewHolder built this holder from the insurance binding; every other position
        // gets ItemFourMoneyTopViewHolder.
        if (position == 2) {
            val howWillYouInsuranceItemHolder = holder as ItemFourMoneyTopInsuranceViewHolder
            //这里控制背景
            howWillYouInsuranceItemHolder.binding.clContent.isVisible = true
            // The insurance card never shows the info-dialog icon (its layout has none).
            setInsurance(list, howWillYouInsuranceItemHolder.binding)

        } else {
            var howWillYouItemHolder = holder as ItemFourMoneyTopViewHolder
            howWillYouItemHolder.binding.clContent.isVisible = true
            // The policy count label is used only by the insurance layout; the other cards have none.
            // Any position past 2 gets only the background and visibility settings above, with no
            // data bound.
            if (position == 0) {
                setMoneyManager(list, howWillYouItemHolder.binding)
            } else if (position == 1) {
                setIncrement(list, howWillYouItemHolder.binding)
            }
        }
    }


    //理财
    private  fun setMoneyManager(
        list: ArrayList<FourMoneyTopBean>,
        binding: ItemFourMoneyTopBinding
    ) {
        // The info icon opens a FourMoneySheep with its default tips, whereas the increment card
        // sets its own tips text before showing it.
        binding.ivShowDialog.clickWithDebounce {
            var sheep = FourMoneySheep(activity)
            sheep.show()
        }
        // The tracked value is read from list[0] at tap time and is true once this category holds
        // any asset.
        binding.rootLayout.clickWithDebounce {
            AnalyticsTracker.trackMoneyManagerClick(list[0].assetCount != 0);
        }
        binding.rootLayout.setBackground(context.resources.getDrawable(R.drawable.shape_four_money_manager))
        // A zero asset count selects the placeholder state: a dash for the amount and the eye icon
        // set to GONE through isVisible, so no show/hide toggle is offered.
        if(list[0].assetCount==0){
            binding.tvStatus.setText(context.resources.getString(R.string.living_money_management))
            binding.ivShowOrClose.isVisible = false
            binding.tvContent.setText(context.resources.getString(R.string.to_be_updated));
            binding.tvMoney.setText("-")
            binding.ivIcon.setBackground(context.resources.getDrawable(R.drawable.icon_fourmoney_money_management))
        }else{
            binding.ivShowOrClose.isVisible = true
            binding.ivShowDialog.isVisible=true
            // With amounts visible (flag true) the tap goes through onIncrementClick to
            // activity.hideAmounts; otherwise openInvestmentPage calls activity.showAmounts, so
            // the icon acts as a toggle whose effect depends on the flag read at tap time.
            binding.ivShowOrClose.clickWithDebounce {
                if (FourMoneyActivity.desensitizeFlag){
                    onIncrementClick(this)

                }else{
                    openInvestmentPage()

                }
            }
            binding.tvStatus.setText(context.resources.getString(R.string.living_money_management))
            binding.tvContent.setText(context.resources.getString(R.string.savings));
            binding.ivIcon.setBackground(context.resources.getDrawable(R.drawable.icon_fourmoney_money_management_have))
            // The icon and masking follow FourMoneyActivity.desensitizeFlag as it was at the last bind;
            // a flag change shows up only after the item is rebound.
            if (FourMoneyActivity.desensitizeFlag!!) {
                binding.ivShowOrClose.setImageResource(R.drawable.icon_eyeopen)
                binding.tvMoney.setText(list[0].totalMoney!!.formatAmount())
                // firstLevelProportion is a fraction scaled to a percentage before formatting:
                // 0.256 becomes about 25.6, then "%" is appended. It and totalMoney must be
                // non-null here, because !! throws NullPointerException on null.
                binding.tvAsset.setText((list[0].firstLevelProportion?.toDouble()!!*100).formatAmount()+ "%")
            }else{
                binding.ivShowOrClose.setImageResource(R.drawable.icon_eyeclose)
                binding.tvMoney.maskText()

                binding.tvAsset.maskText()
            }

        }
     
    }
    //增值
    private  fun setIncrement(
        list: ArrayList<FourMoneyTopBean>,
        binding: ItemFourMoneyTopBinding
    ) {
        // This is the same sheet as on the money-management card, but the increment-specific tips
        // string is set before show.
        binding.ivShowDialog.clickWithDebounce {
            var sheep = FourMoneySheep(activity)
            sheep.setTips(activity.getString(R.string.four_money_increment_tips))
            sheep.show()
        }
        binding.rootLayout.clickWithDebounce {
            AnalyticsTracker.trackIncrementClick(list[1].assetCount != 0);
        }
        // In this zero-count branch the root background is not set, unlike the money-management
        // card, which sets it before branching.
        if(list[1].assetCount==0){
            //待更新
            binding.tvStatus.setText(context.resources.getString(R.string.investment_increment))
            binding.ivShowOrClose.isVisible = false
            binding.tvContent.setText(context.resources.getString(R.string.to_be_updated));
            binding.tvMoney.setText("-")
            binding.ivIcon.setBackground(context.resources.getDrawable(R.drawable.icon_fourmoney_investment_increment))
        }else{
            binding.tvStatus.setText(context.resources.getString(R.string.investment_increment))
            binding.tvContent.setText(context.resources.getString(R.string.adding_value));
            binding.ivShowOrClose.isVisible = true
            binding.ivShowDialog.isVisible = true
            //这里控制背景
            binding.rootLayout.setBackground(context.resources.getDrawable(R.drawable.shape_four_money_investment))
            // Both branches end in activity callbacks: onIncrementClick reaches hideAmounts, and
            // onInvestmentClick reaches openInvestmentPage and then showAmounts.
            binding.ivShowOrClose.clickWithDebounce {
                if (FourMoneyActivity.desensitizeFlag){
                    onIncrementClick(this)

                }else{
                    onInvestmentClick(this)

                }
            }
            // The amount and percentage are written unconditionally first; the flag branch below
            // then either writes the same values again or masks these views.
            binding.tvMoney.setText(list[1].totalMoney!!.formatAmount())
            binding.tvAsset.setText((list[1].firstLevelProportion?.toDouble()!!* 100).formatAmount()+ "%")
            binding.ivIcon.setBackground(context.resources.getDrawable(R.drawable.icon_fourmoney_investment_increment_have))
            if (FourMoneyActivity.desensitizeFlag) {
                binding.ivShowOrClose.setImageResource(R.drawable.icon_eyeopen)
                binding.tvMoney.setText(list[1].totalMoney!!.formatAmount())
                binding.tvAsset.setText((list[1].firstLevelProportion!!.toDouble()*100).formatAmount()+ "%")
            }else{
                binding.ivShowOrClose.setImageResource(R.drawable.icon_eyeclose)
                binding.tvMoney.maskText()

                binding.tvAsset.maskText()
            }



        }

    }
    //保险
    private  fun setInsurance(
        list: ArrayList<FourMoneyTopBean>,
        binding: ItemFourMoneyTopInsuranceBinding
    ) {

        // The tracked value reports whether at least one policy exists, with the count read from
        // list[2] when the card is tapped.
        binding.rootLayout.clickWithDebounce {
            AnalyticsTracker.trackInsuranceClick(list[2].insurancePolicyCount != 0);
        }
            binding.rootLayout.setBackground(context.resources.getDrawable(R.drawable.shape_four_money_chit))
        // The insurance card keys on insurancePolicyCount rather than assetCount and shows
        // totalPremium as its amount.
        if(list[2].insurancePolicyCount==0){
            binding.ivShowOrClose.isVisible = false
            binding.tvTitle.setText(context.resources.getString(R.string.insurance_cover))
            binding.tvContent.setText(context.resources.getString(R.string.to_be_updated));
            binding.tvMoney.setText("-")

            binding.ivIcon.setBackground(context.resources.getDrawable(R.drawable.icon_fourmoney_insurance))
        }else{
            binding.tvTitle.setText(context.resources.getString(R.string.insurance_cover))
            binding.tvContent.setText(context.resources.getString(R.string.under_guarantee));
            // A count of 3 gives "3份有效保单": the leading empty string turns the count into text
            // before the fixed suffix is added.
            binding.tvChitNum.setText(""+list[2].insurancePolicyCount+"份有效保单")
            binding.tvMoney.setText(list[2].totalPremium!!.formatAmount())

            binding.ivIcon.setBackground(context.resources.getDrawable(R.drawable.icon_fourmoney_insurance_hava))
            binding.ivShowOrClose.clickWithDebounce {
                if (FourMoneyActivity.desensitizeFlag){
                    onIncrementClick(this)

                }else{
                    onInvestmentClick(this)

                }
            }

            if (FourMoneyActivity.desensitizeFlag) {
                binding.ivShowOrClose.setImageResource(R.drawable.icon_eyeopen)
                binding.tvMoney.setText(list[2].totalPremium!!.formatAmount())

            }else{
                binding.ivShowOrClose.setImageResource(R.drawable.icon_eyeclose)
                binding.tvMoney.maskText()
                // In the masked state the policy count is masked as well, and the fixed suffix is
                // then appended to whatever text the view holds after masking.
                binding.tvChitNum.maskText()
                binding.tvChitNum.setText(binding.tvChitNum.text.toString()+"份有效保单")

            }

        }



    }
    /**
     * Routes to openInvestmentPage, which ends in activity.showAmounts.
     */
    private fun onInvestmentClick(adapter: FourMoneyTopAdapter) {
        adapter.openInvestmentPage()

    }
    /**
     * Routes to openIncrementPage, which ends in activity.hideAmounts.
     */
    private fun onIncrementClick(adapter: FourMoneyTopAdapter) {
        adapter.openIncrementPage()

    }
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * viewType 1 comes only from position 2 in getItemViewType; any other value inflates the
     * shared card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType==1){
            val booksViewHolder: ItemFourMoneyTopInsuranceBinding =
                ItemFourMoneyTopInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return  ItemFourMoneyTopInsuranceViewHolder(booksViewHolder)
        }else{
            val booksViewHolder: ItemFourMoneyTopBinding =
                ItemFourMoneyTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return  ItemFourMoneyTopViewHolder(booksViewHolder)
        }
    }
    /**
     * This mapping alone ties the insurance layout to position 2; any change here must be matched
     * by the position checks and the cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position==2){
            return 1
        }else{
            return 0

        }
    }

    inner class ItemFourMoneyTopViewHolder(val binding: ItemFourMoneyTopBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ItemFourMoneyTopInsuranceViewHolder(val binding: ItemFourMoneyTopInsuranceBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Reached from an eye-icon tap when FourMoneyActivity.desensitizeFlag is false.
     */
    private fun openInvestmentPage() {
        activity.showAmounts()
    }
    /**
     * Reached from an eye-icon tap when FourMoneyActivity.desensitizeFlag is true.
     */
    private fun openIncrementPage() {
        activity.hideAmounts()
    }
}
