/*
 * Shows recommended service packages in a swipeable slider on a white rounded card and reports the
 * package on each selected page. updateLayout adds the view to its container and then runs
 * initView, which creates the adapter and wires the slider and the "more" button. updateData must
 * come after that: it hides the view when there are no packages and otherwise hands them to the
 * adapter.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewBenefitServiceBinding
import com.brivarex.fintechapp.journey.vip.adapter.BenefitServicePackageAdapter
import com.brivarex.fintechapp.journey.vip.beans.BenefitProtocol
import com.brivarex.fintechapp.journey.vip.beans.BenefitStruct
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageRsp
import com.brivarex.fintechapp.journey.vip.benefit.BenefitListener
import android.view.View

class BenefitServiceView constructor(
    ctx: Context, attrs: AttributeSet?
) : ConstraintLayout(ctx, attrs), BenefitProtocol {

    override fun getView(): View = this

    private val binding = ViewBenefitServiceBinding.inflate(LayoutInflater.from(ctx), this)

    private var listener: BenefitListener? = null

    /**
     * Stays null until initView runs; setData's safe call drops packages passed in before that.
     */
    private var adapter: BenefitServicePackageAdapter? = null
    override fun initView() {
        // Background is white with 16 dp rounded corners.
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 16.dpToPxInt().toFloat()
        }

        binding.benefitSlider.setUserInputEnabled(true)
        adapter = BenefitServicePackageAdapter(context)
        binding.benefitSlider.setAdapter(adapter)

        // Each page selection sends the package at that position to onVasPackageBuy, whether a
        // swipe or code changed the page.
        binding.benefitSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                listener?.onVasPackageBuy(adapter?.getItem(position), position)
            }
        })

        // The "other" button calls onMoreClick.
        binding.benefitOther.setClickWithTrigger {
            listener?.onMoreClick()
        }

    }

    override fun updateData(struct: BenefitStruct) {
        when (val rsp = struct.data()) {
            is ServicePackageRsp -> {
                val recommendVasPackageList = rsp.recommendVasPackageList
                // A null or empty package list hides the card; any other data type hides it too.
                if (recommendVasPackageList.isNullOrEmpty()) {
                    setGone()
                } else {
                    setData(rsp)
                }
            }

            else -> {
                setGone()
            }
        }
    }

    private fun setData(rsp: ServicePackageRsp) {
        setVisible()
        val recommendVasPackageList = rsp.recommendVasPackageList
        adapter?.setPackages(recommendVasPackageList)
    }

    override fun updateLayout(container: FrameLayout) {
        container.addView(this, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 12.dpToPxInt()
            topMargin = 12.dpToPxInt()
            marginEnd = 12.dpToPxInt()
        })
        // initView runs after the view is in the container, so the adapter exists before
        // updateData binds packages.
        initView();
    }

}
