/*
 * Switches the education-expense header between two alternative layouts, so that exactly one is
 * visible after either show method is called.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewTopEduBinding

/**
 * 教育支出
 */
class EduTopView @JvmOverloads constructor(
    var ctx:Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    val binding: ViewTopEduBinding by lazy {
        ViewTopEduBinding.inflate(LayoutInflater.from(ctx),this, true)
    }

    /**
     * Hides the pre layout and shows the complete layout.
     */
    fun showFirstView(){
        binding.eduPreLayout.setGone()
        binding.eduCompleteLayout.setVisible()
    }

    fun showSecondView(){
        binding.eduPreLayout.setVisible()
        binding.eduCompleteLayout.setGone()
    }


}
