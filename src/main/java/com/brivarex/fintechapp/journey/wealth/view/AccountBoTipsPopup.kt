/*
 * Shows a focusable tips popup that closes on outside touches and has no window animation. Callers
 * can chain setTitle before showing it.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupAccountBoTipsBinding

class AccountBoTipsPopup(private var appContext: Context) : FadePopupWindow(appContext) {

    private val binding: PopupAccountBoTipsBinding = PopupAccountBoTipsBinding.inflate(LayoutInflater.from(appContext))

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable())
        animationStyle = 0
    }

    fun setTitle(title:String?):AccountBoTipsPopup{
        // A null or empty title leaves the title text from the layout unchanged.
        if (!TextUtils.isEmpty(title)){
            binding.tvTitle.text = title
        }
        return this
    }
}
