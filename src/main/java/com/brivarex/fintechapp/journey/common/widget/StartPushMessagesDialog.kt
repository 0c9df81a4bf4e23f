/*
 * Builds a centered, non-cancelable dialog that asks the user to open the app's settings. Build
 * must receive a context through setContext before onCreate. onCreate inflates the layout, wires
 * the close and confirm buttons, and sizes the window to wrap its content.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AppSettingsHelper
import com.brivarex.fintechapp.journey.databinding.DialogPushMessaheBinding

class StartPushMessagesDialog(context: Context, themeResId: Int) :
    FadeDialog(context, themeResId) {


    class Build {

        /**
         * This is lateinit, so onCreate throws if setContext was not called first.
         */
        private lateinit var mContext: Context

        fun setContext(context: Context): Build {
            this.mContext = context
            return this
        }

        @SuppressLint("WrongConstant")
        fun onCreate(): StartPushMessagesDialog {
            val dialog = StartPushMessagesDialog(mContext, R.style.DialogTheme)
            val binding = DialogPushMessaheBinding.inflate(LayoutInflater.from(mContext), null, false)
            binding.tvCloseBtn.setClickWithTrigger {
                dialog.dismiss()
            }

            // Confirm opens the settings screen through AppSettingsHelper and then dismisses;
            // close only dismisses.
            binding.btnConfirm.setClickWithTrigger {
                AppSettingsHelper.openAppSettings(mContext)
                dialog.dismiss()
            }

            val window = dialog.window
            dialog.setContentView(binding.root)
            // Back presses and outside taps cannot close the dialog, so the two buttons are the
            // only way out.
            dialog.setCancelable(false)
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            return dialog
        }

    }
}
