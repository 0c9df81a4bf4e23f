/*
 * A frame layout that inflates its loading layout binding into itself when it is built, so the
 * inflated views become its children.
 */
package com.brivarex.fintechapp.journey.common.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.databinding.ViewSmallLoadingBinding

class SmallLoadingView(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {
    private var binding: ViewSmallLoadingBinding = ViewSmallLoadingBinding.inflate(LayoutInflater.from(ctx), this)
}
