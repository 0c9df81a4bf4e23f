/*
 * Finishes itself as soon as the base class has handled its extras, so this page only opens and
 * closes. Its onResume adds nothing beyond the base behaviour.
 */
package com.brivarex.fintechapp.journey.account.engine.center

import android.os.Bundle
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.databinding.ActivityMiniCenterPageBinding

class MiniCenterPageActivity : BindingActivity<ActivityMiniCenterPageBinding>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_mini_center_page
    }

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        finish()
    }

    override fun onResume() {
        super.onResume()
    }
}
