/*
 * Renders an opinion section as a white rounded card with a title and description from div data, a
 * vertical list of content items, and a see-more button that opens the vertical video screen. A
 * host calls initView to attach the styling and adapter, then updateData with a struct. Only a
 * FindHeadLineAndVideoReq payload fills the list, and any other payload hides the view. The
 * button's click reads the title text when it is tapped, so whatever bindDivText last set is sent
 * as titleName.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.extension.setVerticalOrientation
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ViewHuiOpinionBinding
import com.brivarex.fintechapp.journey.financing.FinancingHomeView
import com.brivarex.fintechapp.journey.financing.adapter.FinancingOpinionAdapter
import com.brivarex.fintechapp.journey.financing.bean.FinancingProtocol
import com.brivarex.fintechapp.journey.financing.bean.FinancingStruct
import com.brivarex.fintechapp.journey.find.activities.VerticalVideoActivity
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDetail
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.home.beans.ChildLayoutDivData

class FinancingOpinionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet),
    FinancingProtocol {
    /**
     * The two-argument inflate attaches the layout's children directly to this LinearLayout.
     */
    private val binding = ViewHuiOpinionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter is created on first access, which happens in initView when it is attached to the
     * list.
     */
    private val financingOpinionAdapter by lazy { FinancingOpinionAdapter(context) }

    fun bindDivText(childLayoutDivData: ChildLayoutDivData) {
        binding.huiOpinionTv.text = childLayoutDivData.divTitle
        binding.huiOpinionTips.text = childLayoutDivData.divDescription

    }

    override fun getView(): View = this

    override fun initView() {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_all_white_corner)
        // This replaces the drawable resource set just above, so the final background is this
        // white shape with an 18dp radius.
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 18.dpToPxInt().toFloat()
        }
        binding.recycleView.setVerticalOrientation(false)
        binding.recycleView.adapter = financingOpinionAdapter
    }

    override fun register(listener: FinancingHomeView) {

    }

    override fun updateData(struct: FinancingStruct) {
        when (val data = struct.data()) {
            is FindHeadLineAndVideoReq -> {
                data.apply {
                    // When the utility reports the config list empty, the whole view is hidden. A
                    // non-empty list with no style-2 entry leaves visibility unchanged.
                    if (!CollectionUtils.instance.isListEmpty(layoutDivConfigInfoList)) {
                        for (info in layoutDivConfigInfoList){
                            // Every entry with divShowStyle 2 rebinds the button and the list.
                            // When several entries match, the last one's items and click
                            // parameters win.
                            if(info.divShowStyle==2){
                                // A null item list becomes an empty one, so the adapter is cleared
                                // rather than keeping old items.
                                val mCmsItemInfo: List<CmsItemDetail> = info.cmsItemDetailList ?: ArrayList()
                                if (info.divShowMore == 2) {
                                    // With divShowMore 2 the button is made invisible rather than
                                    // gone, so it keeps its layout space.
                                    binding.tvSeeMore.invisible()
                                } else {
                                    binding.tvSeeMore.visible()
                                }

                                binding.tvSeeMore.setClickWithTrigger {
                                    Internals.startActivity(
                                            context,
                                            VerticalVideoActivity::class.java,
                                            arrayOf(
                                                    Pair("divExtParam", info.divExtParam),
                                                    Pair("top_cms_column_code", info.topCmsColumnCode),
                                                    Pair("titleName", binding.huiOpinionTv.text.toString())
                                            ),
                                            true
                                    )
                                }
                                visible()
                                financingOpinionAdapter.setData(mCmsItemInfo)
                            }

                        }
                    } else {
                        gone()
                    }
                }
            }
            else -> {
                gone()
            }
        }
    }

    override fun updateLayout(container: FrameLayout) {

    }
}
