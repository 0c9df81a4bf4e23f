/*
 * Handles app updates and APK installs for the home screen. The last downloaded APK's path and
 * name are stored in SharedPrefsManager, written either by saveAndInstall or by the download
 * callback, and read back when an update is confirmed. showUpdateDialog returns a configured
 * dialog without showing it. Its confirm action tries the matching published app market first,
 * then a cached APK whose stored name appears in the download URL, and only then starts a fresh
 * download. showInstallDialog shows a one-button prompt that installs a given path.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.ApkInstaller
import com.brivarex.fintechapp.journey.common.utils.MarketUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.FileDownloadTask
import com.brivarex.fintechapp.journey.common.widget.AppUpdateDialogFragment
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.home.beans.AppStoreInfo
import com.brivarex.fintechapp.journey.home.beans.VersionData
import java.io.File

object HomeDownLoaderPresenter {

    /**
     * 保存文件路径和名称
     */
    fun saveAndInstall(path: String, fileName: String, install:Boolean = true) {
        SharedPrefsManager.setDownloaderPath( path)
        SharedPrefsManager.setDownloaderName(fileName)
        if (install) {
            // Installation uses the application context, so it does not depend on any activity.
            ApkInstaller.install(MainApplication.getInstance(), path)
        }
    }

    /**
     * 根据当前应用市场 ID 查找匹配的应用市场信息
     * @param appStoreInfoList 可用的应用市场列表，可能为空
     * @return 匹配的应用市场信息，如果未找到则返回 null
     */
    fun findMatchingAppStore(appStoreInfoList: List<AppStoreInfo>?): AppStoreInfo? {
        // A null list or no entry for the current market id gives null, and the first match wins
        // when there are duplicates.
        return appStoreInfoList?.firstOrNull { info ->
            info.appStore == MarketUtils.getMarketId()
        }
    }

    /**
     * 检查应用商店信息是否包含发布状态
     * 只有发布状态为“1”的应用才能用来作为更新目标
     * @param appStoreInfo 要检查的应用商店信息
     * @return 若应用是发布状态则为 true，否则为 false
     */
    fun isPublished(appStoreInfo: AppStoreInfo?): Boolean = appStoreInfo?.publishStatus == 1

    /**
     * 显示更新对话框，并处理相应的安装逻辑
     * 如果用户接受更新，可以选择直接通过市场更新或下载并安装应用程序
     * @param activity 调用此方法的组件
     * @param data 包含更新信息的 VersionData 对象
     * @param downloadUrl 应用程序下载的 URL
     */
    fun showUpdateDialog(
        activity: FragmentActivity,
        data: VersionData,
        downloadUrl: String,
        onCloseCallback: (() -> Unit)? = null,
    ): AppUpdateDialogFragment {
        // The caller must show the returned dialog; with isNecessary equal to 1 the close button
        // is hidden, so only confirm is available.
        return AppUpdateDialogFragment()
            .setFragmentManager(activity.supportFragmentManager)
            .setVersionName("V${data.version}")
            .setContent(data.message)
            .setNecessary(data.isNecessary)
            .setCloseShow(if (data.isNecessary == 1) View.GONE else View.VISIBLE)
            .setOnDialogClickListener(object : AppUpdateDialogFragment.AppUpdateDialogClickListener {
                override fun onConfirm(dialogFragment: AppUpdateDialogFragment, view: View?) {
                    val appStoreInfo = findMatchingAppStore(data.appStoreInfoList)
                    val packageName = MarketUtils.getMarketPackageName()
                    // All three conditions must hold, including openMarket returning true; a
                    // market that fails to open falls through to the APK path.
                    if (isPublished(appStoreInfo) && !TextUtils.isEmpty(packageName) &&
                        MarketUtils.openMarket(activity, packageName)) {
                        return
                    }

                    // Fallback: Check for a cached file or download the APK
                    val filePath = SharedPrefsManager.getDownloaderPath()
                    val fileName = SharedPrefsManager.getDownloaderName()
                    // The cache is reused only if the stored name is non-empty, appears inside
                    // downloadUrl (for example a stored app_v3.apk against a URL containing that
                    // text), and the stored path exists on disk.
                    if (!TextUtils.isEmpty(fileName) && downloadUrl.contains(fileName) && File(filePath).exists()) {
                        ApkInstaller.install(MainApplication.getInstance(), filePath)
                    } else {
                        // This callback only records the downloaded path and name for a later
                        // confirm; it does not call ApkInstaller itself.
                        FileDownloadTask { path, fileName2 ->
                            SharedPrefsManager.setDownloaderPath(path)
                            SharedPrefsManager.setDownloaderName(fileName2)
                        }.execute(downloadUrl)
                    }
                }

                override fun onClose(dialogFragment: AppUpdateDialogFragment, view: View?) {
                    // Records the prompt before dismissing, then hands control to the caller's
                    // close callback.
                    SharedPrefsManager.recordUpdatePrompt(activity)
                    dialogFragment.dismiss()
                    onCloseCallback?.invoke()
                }
            })
    }
    /**
     * 显示后台安装文件的对话框
     */
    fun showInstallDialog(activity: FragmentActivity, path: String) {
        // The left button and close icon are hidden, leaving the right button, which installs the
        // given path, as the only action.
        CommonDialogFragment().setContent(activity.resources.getString(R.string.home_continue_install_content))
            .setFragmentManager(activity.supportFragmentManager)
            .setCloseVisibility(View.INVISIBLE)
            .setLeftShow(false)
            .setRightText(activity.resources.getString(R.string.home_continue_install))
            .setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
                override fun onLeftClick(dialogFragment: CommonDialogFragment, view: View?) {
                }

                override fun onRightClick(dialogFragment: CommonDialogFragment, view: View?)
                {
                    ApkInstaller.install(MainApplication.getInstance(), path)
                }
            }).show()
    }

}
