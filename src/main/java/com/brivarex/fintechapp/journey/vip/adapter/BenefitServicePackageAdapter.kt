/*
 * Shows the user's value-added service packages. Each card has an image, a title, a selling point
 * and a status label. setPackages replaces the list and refreshes the whole list, onBindViewHolder
 * maps each package's status code to a string resource, and a click on a card is passed to the
 * BenefitListener set with setListener. If no listener is set, clicks do nothing.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemBenefitServicePackageBinding
import com.brivarex.fintechapp.journey.vip.benefit.BenefitListener
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo

/**
 * 权益服务套餐适配器
 */
class BenefitServicePackageAdapter constructor(context: Context) : RecyclerView.Adapter<BenefitServicePackageAdapter.ViewHolder>() {

    /**
     * Used only to look up the status strings while binding.
     */
    private val context: Context = context
    /**
     * Owned by the adapter and changed only by setPackages, so outside code cannot change the list
     * behind RecyclerView.
     */
    private val packageList: ArrayList<VasPackageInfo> = arrayListOf()
    private var listener: BenefitListener? = null

    fun setListener(listener: BenefitListener?) {
        this.listener = listener
    }

    inner class ViewHolder(val binding: ItemBenefitServicePackageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list is ignored and the current packages stay. A non-null list, even an empty one,
     * replaces them all and redraws every item.
     */
    fun setPackages(list: ArrayList<VasPackageInfo>?) {
        if (list != null) {
            packageList.clear()
            packageList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException when the position is outside 0 until
     * getItemCount(). The ?. never yields null here.
     */
    fun getItem(position: Int): VasPackageInfo? = packageList?.get(position)

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val info = packageList[i]
        with(holder.binding) {
            packageImg.loadImage(info.summaryImgUrl)
            packageTitle.text = info.title
            packageTips.text = info.sellingPoint
            //状态：1生效中，2：未到生效期，3：已失效
            when (info.packageStatus) {
                // Status code 1 maps to the in-effect label, 2 to not yet in effect, and 3 to
                // expired. Any other value, including null, shows the failed label.
                1 -> packageStatus.text = context.getString(R.string.benefit_take_effect)
                2 -> packageStatus.text = context.getString(R.string.benefit_wait_effect)
                3 -> packageStatus.text = context.getString(R.string.benefit_loss_effect)
                else -> packageStatus.text = context.getString(R.string.benefit_failed)
            }
            contentLayout.setClickWithTrigger {
                // The listener receives the index i from bind time together with the package, and
                // is read at click time, so a listener set after binding still gets the event.
                listener?.onVasPackageClick(info, i)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemBenefitServicePackageBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = packageList.size
}
