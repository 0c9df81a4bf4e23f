/*
 * Shows and hides a single non-cancelable loading dialog for a context. When the context is an
 * Activity, calls made off the main thread are moved to the UI thread. show registers this object
 * as a lifecycle observer on a ComponentActivity, and dismiss unregisters it. onPause hides the
 * dialog. Calling show while the dialog is visible does nothing.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.brivarex.fintechapp.journey.common.interfaces.ILifecycle
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog

class CommonLoadingManager(private val context: Context):ILifecycle {

    private var dialog: LoadingDialog ?= null

    companion object{
        fun newInstance(context: Context) : CommonLoadingManager{
            return CommonLoadingManager(context)
        }
    }

    fun show(){
        // Off the main thread with an Activity, show reposts itself to the UI thread and returns.
        // A context that is not an Activity carries on in the current thread.
        if (Looper.getMainLooper() != Looper.myLooper() && context is Activity){
            context.runOnUiThread { show() }
            return
        }
        if (dialog?.isShowing == true) return
        if (context is ComponentActivity){
            context.lifecycle.addObserver(this)
        }
        // Every show that reaches this point builds a new dialog and replaces the old reference.
        dialog = LoadingDialog.Builder(context)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
        // Only a live Activity gets the dialog shown. Other contexts build it but never display
        // it.
        if (Looper.getMainLooper() == Looper.myLooper()){
            if (dialog?.isShowing == false && context is Activity) {
                if (!context.isDestroyed){
                    dialog?.show()
                }
            }
        }else{
            if (context is Activity) {
                context.runOnUiThread {
                    showDialog()
                }
            }
        }

    }

    fun dismiss(){
        // Uses the same repost-to-UI-thread rule as show.
        if (Looper.getMainLooper() != Looper.myLooper() && context is Activity){
            context.runOnUiThread { dismiss() }
            return
        }
        // The observer is removed even when no dialog is showing.
        if (context is ComponentActivity){
            context.lifecycle.removeObserver(this)
        }
        if (dialog?.isShowing == true){
            if (Looper.getMainLooper() == Looper.myLooper()) {
                dismissDialog()
            }else{
                if (context is Activity) {
                    context.runOnUiThread {
                        dismissDialog()
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Pausing hides the dialog, but the observer stays registered until dismiss is called.
     */
    override fun onPause(owner: LifecycleOwner) {
        dialog?.dismiss()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    private fun dismissDialog(){
        dialog?.dismiss()
    }

    private fun showDialog(){
        if (dialog?.isShowing == false) {
            // This cast is only reached from show's Activity branch.
            if (!(context as Activity).isDestroyed){
                dialog?.show()
            }
        }
    }
}
