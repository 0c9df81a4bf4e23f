/*
 * Shows a small loading dialog in the ios_dialog_style theme, with no title.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.DialogLoadingSmallBinding

class IOSLoadingDialogFragment : BaseDialogFragment() {

    lateinit var mBinding: DialogLoadingSmallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ios_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DialogLoadingSmallBinding.inflate(layoutInflater)
        // Back presses and outside touches cannot close it, so the caller must dismiss it;
        // mBinding is only set once this method has run.
        isCancelable = false
        return mBinding.root
    }

    companion object {
    }
}
