/*
 * Holds the activity and auth helper shared by concrete login-page configurations, plus a
 * process-wide pair of weak view references that configurations fill while building their layout.
 * createConfig picks the concrete configuration by type. Callers then call configure, read the
 * views through the getters, and call clearViews when the page goes away.
 */
package com.brivarex.fintechapp.journey.account.config

import android.app.Activity
import android.content.Context
import android.view.View
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import java.lang.ref.WeakReference

abstract class BaseUiConfig (
    mActivity: Activity? = null,
    mAuthHelper: PhoneNumberAuthHelper? = null)
{
    val activity: Activity? = mActivity
    val authHelper: PhoneNumberAuthHelper? = mAuthHelper
    /**
     * Application context, so it outlives the activity; it is null whenever no activity was
     * passed.
     */
    val context: Context? = mActivity?.applicationContext

    // 设置配置
    abstract fun configure()

    companion object {
        // Held weakly in the companion so these static slots do not keep a closed login page's
        // views in memory; get() returns null once the view is collected.
        private var primaryViewRef: WeakReference<View>? = null
        private var secondaryViewRef: WeakReference<View>? = null

        fun getSecondaryViewRef(): WeakReference<View>? {
            return secondaryViewRef
        }

        fun getCurrentView(): View? {
            return primaryViewRef?.get()
        }

        fun getPrimaryViewRef(): WeakReference<View>? {
            return primaryViewRef
        }

        // Type 3 yields FullUiConfig; 4 and every other value fall back to LightUiConfig.
        fun createConfig(type: Int, activity: Activity, authHelper: PhoneNumberAuthHelper, oneKeyLoginListener: LoginAuthView): BaseUiConfig {
            return when (type) {
                3 -> FullUiConfig(
                    activity,authHelper,oneKeyLoginListener)
                4 -> LightUiConfig(
                    activity,authHelper,oneKeyLoginListener)
                else -> LightUiConfig(
                    activity,
                    authHelper,
                    oneKeyLoginListener
                )
            }
        }

        fun clearViews() {
            primaryViewRef?.clear()
            primaryViewRef = null
            secondaryViewRef?.clear()
            secondaryViewRef = null
        }

        fun setSecondaryViewRef(view: WeakReference<View>?) {
            secondaryViewRef = view
        }

        fun setPrimaryViewRef(view: WeakReference<View>?) {
            primaryViewRef = view
        }
    }
}
