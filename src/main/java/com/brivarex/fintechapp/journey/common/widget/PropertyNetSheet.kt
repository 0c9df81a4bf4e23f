/*
 * Bottom sheet that shows the property-net layout and closes itself from its close icon. The
 * binding is inflated and set as content in the constructor, so mBinding is ready once the sheet
 * exists.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.databinding.BottomPropertyNetBinding

class PropertyNetSheet(ctx:Context) : BaseSheet<BottomPropertyNetBinding>(ctx) {

    init {
        // binding
        val binding = BottomPropertyNetBinding.inflate(layoutInflater)
        mBinding = binding
        val rootView = mBinding.root
        setContentView(rootView)

        mBinding.ivClose.throttleClick {
            dismiss()
        }

    }
}
