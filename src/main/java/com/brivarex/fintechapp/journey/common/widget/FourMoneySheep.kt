/*
 * A bottom sheet with a tips text and a close icon. setTips fills the text and returns the sheet,
 * so it can be chained after construction.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.onSafeClick
import com.brivarex.fintechapp.journey.databinding.BottomFourMoneyTipsBinding

class FourMoneySheep(ctx: Context) : BaseSheet<BottomFourMoneyTipsBinding>(ctx) {

    init {
        val bind = BottomFourMoneyTipsBinding.inflate(layoutInflater)
        // mBinding is assigned before setContentView and the click setup, which read it.
        mBinding = bind
        setContentView(mBinding.root)
        mBinding.ivClose.onSafeClick {
            dismiss()
        }
    }

    fun setTips(str: String): FourMoneySheep {
        mBinding.tvTips1.text = str
        return this
    }

}
