/*
 * Fills a share view with a star header and a factor list when invoked with that view. It binds
 * the view, stores the binding in the shared ref for the caller, and has a presenter fill the
 * header and then the factors.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import android.view.View
import com.brivarex.fintechapp.journey.databinding.ViewShareJiuYanStarBinding
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import com.brivarex.fintechapp.journey.home.view.LooperLayoutManager
import com.brivarex.fintechapp.journey.leek.presenter.SharePresenter
import kotlin.jvm.internal.Ref

internal class ShareLongGraphCallback(
    private val longBinding: Ref.ObjectRef<ViewShareJiuYanStarBinding?>,
    private val jiuyan: Jiuyan,
    private val fragment: ResearchOnLeekStarFragment
) :
    (View) -> Unit {

    override fun invoke(view: View) {
        // Writing into the shared ref lets the caller holding the same ref reach this binding
        // after invoke returns.
        longBinding.element = ViewShareJiuYanStarBinding.bind(view)
        val presenter = SharePresenter()
        longBinding.element?.apply {
            presenter.bindStarHeader(this, jiuyan)
            // Take the selected tag from whichever news list is currently shown
            val tag: String? =
                if (fragment.isOptimism() && fragment.mViewBinding.starGoodNews.layoutManager != null) {
                    (fragment.mViewBinding.starGoodNews.layoutManager as LooperLayoutManager).selectedTag
                } else if (!fragment.isOptimism() && fragment.mViewBinding.starBadNews.layoutManager != null) {
                    (fragment.mViewBinding.starBadNews.layoutManager as LooperLayoutManager).selectedTag
                } else null
            // The tag is null when the list matching the fragment's optimism state has no layout
            // manager.
            presenter.bindFactors(
                fragment.isOptimism(),
                this,
                jiuyan,
                tag
            )
        }
    }
}
