/*
 * Base activity for the app's screens. On creation it can drop saved fragment state, starts
 * AppDynamics instrumentation, registers itself in ActivityStack and applies the stored grayscale
 * setting to the window. On destroy it removes the floating view, drops the dialog and leaves
 * ActivityStack. It owns one lazily built LoadingDialog that showDialog and closeDialog can drive
 * from any thread by hopping to the UI thread, and BaseConfigFragment reuses that dialog when
 * hosted here. On resume, when FlavorChecker reports the sit flavor, it adds a draggable floating
 * view that shows a live count and opens LittleToolsActivity when clicked.
 */
package com.brivarex.fintechapp.journey.base

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.appdynamics.eumagent.runtime.Instrumentation
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.LittleToolsActivity
import com.brivarex.fintechapp.journey.common.extension.loadImageDefault
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.FloatViewModel
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.FreeDragListener
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.ToolTextView
import com.brivarex.fintechapp.journey.common.utils.FlavorChecker
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.databinding.ItemFloatWindowBinding
import com.brivarex.fintechapp.journey.wealth.fragments.NewAccountFragment
import java.lang.ref.WeakReference

/**
 * activity 基类
 */
open class BaseConfigActivity :AppCompatActivity() {
    /**
     * Points at this same activity once onCreate has run, and is null before that.
     */
    var mConfigActivity: BaseConfigActivity? = null
    private var mHandler: MessageHandler? = null
    private var mLoadingIosDialog: LoadingDialog? = null

    /**
     * Read only when the dialog is first built in showDialog, so loadingDialogFocus must be called
     * before the first showDialog to have any effect.
     */
    private var mLoadingFocus = true

    /**
     * Non-null while the floating tool view is attached to the window manager; it is also the
     * guard that keeps showCurrentWindow from adding the view twice.
     */
    private var mFloatRootView: View? = null

    companion object {
        /**亮色*/
        const val LIGHT = 0
        /**暗色*/
        const val DARK = 1
    }

    /**
     * 折叠再展开时 ， 是否清除fragment缓存
     */
   protected open fun clearFragmentsWhenActivityRestored(): Boolean {
        // Returning true makes onCreate remove the fragment saved-state providers before the state
        // is restored.
        return false
    }

    /**
     * 禁止截屏
     */
    open fun isScreenCaptureDisabled(): Boolean {
        return false
    }


    /**
     * 设置弹框获取焦点状态
     * @param focus 是否获取到焦点
     */
    protected fun loadingDialogFocus(focus: Boolean) {
        mLoadingFocus = focus
    }





    val desensitize: Boolean
        /**
         * 脱敏
         */
        get() {
            // True only when the stored desensitize preference equals 1.
            return SharedPrefsManager.instance.desensitize == 1
        }



    protected val loadingDialog: LoadingDialog?
        get() = mLoadingIosDialog


    protected fun saveDesensitize(value: Int) {
        // Keeps NewAccountFragment's static flag in step with the preference: 1 makes amounts
        // visible and desensitize true, and any other value hides them.
        NewAccountFragment.isAmountVisible = (value == 1)
        SharedPrefsManager.instance.desensitize = value
    }

