/*
 * Bottom sheet offering camera or album; each choice dismisses the sheet first and then tells the
 * listener which option was picked.
 */
package com.brivarex.fintechapp.journey.account.dialog

import android.content.Context
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.PopupMessageBoardPhotoBinding

class MessageBoardPhotoSheet(ctx: Context) : BaseSheet<PopupMessageBoardPhotoBinding>(ctx) {

    interface Listener {
        fun onCameraSelected()
        fun onAlbumSelected()
    }

    /**
     * Null until setListener is called; clicks before then still dismiss but report nothing.
     */
    private var listener: Listener?=null

    init {
        binding =PopupMessageBoardPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTakePhoto.setClickWithTrigger {
            dismiss();
            listener ?.onCameraSelected()
        }
        binding.tvSelectPhoto.setClickWithTrigger {
            dismiss();
            listener ?.onAlbumSelected()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
