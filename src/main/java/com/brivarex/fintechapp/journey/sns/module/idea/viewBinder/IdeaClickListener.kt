/*
 * Receives taps on an IdeaBean, or on one of its images with position, image list and tapped view.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.View
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean

interface IdeaClickListener {
    fun onIdeaClicked(idea: IdeaBean)
    fun onIdeaImagesClicked(idea: IdeaBean, pos: Int, images: List<String>, imageView: View)
}
