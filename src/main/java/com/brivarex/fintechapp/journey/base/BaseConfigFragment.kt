/*
 * Base fragment that turns resume and pause into lazy-load and visibility callbacks. The first
 * onResume runs viewPagerLazyLoad, later resumes run onVisible, and each onPause runs onGone, with
 * mVisible tracking the state. When the host is a BaseConfigActivity, loading-dialog calls are
 * forwarded to it so fragment and activity share one dialog; otherwise the fragment builds and
 * manages its own. Each created view also gets the stored grayscale setting.
 */
package com.brivarex.fintechapp.journey.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.common.utils.GrayscaleHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog

/**
 * fragment 基类，控制是否是可见的， 可以处理懒加载等事宜。
 */
open class BaseConfigFragment : Fragment() {
    private var mLoadingIosDialog: LoadingDialog? = null
    var mVisible = false
    /**
     * Cleared after the first lazy load and never set back here, so viewPagerLazyLoad runs once
     * per fragment instance even if its view is recreated.
     */
    var mFirst = true

    var mViewPager2Flag = false

    val desensitize: Boolean
        /**
         * 脱敏
         */
        get() = SharedPrefsManager.instance.desensitize == 1
    
    fun setViewPagerFlag(
        viewPager2Flag: Boolean
    ) {
        mViewPager2Flag = viewPager2Flag
    }

    protected fun saveDesensitize(value: Int) {
        // Unlike the activity's version, this writes only the preference and leaves
        // NewAccountFragment.isAmountVisible unchanged.
        SharedPrefsManager.instance.desensitize = value
    }

    /*
     * 当viewpager包含的fragment可见时，进行的数据初始化在次
     * */
    open fun viewPagerLazyLoad() {}

    /**
     * 当viewpager包含的fragment再次可见的时候进行的刷新
     */
    open fun onVisible() {}
    open fun onGone() {}

    open override fun onResume() {
        super.onResume()
        mVisible = true
        if (mFirst) {
            viewPagerLazyLoad()
            mFirst = false
        } else {
            onVisible()
        }
    }

    open override fun onPause() {
        super.onPause()
        mVisible = false
        onGone()
    }
    

    /*
     *
     * getUserVisibleHint()获取到fragment的可见状态
     * */
    @CallSuper
    open override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    /**
     * run once if need
     */
    protected fun once() {}

    @CallSuper
    open override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        once()
    }

    fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    fun disDialog() {
        // With a BaseConfigActivity host, showDialog also went to the host, so closing the host's
        // dialog matches what was shown.
        if (activity is BaseConfigActivity) {
            (activity as BaseConfigActivity).disDialog()
        } else {
            mLoadingIosDialog?.let { dialog ->
                if (!dialog.isShowing) return
                if (isMainThread()) {
                    mLoadingIosDialog?.dismiss()
                } else {
                    activity?.runOnUiThread(Runnable() {
                        mLoadingIosDialog?.dismiss()
                    })
                }
            }
        }
    }

    @JvmName("showDialogNullable")
    fun showDialog(msg: String?) {
        if (activity is BaseConfigActivity) {
            (activity as BaseConfigActivity).showDialog(msg)
        } else {
            if (mLoadingIosDialog == null) {
                // Built without setFocusable, unlike the activity's dialog, and only when the host
                // is not a BaseConfigActivity.
                mLoadingIosDialog =
                    LoadingDialog.Builder(activity)
                        .setCancelable(false)
                        .setOutsideCancelable(false)
                        .build()
            }
            if (isMainThread()){
                mLoadingIosDialog?.let {
                    if (!it.isShowing){
                        // The == false test also fails when the fragment is detached and activity
                        // is null, so nothing is shown then. Off the main thread the same check
                        // runs again on the UI thread.
                        if (activity?.isDestroyed == false){
                            it.show()
                        }
                    }
                }
            }else{
                activity?.runOnUiThread(Runnable {
                    mLoadingIosDialog?.let {
                        if (!it.isShowing){
                            if (activity?.isDestroyed == false){
                                it.show()
                            }
                        }
                    }
                })
            }
        }
    }

    fun setStatusBarDark(dark: Boolean,view: View?){
        if (view == null) return
        //设置状底栏深色浅色
        try {
            // Setting isAppearanceLightStatusBars to true gives dark status bar icons. The
            // controller is null when the view is not attached, so nothing changes then, and any
            // exception is caught and ignored.
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars =dark
        }catch (err:Exception){

        }finally {

        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the same value the activity uses, 0 for gray and 1 otherwise, here to this
        // fragment's root view.
        if (SharedPrefsManager.instance.isCommonThemeColorGray()){
            GrayscaleHelper.getInstance()?.setGrayscale(view,0F)
        }else{
            GrayscaleHelper.getInstance()?.setGrayscale(view,1F)
        }
    }
}
