package com.brivarex.fintechapp.journey.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.databinding.FragmentPreloadBinding

/**
 * Holds the web page (fragment_preload: web_view + pb_progress) that PreloadFragmentActivity shows.
 * The root view is kept once created, so the page survives the fragment being moved to another
 * host; [getRootView] is null until the view has been created.
 */
class PreloadFragment : Fragment() {

    private var rootView: View? = null

    fun getRootView(): View? = rootView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        return rootView ?: FragmentPreloadBinding.inflate(inflater, container, false).root.also { rootView = it }
    }
}
