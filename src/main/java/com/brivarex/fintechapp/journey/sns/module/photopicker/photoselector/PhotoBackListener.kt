/*
 * Callback through which PhotoSelectorImpl reports either the converted picked or captured images,
 * or an error message.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector

import com.brivarex.fintechapp.journey.sns.module.idea.publish.SelectImageBean

interface PhotoBackListener {
    /**
     * 选择完成回调
     */
    fun onPhotosSelected(photos: List<SelectImageBean>)

    /**
     * 取消或失败回调
     */
    fun onError(msg: String)
}
