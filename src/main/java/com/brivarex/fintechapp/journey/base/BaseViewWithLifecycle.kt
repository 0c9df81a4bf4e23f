/*
 * A LinearLayoutCompat that is its own LifecycleOwner: its state is CREATED after construction,
 * RESUMED while attached to a window and DESTROYED once detached. LiveData observed with this view
 * as owner is therefore active only while the view is attached.
 */
package com.brivarex.fintechapp.journey.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 给View增加LifeCycle
 */
abstract class BaseViewWithLifecycle(ctx: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(ctx, attributeSet), LifecycleOwner {

    private val mLifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    init {
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Going straight from CREATED to RESUMED dispatches ON_START and then ON_RESUME.
        mLifecycleRegistry.currentState = Lifecycle.State.RESUMED

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // On DESTROYED, LiveData removes the observers registered with this view as owner.
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED

    }
}
