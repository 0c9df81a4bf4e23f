/*
 * The application object sets up process-wide services once, and tells the rest of the app when it
 * moves between foreground and background. It does this in onCreate in a fixed order: it records
 * the static instance, registers screen restriction, configures the API clients with certificate
 * pins and the stored token, and starts the bootstrap. It then creates the app-wide ViewModelStore
 * and initialises the SDK only when a stored value is present. The companion holds that instance
 * and the theme and SDK start-up helpers. DialogSequenceActivityCallbacks watches every activity,
 * attaching the agreement and sequence dialog observers to most AppCompatActivity screens and
 * resuming the dialog sequence.
 */
package com.brivarex.fintechapp.journey.common.applications

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.startup.AppInitializer
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.bean.request.ThemeColorReq
import com.brivarex.fintechapp.journey.common.bean.response.ThemeColorLiveData
import com.brivarex.fintechapp.journey.common.enum_.ConfigColor
import com.brivarex.fintechapp.journey.common.initializers.SDKInitializer
import com.brivarex.fintechapp.journey.common.net.interceptor.GlobalHeaderInterceptor
import com.brivarex.fintechapp.journey.common.utils.FlavorChecker
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.AppInfo
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.common.utils.androidutils.ViewPreLoader
import com.brivarex.fintechapp.journey.common.widget.MyClassicsHeader
import com.brivarex.fintechapp.journey.home.activities.WelcomeToTagActivity
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager
import com.brivarex.fintechapp.journey.security.screenrestriction.screenmirror.ScreenRestrictionConfiguration
import com.brivarex.fintechapp.journey.security.screenrestriction.screenmirror.ScreenRestrictionManager
import com.brivarex.fintechapp.journey.security.screenrestriction.screenmirror.ScreenRestrictionModel
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.android.tpush.XGPushConfig
import app.network.ApiServiceHolder
import app.network2.DefaultApiClient
import app.network2.PinnedApiClient
import app.store.BoxStoreHolder
import app.tracking.LoginTracker
import quanetra.SslCertificateLoader
import adapterconfig.AdapterDefaults
import bootstrap.ApplicationBootstrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig

/**
 * Being its own ViewModelStoreOwner lets view models obtained through getAppViewModelProvider live
 * as long as the process; being a LifecycleEventObserver lets it receive process-level lifecycle
 * events.
 */
open class MainApplication : MultiDexApplication(), ViewModelStoreOwner, LifecycleEventObserver {
    private val tag: String = MainApplication::class.java.simpleName
    /**
     * Built on first access and calls requireInstance, so the first access has to come after
     * instance is assigned in onCreate.
     */
    private val mScreenRestrictionMgr: ScreenRestrictionManager by lazy {
        val screenRestrictionConfig = ScreenRestrictionConfiguration(ScreenRestrictionModel.getDefault())
        ScreenRestrictionManager(screenRestrictionConfig, MainApplication.requireInstance())
    }
    /**
     * Created lazily and registered as activity lifecycle callbacks in onCreate; it is public so
     * other code reaches the same registered object.
     */
    val applicationSecurityLifecycleTracker: ApplicationSecurityLifecycleTracker by lazy { ApplicationSecurityLifecycleTracker() }
    /**
     * Assigned only in onCreate, so reading viewModelStore before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Runs before onCreate, so the push library's auto-init flag is already off by the time any
     * initialisation code runs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        XGPushConfig.autoInit = false
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    /**
     * Created on the first call and cached, so every provider shares one AndroidViewModelFactory
     * bound to this application.
     */
    private fun getViewModelFactory(): ViewModelProvider.Factory {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return viewModelFactory as ViewModelProvider.Factory
    }

