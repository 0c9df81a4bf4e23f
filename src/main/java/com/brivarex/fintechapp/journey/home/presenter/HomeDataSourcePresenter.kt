/*
 * Fills the home screen's view model from data already held in the shared HomeLiveData holders, or
 * asks the view model to fetch any part that is missing. Several holders are set to null once
 * copied, so their cached data is used a single time. Observers on tpnsUpdate and adImage are
 * added only once per activity, tracked by a weak-keyed set. When adImage emits, openDisplayData
 * picks one file from the first marketing entry and writes its link and display details into
 * SharedPrefsManager. For images, it first preloads the bitmap after a delay, then saves the
 * display fields.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.audio.AppSessionState
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.handleMarketingList
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.WeakHashMap

object HomeDataSourcePresenter {
    /**
     * Records which activities already have observers attached. Weak keys let a destroyed activity
     * drop out without being removed by hand.
     */
    private val observedActivities: MutableSet<AppCompatActivity> =
        Collections.newSetFromMap(WeakHashMap())

    /**
     * May be called several times for the same activity: each call re-applies cached data or
     * re-requests what is missing, while observer registration happens only on the first call.
     */
    fun dataSource(mViewModel: HomeViewModel, context: AppCompatActivity) {
        if (!HomeLiveData.allFloorInfoData.value?.childLayoutDivDataList.isNullOrEmpty()) {
            mViewModel.homeNew.value = HomeLiveData.allFloorInfoData.value
            // Nulling the holder after copying consumes the cached floor info, so a later call
            // finds it empty and goes to getAllFloorInfo instead.
            HomeLiveData.allFloorInfoData.value = null
            if (!HomeLiveData.deformationFloorDetailListData.value?.floorDetailList.isNullOrEmpty()) {
                // Floor details are copied but not cleared, unlike the floor info above, so they
                // stay available to later calls.
                mViewModel.floorDetail.value = HomeLiveData.deformationFloorDetailListData.value
            } else {
                //先设置temp为""去标识将要刷新全部子楼层数据
                mViewModel.homeNew.value?.temp = ""
            }
        } else {
            mViewModel.getAllFloorInfo()
        }

        if (!HomeLiveData.topNavigationData.value?.resourceBitResponses.isNullOrEmpty()) {
            // Navigation data is likewise kept in the holder after copying.
            mViewModel.navigation.value = HomeLiveData.topNavigationData.value
        } else {
            mViewModel.getResourceBit()
        }


        if (!HomeLiveData.openDisplayData.value?.marketingResponses.isNullOrEmpty()) {
            mViewModel.adImage.value = HomeLiveData.openDisplayData.value
            HomeLiveData.openDisplayData.value = null
        } else {
            // The ad request is skipped only when a stored open display URL exists and no update
            // is flagged; for example, a saved URL with isAdNeedUpdate false means no fetch.
            if (SharedPrefsManager.isAdNeedUpdate() || TextUtils.isEmpty(
                    SharedPrefsManager.getOpenDisplayUrl()
                )
            ) {
                mViewModel.fetchJiuYan(
                    advertisementLocationCode = "14676517",
                    channel = TransferChannelUtils.getChannel(context),
                    versionCode = SharedPrefsManager.getCurrentVersion().toString()
                )
            }

        }
        // Reset on every call, before any of the optional queries below.
        AppSessionState.demoMode = false
        //--------app内气泡----------------
        if (isLoggedIn() && SharedPrefsManager.isBuoyShown() && SharedPrefsManager.getBuoyText().isNotEmpty()) {
            // All three conditions must hold; a logged-in user with empty buoy text gets no query.
            mViewModel.queryBuoy("HOMEPAGE_BUOY")
        }

        // add returns true only when this activity was not yet in the set, which guards both
        // observe calls against duplicate registration.
        val firstCall = observedActivities.add(context)
        if (firstCall) mViewModel.tpnsUpdate.observe(context) {
            SharedPrefsManager.setPushDialogShown(false)
        }
        // Unlike the other checks, this reads the view model's own value, not a HomeLiveData
        // holder.
        if (mViewModel.secondFloorData.value?.marketingResponses.isNullOrEmpty()) {
            mViewModel.getTwoFloor()
        }
        // 在主线程中处理首页视频数据，页面已关闭时跳过
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                context.delayExecuteActivityEx(block = {
                    if (context.isFinishing || context.isDestroyed) return@delayExecuteActivityEx
                    if (HomeLiveData.queryHomeVideoData.value?.videoVOList?.isNotEmpty() == true) {
                        // Same consume-once pattern as the floor info: the video holder is emptied
                        // after it is copied.
                        mViewModel.homeVideo.value = HomeLiveData.queryHomeVideoData.value
                        HomeLiveData.queryHomeVideoData.value = null
                    } else {
                        mViewModel.fetchHomeVideo(advertisementLocationCode = "HOMEPAGE_VIDEO01")
                    }
                })
            }
        }
        // LiveData delivers its latest value to a newly active observer, so an adImage set earlier
        // in this call still reaches openDisplayData.
        if (firstCall) mViewModel.adImage.observe(context) {
            openDisplayData(context, it!!)
        }

    }

    /**
     * 唤起广告/运营图
     */
    private fun openDisplayData(activity: FragmentActivity, mainDataResp: HomeMainDataResp) {
        // handleMarketingList receives two lambdas: one blanks the stored open display URL and
        // type, and the other records the first marketing entry.
        handleMarketingList(mainDataResp.marketingResponses, {
            SharedPrefsManager.setOpenDisplayUrl("")
            SharedPrefsManager.setOpenDisplayType("")
        }, {
            //选择合适的图片
            if (mainDataResp.marketingResponses?.get(0)?.photoTypeFile != null &&
                !activity.isFinishing && !activity.isDestroyed

            ) {
                // Index of the file to show; it stays 0 unless there are at least two files. On a
                // 1080x2400 screen, 2400*2 > 1080, so index 1 is chosen when file 0 is "大图片", and
                // index 0 otherwise.
                var isTopLayer = 0
                if (mainDataResp.marketingResponses!![0].photoTypeFile!!.size > 1) {
                    isTopLayer =
                        if (mainDataResp.marketingResponses[0].photoTypeFile!![0].photoType == "大图片") {
                            //选择顶层大图
                            if (ScreenUtils3.getScreenHeight() * 2 > ScreenUtils3.getScreenWidth()) 1 else 0
                        } else {
                            if (ScreenUtils3.getScreenHeight() * 2 <= ScreenUtils3.getScreenWidth()) 1 else 0
                        }
                }
                // The video-or-image decision reads file 0's type even when isTopLayer selects
                // file 1.
                val fileType =
                    mainDataResp.marketingResponses[0].photoTypeFile?.get(0)?.fileType ?: ""
                //拿到mainDataResp的数据，给sp赋值
                val query = mainDataResp.marketingResponses.getOrNull(0)
                // The link fields are saved at once, before the video/image branch, with empty
                // strings standing in for missing values.
                var id = query?.targetLinkInfo?.targetLinkId ?: ""
                SharedPrefsManager.setOpenDisplayTargetLinkId(id)
                var type = query?.targetLinkInfo?.targetLinkType ?: ""
                SharedPrefsManager.setOpenDisplayTargetLinkType(type)
                var url = query?.targetLinkInfo?.targetLinkUrl ?: ""
                SharedPrefsManager.setOpenDisplayTargetLinkUrl(url)
                var aosDownloadUrl = query?.targetLinkInfo?.androidDownloadUrl ?: ""
                SharedPrefsManager.setOpenDisplayDownloadUrl(aosDownloadUrl)

                // A substring match, so any fileType containing "video" takes this branch.
                if (fileType.contains("video")) {
                    // 视频类型：
                    // 设置视频URL和类型
                    val videoUrl =
                        mainDataResp.marketingResponses[0].photoTypeFile?.get(isTopLayer)?.fileUrl
                            ?: ""
                    // Videos are stored straight away with no preload; a missing duration falls
                    // back to 3.
                    SharedPrefsManager.setOpenDisplayUrl(videoUrl)
                    SharedPrefsManager.setOpenDisplayType("video")

                    // 设置视频相关信息
                    SharedPrefsManager.setOpenDisplayDuration(
                        mainDataResp.marketingResponses[0].duration ?: 3
                    )
                    SharedPrefsManager.setOpenDisplayContent(
                        mainDataResp.marketingResponses[0].elementContent ?: ""
                    )
                    SharedPrefsManager.setOpenDisplayTitle(
                        mainDataResp.marketingResponses[0].title ?: ""
                    )
                } else {
                    // 图片类型处理
                    activity.delayExecuteActivityEx(3000, Dispatchers.Main, {
                        // Stops early when the chosen file's value, taken from orDefault over
                        // fileUrl and fileId, already equals the stored URL, so the same image is
                        // not preloaded again.
                        if ((mainDataResp.marketingResponses[0].photoTypeFile?.get(isTopLayer)?.fileUrl).orDefault(
                                mainDataResp.marketingResponses[0].photoTypeFile?.get(isTopLayer)?.fileId
                            )
                            == SharedPrefsManager.getOpenDisplayUrl()
                        ) {
                            return@delayExecuteActivityEx
                        }
                        // The bitmap itself is not used; the fields are only written once
                        // preloading calls back and the activity is still alive.
                        activity.preloadBitmap(
                            (mainDataResp.marketingResponses[0].photoTypeFile?.get(isTopLayer)?.fileUrl).orDefault(
                                mainDataResp.marketingResponses[0].photoTypeFile?.get(isTopLayer)?.fileId
                            )
                        ) { bitmap ->
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                (mainDataResp.marketingResponses[0].photoTypeFile?.get(
                                        isTopLayer
                                    )?.fileUrl).orDefault(
                                    mainDataResp.marketingResponses[0].photoTypeFile?.get(
                                        isTopLayer
                                    )?.fileId
                                )?.let {
                                    SharedPrefsManager.setOpenDisplayUrl(it)
                                }

                                // Same default of 3 for duration as in the video branch.
                                SharedPrefsManager.setOpenDisplayDuration(
                                    mainDataResp.marketingResponses[0].duration ?: 3
                                )
                                SharedPrefsManager.setOpenDisplayUrlPath(
                                    mainDataResp.marketingResponses[0].urlPath ?: ""
                                )
                                SharedPrefsManager.setOpenDisplayTitle(
                                    mainDataResp.marketingResponses[0].title ?: ""
                                )
                                SharedPrefsManager.setOpenDisplayContent(
                                    mainDataResp.marketingResponses[0].elementContent ?: ""
                                )
                                // Both content and element receive elementContent.
                                SharedPrefsManager.setOpenDisplayElement(
                                    mainDataResp.marketingResponses[0].elementContent ?: ""
                                )
                                SharedPrefsManager.setOpenDisplayLoginFlag(
                                    mainDataResp.marketingResponses[0].targetLinkLoginFlag ?: 0
                                )

                                SharedPrefsManager.clearAdInfo()
                                // An empty type is what separates an image from the "video" value
                                // set in the other branch.
                                SharedPrefsManager.setOpenDisplayType("") // 图片
                            }
                        }
                    })

                }
                // Runs right after the delayed image work is scheduled, so it is written before
                // that work stores its fields.
                SharedPrefsManager.setShowOpenDisplay(false)


            }

        })
    }
}
