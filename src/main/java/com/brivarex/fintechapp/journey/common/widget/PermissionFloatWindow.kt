/*
 * Shows a full-width pop-up anchored at the top of the hosting activity's window, with a title and
 * a description, and closes it when tapped. show fills in the texts and schedules the pop-up for
 * once the activity is started. dismiss2 closes it and clears the showing flag, and onDestroy
 * calls dismiss2 as well. The other lifecycle callbacks do nothing.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.interfaces.ILifecycle
import com.brivarex.fintechapp.journey.databinding.PremissionFloatWindowBinding
import kotlinx.coroutines.delay

/**
 * 权限通知PopupWindow
 */
open class PermissionFloatWindow(val context: Context) : ILifecycle {

    private val tag = PermissionFloatWindow::class.java.simpleName
    private val binding: PremissionFloatWindowBinding by lazy {
        PremissionFloatWindowBinding.inflate(LayoutInflater.from(context))
    }

    private val popWindow: FadePopupWindow by lazy {
        FadePopupWindow(binding.root, getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
            false)
    }


    var showing: Boolean = false

    /**
     * Accessing popWindow and binding here creates both lazy values during construction.
     */
    init {
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        binding.root.setClickWithTrigger {
            dismiss2()
        }
    }

    private fun setDesc(desc: String) {
        binding.descText.text = desc
    }

    private fun setTitle(title: String) {
        binding.titleText.text = title
    }

    private fun showPopupWindow() {
        val activity = context.getAppCompatActivity()
        // Waits until the activity is at least started. The content is hidden, the pop-up is shown
        // on a later pass of the decor view's message queue, and after 300 ms the content is made
        // visible again. runCatching only covers posting the task, not the show call inside it.
        activity.lifecycleScope.launchWhenStarted {
            binding.root.setGone()
            runCatching {
                activity.window?.decorView?.rootView?.post {
                    // showing becomes true only when the posted task runs, not when show is
                    // called.
                    showing = true
                    popWindow.showAtLocation(binding.root, Gravity.TOP, 0, 0)
                }
            }
            delay(300)
            binding.root.setVisible()
        }

    }

    open fun dismiss2() {
        showing = false
        popWindow.dismiss()
    }

    fun show(title: String, desc: String) {
        setTitle(title)
        setDesc(desc)
        showPopupWindow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismiss2()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }


}
