/*
 * Builds a centered, wrap-content FadeDialog from the dialog_loading layout with an optional
 * message, and can show it immediately. showLoadingDialog delegates construction to
 * createLoadingDialog, so both share the same setup; callers keep the returned dialog to dismiss
 * it later.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.FadeDialog

/**
 * 弹窗帮助类
 */
object LoadingDialogUtils {

    /**
     * 创建loading视图（不显示）
     */
    @JvmStatic
    fun createLoadingDialog(
        context: Context,
        msg: String = "",
        isCancelable: Boolean = true
    ): FadeDialog {
        val loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        // Uses the loading_cl container as the content when the layout has one, otherwise the
        // inflated root view.
        val layout = loadingView.findViewById<ConstraintLayout>(R.id.loading_cl) ?: loadingView
        val tv = loadingView.findViewById<TextView>(R.id.loading_tv)

        // An empty msg leaves the layout's own text in place; a missing loading_tv skips the
        // message without error.
        if (!TextUtils.isEmpty(msg)) {
            tv?.text = msg
        }

        val loadingDialog = FadeDialog(context, R.style.LoadingDialog)  // 创建自定义样式的Dialog
        // isCancelable controls the back key, while touches outside the dialog never dismiss it.
        loadingDialog.setCancelable(isCancelable)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.setContentView(
            layout, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        // The window itself is sized to wrap its content and centered on screen.
        loadingDialog.window?.run {
            val p = attributes
            //设置宽度高度
            p.width = WindowManager.LayoutParams.WRAP_CONTENT
            p.height = WindowManager.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.CENTER)
            attributes = p
        }

        return loadingDialog
    }

    /**
     * 显示loading视图
     */
    @JvmStatic
    fun showLoadingDialog(
        context: Context,
        msg: String = "",
        isCancelable: Boolean = true
    ): FadeDialog {
        val loadingDialog = createLoadingDialog(context, msg, isCancelable)
        // A failing show is logged rather than thrown, and the dialog is still returned, possibly
        // not showing.
        try {
            loadingDialog.show()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }

        return loadingDialog
    }
}
