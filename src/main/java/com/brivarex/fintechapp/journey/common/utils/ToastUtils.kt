/*
 * Shows system toasts, either plain text toasts reused through a cached instance or toasts whose
 * view is a custom layout binding placed at the center, top or bottom of the screen. makeToast and
 * showRepeatableToast each keep their own cached Toast in the object's fields, so repeated calls
 * replace the text of an existing toast instead of stacking new ones. The other methods build a
 * fresh Toast on each call. Custom-view methods fill the binding from the arguments and hide empty
 * title or description views, then set gravity and the view before show().
 */
package com.brivarex.fintechapp.journey.common.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.visibleEx
import com.brivarex.fintechapp.journey.databinding.ToastActiveApplyServerMsgBinding
import com.brivarex.fintechapp.journey.databinding.ToastNewMessageBarBinding
import com.brivarex.fintechapp.journey.databinding.ToastNewMessageBinding
import com.brivarex.fintechapp.journey.databinding.ToastPlanUdsActiveErrorBinding
import com.brivarex.fintechapp.journey.databinding.ToastStateBinding
import java.lang.ref.WeakReference

/**
 * desc: toast utils
 */
object ToastUtils {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ToastUtils
        get() = this

    /**
     * Cached toast reused by makeToast; appContext records the application context it was made
     * for.
     */
    private var toast: Toast? = null

    private var appContext: Context? = null

    /**
     * @param context  Activity or Application
     * @param resId    res id of string
     * @param duration Time, such as Toast.LENGTH_LONG
     * @return Toast
     */
    @JvmStatic
    fun makeToastFromResource(context: Context, resId: Int, duration: Int): Toast {
        return makeToast(context, context.getString(resId), duration)
    }

    @JvmStatic
    fun makeToast(context: Context, content: String?, duration: Int): Toast {
        // Reuse happens only when a toast exists and the caller has the same application context;
        // the reused toast keeps the duration it was first made with, so duration is ignored here.
        val current = toast
        if (current != null && appContext === context.applicationContext) {
            current.setText(content)
            return current
        }
        // The new toast is built on the application context and replaces the cached one.
        appContext = context.applicationContext
        return Toast.makeText(appContext, content, duration).also { toast = it }
    }

    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        makeToastFromResource(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, text: String?) {
        // Null or empty text shows nothing and leaves the cache untouched.
        if (text.isNullOrEmpty()) {
            return
        }
        makeToast(context, text, Toast.LENGTH_SHORT).show()
    }
    /**
     * State used only by showRepeatableToast: the last message text, its cached toast, and the
     * times of the current and previous show.
     */
    private var lastMessage: String? = null
    private var lastToast: Toast? = null
    private var currentShowTime: Long = 0
    private var lastShowTime: Long = 0

