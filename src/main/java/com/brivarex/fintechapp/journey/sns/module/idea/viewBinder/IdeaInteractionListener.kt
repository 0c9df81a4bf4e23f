/*
 * Repeats IdeaClickListener's two methods without inheriting from it, and adds a text-view click
 * and a like action for an IdeaBean.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.View
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean

interface IdeaInteractionListener {
    fun onIdeaClicked(idea: IdeaBean)
    fun onIdeaImagesClicked(idea: IdeaBean, pos: Int, images: List<String>, imageView: View)
    fun onIdeaViewClicked(idea: IdeaBean, textView: View)
    fun onIdeaLiked(idea: IdeaBean)
}
