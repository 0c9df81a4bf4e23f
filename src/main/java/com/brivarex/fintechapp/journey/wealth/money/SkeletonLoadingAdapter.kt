/*
 * Supplies the loading placeholder for the LoadingStatus contract: it inflates a skeleton layout
 * into the given parent, then loads the loading drawable into that layout's image view.
 */
package com.brivarex.fintechapp.journey.wealth.money

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingStatus

class SkeletonLoadingAdapter : LoadingStatus {

    /**
     * With attachToRoot true, inflate adds the layout to parent and returns parent itself, not the
     * inflated layout root.
     */
    override fun onCreateView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.loading_layout, parent, true)

    override fun onViewCreated(view: View) {
        val ivSkeletonDiagram: ImageView = view.findViewById(R.id.iv_skeleton_diagram)
        ivSkeletonDiagram.loadResourceImage(R.drawable.loading)
    }
}
