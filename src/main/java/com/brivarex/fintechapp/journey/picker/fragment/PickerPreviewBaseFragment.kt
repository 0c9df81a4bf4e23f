/*
 * Base for preview pages that each show one picked media item. onCreateView asks the subclass for
 * its view, then sets up ViewModel observers and the view. onViewCreated then scales the media's
 * dimensions and passes the media and size to onMediaReady.
 */
package com.brivarex.fintechapp.journey.picker.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.picker.PickerImageUtils
import com.brivarex.fintechapp.journey.base.BaseConfigFragment
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.viewmodel.PickerPreviewFragmentViewModel

abstract class PickerPreviewBaseFragment : BaseConfigFragment() {
    // Falls back to the media passed in the fragment arguments
    protected open val media: PickerMediaBean? = null
        get() {
            // The getter never stores what it reads, so every access reads the arguments again.
            // API 33 and later use the class-typed overload.
            if (field == null) {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(
                        "preview_media",
                        PickerMediaBean::class.java
                    )
                } else {
                    arguments?.getParcelable("preview_media")
                }
            }

            return field
        }

    protected abstract val viewModel: PickerPreviewFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built first so that subclass bindings exist before initVM and initView use
        // them.
        val root = createPreviewView(inflater, container, savedInstanceState)
        initVM()
        initView()

        return root
    }

    abstract fun createPreviewView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    open fun onEventFired() {

    }

    open fun onScaleChanged(scale: Float) {

    }

    open fun initVM() {
        // Each emission only calls the hook; the emitted value is not passed on.
        viewModel.previewMedia.observe(this) { onEventFired() }
        viewModel.scale.observe(this) { onScaleChanged(it) }
    }

    open fun initView() {

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // When media is missing, calculateScaledSize is called with 0 by 0.
        val (width, height) = PickerImageUtils.calculateScaledSize(media?.width ?: 0, media?.height ?: 0)
        onMediaReady(media, width, height)
    }

    protected open fun onMediaReady(bean: PickerMediaBean?, width: Int, height: Int) {

    }
}
