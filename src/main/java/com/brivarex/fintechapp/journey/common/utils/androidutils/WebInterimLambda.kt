/*
 * Acts as a Boolean callback with the same shape as checkBlankClient's. A blank client on an
 * activity context gets a ProductCenterInterregnumDialog, and every other case goes to
 * PagerRouter.openWebInterim.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.bean.request.CommonStartWebInterimParams
import com.brivarex.fintechapp.journey.common.dialog.ProductCenterInterregnumDialog
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext

class WebInterimLambda(
    private val ctx: Context,
    private val data: CommonStartWebInterimParams,
    private val value: Any?
) : (Boolean) -> Unit {
    override fun invoke(isBlankClient: Boolean) {
        // Both checks are needed because the dialog uses an activity's supportFragmentManager. A
        // non-activity context therefore takes the web route even for blank clients.
        if (isBlankClient && ctx.isActivityContext()) {
            val dialog = ProductCenterInterregnumDialog()
            val fm = ctx.getAppCompatActivity().supportFragmentManager
            dialog.setFragmentManager(fm).setParams(data).show()
        } else {
            PagerRouter.openWebInterim(ctx, data, value)
        }
    }
}