    /**
     * 处理dialog 弹出
     */
    class MessageHandler(activity: BaseConfigActivity) : Handler(Looper.getMainLooper()) {
        /**
         * Held weakly so a pending message does not keep a destroyed activity alive; handleMessage
         * does nothing once the reference is cleared or collected.
         */
        val mWeakReference: WeakReference<BaseConfigActivity> = WeakReference<BaseConfigActivity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val baseConfigActivity: BaseConfigActivity = mWeakReference.get() ?: return
            baseConfigActivity.closeDialog()
        }
    }

    fun disDialog() {
        closeDialog()
    }

    private fun closeDialog() {
        // Returns early when there is no dialog or it is not showing. Off the main thread the
        // dismiss is posted to the UI thread and re-reads the field there, so a dialog nulled by
        // onPause or onDestroy in the meantime is skipped.
        mLoadingIosDialog?.let { dialog ->
            if (!dialog.isShowing) return
            if (isMainThread()) {
                mLoadingIosDialog?.dismiss()
            } else {
                runOnUiThread(Runnable() {
                    mLoadingIosDialog?.dismiss()
                })
            }
        }
    }

    @JvmName("showDialogNullable")
    fun showDialog(msg: String?) {
        if (mLoadingIosDialog == null) {
            // Built once and reused for every later call, with its focusability fixed at this
            // moment.
            mLoadingIosDialog = LoadingDialog.Builder(this)
                .setCancelable(false)
                .setOutsideCancelable(false)
                .setFocusable(mLoadingFocus)
                .build()
        }
        if (isMainThread()) {
            mLoadingIosDialog?.let {
                // Does nothing when the dialog is already visible or the activity is destroyed, so
                // calls that arrive after destruction have no effect.
                if (!it.isShowing && !isDestroyed) {
                    it.show()
                }
            }
        } else {
            runOnUiThread(Runnable {
                mLoadingIosDialog?.let {
                    if (!it.isShowing && !isDestroyed) {
                        it.show()
                    }
                }
            })
        }
    }

    fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    @SuppressLint("ClickableViewAccessibility")
    protected fun showCurrentWindow() {
        if (mFloatRootView != null) {
            return
        }
        //显示自定义悬浮窗口
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // FLAG_NOT_TOUCH_MODAL lets touches outside the small view reach the activity, and
        // FLAG_NOT_FOCUSABLE keeps input focus with the activity window.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        layoutParams.gravity = Gravity.START//居左
        // Offset of 10 dp from the start edge; FreeDragListener gets this same params object so it
        // can move the view.
        layoutParams.x = 10.dpToPxInt()
        layoutParams.format = PixelFormat.RGBA_8888
        mFloatRootView = LayoutInflater.from(this).inflate(R.layout.item_float_window, null)
        val tvCount: ToolTextView? = mFloatRootView?.findViewById(R.id.tv_count)
        // Observed with this activity as lifecycle owner, so the label updates only while the
        // activity is started, and the observer is removed on destroy.
        FloatViewModel.instance.countLiveData.observe(this) { t ->
            tvCount?.setSampleText("$t")
        }
        mFloatRootView?.setOnTouchListener(FreeDragListener(layoutParams, windowManager))
        // Attached through this activity's window manager, so onDestroy must remove the view
        // before the activity goes away.
        windowManager.addView(mFloatRootView, layoutParams)
        mFloatRootView?.run {
            val floatWindowBinding = ItemFloatWindowBinding.bind(this)
            floatWindowBinding.imgChain.loadImageDefault(isGray = false)
            setClickWithTrigger {
                // 跳转到小工具activity
                Internals.internalStartActivity(this@BaseConfigActivity, LittleToolsActivity::class.java, emptyArray(), true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Removing these saved-state providers before super.onCreate means fragment state is not
        // written on the next save. After a fold-and-unfold restore, the activity therefore starts
        // without its old fragments.
        if (clearFragmentsWhenActivityRestored()) savedStateRegistry.unregisterSavedStateProvider("android:support:fragments")
        if (clearFragmentsWhenActivityRestored()) savedStateRegistry.unregisterSavedStateProvider("android:fragments")
        super.onCreate(savedInstanceState)
        Instrumentation.start("YOUR_APPDYNAMICS_APP_KEY", applicationContext)
        mConfigActivity = this
        ActivityStack.pushActivity(this)
        // GrayscaleHelper gets 0 for the gray theme and 1 otherwise; fragments apply the same
        // value to their own root views.
        if (SharedPrefsManager.instance.isCommonThemeColorGray()) {
            GrayscaleHelper.getInstance()?.setGrayscale(window.decorView, 0F)
        } else {
            GrayscaleHelper.getInstance()?.setGrayscale(window.decorView, 1f)
        }
    }

    override fun onDestroy() {
        // Clearing the weak reference turns any message still queued for the handler into a no-op.
        mHandler?.mWeakReference?.clear()
        // Removed synchronously so the floating view is gone before super.onDestroy runs.
        mFloatRootView?.let { windowManager.removeViewImmediate(it) }
        mFloatRootView = null
        mLoadingIosDialog = null
        mHandler = null
        super.onDestroy()
        // Taken off ActivityStack only after super.onDestroy, matching the push in onCreate.
        ActivityStack.removeActivity(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onPause() {
        // Only a finishing activity drops its dialog here; a plain pause keeps the dialog for
        // reuse on return.
        if (isFinishing) {
            mLoadingIosDialog?.dismiss()
            mLoadingIosDialog = null
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the guard in showCurrentWindow means the view is added only
        // once.
        if (FlavorChecker.instance.isSitFlavor()) {
            showCurrentWindow()
        }
    }


}
