/*
 * Shows a white rounded card holding the first marketing image of a home-screen floor, and hides
 * itself when there is nothing to show. The host talks to it through FinancingProtocol: getView
 * hands back the view, initView styles it, updateLayout adds it to a container, register supplies
 * the FinancingHomeView, and updateData feeds it a FinancingStruct. A tap on the image goes back
 * to the registered listener through showMarketing.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ViewNewUserWelfareBinding
import com.brivarex.fintechapp.journey.financing.FinancingHomeView
import com.brivarex.fintechapp.journey.financing.bean.FinancingProtocol
import com.brivarex.fintechapp.journey.financing.bean.FinancingStruct
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class FinancingWelfareView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet), FinancingProtocol {
    private val binding: ViewNewUserWelfareBinding
    private var listener: FinancingHomeView? = null

    init {
        // Inflates the welfare layout with this view as the parent, so the binding's views live
        // inside this ConstraintLayout.
        binding = ViewNewUserWelfareBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getView(): View {
        return this
    }

    override fun initView() {
        val drawable = GradientDrawable();
        drawable.setColor(Color.WHITE)
        // The 18dp radius is turned into whole pixels first, then back to a float for
        // GradientDrawable.
        drawable.cornerRadius = 18.dpToPxInt().toFloat()
        background = drawable
    }

    override fun register(listener: FinancingHomeView) {
        this.listener = listener;
    }

    /**
     * Only the first entry is shown, so the list must hold at least one item; updateData checks
     * this before calling.
     */
    fun setData(list: ArrayList<MarketingResponse>?) {
        setVisible();
        val marketingResponse = list?.get(0)
        binding.img.loadImage(marketingResponse?.imgFile())
        // The listener is read when the tap happens, so a register call made after setData still
        // receives it.
        binding.img.setClickWithTriggerDefaults { marketingResponse?.let { listener?.showMarketing(it) } }
    }

    override fun updateData(struct: FinancingStruct) {
        val data = struct.data()
        // Any payload other than a FloorDetail, or a floor without marketing entries, hides the
        // card.
        if (data is FloorDetail) {
            if (CollectionUtils.isListEmpty(data.marketingResponses)) {
                setGone()
            } else {
                setData(data.marketingResponses)
            }
        } else {
            setGone()
        }
    }

    /**
     * The card fills the container's width, wraps its height and keeps a 12dp margin at start, top
     * and end.
     */
    override fun updateLayout(container: FrameLayout) {
        val lp = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT)
        lp.marginStart = 12.dpToPxInt()
        lp.topMargin = 12.dpToPxInt()
        lp.marginEnd = 12.dpToPxInt()
        container.addView(this, lp)
    }
}
