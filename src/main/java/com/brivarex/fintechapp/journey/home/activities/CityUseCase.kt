/*
 * Loads the address dictionary from the API, caches the result and shows an area picker built from
 * it, passing the chosen city to both callbacks. Each call runs in the lifecycle scope and follows
 * a fixed order. It calls listener.onRetry, fetches on the IO dispatcher only when no successful
 * result is cached, and then calls listener.onDismiss. Finally it either shows the dialog or
 * toasts the failure message.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.account.beans.response.AddressResp
import com.brivarex.fintechapp.journey.account.beans.response.Dic
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.AreaSelectDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient

class CityUseCase(
    val activity: AppCompatActivity,
    private val lifecycleScope: LifecycleCoroutineScope,
    val listener: ActivityCallback,
    val selectedItemListener: ((Dic?) -> Unit)?
) {
    /**
     * Kept across calls. A failed result stays here but is fetched again on the next call, because
     * only isSuccessful decides reuse.
     */
    private var addressResource: Resource<AddressResp>? = null
    fun showCitySelector() {
        lifecycleScope.launch {
            listener.onRetry()
            // Load the address list unless a successful result is already cached
            if (addressResource?.isSuccessful != true) {
                val baseResult = withContext(Dispatchers.IO) {
                    try {
                        ApiClient.apiService.getAddress()
                    } catch (e: Exception) {
                        ErrorResultMapper
                            .toBaseResult(AppException(e))
                    }
                }
                addressResource = baseResult.toResource()
            }
            listener.onDismiss()

            if (addressResource?.isSuccessful == true) {
                AreaSelectDialogFragment.newInstance(addressResource?.data?.dicList)
                    .setOnDialogClickListener(object :
                        AreaSelectDialogFragment.AreaSelectDialogClickListener {
                        override fun onCancel(view: View?) {
                        }

                        override fun onConfirm(view: View?, city: String?, area: String?) {
                            selectedItemListener?.invoke(
                                addressResource?.data?.dicList?.find { it.name == city }
                            )
                            // When the area equals that literal or is null or empty, the city
                            // takes its place. For example, city "A" with area "" gives
                            // onError("A", "A").
                            val column = if (area == "市辖区" || area.isNullOrEmpty()) city else area
                            listener.onError(city ?: "", column ?: "")
                        }
                    }).show(activity.supportFragmentManager, "")
            } else {
                ToastUtils.instance.showRepeatableToast(activity, addressResource?.msg)
            }
        }
    }
}
