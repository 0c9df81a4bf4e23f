/*
 * Builds a share dialog that lays out a telegraph title, its content and up to two images in a
 * custom view. Choosing a WeChat chat or moments item snapshots that view as a bitmap and sends it
 * through WechatUtils. The view initializer captures the layout binding, and the item action
 * listener reads it later, so a share needs the dialog's view to be initialized first. Images load
 * asynchronously and appear only once their download returns a bitmap.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.downloadBitmap
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ViewShareTelegraphBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import app.audio.ShareMenuFactory

object TelegraphShare {
    private fun loadImage(imageView: ImageView, imageUrl: String) {
        // A null context skips loading, and a null bitmap leaves the view's image and visibility
        // unchanged.
        imageView.context?.let { context ->
            context.downloadBitmap(imageUrl) { bitmap ->
                bitmap?.let { bmp ->
                    imageView.setImageBitmap(bmp)
                    imageView.visibility = View.VISIBLE
                }
            }
        }
    }

    // 长图分享
    fun shareLongGraph(
        context: Context,
        telegraphTitle: String?,
        telegraphContent: String?,
        shareType: Long,
        imageList: ArrayList<String>?,
        clickListener: (Int) -> Unit
    ) {
        // Written when the dialog initializes its view and read when an item is tapped; a tap
        // before that shares nothing.
        var longBinding: ViewShareTelegraphBinding? = null
        val shareList = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(context),
            ShareMenuFactory.instance.createWechatMomentsShare(context)
        )
        val dialog = CommonShareFragmentDialog()
        dialog.setFragmentManager(context.getAppCompatActivity().supportFragmentManager)
            .setSpanCount(2)
            .setViewDataList(shareList)
            .setItemActionListener({ shareData, _ ->
                when (shareData.category) {
                    // Category 1 sends to a chat session and category 2 to the moments timeline;
                    // any other category shares nothing but still reaches clickListener.
                    1 -> {
                        longBinding?.contentLayout?.let { layout ->
                            val bitmap = BitmapUtils.createBitmapFromView(layout)
                            bitmap?.let {
                                WechatUtils.shareImage(bitmap, SendMessageToWX.Req.WXSceneSession)
                            }
                        }
                    }
                    2 -> {
                        longBinding?.contentLayout?.let { layout ->
                            val bitmap = BitmapUtils.createBitmapFromView(layout)
                            bitmap?.let {
                                WechatUtils.shareImage(bitmap, SendMessageToWX.Req.WXSceneTimeline)
                            }
                        }
                    }
                }
                // Runs for every tapped item after any share, and the lambda then always returns
                // true.
                clickListener.invoke(shareData.category)
                true
            })
            .setViewInitializer {
                longBinding = ViewShareTelegraphBinding.bind(it)
                longBinding?.apply {
                    // Radii are converted from dp to pixels: 9 for the logo, 2.5 for the second
                    // logo and 4 for each image.
                    ivLogo.setRoundOutline(9.dpToPxInt().toFloat())
                    ivLogoClp.setRoundOutline(2.5.dpToPxInt().toFloat())
                    iv1.setRoundOutline(4.dpToPxInt().toFloat())
                    iv2.setRoundOutline(4.dpToPxInt().toFloat())

                    if (telegraphTitle.isNullOrEmpty()) {
                        tvTitle.setGone()
                    } else {
                        tvTitle.setVisible()
                        tvTitle.text = telegraphTitle
                    }

                    if (telegraphContent.isNullOrEmpty()) {
                        tvContent.setGone()
                    } else {
                        tvContent.setVisible()
                        tvContent.text = telegraphContent
                    }

                    // A null list counts as size -1, which hides both image slots, while a single
                    // URL fills only iv1.
                    if ((imageList?.size ?: -1) >= 1) {
                        loadImage(iv1, imageList!![0])
                    } else {
                        iv1.visibility = View.GONE
                    }

                    if ((imageList?.size ?: -1) >= 2) {
                        loadImage(iv2, imageList!![1])
                    } else {
                        iv2.visibility = View.GONE
                    }
                }

            }
            .let { shareDialog ->
                val mainView = LayoutInflater.from(context).inflate(R.layout.view_share_telegraph, null, false)
                // The layout inflated without a parent becomes the dialog's custom view; the
                // initializer above binds the view the dialog passes to it.
                shareDialog.setCustomView(mainView)
            }
        dialog.show()
    }
}
