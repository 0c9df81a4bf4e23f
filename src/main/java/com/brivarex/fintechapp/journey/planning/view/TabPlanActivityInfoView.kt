/*
 * Wraps an activity banner layout whose only behaviour is a click on the whole root, which hands
 * the current data to moreActivityClick. Callers set both properties. The view writes none of data
 * into the layout, and a click before data is set passes null.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ViewTabPlanActivityInfoBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2

@SuppressLint("ResourceType")
class TabPlanActivityInfoView @JvmOverloads constructor(
    var ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle) {
    val binding by lazy { ViewTabPlanActivityInfoBinding.inflate(LayoutInflater.from(ctx),this,true) }
    var data:ActivityDataV2?=null
    var moreActivityClick:((ActivityDataV2?)->Unit)?=null
    init {
        //活动广告点击
        binding.root.setClickWithTrigger {
            moreActivityClick?.invoke(data)
        }
    }

}
