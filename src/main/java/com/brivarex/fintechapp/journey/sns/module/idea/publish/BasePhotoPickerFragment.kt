package com.brivarex.fintechapp.journey.sns.module.idea.publish

import androidx.databinding.ViewDataBinding
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector.PhotoBackListener

/**
 * Base of the sns pages that let the user pick photos through a PhotoSelectorImpl: it receives the
 * selector's results as a [PhotoBackListener] and shows a cancelled or failed pick with
 * [showError], a toast unless the page shows it otherwise.
 */
abstract class BasePhotoPickerFragment<VM : SnsBaseViewModel, VB : ViewDataBinding> :
    SnsBaseFragment<VM, VB>(), PhotoBackListener {

    open fun showError(errorMsg: String) {
        toast(errorMsg)
    }

    override fun onError(msg: String) {
        showError(msg)
    }
}
