/*
 * Base fragment that times one-off data loading and resume callbacks with three flags. Subclasses
 * build views in initViews, called from onViewCreated, and load data in initData. When initData
 * runs depends on markViewReady: if it was not called, onViewCreated calls initData directly. If
 * it was called before the view was created, the first onResume calls initData once and sets
 * dataInitialized. onPause and onResume together drive onResumeAfterPause, which fires only on a
 * resume that follows a pause.
 */
package com.brivarex.fintechapp.journey.common.arch.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.brivarex.fintechapp.journey.base.BaseConfigFragment

abstract class BaseFragment : BaseConfigFragment() {

    private val className = this::class.java.simpleName

    /**
     * Set only by the deferred path in onResume, so that path runs initData at most once.
     */
    private var dataInitialized = false
    private var viewReady = false
    private var paused = false

    /**
     * Call this before onViewCreated to move initData from onViewCreated to the first onResume.
     */
    fun markViewReady() {
        viewReady = true
    }

    protected abstract fun initViews(view: View)

    protected abstract fun initData()

    open fun onResumeAfterPause() {
    }

    protected open fun onRestoreState(savedInstanceState: Bundle) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logLifecycle("onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logLifecycle("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        logLifecycle("onDestroy")
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        logLifecycle("onDestroyOptionsMenu")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logLifecycle("onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        logLifecycle("onDetach")
    }

    override fun onPause() {
        super.onPause()
        logLifecycle("onPause")
        // Recorded so that the next onResume can tell a return from a pause apart from the first
        // resume.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        logLifecycle("onResume")

        // Example: markViewReady called in onCreate, then onViewCreated skips initData, and the
        // first onResume runs it and sets dataInitialized, so later resumes skip it.
        if (!dataInitialized && viewReady) {
            initData()
            dataInitialized = true
        }

        // The first resume after creation sees paused as false and skips onResumeAfterPause; each
        // onPause then onResume pair runs it once and clears the flag.
        if (paused) {
            paused = false
            onResumeAfterPause()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        logLifecycle("onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        logLifecycle("onStart")
    }

    override fun onStop() {
        super.onStop()
        logLifecycle("onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logLifecycle("onViewCreated")
        initViews(view)

        // Called only when there is saved state, and after initViews so that the views it fills
        // already exist.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState)
        }

        // On this path dataInitialized is not set, so without markViewReady initData runs each
        // time the view is created.
        if (!viewReady && !dataInitialized) {
            initData()
        }
    }

    protected fun logLifecycle(msg: String) {
    }
}
