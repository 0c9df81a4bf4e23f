/*
 * Declares the success, error and cancel outcomes of a picker; the nested open adapter implements
 * all three as no-ops.
 */
package picker

import com.brivarex.fintechapp.journey.picker.bean.PickerResultBean

interface PickerCallback {
    /**
     * 成功回调
     * @param result 解析后的数据
     */
    fun onSuccess(result: PickerResultBean.Success)

    /**
     * 失败回调
     * @param error 错误信息
     */
    fun onError(error: String)

    /**
     * 取消回调
     */
    fun onCancel()

    /**
     * 适配器，方便只处理需要的回调
     */
    open class PickerCallbackAdapter : PickerCallback {
        // Any outcome that a subclass does not override does nothing, so errors and cancels are
        // dropped unless handled.
        override fun onSuccess(result: PickerResultBean.Success) {}
        override fun onError(error: String) {}
        override fun onCancel() {}
    }
}
