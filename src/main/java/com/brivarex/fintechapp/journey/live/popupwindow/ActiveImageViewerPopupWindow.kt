/*
 * Shows a full-screen popup over an activity that displays one image or a list of images in a
 * gesture image viewer. While the popup is open, the activity window is dimmed, and a long press
 * slides up a bottom panel that can save the current image to the gallery. The content view and
 * its binding are created lazily, and building popupWindow forces that inflation and wires every
 * listener once. Callers use showImage or showImages, which load the viewer data and then anchor
 * the popup below a view. Dismissing the popup restores the window alpha and slides the panel out.
 */
package com.brivarex.fintechapp.journey.live.popupwindow

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.gesture.ImageViewData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupActiveImageViewerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActiveImageViewerPopupWindow(val activity: Activity) {

    /**
     * The first access to binding inflates contentView through viewLazy, so both always refer to
     * the same inflated layout.
     */
    private val bindingLazy = lazy { PopupActiveImageViewerBinding.bind(contentView) }
    private val binding by bindingLazy

    /**
     * With a null anchor nothing happens: the window is not dimmed and the popup is not shown.
     * Otherwise the activity is dimmed to 0.2 alpha before showing.
     */
    private fun showPopup(viewParent: View?) {
        if (viewParent != null) {
            setWindowAlpha(0.2f)
            popupWindow.showAsDropDown(viewParent)
        }
    }

    private val viewLazy = lazy { inflateContentView() }
    private val contentView by viewLazy

    /**
     * When showing, the panel is made visible before sliding in. When hiding, it stays visible so
     * the slide-out can be seen, and VisibilityAnimationListener sets it gone only once that
     * animation ends.
     */
    private fun animateContent(show: Boolean) {
        if (show) {
            binding.activeImageviewerBottomSceneRoot.let {
                it.setVisible()
                it.animation = createSlideAnimation(show)
                it.startAnimation(it.animation)
            }
        } else {
            binding.activeImageviewerBottomSceneRoot.let {
                it.animation = createSlideAnimation(show)
                it.startAnimation(it.animation)
            }
        }
    }

    /**
     * Assigning the attributes back to the window is what makes it apply the changed alpha.
     */
    private fun setWindowAlpha(alpha: Float) {
        activity.window.attributes.also { layoutParams ->
            layoutParams.alpha = alpha
            activity.window.attributes = layoutParams
        }
    }

    /**
     * Each slide animation is loaded once, and the same Animation instance is reused for every
     * show or hide.
     */
    private val slideInAnimationLazy = lazy {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom_top)
        animation
    }
    private val slideInAnimation by slideInAnimationLazy

    private val slideOutAnimationLazy = lazy {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_top_bottom)
        animation
    }
    private val slideOutAnimation by slideOutAnimationLazy

    private fun createSlideAnimation(show: Boolean): Animation {
        val animation = when {
            show -> slideInAnimation
            else -> slideOutAnimation
        }
        // The animations are shared instances, so each call replaces the listener, and the show
        // flag of the latest call decides what happens at the end.
        animation.setAnimationListener(VisibilityAnimationListener(show, this))
        return animation
    }

    /**
     * Only the end of a slide-out has an effect, which is to set the panel gone. The end of a
     * slide-in and any repeats do nothing.
     */
    private class VisibilityAnimationListener(
        private val show: Boolean,
        private val window: ActiveImageViewerPopupWindow
    ) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            if (!show) {
                window.binding.activeImageviewerBottomSceneRoot.setGone()
            }
        }

        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    /**
     * A tap on an item or the close action dismisses the popup. A long press opens the panel and
     * cancel closes it. The item handlers return true to mark the event as handled.
     */
    private fun bindListeners() {
        binding.activeImageViewer.setOnItemClickListener { _, _ ->
            dismiss()
            true
        }
        binding.activeImageViewer.setOnCloseListener {
            dismiss()
        }
        binding.activeImageViewer.setOnItemLongClickListener { _, _ ->
            animateContent(show = true)
            true
        }

        binding.activeImageBottomInclude.cancelView.setOnClickListener {
            animateContent(show = false)
        }
        // The save action hides the panel first, then loads the current image as a bitmap with
        // Glide on the main dispatcher and saves it.
        binding.activeImageBottomInclude.saveView.setClickWithTrigger(
            block = {
                animateContent(show = false)
                // Save the currently shown image to the gallery
                CoroutineScope(Dispatchers.Main).launch {
                    binding.activeImageViewer.let { picView ->
                        val viewData = picView.viewData
                        if (viewData.size > 0) {
                            val index = picView.currentPosition
                            // The position is bounds-checked against the data size. For example,
                            // with 3 items and currentPosition 3, takeIf returns null and nothing
                            // is loaded.
                            viewData.size.takeIf { it > 0 && index in 0..(it - 1) }
                                ?.run {
                                    Glide.with(picView.context).asBitmap().load(
                                        viewData[picView.currentPosition].getImageSource()
                                    ).into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            // A toast reports either success or failure of the
                                            // save.
                                            ImageSaver.saveBitmapToPictures(activity, resource, true, onSuccess = {
                                                ToastUtils.showRepeatableToast(
                                                    activity,
                                                    activity.getString(R.string.save_photo)
                                                )
                                            }, onFailure = {
                                                ToastUtils.showRepeatableToast(
                                                    activity,
                                                    activity.getString(R.string.img_save_fail)
                                                )
                                            })
                                        }

                                        // No cleanup is needed here because the bitmap is only
                                        // passed on to ImageSaver and is never shown in a view.
                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                                }
                        }
                    }
                }
            }
        )
    }

    /**
     * Configures the viewer to hide the index indicator, play enter and exit animations lasting
     * 300 ms, allow dragging, and open at the given index.
     */
    private fun setImageData(index: Int, imageViewData: List<ImageViewData>) {
        binding.activeImageViewer.run {
            setShowIndex(false)
                .setViewData(imageViewData)
                .setPlayEnterAnim(true)
                .setPlayExitAnim(true)
                .setDuration(300)
                .setDragEnabled(true)
                .setStartPosition(index)
        }
    }

    /**
     * This property must stay declared after the lazy delegates. Its initializer reads contentView
     * and binding, which would still be uninitialized if it came before them.
     */
    private val popupWindow =
        FadePopupWindow(contentView, MATCH_PARENT, MATCH_PARENT, true).also { popup ->
            popup.setBackgroundDrawable(ColorDrawable())
            // Any dismissal, including one started from outside the popup, restores full window
            // opacity and plays the slide-out. If the panel was not open, it simply ends up gone
            // again.
            popup.setOnDismissListener {
                setWindowAlpha(1.0f)
                animateContent(show = false)
            }
            // A style of 0 disables the popup window's own enter and exit animation.
            popup.animationStyle = 0
            bindListeners()
        }

    private fun inflateContentView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.popup_active_image_viewer, null)
    }

    fun showImage(id: Int, view: View) {
        // A single image given by an int id is shown at start position 0.
        setImageData(0, listOf(ImageViewData(id)))
        showPopup(view)
    }

    fun showImages(index: Int, list: List<String?>, view: View) {
        setImageData(index,
            list.map {
                ImageViewData().apply {
                    setImageUrl(it)
                }
            }
        )
        showPopup(view)
    }

    fun dismiss() {
        // Dismissing through popupWindow also runs the dismiss listener above.
        popupWindow.dismiss()
    }

}
