/*
 * Loads the home screen's data from HomeApiManager through BaseViewModel.launch into four private
 * LiveData holders, and relays each result into the shared HomeLiveData. Calling observeData
 * starts everything: it registers the observers and then calls reloadAll, which requests the floor
 * layout and the navigation resource. Only after a floor layout arrives does its observer request
 * the floor detail list and the minor detail list. The release method sets a flag that makes every
 * observer drop further results.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.audio.AssetTypeNames
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.TransferChannelUtils
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.HomeNewResp
import com.brivarex.fintechapp.journey.home.beans.NavigationData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

class OpenDisplayForHomeVM : BaseViewModel() {

    /**
     * Each holder is filled by one launch call below and read only by its matching observer in
     * observeData.
     */
    private val navigationLiveData = MutableLiveData<NavigationData>()
    private val allFloorInfoLiveData = MutableLiveData<HomeNewResp>()
    private val floorDetailLiveData = MutableLiveData<FloorDetailListData>()
    private val minorKkDetailLiveData = MutableLiveData<FloorDetailListData>()

    // Once set, observed results are no longer forwarded to HomeLiveData
    private var isReleased: Boolean = false

    fun isReleased(): Boolean = isReleased

    /**
     * Only sets the flag; observers stay registered, so later results still reach the private
     * holders but stop there.
     */
    fun release() {
        isReleased = true
    }

    @VisibleForTesting
    fun reloadAll() {
        // The floor detail loads are not started here; they follow from the layout result arriving
        // in the observer.
        loadAllFloorInfo()
        loadNavigation(false)
    }

    @VisibleForTesting
    fun loadAllFloorInfo() {
        launch(
            {
                // The request body names the home page division and version 2.
                val divCode = hashMapOf(
                    "divCode" to "HOMEPAGE",
                    "divVersion" to "2"
                )
                HomeApiManager.instance.getAllFloorInfoV2(divCode)
            },
            allFloorInfoLiveData,
            isShowLoading = false,
            isShowError = true
        )
    }

    /**
     * The callback is passed to launch as failOrError with a fail code and a remaining count;
     * observeData calls this without one.
     */
    @VisibleForTesting
    fun loadFloorDetailList(
        divCodes: List<String>,
        empTransferCode: String?,
        empChannelCode: String?,
        firstStartAppTime: Long,
        callback: ((failCode: String?, failLeftCount: Int) -> Unit)? = null
    ) {
        launch(
            {
                val divListData = DivListData(
                    divCodes,
                    empTransferCode,
                    empChannelCode,
                    firstStartAppTime
                )
                HomeApiManager.instance.getFloorDetailList(divListData)
            },
            floorDetailLiveData,
            isShowLoading = false,
            isShowError = true,
            failOrError = callback
        )
    }

    @VisibleForTesting
    fun loadMinorKkDetailList(
        divCodes: List<String>,
        callback: ((failCode: String?, failLeftCount: Int) -> Unit)? = null
    ) {
        launch(
            {
                // Only division codes are sent, unlike loadFloorDetailList. Both use the same
                // endpoint but fill separate holders, so neither result overwrites the other.
                val divListData = DivListData(divCodes)
                HomeApiManager.instance.getFloorDetailList(divListData)
            },
            minorKkDetailLiveData,
            isShowLoading = false,
            isShowError = true,
            failOrError = callback
        )
    }

    @VisibleForTesting
    fun loadNavigation(loading: Boolean = false) {
        // Resource bit 2 is requested with errors hidden, and a loading indicator only when the
        // caller asks for one.
        launch(
            { HomeApiManager.instance.getResourceBit(2) },
            navigationLiveData,
            isShowLoading = loading,
            isShowError = false,
            failOrError = null
        )
    }

    fun observeData(context: Context) {
        // A context that is not a FragmentActivity returns here, before any observer is registered
        // or any request is made.
        val lifecycleOwner = (context as? FragmentActivity) ?: return
        allFloorInfoLiveData.observe(lifecycleOwner) {
            if (isReleased()) return@observe
            // The layout is published before the detail requests start, so HomeLiveData holds it
            // before any detail data.
            HomeLiveData.allFloorInfoData.value = it
            val divCodeFunc = ArrayList<String>()
            it.childLayoutDivDataList.forEach { child ->
                divCodeFunc.add(child.divCode)
            }
            val empChannelCode = TransferChannelUtils.getChannel(context)
            val firstAppOpen = SharedPrefsManager.getFirstOpenTime()
            // Every layout result starts a fresh pair of detail requests, so each reload repeats
            // them.
            loadFloorDetailList(
                divCodes = AssetTypeNames.homepageTags,
                empTransferCode = empChannelCode,
                empChannelCode = "14676517",
                firstStartAppTime = firstAppOpen
            )
            loadMinorKkDetailList(divCodes = listOf("HOMEPAGE_MINOR_KINGKONG"))
        }

        floorDetailLiveData.observe(lifecycleOwner) {
            if (isReleased()) return@observe
            HomeLiveData.deformationFloorDetailListData.value = it
        }

        minorKkDetailLiveData.observe(lifecycleOwner) {
            if (isReleased()) return@observe
            HomeLiveData.minorKkFloorDetailListData.value = it
        }

        navigationLiveData.observe(context as LifecycleOwner) {
            if (isReleased()) return@observe
            HomeLiveData.topNavigationData.value = it
        }
        // Requests start only after all four observers exist, so each first result is handled.
        reloadAll()
    }
}
