package com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector

import com.brivarex.fintechapp.journey.sns.module.photopicker.data.Photo

/**
 * Results are delivered asynchronously through PhotoBackListener rather than returned, because the
 * call first requests permissions.
 */
interface PhotoSelector {


    /**
     * get photo list by callback [PhotoBackListener]
     *
     * @param maxCount        max count
     * @param selectedPhotos  the photo selected
     * @param isPreviewEnabled enable preview
     * @param isShowGif       enable gif photo
     */
    fun getPhotoListFromSelector(
        maxCount: Int,
        selectedPhotos: List<Photo>,
        isPreviewEnabled: Boolean = true, isShowGif: Boolean = true
    )

}
