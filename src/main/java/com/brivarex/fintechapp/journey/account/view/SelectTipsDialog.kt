/*
 * Shows a centred, cancellable tip dialog with a single text; the binding exists from
 * construction, so showContent can fill the text and then show, while onCreate sizes and styles
 * the window.
 */
package com.brivarex.fintechapp.journey.account.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.DialogSelectTipsBinding

class SelectTipsDialog(private val ctx: Context) : BaseAppCompatDialog(ctx, R.style.capitaldialog) {
    private val binding: DialogSelectTipsBinding =
        DialogSelectTipsBinding.inflate(LayoutInflater.from(context), null, false)

    fun showContent(content:String){
        binding.contentText.setText(content)
        show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Width is only changed when the context is an Activity; otherwise the window keeps its
        // default width.
        val m = (ctx as? Activity)?.windowManager
        val d = m?.defaultDisplay // 获取屏幕宽、高
        val p: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.CENTER)
        // Alpha 0.8 makes the whole dialog window slightly translucent.
        p?.alpha = 0.8f // 设置本身透明度
        if (d != null) {
            if (p != null) {
                // Takes 80% of the display width, e.g. 1080 px becomes 864 px.
                p.width = (d.width * 0.8).toInt()
            } // 宽度设置为屏幕的0.8
        }
        window!!.setAttributes(p)
    }
}
