/*
 * Listener for the icon fade in FindTelegraphAnim that acts only when the fade ends, making the
 * image invisible so it does not return to full opacity.
 */
package com.brivarex.fintechapp.journey.find.engine.telegraph

import android.view.animation.Animation
import android.widget.ImageView
import com.brivarex.fintechapp.journey.common.extension.setInvisible

class IconAnimListener(private val imageView: ImageView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        imageView.setInvisible()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
