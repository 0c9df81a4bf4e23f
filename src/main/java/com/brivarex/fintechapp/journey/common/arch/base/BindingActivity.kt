package com.brivarex.fintechapp.journey.common.arch.base

import android.app.Activity
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog.DialogView
import com.brivarex.fintechapp.journey.base.BaseConfigActivity
import com.brivarex.fintechapp.journey.common.extension.showToast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BindingActivity<D : ViewDataBinding> : BaseConfigActivity(), DialogView,
    CoroutineScope {

     lateinit var mBinding: D
     lateinit var mContext: Activity

    protected val TAG = this.javaClass.simpleName
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    open fun initData() {}
    open fun initObserve() {}
    /**
     * mBinding and mContext are set before any hook runs. Hooks run in this order: extras, data,
     * observers, views, listener, listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData-backed bindings update only while this activity is active.
        mBinding.lifecycleOwner = this
        mContext = this
        initExtras(savedInstanceState)
        initData()
        initObserve()
        initView(savedInstanceState)
        initListener()
        initListeners()
    }

    /**
     * 获取布局文件id
     *
     * @return 布局文件id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * onCreate逻辑之前的参数处理
     *
     * @param savedInstanceState Bundle对象
     */
    open fun initExtras(savedInstanceState: Bundle?) {}
    open fun loadOnStart() {}

    open fun initListeners() {}

    /** Sets up the views, once the data and observers are in place. */
    open fun initView(savedInstanceState: Bundle?) {}

    /** Sets up the listeners, right after [initView]. */
    open fun initListener() {}

    override fun onDestroy() {
        // Cancels the MainScope so coroutines launched through this activity stop before
        // destruction.
        cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * A null message is ignored.
     */
    @JvmName("showMessageNullable")
    fun showMessage(string: String?) {
        string?.let { it.showToast() }
    }

    /** [DialogView.showMessage]: the same toast as the nullable form. */
    override fun showMessage(message: String) = showMessage(message as String?)

    /** [DialogView.showDialog]: the host's loading dialog with [message]. */
    override fun showDialog(message: String) = showDialog(message as String?)

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, unlike initData which runs
        // once per creation.
        loadOnStart()
    }
}
