package com.brivarex.fintechapp.journey.sns.module.photopicker.utils

import com.brivarex.fintechapp.journey.sns.module.idea.publish.SelectImageBean
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.Photo

/**
 * Turns a picked Photo into the publish page's SelectImageBean (path and uri kept).
 */
object PhotoConverter {
    fun toSelectImageBean(photo: Photo): SelectImageBean =
        SelectImageBean(photo.path).apply { setUri(photo.uri) }
}

/** The picker's Photo for an image of the publish page (path and uri kept, no media-store id). */
fun SelectImageBean.convert(): Photo = Photo(path = imgPath, uri = getUri())
