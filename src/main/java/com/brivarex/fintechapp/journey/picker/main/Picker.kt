/*
 * Wraps the Activity Result API for the media picker. A launcher is registered against a
 * PickerMediaContract, launch calls build a PickerConfigBean and start it, and each parsed
 * PickerResultBean goes to the single PickerCallback set through setListener. When constructed
 * with an activity, the instance observes that activity's lifecycle and registers on ON_CREATE.
 * Otherwise registerWithFragment or registerWithActivity must run before any launch, or
 * launchWithConfig reports an error instead of starting.
 */
package com.brivarex.fintechapp.journey.picker.main

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean
import com.brivarex.fintechapp.journey.picker.bean.PickerResultBean
import picker.PickerCallback
import java.lang.ref.SoftReference

/**
 * expose open method for caller
 */
class Picker private constructor(activity: FragmentActivity? = null) :
    LifecycleEventObserver {
    /**
     * Held softly, so the activity can be reclaimed under memory pressure; once it is cleared, the
     * ON_CREATE handler registers nothing.
     */
    private val activityRef = SoftReference(activity)

    private var launcher: ActivityResultLauncher<PickerConfigBean>? = null
    private var listener: PickerCallback? = null

    companion object {
        fun create(): Picker {
            return Picker()
        }
    }

    init {
        // add Lifecycle Observe
        activityRef.get()?.lifecycle?.addObserver(this)
    }

    fun setListener(listener: PickerCallback): Picker {
        this.listener = listener
        return this
    }

    fun launch(
        chooseType: Int,
        selectionType: Int,
        mediaType: String
    ) {
        val selectConfig = PickerConfigBean().copy(
            pickerMediaType = mediaType,
            maxSelectCount = chooseType,
            maxImageSelectCount = selectionType
        )
        launchWithConfig(selectConfig)
    }

    fun launchWithConfig(config: PickerConfigBean) {
        // With no registered launcher nothing starts; the failure goes to the listener's onError,
        // and is lost if no listener is set.
        launcher?.let {
            it.launch(config.format())
        } ?: let {
            listener?.onError("launcher is null, please call register()")
        }
    }

    /**
     * Results that arrive while no listener is set are dropped.
     */
    fun dispatchResult(result: PickerResultBean) {
        when (result) {
            is PickerResultBean.Success -> {
                listener?.onSuccess(result)
            }

            is PickerResultBean.Cancel -> {
                listener?.onCancel()
            }

            is PickerResultBean.Fail -> {
                listener?.onError(result.error)
            }
        }
    }

    fun registerWithFragment(fragment: Fragment) {
        // The Activity Result API requires registration before the owner reaches STARTED, so this
        // belongs in the fragment's creation; a later call replaces the previous launcher.
        launcher = fragment.registerForActivityResult(
            PickerMediaContract()
        ) {
            dispatchResult(it)
        }
    }

    fun registerWithActivity(activity: FragmentActivity) {
        launcher = activity.registerForActivityResult(
            PickerMediaContract()
        ) {
            dispatchResult(it)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ON_CREATE still comes before STARTED, so registering here satisfies the Activity
            // Result API's timing rule, which launch time would not.
            Lifecycle.Event.ON_CREATE -> {
                activityRef.get()?.let {
                    registerWithActivity(it)
                }
            }

            else -> {}
        }
    }
}
