/*
 * Shows a centered dialog with a fixed description and an optional title, closed by its got-it
 * button. The title must be set through setTitleText before the dialog is first shown, because
 * onCreate reads it only once while building the view. onStart resizes the window each time the
 * dialog starts.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.widget.BaseDialog
import com.brivarex.fintechapp.journey.databinding.DialogVipTaskDescBinding

/**
 * 任务描述弹窗
 */
class VipTaskDescDialog(context: Context, private val desc: String) : BaseDialog(context, R.style.DialogTheme) {

    /**
     * Stays null unless setTitleText is called, leaving the layout's own title text in place.
     */
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogVipTaskDescBinding.inflate(LayoutInflater.from(context))
        binding.gotItButton.setClickWithTriggerDefaults {
            dismiss()
        }

        title?.let { binding.titleText.text = it }
        binding.descText.text = desc
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.let {
            // Width is 85% of the screen, e.g. 1080 px gives 918 px, and the height wraps the
            // content.
            it.setLayout((getScreenWidth() * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Returns this so calls can chain, e.g. VipTaskDescDialog(ctx, desc).setTitleText(t).show().
     */
    fun setTitleText(title: String): VipTaskDescDialog {
        this.title = title
        return this
    }
}
