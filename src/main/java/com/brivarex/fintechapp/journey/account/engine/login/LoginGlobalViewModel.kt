/*
 * Uploads a signed-in user's settings and device data after login. saveUserInfo reads the
 * notification permission state on the calling thread. It then launches one IO coroutine that runs
 * userSetting, pushSetting, updateTpns and checkRegisterAndReport in that order, each through the
 * call helper. The steps run one after another in a single coroutine, so an exception in one skips
 * the rest and goes to CoroutineErrorHandler. SharedPrefsManager holds the state shared with other
 * code: the notification status, the personalization switch, and the TPNS token with its
 * needs-update flag.
 */
package com.brivarex.fintechapp.journey.account.engine.login

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import com.appdynamics.eumagent.runtime.Instrumentation
import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.beans.request.UpdateOrSaveTpnsReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.common.utils.AppInfo
import com.brivarex.fintechapp.journey.common.utils.AppVersionUtil
import com.brivarex.fintechapp.journey.common.utils.DeviceIdHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.BuildInfo
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.sns.syncCallHttpState as call
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginGlobalViewModel : PageViewModel() {
    private val TAG = "LoginGlobalViewModel"

    @VisibleForTesting
    suspend fun checkRegisterAndReport(appContext: Context, firstRegisterFlag: Int) {
        // Only flag value 2 triggers the attribution upload; any other value makes this method do
        // nothing.
        if (firstRegisterFlag == 2) {
            val packageName = AppInfo.getAppPackageName(appContext)
            val huaweiBean =
                TransferChannelUtils.queryAttribution(appContext, packageName)
            call {
                ApiServiceHolder.getService().saveHuaweiTrackInfo(huaweiBean)
            }
        }
    }

    @VisibleForTesting
    suspend fun pushSetting(pushStatus: String) {
        call {
            HomeApiManager.getService().updatePushShowDialogState(pushStatus)
        }
    }

    @VisibleForTesting
    fun getNotificationStatus(): String {
        // Enabled notifications map to 1 and disabled to 2; the number is stored and returned as
        // text, for example "2" when notifications are off.
        val isNotificationOn =
            NotificationManagerCompat.from(MainApplication.getContext()).areNotificationsEnabled()
        val notificationStatus = if (isNotificationOn) 1 else 2
        SharedPrefsManager.setNotificationStatus(notificationStatus)
        return notificationStatus.toString()
    }

    fun saveUserInfo(context: Context, firstRegisterFlag: Int) {
        // The background coroutine keeps only the application context, so it does not hold onto
        // the context passed in.
        val applicationContext = context.applicationContext
        // The status is read and stored before the launch, and its text form becomes the argument
        // of pushSetting.
        val state = getNotificationStatus()
        // This standalone scope is not tied to the ViewModel, so the uploads are not cancelled
        // with it; uncaught exceptions go to CoroutineErrorHandler.
        CoroutineScope(Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler)).launch {
            userSetting()
            pushSetting(state)
            updateTpns(applicationContext)
            checkRegisterAndReport(applicationContext, firstRegisterFlag)
        }
    }

    @VisibleForTesting
    suspend fun updateTpns(appContext: Context) {
        val userId = UserManager.loadUserResp(appContext).userId?.toString()
        val deviceType = 2
        val model = BuildInfo.model
        val osVersion = BuildInfo.versionRelease
        val versionName = AppVersionUtil
            .getAppVersion()
            .trim()
        val deviceId = DeviceIdHelper
            .getDeviceId()
        val tpnsToken = SharedPrefsManager.getTpnsToken()
        val updateOrSaveTpnsReq =
            UpdateOrSaveTpnsReq(
                deviceType = deviceType,
                deviceModel = model,
                deviceNo = deviceId,
                osName = osVersion,
                appVersion = versionName,
                tpnsToken = tpnsToken,
            )

        // A null userId is sent as an empty string rather than skipping the request.
        val response = call {
            ApiServiceHolder
                .getService()
                .updateTpnsToken(userId ?: "", updateOrSaveTpnsReq)
        }
        // The token is marked for another upload whenever the result is anything other than
        // HttpState.Success, and the flag is cleared on success.
        SharedPrefsManager.setTpnsTokenNeedUpdate(response !is HttpState.Success)
    }

    @VisibleForTesting
    suspend fun userSetting() {
        call {
            val req = QueryUserSettingReq(
                userSettingType = 1,
                userSettingStatus = getUserSettingFlag(),
            )
            ApiServiceHolder.getService().addOrUpdateUserSetting(req = req)
        }
    }

    @VisibleForTesting
    fun getUserSettingFlag(): Int {
        // Personalization switched on maps to 1, and off maps to 2.
        return if (SharedPrefsManager.isPersonalizationSwitch()) 1 else 2
    }

    /**
     * The handler is registered under the CoroutineExceptionHandler key, so the launched coroutine
     * routes uncaught exceptions here. They are reported to AppDynamics with the value 1 instead
     * of going to the thread's default handler.
     */
    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Instrumentation.reportError(exception, 1)
        }
    }
}
