/*
 * Shows benefit awards in a RecyclerView in which each row's type picks the layout. Type 0 draws
 * one large award card, type 1 draws up to two small cards, and any other type falls back to the
 * large layout. onBindViewHolder fills titles, images and point labels from the row's awardList.
 * It uses bindExchangePoint for the points and getImageUrl for the image. Taps hand the card's
 * AwardInfo to the listener from setOnAwardClickListener, and until one is set, taps do nothing.
 */
package com.brivarex.fintechapp.journey.vip.benefit.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageWithSizes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemBenefitIntegralListBinding
import com.brivarex.fintechapp.journey.databinding.ItemBenefitIntegralMultipleListBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo
import com.brivarex.fintechapp.journey.vip.beans.BenefitIntegralItemVo

class BenefitIntegralAdapter(private val awardList: ArrayList<BenefitIntegralItemVo>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 点击事件
    private var listener: OnAwardClickListener? = null
    /**
     * This is a single-method interface, so a Kotlin lambda can be passed to
     * setOnAwardClickListener.
     */
    fun interface OnAwardClickListener{
        fun onAwardClick(awardInfo: AwardInfo)
    }
    /**
     * Replaces any earlier listener. Click handlers read the field at tap time, so a listener set
     * after binding still receives taps.
     */
    fun setOnAwardClickListener(listener: OnAwardClickListener){
        this.listener = listener
    }

    // 两种类型
    // 0 单个item items=1
    // 1 多个item items=2 最多两个
    inner class BenefitIntegralViewHolder(val binding: ItemBenefitIntegralListBinding)
        : RecyclerView.ViewHolder(binding.root)

    inner class BenefitIntegralMultipleViewHolder(val binding: ItemBenefitIntegralMultipleListBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Types other than 0 and 1 reuse the single-card layout, so an unknown type still shows its
     * first award instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> BenefitIntegralViewHolder(
                ItemBenefitIntegralListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            )

            1 -> BenefitIntegralMultipleViewHolder(
                ItemBenefitIntegralMultipleListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            )

            else -> {
                BenefitIntegralViewHolder(
                    ItemBenefitIntegralListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun getItemCount() = awardList.size

    /**
     * The type comes straight from each row's data and must be 1 to get the two-card layout.
     */
    override fun getItemViewType(position: Int) = awardList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = awardList[position]

        when(holder){
            is BenefitIntegralViewHolder -> {
                // Each row needs at least one award, because an empty awardList makes this index
                // throw.
                val data = item.awardList[0]

                holder.binding.bigName.text = data.awardName
                holder.binding.mImgBig.loadImageWithSizes(data.getImageUrl())
                bindExchangePoint(data, holder.binding.mBigCast)

                holder.binding.innerLayout.setClickWithTrigger {
                    listener?.onAwardClick(data)
                }
            }

            is BenefitIntegralMultipleViewHolder -> {
                val data = item.awardList[0]

                // Hiding the second card first resets a recycled holder that last showed two
                // awards.
                holder.binding.mSmallCons2.setInvisible()

                holder.binding.mSmallTitle1.text = data.awardName
                bindExchangePoint(data, holder.binding.mSmallIntegral1)
                holder.binding.mImgSmall1.loadImageWithSizes(data.getImageUrl())

                holder.binding.mSmallCons1.setClickWithTrigger{
                    listener?.onAwardClick(data)
                }

                // Only a list of exactly two shows the second card, and awards past index 1 are
                // never drawn.
                if (item.awardList.size == 2){
                    val data2 = item.awardList[1]
                    holder.binding.mSmallCons2.setVisible()

                    holder.binding.mSmallTitle2.text = data2.awardName
                    bindExchangePoint(data2, holder.binding.mSmallIntegral2)
                    holder.binding.mImgSmall2.loadImageWithSizes(data2.getImageUrl())

                    holder.binding.mSmallCons2.setClickWithTrigger{
                        listener?.onAwardClick(data2)
                    }
                }
            }
        }
    }

    /**
     * Discounted points win when they are non-null and differ from the description. With discount
     * "800" and description "1000", the label uses "800". If the two are equal or the discount is
     * null, the description is used, and a null description sets the label to null.
     */
    fun bindExchangePoint(data: AwardInfo, textView: TextView){
        val awardExchangeDiscountPoint = data.awardExchangeDiscountPoint
        val awardExchangePointDesc = data.awardExchangePointDesc
        if (data.awardExchangeDiscountPoint != null &&
            !TextUtils.equals(awardExchangeDiscountPoint, awardExchangePointDesc)
        ){
            textView.text = data.awardExchangeDiscountPoint?.formatNumericString("###,##0")
        }
        else{
            textView.text = data.awardExchangePointDesc?.formatNumericString("###,##0")
        }
    }

    /**
     * Types 1, 3 and 4 use only the award image, even when it is null. Type 2 prefers the coupon
     * image and falls back to the award image. Other types try the award image first, then the
     * coupon image.
     */
    private fun AwardInfo.getImageUrl(): String?{
        return when(this.awardType){
            1,3, 4 -> {
                this.awardImageUrl
            }

            2 -> {
                this.awardCouponImageUrl?:this.awardImageUrl
            }

            else -> {
                this.awardImageUrl?:this.awardCouponImageUrl
            }

        }

    }


}
