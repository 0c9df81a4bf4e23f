/*
 * Data-binding base fragment that builds its view once and keeps it when the view is recreated.
 * onCreateView creates the binding from a preloaded view or by inflating getLayoutId, then runs
 * the setup hooks in a fixed order. Because rootView stays set, later calls return the same root
 * without running the hooks again. A separate lazy-load path calls lazyLoadData once both
 * onViewCreated and setUserVisibleHint(true) have happened, in either order. The fragment is also
 * a main-thread coroutine scope, cancelled in onDestroy.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog.DialogView
import com.brivarex.fintechapp.journey.base.BaseConfigFragment
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.FlavorChecker
import com.brivarex.fintechapp.journey.common.utils.androidutils.ViewPreLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BindingFragment<D : ViewDataBinding> : BaseConfigFragment(), DialogView,
    CoroutineScope {
     /**
      * Uses lateinit; code that may run before onCreateView should go through isBindingInitialized
      * or withBinding.
      */
     lateinit var mBinding: D
     /**
      * Non-null after the first onCreateView; the private setter keeps assignment inside this
      * class.
      */
     var rootView: View? = null
        private set

    lateinit var mActivity: AppCompatActivity
    protected val TAG = "Larkmoor"

    /**
     * This flag and visibleToUser are cleared together after lazyLoadData, so it runs again only
     * when both are set anew.
     */
    private var viewCreated = false
    private var visibleToUser = false
    private var userVisibleHint = false

    fun isBindingInitialized() = ::mBinding.isInitialized

    /**
     * Skips the block without error while the binding does not exist yet.
     */
    fun withBinding(safeOption: D.() -> Unit) {
        if (isBindingInitialized()) {
            with(mBinding) { safeOption() }
        }
    }

    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main, so one failing child does not cancel
     * its siblings.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * 获取布局文件id
     *
     * @return 布局文件id
     */
    abstract fun getLayoutId(): Int

    open fun initData() {}
    open fun onBindingReady() {}

    /** Sets up the views; runs once, right after the binding is made and the state restored. */
    open fun initView(savedInstanceState: Bundle?) {}

    /** Sets up the listeners; runs once, after the observers. */
    open fun initListener() {}

    open fun onRestoreState(savedInstanceState: Bundle?) {

    }

    open fun initObserve() {}
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        mActivity = activity as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // After this cancel, every coroutine in this scope stops, and later launches on it are
        // cancelled at once.
        scope.cancel()
        super.onDestroy()
    }

    private var overlayView: View? = null

    protected open fun isPreloadEnabled() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment returning from the back stack gets onCreateView again but reuses the binding
        // and skips setup.
        if (rootView == null) {
            if (isPreloadEnabled()) {
                // 缓存实例
                val cachedView = ViewPreLoader.instance.obtainView(requireActivity(), getLayoutId())
                rootView = cachedView
                // Binds a view that was not inflated here; the !! throws if the preloader returns
                // null or bind finds no binding for the view.
                mBinding = DataBindingUtil.bind(cachedView!!)!!
            } else {
                mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
                rootView = mBinding.root
            }
            // Setup order: lifecycle owner, state restore, views, data, observers, listeners, then
            // onBindingReady.
            mBinding.lifecycleOwner = this
            // Receives savedInstanceState even when it is null, as it is on first creation.
            onRestoreState(savedInstanceState)
            initView(savedInstanceState)
            initData()
            initObserve()
            initListener()
            onBindingReady()
        }

        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Only in the flavor reported by isSitFlavor, and only if overlayView is set, is it
        // removed from the window.
        if (FlavorChecker.isSitFlavor()) {
            overlayView?.let { requireActivity().windowManager.removeView(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewPager2Flag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        lazyLoad()
    }

    /**
     * Example: setUserVisibleHint(true) before the view exists leaves viewCreated false and does
     * nothing; onViewCreated then finds both flags true and loads.
     */
    private fun lazyLoad() {
        if (viewCreated && visibleToUser) {
            lazyLoadData()
            viewCreated = false
            visibleToUser = false
        }
    }

    // Called once the view has been created and the fragment has become visible to the user.
    open fun lazyLoadData() {}
    override fun onVisible() {
    }

    fun setStatusBarDark(dark: Boolean) {
        // Passing true asks for a light status-bar appearance, which gives dark icons. When the
        // root has no window the controller is null and nothing changes.
        ViewCompat.getWindowInsetsController(mBinding.root)?.isAppearanceLightStatusBars = dark
    }

    @JvmName("showMessageNullable")
    fun showMessage(msg: String?) {
        // A null message shows no toast.
        msg?.let {
            it.showToast()
        }
    }

    /** [DialogView.showMessage]: the same toast as the nullable form. */
    override fun showMessage(message: String) = showMessage(message as String?)

    /** [DialogView.showDialog]: the loading dialog with [message]. */
    override fun showDialog(message: String) = showDialog(message as String?)

    /**
     * A hint of false only clears the pending visibility, so a view created while hidden waits
     * until it is shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.userVisibleHint = isVisibleToUser
        if (isVisibleToUser) {
            this.visibleToUser = true
            lazyLoad()
        } else {
            this.visibleToUser = false
        }
    }

}
