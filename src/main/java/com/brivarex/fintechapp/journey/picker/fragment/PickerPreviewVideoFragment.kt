/*
 * Shows one video in the picker preview: a thumbnail loaded with Glide and a GSY video player set
 * up for that file. When onMediaReady gets the media and its size, the thumbnail and player
 * options are applied to the inflated binding. Taps on the thumbnail or clicks on the player set
 * currentMedia to Unit on a view model shared with the parent fragment. The shared player in
 * PickerPreviewVideoManager is released on pause and when onEventFired runs.
 */
package com.brivarex.fintechapp.journey.picker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemPickerPreviewVideoBinding
import com.brivarex.fintechapp.journey.picker.PickerPreviewVideoManager
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.viewmodel.PickerPreviewFragmentViewModel
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import app.util.ViewUtils

class PickerPreviewVideoFragment : PickerPreviewBaseFragment() {
    private lateinit var binding: ItemPickerPreviewVideoBinding

    /**
     * Owned by the parent fragment, so all preview pages under that parent share one instance and
     * its currentMedia.
     */
    override val viewModel: PickerPreviewFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * The tap position is ignored; any tap does the same as a player click.
     */
    private fun onThumbTap(imageView: View, x: Float, y: Float) {
        viewModel.currentMedia.value = Unit
    }

    override fun createPreviewView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so reading it in initView or onMediaReady before this assignment
        // throws UninitializedPropertyAccessException.
        binding = ItemPickerPreviewVideoBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onMediaReady(media: PickerMediaBean?, mediaWidth: Int, mediaHeight: Int) {
        super.onMediaReady(media, mediaWidth, mediaHeight)
        // The thumbnail is loaded from the content Uri or from the file path, depending on the platform
        val video = if (ViewUtils.isAndroidQOrLater) {
            media?.localFileUri
        } else {
            media?.localFilePath
        }
        Glide.with(binding.root.context)
            .load(video)
            .override(mediaWidth, mediaHeight)
            .into(binding.videoPlayer.thumbImageView)
        // The player always uses the file path, even on Q or later where the thumbnail uses the
        // Uri, and starts once prepared, without looping or touch gestures.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl(media?.localFilePath)
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLooping(false)
            .setShowFullAnimation(true)
            .setLockLand(true)
            .setNeedLockFull(true)
            .setStartAfterPrepared(true)
            .build(binding.videoPlayer)
    }

    override fun onEventFired() {
        super.onEventFired()
        PickerPreviewVideoManager.instance.releasePlayer()
    }

    override fun initView() {
        super.initView()
        with(binding.videoPlayer) {
            thumbImageView.setOnViewTapListener { view, x, y ->
                onThumbTap(view, x, y)
            }
            setClickWithTriggerDefaults {
                viewModel.currentMedia.value = Unit
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases on every pause, as in onEventFired.
        PickerPreviewVideoManager.instance.releasePlayer()
    }

    companion object {
        fun newInstance(media: PickerMediaBean): PickerPreviewVideoFragment {
            val fragment = PickerPreviewVideoFragment()
            val args = Bundle()
            // Whatever code reads these arguments must use this same key.
            args.putParcelable("preview_media", media)
            fragment.arguments = args
            return fragment
        }
    }
}
