/*
 * Builds each screen's ViewModel and view binding from the subclass's generic type arguments,
 * styles the system bars, looks up optional toolbar and sub-title views by id, then calls the
 * subclass's init hooks in a fixed order. Loading and error LiveData on the ViewModel are observed
 * for the activity's lifecycle and passed to the dialog helpers and the overridable error
 * callbacks. Local broadcast receivers registered through the helpers are stored in a map and all
 * unregistered in onDestroy. The title and colour setters do nothing when the layout lacks the
 * matching view.
 */
package com.brivarex.fintechapp.journey.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.jaeger.library.StatusBarUtil
import java.lang.reflect.ParameterizedType

/**
 * The runtime class must extend this class directly with concrete VM and VB arguments, in that
 * order, because onCreate reads them from its generic superclass and casts them.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseConfigActivity() {
    open val TAG = javaClass.simpleName
    lateinit var mViewBinding: VB
    lateinit var mViewModel: VM
    /**
     * Assigned to this only after setContentView in onCreate.
     */
    lateinit var mContext: AppCompatActivity
    private var mLoadingDialog: FadeDialog? = null
    private var receiver: BroadcastReceiver? = null
    /**
     * One filter shared by every vararg registerReceiver call, so actions added by earlier calls
     * stay in it.
     */
    private var filter: IntentFilter? = null
    /**
     * Keyed by class simple name plus the filter's identity hash, so each distinct filter instance
     * has at most one live receiver.
     */
    private val mapReceiver = HashMap<String, BroadcastReceiver>()
    protected var tvTitle: TextView? = null
    protected var mToolbar: Toolbar? = null
    private var mSubMainTitle: TextView? = null
    private var mSubLittleTitle: TextView? = null
    private var mSubEndDetail: TextView? = null
    private var backToolbar: ImageView? = null

    /** titleLayout */
    private var rlParent: RelativeLayout? = null

    /**
     * Looked up only when the layout contains tv_sub_main_title, as are the other sub-title views.
     */
    private var mSubParent: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel and ViewBinding classes are taken from the subclass's type arguments
        val type = javaClass.genericSuperclass as ParameterizedType
        val viewModel = type.actualTypeArguments[0] as Class<VM>
        // The provider is scoped to this activity, so the same ViewModel instance is returned
        // after a configuration change.
        mViewModel = ViewModelProvider(this)[viewModel]
        val vbClass = type.actualTypeArguments[1] as Class<*>
        // View binding classes have a static inflate(LayoutInflater), so it is invoked with a null
        // receiver.
        val method = vbClass.getMethod("inflate", LayoutInflater::class.java)
        mViewBinding = method.invoke(null, layoutInflater) as VB
        setWindowFlag()
        // hideStatusBar returns true by default, making the status bar translucent with a zero
        // offset so content draws beneath it.
        if (hideStatusBar())
            StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        window.setNavigationBarColor(Color.WHITE)
        val windowInsetsController = ViewCompat.getWindowInsetsController(
            mViewBinding.root
        )
        if (statusBarDark() && windowInsetsController != null)
            // A light appearance gives dark status bar icons.
            windowInsetsController.isAppearanceLightStatusBars = true
        // Runs after the bar styling and before the binding root becomes the content view.
        beforeSetContentView()
        setContentView(mViewBinding.root)
        mContext = this
        // Layouts without toolbar_root leave mToolbar null, and every toolbar helper then does
        // nothing.
        mToolbar = mViewBinding.root.findViewById(R.id.toolbar_root)
        if (mToolbar != null) {
            initTitleBar()
        }

        mSubMainTitle = mViewBinding.root.findViewById(R.id.tv_sub_main_title)
        if (mSubMainTitle != null) {
            mSubLittleTitle = mViewBinding.root.findViewById(R.id.tv_sub_little_title)
            mSubEndDetail = mViewBinding.root.findViewById(R.id.tv_sub_end_detail)
            mSubParent = findViewById(R.id.rl_sub_parent)
            backToolbar = findViewById(R.id.img_back)
            // The back icon in the sub-title layout closes the screen.
            mViewBinding.root.findViewById<ImageView>(R.id.img_back)?.setClickWithTrigger {
                finish()
            }
        }
        // Observers are attached before initData and initVM run, so loading or error values those
        // hooks trigger are handled.
        initObserve()
        initView()
        initClick()
        initData()
        initVM()
        // The status bar height is delivered last, after the views exist.
        initStatusHeight(DisplayUtils.getStatusBarHeight(this))
    }

    open fun initStatusHeight(height: Int) {

    }

    open fun beforeSetContentView() {

    }

    open fun enableCurrentWindowScreenCapture(): Boolean {
        return false
    }

    open fun errorResult(errorResult: ErrorResult) {

    }

    open fun errorServiceResult(errorStr: String) {

    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initVM()
    abstract fun initClick()

    private fun initObserve() {
        mViewModel.isShowLoading.observe(this) {
            // Both showLoading overloads pass only the message text on to showDialog.
            if (it.isShow) {
                showLoading(it.message)
            } else {
                dismissLoading()
            }
        }
        mViewModel.errorData.observe(this) {
            errorResult(it)
        }
        mViewModel.errorCode.observe(this) {

        }
        mViewModel.errorServiceData.observe(this) {
            errorServiceResult(it)
        }
    }

    /**
     * Releases every receiver registered through registerReceiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver()
    }

    fun isDestroy(activity: Activity?): Boolean {
        // A null activity counts as destroyed.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    override fun onResume() {
        super.onResume()
    }

    fun showLoading(msg: String = "", isCancelable: Boolean = true) {
        showDialog(msg)
    }

    protected fun showLoading(@StringRes msgRes: Int, isCancelable: Boolean = true) {
        showDialog(resources.getString(msgRes))
    }

    fun dismissLoading() {
        disDialog()
    }

    private fun initTitleBar() {
        /** titleLayout */
        tvTitle = mViewBinding.root.findViewById(R.id.tv_title)
        rlParent = mViewBinding.root.findViewById(R.id.rl_parent)
        // The toolbar's navigation icon acts like the system back action.
        mToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Receives an empty string when the broadcast intent carries no action.
     */
    protected open fun executeReceiver(action: String) {}
    open fun hideStatusBar(): Boolean {
        return true
    }

    open protected fun executeReceiver(
        context: Context,
        intent: Intent
    ) {
    }

    protected fun sendLocalBroadCast(intent: Intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    protected fun sendLocalBroadCast(vararg actions: String) {
        for (action in actions) {
            val intent = Intent(action)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Example: registerReceiver("A") then registerReceiver("B") grows the same filter to A and B;
     * because the filter instance and thus the map key stay the same, the second call replaces the
     * first receiver.
     */
    protected fun registerReceiver(@NonNull vararg filterActions: String) {
        filter = if (filter == null) IntentFilter() else filter
        for (s in filterActions) {
            filter!!.addAction(s)
        }
        registerReceiver(filter!!)
    }

    protected fun registerReceiver(@NonNull filter: IntentFilter) {
        // Every broadcast calls the (context, intent) hook first, then the action-only hook.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                executeReceiver(
                    context,
                    intent
                )
                executeReceiver(
                    intent.action ?: ""
                )
            }
        }
        // The key follows the filter instance, so registering the same filter again replaces and
        // unregisters the receiver stored by an earlier call.
        val key = javaClass.simpleName + System.identityHashCode(filter)
        mapReceiver[key]?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver!!,
            filter
        )
        // Stored so that a later call with this filter, or onDestroy, can unregister it.
        mapReceiver[key] = receiver!!
    }

    /**
     * Unregisters every receiver stored by this screen.
     */
    private fun unregisterReceiver() {
        if (mapReceiver.size > 0) {
            for (r in mapReceiver.values) LocalBroadcastManager.getInstance(
                this
            )
                .unregisterReceiver(
                    r
                )
            mapReceiver.clear()
        }
    }

    fun setStatusBarBackground(color: Int) {
        // The system bar colour only takes effect while the window draws system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    fun setNavigationBarBackground(color: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color
    }

    fun isBindingInitialized(): Boolean {
        // Reading mViewBinding before onCreate assigns it throws, so callers can check first.
        return ::mViewBinding.isInitialized
    }

    fun setBackToolBarResource(@DrawableRes drawableRes: Int) {
        backToolbar?.setImageResource(drawableRes)
    }

    open fun statusBarDark(): Boolean {
        return false
    }

    /**
     * Passing true gives dark status bar icons; nothing happens when no insets controller is
     * available.
     */
    fun setStatusBarDark(dark: Boolean) {
        val windowInsetsController = ViewCompat.getWindowInsetsController(
            mViewBinding.root
        )
        if (windowInsetsController != null)
            windowInsetsController.isAppearanceLightStatusBars = dark
    }

    fun setToolBarBackground(color: Int) {
        // The argument is a colour resource id resolved through ContextCompat, whereas
        // setToolBarTitleColor takes a colour value.
        mToolbar?.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    fun setToolBarTitle(title: String) {
        tvTitle?.text = title
    }

    fun setToolBarTitle(@StringRes stringRes: Int) {
        tvTitle?.text = getString(stringRes)
    }

    fun setToolBarBackgroundDrawable(color: Int) {
        // The argument is used as a drawable resource id.
        mToolbar?.background = ContextCompat.getDrawable(this, color)
    }

    fun setToolBarTitleColor(@ColorInt color: Int) {
        tvTitle?.setTextColor(color)
    }

    fun setParentColor(color: Int) {
        // The argument is a colour resource id; nothing happens when the sub-title container is
        // absent.
        mSubParent?.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    fun setSubMainTitle(title: String) {
        mSubMainTitle?.text = title
    }

    fun setSubLittleTitle(littleTitle: String) {
        mSubLittleTitle?.text = littleTitle
    }

    fun setSubEndDetail(endDetail: String) {
        mSubEndDetail?.text = endDetail
    }

    fun setSubMainTitleColor(@ColorInt color: Int) {
        mSubMainTitle?.setTextColor(color)
    }

    fun setSubLittleTitleColor(@ColorInt color: Int) {
        mSubLittleTitle?.setTextColor(color)
    }

    fun toast(message: String) {
        ToastHelper.showRepeatableToast(this, message)
    }

    /**
     * Called in onCreate before the status bar styling, so window flags set here are in place
     * first.
     */
    open fun setWindowFlag() {

    }
}
