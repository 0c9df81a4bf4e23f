/*
 * A ConstraintLayout that holds the VIP member's auth info layout, inflated straight into itself.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.databinding.ViewVipMyAuthInfoBinding

class MyVipAuthView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout to this view.
     */
    private val binding = ViewVipMyAuthInfoBinding.inflate(LayoutInflater.from(context), this)

    fun setData() {

    }
}
