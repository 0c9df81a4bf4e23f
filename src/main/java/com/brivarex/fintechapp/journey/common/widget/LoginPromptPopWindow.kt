/*
 * Builds a full-width, content-height popup that prompts the user to log in, with a fade
 * animation. Build holds an optional dismiss callback and takes a Context through setContext.
 * build() then inflates the layout, configures the window and wires both buttons. setContext must
 * be called before build(), because the context is a lateinit property and reading it unset
 * throws.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.LoginRegistrationActivity
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import app.tracking.Analytics
import com.brivarex.fintechapp.journey.databinding.PopupLoginPromptBinding

/**
 * popupWindow
 */
class LoginPromptPopWindow(context: Context) : PopupWindow(context) {

    /**
     * onDismiss may be null. It runs only from the close button, not when the window is dismissed
     * in any other way.
     */
    class Build(private val onDismiss: (() -> Unit)?) {

        private lateinit var mContext: Context

        fun setContext(context: Context): Build {
            this.mContext = context
            return this
        }

        fun build(): LoginPromptPopWindow {
            val binding = PopupLoginPromptBinding.inflate(LayoutInflater.from(mContext), null, false)

            val popupWindow = LoginPromptPopWindow(mContext)
            popupWindow.contentView = binding.root
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The popup is neither focusable nor outside-touchable, so touches outside it reach
            // the screen beneath. It stays open until code dismisses it, as the close button does.
            popupWindow.isFocusable = false
            popupWindow.setBackgroundDrawable(ColorDrawable())
            popupWindow.isOutsideTouchable = false

            // Dismisses the window first, then runs the callback, then records the close through
            // trackLoginPrompt with no argument.
            binding.closeButton.throttleClick {
                popupWindow.dismiss()
                //callback
                onDismiss?.invoke()
                //analytics
                Analytics.trackLoginPrompt()
            }
            binding.decorIcon.loadResourceImage(R.drawable.icon_login_prompt)


            // Opens the login screen with no extras and tracks the tap with true. The popup itself
            // is left showing.
            binding.goToLogin.throttleClick {
                Internals.startActivity(mContext, LoginRegistrationActivity::class.java, arrayOf())
                Analytics.trackLoginPrompt(true)
            }


            popupWindow.animationStyle = R.style.fade

            return popupWindow
        }


    }


}