    fun showStateToast(context: Context, iconRes: Int, msg: String) {
        try {
            val contextRef = WeakReference(context)
            // A new layout with no parent is inflated on every call; any failure, including
            // inflation, is passed to Logger2.logException and no toast appears.
            val binding = ToastStateBinding.inflate(LayoutInflater.from(contextRef.get()), null, false)
            val toast = Toast.makeText(contextRef.get(), null, Toast.LENGTH_SHORT)
            binding.image.setImageResource(iconRes)
            binding.message.text = msg
            toast.setGravity(Gravity.CENTER, 0, 0)

            toast.view = binding.root
            toast.show()
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    fun showApplyServerToast(context: Context, binding: ToastActiveApplyServerMsgBinding, textContent: String) {
        try {
            val contextRef = WeakReference(context)
            // The caller owns the binding; only its title label changes before its root becomes
            // the toast view.
            val toast = Toast.makeText(contextRef.get(), null, Toast.LENGTH_SHORT)
            binding.titleLabel.setText(textContent)
            toast.setGravity(Gravity.CENTER, 0, 0)

            toast.view = binding.root
            toast.show()
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    fun showPlanUdsErrorToast(context: Context, binding: ToastPlanUdsActiveErrorBinding, msg: String) {
        try {
            // The message goes into the caller's binding and the root is shown with
            // showBottomToast; failures are only printed.
            WeakReference(context).get()?.let {
                binding.mMsgLabel.setText(msg)
                val rootView = binding.root
                showBottomToast(it, rootView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the binding-based helpers, these three position helpers catch no exceptions, so a
     * failing show reaches the caller.
     */
    fun showCenterToast(context: Context, viewGroup: ViewGroup) {
        val toast = Toast.makeText(WeakReference(context).get(), null, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = viewGroup
        toast.show()
    }

    fun showBottomToast(context: Context, viewGroup: ViewGroup) {
        val toast = Toast.makeText(WeakReference(context).get(), null, Toast.LENGTH_SHORT)
        // The bottom toast sits 50 units, converted by autoSizeDpToPx, above the bottom edge; the
        // center and top variants use no offset.
        toast.setGravity(Gravity.BOTTOM, 0, 50.autoSizeDpToPx())
        toast.view = viewGroup
        toast.show()
    }

    fun showTopToast(context: Context, viewGroup: ViewGroup) {
        val toast = Toast.makeText(WeakReference(context).get(), null, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.view = viewGroup
        toast.show()
    }

    fun showNewMessageBarToast(
        context: Context,
        viewGroup: ViewGroup,
        @DrawableRes backgroundRes: Int,
        @DrawableRes iconViewRes: Int?,
        title: String,
        desc: String,
    ) {
        val contextRef = WeakReference(context)
        val toast = Toast.makeText(contextRef.get(), null, Toast.LENGTH_SHORT)
        // Inflated against viewGroup to get layout params but not attached, since attachToRoot is
        // false.
        val binding =
            ToastNewMessageBarBinding.inflate(
                LayoutInflater.from(contextRef.get()),
                viewGroup,
                false
            )
        binding.rootLayout.background =
            contextRef.get()?.let { ContextCompat.getDrawable(it, backgroundRes) }
        // A null icon hides the view; a non-null icon is loaded only when the context is an
        // Activity that is neither finishing nor destroyed, otherwise the icon view stays as the
        // layout defines it.
        if (iconViewRes == null) {
            binding.iconView.setGone()
        } else if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                binding.iconView.visibleEx().loadResourceImage(iconViewRes)
            }
        }

        // An empty title or description becomes invisible and keeps its space in the bar, unlike
        // showNewMessageToast, which removes it with setGone.
        if (title.isEmpty()) {
            binding.titleText.setInvisible()
        } else {
            binding.titleText.visibleEx().text = title
        }
        if (desc.isEmpty()) {
            binding.descText.setInvisible()
        } else {
            binding.descText.visibleEx().text = desc
        }

        toast.setGravity(Gravity.CENTER, 0, 0)

        toast.view = binding.root
        toast.show()
    }

    fun showNewMessageToast(
        context: Context,
        viewGroup: ViewGroup,
        @DrawableRes backgroundRes: Int,
        @DrawableRes iconViewRes: Int?,
        title: String,
        desc: String,
    ) {
        // Uses the passed context directly for the toast, the inflater and the background.
        val toast = Toast.makeText(context, null, Toast.LENGTH_SHORT)
        val binding =
            ToastNewMessageBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        binding.rootLayout.background =
            ContextCompat.getDrawable(context, backgroundRes)
        // Any non-null icon is set directly, with no Activity state check.
        if (iconViewRes == null) {
            binding.iconView.setGone()
        } else {
            binding.iconView.setImageResource(iconViewRes)
        }

        binding.titleText.text = title
        // An empty title collapses the view with setGone.
        if (title.isEmpty()) {
            binding.titleText.setGone()
        } else {
            binding.titleText.text = title
        }
        if (desc.isEmpty()) {
            binding.descText.setGone()
        } else {
            binding.descText.text = desc
        }

        toast.setGravity(Gravity.CENTER, 0, 0)

        toast.view = binding.root
        toast.show()
    }

    fun showNewMessageToastWithRef(
        context: Context,
        viewGroup: ViewGroup?,
        @DrawableRes backgroundRes: Int,
        @DrawableRes iconViewRes: Int?,
        title: String,
        desc: String,
    ) {
        val contextRef = WeakReference(context)
        val toast = Toast.makeText(contextRef.get(), null, Toast.LENGTH_SHORT)
        // viewGroup may be null here, in which case the layout is inflated without parent layout
        // params.
        val binding =
            ToastNewMessageBinding.inflate(
                LayoutInflater.from(contextRef.get()),
                viewGroup,
                false
            )
        // If the reference no longer holds a context, the background becomes null.
        binding.rootLayout.background =
            contextRef.get()?.let { ContextCompat.getDrawable(it, backgroundRes) }
        if (iconViewRes == null) {
            binding.iconView.setGone()
        } else {
            binding.iconView.setImageResource(iconViewRes)
        }

        binding.titleText.text = title
        if (title.isEmpty()) {
            binding.titleText.setGone()
        } else {
            binding.titleText.text = title
        }
        if (desc.isEmpty()) {
            binding.descText.setGone()
        } else {
            binding.descText.text = desc
        }

        toast.setGravity(Gravity.CENTER, 0, 0)

        toast.view = binding.root
        toast.show()
    }

    /**
     * Shows a short text toast through one cached Toast and swaps its text when the message
     * changes instead of creating a new toast; null or empty messages are ignored and all
     * exceptions are swallowed.
     */
    fun showRepeatableToast(context: Context?, message: String?) {
        if (message == null || message.isEmpty()) {
            return
        }
        val contextRef = WeakReference(context)
        var toast: Toast?
        try {
            // First call: the toast is created on the application context and shown. lastMessage
            // is not set here, so the next call takes the changed-message path even for the same
            // text.
            if (lastToast == null) {
                toast = Toast.makeText(contextRef.get()?.applicationContext, message, Toast.LENGTH_SHORT)
                lastToast = toast
                lastToast?.show()
                lastShowTime = System.currentTimeMillis()
            } else {
                currentShowTime = System.currentTimeMillis()
                toast = lastToast as Toast
                // Same text is shown again only when the clock has moved past lastShowTime; two
                // such calls in the same millisecond show once.
                if (message == lastMessage) {
                    if (currentShowTime - lastShowTime > 0) {
                        toast.show()
                    }
                } else {
                    // Different text is remembered, put into the cached toast and shown at once.
                    lastMessage = message
                    toast.setText(message)
                    toast.show()
                }
            }
            lastShowTime = currentShowTime
        } catch (e: java.lang.Exception) {
        }
    }
}
