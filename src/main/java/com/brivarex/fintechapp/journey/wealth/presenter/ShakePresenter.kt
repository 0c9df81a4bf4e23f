/*
 * Plays the R.anim.shake animation, loaded with the activity as context, on the tvCompleteAuto
 * view each time shake is called.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.view.animation.AnimationUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.databinding.ActivitySearchAllBinding

class ShakePresenter(private val activity: BaseActivity<*, *>,
                     private val binding: ActivitySearchAllBinding) {



    fun shake(){
        val animation = AnimationUtils.loadAnimation(activity, R.anim.shake)
        binding.tvCompleteAuto.startAnimation(animation)
    }

}
