/*
 * Base fragment that builds its ViewModel and ViewBinding by reflection from the subclass's two
 * type arguments in onCreate. onCreateView then runs the subclass hooks once for each content
 * view. It links the ViewModel's loading and error LiveData to a shared loading dialog and to
 * overridable handlers. lazyLoadData runs once each time a created view and a visible hint meet.
 * In the SIT flavor, a HomeFragment also shows a draggable floating window in the activity's
 * window manager, which onDestroy removes.
 */
package com.brivarex.fintechapp.journey.base

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.LittleToolsActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.FloatViewModel
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.FreeDragListener
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.ToolTextView
import com.brivarex.fintechapp.journey.common.utils.LoadingDialogUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.FlavorChecker
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.androidutils.ViewPreLoader
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.home.fragments.HomeFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The reflection in onCreate reads the immediate generic superclass, so a subclass must extend
 * BaseFragment directly with concrete VM and VB types; otherwise the casts there fail.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseConfigFragment() {
    private val TAG = javaClass.simpleName
    open fun getTAG(): String {
        return TAG
    }

    /**
     * A non-zero id makes onCreate bind a view taken from ViewPreLoader; 0 makes it call the
     * binding's own inflate(LayoutInflater).
     */
    protected open fun getLayoutResId(): Int {
        return 0 // 允许子类返回0表示使用ViewBinding.inflate()
    }

    lateinit var mViewModel: VM
    lateinit var mViewBinding: VB
    /**
     * Both this flag and isUIVisible must be true for lazyLoad to call lazyLoadData, which then
     * resets both.
     */
    private var isViewCreated: Boolean = false//标识fragment视图已加载完成
    private var isUIVisible: Boolean = false//fragment是否对用户可见
    lateinit var mContext: AppCompatActivity
    /**
     * A non-null value means the init hooks have already run for this view; onDestroyView clears
     * it, so a recreated view runs them again on the same binding made in onCreate.
     */
    private var contentView: View? = null//是否需要重新创建view,

    open fun initStatusHeight(statusHeight: Int) {}

    /**
     * 控制fragment是否对用户可见，使用ViewPager时候需要用到
     */
    private var isVisibleToUser = false

    fun isVisibleToUser(): Boolean {
        return isVisibleToUser
    }

    // 安全初始化检查
    fun isViewModelInitialized():Boolean {
        return ::mViewModel.isInitialized
    }
    fun isBindingInitialized():Boolean {
        return ::mViewBinding.isInitialized
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //根据泛型初始化ViewModel
        val type = javaClass.getGenericSuperclass() as ParameterizedType
        // Index 0 is VM and index 1 is VB, matching the order of the class's type parameters.
        val vmClass = type.actualTypeArguments[0] as Class<VM>
        this.mViewModel = ViewModelProvider(this).get(vmClass)
        //根据泛型初始化ViewBinding
        val vbClass = type.actualTypeArguments[1] as Class<VB>
        val layoutResId = getLayoutResId()
        mViewBinding =
            if (layoutResId != 0) {
                // Generated binding methods are static, so invoke gets a null receiver.
                vbClass.getMethod("bind", View::class.java).invoke(null,
                    ViewPreLoader.instance.obtainView(requireActivity(), layoutResId))
            } else {
                vbClass.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater)
            } as VB

        // Under Hilt the fragment's context is a wrapper, not an AppCompatActivity, so the host
        // activity is used instead.
        if (context is ViewComponentManager.FragmentContextWrapper) {
            mContext = activity as AppCompatActivity
        }else {
            mContext = context as AppCompatActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are registered before initVM and initData, so loading or error events posted
        // during init reach the dialog and handlers.
        if (contentView == null) {
            contentView = mViewBinding.root
            initStatusHeight(DisplayUtils.getStatusBarHeight(requireActivity()))
            initObserve()
            initVM()
            //初始化view
            initView()
            initClick()
            // Data
            initData()
        }
        return contentView
    }

    private fun initObserve() {
        // Observing with viewLifecycleOwner ends these observers when the view is destroyed; the
        // next onCreateView registers them again.
        mViewModel.isShowLoading.observe(this@BaseFragment.viewLifecycleOwner) {
            if (it.isShow) {
                showLoading(it.message)
            } else {
                dismissLoading()
            }
        }
        mViewModel.errorData.observe(this@BaseFragment.viewLifecycleOwner) {
            errorResult(it)
        }
        // This observer is tied to the activity's lifecycle, not the view's, and does nothing with
        // the value.
        mViewModel.errorCode.observe(requireActivity()) {
            // error codes are not handled here
        }
        mViewModel.errorServiceData.observe(this@BaseFragment.viewLifecycleOwner) {
            errorServiceResult(it)
        }
    }

    open fun errorResult(errorResult: ErrorResult) {

    }

    open fun errorServiceResult(errorStr: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the case where setUserVisibleHint(true) came before the view existed: lazyLoad
        // runs here once the view is ready.
        isViewCreated = true
        //在view创建完成后判断是否需要懒加载数据
        lazyLoad()
    }

    abstract fun initVM()
    abstract fun initView()
    abstract fun initClick()
    abstract fun initData()
    abstract fun lazyLoadData()

    /**
     * 1. 由ViewPager + Fragment 方式管理的页面
     * 2. setUserVisibleHint(isVisibleToUser)  由页面切换来控制执行顺序 第一次显示  setUserVisibleHint()  ---  onCreateView() 之前
     * 3.  setUserVisibleHint(false) --- > onDestroyView()
     * 4. setUserVisibleHint(true) ---> onCreateView()
     *
     *
     *
     * 在modal 类型的打开fragment 不会回调了，切换fragment 只会回调setUserVisibleHint 不会使用
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Example: hint true before onCreateView sets isUIVisible but not isViewCreated, so
        // nothing loads; onViewCreated then sets isViewCreated and lazyLoadData runs once.
        if (isVisibleToUser) {
            isUIVisible = true
            lazyLoad()
        } else {
            isUIVisible = false
        }
    }

    private fun lazyLoad() {
        if (isViewCreated && isUIVisible) {
            lazyLoadData()
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false
            isUIVisible = false
        }
    }

    protected var mFloatRootView: View? = null
    @SuppressLint("ClickableViewAccessibility")
    protected fun showCurrentWindow() {
        // Repeated onResume calls return here instead of adding a second window.
        if (mFloatRootView != null) return
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // 这些flag是为了不获取焦点不影响下方操作
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        // 重力位置
        params.gravity = Gravity.START
        // 位置
        params.x = 10.dpToPxInt()
        params.format = PixelFormat.RGBA_8888
        mFloatRootView = LayoutInflater.from(requireContext()).inflate(R.layout.item_float_window, null)
        val tvCount = mFloatRootView?.findViewById<ToolTextView>(R.id.tv_count)

        // 监听值的变化
        FloatViewModel.instance.countLiveData.observe(this) { count: Int -> tvCount?.setSampleText(count.toString()) }

        // FreeDragListener receives the same params and window manager, so it can move the window
        // while it is dragged.
        mFloatRootView?.setOnTouchListener(FreeDragListener(
            params,
            requireActivity().windowManager))
        // The view belongs to the activity's window manager until onDestroy removes it.
        requireActivity().windowManager.addView(mFloatRootView, params)

        mFloatRootView?.setClickWithTrigger {
            Internals.startActivity(
                requireContext(),
                LittleToolsActivity::class.java,
                arrayOf()
            )

        }
    }

    /**
     * The dialog is only hidden; mLoadingDialog keeps it for showLoading to reuse.
     */
    fun dismissLoading() {
        val dialog = mLoadingDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    fun getContentView(): View? {
        return contentView
    }

    /**
     * Passing null makes the next onCreateView take the binding root again and rerun the init
     * hooks.
     */
    fun setContentView(contentView: View?) {
        this.contentView = contentView
    }

    /**
     * Only sets the flag; unlike setUserVisibleHint it never triggers lazyLoad.
     */
    fun setVisibleToUser(value: Boolean) {
        isVisibleToUser = value
    }

    /**
     * 设置顶部状态栏颜色
     */
    fun setStatusBarDark(isDark: Boolean) {
        // A true value selects dark status bar icons; if no controller is found, nothing changes.
        ViewCompat.getWindowInsetsController(mViewBinding.root)?.apply {
            isAppearanceLightStatusBars = isDark
        }
    }

    fun toast(message: String) {
        ToastHelper.showRepeatableToast(activity, message)
    }

    override fun onResume() {
        super.onResume()
        // The floating window is shown only on the home page in the SIT flavor.
        if (FlavorChecker.instance.isSitFlavor() && this is HomeFragment) {
            showCurrentWindow()
        }
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache makes the next onCreateView run the init hooks again.
        contentView = null
    }
    override fun onDestroy() {
        // The window was added to the activity's window manager, so removal must go through it.
        mFloatRootView?.let { activity?.windowManager?.removeView(it) }
        mFloatRootView = null
        super.onDestroy()
    }



    protected fun showLoading(@StringRes messageRes: Int, cancelable: Boolean = true) {
        showLoading(message = resources.getString(messageRes), cancelable = cancelable)
    }

    /**
     * Created on the first showLoading call, with that call's message and cancelable flag; later
     * calls reuse it and do not change either one.
     */
    private var mLoadingDialog: FadeDialog? = null
    fun showLoading(message: String = "", cancelable: Boolean = true) {
        val dialog = mLoadingDialog
        if (dialog != null) {
            // A dialog that is already showing is left as it is, so nested show calls don't stack.
            if (dialog.isShowing) {
                return
            }
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, message, cancelable)
        }
        mLoadingDialog?.show()
    }

    fun delayExecute(
        delayTime: Long = 500L,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: () -> Unit
    ) {
        // Each call starts its own scope, on Main by default; after the delay the block is skipped
        // if the fragment is detached or has no activity.
        CoroutineScope(dispatcher).launch {
            delay(delayTime)
            if (!isDetached && activity != null) {
                block()
            }
        }
    }

}
