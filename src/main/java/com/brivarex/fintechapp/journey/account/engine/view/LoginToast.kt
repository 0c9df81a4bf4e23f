/*
 * Shows login feedback in two separate ways. The first is a reusable Toast anchored near the top
 * of the screen, built from a cached layout binding. The second is an in-place banner animation on
 * a binding the caller supplies. show() first calls prepareToast(), which keeps one Toast and one
 * binding in singleton fields, then sets the text and shows it. showError() and showWarning()
 * restyle the given binding with a colour, background and 16dp icon, make it visible, shake it
 * sideways and vibrate. A listener hides the banner again when the shake ends. The two paths share
 * no state.
 */
package com.brivarex.fintechapp.journey.account.engine.view

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.ViewLoginToastBinding
import java.lang.ref.SoftReference

object LoginToast {

    /**
     * Soft references let the GC drop these under memory pressure. A cleared binding causes the
     * Toast to be rebuilt on the next show.
     */
    private var contextRef: SoftReference<Context?>? = null
    /**
     * Held strongly, but replaced together with the binding whenever prepareToast rebuilds, so it
     * always wraps the current binding's root.
     */
    private var toast: Toast? = null
    private var bindingRef: SoftReference<ViewLoginToastBinding>? = null


    private fun prepareToast(context: Context) {

        // This is an identity check. The Toast is rebuilt only when the application context
        // differs, its reference was cleared, or the binding was cleared.
        if (contextRef?.get() !== context.applicationContext || bindingRef?.get() == null) {
            contextRef = SoftReference(context.applicationContext)
            // The Toast uses the stored application context, so it keeps no reference to an
            // Activity.
            toast = Toast(contextRef?.get())

            // Offsets the Toast from the top edge by 225 dp converted to pixels.
            toast?.setGravity(Gravity.TOP, 0, 225.autoSizeDpToPx())


            // Inflated with the application context. While the Toast is reused, later callers'
            // contexts are not used for inflation.
            bindingRef = SoftReference(
                ViewLoginToastBinding.inflate(
                    LayoutInflater.from(
                        context.applicationContext
                    )
                )
            )
            toast?.setView(bindingRef?.get()?.root)
        }
    }

    /**
     * Because the view is reused, each call overwrites the previous text, and a null message is
     * passed straight to the text view.
     */
    fun show(context: Context, message: String?) {

        prepareToast(context)

        // prepareToast rebuilds the binding if it was cleared.
        bindingRef?.get()?.toast?.text = message
        // Duration is set again on every call, not only when the Toast is built.
        toast?.duration = Toast.LENGTH_SHORT

        toast?.show()
    }

    /**
     * Hides the banner root once its shake animation ends. The start and repeat callbacks are
     * intentionally empty.
     */
    class ErrorHideListener(private val binding: ViewLoginToastBinding) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            setGone(binding.root)
        }
    }

    /**
     * Has the same behaviour as ErrorHideListener and is used by showWarning.
     */
    class WarningHideListener(private val binding: ViewLoginToastBinding) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            setGone(binding.root)
        }
    }

    /**
     * Resources come from the application instance, not from the binding's own context.
     */
    fun showError(loginToastView: ViewLoginToastBinding, value: String?) {
        val context = MainApplication.requireInstance()
        // Moves from 0 to 30 px on x. With CycleInterpolator(2f) over 1000 ms, the offset swings
        // between -30 and +30 px in two 500 ms cycles and ends back at 0.
        val translateAnimation: Animation = TranslateAnimation(0f, 30f, 0f, 0f)
        // Set the single callback interface to set the hidden after the animation is over.
        translateAnimation.setAnimationListener(
            ErrorHideListener(
                loginToastView
            )
        )
        // Error styling
        loginToastView.layout.background =
            AppCompatResources.getDrawable(context, R.drawable.login_toast_bg)
        loginToastView.toast.setTextColor(context.resources.getColor(R.color.color_e92837))
        val drawable = AppCompatResources.getDrawable(context, R.drawable.icon_login_error)
        // Bounds must be set because setCompoundDrawables draws using the drawable's existing
        // bounds. A null drawable leaves the left slot empty.
        if (drawable != null) {
            val drawableSize = context.resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
            drawable.bounds = Rect(0, 0, drawableSize, drawableSize)
        }
        loginToastView.toast.setCompoundDrawables(drawable, null, null, null)
        loginToastView.toast.text = value
        translateAnimation.duration = 1000
        translateAnimation.interpolator = CycleInterpolator(2f)
        // The banner is made visible before the animation starts so the shake can be seen. The
        // listener sets it gone afterwards.
        setVisible(loginToastView.root)
        loginToastView.root.startAnimation(translateAnimation)
        SoundVibrationHelper.vibrate2(MainApplication.requireInstance())
    }

    /**
     * Mirrors showError but uses the warning background, the amber text colour and the alert icon,
     * with the same shake, hide and vibration.
     */
    fun showWarning(loginToastView: ViewLoginToastBinding, value: String?) {
        val context = MainApplication.requireInstance()
        val translateAnimation: Animation = TranslateAnimation(0f, 30f, 0f, 0f)
        // Set the single callback interface to set the hidden after the animation is over.
        translateAnimation.setAnimationListener(
            WarningHideListener(
                loginToastView
            )
        )
        // Warning styling
        loginToastView.layout.background =
            AppCompatResources.getDrawable(context, R.drawable.login_toast_warning_bg)
        loginToastView.toast.setTextColor(context.resources.getColor(R.color.color_CC9917))
        val drawable = AppCompatResources.getDrawable(context, R.drawable.icon_login_alert)
        if (drawable != null) {
            val drawableSize = context.resources.getDimensionPixelOffset(R.dimen.dimen_16dp)
            drawable.bounds = Rect(0, 0, drawableSize, drawableSize)
        }
        loginToastView.toast.setCompoundDrawables(drawable, null, null, null)
        loginToastView.toast.text = value
        translateAnimation.duration = 1000
        translateAnimation.interpolator = CycleInterpolator(2f)
        // Visible first, so the shake can be seen. WarningHideListener hides the banner when the
        // shake ends.
        setVisible(loginToastView.root)
        loginToastView.root.startAnimation(translateAnimation)
        SoundVibrationHelper.vibrate2(MainApplication.requireInstance())
    }
}
