/*
 * Fades each banner page's tag text by its distance from the centre. When mode equals 1 it fades
 * the whole page as well; any other mode, including the default -1, keeps the page fully opaque.
 */
package com.brivarex.fintechapp.journey.planning.transformer

import android.view.View
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.youth.banner.transformer.BasePageTransformer

/**
 * Banner的子属性隐藏特效 ViewHideTransformer
 */
class ViewHideTransformer(datassizie: Int = -1) : BasePageTransformer() {
    private var mode: Int = datassizie
    fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun transformPage(page: View, position: Float) {
        // Resetting first means a page faded earlier in mode 1 becomes opaque again if the mode
        // has since changed.
        page.alpha = 1F
        val tag = page.findViewById<TextView>(R.id.tv_better_tag)
        when {
            position < -1 -> { // [-Infinity,-1)
                tag.alpha = 0F
                if (mode == 1) {
                    page.alpha = 0F
                }
            }
            position <= 1 -> { // [-1,1] 滑动时改变透明度
                when {
                    position < 0 -> {
                        // Alpha falls linearly to zero one page away: position -0.25 gives alpha
                        // 0.75, and position 0.25 in the else branch gives the same.
                        tag.alpha = 1 + position
                        if (mode == 1) {
                            page.alpha = 1+ position
                        }
                    }
                    else -> {
                        tag.alpha = 1 - position
                        if (mode == 1) {
                            page.alpha = 1 - position
                        }
                    }
                }
            }
            else -> {
                tag.alpha = 0F
                if (mode == 1) {
                    page.alpha = 0F
                }
            }
        }
    }
}