    /**
     * Each call builds a new provider but over the same store, so asking twice for the same view
     * model class returns the same instance.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getViewModelFactory())
    }

    override fun onCreate() {
        super.onCreate()
        // From here on, onStateChanged receives the process's ON_RESUME and ON_PAUSE, which follow
        // the app as a whole coming to the foreground or going to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AutoSizeConfig.getInstance().setPrivateFontScale(1.0f)
        // Has to precede the next line and the certificate loading, both of which read the static
        // instance.
        instance = this
        this.mScreenRestrictionMgr.register()
        // In the SIT flavor only, request logging on the pinned client and push debug output are
        // switched on.
        val isSit = FlavorChecker.isSitFlavor()
        if (isSit) {
            PinnedApiClient.getInstance().enableLogging()
            XGPushConfig.enableDebug(this, true);
        }
        val pacp = PinnedApiClient.getInstance()
        // Pins are loaded using the application instance and applied to the pinned client before
        // the default client is refreshed.
        var sslCertificate = quanetra.SslCertificateLoader().loadCertificatePins(instance!!)
        pacp.applyCertificatePins(sslCertificate)
        DefaultApiClient.getInstance().refreshClient()
        // If getToken returns null, Kotlin's toString on a nullable gives the text "null", which
        // is what the interceptor then holds.
        var t = UserSession.getToken().toString()
        GlobalHeaderInterceptor.trustToken = t
        val bootstrap = ApplicationBootstrap()
        bootstrap.start(this)

        // Sets the defaults every BaseRecyclerAdapter picks up.
        BaseRecyclerAdapter.setDefaults(AdapterDefaults.DEFAULT)
        mAppViewModelStore = ViewModelStore()
        // An empty stored value skips both the SDK start-up and the theme query in initSdk.
        var rpkStr = SharedPrefsManager.getRpk()
        if (rpkStr.length > 0) {
            initSdk()
        }
        // Loads emojis off the main thread so onCreate does not wait for it; the scope is not tied
        // to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
                EmojiManager.loadEmojis(MainApplication.getInstance()!!)
        }

        // 在Application初始化时调用
        BoxStoreHolder.init(this)

        // 注册ActivityLifecycleCallbacks
        registerActivityLifecycleCallbacks(applicationSecurityLifecycleTracker)
        // 注册对话框序列回调
        registerActivityLifecycleCallbacks(DialogSequenceActivityCallbacks())

    }

    /**
     * Each event sends two local broadcasts: on resume the overlay value 4 and status 1, on pause
     * the overlay value 3 and status 0.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            //前台
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("overlay_key").putExtra("overlay_value", 4))
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("app_foreground_background_status").putExtra("app_foreground_background_status_value", 1))
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            //后台
            initialLaunch = false
            // initialLaunch was set to false just above and is never set back to true, so it stays
            // false after the first trip to the background.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("overlay_key").putExtra("overlay_value", 3))
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("app_foreground_background_status").putExtra("app_foreground_background_status_value", 0))
        }
    }
    /**
     * instance is null until onCreate runs, and every accessor except isInstanceAvailable and
     * isDebugMode throws while it is null.
     */
    companion object {
        private var instance: MainApplication? = null
        /**
         * True from process start until the first process-level ON_PAUSE.
         */
        private var initialLaunch: Boolean = true

        /**
         * Runs when MainApplication's class is initialised, before onCreate. It installs the
         * default header and footer creators used by every SmartRefreshLayout created afterwards.
         */
        init {
            // Each new header is 100 tall and overwrites the static ClassicsHeader release and
            // refreshing texts with localised strings before a MyClassicsHeader is returned.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setHeaderHeight(100f)
                ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.undo_immediate_update)
                ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.refreshing_data)
                MyClassicsHeader(context) // 使用自定义Header
            }

            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                ClassicsFooter(context).setTextSizeTitle(16f)
            }
        }

        /** True in a debuggable build; logging is on only then. */
        @JvmStatic
        val isDebugMode: Boolean
            get() = instance?.let {
                // True only when FLAG_DEBUGGABLE is set; with no instance yet, the elvis yields
                // false.
                it.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
            } ?: false

        /** The application context; valid once onCreate has run. */
        @JvmStatic
        fun getContext(): Context = requireInstance().applicationContext

        fun isInitialLaunch(): Boolean {
            return initialLaunch
        }

        @JvmStatic
        fun getInstance(): MainApplication {
            // Throws NullPointerException if called before onCreate has assigned instance.
            return instance!!
        }

        /**
         * The cached grey flag is published at once, then refreshed from the server on the IO
         * dispatcher.
         */
        fun initAction(){
            ThemeColorLiveData.value = SharedPrefsManager.isGreyTheme()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Any exception from the call is caught, leaving the cached flag and the
                    // LiveData as they were.
                    val response  = ApiServiceHolder.getService().queryThemeColor(
                        ThemeColorReq(ConfigColor.MOURNING_THEME_FLAG)
                    )
                    // Null data counts as not grey. For example, with true cached and data null,
                    // the new value false differs, so false is posted and saved; if it were
                    // unchanged, nothing would be posted or written.
                    val newThemeColor = response.data?.isGrey()?:false
                    if(newThemeColor!=ThemeColorLiveData.value){
                        ThemeColorLiveData.postValue(newThemeColor)
                        SharedPrefsManager.setGreyTheme(newThemeColor)
                    }
                }catch (e:Exception){
                    e.message
                }
        }}

        /**
         * AndroidX Startup's AppInitializer runs SDKInitializer, together with its declared
         * dependencies, through initializeComponent; the theme query follows.
         */
        fun initSdk(){
            val appInitializer = AppInitializer.getInstance(MainApplication.requireInstance())
            appInitializer.initializeComponent(SDKInitializer::class.java)
            //请求最新主题设置灰度主题或恢复正常主题
            initAction()
        }


        /**
         * The app was started in a version other than the last-started one (first start after an
         * install or update, e.g. through an external entry): remembers the running version.
         */
        fun onVersionChanged() {
            // Stores the current version name, so the next comparison is made against this
            // version.
            SharedPrefsManager.saveVersion(AppInfo.getVersionName())
        }

        /**
         * Same result as getInstance, and it throws the same way while instance is null.
         */
        fun requireInstance() = getInstance()!!

        /**
         * Is the instance available yet?
         */
        fun isInstanceAvailable() = instance != null
    }


    class DialogSequenceActivityCallbacks() : Application.ActivityLifecycleCallbacks {
        /**
         * One instance is registered in onCreate, so this flag flips once per process, on the
         * first created activity.
         */
        private var firstActivity: Boolean = true

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            //当前初始化的第一个页面加载对应模块
            if (firstActivity) {
                this.firstActivity = false
                // The home fragment is preloaded only when running in the main process.
                if(SoundVibrationHelper.isMainProcess(activity)){
                    ViewPreLoader.preloadHomeFragment()
                }
            }

            // Matching is by simple class name. A login screen being recreated from saved state is
            // finished at once instead of being shown again.
            if(activity.javaClass.simpleName==LoginActivity::class.java.simpleName&&(savedInstanceState!=null)){
                activity.finish()
            }

            // The same rule applies to the gateway SDK's one-key login activity.
            if(activity.javaClass.simpleName==LoginAuthActivity::class.java.simpleName&&(savedInstanceState!=null)){
                activity.finish()
            }

            // The observers are bound to the activity's lifecycle, so they deliver only while it
            // is started and are dropped when it is destroyed. A newly started activity receives
            // the latest value already held. MainActivity is not excluded here, unlike in
            // onActivityResumed.
            if(activity is AppCompatActivity&&
                activity.javaClass.simpleName!=WelcomeToTagActivity::class.java.simpleName&&
                activity.javaClass.simpleName!="OpenDisplayActivity"&&
                activity.javaClass.simpleName!="OpenRiverActivity"&&
                activity.javaClass.simpleName!=CommonWebViewActivity::class.java.simpleName&&
                activity.javaClass.simpleName!=AppWebViewActivity::class.java.simpleName
                ){
                // 添加观察者用于同意政策弹窗监听
                DialogSequenceManager.getAgreementLiveData().observe(activity) { result ->
                    showAgreementPopup(activity, result)
                }

                // 添加观察者用于序列弹窗监听
                DialogSequenceManager.getSequenceLiveData().observe(activity) { result ->
                    showDialogSequence(activity, result)
                }
            }

        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            // Paired with the leave report in onActivityPaused, so each visible stretch of the
            // one-key page gives one enter and one leave.
            if(activity.javaClass.simpleName==LoginAuthActivity::class.java.simpleName){
                LoginTracker.reportOneKeyPageEnter()
            }
            when (activity) {
                is AppCompatActivity -> {
                    // Every resumed AppCompatActivity outside this list, which also leaves out
                    // MainActivity, asks the manager to go on with pending dialogs.
                    if(
                        activity.javaClass.simpleName!=WelcomeToTagActivity::class.java.simpleName&&
                        activity.javaClass.simpleName!="OpenDisplayActivity"&&
                        activity.javaClass.simpleName!="OpenRiverActivity"&&
                        activity.javaClass.simpleName!="MainActivity"&&
                        activity.javaClass.simpleName!=CommonWebViewActivity::class.java.simpleName&&
                        activity.javaClass.simpleName!=AppWebViewActivity::class.java.simpleName
                    ){
                        // continue showing other dialogs
                        DialogSequenceManager.continueDialogs()
                    }
                }

                else -> {

                }
            }

        }

        override fun onActivityPaused(activity: Activity) {
            if(activity.javaClass.simpleName==LoginAuthActivity::class.java.simpleName){
                LoginTracker.reportOneKeyPageLeave()
            }
        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        /**
         * 是否需要弹尔类对话框处理
         */
        private fun showDialogSequence(activity: Activity, result: BaseResult<*>) {
            // Index 1 is the sequence dialog slot, as 0 is the agreement slot below; a handled
            // slot shows nothing.
            if (!DialogSequenceManager.isDialogHandled(1)) {
                DialogSequenceManager.showSequenceDialog(
                    result,
                    activity as FragmentActivity
                )
            }
        }
        /**
         * 是否需要弹政策类对话框处理
         */
        private fun showAgreementPopup(activity: Activity, result: BaseResult<*>) {
            // The agreement popup is considered only for logged-in users whose agreement slot is
            // not yet handled.
            if (!DialogSequenceManager.isDialogHandled(0) && LoginGuard.isLoggedIn()) {
                // The data must be a PopupAgreementData or null; any other type makes this cast
                // throw ClassCastException.
                val data = result.data as com.brivarex.fintechapp.journey.home.beans.PopupAgreementData?

                if (null == data) {
                    // When there is no agreement to show, the slot is marked handled and the
                    // sequence dialog is requested, so the sequence goes on without the popup.
                    DialogSequenceManager.setDialogHandled(0, true)
                    DialogSequenceManager.requestDialog(1)
                    return
                }

                // This cast holds for the same reason: observers are only attached to
                // AppCompatActivity screens.
                val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
                DialogSequenceManager.showAgreementDialog(
                    data,
                    fragmentManager
                )
            }
        }


        override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
            super.onActivityPreSaveInstanceState(activity, outState)
        }

        override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
            super.onActivityPostSaveInstanceState(activity, outState)
            if(activity.javaClass.simpleName==LoginAuthActivity::class.java.simpleName){

            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if(activity.javaClass.simpleName==LoginAuthActivity::class.java.simpleName){
            }
        }
    }




}
