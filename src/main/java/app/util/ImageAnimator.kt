/*
 * Plays two one-shot visual effects. loadGifOnce loads a GIF through Glide with a GifLoadListener.
 * That listener limits the drawable to one loop, adds up its frame delays and calls the caller's
 * OnGifFinishedListener after that many milliseconds, or at once if loading or measuring fails.
 * playLikeAnimation covers a view with an ImageView overlay in the same parent and runs a
 * scale-then-tilt sequence on it; AnimationEndListener removes the overlay and shows the view
 * again when the sequence ends.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.Logger2
import java.lang.reflect.Field
import java.lang.reflect.Method

object ImageAnimator {
    /**
     * Called when the GIF has played through, has failed to load, or could not be measured.
     */
    interface OnGifFinishedListener {
        fun onFinished()
    }

    /**
     * Undoes playLikeAnimation's setup when the set ends: detaches the overlay if it still has a
     * parent and makes the hidden view visible.
     */
    class AnimationEndListener(
        private val imageView: ImageView,
        private val targetView: View,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            val parent = imageView.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(imageView)
            }

            targetView.setVisibility(View.VISIBLE)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Turns Glide's load outcome into an onFinished call on the optional callback; imageView is
     * used to post the delayed call.
     */
    class GifLoadListener(
        private val callback: OnGifFinishedListener?,
        private val imageView: ImageView,
    ) : RequestListener<GifDrawable> {
        override fun onResourceReady(
            resource: GifDrawable?,
            model: Any?,
            target: Target<GifDrawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // A null drawable leaves nothing to time, so the callback fires immediately.
            if (resource == null) {
                if (callback != null) {
                    callback!!.onFinished()
                }

                return false
            }

            // Frame delays are read by reflection through the drawable's state, its frame loader
            // and that loader's decoder; if any lookup or call throws, the catch block logs it and
            // fires the callback at once.
            try {
                val stateField: Field =
                    GifDrawable::class.java.getDeclaredField("state")
                stateField.setAccessible(true)

                val stateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                val frameLoaderField: Field = stateClass.getDeclaredField("frameLoader")
                frameLoaderField.setAccessible(true)

                val frameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                val gifDecoderField: Field = frameLoaderClass.getDeclaredField("gifDecoder")
                gifDecoderField.setAccessible(true)

                val state = stateField.get(resource)
                val frameLoader = frameLoaderField.get(state)
                val gifDecoder = gifDecoderField.get(frameLoader)

                val getDelayMethod: Method =
                    GifDecoder::class.java.getDeclaredMethod("getDelay", Int::class.java)
                getDelayMethod.setAccessible(true)

                // One loop makes the summed delays match the visible run.
                resource.setLoopCount(1)

                val frameCount = resource.getFrameCount()
                var totalDuration = 0
                // Sums per-frame delays in milliseconds; for example, frames of 100, 100 and 200
                // give a 400 ms wait.
                for (i in 0..<frameCount) {
                    val delay = getDelayMethod.invoke(gifDecoder, i) as Int
                    totalDuration += delay
                }

                imageView.postDelayed({
                    if (callback != null) {
                        callback!!.onFinished()
                    }
                }, totalDuration.toLong())
            } catch (e: Exception) {
                Logger2.logException(e)

                if (callback != null) {
                    callback!!.onFinished()
                }
            }

            // Returning false lets Glide go on and put the drawable into the target.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            // A failed load also ends the wait, so callers do not handle errors separately.
            if (callback != null) {
                callback!!.onFinished()
            }

            return false
        }
    }

    fun loadGifOnce(
        context: Context,
        model: Any?,
        imageView: ImageView,
        listener: OnGifFinishedListener?,
    ) {
        // DATA keeps the source bytes on disk, and skipMemoryCache bypasses the memory cache, so
        // each call decodes the GIF again.
        Glide.with(context)
            .asGif()
            .load(model)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(true)
            )
            .listener(ImageAnimator.GifLoadListener(listener, imageView))
            .into(imageView)
    }

    fun playLikeAnimation(
        view: View?,
        params: ViewGroup.LayoutParams?,
        w: Int = dpToPxInt(24),
        h: Int = w,
        @DrawableRes iconRes: Int = R.mipmap.ico_liked,
    ) {
        // Needs both a view and a parent to attach the overlay to; otherwise nothing happens.
        if (view == null) {
            return
        }

        val parent = view.parent as ViewGroup?
        if (parent == null) {
            return
        }

        val overlay = ImageView(view.context)
        // Without caller params, only the view's width and height are copied and then replaced by
        // w and h; params passed in are changed in place.
        val params = if (params != null)
            params
        else
            ViewGroup.LayoutParams(view.layoutParams)

        params.width = w
        params.height = h

        val parent2 = view.parent
        (parent2 as? ViewGroup)?.let { group ->
            group.setClipChildren(false)
            group.setClipToPadding(false)
            group.addView(overlay, -1, params)
        }

        // INVISIBLE keeps the view's layout space while the overlay stands in for it.
        view.setVisibility(View.INVISIBLE)
        overlay.setImageResource(iconRes)

        // Played in order: grow from zero to full size over 500 ms, a 100 ms set with no children,
        // tilt to 30 degrees and back over 200 ms, then to -30 degrees and back over 200 ms.
        val animatorSet = AnimatorSet()
        val animatorList = ArrayList<Animator?>()

        val scaleAnimator1 =
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(overlay, View.SCALE_X, 0f, 1f),
                    ObjectAnimator.ofFloat(overlay, View.SCALE_Y, 0f, 1f)
                )
                setDuration(500)
            }

        animatorList.add(scaleAnimator1)

        val scaleAnimator2 =
            AnimatorSet().apply {
                setDuration(100)
            }

        animatorList.add(scaleAnimator2)

        val rotatePositive =
            ObjectAnimator
                .ofFloat(overlay, "rotation", 0f, 30f, 0f)
                .apply {
                    duration = 200
                }

        animatorList.add(rotatePositive)

        val rotateNegative =
            ObjectAnimator
                .ofFloat(overlay, "rotation", 0f, -30f, 0f)
                .apply {
                    duration = 200
                }

        animatorList.add(rotateNegative)

        animatorSet.playSequentially(animatorList)
        // This listener is the only code here that removes the overlay and shows the view again.
        animatorSet.addListener(AnimationEndListener(overlay, view))
        animatorSet.start()
    }
}
