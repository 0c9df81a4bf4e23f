/*
 * Shows product rows grouped under section headers in a RecyclerView, keeping all rows in one
 * untyped list where each element's class decides its view type. The caller replaces the whole
 * list through setItems. Each row is then inflated by view type and filled in by onBindViewHolder,
 * which hands product rows to bindProductItem. Product rows send taps on the row and on the add
 * icon to the listener. A row whose add flag is set plays a widening tag animation, which
 * AddTagAnimatorListener ends by clearing the flag and fading the tag.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatNumericString as formatAmount
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.databinding.ItemAccountBoProductBinding
import com.brivarex.fintechapp.journey.databinding.ItemAccountBoProductHeaderBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAsset
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAssetHeader

class AccountBoStartProductAdapter(
    private val ctx: Context,
    private var listener: AccountBoItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds BoQuickAssetHeader and BoQuickAsset objects in display order; any other element gets a
     * header holder but is left unbound.
     */
    private val items = ArrayList<Any>()

    class AccountBoProductHeaderVH(val binding: ItemAccountBoProductHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class AccountBoProductVH(val binding: ItemAccountBoProductBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * These numbers must match the branches in onCreateViewHolder: 0 inflates the header layout
     * and 1 the product layout. Unknown elements fall back to 0 so they still get a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BoQuickAssetHeader -> {
                0
            }
            is BoQuickAsset -> {
                1
            }
            else -> {
                0
            }
        }
    }


    /**
     * Copies the entries instead of keeping the caller's list, so later changes to temp only
     * appear after another setItems call; every row is redrawn.
     */
    fun setItems(temp: ArrayList<Any>) {
        items.clear()
        items.addAll(temp)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is BoQuickAssetHeader -> {
                with((holder as AccountBoProductHeaderVH).binding) {
                    tvHeader.text = item.title
                    // Shows progress as count over total, for example 3/10.
                    tvCount.text = "${item.count}/${item.total}"
                }
            }
            is BoQuickAsset -> {
                bindProductItem(item, holder as AccountBoProductVH, position)
            }
            else -> {
            }
        }
    }


    fun getListener() = this.listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = ItemAccountBoProductHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountBoProductHeaderVH(binding)
            }
            1 -> {
                val binding = ItemAccountBoProductBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountBoProductVH(binding)
            }
            else -> {
                val binding = ItemAccountBoProductHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountBoProductHeaderVH(binding)
            }
        }
    }

    /**
     * Holders are recycled, so the balance and profit views each set their shown or hidden state
     * on every bind, not only when they change.
     */
    private fun bindProductItem(item: BoQuickAsset, holder: AccountBoProductVH, position: Int) {
        with(holder.binding) {
            tvNew.setHeight(50.autoSizeDpToPx())
            tvProductname.text = item.productName
            // The balance is only shown when it is present and the number check does not reject it
            if (item.balance.isNullOrEmpty() || NumberEditText.isZero(item.balance)) {
                tvBalance.setInvisible()
            } else {
                tvBalance.setVisible()
                tvBalance.text = item.balance?.formatAmount()
            }

            // earningsType true picks color_C51724 and false picks color_329a2d; the color is
            // applied even when the profit text is then hidden.
            if (item.earningsType) {
                tvProfit.setTextColor(ctx.getColor(R.color.color_C51724))
            } else {
                tvProfit.setTextColor(ctx.getColor(R.color.color_329a2d))
            }

            if (TextUtils.isEmpty(item.profitBalance)) {
                tvProfit.setInvisible()
            } else {
                tvProfit.setVisible()
                tvProfit.text = item.profitBalance?.formatAmount()
            }

            // Both handlers read the listener at tap time, so a null listener makes taps do
            // nothing. The row uses setClickWithTrigger, while the add icon uses a plain click
            // listener.
            rlProduct.setClickWithTrigger {
                getListener()?.onItemClick(item)
            }

            ivAdd.setOnClickListener {
                listener?.onAddClick(item)
            }

            tvNew.pivotX = 0f

            if (item.add) {
                // Grows the tag width from 0 to 120 dp. With repeatCount 1 the run plays twice,
                // about 1000 ms in total, restarting from 0 each time under the default restart
                // mode.
                val animator = ValueAnimator.ofInt(0, 120.autoSizeDpToPx())
                animator.duration = 500
                animator.repeatCount = 1
                animator.addUpdateListener {
                    tvNew.setWidth(it.animatedValue as Int)
                }
                // The listener clears item.add when the run finishes, so later binds of the same
                // item do not replay the animation.
                animator.addListener(AddTagAnimatorListener(item, this))
                animator.start();
            }
        }
    }


    interface AccountBoItemListener {
        fun onItemClick(item: BoQuickAsset)
        fun onAddClick(item: BoQuickAsset)
    }

}
