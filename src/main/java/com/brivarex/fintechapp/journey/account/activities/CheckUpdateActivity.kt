/*
 * Shows the app version and a check-update row whose behaviour depends on
 * AppSessionState.debugMode. With the flag on, tapping the row reads the cached version data and
 * tries, in order, a published app store, an already-downloaded apk and finally the update dialog.
 * With the flag off, the row only shows a latest-version toast. The toolbar title and transparent
 * background are set after either branch.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.annotation.SuppressLint
import android.text.TextUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.ApkInstaller
import com.brivarex.fintechapp.journey.common.utils.AppInfo
import com.brivarex.fintechapp.journey.common.utils.MarketUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ActivityCheckUpdateBinding
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.VersionData
import com.brivarex.fintechapp.journey.home.presenter.HomeDownLoaderPresenter
import app.audio.AppSessionState
import java.io.File

class CheckUpdateActivity : BaseActivity<BaseViewModel, ActivityCheckUpdateBinding>() {
    override fun initVM() {
    }

    override fun initView() {
        if (AppSessionState.debugMode) {
            mViewBinding.tvCheckUpdate.setText(resources.getText(R.string.immediately_app_update))
            mViewBinding.rlCheckUpdate.setClickWithTriggerDefaults {
                // If no version data has been posted yet, the tap does nothing.
                val versionData: VersionData? = HomeLiveData.appVersionData.value
                versionData?.let { entity ->
                    // app cache apk （contains file name and correspond file）
                    val localFilePath: String = SharedPrefsManager.getDownloaderPath()
                    val localFileName: String = SharedPrefsManager.getDownloaderName()
                    val downloadUrl = HomeLiveData.downloadUrl.value ?: ""
                    var isShowUpdate = false

                    // Prefer opening an app store listed in appStoreInfoList; otherwise install the cached apk or show the update dialog
                    val appStoreInfo = HomeDownLoaderPresenter.findMatchingAppStore(entity.appStoreInfoList)
                    val marketPackageName = MarketUtils.getMarketPackageName()

                    // The && chain short-circuits, so the !! is reached only after the empty
                    // check. If openMarket returns false, the code falls through to the apk check.
                    if (HomeDownLoaderPresenter.isPublished(appStoreInfo)
                        && !TextUtils.isEmpty(marketPackageName)
                        && MarketUtils.openMarket(this, marketPackageName!!)
                    ) {
                        // Leaves the let block, so neither the install nor the dialog runs once a
                        // market has opened.
                        return@let
                    }
                    // The cached apk is used only when its saved name appears in the current
                    // download URL and the file exists. For example, name app_5.apk with a URL
                    // ending /app_5.apk and the file present installs, while a URL ending
                    // /app_6.apk shows the dialog.
                    if (!TextUtils.isEmpty(localFileName) && downloadUrl.contains(localFileName) && File(localFilePath).exists()) {
                        ApkInstaller.install(MainApplication.getContext(), localFilePath)
                    } else {
                        isShowUpdate = true
                    }

                    if (isShowUpdate) {
                        HomeDownLoaderPresenter.showUpdateDialog(
                            this,
                            entity,
                            HomeLiveData.downloadUrl.value ?: ""
                        ).show()
                    }
                }
            }
        } else {
            mViewBinding.tvCheckUpdate.setText(resources.getText(R.string.latest_version))
            mViewBinding.rlCheckUpdate.setClickWithTriggerDefaults {
                resources.getText(R.string.latest_version_tips).toString().showToast()
            }
        }
        val title = resources.getString(R.string.check_update)
        setToolBarTitle(title)
        mViewBinding.includeToolbar.toolbarView.setBackgroundColorRes(android.R.color.transparent)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The version name is prefixed with V, so 2.3.1 is shown as V2.3.1.
        mViewBinding.tvVersion.text = "V" + AppInfo.getVersionName()
    }

    override fun initClick() {
    }
}
