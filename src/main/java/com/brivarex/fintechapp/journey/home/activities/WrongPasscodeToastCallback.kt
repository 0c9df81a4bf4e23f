/*
 * A callback that ignores its arguments and shows a top toast whose view is a newly inflated
 * layout carrying a fixed message.
 */
package com.brivarex.fintechapp.journey.home.activities

import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ToastHasNameBinding

internal class WrongPasscodeToastCallback(private val activity: ActivityListActivity) : (String, Int) -> Unit {
    override fun invoke(text: String, index: Int) {
        // Inflated with no parent, so each call builds a new view.
        val toastHasNameBinding = ToastHasNameBinding.inflate(activity.layoutInflater, null, false)
        toastHasNameBinding.textView.text = "口令错误，请重新输入"
        ToastUtils.instance.showTopToast(activity, toastHasNameBinding.root)
    }
}
