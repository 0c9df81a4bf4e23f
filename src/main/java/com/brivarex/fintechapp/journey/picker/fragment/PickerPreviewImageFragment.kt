/*
 * Shows one picked image on a preview page. The base class has this fragment create its binding
 * and then calls initView, which turns taps into a signal on the parent's ViewModel. After the
 * view is created, onMediaReady picks a scale type and loads the image with Glide at the size the
 * base computed. newInstance stores the media under the key the base getter reads.
 */
package com.brivarex.fintechapp.journey.picker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.picker.PickerImageUtils
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.databinding.ItemPickerPreviewImageBinding
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.viewmodel.PickerPreviewFragmentViewModel

class PickerPreviewImageFragment : PickerPreviewBaseFragment() {
    /**
     * Set in createPreviewView; reading it before that throws.
     */
    lateinit var mViewBinding: ItemPickerPreviewImageBinding

    /**
     * Scoped to the parent fragment, so every page under that parent shares one instance.
     */
    override val viewModel: PickerPreviewFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun createPreviewView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = ItemPickerPreviewImageBinding.inflate(LayoutInflater.from(context), container, false)
        return mViewBinding.root
    }

    override fun onMediaReady(bean: PickerMediaBean?, width: Int, height: Int) {
        super.onMediaReady(bean, width, height)
        // A null bean, or a bean that is not a long image, gets FIT_CENTER.
        mViewBinding.photoView.scaleType =
            if (bean != null && PickerImageUtils.isLongImage(bean))
                ImageView.ScaleType.CENTER_CROP
            else
                ImageView.ScaleType.FIT_CENTER

        // When isAndroidQOrLater holds, Glide loads the URI, otherwise the file path. The override
        // call sizes the load to the base's scaled dimensions.
        Glide.with(mViewBinding.root.context)
            .load(if (ViewUtils.isAndroidQOrLater) bean?.localFileUri else bean?.localFilePath)
            .override(width, height)
            .into(mViewBinding.photoView)
    }

    override fun initView() {
        super.initView()

        mViewBinding.photoView.setOnViewTapListener { view, x, y ->
            viewModel.currentMedia.value = Unit
        }
    }

    companion object Factory {
        fun newInstance(pickerMediaBean: PickerMediaBean): PickerPreviewImageFragment {
            val fragment = PickerPreviewImageFragment()
            val args = Bundle()
            args.putParcelable("preview_media", pickerMediaBean)
            fragment.arguments = args

            return fragment
        }
    }
}
