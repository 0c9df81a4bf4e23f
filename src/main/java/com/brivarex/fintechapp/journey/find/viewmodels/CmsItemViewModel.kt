/*
 * Queries CMS item pages by passing the caller's CmsItemPageReq to the service through the
 * inherited launch helper, with cmsItemPages as the LiveData and a caller-chosen loading flag.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse

class CmsItemViewModel : BaseViewModel() {


    val cmsItemPages = MutableLiveData<CmsItemPageResponse>()

    /**
     * No showLoadingMsg is given, so launch falls back to its default for that parameter.
     */
    fun queryCmsItemPages(isLoading: Boolean, cmsItemPageReq: CmsItemPageReq) =
        launch(
            isShowLoading = isLoading,
            block = {
                ServiceLocator.getService().queryCmsItemPages(cmsItemPageReq)
            },
            liveData = cmsItemPages,

        )

}
