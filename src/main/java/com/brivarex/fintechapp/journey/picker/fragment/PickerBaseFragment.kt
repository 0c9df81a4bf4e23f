/*
 * Base for picker fragments that end their hosting activity with a result. All subclasses share
 * one PickerViewModel scoped to the activity. initVM subscribes to that view model's JS result and
 * error streams. uploadSelectedMedias either returns the local selection at once or hands parsed
 * upload parameters to the view model. The observers from initVM then close the page when a result
 * or an error is posted.
 */
package com.brivarex.fintechapp.journey.picker.fragment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.picker.bean.PickerJSResult
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.bean.PickerUploadParamsBean
import com.brivarex.fintechapp.journey.picker.viewmodel.PickerViewModel

/**
 * Picker 模块 Fragment 基类
 *
 * 提供：
 * - 共享的 PickerViewModel（通过 Activity ViewModelStore 共享）
 * - 上传参数解析
 * - Activity 结果回传（finishWithError / finishWithLocalSelection / finishWithRemoteSelection）
 */
abstract class PickerBaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {

    /** 委托属性，首次访问时创建 PickerViewModel 实例 */
    private val viewModelDelegate: Lazy<PickerViewModel> = createViewModelLazy(
        PickerViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory },
    )

    /**
     * Observing with the fragment as lifecycle owner ties both subscriptions to this fragment's
     * lifecycle.
     */
    override fun initVM() {
        // 监听 JS 回调结果
        getViewModel().jsResult.observe(this) {
            // A null result is ignored, so only a non-null value finishes the page.
            it?.let { result -> finishWithRemoteSelection(result) }
        }
        // 监听错误信息
        getViewModel().errorMessage.observe(this) {
            // A null error still finishes the page, with an empty message.
            finishWithError(it ?: "")
        }
    }

    override fun initView() {}

    override fun initClick() {}

    override fun lazyLoadData() {}

    override fun initData() {}

    /**
     * 触发文件上传
     *
     * 如果配置不需要上传（needUpload=false），则直接返回本地选中结果
     * 否则从 config 中获取上传参数，交给 PickerViewModel 的 upload() 执行实际上传
     *
     * @param selectedMedias 用户选中的媒体文件列表
     */
    open fun uploadSelectedMedias(selectedMedias: List<PickerMediaBean>) {
        val config = getViewModel().config
        // When no upload is configured, the caller receives the selection kept in the view model,
        // not the selectedMedias argument.
        if (!config.needUpload()) {
            finishWithLocalSelection()
            return
        }

        val uploadParams = config.uploadParams
        // A missing upload config yields an empty url and passes null to both parse calls.
        val url = uploadParams?.url ?: ""
        val header = PickerUploadParamsBean.uploadHeadersOrDataParse(uploadParams?.header)
        val formData = PickerUploadParamsBean.uploadHeadersOrDataParse(uploadParams?.formData)

        getViewModel().uploadSelectedMedias(
            mContext,
            url,
            header,
            formData,
            selectedMedias
        )
    }

    /**
     * 获取共享的 PickerViewModel 实例
     */
    protected open fun getViewModel(): PickerViewModel {
        // The first access creates or fetches the instance from the activity's ViewModelStore, so
        // it needs an attached activity.
        return viewModelDelegate.value
    }

    /**
     * 关闭页面并回传错误信息
     *
     * @param errorMsg 错误描述信息
     */
    open fun finishWithError(errorMsg: String) {
        activity?.let {
            val intent = Intent()
            intent.putExtra("error_msg", errorMsg)
            // Code 100 differs from RESULT_OK (-1), which lets the caller tell an error apart from
            // a selection.
            it.setResult(100, intent)
        }
        // finish runs outside the let, but it also does nothing when no activity is attached.
        activity?.finish()
    }

    /**
     * 关闭页面并回传本地选中结果
     */
    open fun finishWithLocalSelection() {
        activity?.let {
            val intent = Intent()
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only ArrayList.
            val selectedMedias = ArrayList(getViewModel().getSelectedMedias())
            intent.putParcelableArrayListExtra("selected_medias", selectedMedias)
            // The caller reads this flag to choose between "selected_medias" and
            // "remote_selected_medias".
            intent.putExtra("is_local_selected", true)
            it.setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
    }

    /**
     * 关闭页面并回传远程上传结果
     */
    open fun finishWithRemoteSelection(results: PickerJSResult) {
        activity?.let {
            val intent = Intent()
            intent.putExtra("remote_selected_medias", results)
            intent.putExtra("is_local_selected", false)
            it.setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
    }
}
