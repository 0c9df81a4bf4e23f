/*
 * A page that exposes its state dialog view, a data reload and its lifecycle owner.
 */
package app.fragment

import androidx.lifecycle.LifecycleOwner
import app.ui.dialog.DialogView

interface PageHost {
    fun getStateHolder(): DialogView
    fun reloadData()

    fun getLifecycleOwner(): LifecycleOwner
}
